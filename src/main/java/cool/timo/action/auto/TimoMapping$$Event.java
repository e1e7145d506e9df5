/*
 * Generated lookup from event keys to fully qualified action class names, in the shape
 * ActionProcessor.parseResource emits: one put per BindEvent class, keyed by the annotation's
 * value.
 */
package cool.timo.action.auto;

import java.util.HashMap;

public class TimoMapping$$Event {
    /**
     * Builds a new HashMap on every call, so a caller may change its copy without affecting later
     * calls; the class names are plain strings, and nothing here loads or checks those classes.
     */
    public static HashMap<String, String> getMappingMap() {
        // All 44 keys below are distinct, so the returned map holds 44 entries; HashMap iteration
        // order does not follow the order of the put calls.
        HashMap<String, String> arrayMap = new HashMap<>();
        // Keys are matched exactly and case-sensitively; HashMap.get returns null for a key not
        // listed.
        arrayMap.put("new_player_benefits", "com.caldetia.android.action.ActionNewPlayerBenefits");
        arrayMap.put("my_coupon", "com.caldetia.android.action.ActionCoupon");
        arrayMap.put("voice_room", "com.caldetia.android.action.ActionVoiceRoom");
        arrayMap.put("user_moment", "com.caldetia.android.action.ActionMomentDetail");
        arrayMap.put("room_withdrawal_history", "com.caldetia.android.action.ActionRoomWithdrawalHistory");
        arrayMap.put("vip_center", "com.caldetia.android.action.ActionVipCenter");
        arrayMap.put("room_dashboard", "com.caldetia.android.action.ActionRoomDashboard");
        arrayMap.put("my_backpack", "com.caldetia.android.action.ActionMyBackpack");
        arrayMap.put("skill_list", "com.caldetia.android.action.ActionSkillList");
        arrayMap.put("recharge", "com.caldetia.android.action.ActionRecharge");
        arrayMap.put("order_list", "com.caldetia.android.action.ActionOrderList");
        arrayMap.put("voice_room_player_info", "com.caldetia.android.action.ActionVoiceRoomPlayerInfo");
        arrayMap.put("skill_detail", "com.caldetia.android.action.ActionSkillDetail");
        arrayMap.put("player_video_learn", "com.caldetia.android.action.ActionPlayerVideoLearn");
        arrayMap.put("become_player", "com.caldetia.android.action.ActionBecomePlayer");
        arrayMap.put("wallet", "com.caldetia.android.action.ActionWallet");
        arrayMap.put("user_info", "com.caldetia.android.action.ActionUserInfo");
        arrayMap.put("withdrawal_history", "com.caldetia.android.action.ActionWithdrawalHistory");
        arrayMap.put("voice_room_list", "com.caldetia.android.action.ActionVoiceRoomList");
        arrayMap.put("search", "com.caldetia.android.action.ActionSearch");
        arrayMap.put("lottery_wheel", "com.caldetia.android.action.ActionLotteryWheel");
        arrayMap.put("home", "com.caldetia.android.action.ActionHome");
        // web_dialog and web_view map to two different classes, so similar keys are not
        // interchangeable.
        arrayMap.put("web_dialog", "com.caldetia.android.action.ActionWebViewDialog");
        arrayMap.put("friend_user_info", "com.caldetia.android.action.ActionFriendUserInfo");
        // Keys need not match the class name: live_room maps to ActionVideoRoom, and update below
        // maps to ActionAppUpdate.
        arrayMap.put("live_room", "com.caldetia.android.action.ActionVideoRoom");
        arrayMap.put("flash_order_start", "com.caldetia.android.action.ActionFlashOrder");
        arrayMap.put("chat", "com.caldetia.android.action.ActionChat");
        arrayMap.put("open_gift_shelf", "com.caldetia.android.action.ActionOpenGiftShelf");
        arrayMap.put("toast", "com.caldetia.android.action.ActionToast");
        arrayMap.put("refresh_amount", "com.caldetia.android.action.ActionRefreshAmount");
        arrayMap.put("host_order_service", "com.caldetia.android.action.ActionHostOrderService");
        arrayMap.put("setting", "com.caldetia.android.action.ActionSetting");
        arrayMap.put("player_score", "com.caldetia.android.action.ActionPlayerScore");
        arrayMap.put("player_center_video_list", "com.caldetia.android.action.ActionPlayerCenterVideoList");
        arrayMap.put("skill_more", "com.caldetia.android.action.ActionSkillMore");
        // This class name uses different wording from its key, so trace an action by its key
        // rather than by class name.
        arrayMap.put("buy_first_gift_package", "com.caldetia.android.action.ActionBuyPaketSpesial");
        arrayMap.put("top_up", "com.caldetia.android.action.ActionTopUp");
        arrayMap.put("player_authenticate", "com.caldetia.android.action.ActionPlayerAuthenticate");
        arrayMap.put("bai_shun_game", "com.caldetia.android.action.ActionBaiShunGame");
        arrayMap.put("web_view", "com.caldetia.android.action.ActionWebView");
        arrayMap.put("lita_university", "com.caldetia.android.action.ActionLitaUniversity");
        arrayMap.put("noble_center", "com.caldetia.android.action.ActionNobleCenter");
        arrayMap.put("my_dashboard", "com.caldetia.android.action.ActionMyDashboard");
        // The last put; adding an entry means one more put before the return, with the value given
        // as a qualified class name.
        arrayMap.put("update", "com.caldetia.android.action.ActionAppUpdate");
        return arrayMap;
    }
}
