/*
 * Holds a flat set of app-wide configuration values (mostly nullable switches, page URLs and
 * settings) and turns some of them into ready-to-use booleans, defaults and URLs. Because
 * @Parcelize builds the Parcel code from the constructor, the whole object can be passed between
 * Android components. Each derived property reads the current field values on every call, so
 * changes to the var fields show up in later reads. Switches arrive as both Int and String, so
 * each getter compares against the matching type.
 */
package com.caldetia.android.data.model

import app.telemetry.AnalyticsTracker

import android.os.Parcelable

import com.android.billingclient.api.v_2
import com.caldetia.android.ui.utils.UrlUtils

import kotlinx.parcelize.Parcelize

/**
 * Only primary-constructor properties are written to and restored from the Parcel, including the
 * var ones such as endType or loginTypeConfig. The derived properties in the body are recomputed
 * after unparcelling, not stored.
 */
@Parcelize
data class GlobalConfigs(
    val show_player_apply: Int?,
    val app_update_type: Int?,
    val app_update_describ: String?,
    val show_score_report: Int?,
    val show_phone_call: Int?,
    val show_referral_report: Int?,
    val player_apply_url: String?,
    val player_skill_manage_url: String?,
    val player_tutorial_url: String?,
    val faq_url: String?,
    val appeal_refund_url: String?,
    val show_hot_moment: Int?,
    val report_form_url: String?,
    val lita_score_specification_url: String?,
    val current_time: Long? = 0,
    val player_level_benefit_url: String?,
    val official_social_media_url: String?,
    val customer_service_url: String?,
    val developer_private_key: String?,
    val game_vote_url: String?,
    val referral_link_prefix: String?,
    val hide_moment: Int?,
    val hide_gift: Int?,
    val hide_call: Int?,
    val proxy_vip2: String?,
    val proxy_headbox: String?,
    val switch_voice_room_dice: Int? = 0,
    val order_notification_setting_show: Int?,
    val room_list: Int?,
    val use_new_lucky_wheel: Boolean?,
    val new_flash_order_host_order_enter: Boolean?,
    val locale: String?,
    val proxyHeader: String?,
    var loginTypeConfig: LoginTypeConfig?,
    var follow_host_time_interval: Long?,
    var litaTeamUserIds: List<OptionUser>?,
    var systemNotifyUserIds: List<OptionUser>?,
    val play_order_review_appeal_url: String?,
    var endType: String? = "",
    var endTime: Long? = 0,
    var reason: String? = "",
    var thisAbNb: String? = "",
    var room_joseph: String? = "",
    val userLocale: String?,
    val skill_apply_protocol: String?,
    val skill_apply_success: String?,
    val player_view_num_to_pop_discount: Int?,
    val proxy_noble: String?,
    val noble_faq_url: String?,
    val noble_global_switch: Int?,
    val contact_us_url: String?,
    val customer_service_im_url: String?,
    val room_ktv_switch: String?,
    val useless_settings_url: String?,
    val useless_player_detail_url: String?,
    val player_agreement_url: String?,
    val diamond_exchange_url: String?,
    val live_doorplate: Int?,
    val live_chat_doorplate: Int?,
    val anchor_agreement: String?,
    val square_dancing: String?,
    val multiverse: ConfigsMultiverse?,
    var billionare_club_page: String?,
    var report_voice_user_url: String?,
    var svip_global_switch: Int?,
    var svip_detail_url: String?,
    var rsa_switch: RSASwitch?,
    var flash_order_explain_page: String?,
    var mass_sending_doorplate: String?,
    var mass_send_h5_url: String?,
    var gift_highlight_page: String?,
    var lucky_wheel_guide_pop_delay: String?,
    var lucky_wheel_guide_url: String?,
    var room_week_winner_page: String?,
    var auto_greet_delay: String?,
    var countryCode: String?,
    var cdn_salt: String?,
    val lita_course_show: Boolean?,
    var show_lw_discount: Int?,
    var new_uer_lottery_v1: String?,
    var voice_room_detail_h5_url: String?,
    var blank_private_chat_recommend_switch: Int?,
    var guaranteedWinZoneUrl: String?,
    var skill_page_guaranteed_win_info_h5_url: String?,
    var access_app_limit: Int?,
    var home_room_celebration_show: Int?,
    var home_room_celebration_url: String?,
    var room_celebration_apply_page: String?,
    var official_social_media_show: Int?,
    var official_social_media_desc: String?,
    var negFeedbackResult: Boolean?,
    var player_other_talent_card: Int?,
    var lita_web_host: String?,
    var vip_center_page: String?,
    var attention_online_reminder: AttentionOnlineReminder?,
    var intimacyDetailUrl: String?,
    var friendReportUrl: String?
) : Parcelable {

    // Adds a new_order_guide_v1 query parameter to new_uer_lottery_v1. Its value comes from
    // AnalyticsTracker.getIntConfig and falls back to 0 when that returns null.
    val newUerLotteryV1Url: String?
        get() = UrlUtils.getAppendUriWidthParams(this.new_uer_lottery_v1,
            "new_order_guide_v1=${AnalyticsTracker.getIntConfig(0,"new_order_guide_v1")?:0}")

    // The match is exact and case-sensitive, so "Show" or null gives false.
    val isShowVoiceRoomEntry: Boolean get() = this.room_joseph == "show"

    // Any non-empty value other than "C" counts. For example, "A" or "B" gives true, while null,
    // "" or "C" gives false.
    val isNewHome: Boolean
        get() = !this.thisAbNb.isNullOrEmpty() && this.thisAbNb != "C"

    // True only when locale is exactly "in". A value such as "in_ID" gives false.
    val isIndonesia: Boolean
        get() = !this.locale.isNullOrEmpty() && this.locale == "in"

    // Falls back to 3 only when the field is null. An explicit 0 stays 0.
    val playerDiscount: Int
        get() = this.player_view_num_to_pop_discount ?: 3

    // The switch is compared as the String "1", so "true" or " 1" gives false.
    val isRoomKtvOpen: Boolean
        get() = "1" == this.room_ktv_switch

    // Does a linear scan of the list. A null list gives false, and duplicate entries do not change
    // the result.
    fun isLitaTeam(userID: Long): Boolean {
        return this.litaTeamUserIds?.any { it.userId == userID } ?: false
    }

    fun isSystemNotify(userID: Long): Boolean {
        return this.systemNotifyUserIds?.any { it.userId == userID } ?: false
    }

    // A null switch never equals 1, so a missing value counts as closed.
    val isNobleGlobalOpen: Boolean get() = this.noble_global_switch == 1

    // Unlike the Int switches, this one is a String and must be exactly "1".
    val isDoorplateOpen: Boolean get() = "1" == this.mass_sending_doorplate
    val isShowSvip: Boolean get() = this.svip_global_switch == 1

    // The config value is read as seconds and turned into milliseconds. For example, "5" gives
    // 5000, and null gives 0.
    val autoGreetDelayTime: Long get() = ((this.auto_greet_delay?.toLong() ?: 0L) * 1000L)

    // A null switch is treated as 0, so only an explicit 1 turns the recommendation on.
    val isShowRecommendPlayerByChatList: Boolean
        get() = (blank_private_chat_recommend_switch ?:0) == 1

    val isShowEnsureWin: Boolean
        get() = v_2.e(this.guaranteedWinZoneUrl)

    val isShowHomeRoomCelebration: Boolean
        get() = (this.home_room_celebration_show ?: 0) == 1

    // A null value counts as hidden, the same way as the celebration flag above.
    val isShowOfficialSocialMedia: Boolean
        get() = (this.official_social_media_show ?: 0) == 1

    // Gives false when either the reminder object or its show flag is null.
    val isShowAttentionOnlineReminder: Boolean
        get() = this.attention_online_reminder?.show ?: false

}
