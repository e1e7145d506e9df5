/*
 * Holds a flat table of public int constants, one per name, with no methods, no instance state and
 * nothing computed at run time. The 388 values run from 2131955547 to 2131955934 and rise by
 * exactly one from each declaration to the next, so no two names share a value. Names are declared
 * in byte-wise ascending order, and a name's position in that order, not any number or word inside
 * the name, decides its value. In Android, ints kept in an R class like this are the identifiers
 * passed to calls such as Resources.getString(int) to fetch text. Other code only reads these
 * fields, and nothing here ever changes them.
 */
package com.caldetia.android;

public final class R$string {
    /**
     * Each field is static, final and set from a literal, so it is a compile-time constant. javac
     * copies the number into every class that reads it, which means a changed value here reaches
     * those classes only after they are recompiled. Any of these names may also serve as a case
     * label in a switch, and since all values differ, no two labels can collide. This first value,
     * 2131955547, is the base: the constant k places below it holds 2131955547 plus k, which the
     * worked numbers further down rely on.
     */
    public final static int ongoing_player_status=2131955547;
    public final static int ongoing_user_status=2131955548;
    public final static int online_label=2131955549;
    public final static int only_family_member_toast=2131955550;
    public final static int only_player_toast=2131955551;
    public final static int open_label=2131955552;
    public final static int open_push_bar1=2131955553;
    public final static int open_push_bar2=2131955554;
    public final static int open_push_btn=2131955555;
    public final static int open_room_button=2131955556;
    public final static int oppo_auto_start=2131955557;
    public final static int oppo_no_clean=2131955558;
    public final static int oppo_notifi=2131955559;
    public final static int opt_has_sent_sms_title=2131955560;
    public final static int opt_has_sent_whatsapp_title=2131955561;
    public final static int or_sign_in_with_label=2131955562;
    /**
     * The order_ names begin 16 above the base, at 2131955563, because sixteen names sort ahead of
     * them. Inside the group, a name that is a whole prefix of another comes first. So
     * order_accepted precedes order_accepted_cant_cancel, order_accepted_or_canceled and
     * order_accepted_toast, which take the next three values, 2131955564 to 2131955566.
     */
    public final static int order_accepted=2131955563;
    public final static int order_accepted_cant_cancel=2131955564;
    public final static int order_accepted_or_canceled=2131955565;
    public final static int order_accepted_toast=2131955566;
    public final static int order_again_button=2131955567;
    public final static int order_already_canceled=2131955568;
    public final static int order_button=2131955569;
    public final static int order_canceled_toast=2131955570;
    public final static int order_channel=2131955571;
    public final static int order_complete_early_button=2131955572;
    public final static int order_complete_early_toast_body=2131955573;
    public final static int order_complete_early_toast_cancel=2131955574;
    public final static int order_complete_early_toast_confirm=2131955575;
    public final static int order_complete_early_toast_confirm_nos=2131955576;
    public final static int order_complete_early_toast_title=2131955577;
    public final static int order_completed_toast=2131955578;
    public final static int order_date_label=2131955579;
    public final static int order_detail=2131955580;
    public final static int order_ended=2131955581;
    public final static int order_enter_button=2131955582;
    public final static int order_fail_toast=2131955583;
    public final static int order_failed_toast_hidden_skill=2131955584;
    public final static int order_finish_complaint_expired_toast=2131955585;
    public final static int order_finish_complaint_toast=2131955586;
    public final static int order_finish_more_evidence_description=2131955587;
    public final static int order_finish_more_evidence_description_default=2131955588;
    public final static int order_finish_more_evidence_image=2131955589;
    public final static int order_finish_more_evidence_image_default=2131955590;
    public final static int order_finish_more_evidence_title=2131955591;
    public final static int order_freezed=2131955592;
    public final static int order_from_user_description=2131955593;
    /**
     * The same prefix rule orders order_id, order_id_label and order_id_statement_label, giving
     * them 2131955594, 2131955595 and 2131955596. Adjacent values mean only that the names sort
     * next to each other. Code must not compute one of these from another by adding an offset,
     * because any name inserted between them in the sort would break that offset.
     */
    public final static int order_id=2131955594;
    public final static int order_id_label=2131955595;
    public final static int order_id_statement_label=2131955596;
    public final static int order_income_label=2131955597;
    public final static int order_label=2131955598;
    public final static int order_max_num_toast=2131955599;
    public final static int order_not_exists=2131955600;
    public final static int order_not_paid=2131955601;
    public final static int order_not_paid_cant_accept=2131955602;
    public final static int order_notification=2131955603;
    public final static int order_now=2131955604;
    public final static int order_now_button=2131955605;
    public final static int order_num_text=2131955606;
    public final static int order_player_description=2131955607;
    public final static int order_quantity_label=2131955608;
    /**
     * The eight order_refund_ names all come before order_refunded because the underscore (0x5F)
     * sorts below the letter e (0x65). order_refund_completed therefore holds 2131955609, and
     * order_refunded lands eight places later, at 2131955617, after order_refund_started_wait.
     */
    public final static int order_refund_completed=2131955609;
    public final static int order_refund_in_progress=2131955610;
    public final static int order_refund_not_start=2131955611;
    public final static int order_refund_not_started_before_report_cs=2131955612;
    public final static int order_refund_rejected_restart=2131955613;
    public final static int order_refund_report_cs=2131955614;
    public final static int order_refund_reported_contact_cs=2131955615;
    public final static int order_refund_started_wait=2131955616;
    public final static int order_refunded=2131955617;
    public final static int order_self_forbidden=2131955618;
    public final static int order_service_label=2131955619;
    public final static int order_service_progress_completed_btn=2131955620;
    public final static int order_service_progress_refund_btn=2131955621;
    public final static int order_service_semicolon_label=2131955622;
    public final static int order_shares_bonus=2131955623;
    public final static int order_skill_promo_updated=2131955624;
    /**
     * order_status, at 2131955625, comes ahead of its ten order_status_ extensions, which fill
     * 2131955626 through 2131955635. The player_order_status_explain_ names that match several of
     * these suffixes are far away, starting at 2131955852, because the player_ prefix decides
     * where they sort.
     */
    public final static int order_status=2131955625;
    public final static int order_status_abnormal_cant_refund=2131955626;
    public final static int order_status_cancelled=2131955627;
    public final static int order_status_completed=2131955628;
    public final static int order_status_explain_freezed=2131955629;
    public final static int order_status_freezed=2131955630;
    public final static int order_status_ongoing_service=2131955631;
    public final static int order_status_waiting_for_accepting=2131955632;
    public final static int order_status_withdrawal_request_rejected=2131955633;
    public final static int order_status_withdrawing=2131955634;
    public final static int order_status_withdrawn=2131955635;
    public final static int order_succeed=2131955636;
    public final static int order_success_message=2131955637;
    public final static int order_successfully_toast=2131955638;
    public final static int order_time_label=2131955639;
    public final static int order_type_label=2131955640;
    public final static int order_withdrawn_toast=2131955641;
    /**
     * orders_label comes after every name that starts with order_, because the underscore that
     * follows order sorts below the letter s. It holds 2131955642, which is 95 above the base, and
     * other_button follows directly at 2131955643.
     */
    public final static int orders_label=2131955642;
    public final static int other_button=2131955643;
    public final static int other_content_violations=2131955644;
    public final static int other_label=2131955645;
    public final static int other_requirement_hint=2131955646;
    public final static int other_requirement_label=2131955647;
    public final static int other_semi_label=2131955648;
    public final static int other_violation=2131955649;
    public final static int otp_sent_via_sms_msg=2131955650;
    public final static int owner_label=2131955651;
    public final static int paid_label=2131955652;
    public final static int paid_order_empty_title=2131955653;
    public final static int paid_price_label=2131955654;
    public final static int param_not_be_null=2131955655;
    /**
     * The numeric suffixes are compared as text, not as numbers, so partial_refund_1 at 2131955656
     * is followed by _10 through _16 and then _2 through _9. As a result, partial_refund_2 is
     * 2131955665, nine above _1, and partial_refund_9 holds the highest value in the set at
     * 2131955672, even though 16 is the largest suffix. A loop that builds these ids from a
     * counter would not produce this sequence.
     */
    public final static int partial_refund_1=2131955656;
    public final static int partial_refund_10=2131955657;
    public final static int partial_refund_11=2131955658;
    public final static int partial_refund_12=2131955659;
    public final static int partial_refund_13=2131955660;
    public final static int partial_refund_14=2131955661;
    /**
     * partial_refund_14_1 sits between _14 and _15 because, after the shared 14, the underscore
     * sorts before end-of-name comparisons with 15 even begin. The decisive character is 4 against
     * 5, and 4 is lower. That places it at 2131955662.
     */
    public final static int partial_refund_14_1=2131955662;
    public final static int partial_refund_15=2131955663;
    public final static int partial_refund_16=2131955664;
    public final static int partial_refund_2=2131955665;
    public final static int partial_refund_3=2131955666;
    public final static int partial_refund_4=2131955667;
    public final static int partial_refund_5=2131955668;
    public final static int partial_refund_6=2131955669;
    public final static int partial_refund_7=2131955670;
    public final static int partial_refund_8=2131955671;
    public final static int partial_refund_9=2131955672;
    public final static int party_guide_button=2131955673;
    public final static int party_tab=2131955674;
    /**
     * pass_quiz_title comes just before pass_quiz_title1, since a name that is a whole prefix of
     * another sorts first. They hold 2131955675 and 2131955676.
     */
    public final static int pass_quiz_title=2131955675;
    public final static int pass_quiz_title1=2131955676;
    public final static int passcard_push_notification=2131955677;
    public final static int password_incorrect=2131955678;
    public final static int password_incorrect_limit_prompt=2131955679;
    public final static int password_login_button=2131955680;
    public final static int password_toggle_content_description=2131955681;
    /**
     * past_button and past_coupons_title come before the four path_password_ names because the
     * third letter s sorts below t. The path_password_ group then orders its own entries letter by
     * letter, so the eye names at 2131955684 to 2131955686 precede path_password_strike_through at
     * 2131955687.
     */
    public final static int past_button=2131955682;
    public final static int past_coupons_title=2131955683;
    public final static int path_password_eye=2131955684;
    public final static int path_password_eye_mask_strike_through=2131955685;
    public final static int path_password_eye_mask_visible=2131955686;
    public final static int path_password_strike_through=2131955687;
    public final static int payout_link_sent_to_title=2131955688;
    public final static int pending_review_title=2131955689;
    public final static int people_served_desc=2131955690;
    public final static int people_served_label=2131955691;
    /**
     * perfermance_tracker_last_update_default_text, at 2131955692, sorts one place before
     * performance_tracker because e is below o at the fifth letter. The name is used exactly as
     * spelled, and any code that refers to it must use that spelling.
     */
    public final static int perfermance_tracker_last_update_default_text=2131955692;
    public final static int performance_tracker=2131955693;
    public final static int permanent_label=2131955694;
    public final static int permanently_delete_button=2131955695;
    public final static int permanently_delete_confirm_button=2131955696;
    public final static int permanently_delete_confirm_description=2131955697;
    public final static int permanently_delete_confirm_title=2131955698;
    public final static int personal_info_incomplete=2131955699;
    public final static int personal_protection_desc=2131955700;
    public final static int personal_protection_label=2131955701;
    public final static int personal_setting_deleted_message_box_title=2131955702;
    public final static int phone_associated=2131955703;
    public final static int phone_number_already_change_frequency_msg=2131955704;
    public final static int phone_number_already_existed_toast=2131955705;
    public final static int phone_number_change_frequency_msg=2131955706;
    public final static int phone_number_hint=2131955707;
    public final static int phone_number_update_success_toast=2131955708;
    public final static int phone_sign_in_button_text=2131955709;
    public final static int photo_can_not_delete_toast=2131955710;
    public final static int photo_not_pass_review=2131955711;
    public final static int photo_permission_popup_desc=2131955712;
    public final static int photo_permission_popup_title=2131955713;
    public final static int physical_prize_desc=2131955714;
    public final static int physical_prize_im_msg=2131955715;
    public final static int pic_voice_no_auth_toast=2131955716;
    /**
     * pick_button, pick_button_all_cap and pick_player_title precede picked_success_toast because
     * the underscore after pick sorts below the letter e. They take 2131955717 to 2131955719, and
     * picked_success_toast takes 2131955720.
     */
    public final static int pick_button=2131955717;
    public final static int pick_button_all_cap=2131955718;
    public final static int pick_player_title=2131955719;
    public final static int picked_success_toast=2131955720;
    /**
     * The eight pickerview_ names run from cancel at 2131955721 to year at 2131955728 in letter
     * order, so minutes comes before month and seconds before year. Their values therefore say
     * nothing about calendar or clock order. A picker that needs day, month and year in sequence
     * has to name each constant itself.
     */
    public final static int pickerview_cancel=2131955721;
    public final static int pickerview_day=2131955722;
    public final static int pickerview_hours=2131955723;
    public final static int pickerview_minutes=2131955724;
    public final static int pickerview_month=2131955725;
    public final static int pickerview_seconds=2131955726;
    public final static int pickerview_submit=2131955727;
    public final static int pickerview_year=2131955728;
    public final static int pin_button=2131955729;
    public final static int pin_most_toast=2131955730;
    public final static int pin_success_toast=2131955731;
    public final static int pinned_card_title=2131955732;
    public final static int pinned_card_title_abbr=2131955733;
    public final static int pinned_card_title_voiceroom=2131955734;
    public final static int platinum_avatar_frame=2131955735;
    public final static int platinum_avatar_frame_desc=2131955736;
    public final static int platinum_badge=2131955737;
    public final static int platinum_badge_desc=2131955738;
    public final static int platinum_label=2131955739;
    public final static int platinum_level=2131955740;
    public final static int platinum_level_detail=2131955741;
    public final static int platinum_level_price_option_message=2131955742;
    /**
     * The player_ names form the largest run in the table. They go from player_age_edition_illegal
     * at 2131955743, which is 196 above the base, to player_withdrawal_review_subtitle at
     * 2131955926, a total of 184 constants. Because ordering uses the whole name, a pair such as
     * player_complete_new_user_order_task_team_notify_body (2131955829) and
     * player_shall_complete_new_user_order_task_team_notify_body (2131955893) ends up 64 values
     * apart.
     */
    public final static int player_age_edition_illegal=2131955743;
    public final static int player_application_rejected_reason_bio_one=2131955744;
    public final static int player_application_rejected_reason_bio_two=2131955745;
    public final static int player_application_rejected_reason_bio_voice_intro_five=2131955746;
    public final static int player_application_rejected_reason_bio_voice_intro_four=2131955747;
    public final static int player_application_rejected_reason_bio_voice_intro_one=2131955748;
    public final static int player_application_rejected_reason_bio_voice_intro_three=2131955749;
    public final static int player_application_rejected_reason_bio_voice_intro_two=2131955750;
    public final static int player_application_rejected_reason_contacted_one=2131955751;
    public final static int player_application_rejected_reason_default=2131955752;
    public final static int player_application_rejected_reason_game_level_five=2131955753;
    public final static int player_application_rejected_reason_game_level_four=2131955754;
    public final static int player_application_rejected_reason_game_level_one=2131955755;
    public final static int player_application_rejected_reason_game_level_three=2131955756;
    public final static int player_application_rejected_reason_game_level_two=2131955757;
    public final static int player_application_rejected_reason_gender_four=2131955758;
    public final static int player_application_rejected_reason_gender_three=2131955759;
    public final static int player_application_rejected_reason_id_verify_four=2131955760;
    public final static int player_application_rejected_reason_id_verify_one=2131955761;
    public final static int player_application_rejected_reason_id_verify_three=2131955762;
    public final static int player_application_rejected_reason_id_verify_two=2131955763;
    public final static int player_application_rejected_reason_nickname_one=2131955764;
    public final static int player_application_rejected_reason_not_contacted_one=2131955765;
    public final static int player_application_rejected_reason_not_contacted_two=2131955766;
    public final static int player_application_rejected_reason_notifi=2131955767;
    public final static int player_application_rejected_reason_notifi_button_link=2131955768;
    public final static int player_application_rejected_reason_notifi_button_title=2131955769;
    public final static int player_application_rejected_reason_other=2131955770;
    public final static int player_application_rejected_reason_other_one=2131955771;
    /**
     * The fourteen profile_photo reasons, numbered one through fourteen in words, are sorted by
     * spelling. That gives the order eight, eleven, five, four, fourteen, nine, one, seven, six,
     * ten, thirteen, three, twelve, two. So _one holds 2131955778 while _two holds 2131955785, the
     * last of the group, and code that walks the reasons in counting order has to list them by
     * name.
     */
    public final static int player_application_rejected_reason_profile_photo_eight=2131955772;
    public final static int player_application_rejected_reason_profile_photo_eleven=2131955773;
    public final static int player_application_rejected_reason_profile_photo_five=2131955774;
    public final static int player_application_rejected_reason_profile_photo_four=2131955775;
    public final static int player_application_rejected_reason_profile_photo_fourteen=2131955776;
    public final static int player_application_rejected_reason_profile_photo_nine=2131955777;
    public final static int player_application_rejected_reason_profile_photo_one=2131955778;
    public final static int player_application_rejected_reason_profile_photo_seven=2131955779;
    public final static int player_application_rejected_reason_profile_photo_six=2131955780;
    public final static int player_application_rejected_reason_profile_photo_ten=2131955781;
    public final static int player_application_rejected_reason_profile_photo_thirteen=2131955782;
    public final static int player_application_rejected_reason_profile_photo_three=2131955783;
    public final static int player_application_rejected_reason_profile_photo_twelve=2131955784;
    public final static int player_application_rejected_reason_profile_photo_two=2131955785;
    public final static int player_application_rejected_reason_skill_info_four=2131955786;
    public final static int player_application_rejected_reason_skill_info_one=2131955787;
    public final static int player_application_rejected_reason_skill_info_three=2131955788;
    public final static int player_application_rejected_reason_skill_info_two=2131955789;
    /**
     * The skill_voice_intro reasons follow the same spelling order: five 2131955790, four
     * 2131955791, one 2131955792, seven 2131955793, six 2131955794, three 2131955795 and two
     * 2131955796. Value order and counting order again differ.
     */
    public final static int player_application_rejected_reason_skill_voice_intro_five=2131955790;
    public final static int player_application_rejected_reason_skill_voice_intro_four=2131955791;
    public final static int player_application_rejected_reason_skill_voice_intro_one=2131955792;
    public final static int player_application_rejected_reason_skill_voice_intro_seven=2131955793;
    public final static int player_application_rejected_reason_skill_voice_intro_six=2131955794;
    public final static int player_application_rejected_reason_skill_voice_intro_three=2131955795;
    public final static int player_application_rejected_reason_skill_voice_intro_two=2131955796;
    public final static int player_application_rejected_reason_title=2131955797;
    public final static int player_application_requirements_link=2131955798;
    public final static int player_apply_continue_btn=2131955799;
    public final static int player_apply_exit_pop=2131955800;
    public final static int player_apply_exit_pop_price=2131955801;
    public final static int player_apply_reject_1=2131955802;
    public final static int player_apply_reject_2=2131955803;
    public final static int player_apply_step_1=2131955804;
    public final static int player_apply_step_2=2131955805;
    public final static int player_apply_step_3=2131955806;
    public final static int player_apply_step_4=2131955807;
    public final static int player_approve_lita_team_body=2131955808;
    public final static int player_approve_lita_team_body_female=2131955809;
    public final static int player_approve_lita_team_body_male=2131955810;
    public final static int player_approve_lita_team_button=2131955811;
    public final static int player_approve_lita_team_button_female=2131955812;
    public final static int player_approve_lita_team_button_male=2131955813;
    public final static int player_approve_lita_team_link_male=2131955814;
    public final static int player_approve_lita_team_pic=2131955815;
    public final static int player_approve_lita_team_title=2131955816;
    public final static int player_approve_lita_team_title_female=2131955817;
    public final static int player_approve_lita_team_title_male=2131955818;
    public final static int player_approve_push_body=2131955819;
    public final static int player_approve_push_title=2131955820;
    public final static int player_approve_sms=2131955821;
    public final static int player_approve_whatsapp=2131955822;
    public final static int player_assistant_label=2131955823;
    public final static int player_bad_service_behavior_message=2131955824;
    public final static int player_bad_words_warn_msg_desc=2131955825;
    public final static int player_bad_words_warn_msg_title=2131955826;
    public final static int player_cannot_take_the_orders_notification=2131955827;
    public final static int player_complete_new_user_chat_task_team_notify=2131955828;
    public final static int player_complete_new_user_order_task_team_notify_body=2131955829;
    public final static int player_complete_new_user_order_task_team_notify_btn=2131955830;
    public final static int player_complete_new_user_order_task_team_notify_title=2131955831;
    public final static int player_complete_new_user_reorder_task_team_notify_body=2131955832;
    public final static int player_didnt_reply_instant=2131955833;
    public final static int player_didnt_serve_new_user_message=2131955834;
    public final static int player_didnt_serve_on_time_message=2131955835;
    public final static int player_didnt_take_discount_order_message=2131955836;
    public final static int player_didnt_take_the_order_message=2131955837;
    public final static int player_doesnt_fullfill_the_requirement=2131955838;
    public final static int player_failed_the_test_for_the_second_time=2131955839;
    public final static int player_has_a_bad_rating=2131955840;
    public final static int player_has_failed_the_test_for_the_first_time=2131955841;
    public final static int player_has_no_skill=2131955842;
    public final static int player_have_misconduct_behavior_message=2131955843;
    public final static int player_help_and_support_label=2131955844;
    public final static int player_identify_drive=2131955845;
    public final static int player_identify_healthcare=2131955846;
    public final static int player_identify_idcard=2131955847;
    public final static int player_identify_passport=2131955848;
    public final static int player_is_not_qualified_for_broadcast_message_pop_up=2131955849;
    public final static int player_keep_turn_off_button=2131955850;
    public final static int player_level_benefit_title=2131955851;
    public final static int player_order_status_explain_cancelled=2131955852;
    public final static int player_order_status_explain_completed=2131955853;
    public final static int player_order_status_explain_ongoing_service=2131955854;
    public final static int player_order_status_explain_waiting_for_accepting=2131955855;
    public final static int player_order_status_explain_withdrawal_request_rejected=2131955856;
    public final static int player_order_status_explain_withdrawing=2131955857;
    public final static int player_order_status_explain_withdrawn=2131955858;
    public final static int player_other_talent_card_my_1=2131955859;
    /**
     * punishement1 through punishement6 take 2131955860 to 2131955865. player_punishment7_notice
     * sorts right after them at 2131955866 because, where the two spellings first differ, e is
     * below m. The two spellings are separate names and must be referred to exactly as written.
     */
    public final static int player_punishement1_notice=2131955860;
    public final static int player_punishement2_notice=2131955861;
    public final static int player_punishement3_notice=2131955862;
    public final static int player_punishement4_notice=2131955863;
    public final static int player_punishement5_notice=2131955864;
    public final static int player_punishement6_notice=2131955865;
    public final static int player_punishment7_notice=2131955866;
    public final static int player_quality_check_score_button=2131955867;
    public final static int player_quality_pass_assessment_notification=2131955868;
    public final static int player_quality_pass_assessment_notification_description=2131955869;
    public final static int player_recall_email_button=2131955870;
    public final static int player_recall_email_ddl=2131955871;
    public final static int player_recall_email_desc_one=2131955872;
    public final static int player_recall_email_desc_three=2131955873;
    public final static int player_recall_email_title=2131955874;
    public final static int player_recall_login_email_unsubscribe=2131955875;
    public final static int player_recall_login_litateam_button=2131955876;
    public final static int player_recall_login_litateam_desc=2131955877;
    public final static int player_recall_login_litateam_title=2131955878;
    public final static int player_recall_login_reward_desc=2131955879;
    public final static int player_referral_backend_application_approved=2131955880;
    public final static int player_referral_backend_application_rejected=2131955881;
    public final static int player_referral_backend_check_details=2131955882;
    public final static int player_referral_backend_failed_assessment=2131955883;
    public final static int player_referral_backend_income_invitation_bonus=2131955884;
    public final static int player_referral_backend_income_mentor_bonus=2131955885;
    public final static int player_referral_backend_pass_assessment=2131955886;
    public final static int player_referral_backend_status_update=2131955887;
    public final static int player_referral_backend_submit_application=2131955888;
    public final static int player_referral_reward_go_button=2131955889;
    public final static int player_referral_reward_notifi=2131955890;
    public final static int player_referral_reward_notifi_descri=2131955891;
    public final static int player_rejected_user_withdraw=2131955892;
    public final static int player_shall_complete_new_user_order_task_team_notify_body=2131955893;
    public final static int player_shall_complete_new_user_order_task_team_notify_btn=2131955894;
    public final static int player_shall_complete_new_user_order_task_team_notify_title=2131955895;
    public final static int player_shall_complete_new_user_reorder_task_team_notify_body=2131955896;
    public final static int player_skill_in_hidding_label=2131955897;
    public final static int player_skill_manage_title=2131955898;
    public final static int player_sleep_mode_button=2131955899;
    public final static int player_sleep_mode_off_button_desc=2131955900;
    public final static int player_sleep_mode_off_description=2131955901;
    public final static int player_sleep_mode_on_description=2131955902;
    public final static int player_sleep_mode_on_notice=2131955903;
    public final static int player_sleep_mode_setting_title=2131955904;
    public final static int player_success_answer_the_quiz_toast=2131955905;
    public final static int player_trade_out_side_the_platform_message=2131955906;
    public final static int player_turn_off_sleep_mode_button=2131955907;
    public final static int player_turn_off_sleep_mode_description=2131955908;
    public final static int player_turn_off_sleep_mode_title=2131955909;
    public final static int player_tutorial_button=2131955910;
    /**
     * player_warning_message1, 4 and 5 hold the consecutive values 2131955911, 2131955912 and
     * 2131955913. The digit in each name does not match its offset from the first of the three.
     */
    public final static int player_warning_message1=2131955911;
    public final static int player_warning_message4=2131955912;
    public final static int player_warning_message5=2131955913;
    public final static int player_withdrawal_choose_method=2131955914;
    public final static int player_withdrawal_choose_method_bank=2131955915;
    public final static int player_withdrawal_choose_method_truemoney=2131955916;
    public final static int player_withdrawal_confirm_account_info=2131955917;
    public final static int player_withdrawal_confirm_account_warning_text=2131955918;
    public final static int player_withdrawal_enter_account_info=2131955919;
    public final static int player_withdrawal_first_name=2131955920;
    public final static int player_withdrawal_last_name=2131955921;
    public final static int player_withdrawal_phone_number=2131955922;
    public final static int player_withdrawal_phone_number_associated_true_money=2131955923;
    public final static int player_withdrawal_review_modify_account=2131955924;
    public final static int player_withdrawal_review_setup_account=2131955925;
    public final static int player_withdrawal_review_subtitle=2131955926;
    /**
     * players_not_interest_feedback_my_ follows all player_ names because the underscore sorts
     * below s. Its suffixes are single digits, so text order and numeric order agree: each _n
     * holds 2131955927 plus n, from _0 at 2131955927 to _6 at 2131955933.
     */
    public final static int players_not_interest_feedback_my_0=2131955927;
    public final static int players_not_interest_feedback_my_1=2131955928;
    public final static int players_not_interest_feedback_my_2=2131955929;
    public final static int players_not_interest_feedback_my_3=2131955930;
    public final static int players_not_interest_feedback_my_4=2131955931;
    public final static int players_not_interest_feedback_my_5=2131955932;
    public final static int players_not_interest_feedback_my_6=2131955933;
    /**
     * The last constant, 2131955934, is 387 above the base, which confirms 388 consecutive values.
     * It stays 15527713 below Integer.MAX_VALUE (2147483647), so adding small offsets to any value
     * here cannot overflow an int.
     */
    public final static int playwith_newbietask_bottom_non=2131955934;
}
