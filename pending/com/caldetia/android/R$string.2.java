/*
 * Maps string resource names to the integer IDs that Android lookups such as
 * Context.getString(int) and Resources.getString(int) take, so calling code names a string instead
 * of writing its number. Every member is a public static final int set from a literal, which makes
 * each one a compile-time constant that javac copies into any class that reads it. Classes
 * compiled against older values keep those old numbers until they are rebuilt. The numbers must
 * agree with the resource table packaged with the app, so editing one by hand breaks the link
 * between code and text. No state is held and no call order matters.
 */
package com.caldetia.android;

/**
 * Final and made only of constants, so nothing extends or configures it. The 415 fields are listed
 * in name order. With the single exception noted at the crashlytics field, the nth declared field
 * holds 0x7f1305f8 + (n - 1). That gives one unbroken block from 0x7f1305f8 to 0x7f130796 in which
 * each value appears once. Two fields sharing an ID would make a lookup through one of them return
 * the other's text.
 */
public final class R$string {
  /**
   * Lowest value in the block. The next field is exactly one higher at 0x7f1305f9, and that step
   * of one repeats from field to field.
   */
  public static final int chatroom_hot_room_list_title = 0x7f1305f8;

  /**
   * Names are ordered as text, not as numbers. So chatroom_level_10 through chatroom_level_15 take
   * 0x7f1305f9 to 0x7f1305fe, and chatroom_level_9 comes after them at 0x7f1305ff. Adding a level
   * number to some base field to reach a level's string lands on the wrong entry.
   */
  public static final int chatroom_level_10 = 0x7f1305f9;

  public static final int chatroom_level_11 = 0x7f1305fa;

  public static final int chatroom_level_12 = 0x7f1305fb;

  public static final int chatroom_level_13 = 0x7f1305fc;

  public static final int chatroom_level_14 = 0x7f1305fd;

  public static final int chatroom_level_15 = 0x7f1305fe;

  /**
   * The highest chatroom_level_ number, 0x7f1305ff. The owner_push field after it is 0x7f130600,
   * an ordinary increment that carries into the next hex digit, not a jump in the sequence.
   */
  public static final int chatroom_level_9 = 0x7f1305ff;

  public static final int chatroom_level_owner_push_btn = 0x7f130600;

  public static final int chatroom_level_owner_push_content = 0x7f130601;

  public static final int chatroom_level_owner_push_title = 0x7f130602;

  public static final int chatroom_list_page_new_1 = 0x7f130603;

  public static final int chatroom_list_page_new_2 = 0x7f130604;

  public static final int chatroom_list_page_new_3 = 0x7f130605;

  public static final int chatroom_list_page_new_4 = 0x7f130606;

  public static final int chatroom_listpage_svip_btn_upgrade = 0x7f130607;

  public static final int chatroom_listpage_svip_btn_view = 0x7f130608;

  public static final int chatroom_listpage_svip_tip = 0x7f130609;

  public static final int chatroom_listui_switch_tips = 0x7f13060a;

  public static final int chatroom_reco_quality1 = 0x7f13060b;

  public static final int chatroom_reco_talent_title = 0x7f13060c;

  public static final int chatroom_setting_btn_celebration = 0x7f13060d;

  public static final int chatroom_tab_enterpop1 = 0x7f13060e;

  public static final int chatroom_tab_enterpop2 = 0x7f13060f;

  public static final int chatroom_tab_enterpop3 = 0x7f130610;

  public static final int chatroom_tab_enterpop_v2_btn = 0x7f130611;

  public static final int chatroom_tab_enterpop_v2_content = 0x7f130612;

  public static final int chatroom_tab_enterpop_v2_female = 0x7f130613;

  public static final int chatroom_tab_enterpop_v2_male = 0x7f130614;

  /**
   * chatroom_theme1 is 0x7f130615, and theme10 to theme15 follow at 0x7f130616 to 0x7f13061b. That
   * puts theme2 at 0x7f13061c, seven above theme1, and theme9 last at 0x7f130623. Choose a theme
   * string by its field name, not by arithmetic on its ID.
   */
  public static final int chatroom_theme1 = 0x7f130615;

