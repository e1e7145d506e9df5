/*
 * Gives each of these names a fixed int so that other code can refer to an element by a symbol
 * instead of a raw number. The class holds only constants, so it has no methods, no changing state
 * and no required order of calls. The values run from 0x7f0a0a42 to 0x7f0a0bd9 with no gaps, one
 * per field. They are assigned in the order the names sort by character code. Each field is a
 * static final int set from a literal, so javac copies the value into every class that reads it
 * rather than reading it from here at run time.
 */
package com.caldetia.android;

/**
 * Holds 408 int constants and nothing else, and being final it cannot be extended, so callers only
 * ever read its fields. Java identifiers are case-sensitive, so look-alike names further down are
 * separate constants with separate values.
 */
public final class R$id {
  /**
   * First and smallest value in the run. Each later field is exactly one higher than the field
   * before it, so a field's value is 0x7f0a0a42 plus its zero-based position. For example,
   * lottery_view is the seventh field, so its value is 0x7f0a0a42 + 6 = 0x7f0a0a48.
   */
  public static final int lottery_bottom_space_view = 0x7f0a0a42;

  public static final int lottery_guide_close_iv = 0x7f0a0a43;

  public static final int lottery_guide_content_tv = 0x7f0a0a44;

  /**
   * The lottery_guide names sort by the text after the shared prefix: close, content, desplay, go,
   * title. That is why they take 0x7f0a0a43 to 0x7f0a0a47 in that order rather than in screen
   * order.
   */
  public static final int lottery_guide_desplay_iv = 0x7f0a0a45;

  public static final int lottery_guide_go_tv = 0x7f0a0a46;

  public static final int lottery_guide_title_tv = 0x7f0a0a47;

  public static final int lottery_view = 0x7f0a0a48;

  public static final int lottie_emoji = 0x7f0a0a49;

  public static final int lottie_host = 0x7f0a0a4a;

  public static final int lottie_layer_name = 0x7f0a0a4b;

  public static final int lottie_playing = 0x7f0a0a4c;

  public static final int lottie_speak_left = 0x7f0a0a4d;

  public static final int lottie_speak_right = 0x7f0a0a4e;

  /**
   * The lucky_wheel names follow lottie_speak_right with no gap, 0x7f0a0a4e + 1 = 0x7f0a0a4f. The
   * step to the next field, 0x7f0a0a50, is an ordinary hex carry and not a jump.
   */
  public static final int lucky_wheel_bottom_iv = 0x7f0a0a4f;

  public static final int lucky_wheel_bottom_space = 0x7f0a0a50;

  public static final int lucky_wheel_close_iv = 0x7f0a0a51;

  public static final int lucky_wheel_desc_tv = 0x7f0a0a52;

  public static final int lucky_wheel_error = 0x7f0a0a53;

  public static final int lucky_wheel_loading = 0x7f0a0a54;

  public static final int lucky_wheel_pedestal_iv = 0x7f0a0a55;

  public static final int lucky_wheel_progressbar = 0x7f0a0a56;

  public static final int lucky_wheel_result_iv = 0x7f0a0a57;

  public static final int lucky_wheel_result_layout = 0x7f0a0a58;

  public static final int lucky_wheel_result_space_view = 0x7f0a0a59;

  public static final int lucky_wheel_result_tv = 0x7f0a0a5a;

  public static final int lucky_wheel_start_layout = 0x7f0a0a5b;

  public static final int lucky_wheel_start_tv = 0x7f0a0a5c;

  public static final int lucky_wheel_title_tv = 0x7f0a0a5d;

  /**
   * The names mShadowLayout, m_root_view and magicIndicator sort in that order because comparison
   * is by character code: 'S' (0x53) comes before '_' (0x5F), which comes before 'a' (0x61).
   * Adding a name that sorts earlier would raise every later value by one when the constants are
   * produced again.
   */
  public static final int mShadowLayout = 0x7f0a0a5e;

  public static final int m_root_view = 0x7f0a0a5f;

  public static final int magicIndicator = 0x7f0a0a60;

  public static final int mainFlashFloatContainerLayout = 0x7f0a0a61;

  public static final int mainLoadingView = 0x7f0a0a62;

  public static final int mainRootLayout = 0x7f0a0a63;

  public static final int main_activity_container = 0x7f0a0a64;

