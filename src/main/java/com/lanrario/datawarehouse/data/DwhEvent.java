/*
 * Row model for one stored analytics event, mapped to DWH_EVENT by DwhEventDao. attributes and
 * commonProperty hold JSON text that DwhConfig.trackDwhEvent parses into a Map and a DwhUser when
 * it builds the upload. Events are ordered by their at timestamp.
 */
package com.lanrario.datawarehouse.data;

import androidx.annotation.NonNull;

public class DwhEvent implements Comparable<DwhEvent> {
    /**
     * Null until the event is inserted; updateKeyAfterInsert then sets it to the row id, and
     * hasKey treats null as not yet stored.
     */
    private Long id;
    private String auth;
    /**
     * The event timestamp, stored NOT NULL. compareTo uses it, and checkDwhEvent passes it to
     * TimeUtil.isMoreThirtySecond.
     */
    private long at;
    private String eventName;
    private String attributes;
    private String commonProperty;
    private String sessionId;
    private int loopId;

    /**
     * Arguments follow the column order, which is how DwhEventDao.readEntity calls this
     * constructor.
     */
    public DwhEvent( Long id, String auth, long at, String eventName,
            String attributes, String commonProperty, String sessionId, int loopId ) {

        this.id = id;
        this.auth = auth;
        this.at = at;
        this.eventName = eventName;
        this.attributes = attributes;
        this.commonProperty = commonProperty;
        this.sessionId = sessionId;
        this.loopId = loopId;
    }

    public DwhEvent() {
    }

    public long getAt() {
        return this.at;
    }

    public String getAttributes() {
        return this.attributes;
    }

    public String getAuth() {
        return this.auth;
    }

    public String getCommonProperty() {
        return this.commonProperty;
    }

    public String getEventName() {
        return this.eventName;
    }

    public Long getId() {
        return this.id;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setAt(long at) {
        this.at = at;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setCommonProperty(String commonProperty) {
        this.commonProperty = commonProperty;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSessionId( String sessionId ) {
        this.sessionId = sessionId;
    }

    public int getLoopId() {
        return this.loopId;
    }

    public void setLoopId( int loopId ) {
        this.loopId = loopId;
    }

    /**
     * The text includes every field except loopId.
     */
    @Override
    public String toString() {
        return "DwhEvent{" +
                "id=" + id +
                ", auth='" + auth + '\'' +
                ", at=" + at +
                ", eventName='" + eventName + '\'' +
                ", attributes='" + attributes + '\'' +
                ", commonProperty='" + commonProperty + '\'' +
                ", sessionId='" + sessionId + '\'' +
                '}';
    }

    @Override
    public int compareTo(@NonNull DwhEvent other) {

        // Long.compare avoids the overflow that subtracting two timestamps could cause; events
        // with equal times compare as 0.
        return Long.compare(this.at, other.getAt());
    }
}
