/*
 * Gson-mapped body holding facebookUserID, facebookAccessToken, sourceInfo and afParam, all four
 * given to one constructor in that order.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class FacebookBody {

    @SerializedName("facebookUserID")
    private String facebookUserID;

    @SerializedName("facebookAccessToken")
    private String facebookAccessToken;

    @SerializedName("sourceInfo")
    private String sourceInfo;
    private String afParam;

    /**
     * All four parameters are Strings, so the compiler does not check their order; the fourth is
     * stored as afParam.
     */
    public FacebookBody(String facebookUserID, String facebookAccessToken, String sourceInfo,String afParam) {
        this.facebookUserID = facebookUserID;
        this.facebookAccessToken = facebookAccessToken;
        this.sourceInfo = sourceInfo;
        this.afParam=afParam;
    }

    public String getAfParam() {
        return afParam;
    }

    public String getFacebookAccessToken() {
        return facebookAccessToken;
    }

    public String getFacebookUserID() {
        return facebookUserID;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public void setAfParam(String afParam) {
        this.afParam = afParam;
    }

    public void setFacebookAccessToken(String facebookAccessToken) {
        this.facebookAccessToken = facebookAccessToken;
    }

    public void setFacebookUserID(String facebookUserID) {
        this.facebookUserID = facebookUserID;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    @Override
    public String toString() {
        return "FacebookBody{" +
                "facebookUserID='" + facebookUserID + '\'' +
                ", facebookAccessToken='" + facebookAccessToken + '\'' +
                ", sourceInfo='" + sourceInfo + '\'' +
                ", afParam='" + afParam + '\'' +
                '}';
    }
}