  public static final int chatroom_theme10 = 0x7f130616;

  public static final int chatroom_theme11 = 0x7f130617;

  public static final int chatroom_theme12 = 0x7f130618;

  public static final int chatroom_theme13 = 0x7f130619;

  public static final int chatroom_theme14 = 0x7f13061a;

  public static final int chatroom_theme15 = 0x7f13061b;

  public static final int chatroom_theme2 = 0x7f13061c;

  public static final int chatroom_theme3 = 0x7f13061d;

  public static final int chatroom_theme4 = 0x7f13061e;

  public static final int chatroom_theme5 = 0x7f13061f;

  public static final int chatroom_theme6 = 0x7f130620;

  public static final int chatroom_theme7 = 0x7f130621;

  public static final int chatroom_theme8 = 0x7f130622;

  public static final int chatroom_theme9 = 0x7f130623;

  /**
   * The name suffixes jump from 0 to 23, yet the IDs stay consecutive at 0x7f130624 to 0x7f130627.
   * A value carries no trace of the number in its name, only of its sort position.
   */
  public static final int chatroom_value_update_packet0 = 0x7f130624;

  public static final int chatroom_value_update_packet23 = 0x7f130625;

  public static final int chatroom_value_update_packet24 = 0x7f130626;

  public static final int chatroom_value_update_packet25 = 0x7f130627;

  /**
   * The chatroon_ spelling is part of the name, and references must use it exactly. These five
   * fields hold 0x7f130628 to 0x7f13062c and are separate from the chatroom_ fields above them.
   */
  public static final int chatroon_center_detail = 0x7f130628;

  public static final int chatroon_center_host_time = 0x7f130629;

  public static final int chatroon_center_income = 0x7f13062a;

  public static final int chatroon_center_nodata = 0x7f13062b;

  public static final int chatroon_center_time = 0x7f13062c;

  public static final int check_profile_label = 0x7f13062d;

  public static final int check_report_button = 0x7f13062e;

  public static final int check_spam_inbox_desc = 0x7f13062f;

  public static final int check_spam_inbox_title = 0x7f130630;

  public static final int chip_text = 0x7f130631;

  public static final int choose_a_service = 0x7f130632;

  public static final int choose_amount_button = 0x7f130633;

  public static final int choose_your_gender_title = 0x7f130634;

  /**
   * While every suffix has one digit, numeric order and text order agree. So choose_your_hobbies_n
   * equals 0x7f130634 + n for n from 1 to 7; for example, hobbies_3 is 0x7f130637. That shortcut
   * stops holding as soon as a two-digit suffix joins the group.
   */
  public static final int choose_your_hobbies_1 = 0x7f130635;

  public static final int choose_your_hobbies_2 = 0x7f130636;

  public static final int choose_your_hobbies_3 = 0x7f130637;

  public static final int choose_your_hobbies_4 = 0x7f130638;

  public static final int choose_your_hobbies_5 = 0x7f130639;

  public static final int choose_your_hobbies_6 = 0x7f13063a;

  public static final int choose_your_hobbies_7 = 0x7f13063b;

  public static final int choose_your_interests_title = 0x7f13063c;

  /**
   * The suffixes 38, 42, 43 and 58 get the consecutive IDs 0x7f13063d to 0x7f130640. The gaps
   * between the numbers in the names leave no gaps in the values.
   */
  public static final int chot_ferris_wheel38 = 0x7f13063d;

  public static final int chot_ferris_wheel42 = 0x7f13063e;

  public static final int chot_ferris_wheel43 = 0x7f13063f;

  public static final int chot_ferris_wheel58 = 0x7f130640;

  public static final int cinta_enter_orderroom_block = 0x7f130641;

  public static final int classic_label = 0x7f130642;

  public static final int clear_all_filters_button = 0x7f130643;

