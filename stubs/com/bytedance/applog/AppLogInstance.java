// Stand-in for ByteDance DataRangers AppLog's instance (com.bytedance.applog.AppLogInstance, vendor
// repository only). It sends nothing and has no server to register with, so it holds no ssid or
// bd_did (both null until registration, as in the SDK) and no fetched A/B configuration:
// getAbConfig answers the caller's default, as the SDK does before its first fetch. Events
// (onEventV3) and the custom header (setHeaderInfo) are kept in memory.
package com.bytedance.applog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppLogInstance {

    /** The events given to onEventV3, one entry each: the name, then its parameters if any. */
    private final List<String> events = new ArrayList<>();

    /** The custom header fields that setHeaderInfo gave, sent with every event by the SDK. */
    private final HashMap<String, Object> header = new HashMap<>();

    public AppLogInstance() {
    }

    public <T> T getAbConfig(String key, T defaultValue) {
        return defaultValue;
    }

    public String getSsid() {
        return null;
    }

    public String getBdDid() {
        return null;
    }

    public void onEventV3(String event, JSONObject params) {
        synchronized (events) {
            events.add(params == null ? event : event + " " + params);
        }
    }

    public void setHeaderInfo(HashMap<String, Object> custom) {
        synchronized (header) {
            header.putAll(custom);
        }
    }
}
