/*
 * Holds named int constants that identify views, for code that looks up views in inflated layouts
 * or compares a clicked view's id against a known one. The class keeps no state and has no
 * methods. Callers read a field such as R$id.tv_cancel and pass the number on. Values start at
 * 2131366160 and rise by one per field in the order written. Names run in byte-wise ascending
 * order, so an entry's value follows from its position in the list.
 */
package com.caldetia.android;

/**
 * Every member is public static final with a literal initializer, so Java treats each one as a
 * compile-time constant. The compiler copies the number into every class that reads the field.
 * Editing a value here therefore changes nothing in classes compiled earlier until they are
 * rebuilt as well.
 */
public final class R$id {
    /**
     * This is the base of the run: the field k places below this one, counting from zero, holds
     * 2131366160 + k. For example, tv_gift_name sits 138 places down and holds 2131366298, which
     * is 2131366160 plus 138. The formula holds only while the run stays gap-free from this base.
     */
    public final static int tv_call_price = 2131366160;

    public final static int tv_call_time = 2131366161;

    public final static int tv_call_user_name = 2131366162;

    public final static int tv_calling_tip = 2131366163;

    public final static int tv_camera = 2131366164;

    /**
     * Each field is a constant expression, so it can serve as a case label in a switch on a view's
     * id. Java rejects a switch with two equal case labels. Because the 450 values here all
     * differ, any mix of these fields in one switch compiles.
     */
    public final static int tv_cancel = 2131366165;

    public final static int tv_cancel_queue = 2131366166;

    public final static int tv_celebration = 2131366167;

    public final static int tv_celebration_des = 2131366168;

    public final static int tv_celebration_start_time = 2131366169;

    public final static int tv_celebration_tag = 2131366170;

    public final static int tv_celebration_title = 2131366171;

    public final static int tv_certification_title = 2131366172;

    public final static int tv_certified_state_view = 2131366173;

    public final static int tv_channel = 2131366174;

    public final static int tv_chat = 2131366175;

    /**
     * tv_chat_bubble01 and tv_chat_bubble02 are separate constants that happen to be one apart
     * (2131366176 and 2131366177). Adding one to the first gives the second only while no new name
     * sorts between them.
     */
    public final static int tv_chat_bubble01 = 2131366176;

    public final static int tv_chat_bubble02 = 2131366177;

    public final static int tv_chat_message_count = 2131366178;

    public final static int tv_chat_title = 2131366179;

    public final static int tv_clear = 2131366180;

    public final static int tv_click = 2131366181;

    public final static int tv_close = 2131366182;

    public final static int tv_coin = 2131366183;

    public final static int tv_coin1 = 2131366184;

    public final static int tv_coin2 = 2131366185;

    public final static int tv_coin3 = 2131366186;

    public final static int tv_coin_label = 2131366187;

    public final static int tv_coin_num = 2131366188;

    public final static int tv_coin_price = 2131366189;

    public final static int tv_coin_source = 2131366190;

    public final static int tv_coin_sum = 2131366191;

    public final static int tv_coin_tip = 2131366192;

    /**
     * In byte order, digits sort before the underscore and the underscore sorts before lowercase
     * letters. That is why tv_coins (2131366193) comes after tv_coin1 through tv_coin3 and after
     * tv_coin_tip (2131366192), rather than next to tv_coin (2131366183).
     */
    public final static int tv_coins = 2131366193;

    public final static int tv_comment = 2131366194;

    public final static int tv_comment_count = 2131366195;

    public final static int tv_complaint_tip = 2131366196;

    public final static int tv_complete = 2131366197;

    public final static int tv_complete_profile_completed_view = 2131366198;

    public final static int tv_complete_profile_state_view = 2131366199;

    public final static int tv_complete_profile_to_finish_title_view = 2131366200;

    public final static int tv_confirm = 2131366201;

    public final static int tv_confirm_view = 2131366202;

    public final static int tv_construction_title = 2131366203;

    public final static int tv_content = 2131366204;

    public final static int tv_content01 = 2131366205;

    public final static int tv_content02 = 2131366206;

    public final static int tv_content03 = 2131366207;

    public final static int tv_content_view = 2131366208;

    public final static int tv_continue = 2131366209;

    public final static int tv_continue_to_apply = 2131366210;

    public final static int tv_controller_info_name = 2131366211;

    public final static int tv_copy_url = 2131366212;

    public final static int tv_count = 2131366213;

    public final static int tv_count_down_time = 2131366214;

