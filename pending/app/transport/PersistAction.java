/*
 * Guarded step of a dispatch. It persists the event and its prepared payload into the dispatcher's
 * EventStore, then asks the dispatcher's WorkScheduler to schedule that event with the value 1.
 */
package app.transport;

import app.runtime.GiftSendCallback;
import app.runtime.TencentImHelper;

public final class PersistAction implements app.synchronization.Guard.SelectionCallback {
    public final EventDispatcher dispatcher;
    public final GiftSendCallback event;
    public final TencentImHelper payload;

    public PersistAction(EventDispatcher d, GiftSendCallback eventContext, TencentImHelper p) {
        this.dispatcher = d;
        this.event = eventContext;
        this.payload = p;
    }

    @Override
    public final Object execute() {
        EventDispatcher eventDispatcher = this.dispatcher;
        app.persistence.EventStore store = eventDispatcher.workScheduler;
        TencentImHelper p = this.payload;
        GiftSendCallback eventContext = this.event;
        // Persist runs before schedule, so if persist throws, nothing gets scheduled.
        store.persist(eventContext, p);
        eventDispatcher.eventStore.schedule(eventContext, 1);
        // Returns no result; DispatchTask ignores what runCriticalSection returns.
        return null;
    }
}
