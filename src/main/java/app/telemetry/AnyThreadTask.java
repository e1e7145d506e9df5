/*
 * Callback with a single run method that may be called on any thread.
 */
package app.telemetry;

import androidx.annotation.AnyThread;

public interface AnyThreadTask {
    @AnyThread
    void run();
}
