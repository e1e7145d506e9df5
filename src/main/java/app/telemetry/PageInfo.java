/*
 * Describes a page through a JSON header plus path and title methods that return nothing.
 */
package app.telemetry;

import org.json.JSONObject;

public interface PageInfo {
    JSONObject getHeader();

    void path();

    void title();
}
