package com.caldetia.android.ui.network;

import com.caldetia.android.data.remote.VerifyCodeResultResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both endpoints take a raw JsonObject body and share VerifyCodeResultResponse, so the request shape is
 * checked by no compile-time type.
 */
public interface VerifyEndpointServiceV1 {

    @POST("api/v1/verifycode/request")
    Call<VerifyCodeResultResponse> sendVerifyCode(
            @Body JsonObject requestBody
    );

    @POST("api/v1/verifycode/verify")
    Call<VerifyCodeResultResponse> checkVerifyCode(
            @Body JsonObject requestBody
    );

}
