package com.caldetia.android.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the random-match float window to be shown; source tells where the request came from
 * ("click_entry", "peipei_invite_pop").
 */
public class ShowRandomMatchFloatEvent {
    private final String source;

    public ShowRandomMatchFloatEvent(String source) {
        this.source = source;
    }

    public static void post(String source) {
        EventBus.getDefault().post(new ShowRandomMatchFloatEvent(source));
    }

    public String getSource() {
        return source;
    }
}
