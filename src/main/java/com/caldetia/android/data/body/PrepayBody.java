/*
 * Gson-mapped body naming an iapSkuId with an amount and a currencyCode, all three set by its
 * constructor.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class PrepayBody {

    @SerializedName("iapSkuId")
    private String iapSkuId;
    /**
     * amount is a long, so it holds whole numbers only. It is always serialized, and this class
     * does not fix its unit.
     */
    @SerializedName("amount")
    private long amount;
    @SerializedName("currencyCode")
    private String currencyCode;

    public PrepayBody(String iapSkuId, long amount, String currencyCode) {
        this.iapSkuId = iapSkuId;
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public long getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getIapSkuId() {
        return iapSkuId;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setIapSkuId(String iapSkuId) {
        this.iapSkuId = iapSkuId;
    }

    @Override
    public String toString() {
        return "PrepayBody{" +
                "iapSkuId='" + iapSkuId + '\'' +
                ", amount=" + amount +
                ", currencyCode='" + currencyCode + '\'' +
                '}';
    }
}
