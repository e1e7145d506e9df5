/*
 * Starts the app's screens and outside apps from any caller through static helpers that build an
 * Intent, add extras and launch it. Most take a Context or Activity and return at once. The
 * voice-room starters also reset shared room state and post EventBus events so that only one room
 * screen stays open. The new-player centre and super-VIP helpers open their screen later, from an
 * async callback. A few string helpers keep a "#"-joined list of entries.
 */
package com.caldetia.android.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.caldetia.android.MainActivity;
import com.caldetia.android.MyApplication;
import com.caldetia.android.R;
import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.ForbidData;
import com.caldetia.android.data.model.GameRoom;
import com.caldetia.android.data.model.GlobalConfigs;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.model.VoiceChatInfo;
import com.caldetia.android.data.remote.NewPlayerTaskEntry;
import com.caldetia.android.event.FinishFunVoiceRoomEvent;
import com.caldetia.android.event.FinishOrderVoiceRoomEvent;
import com.caldetia.android.event.FinishPersonVoiceRoomEvent;
import com.caldetia.android.ui.actively.SelectCountryActivity;
import com.caldetia.android.ui.chat.voicechat.VoiceChatActivity;
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.discount.DiscountHelper;
import com.caldetia.android.ui.friends.FriendUserDetailActivity;
import com.caldetia.android.ui.login.LoginActivity;
import com.caldetia.android.ui.login.LoginSource;
import com.caldetia.android.ui.lottery.LotteryActivity;
import com.caldetia.android.ui.lottery.LotteryNewActivity;
import com.caldetia.android.ui.user.UserDetailActivity;
import com.caldetia.android.ui.userCenter.apply.NewPlayerBCenterActivity;
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterActivity;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.ui.view.web.WebActivity;
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity;
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity;
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper;
import com.caldetia.android.ui.voiceRoom.RoomSettingActivity;
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity;
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder;
import com.caldetia.android.utils.RtcEngineHolder;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityUtil {

    /**
     * Joins and splits the entry strings built by concatEntry and read by getLastEntry.
     */
    public static final String ENTRY_SEPARATOR = "#";

    /**
     * @param context
     * @param source 登录来源
     * @return true:已登录, false: 未登录
     */
    @Deprecated
    public static boolean checkIsLogin(Context context, LoginSource source) {
        // With no current user it shows a toast, opens LoginActivity and returns false. The source
        // extra is added only when it is non-null.
        if (CurrentUserHelper.INSTANCE.getCurrentUser() == null) {
            AppToast.show(R.string.common_not_login);
            Intent intent = new Intent(context, LoginActivity.class);
            if (source != null) {
                intent.putExtra("source", source);
            }
            context.startActivity(intent);
            return false;
        }
        return true;
    }

    public static String concatEntry(String entries, String newEntry) {
        // Null or empty entries give just newEntry; for example "a" and "b" give "a#b".
        return TextUtils.isEmpty(entries) ? newEntry : entries + ENTRY_SEPARATOR + newEntry;
    }

    public static boolean containsEntry(String entries, String entry) {
        // A null list contains nothing. The match is a substring test over the whole joined
        // string.
        return entries != null && entries.contains(entry);
    }

    public static String getLastEntry(String entries) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(entries)) {
            return entries;
        }
        // split takes a regex, and "#" has no special meaning there. Trailing empty parts are
        // dropped, so "a#b" and "a#b#" both give "b".
        String[] parts = entries.split(ENTRY_SEPARATOR);
        return parts[parts.length - 1];
    }

    public static boolean isActivityRunning(Activity activity) {
        return !isFinishing(activity);
    }

    public static boolean isFinishing(Activity activity) {
        // A null activity counts as finishing, so callers can use this as their only null check.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isFinishing(WeakReference<Activity> ref) {
        // A null reference or a cleared one is treated as finishing.
        return ref == null || isFinishing(ref.get());
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadExecutor.runOnUI(runnable);
    }

    public static void sendSMSMessage(String msg, Activity activity, String phoneNumber) {
        if (isFinishing(activity)) return;
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            // Replaces the bare "smsto:" data set in the constructor, so the message is addressed
            // to phoneNumber.
            sendIntent.setData(Uri.parse("smsto:" + phoneNumber));
            sendIntent.putExtra("sms_body", msg);
            activity.startActivity(sendIntent);
        } catch (Exception e) {
        }
    }

    /**
     * The user's own coupons.
     */
    public static void startOwnerCouponActivity(Context context) {
        context.startActivity(new Intent(context, com.caldetia.android.ui.coupon.MyCouponActivity.class));
    }

    /**
     * The noble centre, opened on its first tab.
     */
    public static void startNobleCenterActivity(Context context) {
        context.startActivity(new Intent(context, com.caldetia.android.ui.noble.NobleCenterActivity.class));
    }

    public static void startActivity(Context context, Class<? extends Activity> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    public static void startBrowser(Activity activity, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void startFunVoiceRoomActivity(Context context, LoginVoiceRoomData data, String type) {
        if (context != null && data != null) {
            // The RTC engine switch and the music release run only when the room id differs from
            // the last room. Reopening the same room keeps its audio going.
            if (VoiceRoomStateHolder.getInstance().lastRoomId != data.getRoomId()) {
                RtcEngineHolder.getInstance().onRoomSwitch(2);
				RoomMusicHelper.release();
            }
            // Both forbid flags are cleared on every entry, whatever the type.
            VoiceChatFlags.isRestoreForbidden = false;
            VoiceChatFlags.isForbiddenRewrite = false;
            // Mount gift data is cleared unless the room is being restored with type "minimize".
            if (!"minimize".equals(type)) {
                VoiceRoomStateHolder.getInstance().setMountGiftData(null, null, -1, 2);
            }
            Intent intent = new Intent(context, FunVoiceRoomActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("type", type);
            context.startActivity(intent);
            // Posted after the start, so the order and person room screens close and only the fun
            // room stays open.
            EventBus.getDefault().post(new FinishOrderVoiceRoomEvent());
            EventBus.getDefault().post(new FinishPersonVoiceRoomEvent());
        }
    }

    public static void startLoginActivity(Context context,LoginSource loginSource,ForbidData data,String reason) {
        // Runs on the UI thread so that it can be called from background callbacks.
        ThreadExecutor.runOnUI(new Runnable() {
            @Override
            public void run() {
                try {
                    // Logs out first. Then MainActivity is opened on the playmates tab, and
                    // LoginActivity is started with CLEAR_TOP on top of it, so closing login lands
                    // on the main screen. Failures are only logged.
                    CurrentUserHelper.INSTANCE.logout(MyApplication.instance.getSessionManager(), reason);
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("param_navigation_id", R.id.navigation_playmates);
                    context.startActivity(intent);

                    Intent intent1 = new Intent(context,LoginActivity.class);
                    intent1.putExtra("source",loginSource);
                    intent1.putExtra("data",data);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                }catch (Exception e){
                    Log.i("TencentIMHelper", "LOGIN 3434 forbidData : " + e);
                }

            }
        });
    }

    public static void startLotteryActivity(Context context,String source) {
        Class activityClz = LotteryActivity.class;
        // The lottery screen is chosen by the discount helper's new-wheel flag; otherwise the old
        // screen is used.
        if (DiscountHelper.Companion.getInstance().getUseNewLuckyWheel()) {
            activityClz = LotteryNewActivity.class;
        }
        Intent intent = new Intent(context, activityClz);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    public static void startPersonVoiceRoomActivity(Context context, LoginVoiceRoomData data, String type) {
        if (context != null && data != null) {
            // Mirrors startFunVoiceRoomActivity with its own switch code. The events it posts
            // close the order and fun room screens instead.
            if (VoiceRoomStateHolder.getInstance().lastRoomId != data.getRoomId()) {
                RtcEngineHolder.getInstance().onRoomSwitch(3);
				RoomMusicHelper.release();
            }
            VoiceChatFlags.isRestoreForbidden = false;
            VoiceChatFlags.isForbiddenRewrite = false;
            if (!"minimize".equals(type)) {
                VoiceRoomStateHolder.getInstance().setMountGiftData(null, null, -1, 3);
            }
            Intent intent = new Intent(context, PersonVoiceRoomActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("type", type);
            context.startActivity(intent);
            EventBus.getDefault().post(new FinishOrderVoiceRoomEvent());
            EventBus.getDefault().post(new FinishFunVoiceRoomEvent());
        }
    }

    public static void startPlayerCenterActivity(Context context, String source) {
        // The screen opens from the callback, not at once. NewPlayerBCenterActivity is used only
        // when an entry arrives with isShowNewUI true. A null entry, a false flag or an error all
        // open NewPlayerCenterActivity. Every branch logs the show only when source is non-empty.
        NewPlayerCenterHelper.getInstance().getNewPlayerTaskEntry(new ResultCallback2<NewPlayerTaskEntry>() {
            @Override
            public void onResult(NewPlayerTaskEntry data) {
                if (data == null) {
                    Intent intent = new Intent(context, NewPlayerCenterActivity.class);
                    context.startActivity(intent);
                    if (!TextUtils.isEmpty(source)) {
                        LoggerUtils.logNewPlaymateTaskShow(source);
                    }
                } else {
                    if (data.isShowNewUI()) {
                        Intent intent = new Intent(context, NewPlayerBCenterActivity.class);
                        context.startActivity(intent);
                        if (!TextUtils.isEmpty(source)) {
                            LoggerUtils.logNewPlaymateTaskShow(source);
                        }
                    } else {
                        Intent intent = new Intent(context, NewPlayerCenterActivity.class);
                        context.startActivity(intent);
                        if (!TextUtils.isEmpty(source)) {
                            LoggerUtils.logNewPlaymateTaskShow(source);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Intent intent = new Intent(context, NewPlayerCenterActivity.class);
                context.startActivity(intent);
                if (!TextUtils.isEmpty(source)) {
                    LoggerUtils.logNewPlaymateTaskShow(source);
                }
            }
        });
    }




    public static void startRoomSettingActivity(Activity activity, LoginVoiceRoomData data, List<String> forbiddenWordList) {
        if (isFinishing(activity)) {
            return;
        }
        Intent intent = new Intent(activity, RoomSettingActivity.class);
        intent.putExtra("data", data);
        // The list is passed only when it is non-empty. The cast needs the caller's list to be an
        // ArrayList, or it throws ClassCastException.
        if (forbiddenWordList != null && forbiddenWordList.size() > 0) {
            intent.putStringArrayListExtra("id", (ArrayList) forbiddenWordList);
        }
        activity.startActivity(intent);
    }

    public static void startSVipCenterActivity(Context context, String source) {
        if (context == null) {
            return;
        }

        // The configs are fetched before anything opens. An empty super-VIP URL opens nothing, and
        // the callback returns null because the Kotlin function type expects Unit.
        GlobalConfigsHelper.Companion.getInstance().fetchGlobalConfigs(false, new Function1<GlobalConfigs, Unit>() {

            @Override
            public Unit invoke(GlobalConfigs globalConfigs) {
                String url = globalConfigs.getSvip_detail_url();
                if (TextUtils.isEmpty(url)) {
                    return null;
                }

                String outUrl = null;

                // A non-empty source is appended as a "source=<value>" parameter; otherwise the
                // URL only goes through getAppendUri.
                if (TextUtils.isEmpty(source)) {
                    outUrl = UrlUtils.INSTANCE.getAppendUri(url);
                } else {
                    outUrl = UrlUtils.INSTANCE.getAppendUriWidthParams(url, "source=" + source);
                }

                WebActivity.Companion.start(context, outUrl, false, true,"",false);

                return null;
            }
        });


    }


    public static void startSelectCountryActivity(Fragment fragment) {
        // A null fragment, or one whose getContext returns null, is ignored. The result comes back
        // to the fragment's onActivityResult with request code 130.
        if (fragment == null) {
            return;
        }
        try {
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            fragment.startActivityForResult(new Intent(context, SelectCountryActivity.class), 130);
        } catch (Exception e) {
        }
    }

    public static void startSettingActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Points the system app-details settings at this app's own package. The result returns to
        // the activity under request code 109.
        Uri uri = Uri.fromParts("package", MyApplication.instance.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 109);
    }

    public static void startSmsShare(Activity activity, String content) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sendIntent.putExtra("sms_body", content);
            activity.startActivity(sendIntent);
        } catch (Exception e) {
        }
    }

    public static void startStoreMarket(Activity activity) {
        // Falls back to the application context when there is no activity. NEW_TASK is added
        // because a non-activity context can't start an activity without it.
        Context context = activity != null ? activity : MyApplication.appContext;
        Context appContext = MyApplication.instance;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tries the web store URL first. If starting it throws, the same intent is retried with
        // the market scheme, and a second failure is only printed.
        try {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appContext.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                intent.setData(Uri.parse("market://details?id=" + appContext.getPackageName()));
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public static void startSystemShare(Activity activity, String content) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, ResourceUtil.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The chooser is titled with the activity title, and the app name goes in as the
            // subject. Any failure is ignored.
            activity.startActivity(Intent.createChooser(intent, activity.getTitle()));
        } catch (Exception e) {
        }
    }

    public static void startUserDetailActivity(Context context, Long userId, String source, Boolean isFriend) {
        if (context == null || userId == null) {
            return;
        }

        // A null isFriend counts as false, so only an explicit true opens the friend detail
        // screen.
        if (isFriend != null && isFriend) {
            FriendUserDetailActivity.Starter.start(context,userId,source);
        } else {
            UserDetailActivity.Launcher.start(context, userId, 0, source);
        }


    }

    public static void startVoiceChatActivity(Activity activity, GameRoom data) {
        if (isFinishing(activity)) {
            return;
        }
    }

    public static void startVoiceRoomActivity(Context context, LoginVoiceRoomData data, String type) {
        if (context != null && data != null) {
            // Mirrors startFunVoiceRoomActivity with its own switch code. The events it posts
            // close the fun and person room screens.
            if (VoiceRoomStateHolder.getInstance().lastRoomId != data.getRoomId()) {
                RtcEngineHolder.getInstance().onRoomSwitch(1);
				RoomMusicHelper.release();
            }
            VoiceChatFlags.isRestoreForbidden = false;
            VoiceChatFlags.isForbiddenRewrite = false;
            if (!"minimize".equals(type)) {
                VoiceRoomStateHolder.getInstance().setMountGiftData(null, null, -1, 1);
            }
            Intent intent = new Intent(context, VoiceRoomActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("type", type);
            context.startActivity(intent);
            EventBus.getDefault().post(new FinishFunVoiceRoomEvent());
            EventBus.getDefault().post(new FinishPersonVoiceRoomEvent());
        }
    }

    public static void startWhatsAppShare(Activity activity, String message) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Limited to one package. If starting it throws, for example because no app handles
            // that package, a not-installed toast is shown.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            AppToast.show(R.string.whatsapp_not_installed);
        }
    }

    public static void startVoiceChatActivity(Context activity, VoiceChatInfo data, long roomId, long startTime) {
        if (activity == null) {
            return;
        }
        try {
            Intent intent = new Intent(activity, VoiceChatActivity.class);
            // NEW_TASK lets a non-activity context start the call screen. CLEAR_TOP reuses an
            // existing call screen in the task instead of stacking another.
            int VECTOR = (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(VECTOR);
            intent.putExtra("data", data);
            // The room id goes under the "timeStamp" key, and the receiving screen must read it
            // from there.
            intent.putExtra("timeStamp", roomId);
            intent.putExtra("START_CALL_TIME", startTime);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

}