    public final static int tv_count_view = 2131366215;

    public final static int tv_country_code = 2131366216;

    public final static int tv_country_name = 2131366217;

    public final static int tv_coupon = 2131366218;

    public final static int tv_crown_race = 2131366219;

    public final static int tv_current = 2131366220;

    public final static int tv_current_count_view = 2131366221;

    public final static int tv_current_user_name = 2131366222;

    public final static int tv_cycle = 2131366223;

    public final static int tv_delete = 2131366224;

    public final static int tv_delete_voice = 2131366225;

    /**
     * tv_des (2131366226) and tv_desc (2131366231) are unrelated constants. Passing one where the
     * layout used the other finds a different view, or none at all.
     */
    public final static int tv_des = 2131366226;

    /**
     * The digit in tv_des2 sorts before the underscore, which places it between tv_des and
     * tv_des_sub_title_view. It takes the next value, 2131366227.
     */
    public final static int tv_des2 = 2131366227;

    public final static int tv_des_sub_title_view = 2131366228;

    public final static int tv_des_title_view = 2131366229;

    public final static int tv_des_view = 2131366230;

    public final static int tv_desc = 2131366231;

    public final static int tv_desc_sub_title = 2131366232;

    public final static int tv_desc_title = 2131366233;

    public final static int tv_dice = 2131366234;

    public final static int tv_digunakan = 2131366235;

    public final static int tv_discount = 2131366236;

    public final static int tv_do_task_view = 2131366237;

    public final static int tv_done = 2131366238;

    public final static int tv_duration = 2131366239;

    public final static int tv_edit = 2131366240;

    /**
     * An id resolves only inside a view hierarchy that contains a view carrying it. findViewById
     * with this value on any other hierarchy returns null. Code that reuses one id across several
     * layouts has to handle that null.
     */
    public final static int tv_empty = 2131366241;

    public final static int tv_empty_tip = 2131366242;

    public final static int tv_end = 2131366243;

    public final static int tv_end_time = 2131366244;

    public final static int tv_english_translation = 2131366245;

    public final static int tv_ensure_win_label = 2131366246;

    public final static int tv_ensure_win_level = 2131366247;

    public final static int tv_ensure_win_role = 2131366248;

    public final static int tv_ensure_win_title = 2131366249;

    public final static int tv_entertainment_title = 2131366250;

    public final static int tv_error_tip = 2131366251;

    public final static int tv_example = 2131366252;

    public final static int tv_exchange = 2131366253;

    public final static int tv_exchange_limit_day_label = 2131366254;

    public final static int tv_exchange_limit_label = 2131366255;

    public final static int tv_exit = 2131366256;

    public final static int tv_expand = 2131366257;

    public final static int tv_expire_time = 2131366258;

    public final static int tv_extra = 2131366259;

    public final static int tv_faq_answer = 2131366260;

    public final static int tv_faq_question = 2131366261;

    public final static int tv_female = 2131366262;

    public final static int tv_filter_date = 2131366263;

    public final static int tv_filter_ensure_win = 2131366264;

    public final static int tv_filter_income = 2131366265;

    public final static int tv_find_you = 2131366266;

    public final static int tv_first = 2131366267;

    public final static int tv_first_line = 2131366268;

    public final static int tv_first_name = 2131366269;

    public final static int tv_first_order_refund_tip = 2131366270;

    public final static int tv_flash_order_status = 2131366271;

    public final static int tv_flash_order_title = 2131366272;

    public final static int tv_float_text = 2131366273;

    public final static int tv_fold_count = 2131366274;

    public final static int tv_follow = 2131366275;

    public final static int tv_forget = 2131366276;

    public final static int tv_free = 2131366277;

    public final static int tv_friend_love = 2131366278;

    public final static int tv_friend_love_des = 2131366279;

    public final static int tv_friend_title = 2131366280;

    public final static int tv_from = 2131366281;

    public final static int tv_front_identity_card = 2131366282;

    public final static int tv_fruit_name = 2131366283;

    public final static int tv_game_level = 2131366284;

    public final static int tv_game_level_des = 2131366285;

    public final static int tv_game_level_title = 2131366286;

    public final static int tv_game_name = 2131366287;

    public final static int tv_game_title = 2131366288;

    public final static int tv_game_unit = 2131366289;

    public final static int tv_games_count = 2131366290;

    public final static int tv_gender_remind_view = 2131366291;

    public final static int tv_gender_title = 2131366292;

    public final static int tv_gift_count = 2131366293;