  public static final int clear_button = 0x7f130644;

  public static final int clear_cache_cancel_button = 0x7f130645;

  public static final int clear_cache_description = 0x7f130646;

  public static final int clear_cache_title = 0x7f130647;

  public static final int clear_cache_toast = 0x7f130648;

  public static final int clear_cache_yes_button = 0x7f130649;

  public static final int clear_history_convo_button = 0x7f13064a;

  public static final int clear_history_convo_desc = 0x7f13064b;

  public static final int clear_history_convo_pop_up_title = 0x7f13064c;

  public static final int clear_text_end_icon_content_description = 0x7f13064d;

  public static final int cleared_chats_done_msg = 0x7f13064e;

  public static final int click_create_or_apply_button_after_registration_notice = 0x7f13064f;

  public static final int click_go_to_luckydraw_page_button = 0x7f130650;

  public static final int click_to_record_button = 0x7f130651;

  public static final int close_button = 0x7f130652;

  public static final int close_room_button = 0x7f130653;

  public static final int close_room_pop_up_subtitle = 0x7f130654;

  public static final int close_room_pop_up_title = 0x7f130655;

  public static final int coin_coupon_label = 0x7f130656;

  public static final int coins_tab = 0x7f130657;

  public static final int collapse_comments_my_1 = 0x7f130658;

  public static final int collapse_comments_my_2 = 0x7f130659;

  public static final int collect_num_gifts_label = 0x7f13065a;

  public static final int colorful_name = 0x7f13065b;

  public static final int colorful_name_desc = 0x7f13065c;

  /**
   * The com_facebook_ group holds 23 consecutive IDs, 0x7f13065e through 0x7f130674. Each is one
   * higher than its position alone would give, because a field declared after the group took
   * 0x7f13065d ahead of it.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f13065e;

  public static final int com_facebook_image_download_unknown_error = 0x7f13065f;

  public static final int com_facebook_internet_permission_error_message = 0x7f130660;

  public static final int com_facebook_internet_permission_error_title = 0x7f130661;

  public static final int com_facebook_like_button_liked = 0x7f130662;

  public static final int com_facebook_like_button_not_liked = 0x7f130663;

  public static final int com_facebook_loading = 0x7f130664;

  public static final int com_facebook_loginview_cancel_action = 0x7f130665;

  public static final int com_facebook_loginview_log_in_button = 0x7f130666;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f130667;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f130668;

  public static final int com_facebook_loginview_log_out_action = 0x7f130669;

  public static final int com_facebook_loginview_log_out_button = 0x7f13066a;

  public static final int com_facebook_loginview_logged_in_as = 0x7f13066b;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f13066c;

  public static final int com_facebook_send_button_text = 0x7f13066d;

  public static final int com_facebook_share_button_text = 0x7f13066e;

  public static final int com_facebook_smart_device_instructions = 0x7f13066f;

  public static final int com_facebook_smart_device_instructions_or = 0x7f130670;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f130671;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f130672;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f130673;

  public static final int com_facebook_tooltip_default = 0x7f130674;

  /**
   * Declared after the com_facebook_ fields but valued below them, at 0x7f13065d. That places it
   * between colorful_name_desc (0x7f13065c) and com_facebook_device_auth_instructions
   * (0x7f13065e). Declaration order here does not always match ID order, so code that sorts or
   * compares these constants has to use their values, not their place in the class.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13065d;

  /**
   * The plain sequence resumes here at 0x7f130675, one above com_facebook_tooltip_default. From
   * this field onward the nth-field rule holds again.
   */
  public static final int com_kakao_talk_chooser_text = 0x7f130675;

  public static final int comment_guide_my_1 = 0x7f130676;

  public static final int comment_guide_my_2 = 0x7f130677;

  public static final int comment_guide_my_3 = 0x7f130678;

  public static final int comment_moment_hint = 0x7f130679;

  public static final int comment_your_moment = 0x7f13067a;

  public static final int comment_your_moment_push = 0x7f13067b;