  /**
   * The makeOrder names share a prefix, so the sort places them together from 0x7f0a0a65 to
   * 0x7f0a0a73, fifteen values. The grouping comes only from the sort, not from any nesting in the
   * class.
   */
  public static final int makeOrderActuallyPriceCoinIv = 0x7f0a0a65;

  public static final int makeOrderActuallyPriceHintTv = 0x7f0a0a66;

  public static final int makeOrderActuallyPriceLayout = 0x7f0a0a67;

  public static final int makeOrderActuallyPriceTv = 0x7f0a0a68;

  public static final int makeOrderArrowIv = 0x7f0a0a69;

  public static final int makeOrderConfirmTv = 0x7f0a0a6a;

  public static final int makeOrderContainerLayout = 0x7f0a0a6b;

  public static final int makeOrderCouponLayout = 0x7f0a0a6c;

  public static final int makeOrderCouponTv = 0x7f0a0a6d;

  public static final int makeOrderDescTv = 0x7f0a0a6e;

  /**
   * Because these are compile-time constants, they can be used directly as case labels in a
   * switch. Two labels can never clash, since no two fields here share a value.
   */
  public static final int makeOrderLayout = 0x7f0a0a6f;

  public static final int makeOrderPriceView = 0x7f0a0a70;

  public static final int makeOrderToolbar = 0x7f0a0a71;

  public static final int makeOrderTopSpaceView = 0x7f0a0a72;

  public static final int makeOrderTotalPriceTv = 0x7f0a0a73;

  /**
   * The male_ names use underscores, unlike the camel-case names around them. Both styles come
   * from one sequence, so male_iv (0x7f0a0a74) follows makeOrderTotalPriceTv (0x7f0a0a73)
   * directly.
   */
  public static final int male_iv = 0x7f0a0a74;

  public static final int male_layout = 0x7f0a0a75;

  public static final int male_radio_iv = 0x7f0a0a76;

  public static final int male_radio_tv = 0x7f0a0a77;

  public static final int manageSkillsArrowIv = 0x7f0a0a78;

  public static final int manageSkillsIv = 0x7f0a0a79;

  public static final int manageSkillsLayout = 0x7f0a0a7a;

  public static final int managerAllView = 0x7f0a0a7b;

  public static final int managerRoomState = 0x7f0a0a7c;

  /**
   * When one name is a prefix of another, the shorter one sorts first. So
   * markwon_drawables_scheduler gets 0x7f0a0a7d and the longer name gets the next value,
   * 0x7f0a0a7e.
   */
  public static final int markwon_drawables_scheduler = 0x7f0a0a7d;

  public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7f0a0a7e;

  public static final int mask_background = 0x7f0a0a7f;

  public static final int mask_bottom = 0x7f0a0a80;

  public static final int mask_top = 0x7f0a0a81;

  public static final int mask_view = 0x7f0a0a82;

  /**
   * Plain words such as masked, match_constraint, match_parent, matrix and mirror are constants of
   * the same kind as the element names around them. They draw from the same sequence, so each is
   * distinct from every other value here.
   */
  public static final int masked = 0x7f0a0a83;

  public static final int match_constraint = 0x7f0a0a84;

  public static final int match_pag_view = 0x7f0a0a85;

  public static final int match_parent = 0x7f0a0a86;

  public static final int matchingSVGAImageView = 0x7f0a0a87;

  /**
   * The material_clock, material_hour, material_label, material_minute and material_timepicker
   * names fill 0x7f0a0a88 to 0x7f0a0a99 without a break, eighteen values. material_value_index
   * then follows at 0x7f0a0a9a.
   */
  public static final int material_clock_display = 0x7f0a0a88;

  public static final int material_clock_face = 0x7f0a0a89;

  public static final int material_clock_hand = 0x7f0a0a8a;

  public static final int material_clock_period_am_button = 0x7f0a0a8b;

  public static final int material_clock_period_pm_button = 0x7f0a0a8c;

  public static final int material_clock_period_toggle = 0x7f0a0a8d;

  public static final int material_hour_text_input = 0x7f0a0a8e;

  public static final int material_hour_tv = 0x7f0a0a8f;

  public static final int material_label = 0x7f0a0a90;

  public static final int material_minute_text_input = 0x7f0a0a91;

  public static final int material_minute_tv = 0x7f0a0a92;

  public static final int material_textinput_timepicker = 0x7f0a0a93;

