/*
 * Rebuilds the person voice room activity's currentSkillList from a skill list response, keeping
 * only non-null skills whose status is 0. When the host is missing or finishing, or when the
 * response or its data is null or empty, nothing changes and the previous list stays. Failures are
 * ignored.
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

public final class SkillListCallback2 extends ListCallback<Skill> {
    public final PersonMicPresenter controller;

    public SkillListCallback2(PersonMicPresenter personMicPresenter) {
        this.controller = personMicPresenter;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSkillsLoaded(@Nullable HttpListResponse<Skill> httpListResponse) {
        VoiceRoomHost voiceRoomHost = this.controller.host;
        if (voiceRoomHost != null && !ActivityUtil.isFinishing((PersonVoiceRoomActivity) voiceRoomHost)) {
            List<Skill> data = httpListResponse != null ? httpListResponse.getData() : null;
            if (data != null && !data.isEmpty()) {
                PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) this.controller.host;
                CaldetiaLog f = PersonVoiceRoomActivity.log;
                f.d("getCurrentDetailSuccess  skillList : " + data);
                if (!data.isEmpty()) {
                    ArrayList arrayList = personVoiceRoomActivity.currentSkillList;
                    // The list is cleared before it is refilled, so it holds only this response's
                    // entries. Example: statuses 0, 1, 0 leave two skills.
                    arrayList.clear();
                    Iterable<Skill> iterable = data;
                    for (Skill skill : iterable) {
                        // getStatus is unboxed with intValue, so a non-null skill whose status is
                        // null throws NullPointerException.
                        if (skill != null && skill.getStatus().intValue() == 0) {
                            arrayList.add(skill);
                        }
                    }
                    f.d("getCurrentDetailSuccess mCurrentSkillList : " + arrayList);
                }
            }
        }
    }
}
