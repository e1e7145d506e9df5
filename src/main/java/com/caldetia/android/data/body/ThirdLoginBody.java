/*
 * Carries a sign-in through an outside account: thirdType picks the provider from the constants
 * declared at the top, and the string fields hold the token, id and source data for that sign-in.
 * Gson writes each annotated field under its @SerializedName key. No constructor is declared, so
 * every field is filled through its setter, and toString prints all seven fields.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class ThirdLoginBody {


    /**
     * Values for thirdType, 1 to 6; thirdType is a primitive int, so a body whose type was never
     * set carries 0, which matches none of them.
     */
    public static final int FACEBOOK = 1;
    public static final int APPLE = 2;
    public static final int GOOGLE = 3;
    public static final int LINE = 4;
    public static final int KAKAO = 5;
    public static final int NAVER = 6;

    @SerializedName("thirdType")
    private int thirdType;
    @SerializedName("sourceInfo")
    private String sourceInfo;
    private String afParam;
    @SerializedName("sourceUser")
    private String sourceUser;
    @SerializedName("thirdToken")
    private String thirdToken;
    @SerializedName("thirdId")
    private String thirdId;

    public String getAfParam() {
        return afParam;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public String getSourceReferralToken() {
        return sourceReferralToken;
    }

    /**
     * Declared between the getters, yet annotated like the other fields, so it is serialized under
     * sourceReferralToken regardless of where it sits in the class.
     */
    @SerializedName("sourceReferralToken")
    private String sourceReferralToken;


    public String getSourceUser() {
        return sourceUser;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public int getThirdType() {
        return thirdType;
    }

    public void setAfParam(String afParam) {
        this.afParam = afParam;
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

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    @Override
    public String toString() {
        return "ThirdLoginBody{" +
                "thirdType=" + thirdType +
                ", sourceInfo='" + sourceInfo + '\'' +
                ", sourceReferralToken='" + sourceReferralToken + '\'' +
                ", sourceUser='" + sourceUser + '\'' +
                ", thirdToken='" + thirdToken + '\'' +
                ", thirdId='" + thirdId + '\'' +
                ", afParam='" + afParam + '\'' +
                '}';
    }
}
