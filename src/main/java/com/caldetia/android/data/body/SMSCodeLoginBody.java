/*
 * Gson-mapped login body with ten String fields: mobile with its countryCode, verifyCode and
 * smsType, three source fields, and verifyResultType, verifyResultToken and afParam. It has only
 * the implicit no-argument constructor, so every field starts null and is filled through setters.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class SMSCodeLoginBody {

    /**
     * With Gson's default settings a null field is omitted, so any field not set before
     * serialization is absent from the JSON rather than sent as null.
     */
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("sourceInfo")
    private String sourceInfo;
    @SerializedName("sourceReferralToken")
    private String sourceReferralToken;
    @SerializedName("sourceUser")
    private String sourceUser;
    @SerializedName("verifyCode")
    private String verifyCode;
    @SerializedName("smsType")
    private String smsType;
    private String verifyResultType;
    private String verifyResultToken;
    private String afParam;

    public String getAfParam() {
        return afParam;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSmsType() {
        return smsType;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public String getSourceReferralToken() {
        return sourceReferralToken;
    }

    public String getSourceUser() {
        return sourceUser;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getVerifyResultToken() {
        return verifyResultToken;
    }

    public String getVerifyResultType() {
        return verifyResultType;
    }

    public void setAfParam(String afParam) {
        this.afParam = afParam;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public void setSourceReferralToken(String sourceReferralToken) {
        this.sourceReferralToken = sourceReferralToken;
    }

    public void setSourceUser(String sourceUser) {
        this.sourceUser = sourceUser;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyResultToken(String verifyResultToken) {
        this.verifyResultToken = verifyResultToken;
    }

    public void setVerifyResultType(String verifyResultType) {
        this.verifyResultType = verifyResultType;
    }

    /**
     * toString prints all ten fields, each in quotes, so an unset field shows as 'null'.
     */
    @Override
    public String toString() {
        return "SMSCodeLoginBody{" +
                "countryCode='" + countryCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", sourceInfo='" + sourceInfo + '\'' +
                ", sourceReferralToken='" + sourceReferralToken + '\'' +
                ", sourceUser='" + sourceUser + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", smsType='" + smsType + '\'' +
                ", verifyResultType='" + verifyResultType + '\'' +
                ", verifyResultToken='" + verifyResultToken + '\'' +
                ", afParam='" + afParam + '\'' +
                '}';
    }
}