  /**
   * The common_google_play_services_ prompts fill 15 consecutive IDs, 0x7f13067c to 0x7f13068a.
   * They share one numbering space with the app's own strings, and none of them has the same value
   * as an app string, so an ID lookup cannot return one in place of the other.
   */
  public static final int common_google_play_services_enable_button = 0x7f13067c;

  public static final int common_google_play_services_enable_text = 0x7f13067d;

  public static final int common_google_play_services_enable_title = 0x7f13067e;

  public static final int common_google_play_services_install_button = 0x7f13067f;

  public static final int common_google_play_services_install_text = 0x7f130680;

  public static final int common_google_play_services_install_title = 0x7f130681;

  public static final int common_google_play_services_notification_channel_name = 0x7f130682;

  public static final int common_google_play_services_notification_ticker = 0x7f130683;

  public static final int common_google_play_services_unknown_issue = 0x7f130684;

  public static final int common_google_play_services_unsupported_text = 0x7f130685;

  public static final int common_google_play_services_update_button = 0x7f130686;

  public static final int common_google_play_services_update_text = 0x7f130687;

  public static final int common_google_play_services_update_title = 0x7f130688;

  public static final int common_google_play_services_updating_text = 0x7f130689;

  public static final int common_google_play_services_wear_update_text = 0x7f13068a;

  public static final int common_open_on_phone = 0x7f13068b;

  public static final int common_signin_button_text = 0x7f13068c;

  public static final int common_signin_button_text_long = 0x7f13068d;

  public static final int common_toast_unusual_activity = 0x7f13068e;

  public static final int common_words_upper_limit = 0x7f13068f;

  public static final int community_guideline = 0x7f130690;

  public static final int community_guideline_link = 0x7f130691;

  /**
   * The 25 complaint_reason_ fields fill 0x7f130692 to 0x7f1306aa with no other field among them.
   * Sub-variants such as other_cancel, other_default and other_submit sit right after
   * complaint_reason_other, as the text ordering places them.
   */
  public static final int complaint_reason_ads_or_spam = 0x7f130692;

  public static final int complaint_reason_audio = 0x7f130693;

  public static final int complaint_reason_bad = 0x7f130694;

  public static final int complaint_reason_delay = 0x7f130695;

  public static final int complaint_reason_fake_age = 0x7f130696;

  public static final int complaint_reason_fake_game = 0x7f130697;

  public static final int complaint_reason_fake_orders = 0x7f130698;

  public static final int complaint_reason_false_price = 0x7f130699;

  public static final int complaint_reason_hate_speech_or_bullying = 0x7f13069a;

  public static final int complaint_reason_multiple_order = 0x7f13069b;

  public static final int complaint_reason_negative = 0x7f13069c;

  public static final int complaint_reason_other = 0x7f13069d;

  public static final int complaint_reason_other_cancel = 0x7f13069e;

  public static final int complaint_reason_other_default = 0x7f13069f;

  public static final int complaint_reason_other_submit = 0x7f1306a0;

  public static final int complaint_reason_refund = 0x7f1306a1;

  public static final int complaint_reason_request = 0x7f1306a2;

  public static final int complaint_reason_scam_or_fraud = 0x7f1306a3;

  public static final int complaint_reason_service_doesnt_match_the_description = 0x7f1306a4;

  public static final int complaint_reason_service_not_provided = 0x7f1306a5;

  public static final int complaint_reason_sex = 0x7f1306a6;

  public static final int complaint_reason_sexual_harassment = 0x7f1306a7;

  public static final int complaint_reason_transaction_outside_platform = 0x7f1306a8;

  public static final int complaint_reason_transfer_order = 0x7f1306a9;

  public static final int complaint_reason_violation_or_disruption = 0x7f1306aa;

  public static final int completed = 0x7f1306ab;

  public static final int completed_course_label = 0x7f1306ac;

  public static final int completed_order_early_pop = 0x7f1306ad;

  public static final int completed_player_status = 0x7f1306ae;