    public final static int tv_gift_desc = 2131366294;

    public final static int tv_gift_guide_timer = 2131366295;

    public final static int tv_gift_headlines = 2131366296;

    public final static int tv_gift_hint = 2131366297;

    public final static int tv_gift_name = 2131366298;

    public final static int tv_gift_num = 2131366299;

    public final static int tv_gift_title = 2131366300;

    public final static int tv_give_up = 2131366301;

    public final static int tv_go = 2131366302;

    public final static int tv_go_send = 2131366303;

    public final static int tv_go_to = 2131366304;

    public final static int tv_go_work_view = 2131366305;

    public final static int tv_gold_count = 2131366306;

    public final static int tv_good_at_des = 2131366307;

    public final static int tv_good_at_title = 2131366308;

    public final static int tv_group = 2131366309;

    public final static int tv_guild = 2131366310;

    public final static int tv_guild_not_withdraw = 2131366311;

    public final static int tv_hi = 2131366312;

    public final static int tv_hiding_view = 2131366313;

    public final static int tv_hint = 2131366314;

    public final static int tv_horizontal_resolution = 2131366315;

    public final static int tv_host = 2131366316;

    public final static int tv_host_coin_count = 2131366317;

    public final static int tv_host_label = 2131366318;

    public final static int tv_host_name = 2131366319;

    public final static int tv_host_order_status = 2131366320;

    public final static int tv_host_order_title = 2131366321;

    public final static int tv_host_tag = 2131366322;

    public final static int tv_i_know = 2131366323;

    /**
     * View.getId() yields the bare int, not the field name, so a logged 2131366324 maps back to
     * this field through its offset. 2131366324 minus the base 2131366160 is 164, and the 164th
     * field after tv_call_price is tv_id.
     */
    public final static int tv_id = 2131366324;

    public final static int tv_id_auth_sub_title = 2131366325;

    public final static int tv_id_card_view = 2131366326;

    public final static int tv_id_label = 2131366327;

    public final static int tv_id_title = 2131366328;

    public final static int tv_ignore_all_unread_message = 2131366329;

    public final static int tv_image_sub_title = 2131366330;

    public final static int tv_image_title = 2131366331;

    public final static int tv_in_live_room_name = 2131366332;

    public final static int tv_in_room = 2131366333;

    public final static int tv_income_label = 2131366334;

    public final static int tv_inner_tip = 2131366335;

    public final static int tv_input_text = 2131366336;

    public final static int tv_interactive_game = 2131366337;

    public final static int tv_intro = 2131366338;

    /**
     * These three use an underscore before the digits, unlike tv_chat_bubble01 or tv_line01. Both
     * naming forms sit side by side in the run, and sorting treats them byte by byte. The three
     * values are 2131366339, 2131366340 and 2131366341.
     */
    public final static int tv_introduce_01 = 2131366339;

    public final static int tv_introduce_02 = 2131366340;

    public final static int tv_introduce_03 = 2131366341;

    public final static int tv_invite = 2131366342;

    public final static int tv_invite_label = 2131366343;

    public final static int tv_invite_title = 2131366344;

    public final static int tv_inviter_name = 2131366345;

    public final static int tv_item_title = 2131366346;

    public final static int tv_join = 2131366347;

    public final static int tv_join_chat_now = 2131366348;

    public final static int tv_join_match = 2131366349;

    public final static int tv_join_now = 2131366350;

    public final static int tv_kol = 2131366351;

    public final static int tv_kol_count = 2131366352;

    public final static int tv_kol_des = 2131366353;

    public final static int tv_kol_duration = 2131366354;

    public final static int tv_kol_new_tag = 2131366355;

    public final static int tv_kol_paid = 2131366356;

    public final static int tv_kol_pay_now = 2131366357;

    public final static int tv_kol_time = 2131366358;

    public final static int tv_kol_title = 2131366359;

    public final static int tv_ktv_boss = 2131366360;

    public final static int tv_ktv_boss_name = 2131366361;

    public final static int tv_ktv_host = 2131366362;

    public final static int tv_ktv_host_coin_count = 2131366363;

    public final static int tv_ktv_host_name = 2131366364;

    public final static int tv_ktv_singer_name = 2131366365;

    public final static int tv_last_message = 2131366366;

    public final static int tv_last_message_remind = 2131366367;

    public final static int tv_last_message_time = 2131366368;

    public final static int tv_last_title = 2131366369;

    public final static int tv_later = 2131366370;