  public static final int material_timepicker_cancel_button = 0x7f0a0a94;

  public static final int material_timepicker_container = 0x7f0a0a95;

  public static final int material_timepicker_edit_text = 0x7f0a0a96;

  public static final int material_timepicker_mode_button = 0x7f0a0a97;

  public static final int material_timepicker_ok_button = 0x7f0a0a98;

  public static final int material_timepicker_view = 0x7f0a0a99;

  public static final int material_value_index = 0x7f0a0a9a;

  public static final int matrix = 0x7f0a0a9b;

  /**
   * The name maxPlayerDes sorts before meAvatarIv because the second letters compare 'a' < 'e'.
   * Matching letters further on have no effect once an earlier character differs.
   */
  public static final int maxPlayerDes = 0x7f0a0a9c;

  public static final int meAvatarIv = 0x7f0a0a9d;

  public static final int media_actions = 0x7f0a0a9e;

  public static final int media_controller_compat_view_tag = 0x7f0a0a9f;

  public static final int menu_crop = 0x7f0a0aa0;

  public static final int menu_loader = 0x7f0a0aa1;

  /**
   * The bare name message takes 0x7f0a0aa2 ahead of message_bg and the other message_ names,
   * because a prefix sorts first. messenger_send_button comes after them all because 'n' follows
   * '_'.
   */
  public static final int message = 0x7f0a0aa2;

  public static final int message_bg = 0x7f0a0aa3;

  public static final int message_content = 0x7f0a0aa4;

  public static final int message_list = 0x7f0a0aa5;

  public static final int message_value_bg = 0x7f0a0aa6;

  public static final int messenger_send_button = 0x7f0a0aa7;

  /**
   * In micIv, middle and the middle names, then min and mini, each shorter name again precedes the
   * longer names it prefixes. For example, min (0x7f0a0aae) is one below mini (0x7f0a0aaf).
   */
  public static final int micIv = 0x7f0a0aa8;

  public static final int middle = 0x7f0a0aa9;

  public static final int middleCustomView = 0x7f0a0aaa;

  public static final int middleLineView = 0x7f0a0aab;

  public static final int middleSpaceView = 0x7f0a0aac;

  public static final int middleView = 0x7f0a0aad;

  public static final int min = 0x7f0a0aae;

  public static final int mini = 0x7f0a0aaf;

  public static final int minus_icon = 0x7f0a0ab0;

  public static final int mirror = 0x7f0a0ab1;

  public static final int mlbb_logo = 0x7f0a0ab2;

  public static final int mobile_navigation = 0x7f0a0ab3;

  /**
   * The moment names form the largest shared-prefix block, from momentCommentAvatarBorderIv at
   * 0x7f0a0ab4 to momentViewpager at 0x7f0a0af8. That is 0xaf8 - 0xab4 + 1 = 69 values.
   */
  public static final int momentCommentAvatarBorderIv = 0x7f0a0ab4;

  public static final int momentCommentAvatarIv = 0x7f0a0ab5;

  public static final int momentCommentAvatarLayout = 0x7f0a0ab6;

  public static final int momentCommentContentTv = 0x7f0a0ab7;

  public static final int momentCommentLayout = 0x7f0a0ab8;

  public static final int momentCommentLevelIv = 0x7f0a0ab9;

  public static final int momentCommentNameTv = 0x7f0a0aba;

  public static final int momentCommentSVipLevelIv = 0x7f0a0abb;

  public static final int momentCommentTimeTv = 0x7f0a0abc;

  public static final int momentDetailBottomAvatarIv = 0x7f0a0abd;

  public static final int momentDetailBottomLayout = 0x7f0a0abe;

  public static final int momentDetailBottomLine = 0x7f0a0abf;

  public static final int momentDetailCommentEt = 0x7f0a0ac0;

  public static final int momentDetailCommentInputBgIv = 0x7f0a0ac1;

  public static final int momentDetailEmptyView = 0x7f0a0ac2;

  public static final int momentDetailRecyclerView = 0x7f0a0ac3;

  public static final int momentDetailRefreshLayout = 0x7f0a0ac4;

  public static final int momentDetailSendIv = 0x7f0a0ac5;

  public static final int momentEmptyLayout = 0x7f0a0ac6;

