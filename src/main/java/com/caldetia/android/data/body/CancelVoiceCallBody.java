/*
 * Gson-mapped body that names a voice call by a string id and records whether it ended by timeout
 * or by cancel.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class CancelVoiceCallBody {
    /**
     * The id here is a String, unlike the long id of AcceptOrderBody.
     */
    @SerializedName("id")
    private String id;

    /**
     * Primitive, so it is always serialized, as false when set to nothing else.
     */
    @SerializedName("timeout")
    private boolean timeout;

    /**
     *
     * @param timeout  false:取消,true:超时
     */
    public CancelVoiceCallBody(String id, boolean timeout) {
        this.id = id;
        this.timeout = timeout;
    }

    public String getId() {
        return id;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @param timeout false:取消,true:超时
     */
    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        return "CancelVoiceCallBody{" +
                "id='" + id + '\'' +
                ", timeout=" + timeout +
                '}';
    }
}
