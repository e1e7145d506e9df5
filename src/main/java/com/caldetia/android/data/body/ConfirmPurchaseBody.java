/*
 * Gson-mapped body that carries a numeric id together with the iapPackageName, iapSkuId,
 * iapOrderId and iapToken values, all five given to one constructor.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class ConfirmPurchaseBody {
    /**
     * A primitive long, so id is always present in the JSON.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("iapPackageName")
    private String iapPackageName;
    @SerializedName("iapSkuId")
    private String iapSkuId;
    @SerializedName("iapOrderId")
    private String iapOrderId;
    @SerializedName("iapToken")
    private String iapToken;

    /**
     * Arguments follow field order. The four strings share one type, so swapping two of them still
     * compiles and shows only in the serialized body.
     */
    public ConfirmPurchaseBody(long id, String iapPackageName, String iapSkuId, String iapOrderId, String iapToken) {
        this.id = id;
        this.iapPackageName = iapPackageName;
        this.iapSkuId = iapSkuId;
        this.iapOrderId = iapOrderId;
        this.iapToken = iapToken;
    }

    public String getIapOrderId() {
        return iapOrderId;
    }

    public String getIapPackageName() {
        return iapPackageName;
    }

    public String getIapSkuId() {
        return iapSkuId;
    }

    public String getIapToken() {
        return iapToken;
    }

    public long getId() {
        return id;
    }

    public void setIapOrderId(String iapOrderId) {
        this.iapOrderId = iapOrderId;
    }

    public void setIapPackageName(String iapPackageName) {
        this.iapPackageName = iapPackageName;
    }

    public void setIapSkuId(String iapSkuId) {
        this.iapSkuId = iapSkuId;
    }

    public void setIapToken(String iapToken) {
        this.iapToken = iapToken;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * toString lists every field in declaration order, quoting the four strings and not the id.
     */
    @Override
    public String toString() {
        return "ConfirmPurchaseBody{" +
                "id=" + id +
                ", iapPackageName='" + iapPackageName + '\'' +
                ", iapSkuId='" + iapSkuId + '\'' +
                ", iapOrderId='" + iapOrderId + '\'' +
                ", iapToken='" + iapToken + '\'' +
                '}';
    }
}