  /**
   * The momentHeader and momentItem sets use matching suffixes, yet every field is its own
   * constant. For example, momentHeaderLikeTv is 0x7f0a0ad4 and momentItemLikeTv is 0x7f0a0ae5, so
   * using one in place of the other still compiles but names a different element.
   */
  public static final int momentHeaderActiveIv = 0x7f0a0ac7;

  public static final int momentHeaderAvatarIv = 0x7f0a0ac8;

  public static final int momentHeaderAvatarLayout = 0x7f0a0ac9;

  public static final int momentHeaderBottomSpaceView = 0x7f0a0aca;

  public static final int momentHeaderCommentLayout = 0x7f0a0acb;

  public static final int momentHeaderCommentTv = 0x7f0a0acc;

  public static final int momentHeaderDateTv = 0x7f0a0acd;

  public static final int momentHeaderDescriptionTv = 0x7f0a0ace;

  public static final int momentHeaderDesplayIv = 0x7f0a0acf;

  public static final int momentHeaderDesplayLayout = 0x7f0a0ad0;

  public static final int momentHeaderHiLayout = 0x7f0a0ad1;

  public static final int momentHeaderLikeIv = 0x7f0a0ad2;

  public static final int momentHeaderLikeLayout = 0x7f0a0ad3;

  public static final int momentHeaderLikeTv = 0x7f0a0ad4;

  public static final int momentHeaderLinkedSkillView = 0x7f0a0ad5;

  public static final int momentHeaderNameTv = 0x7f0a0ad6;

  public static final int momentHeaderShareCardItemView = 0x7f0a0ad7;

  public static final int momentHeaderShareRoomView = 0x7f0a0ad8;

  public static final int momentHeaderUnsupportView = 0x7f0a0ad9;

  public static final int momentHeaderVideoPlayer = 0x7f0a0ada;

  public static final int momentItemActiveIv = 0x7f0a0adb;

  public static final int momentItemAvatarIv = 0x7f0a0adc;

  public static final int momentItemAvatarLayout = 0x7f0a0add;

  public static final int momentItemDateTv = 0x7f0a0ade;

  public static final int momentItemDescriptionTv = 0x7f0a0adf;

  public static final int momentItemDesplayIv = 0x7f0a0ae0;

  public static final int momentItemDesplayLayout = 0x7f0a0ae1;

  public static final int momentItemHiLayout = 0x7f0a0ae2;

  public static final int momentItemLikeIv = 0x7f0a0ae3;

  public static final int momentItemLikeLayout = 0x7f0a0ae4;

  public static final int momentItemLikeTv = 0x7f0a0ae5;

  public static final int momentItemLinkedSkillView = 0x7f0a0ae6;

  public static final int momentItemMoreIv = 0x7f0a0ae7;

  public static final int momentItemNameTv = 0x7f0a0ae8;

  public static final int momentItemReplyLayout = 0x7f0a0ae9;

  public static final int momentItemReplyTv = 0x7f0a0aea;

  public static final int momentItemShareRoomView = 0x7f0a0aeb;

  public static final int momentItemUnsupportView = 0x7f0a0aec;

  public static final int momentItemVideoPlayer = 0x7f0a0aed;

  /**
   * momentLinkedSkillView sorts after all the momentItem names because 'L' (0x4C) follows 'I'
   * (0x49). That places it at 0x7f0a0aee, apart from momentHeaderLinkedSkillView and
   * momentItemLinkedSkillView.
   */
  public static final int momentLinkedSkillView = 0x7f0a0aee;

  public static final int momentListEmptyView = 0x7f0a0aef;

  public static final int momentListRecyclerView = 0x7f0a0af0;

  public static final int momentListRefreshLayout = 0x7f0a0af1;

  public static final int momentNotificationCountLayout = 0x7f0a0af2;

  public static final int momentNotificationCountTv = 0x7f0a0af3;

  public static final int momentNotificationIv = 0x7f0a0af4;

  public static final int momentTitleLayout = 0x7f0a0af5;

  public static final int momentTopView = 0x7f0a0af6;

  public static final int momentUnsupportTv = 0x7f0a0af7;

  public static final int momentViewpager = 0x7f0a0af8;

  public static final int month = 0x7f0a0af9;

  public static final int month_grid = 0x7f0a0afa;

  public static final int month_navigation_bar = 0x7f0a0afb;

  public static final int month_navigation_fragment_toggle = 0x7f0a0afc;

