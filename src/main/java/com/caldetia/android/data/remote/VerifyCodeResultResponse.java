/*
 * Holds a verification result, an int code and a string, filled from the JSON keys "result" and
 * "data" through @JsonField.
 */
package com.caldetia.android.data.remote;

import com.lanrario.datawarehouse.data.response.BaseResponse;

import json.JsonField;

public class VerifyCodeResultResponse extends BaseResponse {

    public static final int SUCCESS_CODE = 1;

    @JsonField("result")
    private int result;

    @JsonField("data")
    private String data;

    public String getData() {
        return data;
    }

    public int getResultCode() {
        return result;
    }

    /**
     * Only a code of exactly 1 counts as success, so the int default 0 (never set) counts as
     * failure.
     */
    public boolean isSuccess() {
        return this.result == SUCCESS_CODE;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResultCode(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "VerifyCodeResultResponse{" +
            "result=" + result +
            ", data='" + data + '\'' +
            '}';
    }
}