    public final static int tv_leave = 2131366371;

    public final static int tv_left_des = 2131366372;

    public final static int tv_left_ensure_win = 2131366373;

    public final static int tv_left_name = 2131366374;

    public final static int tv_left_score = 2131366375;

    public final static int tv_left_top_01 = 2131366376;

    public final static int tv_left_user_name = 2131366377;

    public final static int tv_length = 2131366378;

    public final static int tv_level_info = 2131366379;

    public final static int tv_level_name = 2131366380;

    public final static int tv_level_title = 2131366381;

    public final static int tv_like_count = 2131366382;

    public final static int tv_line = 2131366383;

    public final static int tv_line01 = 2131366384;

    public final static int tv_line02 = 2131366385;

    public final static int tv_link = 2131366386;

    public final static int tv_list_desc = 2131366387;

    public final static int tv_list_title = 2131366388;

    public final static int tv_lita_galaxy = 2131366389;

    public final static int tv_live_time = 2131366390;

    public final static int tv_loading = 2131366391;

    public final static int tv_location = 2131366392;

    public final static int tv_lock = 2131366393;

    public final static int tv_login_and_claim = 2131366394;

    public final static int tv_login_award_time = 2131366395;

    public final static int tv_main_title_view = 2131366396;

    public final static int tv_male = 2131366397;

    public final static int tv_man = 2131366398;

    public final static int tv_manage = 2131366399;

    public final static int tv_marquis_title = 2131366400;

    public final static int tv_match_des = 2131366401;

    public final static int tv_match_state = 2131366402;

    public final static int tv_match_time = 2131366403;

    public final static int tv_max = 2131366404;

    public final static int tv_max_count = 2131366405;

    public final static int tv_max_length = 2131366406;

    public final static int tv_member = 2131366407;

    public final static int tv_message = 2131366408;

    public final static int tv_message_count = 2131366409;

    public final static int tv_message_title = 2131366410;

    public final static int tv_middle_toast_text = 2131366411;

    public final static int tv_min = 2131366412;

    public final static int tv_mini = 2131366413;

    public final static int tv_moment_des = 2131366414;

    public final static int tv_moment_dress_name = 2131366415;

    public final static int tv_moment_time = 2131366416;

    public final static int tv_moment_title = 2131366417;

    public final static int tv_more = 2131366418;

    public final static int tv_mount_welcome_word = 2131366419;

    public final static int tv_music = 2131366420;

    public final static int tv_mute_text = 2131366421;

    public final static int tv_muted_button = 2131366422;

    public final static int tv_my_name = 2131366423;

    /**
     * A renamed field moves to its new place in name order. If tv_name were renamed to sort just
     * after tv_name_view, each of the four fields from tv_name_label to tv_name_view would drop by
     * one, to 2131366424 through 2131366427. Classes compiled against the old numbers would then
     * point at a neighbouring view.
     */
    public final static int tv_name = 2131366424;

    public final static int tv_name_label = 2131366425;

    public final static int tv_name_length_view = 2131366426;

    public final static int tv_name_title = 2131366427;

    public final static int tv_name_view = 2131366428;

    public final static int tv_nameplate_time_view = 2131366429;

    public final static int tv_nameplate_title_view2 = 2131366430;

    public final static int tv_neglect = 2131366431;

    public final static int tv_new = 2131366432;

    public final static int tv_new_gift_guide = 2131366433;

    public final static int tv_new_message = 2131366434;

    public final static int tv_new_order_des = 2131366435;

    public final static int tv_new_title = 2131366436;

    public final static int tv_next = 2131366437;

    public final static int tv_next_withdraw_time = 2131366438;

    public final static int tv_next_withdraw_time_label = 2131366439;

    public final static int tv_nick_remind_view = 2131366440;

    public final static int tv_no = 2131366441;

    public final static int tv_no_promotion = 2131366442;

    public final static int tv_noble_coin = 2131366443;

    public final static int tv_not_have_whatsapp = 2131366444;

    public final static int tv_not_interested = 2131366445;

    public final static int tv_notification = 2131366446;

    public final static int tv_notification_status = 2131366447;

    public final static int tv_notification_tip = 2131366448;

    public final static int tv_notification_title = 2131366449;

    public final static int tv_now_price = 2131366450;

    public final static int tv_npt_instant_reply_des = 2131366451;

    public final static int tv_number = 2131366452;

    public final static int tv_nums = 2131366453;

    public final static int tv_obs = 2131366454;