  public static final int month_navigation_next = 0x7f0a0afd;

  public static final int month_navigation_previous = 0x7f0a0afe;

  /**
   * The month_ names keep the run going across a boundary. month_title ends at 0x7f0a0aff, and the
   * next value is 0x7f0a0b00: the low byte wraps from 0xff to 0x00 while the third byte steps from
   * 0x0a to 0x0b, still an increase of exactly one.
   */
  public static final int month_title = 0x7f0a0aff;

  public static final int moreImageView = 0x7f0a0b00;

  public static final int moreIv = 0x7f0a0b01;

  public static final int moreTitleTv = 0x7f0a0b02;

  public static final int moreView = 0x7f0a0b03;

  public static final int motion_base = 0x7f0a0b04;

  /**
   * The mr_ names run from 0x7f0a0b05 to 0x7f0a0b39, 0xb39 - 0xb05 + 1 = 53 consecutive values.
   * They are ordered by the words after the prefix (art, cast, chooser, close, control and so on).
   */
  public static final int mr_art = 0x7f0a0b05;

  public static final int mr_cast_checkbox = 0x7f0a0b06;

  public static final int mr_cast_close_button = 0x7f0a0b07;

  public static final int mr_cast_divider = 0x7f0a0b08;

  public static final int mr_cast_group_icon = 0x7f0a0b09;

  public static final int mr_cast_group_name = 0x7f0a0b0a;

  public static final int mr_cast_group_progress_bar = 0x7f0a0b0b;

  public static final int mr_cast_header_name = 0x7f0a0b0c;

  public static final int mr_cast_list = 0x7f0a0b0d;

  public static final int mr_cast_meta_art = 0x7f0a0b0e;

  public static final int mr_cast_meta_background = 0x7f0a0b0f;

  public static final int mr_cast_meta_black_scrim = 0x7f0a0b10;

  public static final int mr_cast_meta_subtitle = 0x7f0a0b11;

  public static final int mr_cast_meta_title = 0x7f0a0b12;

  public static final int mr_cast_mute_button = 0x7f0a0b13;

  public static final int mr_cast_route_icon = 0x7f0a0b14;

  public static final int mr_cast_route_name = 0x7f0a0b15;

  public static final int mr_cast_route_progress_bar = 0x7f0a0b16;

  public static final int mr_cast_stop_button = 0x7f0a0b17;

  public static final int mr_cast_volume_layout = 0x7f0a0b18;

  public static final int mr_cast_volume_slider = 0x7f0a0b19;

  public static final int mr_chooser_list = 0x7f0a0b1a;

  public static final int mr_chooser_route_desc = 0x7f0a0b1b;

  public static final int mr_chooser_route_icon = 0x7f0a0b1c;

  public static final int mr_chooser_route_name = 0x7f0a0b1d;

  public static final int mr_chooser_route_progress_bar = 0x7f0a0b1e;

  public static final int mr_chooser_title = 0x7f0a0b1f;

  public static final int mr_close = 0x7f0a0b20;

  public static final int mr_control_divider = 0x7f0a0b21;

  public static final int mr_control_playback_ctrl = 0x7f0a0b22;

  public static final int mr_control_subtitle = 0x7f0a0b23;

  public static final int mr_control_title = 0x7f0a0b24;

  public static final int mr_control_title_container = 0x7f0a0b25;

  public static final int mr_custom_control = 0x7f0a0b26;

  public static final int mr_default_control = 0x7f0a0b27;

  public static final int mr_dialog_area = 0x7f0a0b28;

  public static final int mr_expandable_area = 0x7f0a0b29;

  public static final int mr_group_expand_collapse = 0x7f0a0b2a;

  public static final int mr_group_volume_route_name = 0x7f0a0b2b;

  public static final int mr_media_main_control = 0x7f0a0b2c;

  public static final int mr_name = 0x7f0a0b2d;

  public static final int mr_picker_close_button = 0x7f0a0b2e;

  public static final int mr_picker_header_name = 0x7f0a0b2f;

  public static final int mr_picker_list = 0x7f0a0b30;

  public static final int mr_picker_route_icon = 0x7f0a0b31;

  public static final int mr_picker_route_name = 0x7f0a0b32;

  public static final int mr_picker_route_progress_bar = 0x7f0a0b33;

  public static final int mr_playback_control = 0x7f0a0b34;

