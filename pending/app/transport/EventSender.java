/*
 * Contract for submitting an event with its payload; the callback reports the outcome.
 */
package app.transport;

public interface EventSender {
    public abstract void send(app.callback.ProviderCallback callback, app.runtime.ComboLongClickListener p, app.runtime.EventContext eventContext);
}
