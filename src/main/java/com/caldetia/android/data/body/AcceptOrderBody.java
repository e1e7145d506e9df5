/*
 * Gson-mapped request body holding an order id and optional reason data; each constructor sets
 * only some fields and leaves the rest at Java defaults.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class AcceptOrderBody {

    //订单id
    @SerializedName("id")
    private long id;
    @SerializedName("reasonCode")
    private int reasonCode;
    @SerializedName("reasonKey")
    private String reasonKey;
    @SerializedName("reason")
    private String reason;
    /**
     * count is a String, not a number, so it is serialized as a JSON string.
     */
    @SerializedName("count")
    private String count;


    /**
     * Leaves reasonCode unset, and because it is a primitive int it is still serialized, as 0.
     */
    public AcceptOrderBody(long id, String reasonKey,String reason, String count) {
        this.id = id;
        this.reasonKey = reasonKey;
        this.reason=reason;
        this.count=count;
    }

    /**
     * Only the id is set. reasonCode stays 0 and the three strings stay null, which Gson leaves
     * out of the JSON under its default settings.
     */
    public AcceptOrderBody(long id) {
        this.id = id;
    }

    public AcceptOrderBody(long id, int reasonCode) {
        this.id = id;
        this.reasonCode = reasonCode;
    }

    public String getCount() {
        return count;
    }

    public long getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public String getReasonKey() {
        return reasonKey;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonKey(String reasonKey) {
        this.reasonKey = reasonKey;
    }

    @Override
    public String toString() {
        return "AcceptOrderBody{" +
                "id=" + id +
                ", reasonCode=" + reasonCode +
                ", reasonKey='" + reasonKey + '\'' +
                ", reason='" + reason + '\'' +
                ", count='" + count + '\'' +
                '}';
    }
}
