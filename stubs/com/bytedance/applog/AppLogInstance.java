// Stand-in for ByteDance DataRangers AppLog's instance (com.bytedance.applog.AppLogInstance, vendor
// repository only). It sends nothing and has no server to register with, so it holds no ssid or
// bd_did (both null until registration, as in the SDK) and no fetched A/B configuration:
// getAbConfig answers the caller's default, as the SDK does before its first fetch, unless a
// test's own call (setAbConfig) gave a value as the remote config server would; the app sets none. Events
// (onEventV3) and the custom header (setHeaderInfo) are kept in memory.
package com.bytedance.applog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppLogInstance {

    /** The events given to onEventV3, one entry each: the name, then its parameters if any. */
    private final List<String> events = new ArrayList<>();

    /** The custom header fields that setHeaderInfo gave, sent with every event by the SDK. */
    private final HashMap<String, Object> header = new HashMap<>();

    /** The A/B values that a test gave as the remote config server's, by key. */
    private final Map<String, Object> abConfig = new ConcurrentHashMap<>();

    public AppLogInstance() {
    }

    @SuppressWarnings("unchecked")
    public <T> T getAbConfig(String key, T defaultValue) {
        return abConfig.containsKey(key) ? (T) abConfig.get(key) : defaultValue;
    }

    /** For a test only: the value the remote config server gives under key; null drops it. */
    public void setAbConfig(String key, Object value) {
        if (value == null) abConfig.remove(key);
        else abConfig.put(key, value);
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