  public static final int mr_title_bar = 0x7f0a0b35;

  public static final int mr_volume_control = 0x7f0a0b36;

  public static final int mr_volume_group_list = 0x7f0a0b37;

  public static final int mr_volume_item_icon = 0x7f0a0b38;

  public static final int mr_volume_slider = 0x7f0a0b39;

  /**
   * The mtrl_ names take 0x7f0a0b3a to 0x7f0a0b50, 23 values. Names ending in _tag, here and
   * elsewhere in the class, are plain int constants with the same type and range as the rest.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0b3a;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0b3b;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0b3c;

  public static final int mtrl_calendar_frame = 0x7f0a0b3d;

  public static final int mtrl_calendar_main_pane = 0x7f0a0b3e;

  public static final int mtrl_calendar_months = 0x7f0a0b3f;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0b40;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0b41;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0b42;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0b43;

  public static final int mtrl_child_content_container = 0x7f0a0b44;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0b45;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0b46;

  public static final int mtrl_picker_fullscreen = 0x7f0a0b47;

  public static final int mtrl_picker_header = 0x7f0a0b48;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0b49;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0b4a;

  public static final int mtrl_picker_header_toggle = 0x7f0a0b4b;

  public static final int mtrl_picker_text_input_date = 0x7f0a0b4c;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0b4d;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0b4e;

  public static final int mtrl_picker_title_text = 0x7f0a0b4f;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0b50;

  public static final int multiAvatarLayout = 0x7f0a0b51;

  public static final int multiply = 0x7f0a0b52;

  public static final int muteMicTv = 0x7f0a0b53;

  public static final int muteVideoPagView = 0x7f0a0b54;

  /**
   * In the myCoupon block, myCouponHistoricalTv precedes the myCouponHistory names because at the
   * tenth letter of the suffix 'i' (0x69) comes before 'y' (0x79). The sort is purely by
   * characters, so related names can end up apart.
   */
  public static final int myCouponEmptyView = 0x7f0a0b55;

  public static final int myCouponHistoricalTv = 0x7f0a0b56;

  public static final int myCouponHistoryEmptyView = 0x7f0a0b57;

  public static final int myCouponHistoryRecyclerView = 0x7f0a0b58;

  public static final int myCouponHistoryRefreshLayout = 0x7f0a0b59;

  public static final int myCouponHistoryStateBarSpaceView = 0x7f0a0b5a;

  public static final int myCouponHistoryToolbar = 0x7f0a0b5b;

  public static final int myCouponRecyclerView = 0x7f0a0b5c;

  public static final int myCouponRefreshLayout = 0x7f0a0b5d;

  public static final int myCouponShadowView = 0x7f0a0b5e;

  public static final int myCouponStateBarSpaceView = 0x7f0a0b5f;

  public static final int myCouponToolbar = 0x7f0a0b60;

  public static final int myCouponTv = 0x7f0a0b61;

  public static final int myDashboardToolbar = 0x7f0a0b62;

  public static final int myPrivilegesTv = 0x7f0a0b63;

  public static final int myVoiceRoomAvatarIv = 0x7f0a0b64;

  public static final int myVoiceRoomIdTv = 0x7f0a0b65;

  public static final int myVoiceRoomTitleTv = 0x7f0a0b66;

  public static final int myVoiceRoomTopTv = 0x7f0a0b67;

  public static final int myVoiceRoomsRecyclerView = 0x7f0a0b68;

  public static final int myVoiceRoomsRefreshLayout = 0x7f0a0b69;

  /**
   * myWalletTv (0x7f0a0b6a) sorts before my_coupon_layout (0x7f0a0b6b) because 'W' (0x57) is below
   * '_' (0x5F). For the same reason, every camel-case my name here comes before the underscore my_
   * names.
   */
  public static final int myWalletTv = 0x7f0a0b6a;

  public static final int my_coupon_layout = 0x7f0a0b6b;

  public static final int my_income_card = 0x7f0a0b6c;

  public static final int my_income_container = 0x7f0a0b6d;

  public static final int my_income_label = 0x7f0a0b6e;

  public static final int my_order_layout = 0x7f0a0b6f;

  public static final int my_wallet_layout = 0x7f0a0b70;

  public static final int mysteryManIV = 0x7f0a0b71;

  public static final int mysteryManLayout = 0x7f0a0b72;

