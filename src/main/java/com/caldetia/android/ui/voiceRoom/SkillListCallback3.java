/*
 * Replaces the activity's currentSkillList with the skills from the response whose status is 0,
 * logging the raw list and the filtered result. The list is left untouched when the view is gone
 * or finishing, or when the response or its list is null or empty.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.Nullable;

import app.response.list.ListCallback;

import com.caldetia.android.data.model.Skill;
import com.caldetia.android.data.remote.HttpListResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.CaldetiaLog;

import java.util.ArrayList;
import java.util.List;

public final class SkillListCallback3 extends ListCallback<Skill> {
	public final VoiceRoomPresenter roomHolder;

	public SkillListCallback3(VoiceRoomPresenter roomHolder) {
		this.roomHolder = roomHolder;
	}

	@Override
	public final void onResponse(@Nullable HttpListResponse<Skill> response) {
		VoiceRoomView view = this.roomHolder.view;
		// Assumes the presenter's view is a VoiceRoomActivity.
		if (view==null || ActivityUtil.isFinishing((VoiceRoomActivity) view)) {
			return;
		}
		if (response == null) {
			return;
		}
		List<Skill> tmpSkillList = response.getData();
		if(tmpSkillList != null && !tmpSkillList.isEmpty()) {
			VoiceRoomActivity activity = (VoiceRoomActivity) this.roomHolder.view;
			CaldetiaLog log = VoiceRoomActivity.LOGGER;
			log.d("getCurrentDetailSuccess  skillList : " + tmpSkillList);
			if (!tmpSkillList.isEmpty()) {
				ArrayList currentSkillList = activity.currentSkillList;
				// The list is cleared before refilling, so it holds only this response's skills.
				// Example: statuses [0, 1, 0] leave two entries.
				currentSkillList.clear();
				// keep only the skills whose status is 0
				for (Skill skill : tmpSkillList) {
					// Null entries are skipped; the status is unboxed, so it must be non-null.
					if (skill!=null && skill.getStatus().intValue()==0) {
						currentSkillList.add(skill);
					}
				}
				log.d("getCurrentDetailSuccess mCurrentSkillList : " + currentSkillList);
			}
		}
	}

	@Override
	public final void onFailure() {}
}