  public static final int completed_user_status = 0x7f1306af;

  public static final int completion_reward_label = 0x7f1306b0;

  public static final int completion_reward_one = 0x7f1306b1;

  public static final int completion_reward_two = 0x7f1306b2;

  /**
   * The conact_ spelling is part of the name and must be used as is. Its ID, 0x7f1306b3, falls in
   * sequence between completion_reward_two and confirm_bank_account_info_desc.
   */
  public static final int conact_customer_support_button = 0x7f1306b3;

  public static final int confirm_bank_account_info_desc = 0x7f1306b4;

  public static final int confirm_bank_account_info_title = 0x7f1306b5;

  public static final int confirm_button_text = 0x7f1306b6;

  public static final int confirm_close_kakao_notify_desc = 0x7f1306b7;

  public static final int confirm_close_line_notify_desc = 0x7f1306b8;

  public static final int confirm_enter_room_desc = 0x7f1306b9;

  public static final int confirm_leave_application_title = 0x7f1306ba;

  public static final int confirm_lita_link_title = 0x7f1306bb;

  public static final int confirm_order_button = 0x7f1306bc;

  public static final int confirm_order_complete = 0x7f1306bd;

  public static final int confirm_order_title = 0x7f1306be;

  public static final int confirm_receive_money_email_input_title = 0x7f1306bf;

  public static final int confirm_remove_admin_desc = 0x7f1306c0;

  public static final int confirm_remove_host_desc = 0x7f1306c1;

  public static final int confirm_save_gender_desc = 0x7f1306c2;

  public static final int confirm_service_completed_button = 0x7f1306c3;

  public static final int confirm_set_admin_desc = 0x7f1306c4;

  public static final int confirm_set_host_desc = 0x7f1306c5;

  public static final int confirm_verification_code = 0x7f1306c6;

  public static final int congratulations_on_completing_the_course_title = 0x7f1306c7;

  public static final int connect_fb_error = 0x7f1306c8;

  public static final int connect_fb_error_retry = 0x7f1306c9;

  public static final int connected_email_to_receive_money_title = 0x7f1306ca;

  public static final int connected_toast = 0x7f1306cb;

  public static final int connecting_label = 0x7f1306cc;

  public static final int connection_time_out_toast = 0x7f1306cd;

  public static final int contact_button = 0x7f1306ce;

  public static final int contact_enter_button = 0x7f1306cf;

  public static final int contact_us_if_questions_desc = 0x7f1306d0;

  public static final int continue_application_button = 0x7f1306d1;

  public static final int continue_button = 0x7f1306d2;

  public static final int continue_editing_buttons = 0x7f1306d3;

  public static final int copy_link_button = 0x7f1306d4;

  public static final int copy_link_label = 0x7f1306d5;

  public static final int copy_success_toast = 0x7f1306d6;

  public static final int couple_cinta_support_avatar = 0x7f1306d7;

  public static final int couple_cinta_support_name = 0x7f1306d8;

  public static final int couple_cinta_team_avatar = 0x7f1306d9;

  public static final int couple_cinta_team_name = 0x7f1306da;

  public static final int couple_label = 0x7f1306db;

  /**
   * couple_service_1 is 0x7f1306dc, and 10 to 19 fill 0x7f1306dd to 0x7f1306e6, which puts
   * couple_service_2 at 0x7f1306e7. The same ordering places 3 at 0x7f1306f2 and 4 at 0x7f1306fd.
   * For example, couple_service_1 plus 2 gives 0x7f1306de, which is couple_service_11, not
   * couple_service_3.
   */
  public static final int couple_service_1 = 0x7f1306dc;

  public static final int couple_service_10 = 0x7f1306dd;

  public static final int couple_service_11 = 0x7f1306de;

  public static final int couple_service_12 = 0x7f1306df;

  public static final int couple_service_13 = 0x7f1306e0;

  public static final int couple_service_14 = 0x7f1306e1;

  public static final int couple_service_15 = 0x7f1306e2;