    /**
     * tv_oder_empty (2131366455) and tv_order_empty_view (2131366479) are separate fields 24
     * apart. A reference has to use the exact name that the view was declared with, because Java
     * resolves fields by exact spelling.
     */
    public final static int tv_oder_empty = 2131366455;

    public final static int tv_oder_title = 2131366456;

    public final static int tv_off = 2131366457;

    public final static int tv_off_count_view = 2131366458;

    public final static int tv_offline_title = 2131366459;

    /**
     * tv_ok is 300 places from the base, so it holds 2131366160 + 300 = 2131366460. tv_ok_view,
     * directly after it, holds 2131366461.
     */
    public final static int tv_ok = 2131366460;

    public final static int tv_ok_view = 2131366461;

    public final static int tv_old_price = 2131366462;

    public final static int tv_old_title = 2131366463;

    public final static int tv_once_time_title = 2131366464;

    public final static int tv_one_levelegs_des = 2131366465;

    public final static int tv_one_levelegs_title = 2131366466;

    public final static int tv_one_task_sub_title_view = 2131366467;

    public final static int tv_online = 2131366468;

    public final static int tv_online_num = 2131366469;

    public final static int tv_online_title = 2131366470;

    public final static int tv_open_all_permission = 2131366471;

    public final static int tv_open_view = 2131366472;

    public final static int tv_option = 2131366473;

    public final static int tv_optional = 2131366474;

    public final static int tv_or = 2131366475;

    public final static int tv_order = 2131366476;

    public final static int tv_order_des = 2131366477;

    public final static int tv_order_detail = 2131366478;

    public final static int tv_order_empty_view = 2131366479;

    public final static int tv_order_guide = 2131366480;

    public final static int tv_order_guide01 = 2131366481;

    public final static int tv_order_guide02 = 2131366482;

    public final static int tv_order_guide03 = 2131366483;

    public final static int tv_order_guide04 = 2131366484;

    public final static int tv_order_num = 2131366485;

    public final static int tv_order_nums = 2131366486;

    public final static int tv_order_time = 2131366487;

    public final static int tv_original = 2131366488;

    public final static int tv_original_coin = 2131366489;

    public final static int tv_original_price = 2131366490;

    public final static int tv_original_title = 2131366491;

    public final static int tv_other_skills_title = 2131366492;

    public final static int tv_owner_name = 2131366493;

    public final static int tv_password = 2131366494;

    public final static int tv_pay_now_value = 2131366495;

    public final static int tv_people_num = 2131366496;

    public final static int tv_percentage = 2131366497;

    public final static int tv_phone = 2131366498;

    public final static int tv_phone_auth_sub_title = 2131366499;

    public final static int tv_phone_auth_title = 2131366500;

    public final static int tv_phone_number = 2131366501;

    public final static int tv_photo_audit = 2131366502;

    public final static int tv_pick = 2131366503;

    public final static int tv_pin_line = 2131366504;

    public final static int tv_pk = 2131366505;

    public final static int tv_pk_score = 2131366506;

    public final static int tv_player_cover_new_tag = 2131366507;

    public final static int tv_player_new_tag = 2131366508;

    public final static int tv_portrait_resolution = 2131366509;

    public final static int tv_position = 2131366510;

    public final static int tv_position_title = 2131366511;

    public final static int tv_preview_des = 2131366512;

    public final static int tv_preview_title = 2131366513;

    public final static int tv_preview_value = 2131366514;

    public final static int tv_price = 2131366515;

    public final static int tv_price_label = 2131366516;

    public final static int tv_price_name = 2131366517;

    public final static int tv_price_view = 2131366518;

    public final static int tv_private = 2131366519;

    public final static int tv_private_welcome_message_value = 2131366520;

    public final static int tv_private_welcome_title = 2131366521;

    /**
     * tv_prive_view (2131366522) and tv_price_view (2131366518) differ in one letter but are four
     * values apart. They do not stand for each other in a lookup or a switch.
     */
    public final static int tv_prive_view = 2131366522;

    public final static int tv_privilege = 2131366523;

    public final static int tv_progress_text = 2131366524;

    public final static int tv_progress_title = 2131366525;

    public final static int tv_promotion_title = 2131366526;

    public final static int tv_publish_url = 2131366527;

    public final static int tv_pwd = 2131366528;

    public final static int tv_rank_user_tag1 = 2131366529;

    public final static int tv_rank_user_tag2 = 2131366530;

    public final static int tv_rank_user_tag3 = 2131366531;

