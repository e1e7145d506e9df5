/*
 * Maps 380 string-resource names to distinct int identifiers through public static final fields of
 * one final class that has no methods and no mutable state, so no call order matters. The values
 * start at 0x7f130000 and rise by exactly one per field in declaration order, ending at 0x7f13017b
 * with no gap or repeat. Fields follow plain character-code order of their names (digits, then
 * uppercase letters, then underscore, then lowercase letters), which is why numbered names do not
 * follow numeric order. Callers read a field and pass the int to an API that takes a string
 * resource identifier, such as Android's Resources.getString(int).
 */
package com.caldetia.android;

/**
 * Holds only constants. No constructor is declared, so Java supplies a public no-argument one, but
 * an instance has no fields of its own and every member is reached statically. Being final, the
 * class cannot be extended.
 */
public final class R$string {
    /**
     * Every field is a constant variable (static, final, primitive, set from a literal), so Java
     * copies the literal into each class that refers to it. A changed value here reaches an
     * already-built caller only after that caller is recompiled. The value of the field at
     * zero-based position k is 0x7f130000 + k, and this first field takes the base itself.
     */
    public static final int Customer_support_name = 0x7f130000;
    public static final int Instant_reply_switch = 0x7f130001;
    public static final int NSCameraUsageDescription = 0x7f130002;
    public static final int NSLocalNetworkUsageDescription = 0x7f130003;
    public static final int NSLocationWhenInUseUsageDescription = 0x7f130004;
    public static final int NSMicrophoneUsageDescription = 0x7f130005;
    public static final int NSPhotoLibraryUsageDescription = 0x7f130006;
    public static final int NSUserTrackingUsageDescription = 0x7f130007;
    /**
     * NSmediaUsageDescription comes after NSUserTrackingUsageDescription and gets 0x7f130008
     * because ordering is by character code, where lowercase m (0x6d) follows uppercase U (0x55).
     * A case-insensitive order would have placed it between NSLocationWhenInUseUsageDescription
     * and NSMicrophoneUsageDescription.
     */
    public static final int NSmediaUsageDescription = 0x7f130008;
    public static final int Recover_message_button = 0x7f130009;
    public static final int Set_successfully_toast = 0x7f13000a;
    /**
     * A name that is a prefix of another sorts first: Sign_in_cheap_tips holds 0x7f13000b, and the
     * longer Sign_in_cheap_tips_double_player follows at 0x7f13000c.
     */
    public static final int Sign_in_cheap_tips = 0x7f13000b;
    public static final int Sign_in_cheap_tips_double_player = 0x7f13000c;
    public static final int What_is_flash_order_title = 0x7f13000d;
    /**
     * Lowercase-initial names start here at offset 14 (0x7f13000e), after the 14 uppercase-initial
     * names. The abc_ names form a run of 27 fields, 0x7f13000e through 0x7f130028.
     */
    public static final int abc_action_bar_home_description = 0x7f13000e;
    public static final int abc_action_bar_up_description = 0x7f13000f;
    public static final int abc_action_menu_overflow_description = 0x7f130010;
    public static final int abc_action_mode_done = 0x7f130011;
    public static final int abc_activity_chooser_view_see_all = 0x7f130012;
    public static final int abc_activitychooserview_choose_application = 0x7f130013;
    public static final int abc_capital_off = 0x7f130014;
    public static final int abc_capital_on = 0x7f130015;
    public static final int abc_menu_alt_shortcut_label = 0x7f130016;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f130017;
    public static final int abc_menu_delete_shortcut_label = 0x7f130018;
    public static final int abc_menu_enter_shortcut_label = 0x7f130019;
    public static final int abc_menu_function_shortcut_label = 0x7f13001a;
    public static final int abc_menu_meta_shortcut_label = 0x7f13001b;
    public static final int abc_menu_shift_shortcut_label = 0x7f13001c;
    public static final int abc_menu_space_shortcut_label = 0x7f13001d;
    public static final int abc_menu_sym_shortcut_label = 0x7f13001e;
    public static final int abc_prepend_shortcut_label = 0x7f13001f;
    public static final int abc_search_hint = 0x7f130020;
    public static final int abc_searchview_description_clear = 0x7f130021;
    public static final int abc_searchview_description_query = 0x7f130022;
    public static final int abc_searchview_description_search = 0x7f130023;
    public static final int abc_searchview_description_submit = 0x7f130024;
    public static final int abc_searchview_description_voice = 0x7f130025;
    public static final int abc_shareactionprovider_share_with = 0x7f130026;
    public static final int abc_shareactionprovider_share_with_application = 0x7f130027;
    public static final int abc_toolbar_collapse_description = 0x7f130028;
    /**
     * abnormal_ sorts after abc_ because c precedes n at the third character. The step stays one:
     * abc_toolbar_collapse_description is 0x7f130028 and abnormal_recharge_behavior is 0x7f130029.
     */
    public static final int abnormal_recharge_behavior = 0x7f130029;
    public static final int abnormal_room_behavior = 0x7f13002a;
    public static final int about_archive = 0x7f13002b;
    public static final int about_archive_desc = 0x7f13002c;
    public static final int about_instant_reply_popup_title = 0x7f13002d;
    public static final int about_instant_reply_text = 0x7f13002e;
    public static final int about_lita_label = 0x7f13002f;
    public static final int about_use_fasterpay_explanation = 0x7f130030;
    public static final int about_use_xendit_explanation = 0x7f130031;
    public static final int abusive_host_ethics = 0x7f130032;
    public static final int abusive_host_features_toast = 0x7f130033;
    public static final int abusive_language_content = 0x7f130034;
    /**
     * Number words inside names sort as text, not by count: fiveteen, fourteen, nine, nineteen,
     * seven, ten, thirteen. The nine subtitle and title (0x7f130039, 0x7f13003a) come before the
     * nineteen subtitle (0x7f13003b) because underscore precedes t after the shared "nine".
     */
    public static final int academy_course_video_fiveteen_subtitle = 0x7f130035;
    public static final int academy_course_video_fiveteen_title = 0x7f130036;
    public static final int academy_course_video_fourteen_subtitle = 0x7f130037;
    public static final int academy_course_video_fourteen_title = 0x7f130038;
    public static final int academy_course_video_nine_subtitle = 0x7f130039;
    public static final int academy_course_video_nine_title = 0x7f13003a;
    public static final int academy_course_video_nineteen_subtitle = 0x7f13003b;
    public static final int academy_course_video_nineteen_title = 0x7f13003c;
    public static final int academy_course_video_seven_subtitle = 0x7f13003d;
    public static final int academy_course_video_seven_title = 0x7f13003e;
    /**
     * The ten-quiz choices sort as four, one, three, two, so choice_four holds 0x7f13003f and
     * choice_two holds 0x7f130042. Value order here does not match the counting order the names
     * suggest.
     */
    public static final int academy_course_video_ten_quiz_one_choice_four = 0x7f13003f;
    public static final int academy_course_video_ten_quiz_one_choice_one = 0x7f130040;
    public static final int academy_course_video_ten_quiz_one_choice_three = 0x7f130041;
    public static final int academy_course_video_ten_quiz_one_choice_two = 0x7f130042;
    public static final int academy_course_video_ten_quiz_one_question_title = 0x7f130043;
    public static final int academy_course_video_ten_subtitle = 0x7f130044;
    public static final int academy_course_video_ten_title = 0x7f130045;
    public static final int academy_course_video_thirteen_subtitle = 0x7f130046;
    public static final int academy_course_video_thirteen_title = 0x7f130047;
    /**
     * accept_ follows academy_ because the third characters compare a before c. accept_button
     * holds 0x7f130048, offset 72, which makes it the 73rd field.
     */
    public static final int accept_button = 0x7f130048;
    public static final int accept_more_than_6_members_notice = 0x7f130049;
    public static final int accept_order_button = 0x7f13004a;
    public static final int accept_someone_join_team_notice = 0x7f13004b;
    public static final int accepted_by_leader_notice = 0x7f13004c;
    /**
     * The account_alter_ names fill 22 consecutive values, 0x7f13004d through 0x7f130062. The
     * income_ entries sit in the middle of that run because i falls between c (coin_prize) and m
     * (move_bonus).
     */
    public static final int account_alter_adjust = 0x7f13004d;
    public static final int account_alter_coin_prize = 0x7f13004e;
    public static final int account_alter_income_duty_bonus = 0x7f13004f;
    public static final int account_alter_income_gift = 0x7f130050;
    public static final int account_alter_income_host_order_bonus = 0x7f130051;
    public static final int account_alter_income_leaderboard = 0x7f130052;
    public static final int account_alter_income_live_gift = 0x7f130053;
    public static final int account_alter_income_new_player_task = 0x7f130054;
    public static final int account_alter_income_order = 0x7f130055;
    public static final int account_alter_income_referral = 0x7f130056;
    public static final int account_alter_income_weekly_bonus = 0x7f130057;
    public static final int account_alter_income_withdraw = 0x7f130058;
    public static final int account_alter_income_withdraw_rejected = 0x7f130059;
    public static final int account_alter_move_bonus_invite = 0x7f13005a;
    public static final int account_alter_move_bonus_order = 0x7f13005b;
    public static final int account_alter_move_bonus_sign_on = 0x7f13005c;
    public static final int account_alter_new_user_bonus = 0x7f13005d;
    public static final int account_alter_order_cancel = 0x7f13005e;
    public static final int account_alter_order_expense = 0x7f13005f;
    public static final int account_alter_order_withdraw = 0x7f130060;
    public static final int account_alter_recharge = 0x7f130061;
    public static final int account_alter_send_gift = 0x7f130062;
    /**
     * The four ban reasons (0x7f130064 to 0x7f130067) fall between permanent_desc and time_desc,
     * since p precedes r and r precedes t.
     */
    public static final int account_ban_permanent_desc = 0x7f130063;
    public static final int account_ban_reason1 = 0x7f130064;
    public static final int account_ban_reason2 = 0x7f130065;
    public static final int account_ban_reason3 = 0x7f130066;
    public static final int account_ban_reason4 = 0x7f130067;
    public static final int account_ban_time_desc = 0x7f130068;
    public static final int account_error_litateam_push = 0x7f130069;
    public static final int account_has_delete_toast = 0x7f13006a;
    public static final int account_lock_notice = 0x7f13006b;
    public static final int account_suspension = 0x7f13006c;
    public static final int account_withdrawal_restricted = 0x7f13006d;
    /**
     * act_214_invite_other_had_cp1 (0x7f13006e) sorts before the act_21_xmas_ names because at the
     * seventh character the digit 4 precedes underscore.
     */
    public static final int act_214_invite_other_had_cp1 = 0x7f13006e;
    public static final int act_21_xmas_magic_box_notify1_desc = 0x7f13006f;
    public static final int act_21_xmas_magic_box_notify1_tittle = 0x7f130070;
    public static final int act_21_xmas_magic_box_notify2_desc = 0x7f130071;
    public static final int act_21_xmas_magic_box_notify2_tittle = 0x7f130072;
    /**
     * Numbered suffixes sort by text: act_401_backend_1 is 0x7f130073, _10 is 0x7f130074, _11 is
     * 0x7f130075, and only then _2 at 0x7f130076. The _9 entry closes the run at 0x7f13007d.
     */
    public static final int act_401_backend_1 = 0x7f130073;
    public static final int act_401_backend_10 = 0x7f130074;
    public static final int act_401_backend_11 = 0x7f130075;
    public static final int act_401_backend_2 = 0x7f130076;
    public static final int act_401_backend_3 = 0x7f130077;
    public static final int act_401_backend_4 = 0x7f130078;
    public static final int act_401_backend_5 = 0x7f130079;
    public static final int act_401_backend_6 = 0x7f13007a;
    public static final int act_401_backend_7 = 0x7f13007b;
    public static final int act_401_backend_8 = 0x7f13007c;
    public static final int act_401_backend_9 = 0x7f13007d;
    /**
     * act_Valentine_copy takes 0x7f13007e, between the act_401 entries and
     * act_bench_consume_detail, because uppercase V sorts after digits and before every lowercase
     * letter.
     */
    public static final int act_Valentine_copy = 0x7f13007e;
    public static final int act_bench_consume_detail = 0x7f13007f;
    public static final int act_bet_too_much = 0x7f130080;
    public static final int act_box_num_insufficient = 0x7f130081;
    /**
     * The detai_ names (0x7f130082 to 0x7f130086) precede detail_full (0x7f130087) because
     * underscore sorts before lowercase l at the point where the two spellings differ.
     */
    public static final int act_carveupcoins_pool_invite_detai_correct = 0x7f130082;
    public static final int act_carveupcoins_pool_invite_detai_full_1 = 0x7f130083;
    public static final int act_carveupcoins_pool_invite_detai_full_2 = 0x7f130084;
    public static final int act_carveupcoins_pool_invite_detai_full_3 = 0x7f130085;
    public static final int act_carveupcoins_pool_invite_detai_region = 0x7f130086;
    public static final int act_carveupcoins_pool_invite_detail_full = 0x7f130087;
    public static final int act_carveupcoins_pool_invite_message_1 = 0x7f130088;
    public static final int act_carveupcoins_pool_invite_message_2 = 0x7f130089;
    public static final int act_carveupcoins_pool_invite_message_title = 0x7f13008a;
    public static final int act_click_toast = 0x7f13008b;
    public static final int act_cp_sweet_cupid_arrow_title = 0x7f13008c;
    public static final int act_equipment_stock_toast = 0x7f13008d;
    public static final int act_error_type = 0x7f13008e;
    public static final int act_event_unstart = 0x7f13008f;
    public static final int act_fool_chat_index_negative_description = 0x7f130090;
    public static final int act_fool_chat_index_negative_title = 0x7f130091;
    public static final int act_fool_chat_index_positive_description = 0x7f130092;
    public static final int act_fool_chat_index_positive_title = 0x7f130093;
    public static final int act_fool_chat_index_zero_description = 0x7f130094;
    public static final int act_fool_chat_index_zero_title = 0x7f130095;
    public static final int act_fool_room_index_negative = 0x7f130096;
    public static final int act_fool_room_index_positive = 0x7f130097;
    public static final int act_fool_room_index_zero = 0x7f130098;
    public static final int act_gala_cp_form_success_toast = 0x7f130099;
    public static final int act_gala_cp_formed_agree_toast = 0x7f13009a;
    public static final int act_gala_cp_formed_reject_button_toast = 0x7f13009b;
    public static final int act_gala_cp_invite_repeat_user = 0x7f13009c;
    /**
     * act_galacelebrity_ names follow all act_gala_cp_ names since underscore precedes c. Their
     * suffixes 2, 3, 4, 6, 7, 8 take consecutive values 0x7f13009d to 0x7f1300a2, so a missing
     * number in the names leaves no gap in the values.
     */
    public static final int act_galacelebrity_cp_invite_toast_2 = 0x7f13009d;
    public static final int act_galacelebrity_cp_invite_toast_3 = 0x7f13009e;
    public static final int act_galacelebrity_cp_invite_toast_4 = 0x7f13009f;
    public static final int act_galacelebrity_cp_invite_toast_6 = 0x7f1300a0;
    public static final int act_galacelebrity_cp_invite_toast_7 = 0x7f1300a1;
    public static final int act_galacelebrity_cp_invite_toast_8 = 0x7f1300a2;
    public static final int act_has_beted = 0x7f1300a3;
    public static final int act_idol_reward_notification = 0x7f1300a4;
    public static final int act_idol_reward_notification_text = 0x7f1300a5;
    public static final int act_light_up_toast = 0x7f1300a6;
    public static final int act_lita_team_1 = 0x7f1300a7;
    public static final int act_lita_team_2 = 0x7f1300a8;
    public static final int act_lita_team_3 = 0x7f1300a9;
    public static final int act_money_not_enough_toast = 0x7f1300aa;
    public static final int act_roomking_button = 0x7f1300ab;
    public static final int act_roomking_litanotice_1 = 0x7f1300ac;
    public static final int act_roomking_litanotice_2 = 0x7f1300ad;
    public static final int act_roomking_litanotice_3 = 0x7f1300ae;
    public static final int act_roomking_notice = 0x7f1300af;
    public static final int act_roomking_title = 0x7f1300b0;
    public static final int act_shop_level_toast = 0x7f1300b1;
    public static final int act_stock_toast = 0x7f1300b2;
    public static final int act_worldcup_convert_tab_3_obtained = 0x7f1300b3;
    public static final int act_worldcup_liatteam_prediction = 0x7f1300b4;
    public static final int act_worldcup_liatteam_prediction_fail = 0x7f1300b5;
    public static final int act_worldcup_liatteam_prediction_success = 0x7f1300b6;
    public static final int act_worldcup_liatteam_title = 0x7f1300b7;
    public static final int act_worldcup_tab_2_sp_stock_out = 0x7f1300b8;
    /**
     * Within act_worldcup_tab_3_, the digit-named _0 (0x7f1300b9) precedes convert_toast_1
     * (0x7f1300ba) because digits sort before letters. egg_toast precedes even_win because g
     * precedes v.
     */
    public static final int act_worldcup_tab_3_0 = 0x7f1300b9;
    public static final int act_worldcup_tab_3_convert_toast_1 = 0x7f1300ba;
    public static final int act_worldcup_tab_3_convert_toast_2 = 0x7f1300bb;
    public static final int act_worldcup_tab_3_egg_toast = 0x7f1300bc;
    public static final int act_worldcup_tab_3_even_win = 0x7f1300bd;
    public static final int act_worldcup_tab_3_kick_toast = 0x7f1300be;
    public static final int act_worldcup_tab_3_odd_win = 0x7f1300bf;
    /**
     * action_required_title comes after every act_ name because underscore in act_ sorts before i
     * in action. It therefore takes 0x7f1300c0, directly after act_worldcup_tab_3_odd_win at
     * 0x7f1300bf.
     */
    public static final int action_required_title = 0x7f1300c0;
    public static final int active_award_income = 0x7f1300c1;
    public static final int active_label = 0x7f1300c2;
    /**
     * activeness_label (0x7f1300c3) follows active_label (0x7f1300c2) because at the seventh
     * character underscore precedes n.
     */
    public static final int activeness_label = 0x7f1300c3;
    public static final int activity_end_auto_send_msg = 0x7f1300c4;
    public static final int activity_invite_auto_send_msg = 0x7f1300c5;
    public static final int add_button = 0x7f1300c6;
    public static final int add_music_button = 0x7f1300c7;
    public static final int add_new_common_words = 0x7f1300c8;
    public static final int add_new_common_words_benefits = 0x7f1300c9;
    public static final int add_order_button = 0x7f1300ca;
    public static final int add_skill_button = 0x7f1300cb;
    public static final int add_successfully_toast = 0x7f1300cc;
    /**
     * added_to_ names follow every add_ name since underscore precedes e at the fourth character.
     * add_successfully_toast holds 0x7f1300cc and added_to_boss_seat_queue holds 0x7f1300cd.
     */
    public static final int added_to_boss_seat_queue = 0x7f1300cd;
    public static final int added_to_regular_seat_queue = 0x7f1300ce;
    public static final int adjust_price_within_limit_toast = 0x7f1300cf;
    /**
     * The admin_ names span 124 consecutive values, 0x7f1300d0 through 0x7f13014b, still one apart
     * in declaration order.
     */
    public static final int admin_agree_button1 = 0x7f1300d0;
    public static final int admin_agree_button2 = 0x7f1300d1;
    public static final int admin_all_choice = 0x7f1300d2;
    public static final int admin_approved = 0x7f1300d3;
    public static final int admin_approved_button = 0x7f1300d4;
    public static final int admin_blurry_photo = 0x7f1300d5;
    public static final int admin_box_message = 0x7f1300d6;
    public static final int admin_cancel_button1 = 0x7f1300d7;
    public static final int admin_cancel_button2 = 0x7f1300d8;
    public static final int admin_cancel_withdrawal = 0x7f1300d9;
    public static final int admin_cancel_withdrawal_desc = 0x7f1300da;
    public static final int admin_check_history_picture = 0x7f1300db;
    public static final int admin_country = 0x7f1300dc;
    public static final int admin_date = 0x7f1300dd;
    public static final int admin_delete = 0x7f1300de;
    public static final int admin_delete_button = 0x7f1300df;
    public static final int admin_detele_agree_button = 0x7f1300e0;
    public static final int admin_detele_cancel_button = 0x7f1300e1;
    public static final int admin_detele_desc = 0x7f1300e2;
    public static final int admin_detele_reason = 0x7f1300e3;
    public static final int admin_detele_reason_desc = 0x7f1300e4;
    public static final int admin_id_already_exist = 0x7f1300e5;
    public static final int admin_id_already_exist2 = 0x7f1300e6;
    public static final int admin_id_audit = 0x7f1300e7;
    public static final int admin_id_cropped = 0x7f1300e8;
    public static final int admin_id_delete = 0x7f1300e9;
    public static final int admin_id_detail = 0x7f1300ea;
    public static final int admin_id_gender_different = 0x7f1300eb;
    public static final int admin_id_has_watermark = 0x7f1300ec;
    public static final int admin_id_pass = 0x7f1300ed;
    public static final int admin_id_registered = 0x7f1300ee;
    public static final int admin_id_rejected = 0x7f1300ef;
    public static final int admin_id_review = 0x7f1300f0;
    public static final int admin_id_review2 = 0x7f1300f1;
    public static final int admin_id_review3 = 0x7f1300f2;
    public static final int admin_id_review4 = 0x7f1300f3;
    public static final int admin_id_review5 = 0x7f1300f4;
    public static final int admin_id_review_detail = 0x7f1300f5;
    public static final int admin_id_under_age = 0x7f1300f6;
    public static final int admin_id_under_review = 0x7f1300f7;
    public static final int admin_info_mismatch = 0x7f1300f8;
    public static final int admin_irrelevant_id_photo = 0x7f1300f9;
    public static final int admin_label = 0x7f1300fa;
    public static final int admin_lol_tier_reject_res_sel = 0x7f1300fb;
    public static final int admin_no_condition = 0x7f1300fc;
    public static final int admin_no_option = 0x7f1300fd;
    public static final int admin_number_max_toast = 0x7f1300fe;
    /**
     * The sequence runs straight through the carry: admin_other_exist_player_no holds 0x7f1300ff
     * and the next field, admin_other_violation, holds 0x7f130100.
     */
    public static final int admin_other_exist_player_no = 0x7f1300ff;
    public static final int admin_other_violation = 0x7f130100;
    public static final int admin_payment_failure = 0x7f130101;
    public static final int admin_payment_failure_desc = 0x7f130102;
    public static final int admin_player_id_name = 0x7f130103;
    public static final int admin_player_id_name2 = 0x7f130104;
    public static final int admin_player_id_name3 = 0x7f130105;
    public static final int admin_player_id_number = 0x7f130106;
    public static final int admin_player_id_number2 = 0x7f130107;
    public static final int admin_player_id_number3 = 0x7f130108;
    public static final int admin_player_info = 0x7f130109;
    public static final int admin_player_interview_discord_link = 0x7f13010a;
    public static final int admin_player_interview_discord_link_button = 0x7f13010b;
    public static final int admin_player_interview_discord_link_desc = 0x7f13010c;
    public static final int admin_player_interview_discord_link_title = 0x7f13010d;
    public static final int admin_player_no = 0x7f13010e;
    public static final int admin_player_no2 = 0x7f13010f;
    public static final int admin_player_no3 = 0x7f130110;
    /**
     * The admin_punishment_violations_ names fill 29 values, 0x7f130111 through 0x7f13012d. Their
     * subgroups appear as block_skill, points_deduct, responsibilities, severe, sms, which is
     * their text order.
     */
    public static final int admin_punishment_violations_block_skill_notifi_body = 0x7f130111;
    public static final int admin_punishment_violations_block_skill_notifi_button = 0x7f130112;
    public static final int admin_punishment_violations_block_skill_notifi_title = 0x7f130113;
    public static final int admin_punishment_violations_block_skill_push_body = 0x7f130114;
    public static final int admin_punishment_violations_block_skill_push_title = 0x7f130115;
    public static final int admin_punishment_violations_points_deduct_notifi_body = 0x7f130116;
    public static final int admin_punishment_violations_points_deduct_notifi_button = 0x7f130117;
    public static final int admin_punishment_violations_points_deduct_notifi_title = 0x7f130118;
    public static final int admin_punishment_violations_points_deduct_push_body = 0x7f130119;
    public static final int admin_punishment_violations_points_deduct_push_title = 0x7f13011a;
    public static final int admin_punishment_violations_responsibilities = 0x7f13011b;
    public static final int admin_punishment_violations_responsibilities_chat = 0x7f13011c;
    public static final int admin_punishment_violations_responsibilities_dispute = 0x7f13011d;
    public static final int admin_punishment_violations_responsibilities_greeting = 0x7f13011e;
    public static final int admin_punishment_violations_responsibilities_reject_or_expire = 0x7f13011f;
    public static final int admin_punishment_violations_responsibilities_service_delay = 0x7f130120;
    public static final int admin_punishment_violations_responsibilities_voice = 0x7f130121;
    public static final int admin_punishment_violations_severe = 0x7f130122;
    public static final int admin_punishment_violations_severe_abuse = 0x7f130123;
    public static final int admin_punishment_violations_severe_age_or_gender = 0x7f130124;
    public static final int admin_punishment_violations_severe_fake_order = 0x7f130125;
    public static final int admin_punishment_violations_severe_fake_service = 0x7f130126;
    public static final int admin_punishment_violations_severe_harrass = 0x7f130127;
    public static final int admin_punishment_violations_severe_multiple_orders = 0x7f130128;
    public static final int admin_punishment_violations_severe_price = 0x7f130129;
    public static final int admin_punishment_violations_severe_private_transac = 0x7f13012a;
    public static final int admin_punishment_violations_severe_skill = 0x7f13012b;
    public static final int admin_punishment_violations_severe_transfer_orders = 0x7f13012c;
    public static final int admin_punishment_violations_sms = 0x7f13012d;
    public static final int admin_region = 0x7f13012e;
    public static final int admin_reject_button = 0x7f13012f;
    public static final int admin_reject_input_reason = 0x7f130130;
    /**
     * admin_reject_reason (0x7f130131) and its numbered forms 2 to 6 (0x7f130132 to 0x7f130136)
     * come before admin_rejected (0x7f130137) because underscore sorts before e.
     */
    public static final int admin_reject_reason = 0x7f130131;
    public static final int admin_reject_reason2 = 0x7f130132;
    public static final int admin_reject_reason3 = 0x7f130133;
    public static final int admin_reject_reason4 = 0x7f130134;
    public static final int admin_reject_reason5 = 0x7f130135;
    public static final int admin_reject_reason6 = 0x7f130136;
    public static final int admin_rejected = 0x7f130137;
    public static final int admin_review_history = 0x7f130138;
    public static final int admin_review_history_picture = 0x7f130139;
    public static final int admin_search = 0x7f13013a;
    public static final int admin_select = 0x7f13013b;
    public static final int admin_select_check = 0x7f13013c;
    public static final int admin_select_history = 0x7f13013d;
    public static final int admin_under_review = 0x7f13013e;
    public static final int admin_upload_id_time = 0x7f13013f;
    public static final int admin_upload_id_time2 = 0x7f130140;
    public static final int admin_upload_id_time3 = 0x7f130141;
    public static final int admin_upload_id_time4 = 0x7f130142;
    public static final int admin_withdrawal_account_wrong = 0x7f130143;
    public static final int admin_withdrawal_account_wrong_desc = 0x7f130144;
    public static final int admin_withdrawal_account_wrong_form = 0x7f130145;
    public static final int admin_withdrawal_account_wrong_form_desc = 0x7f130146;
    public static final int admin_withdrawal_info_mismatch = 0x7f130147;
    public static final int admin_withdrawal_info_mismatch_desc = 0x7f130148;
    public static final int admin_withdrawal_name_wrong = 0x7f130149;
    public static final int admin_withdrawal_name_wrong_desc = 0x7f13014a;
    /**
     * admin_yes_option closes the admin_ run at 0x7f13014b. advanced_magic_box follows at
     * 0x7f13014c because m precedes v at the third character.
     */
    public static final int admin_yes_option = 0x7f13014b;
    public static final int advanced_magic_box = 0x7f13014c;
    public static final int advanced_magic_box_explanation = 0x7f13014d;
    public static final int after_registration_confirm_cannot_kick_members_notice = 0x7f13014e;
    public static final int after_registration_confirm_cannot_leave_group_notice = 0x7f13014f;
    public static final int age_setting_out_range_toast = 0x7f130150;
    /**
     * agent_ follows age_ because at the fourth character underscore precedes n, so
     * agent_withdraw_note holds 0x7f130151.
     */
    public static final int agent_withdraw_note = 0x7f130151;
    public static final int agent_withdraw_time = 0x7f130152;
    public static final int agree_button = 0x7f130153;
    public static final int agree_withdraw_button = 0x7f130154;
    public static final int all_bad_words_warn_msg_desc = 0x7f130155;
    public static final int all_bad_words_warn_msg_title = 0x7f130156;
    public static final int all_button = 0x7f130157;
    public static final int all_host_order_service_room_closed_title = 0x7f130158;
    public static final int all_info_must_entered_toast = 0x7f130159;
    public static final int all_label = 0x7f13015a;
    public static final int all_mlbb_notification_title = 0x7f13015b;
    public static final int all_option = 0x7f13015c;
    public static final int all_rates_btn = 0x7f13015d;
    public static final int all_regular_seat_occupied_now = 0x7f13015e;
    public static final int all_room_kicked_out_toast = 0x7f13015f;
    public static final int all_services_title = 0x7f130160;
    /**
     * all_star_carnival18 holds 0x7f130161 and all_star_carnival70 holds 0x7f130162. The numbers
     * in these names skip from 18 to 70, but the values do not skip, so the number in a name gives
     * no offset.
     */
    public static final int all_star_carnival18 = 0x7f130161;
    public static final int all_star_carnival70 = 0x7f130162;
    public static final int all_star_carnival71 = 0x7f130163;
    public static final int all_star_carnival72 = 0x7f130164;
    public static final int all_star_carnival73 = 0x7f130165;
    public static final int all_star_carnival74 = 0x7f130166;
    public static final int all_star_carnival89 = 0x7f130167;
    public static final int already_have_team_create_team_notice = 0x7f130168;
    public static final int already_have_team_notice = 0x7f130169;
    public static final int already_in_seat_queue = 0x7f13016a;
    public static final int already_on_boss_seat_toast = 0x7f13016b;
    public static final int already_participated_lucky_wheel_toast = 0x7f13016c;
    /**
     * anchor_quick_msg1 through msg15 fill 0x7f13016d to 0x7f130173 before msg2 at 0x7f130174,
     * again by text order.
     */
    public static final int anchor_quick_msg1 = 0x7f13016d;
    public static final int anchor_quick_msg10 = 0x7f13016e;
    public static final int anchor_quick_msg11 = 0x7f13016f;
    public static final int anchor_quick_msg12 = 0x7f130170;
    public static final int anchor_quick_msg13 = 0x7f130171;
    public static final int anchor_quick_msg14 = 0x7f130172;
    public static final int anchor_quick_msg15 = 0x7f130173;
    public static final int anchor_quick_msg2 = 0x7f130174;
    public static final int anchor_quick_msg3 = 0x7f130175;
    public static final int anchor_quick_msg4 = 0x7f130176;
    public static final int anchor_quick_msg5 = 0x7f130177;
    public static final int anchor_quick_msg6 = 0x7f130178;
    public static final int anchor_quick_msg7 = 0x7f130179;
    public static final int anchor_quick_msg8 = 0x7f13017a;
    /**
     * As the final field, anchor_quick_msg9 holds 0x7f13017b. Subtracting the base 0x7f130000
     * gives 379, so 380 fields occupy offsets 0 to 379 and each value is used once.
     */
    public static final int anchor_quick_msg9 = 0x7f13017b;
}