  public static final int couple_service_16 = 0x7f1306e3;

  public static final int couple_service_17 = 0x7f1306e4;

  public static final int couple_service_18 = 0x7f1306e5;

  public static final int couple_service_19 = 0x7f1306e6;

  public static final int couple_service_2 = 0x7f1306e7;

  public static final int couple_service_20 = 0x7f1306e8;

  public static final int couple_service_21 = 0x7f1306e9;

  public static final int couple_service_22 = 0x7f1306ea;

  public static final int couple_service_23 = 0x7f1306eb;

  public static final int couple_service_24 = 0x7f1306ec;

  public static final int couple_service_25 = 0x7f1306ed;

  public static final int couple_service_26 = 0x7f1306ee;

  public static final int couple_service_27 = 0x7f1306ef;

  public static final int couple_service_28 = 0x7f1306f0;

  public static final int couple_service_29 = 0x7f1306f1;

  public static final int couple_service_3 = 0x7f1306f2;

  public static final int couple_service_30 = 0x7f1306f3;

  public static final int couple_service_31 = 0x7f1306f4;

  public static final int couple_service_32 = 0x7f1306f5;

  public static final int couple_service_33 = 0x7f1306f6;

  public static final int couple_service_34 = 0x7f1306f7;

  public static final int couple_service_35 = 0x7f1306f8;

  public static final int couple_service_36 = 0x7f1306f9;

  public static final int couple_service_37 = 0x7f1306fa;

  public static final int couple_service_38 = 0x7f1306fb;

  public static final int couple_service_39 = 0x7f1306fc;

  public static final int couple_service_4 = 0x7f1306fd;

  public static final int couple_service_40 = 0x7f1306fe;

  public static final int couple_service_41 = 0x7f1306ff;

  public static final int couple_service_42 = 0x7f130700;

  public static final int couple_service_43 = 0x7f130701;

  /**
   * The suffixes go from 43 straight to 5 and then to 52, while the IDs step 0x7f130701,
   * 0x7f130702, 0x7f130703. Beyond sort position, the number in a name tells nothing about its
   * value.
   */
  public static final int couple_service_5 = 0x7f130702;

  public static final int couple_service_52 = 0x7f130703;

  public static final int couple_service_53 = 0x7f130704;

  public static final int couple_service_54 = 0x7f130705;

  public static final int couple_service_55 = 0x7f130706;

  public static final int couple_service_56 = 0x7f130707;

  public static final int couple_service_57 = 0x7f130708;

  public static final int couple_service_58 = 0x7f130709;

  public static final int couple_service_59 = 0x7f13070a;

  public static final int couple_service_6 = 0x7f13070b;

  public static final int couple_service_60 = 0x7f13070c;

  public static final int couple_service_61 = 0x7f13070d;

  public static final int couple_service_62 = 0x7f13070e;

  public static final int couple_service_63 = 0x7f13070f;

  public static final int couple_service_64 = 0x7f130710;

  public static final int couple_service_65 = 0x7f130711;

  public static final int couple_service_66 = 0x7f130712;

  public static final int couple_service_67 = 0x7f130713;

  public static final int couple_service_68 = 0x7f130714;

  public static final int couple_service_69 = 0x7f130715;

  public static final int couple_service_7 = 0x7f130716;

  public static final int couple_service_70 = 0x7f130717;

  public static final int couple_service_71 = 0x7f130718;

  public static final int couple_service_72 = 0x7f130719;

  public static final int couple_service_8 = 0x7f13071a;

  /**
   * Closes the numbered couple_service_ run at 0x7f13071b. couple_service_chat_tips follows at
   * 0x7f13071c because a letter sorts after a digit at the point where the two names differ.
   */
  public static final int couple_service_9 = 0x7f13071b;

  public static final int couple_service_chat_tips = 0x7f13071c;

  public static final int couple_service_report_1 = 0x7f13071d;

  public static final int couple_service_report_2 = 0x7f13071e;

  public static final int couple_service_report_3 = 0x7f13071f;

