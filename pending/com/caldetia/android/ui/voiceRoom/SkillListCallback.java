/*
 * Handles the skill list response for the fun room presenter. If the presenter still holds an
 * activity that is not finishing, and the response carries a non-empty list, the activity's
 * current skill list is replaced. Only skills whose status is 0 are kept. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.Skill;
import com.caldetia.android.data.remote.HttpListResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.CaldetiaLog;

import java.util.ArrayList;
import java.util.List;

import app.response.list.ListCallback;

public final class SkillListCallback extends ListCallback<Skill> {
  public final FunRoomPresenter controller;

  public SkillListCallback(FunRoomPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void onFailure() {
  }

  @Override
  public final void onResponse(@Nullable HttpListResponse<Skill> response) {
    FunRoomPresenter controller = this.controller;
    RoomActivityRef view = controller.ref;
    // The presenter's ref is cast to FunVoiceRoomActivity, so any other RoomActivityRef
    // implementation would throw ClassCastException here.
    if (view != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) view) && response != null) {
      List it = response.getData();
      if (it != null && !it.isEmpty()) {
        FunVoiceRoomActivity activity = (FunVoiceRoomActivity) controller.ref;
        CaldetiaLog logger = FunVoiceRoomActivity.LOG;
        logger.d("getCurrentDetailSuccess  skillList : " + it);
        if (!it.isEmpty()) {
          ArrayList currentSkillList = activity.currentSkillList;
          // The list is cleared before refilling, so a response with no status-0 skills leaves the
          // activity with an empty list, not the old one.
          currentSkillList.clear();

          for (Skill bean : (List<Skill>) it) {
            if (bean != null && bean.getStatus().intValue() == 0) {
              currentSkillList.add(bean);
            }
          }

          logger.d("getCurrentDetailSuccess mCurrentSkillList : " + currentSkillList);
        }
      }
    }

  }
}
