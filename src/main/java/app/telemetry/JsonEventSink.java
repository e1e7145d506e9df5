/*
 * Receives named events, each with a non-null name and optional JSON parameters.
 */
package app.telemetry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonEventSink {
    void onEvent(@NonNull String name, @Nullable JSONObject params);
}
