/*
 * Describes the JSON body for uploading a batch of events: one list under "events", whose items
 * Gson writes under the SerializedName keys rather than the Java field names. The classes have
 * only setters, so they are filled in code and read through reflection during serialization.
 */
package com.lanrario.datawarehouse.data.request;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class TrackDwhEventRequest {

    /**
     * The setter keeps the caller's list reference, so later changes to that list appear in the
     * serialized body.
     */
    @SerializedName("events")
    private List<DwhEventItem> mEvents;

    public void setEvents(List<DwhEventItem> events) {
        mEvents = events;
    }

    public static class DwhEventItem {
        @SerializedName("loop_id")
        private int loopId;

        /**
         * Both timestamps are longs, so an unset one is sent as 0 rather than left out.
         */
        @SerializedName("event_ts")
        private long at;

        @SerializedName("event")
        private String eventName;

        @SerializedName("log_source")
        private String logSource;

        @SerializedName("data_version")
        private String dataVersion;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("app_id")
        private String appId;

        @SerializedName("session_id")
        private String sessionId;

        /**
         * With Gson's default settings, a map or String left null is omitted from the item, while
         * the primitive fields always appear, as zero if unset.
         */
        @SerializedName("user_properties")
        private Map<String, String> userProperties;

        @SerializedName("attributes")
        private Map<String, String> attributes;

        @SerializedName("event_upload_ts")
        private long uploadTime;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAt(long at) {
            this.at = at;
        }

        public void setAttributes(Map<String, String> attributes) {
            this.attributes = attributes;
        }

        public void setDataVersion(String dataVersion) {
            this.dataVersion = dataVersion;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setLogSource(String logSource) {
            this.logSource = logSource;
        }

        public void setLoopId(int loopId) {
            this.loopId = loopId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserProperties(Map<String, String> userProperties) {
            this.userProperties = userProperties;
        }


    }


}