  public static final int mysteryManSwitchView = 0x7f0a0b73;

  public static final int mysteryManTV = 0x7f0a0b74;

  public static final int mytoolbar = 0x7f0a0b75;

  public static final int name = 0x7f0a0b76;

  public static final int nameEt = 0x7f0a0b77;

  public static final int nameHintTv = 0x7f0a0b78;

  public static final int nameLayout = 0x7f0a0b79;

  /**
   * Upper-case letters sort before lower-case ones. So nameTV (0x7f0a0b7a) comes before
   * nameTitleTv (0x7f0a0b7b), and nameTv (0x7f0a0b7c) comes before name_tv (0x7f0a0b7d). These are
   * four distinct values, and using the wrong spelling still compiles but yields another element's
   * number.
   */
  public static final int nameTV = 0x7f0a0b7a;

  public static final int nameTitleTv = 0x7f0a0b7b;

  public static final int nameTv = 0x7f0a0b7c;

  public static final int name_tv = 0x7f0a0b7d;

  public static final int nameplateIv = 0x7f0a0b7e;

  public static final int namingGiftAvatarIv = 0x7f0a0b7f;

  public static final int namingGiftLayout = 0x7f0a0b80;

  public static final int namingGiftTitleTv = 0x7f0a0b81;

  public static final int nav_controller_view_tag = 0x7f0a0b82;

  public static final int nav_host_fragment_container = 0x7f0a0b83;

  public static final int nav_view = 0x7f0a0b84;

  public static final int navigationContainerLayout = 0x7f0a0b85;

  public static final int navigationView = 0x7f0a0b86;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0b87;

  public static final int navigation_bar_item_icon_container = 0x7f0a0b88;

  public static final int navigation_bar_item_icon_view = 0x7f0a0b89;

  public static final int navigation_bar_item_labels_group = 0x7f0a0b8a;

  public static final int navigation_bar_item_large_label_view = 0x7f0a0b8b;

  public static final int navigation_bar_item_small_label_view = 0x7f0a0b8c;

  public static final int navigation_header_container = 0x7f0a0b8d;

  /**
   * The five navigation_ names from home to voice_room are consecutive, 0x7f0a0b8e to 0x7f0a0b92.
   * Code that relies on their order or spacing would break if a name sorting between them were
   * added and the values were produced again.
   */
  public static final int navigation_home = 0x7f0a0b8e;

  public static final int navigation_message_center = 0x7f0a0b8f;

  public static final int navigation_moment = 0x7f0a0b90;

  public static final int navigation_user_center = 0x7f0a0b91;

  public static final int navigation_voice_room = 0x7f0a0b92;

  public static final int negativeHorizontalTv = 0x7f0a0b93;

  public static final int negativeTv = 0x7f0a0b94;

  public static final int nestedScrollView = 0x7f0a0b95;

  public static final int networkLayout = 0x7f0a0b96;

  /**
   * The name never comes first as the shared prefix. neverCompleteToEnd and neverCompleteToStart
   * follow in that order ('E' before 'S'), and never_display comes last because 'C' is below '_'.
   */
  public static final int never = 0x7f0a0b97;

  public static final int neverCompleteToEnd = 0x7f0a0b98;

  public static final int neverCompleteToStart = 0x7f0a0b99;

  public static final int never_display = 0x7f0a0b9a;

  public static final int newGiftGuideLayout = 0x7f0a0b9b;

  public static final int newMomentIv = 0x7f0a0b9c;

  public static final int newMomentShareRoomView = 0x7f0a0b9d;

  public static final int nextLevelRemind = 0x7f0a0b9e;

  public static final int nextStairsIconIv = 0x7f0a0b9f;

  public static final int nextStairsTv = 0x7f0a0ba0;

  public static final int nextStepTv = 0x7f0a0ba1;

  public static final int nextView = 0x7f0a0ba2;

  public static final int nickName = 0x7f0a0ba3;

  public static final int nickNameTv = 0x7f0a0ba4;

  public static final int nickTv = 0x7f0a0ba5;

  public static final int nickname_arrow_iv = 0x7f0a0ba6;

  public static final int nickname_hint_tv = 0x7f0a0ba7;

  public static final int nickname_layout = 0x7f0a0ba8;

  public static final int noMessageTv = 0x7f0a0ba9;

  public static final int noScroll = 0x7f0a0baa;

