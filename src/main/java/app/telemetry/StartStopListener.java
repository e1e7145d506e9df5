/*
 * Callback pair that is notified when something starts and when it stops.
 */
package app.telemetry;

public interface StartStopListener {
    void onStart();

    void onStop();
}
