/*
 * Receives the BaiShun config reply and passes its data to the presenter's host through
 * onBaiShunConfigLoaded. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.BaiShunGetConfig;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import app.response.single.ApiCallback;

public final class BaiShunConfigCallback extends ApiCallback<BaiShunGetConfig> {
  public final PersonMicPresenter presenter;

  public BaiShunConfigCallback(PersonMicPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void onFailure() {
  }

  @Override
  public void onResponse(HttpResponse<BaiShunGetConfig> response) {
    if (presenter.host != null) {
      // host is cast to PersonVoiceRoomActivity, so it must be that type. Delivery is skipped
      // while the host is finishing, and also when the response or its data is null.
      if (ActivityUtil.isFinishing((PersonVoiceRoomActivity) presenter.host) == false) {
        if (response == null) {
          return;
        } else {
          BaiShunGetConfig config = response.getData();
          if (config == null) {
            return;
          }
          ((PersonVoiceRoomActivity) presenter.host).onBaiShunConfigLoaded(config);
        }
      }
    }
  }
}
