/*
 * Callback whose success and failure handlers both do nothing, so an EmptyData reply is simply
 * dropped.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;

import app.response.single.ApiCallback;

public final class EmptyResponseCallback extends ApiCallback<EmptyData> {

  @Override
  public void onFailure() {

  }

  @Override
  public void onResponse(HttpResponse<EmptyData> response) {

  }
}
