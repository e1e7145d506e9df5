/*
 * Holds the fields of a request for a text-message code and computes the signature sent with them,
 * with Gson writing each field under the JSON key in its @SerializedName. Callers fill the fields
 * through the setters, then call getSign and pass its result to set_sign, because getSign only
 * returns the digest and never writes _sign. Any field changed after that leaves _sign describing
 * the old values, so the signature must be computed after every other field is set. toString
 * prints every field, _sign included.
 */
package com.caldetia.android.data.body;

import android.text.TextUtils;

import com.caldetia.android.ui.utils.Data;

import com.google.gson.annotations.SerializedName;

public class SendCodeBody {

    @SerializedName("smsType")
    private String smsType;
    @SerializedName("country")
    private String country;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("recaptcha")
    private String recaptcha;
    @SerializedName("randstr")
    private String randstr;
    /**
     * Holds the digest once a caller stores it; getSign never reads this field, so _sign is not
     * part of its own hashed input.
     */
    @SerializedName("_sign")
    private String _sign;
    /**
     * Primitive long, so it is 0 until set and is always appended to the signed text as a decimal
     * number.
     */
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("deviceToken")
    private String deviceToken;

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRandstr() {
        return randstr;
    }

    public String getRecaptcha() {
        return recaptcha;
    }

    public String getSmsType() {
        return smsType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String get_sign() {
        return _sign;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public void setRecaptcha(String recaptcha) {
        this.recaptcha = recaptcha;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void set_sign(String _sign) {
        this._sign = _sign;
    }

    /**
     * SHA-256 of the fields in key order, randstr and recaptcha only when set,
     * with the signing key appended last.
     */
    public String getSign() {
        // Pairs are appended in alphabetical key order; reordering them or changing the separators
        // changes the digest for the same field values.
        StringBuilder stringBuilder = new StringBuilder();
        // country, countryCode, deviceToken and mobile are always present; a null value is written
        // as the text null by StringBuilder.append, e.g. country=null.
        stringBuilder.append("country=").append(country);
        stringBuilder.append("&countryCode=").append(countryCode);
        stringBuilder.append("&deviceToken=").append(deviceToken);
        stringBuilder.append("&mobile=").append(mobile);
        // TextUtils.isEmpty is true for both null and an empty string, so randstr and recaptcha
        // drop out entirely rather than appearing as empty or null pairs; with randstr null and
        // recaptcha r1 the text runs ...&mobile=555&recaptcha=r1&smsType=...
        stringBuilder.append(TextUtils.isEmpty(randstr) ? "" : "&randstr=" + randstr);
        stringBuilder.append(!TextUtils.isEmpty(recaptcha) ? "&recaptcha=" + recaptcha : "");
        stringBuilder.append("&smsType=").append(smsType);
        stringBuilder.append("&timestamp=").append(timestamp);
        // The _key pair is part of the hashed text only; no field holds it, so it appears neither
        // in the serialized body nor in toString.
        stringBuilder.append("&_key=YOUR_SIGN_KEY");
        // With randstr and recaptcha empty the hashed text looks like
        // country=US&countryCode=1&deviceToken=d&mobile=555&smsType=1&timestamp=100&_key=... and
        // Data.getSHA256's return value is passed back unchanged.
        return Data.getSHA256(stringBuilder.toString());
    }

    @Override
    public String toString() {
        return "SendCodeBody{" +
                "smsType='" + smsType + '\'' +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", recaptcha='" + recaptcha + '\'' +
                ", randstr='" + randstr + '\'' +
                ", _sign='" + _sign + '\'' +
                ", timestamp=" + timestamp +
                ", deviceToken='" + deviceToken + '\'' +
                '}';
    }
}