    public final static int tv_reapply_view = 2131366532;

    public final static int tv_reason = 2131366533;

    public final static int tv_receive_now = 2131366534;

    public final static int tv_receive_user_name = 2131366535;

    public final static int tv_recharge_btn = 2131366536;

    public final static int tv_recharge_count_down = 2131366537;

    public final static int tv_recharge_sub_title = 2131366538;

    public final static int tv_recharge_title = 2131366539;

    public final static int tv_recommend_title = 2131366540;

    public final static int tv_record_tip = 2131366541;

    public final static int tv_recording = 2131366542;

    public final static int tv_refund_amount = 2131366543;

    public final static int tv_refund_content = 2131366544;

    public final static int tv_refund_desc = 2131366545;

    public final static int tv_refund_reason = 2131366546;

    public final static int tv_refund_tip = 2131366547;

    public final static int tv_refund_title = 2131366548;

    public final static int tv_refusal = 2131366549;

    public final static int tv_register_time = 2131366550;

    public final static int tv_regular_seat = 2131366551;

    public final static int tv_relation_level = 2131366552;

    public final static int tv_relation_num = 2131366553;

    public final static int tv_relation_title = 2131366554;

    public final static int tv_reload = 2131366555;

    public final static int tv_remark_title = 2131366556;

    public final static int tv_rematch = 2131366557;

    public final static int tv_remind = 2131366558;

    public final static int tv_remind_message = 2131366559;

    public final static int tv_remind_text = 2131366560;

    public final static int tv_remind_time = 2131366561;

    public final static int tv_remove = 2131366562;

    public final static int tv_renewal_view = 2131366563;

    public final static int tv_reply = 2131366564;

    public final static int tv_report = 2131366565;

    public final static int tv_required = 2131366566;

    public final static int tv_reselect_view = 2131366567;

    public final static int tv_reset = 2131366568;

    /**
     * tv_retrun (2131366569) and tv_return (2131366570) are distinct neighbouring constants. The
     * spelling decides which value a reader gets, and nothing ties them together.
     */
    public final static int tv_retrun = 2131366569;

    public final static int tv_return = 2131366570;

    public final static int tv_return_home_view = 2131366571;

    public final static int tv_review_tag = 2131366572;

    public final static int tv_right_des = 2131366573;

    public final static int tv_right_name = 2131366574;

    public final static int tv_right_score = 2131366575;

    public final static int tv_right_top_02 = 2131366576;

    public final static int tv_right_user_name = 2131366577;

    public final static int tv_role = 2131366578;

    public final static int tv_room = 2131366579;

    public final static int tv_room_announcement = 2131366580;

    public final static int tv_room_cover_bg = 2131366581;

    public final static int tv_room_hot_list = 2131366582;

    /**
     * tv_room_id (2131366583) is not tv_id (2131366324). The shared suffix creates no link between
     * the two values.
     */
    public final static int tv_room_id = 2131366583;

    public final static int tv_room_manager = 2131366584;

    public final static int tv_room_name = 2131366585;

    public final static int tv_room_rank = 2131366586;

    public final static int tv_room_tag = 2131366587;

    public final static int tv_room_theme_title = 2131366588;

    public final static int tv_room_title = 2131366589;

    public final static int tv_room_type = 2131366590;

    public final static int tv_rules = 2131366591;

    public final static int tv_save = 2131366592;

    public final static int tv_save_view = 2131366593;

    public final static int tv_score_button = 2131366594;

    public final static int tv_score_tip = 2131366595;

    public final static int tv_second = 2131366596;

    public final static int tv_second_line = 2131366597;

    public final static int tv_second_name = 2131366598;

    public final static int tv_seconds = 2131366599;

    public final static int tv_select = 2131366600;

    public final static int tv_select_all = 2131366601;

    public final static int tv_select_game_name = 2131366602;

    public final static int tv_select_methods_view = 2131366603;

    public final static int tv_selected_desc = 2131366604;

    public final static int tv_selected_title = 2131366605;

    public final static int tv_send = 2131366606;

    public final static int tv_send_message = 2131366607;

    public final static int tv_send_name = 2131366608;

    /**
     * This last entry holds 2131366609, offset 449 from the base, which makes 450 fields in all.
     * Integer.MAX_VALUE is 2147483647, which leaves 16117038 more values before an int would
     * overflow, so the run stays positive. Inserting a field anywhere in name order would raise
     * this value and every value after the insertion point by one.
     */
    public final static int tv_send_user_name = 2131366609;


}
