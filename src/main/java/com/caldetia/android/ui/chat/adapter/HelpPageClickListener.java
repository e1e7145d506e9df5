/*
 * Handles a tap on the chat's login-help entry. It tracks the click, passes the event name
 * CHAT_MSG_LOGIN_HELP_CLICK to g_2.report, then opens the help page named in the new-user guide
 * data held by LoginGuideManager. When that data is absent it only requests it, so no page opens
 * within this tap.
 */
package com.caldetia.android.ui.chat.adapter;

import android.text.TextUtils;
import android.view.View;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.NewUserGuideData;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.view.web.WebActivity;

import guide.GuideDataCallback;
import app.login.guide.LoginGuideManager;

import tracking.ClickTracker;

import java.util.concurrent.CopyOnWriteArrayList;

public final class HelpPageClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int i = RecommendPrivateChatViewHolder.VIEW_TYPE;
        ClickTracker.trackClick(view);
        LoginGuideManager guideManager = LoginGuideManager.getInstance();
        CopyOnWriteArrayList<TalentFullShow> talentShows = LoggerUtils.talentFullShowList;
        androidx.media3.common.g_2.report("CHAT_MSG_LOGIN_HELP_CLICK");
        NewUserGuideData guideData = guideManager.getNewUserGuideData();
        if (guideData == null) {
            // Guide data not loaded yet; fetch it first.
            guideManager.requestNewUserGuide(new GuideDataCallback());
        } else {
            String helpPageUrl = guideData.getHelp_page_url();
            LoginGuideManager.Companion.getLogger().d("startHelpPageUrl  helpPageUrl : " + helpPageUrl);
            // A null or empty URL opens nothing; otherwise WebActivity starts from the activity
            // that ActivityUtils reports as topmost.
            if (!TextUtils.isEmpty(helpPageUrl)) {
                WebActivity.Companion.start(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), helpPageUrl, false, true, "", false);
            }
        }
    }
}