  public static final int couple_service_report_4 = 0x7f130720;

  public static final int couple_service_report_5 = 0x7f130721;

  public static final int coupon_entrance_with_number = 0x7f130722;

  public static final int coupon_expired_date = 0x7f130723;

  public static final int coupon_expired_label = 0x7f130724;

  public static final int coupon_explre_soon_desc = 0x7f130725;

  public static final int coupon_explre_soon_title = 0x7f130726;

  public static final int coupon_label = 0x7f130727;

  public static final int coupon_merge_order_tip = 0x7f130728;

  public static final int coupon_mins_coins_label = 0x7f130729;

  public static final int coupon_regain_from_lita_team = 0x7f13072a;

  public static final int coupon_type_all = 0x7f13072b;

  public static final int coupon_type_all_player = 0x7f13072c;

  public static final int coupon_type_game_all = 0x7f13072d;

  public static final int coupon_type_kol_player = 0x7f13072e;

  public static final int coupon_type_normal_player = 0x7f13072f;

  public static final int coupon_type_order = 0x7f130730;

  public static final int coupon_type_room_order = 0x7f130731;

  public static final int coupon_used_label = 0x7f130732;

  public static final int coupun_push_notification = 0x7f130733;

  public static final int course_certificate_title = 0x7f130734;

  public static final int create_private_room_button_text = 0x7f130735;

  public static final int create_public_room_button_text = 0x7f130736;

  public static final int create_room_nav_title = 0x7f130737;

  public static final int create_team_with_ni_toast = 0x7f130738;

  public static final int credit_card_general_error_toast = 0x7f130739;

  public static final int credit_card_quota_reach_limit_toast = 0x7f13073a;

  public static final int current_email_title = 0x7f13073b;

  public static final int current_level_msg = 0x7f13073c;

  public static final int current_phone_number_title = 0x7f13073d;

  public static final int customer_order_again_desc = 0x7f13073e;

  public static final int customer_order_again_label = 0x7f13073f;

  /**
   * The seven order-status explanations take 0x7f130740 to 0x7f130746 in text order of their
   * endings (cancelled, completed, ongoing_service and so on), not in any order of the status they
   * describe.
   */
  public static final int customer_order_status_explain_cancelled = 0x7f130740;

  public static final int customer_order_status_explain_completed = 0x7f130741;

  public static final int customer_order_status_explain_ongoing_service = 0x7f130742;

  public static final int customer_order_status_explain_waiting_for_accepting = 0x7f130743;

  public static final int customer_order_status_explain_withdrawal_request_rejected = 0x7f130744;

  public static final int customer_order_status_explain_withdrawing = 0x7f130745;

  public static final int customer_order_status_explain_withdrawn = 0x7f130746;

  public static final int customer_service_notice1 = 0x7f130747;

  public static final int customer_service_notice2 = 0x7f130748;

  public static final int customer_service_notice3 = 0x7f130749;

  public static final int customer_support = 0x7f13074a;

  public static final int daily_hours_title = 0x7f13074b;

  public static final int dashboard_build_plan = 0x7f13074c;

  public static final int day_abber_label = 0x7f13074d;

  public static final int days_ago_label = 0x7f13074e;

  public static final int declined_call_label = 0x7f13074f;

  public static final int default_intro = 0x7f130750;

  public static final int default_notification_channel_name = 0x7f130751;

  /**
   * This class holds only the number 0x7f130752. The client ID text is read at run time by passing
   * this number to a Resources lookup.
   */
  public static final int default_web_client_id = 0x7f130752;

  public static final int define_roundedimageview = 0x7f130753;

  public static final int delete_account_Item1 = 0x7f130754;

  public static final int delete_account_Item2 = 0x7f130755;

  public static final int delete_account_Item3 = 0x7f130756;

  public static final int delete_account_Item4 = 0x7f130757;

  public static final int delete_account_Item5 = 0x7f130758;

  public static final int delete_account_Item6 = 0x7f130759;

