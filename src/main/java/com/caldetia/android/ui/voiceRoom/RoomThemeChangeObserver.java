/*
 * Observes the result of applying or clearing a theme in room settings. When the result is true,
 * it updates the theme list so that at most one theme shows as in use. If the theme was being
 * selected, a success event carrying the room and theme ids is tracked first. The adapter is then
 * redrawn.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.Observer;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.SimpleThemeConfig;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.utils.StatisticUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RoomThemeChangeObserver implements Observer {
    public final RoomSettingActivity activity;
    public final boolean selected;
    public final SimpleThemeConfig theme;

    public RoomThemeChangeObserver(RoomSettingActivity roomSettingActivity, boolean selected, SimpleThemeConfig simpleThemeConfig) {
        this.activity = roomSettingActivity;
        this.selected = selected;
        this.theme = simpleThemeConfig;
    }

    @Override
    public final void onChanged(Object obj) {
        int defaultValue = RoomSettingActivity.DEFAULT_VALUE;
        RoomSettingActivity roomSettingActivity = this.activity;
        roomSettingActivity.getClass();
        // The observed value is a Boolean, and false leaves both the list and tracking untouched.
        if (((Boolean) obj).booleanValue()) {
            boolean isSelected = this.selected;
            SimpleThemeConfig simpleThemeConfig = this.theme;
            if (isSelected) {
                CopyOnWriteArrayList<TalentFullShow> talentFullShows = LoggerUtils.talentFullShowList;
                Long roomId = roomSettingActivity.roomData.getRoomId();
                Integer themeId = simpleThemeConfig.getThemeId();
                StatisticUtils statisticUtils = new StatisticUtils("CHATROOM_SETTING_THEME_SUCCESS");
                String themeIdText = null;
                // A null room id or theme id is sent as a null value rather than left out.
                statisticUtils.putString("room_id", roomId != null ? roomId.toString() : null);
                if (themeId != null) {
                    themeIdText = themeId.toString();
                }
                statisticUtils.putString("theme_id", themeIdText);
                statisticUtils.trackAll();
            }
            // Every theme is cleared first, so selecting leaves only this theme in use and
            // clearing leaves none.
            Iterator it = roomSettingActivity.themeAdapter.getData().iterator();
            while (it.hasNext()) {
                ((SimpleThemeConfig) it.next()).setInUse(Boolean.FALSE);
            }
            // This takes the selected flag, so after a clear (false) this theme stays off as well.
            simpleThemeConfig.setInUse(isSelected);
            // A full refresh is used, since any row's in-use mark may have changed.
            roomSettingActivity.themeAdapter.notifyDataSetChanged();
        }
    }
}
