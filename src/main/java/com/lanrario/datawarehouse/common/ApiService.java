/*
 * Retrofit interface whose single call POSTs a TrackDwhEventRequest body to v2/event and yields a
 * BaseResponse.
 */
package com.lanrario.datawarehouse.common;

import com.lanrario.datawarehouse.data.request.TrackDwhEventRequest;
import com.lanrario.datawarehouse.data.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService{

    @POST("v2/event")
    Call<BaseResponse> trackEvent(@Body TrackDwhEventRequest request);

}