  public static final int noState = 0x7f0a0bab;

  /**
   * The noble names run from 0x7f0a0bac to 0x7f0a0bc8, 29 values. Within them, nobleIV
   * (0x7f0a0bbb) comes before nobleLevelIv because 'I' precedes 'L', and the noble_service names
   * come last because '_' follows every upper-case letter.
   */
  public static final int nobleBottomHintView = 0x7f0a0bac;

  public static final int nobleCenterBottomView = 0x7f0a0bad;

  public static final int nobleCenterHeaderView = 0x7f0a0bae;

  public static final int nobleCenterViewPager = 0x7f0a0baf;

  public static final int nobleClubEntryIv = 0x7f0a0bb0;

  public static final int nobleCoinLayout = 0x7f0a0bb1;

  public static final int nobleCoinTv = 0x7f0a0bb2;

  public static final int nobleDecorateIv = 0x7f0a0bb3;

  public static final int nobleDeductionTV = 0x7f0a0bb4;

  public static final int nobleDisplayLayout = 0x7f0a0bb5;

  public static final int nobleEmptyView = 0x7f0a0bb6;

  public static final int nobleExpiresTv = 0x7f0a0bb7;

  public static final int nobleExplainIv = 0x7f0a0bb8;

  public static final int nobleGoldCoinsIv = 0x7f0a0bb9;

  public static final int nobleGoldCoinsTv = 0x7f0a0bba;

  public static final int nobleIV = 0x7f0a0bbb;

  public static final int nobleLevelIv = 0x7f0a0bbc;

  public static final int nobleLevelStateTv = 0x7f0a0bbd;

  public static final int nobleNameTv = 0x7f0a0bbe;

  public static final int nobleOriginalCoinIv = 0x7f0a0bbf;

  public static final int nobleOriginalPriceLayout = 0x7f0a0bc0;

  public static final int nobleOriginalPriceTv = 0x7f0a0bc1;

  public static final int noblePriceTv = 0x7f0a0bc2;

  public static final int nobleTopBgIv = 0x7f0a0bc3;

  public static final int noble_service_arrow = 0x7f0a0bc4;

  public static final int noble_service_img = 0x7f0a0bc5;

  public static final int noble_service_label = 0x7f0a0bc6;

  public static final int noble_service_layout = 0x7f0a0bc7;

  public static final int noble_service_level_name = 0x7f0a0bc8;

  /**
   * none, normal and north sit next to one another, 0x7f0a0bc9 to 0x7f0a0bcb. They are ordered by
   * their third and fourth letters: 'n' < 'r', then 'm' < 't'.
   */
  public static final int none = 0x7f0a0bc9;

  public static final int normal = 0x7f0a0bca;

  public static final int north = 0x7f0a0bcb;

  public static final int notLoginLayout = 0x7f0a0bcc;

  public static final int notLoginRootLayout = 0x7f0a0bcd;

  /**
   * The notificaiton names sort before the notificationItem names because their ninth characters
   * compare 'i' (0x69) < 't' (0x74). These names must be used exactly as spelled here, because a
   * different spelling is a different identifier and will not compile.
   */
  public static final int notificaitonOptionsLayout = 0x7f0a0bce;

  public static final int notificaitonsEmptyView = 0x7f0a0bcf;

  public static final int notificaitonsRecyclerView = 0x7f0a0bd0;

  public static final int notificaitonsRefreshLayout = 0x7f0a0bd1;

  public static final int notificaitonsToolbar = 0x7f0a0bd2;

  public static final int notificationItemAvatarBorderIv = 0x7f0a0bd3;

  public static final int notificationItemAvatarIv = 0x7f0a0bd4;

  public static final int notificationItemAvatarLayout = 0x7f0a0bd5;

  public static final int notificationItemCommentIv = 0x7f0a0bd6;

  public static final int notificationItemContentTv = 0x7f0a0bd7;

  public static final int notificationItemFollowTv = 0x7f0a0bd8;

  /**
   * Last and largest value, 0x7f0a0bd9. Counting from 0x7f0a0a42, the span is 0x197 + 1 = 408
   * values, which matches the 408 fields, so no value is shared or skipped. The top byte 0x7f
   * leaves the sign bit clear, so every value here is a positive int below Integer.MAX_VALUE.
   */
  public static final int notificationItemLevelIv = 0x7f0a0bd9;
}
