/*
 * Handles a theme pick in room settings by asking the view model to switch that theme on or off.
 * The result is observed with a RoomThemeChangeObserver that gets the same choice and config.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.SimpleThemeConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomSettingThemeObserver implements Function1<SimpleThemeConfig, Unit> {

    public final RoomSettingActivity activity;

    public RoomSettingThemeObserver(RoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(SimpleThemeConfig themeConfig) {

        boolean use = false;

        // inUse TRUE gives false, which turns the theme off; FALSE or null gives true, which turns
        // it on. themeConfig itself must not be null.
        if (themeConfig.getInUse() == null || !themeConfig.getInUse()) {
            use = true;
        }

        activity.viewModel.changeRoomTheme(use, activity.roomData.getRoomId(), themeConfig.getThemeId())
                .observe(activity, new RoomThemeChangeObserver(activity, use, themeConfig));
        return null;
    }
}