  public static final int delete_account_btn_yes = 0x7f13075a;

  public static final int delete_account_check_des = 0x7f13075b;

  public static final int delete_account_des = 0x7f13075c;

  public static final int delete_account_label = 0x7f13075d;

  public static final int delete_account_others_reason = 0x7f13075e;

  public static final int delete_account_pending_btn_yes = 0x7f13075f;

  public static final int delete_account_pending_des = 0x7f130760;

  public static final int delete_account_pending_subtitle = 0x7f130761;

  public static final int delete_account_reason_btn_yes = 0x7f130762;

  public static final int delete_account_reason_title = 0x7f130763;

  public static final int delete_button = 0x7f130764;

  public static final int delete_cancel_button = 0x7f130765;

  public static final int delete_chat_button = 0x7f130766;

  public static final int delete_comment_button = 0x7f130767;

  public static final int delete_comment_success = 0x7f130768;

  public static final int delete_id_desc = 0x7f130769;

  public static final int delete_message_done_title = 0x7f13076a;

  public static final int delete_moment_confirm_popup_title = 0x7f13076b;

  public static final int delete_photo = 0x7f13076c;

  public static final int delete_privacy_policy = 0x7f13076d;

  public static final int delete_terms_of_service = 0x7f13076e;

  public static final int delete_verify_now_button = 0x7f13076f;

  public static final int delete_voice_intro_button = 0x7f130770;

  public static final int deleted_account = 0x7f130771;

  public static final int deleted_account_view = 0x7f130772;

  public static final int deleted_cannot_follow = 0x7f130773;

  public static final int deleted_cannot_order = 0x7f130774;

  public static final int deleted_message_box_explanation = 0x7f130775;

  public static final int dialog_btn_no = 0x7f130776;

  public static final int dialog_btn_yes = 0x7f130777;

  public static final int dialog_message = 0x7f130778;

  public static final int dialog_title = 0x7f130779;

  public static final int dialog_to_set_failed = 0x7f13077a;

  public static final int diamond_avatar_frame = 0x7f13077b;

  public static final int diamond_avatar_frame_desc = 0x7f13077c;

  public static final int diamond_badge = 0x7f13077d;

  public static final int diamond_badge_desc = 0x7f13077e;

  public static final int diamond_currency = 0x7f13077f;

  public static final int diamond_deposit_to_account_label = 0x7f130780;

  public static final int diamond_label = 0x7f130781;

  public static final int diamond_level = 0x7f130782;

  public static final int diamond_level_detail = 0x7f130783;

  public static final int diamond_level_price_option_message = 0x7f130784;

  public static final int diamond_text = 0x7f130785;

  public static final int dice_label = 0x7f130786;

  public static final int did_not_find_game_label = 0x7f130787;

  public static final int did_not_set_up_email_toast = 0x7f130788;

  public static final int disable_button = 0x7f130789;

  public static final int disable_message_button = 0x7f13078a;

  public static final int disable_message_pop_up_title = 0x7f13078b;

  public static final int disabled_label = 0x7f13078c;

  public static final int disagree_button = 0x7f13078d;

  public static final int disagree_withdraw_button = 0x7f13078e;

  public static final int discard_button = 0x7f13078f;

  public static final int discard_change = 0x7f130790;

  public static final int discard_change_button = 0x7f130791;

  public static final int discard_change_title = 0x7f130792;

  public static final int discard_moment_title = 0x7f130793;

  /**
   * The counpon spelling belongs to the name. The field sits at 0x7f130794, just before
   * discount_coupon_type1 and discount_coupon_type2 at 0x7f130795 and 0x7f130796.
   */
  public static final int discount_counpon_label = 0x7f130794;

  public static final int discount_coupon_type1 = 0x7f130795;

  /**
   * Last and highest value, 0x7f130796. It is 414 above chatroom_hot_room_list_title at the top,
   * which matches 415 declared fields with each value in that range used once.
   */
  public static final int discount_coupon_type2 = 0x7f130796;
}
