/*
 * Runs one dispatch on the executor thread. It looks up the transport backend named by the event,
 * passes the payload through that backend's decorate, then persists and schedules the result
 * inside the dispatcher's guard. The outcome goes to the callback's onSchedule: null on success,
 * an IllegalArgumentException for an unregistered backend name, or the exception thrown by the
 * lookup, the decoration or the guarded action.
 */
package app.transport;

import java.util.logging.Logger;

import app.backend.ActivityContextListener;
import app.callback.ProviderCallback;
import app.runtime.ComboLongClickListener;
import app.runtime.EventContext;
import app.runtime.GiftSendCallback;
import app.runtime.TencentImHelper;

public final class DispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final GiftSendCallback event;
    public final ProviderCallback callback;
    public final TencentImHelper payload;

    public DispatchTask(EventDispatcher eventDispatcher, EventContext eventContext, ProviderCallback providerCallback, ComboLongClickListener p) {
        this.dispatcher = eventDispatcher;
        this.event = eventContext;
        this.callback = providerCallback;
        this.payload = p;
    }

    @Override
    public final void run() {
        GiftSendCallback event = this.event;
        ProviderCallback callback = this.callback;
        TencentImHelper p = this.payload;
        EventDispatcher eventDispatcher = this.dispatcher;
        Logger logger = EventDispatcher.LOGGER;
        try {
            // The lookup uses the name the event carries; null means no backend is registered
            // under that name.
            ActivityContextListener backend = eventDispatcher.scheduler.get(event.getBackendName());
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", event.getBackendName());
                logger.warning(message);
                // The failure goes to the callback instead of being thrown, so the caller of send
                // does not see it.
                callback.onSchedule(new IllegalArgumentException(message));
            } else {
                // Let the backend prepare the event, then persist and schedule it under the guard
                ComboLongClickListener prepared = backend.decorate(p);
                eventDispatcher.backends.runCriticalSection(new PersistAction(eventDispatcher, event, prepared));
                // Reached only after the guarded persist-and-schedule returned without throwing.
                callback.onSchedule(null);
            }
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            // Catches exceptions from the lookup, decoration and guarded section, logs only the
            // message, and passes the exception itself to the callback.
            callback.onSchedule(e);
        }
    }
}
