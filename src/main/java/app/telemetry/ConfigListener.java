/*
 * Callback that is handed a possibly null JSON header when it is ready, when it changes and when
 * it is cleared.
 */
package app.telemetry;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ConfigListener {
    void onHeaderReady(@Nullable JSONObject header);

    void onHeaderChanged(@Nullable JSONObject header);

    void onHeaderCleared(@Nullable JSONObject header);
}
