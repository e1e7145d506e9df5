/*
 * Entry point for sending. send wraps the callback, payload and event context in a DispatchTask
 * and hands it to the executor. The fields are read later by DispatchTask and PersistAction: the
 * registry resolves backends, the guard wraps the persist-and-schedule step, the store persists
 * and the scheduler schedules.
 */
package app.transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.runtime.RuntimeEntry;

import app.scheduling.WorkScheduler;

public final class EventDispatcher implements EventSender {
    /**
     * Shared logger, named after RuntimeEntry, that DispatchTask writes its warnings to.
     */
    public static final Logger LOGGER = Logger.getLogger(RuntimeEntry.class.getName());
    public final Executor executor;
    /**
     * Holds the WorkScheduler that PersistAction calls schedule on.
     */
    public final WorkScheduler eventStore;
    public final app.backend.BackendRegistry scheduler;
    /**
     * Holds the EventStore that PersistAction persists into.
     */
    public final app.persistence.EventStore workScheduler;
    public final app.synchronization.Guard backends;

    public EventDispatcher(Executor executor, app.backend.BackendRegistry scheduler, WorkScheduler eventStore, app.persistence.EventStore workScheduler, app.synchronization.Guard backends) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.backends = backends;
    }

    @Override
    public final void send(app.callback.ProviderCallback callback, app.runtime.ComboLongClickListener p, app.runtime.EventContext eventContext) {
        DispatchTask task = new DispatchTask(this, eventContext, callback, p);
        // The supplied executor decides whether the task runs on another thread.
        this.executor.execute(task);
    }
}
