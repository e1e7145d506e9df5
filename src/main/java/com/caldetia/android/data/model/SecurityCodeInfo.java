/*
 * Holds a phone number split into a country prefix and a national part, plus a verification code,
 * and turns them into Gson request bodies. toSendJson yields only the three phone fields, while
 * toCheckJson nests those same fields under "phone" and puts the code beside them. The object is
 * also Parcelable and writes and reads its three strings in the same order.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class SecurityCodeInfo implements Parcelable {
    private String countryCode;
    private String phoneNumber;
    private String securityCode;

    public SecurityCodeInfo() {
    }

    /**
     * securityCode stays null until setSecurityCode is called.
     */
    public SecurityCodeInfo(String countryCode, String phoneNumber) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    public SecurityCodeInfo(Parcel in) {
        countryCode = in.readString();
        phoneNumber = in.readString();
        securityCode = in.readString();
    }

    public static final Creator<SecurityCodeInfo> CREATOR = new Creator<SecurityCodeInfo>() {
        @Override
        public SecurityCodeInfo createFromParcel(Parcel in) {
            return new SecurityCodeInfo(in);
        }

        @Override
        public SecurityCodeInfo[] newArray(int size) {
            return new SecurityCodeInfo[size];
        }
    };

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    /**
     * phoneRequest is added to request before it is filled; this works because JsonObject.add
     * stores the reference, so properties added later still appear. number is plain concatenation:
     * prefix "44" and number "7700900" give "447700900", and a null part becomes the text null.
     */
    public JsonObject toCheckJson() {
        JsonObject request = new JsonObject();
        JsonObject phoneRequest = new JsonObject();
        request.add("phone", phoneRequest);
        phoneRequest.addProperty("country_prefix", countryCode);
        phoneRequest.addProperty("national_number", phoneNumber);
        phoneRequest.addProperty("number", countryCode + phoneNumber);
        request.addProperty("code", securityCode);
        return request;
    }

    public JsonObject toSendJson() {
        JsonObject request = new JsonObject();
        request.addProperty("country_prefix", countryCode);
        request.addProperty("national_number", phoneNumber);
        request.addProperty("number", countryCode + phoneNumber);
        return request;
    }

    @Override
    public String toString() {
        // Produces for example "+44-7700900", then a newline, then the code.
        return "+" + countryCode + "-" + phoneNumber + "\n" + securityCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(phoneNumber);
        dest.writeString(securityCode);
    }
}
