/*
 * Assigns fixed int identifiers to resource names for the package com.caldetia.android, one public
 * static final int per name, with no methods and no state beyond these constants. The values run
 * without a gap from 0x7f0a0516 to 0x7f0a06d7, each field one higher than the one before it, while
 * the names follow character-code order. Each field is a compile-time constant, so code elsewhere
 * that names a field gets the number copied into its own compiled form rather than reading it from
 * this class at run time.
 */
package com.caldetia.android;

/**
 * Declared final so no subclass can add or shadow identifiers. It declares no constructor, so the
 * compiler supplies a public no-argument one, but an instance would carry nothing because every
 * member is static. Each field is a constant variable under Java rules, so it may serve as a case
 * label in a switch over an int, and the 450 distinct values here never clash as duplicate labels
 * among themselves.
 */
public final class R$id {
    /**
     * Under Android's resource identifier layout, 0x7f0a0516 splits into three parts: 0x7f in the
     * top byte is the package slot for the application itself, 0x0a in the next byte is the type
     * index shared by every field in this class, and 0x0516 (decimal 1302) is the entry index.
     * Each following field adds exactly one to the entry index, so any field's value is 0x7f0a0516
     * plus its zero-based position in this list.
     */
    public static final int giftCountDecorationView = 0x7f0a0516;
    public static final int giftCountHintTv = 0x7f0a0517;
    public static final int giftCountLayout = 0x7f0a0518;
    public static final int giftCountTv = 0x7f0a0519;
    public static final int giftDisplayIv = 0x7f0a051a;
    public static final int giftGuideAvatarIv = 0x7f0a051b;
    public static final int giftGuideLayout = 0x7f0a051c;
    public static final int giftGuidePanelIv = 0x7f0a051d;
    public static final int giftGuidePointIv = 0x7f0a051e;
    public static final int giftGuideRootLayout = 0x7f0a051f;
    public static final int giftGuideTv = 0x7f0a0520;
    public static final int giftIconIv = 0x7f0a0521;
    public static final int giftInfoLayout = 0x7f0a0522;
    public static final int giftIv = 0x7f0a0523;
    public static final int giftLineView = 0x7f0a0524;
    public static final int giftNameTv = 0x7f0a0525;
    public static final int giftNotificationAvatarIv = 0x7f0a0526;
    public static final int giftNotificationBgIv = 0x7f0a0527;
    public static final int giftNotificationContentLayout = 0x7f0a0528;
    public static final int giftNotificationCountTv = 0x7f0a0529;
    public static final int giftNotificationDisplayIv = 0x7f0a052a;
    public static final int giftNotificationReceiverNameHintTv = 0x7f0a052b;
    public static final int giftNotificationReceiverNameTs = 0x7f0a052c;
    public static final int giftNotificationRootLayout = 0x7f0a052d;
    public static final int giftNotificationSendNameTv = 0x7f0a052e;
    public static final int giftRankContainerView = 0x7f0a052f;
    public static final int giftReceiverGiftIv = 0x7f0a0530;
    public static final int giftReceiverNameHintTv = 0x7f0a0531;
    public static final int giftRecyclerView = 0x7f0a0532;
    public static final int giftSelectedAvatarIv = 0x7f0a0533;
    public static final int giftSelectedHostLayout = 0x7f0a0534;
    public static final int giftSelectedHostTv = 0x7f0a0535;
    public static final int giftSelectedIndexLayout = 0x7f0a0536;
    public static final int giftSelectedIndexTv = 0x7f0a0537;
    public static final int giftSelectedSingleLayout = 0x7f0a0538;
    public static final int giftSelectedUserNameTv = 0x7f0a0539;
    public static final int giftSelectedView = 0x7f0a053a;
    public static final int giftSendNameTv = 0x7f0a053b;
    public static final int giftSendToEmptyTv = 0x7f0a053c;
    public static final int giftSendToHintTv = 0x7f0a053d;
    public static final int giftSendToRv = 0x7f0a053e;
    public static final int giftSendToSelectedSwitch = 0x7f0a053f;
    public static final int giftSortIv = 0x7f0a0540;
    public static final int giftSwitchShadeView = 0x7f0a0541;
    public static final int giftTabLayout = 0x7f0a0542;
    public static final int giftTabRedDotView = 0x7f0a0543;
    public static final int giftTabRotLayout = 0x7f0a0544;
    public static final int giftTabTv = 0x7f0a0545;
    public static final int giftTextTagView = 0x7f0a0546;
    public static final int giftTextTitleView = 0x7f0a0547;
    public static final int giftTextView = 0x7f0a0548;
    public static final int giftTimesView = 0x7f0a0549;
    public static final int giftViewpager = 0x7f0a054a;
    /**
     * Names are ordered by character code, not by letters alone. At index 4, giftViewpager has 'V'
     * (0x56) and gift_pag_view has '_' (0x5F), so the uppercase name sorts first and takes
     * 0x7f0a054a, one below this entry's 0x7f0a054b.
     */
    public static final int gift_pag_view = 0x7f0a054b;
    public static final int gift_upgrade_view = 0x7f0a054c;
    public static final int gift_webp_view = 0x7f0a054d;
    /**
     * The comparison falls at index 4, between '_' (0x5F) in gift_webp_view and 's' (0x73) here,
     * so every giftsX name follows every gift_x name. The values keep rising by one across that
     * boundary, from 0x7f0a054d to 0x7f0a054e.
     */
    public static final int giftsBannerArrowIv = 0x7f0a054e;
    public static final int giftsBannerArrowTv = 0x7f0a054f;
    public static final int giftsBannerBgIv = 0x7f0a0550;
    public static final int giftsBannerIconIv = 0x7f0a0551;
    public static final int giftsBannerLayout = 0x7f0a0552;
    public static final int giftsBannerTitleTv = 0x7f0a0553;
    public static final int giftsCountTv = 0x7f0a0554;
    public static final int giftsPanelLayout = 0x7f0a0555;
    public static final int giftsProgressEndTv = 0x7f0a0556;
    public static final int giftsProgressStartTv = 0x7f0a0557;
    public static final int giftsProgressTv = 0x7f0a0558;
    public static final int girlText = 0x7f0a0559;
    public static final int glide_custom_view_target_tag = 0x7f0a055a;
    public static final int globalRoomNotificationView = 0x7f0a055b;
    /**
     * Like every value in this class, 0x7f0a055c has its top bit clear, so it is a positive int
     * well away from zero. Android uses 0 to mean no resource, so none of these identifiers can be
     * mistaken for that marker. A plain-word name such as this one still holds only an identifier
     * from the same sequence, with no meaning beyond its position.
     */
    public static final int gone = 0x7f0a055c;
    public static final int googlePlayRateLayout = 0x7f0a055d;
    public static final int grabOrderAvatarIv = 0x7f0a055e;
    public static final int grabOrderCloseIv = 0x7f0a055f;
    public static final int grabOrderCountDownTv = 0x7f0a0560;
    public static final int grabOrderLayout = 0x7f0a0561;
    public static final int grabOrderRemarkTv = 0x7f0a0562;
    public static final int grabTheOrderTv = 0x7f0a0563;
    public static final int grabbingHallTabLayout = 0x7f0a0564;
    public static final int grabbingHallToolbar = 0x7f0a0565;
    public static final int grabbingHallViewpager = 0x7f0a0566;
    public static final int graph = 0x7f0a0567;
    /**
     * When one name is a prefix of another, the shorter sorts first, so graph takes 0x7f0a0567 and
     * graph_wrap the next value, 0x7f0a0568. The same rule places group_empty before
     * group_empty_gift and hintTv before hintTv1.
     */
    public static final int graph_wrap = 0x7f0a0568;
    public static final int greetingEditText = 0x7f0a0569;
    public static final int greetingInputLayout = 0x7f0a056a;
    public static final int greetingLength = 0x7f0a056b;
    public static final int greetingSave = 0x7f0a056c;
    public static final int greetingSwitchView = 0x7f0a056d;
    public static final int greeting_iv = 0x7f0a056e;
    public static final int greeting_state_layout = 0x7f0a056f;
    public static final int greeting_state_tv = 0x7f0a0570;
    public static final int group_add = 0x7f0a0571;
    public static final int group_bottom = 0x7f0a0572;
    public static final int group_coin_sum = 0x7f0a0573;
    public static final int group_controller = 0x7f0a0574;
    public static final int group_divider = 0x7f0a0575;
    public static final int group_edit = 0x7f0a0576;
    public static final int group_empty = 0x7f0a0577;
    public static final int group_empty_gift = 0x7f0a0578;
    public static final int group_ensure_win = 0x7f0a0579;
    public static final int group_first_order_refund_tip = 0x7f0a057a;
    public static final int group_fold = 0x7f0a057b;
    public static final int group_gift_info = 0x7f0a057c;
    public static final int group_host_name = 0x7f0a057d;
    public static final int group_income = 0x7f0a057e;
    public static final int group_info = 0x7f0a057f;
    public static final int group_kol = 0x7f0a0580;
    public static final int group_loading = 0x7f0a0581;
    public static final int group_message = 0x7f0a0582;
    public static final int group_new_ui = 0x7f0a0583;
    public static final int group_notification_tip = 0x7f0a0584;
    public static final int group_old_pwd = 0x7f0a0585;
    public static final int group_online = 0x7f0a0586;
    public static final int group_photo = 0x7f0a0587;
    public static final int group_relation = 0x7f0a0588;
    public static final int group_switch_tip = 0x7f0a0589;
    public static final int group_tip = 0x7f0a058a;
    public static final int group_total = 0x7f0a058b;
    /**
     * group_total and grouping first differ at index 5, where '_' (0x5F) is below 'i' (0x69). The
     * whole group_ run therefore ends before grouping at 0x7f0a058c, and groups, which has
     * grouping as a prefix, follows at 0x7f0a058d.
     */
    public static final int grouping = 0x7f0a058c;
    public static final int groups = 0x7f0a058d;
    /**
     * Digits (0x30 to 0x39) sort below uppercase letters, so the guide1_ through guide4_ names,
     * 0x7f0a058e to 0x7f0a05a0, all come before guideLayout at 0x7f0a05a1. Within that run the
     * digit decides first, then the text after the underscore.
     */
    public static final int guide1_hint_layout = 0x7f0a058e;
    public static final int guide1_hint_point = 0x7f0a058f;
    public static final int guide1_next_tv = 0x7f0a0590;
    public static final int guide1_order_layout = 0x7f0a0591;
    public static final int guide1_skip_tv = 0x7f0a0592;
    public static final int guide2_content_tv = 0x7f0a0593;
    public static final int guide2_hint_layout = 0x7f0a0594;
    public static final int guide2_hint_point = 0x7f0a0595;
    public static final int guide2_next_tv = 0x7f0a0596;
    public static final int guide2_skip_tv = 0x7f0a0597;
    public static final int guide3_hint_layout = 0x7f0a0598;
    public static final int guide3_hint_point = 0x7f0a0599;
    public static final int guide3_next_tv = 0x7f0a059a;
    public static final int guide3_skip_tv = 0x7f0a059b;
    public static final int guide4_bottom_space = 0x7f0a059c;
    public static final int guide4_hint_layout = 0x7f0a059d;
    public static final int guide4_hint_point = 0x7f0a059e;
    public static final int guide4_next_tv = 0x7f0a059f;
    public static final int guide4_skip_tv = 0x7f0a05a0;
    public static final int guideLayout = 0x7f0a05a1;
    public static final int guidePlayerDialogIv = 0x7f0a05a2;
    public static final int guideTv = 0x7f0a05a3;
    /**
     * guide_end follows guideTv because '_' (0x5F) is above 'T' (0x54) at index 5. guideline
     * follows guide_start because 'l' (0x6C) is above '_' at the same index. Together the three
     * names land on 0x7f0a05a4 through 0x7f0a05a6.
     */
    public static final int guide_end = 0x7f0a05a4;
    public static final int guide_start = 0x7f0a05a5;
    public static final int guideline = 0x7f0a05a6;
    /**
     * As a position check, hardware sits 145 places after the first field, and 0x7f0a0516 plus 145
     * (0x91) gives 0x7f0a05a7, the value shown. No value is skipped between the start of the class
     * and here.
     */
    public static final int hardware = 0x7f0a05a7;
    public static final int headerForegroundView = 0x7f0a05a8;
    public static final int headerIv = 0x7f0a05a9;
    public static final int headerLayout = 0x7f0a05aa;
    public static final int headerSpaceView = 0x7f0a05ab;
    public static final int headerTopSpaceView = 0x7f0a05ac;
    public static final int headerView = 0x7f0a05ad;
    public static final int header_barrier = 0x7f0a05ae;
    public static final int header_home_bottom_space_view = 0x7f0a05af;
    public static final int header_title = 0x7f0a05b0;
    public static final int help_img = 0x7f0a05b1;
    public static final int help_label = 0x7f0a05b2;
    public static final int help_layout = 0x7f0a05b3;
    public static final int hidden = 0x7f0a05b4;
    public static final int hiddenBenefitsAnimationView = 0x7f0a05b5;
    public static final int hiddenBenefitsBoxIv = 0x7f0a05b6;
    public static final int hiddenBenefitsOkLayout = 0x7f0a05b7;
    public static final int hiddenBenefitsTimeTv = 0x7f0a05b8;
    public static final int hideSkillDescTv = 0x7f0a05b9;
    public static final int hideSkillSwitchIv = 0x7f0a05ba;
    public static final int hideSkillTitleTv = 0x7f0a05bb;
    public static final int hideable = 0x7f0a05bc;
    /**
     * hint1Tv and hint2Tv precede hintArrowIv because their fifth characters, '1' and '2', are
     * digits and sort below 'A'. Likewise hintIv2 precedes hintLayout1 because 'I' is below 'L',
     * whatever the trailing digits.
     */
    public static final int hint1Tv = 0x7f0a05bd;
    public static final int hint2Tv = 0x7f0a05be;
    public static final int hintArrowIv = 0x7f0a05bf;
    public static final int hintIv2 = 0x7f0a05c0;
    public static final int hintLayout1 = 0x7f0a05c1;
    public static final int hintLayout2 = 0x7f0a05c2;
    public static final int hintLayout3 = 0x7f0a05c3;
    public static final int hintLayout4 = 0x7f0a05c4;
    public static final int hintText = 0x7f0a05c5;
    public static final int hintTv = 0x7f0a05c6;
    public static final int hintTv1 = 0x7f0a05c7;
    public static final int hintTv2 = 0x7f0a05c8;
    public static final int hintTv3 = 0x7f0a05c9;
    public static final int hintTv4 = 0x7f0a05ca;
    /**
     * home is a prefix of homeAsUp and of every later home name, so it takes the lowest value of
     * the run, 0x7f0a05cb. Because each field is inlined where it is used, renumbering this entry
     * would leave already compiled callers holding 0x7f0a05cb until they are compiled again.
     */
    public static final int home = 0x7f0a05cb;
    public static final int homeAsUp = 0x7f0a05cc;
    public static final int homeFlashOrderEntryLayout = 0x7f0a05cd;
    public static final int homeFlashOrderEntryStateTv = 0x7f0a05ce;
    public static final int homeFlashOrderEntryStateView = 0x7f0a05cf;
    public static final int homeFlashOrderEntryTv = 0x7f0a05d0;
    public static final int homeRedDotCountLayout = 0x7f0a05d1;
    public static final int homeRedDotCountTv = 0x7f0a05d2;
    public static final int homeRedDotView = 0x7f0a05d3;
    public static final int homeRootLayout = 0x7f0a05d4;
    public static final int homeTabIv = 0x7f0a05d5;
    public static final int homeTabLottieView = 0x7f0a05d6;
    public static final int homeVoiceRoomEntryLayout = 0x7f0a05d7;
    public static final int homeVoiceRoomEntryTv = 0x7f0a05d8;
    public static final int homeVoiceRoomStateTv = 0x7f0a05d9;
    public static final int homeVoiceRoomStateView = 0x7f0a05da;
    /**
     * home_banner comes after homeVoiceRoomStateView because '_' (0x5F) outranks 'V' (0x56) at
     * index 4. All the camel-case home names therefore fill 0x7f0a05cc to 0x7f0a05da, and the
     * underscore names start here at 0x7f0a05db.
     */
    public static final int home_banner = 0x7f0a05db;
    public static final int home_banner_indicator = 0x7f0a05dc;
    public static final int home_banner_viewpager = 0x7f0a05dd;
    public static final int home_header_layout = 0x7f0a05de;
    /**
     * homt_ad_banner_iv differs from home_header_layout at index 3, where 'e' meets 't', so it
     * sorts after every home name, including the underscore ones.
     */
    public static final int homt_ad_banner_iv = 0x7f0a05df;
    public static final int homt_ad_banner_layout = 0x7f0a05e0;
    public static final int honorRequest = 0x7f0a05e1;
    public static final int horizontal = 0x7f0a05e2;
    public static final int horizontal_only = 0x7f0a05e3;
    /**
     * The single capital letter after the shared hostOrderService prefix sets the order: 'B', then
     * 'E', then 'I', then 'L', then 'T'. The two 'L' names are split by their next letter, 'a'
     * before 'o', so the six names fill 0x7f0a05e4 through 0x7f0a05e9 in that sequence.
     */
    public static final int hostOrderServiceBLayout = 0x7f0a05e4;
    public static final int hostOrderServiceEntryLayout = 0x7f0a05e5;
    public static final int hostOrderServiceIv = 0x7f0a05e6;
    public static final int hostOrderServiceLayout = 0x7f0a05e7;
    public static final int hostOrderServiceLottieView = 0x7f0a05e8;
    public static final int hostOrderServiceTextView = 0x7f0a05e9;
    public static final int host_avatar_bg = 0x7f0a05ea;
    public static final int host_box_gift = 0x7f0a05eb;
    public static final int host_dice_lottie_view = 0x7f0a05ec;
    public static final int host_emoji_lottie_view = 0x7f0a05ed;
    public static final int host_emoji_webp_view = 0x7f0a05ee;
    public static final int host_followed_view = 0x7f0a05ef;
    public static final int host_ktv_box_gift = 0x7f0a05f0;
    public static final int host_ktv_dice_lottie_view = 0x7f0a05f1;
    public static final int host_ktv_emoji_lottie_view = 0x7f0a05f2;
    public static final int host_ktv_emoji_webp_view = 0x7f0a05f3;
    public static final int host_ktv_profile_pic_border = 0x7f0a05f4;
    public static final int host_ktv_speaker_lottie_view = 0x7f0a05f5;
    public static final int host_ktv_speaker_pag_view = 0x7f0a05f6;
    public static final int host_profile_pic_border = 0x7f0a05f7;
    public static final int host_select_gift = 0x7f0a05f8;
    public static final int host_speaker_lottie_view = 0x7f0a05f9;
    public static final int host_speaker_pag_view = 0x7f0a05fa;
    public static final int hotMomentBannerIv = 0x7f0a05fb;
    public static final int hotTitleAllView = 0x7f0a05fc;
    public static final int hotTitleTagView = 0x7f0a05fd;
    public static final int hotTitleView = 0x7f0a05fe;
    public static final int hot_game_title = 0x7f0a05ff;
    /**
     * hour shows the low 16 bits carrying over cleanly. It lies 234 places after the first field,
     * and 0x0516 plus 234 (0xEA) is 0x0600, so the entry index gains a digit in its third hex
     * place while the top two bytes, 0x7f0a, stay fixed.
     */
    public static final int hour = 0x7f0a0600;
    public static final int icon = 0x7f0a0601;
    public static final int iconIv = 0x7f0a0602;
    public static final int icon_flag = 0x7f0a0603;
    public static final int icon_friend_love = 0x7f0a0604;
    public static final int icon_group = 0x7f0a0605;
    public static final int icon_love_gift = 0x7f0a0606;
    public static final int icon_only = 0x7f0a0607;
    public static final int icon_view = 0x7f0a0608;
    public static final int idEt = 0x7f0a0609;
    public static final int idMethodTv = 0x7f0a060a;
    public static final int idSortIv = 0x7f0a060b;
    public static final int idSortLayout = 0x7f0a060c;
    public static final int idSortTv = 0x7f0a060d;
    /**
     * idTV follows idSortTv because 'S' (0x53) is below 'T' (0x54) at index 2. identityTagLayout
     * follows idTV because uppercase 'T' is below lowercase 'e' at that same index. Letter case
     * alone, not word boundaries, sets these positions.
     */
    public static final int idTV = 0x7f0a060e;
    public static final int identityTagLayout = 0x7f0a060f;
    public static final int identityTagTv = 0x7f0a0610;
    public static final int ifRoom = 0x7f0a0611;
    public static final int ignore = 0x7f0a0612;
    public static final int ignoreRequest = 0x7f0a0613;
    public static final int imNotificationSpace = 0x7f0a0614;
    public static final int im_in_app_notification_container = 0x7f0a0615;
    public static final int image = 0x7f0a0616;
    public static final int imageIv = 0x7f0a0617;
    public static final int imageLayout = 0x7f0a0618;
    public static final int imageView = 0x7f0a0619;
    public static final int imageView1 = 0x7f0a061a;
    /**
     * Numeric suffixes sort as text, not as numbers. imageView1 comes first by the prefix rule,
     * then imageView10, and imageView2 only after, because '1' is below '2'. The three take
     * 0x7f0a061a, 0x7f0a061b and 0x7f0a061c, and imageView7 lands after imageView25. Code that
     * adds a numeric offset to imageView1 therefore does not reach the identifier whose name
     * carries that number.
     */
    public static final int imageView10 = 0x7f0a061b;
    public static final int imageView2 = 0x7f0a061c;
    public static final int imageView22 = 0x7f0a061d;
    public static final int imageView23 = 0x7f0a061e;
    public static final int imageView25 = 0x7f0a061f;
    public static final int imageView7 = 0x7f0a0620;
    public static final int imageView_arrow = 0x7f0a0621;
    public static final int image_flag = 0x7f0a0622;
    public static final int image_view_crop = 0x7f0a0623;
    public static final int image_view_logo = 0x7f0a0624;
    public static final int image_view_state_aspect_ratio = 0x7f0a0625;
    public static final int image_view_state_rotate = 0x7f0a0626;
    public static final int image_view_state_scale = 0x7f0a0627;
    /**
     * img_1 and img_2 open the img_ run because their first differing characters are digits, which
     * sort below every lowercase letter that begins the other img_ names.
     */
    public static final int img_1 = 0x7f0a0628;
    public static final int img_2 = 0x7f0a0629;
    public static final int img_accept_arrow = 0x7f0a062a;
    public static final int img_add = 0x7f0a062b;
    public static final int img_add_identity_card_back = 0x7f0a062c;
    public static final int img_add_photo = 0x7f0a062d;
    public static final int img_anonymous = 0x7f0a062e;
    public static final int img_answer_accept = 0x7f0a062f;
    public static final int img_answer_busy = 0x7f0a0630;
    public static final int img_answer_refusal = 0x7f0a0631;
    public static final int img_arrow = 0x7f0a0632;
    public static final int img_arrow_bottom = 0x7f0a0633;
    public static final int img_arrow_top = 0x7f0a0634;
    public static final int img_audio = 0x7f0a0635;
    public static final int img_audio_line = 0x7f0a0636;
    public static final int img_audit_tag = 0x7f0a0637;
    public static final int img_auth = 0x7f0a0638;
    public static final int img_avatar = 0x7f0a0639;
    public static final int img_avatar1 = 0x7f0a063a;
    public static final int img_avatar2 = 0x7f0a063b;
    public static final int img_avatar3 = 0x7f0a063c;
    /**
     * img_avatar_bg sorts after img_avatar3 because '_' (0x5F) is above '3' (0x33) at index 10.
     * img_avatar and its numbered forms therefore fill 0x7f0a0639 to 0x7f0a063c before this entry.
     */
    public static final int img_avatar_bg = 0x7f0a063d;
    public static final int img_avatar_popular_player = 0x7f0a063e;
    public static final int img_award = 0x7f0a063f;
    public static final int img_back = 0x7f0a0640;
    public static final int img_background = 0x7f0a0641;
    public static final int img_banner_bg = 0x7f0a0642;
    public static final int img_bg = 0x7f0a0643;
    public static final int img_bg_mask = 0x7f0a0644;
    public static final int img_big_like = 0x7f0a0645;
    public static final int img_bottom_left_decoration = 0x7f0a0646;
    public static final int img_box_num_bg = 0x7f0a0647;
    public static final int img_buzz = 0x7f0a0648;
    public static final int img_buzz_arrow = 0x7f0a0649;
    public static final int img_call_user_avatar = 0x7f0a064a;
    public static final int img_calling_left_avatar = 0x7f0a064b;
    public static final int img_calling_right_avatar = 0x7f0a064c;
    public static final int img_camera = 0x7f0a064d;
    public static final int img_can_refund_tip = 0x7f0a064e;
    public static final int img_celebration = 0x7f0a064f;
    public static final int img_change = 0x7f0a0650;
    public static final int img_channel = 0x7f0a0651;
    public static final int img_chat = 0x7f0a0652;
    public static final int img_chat_list = 0x7f0a0653;
    public static final int img_chat_message = 0x7f0a0654;
    public static final int img_clear_password = 0x7f0a0655;
    public static final int img_clear_query = 0x7f0a0656;
    public static final int img_close = 0x7f0a0657;
    public static final int img_close_chat_layout = 0x7f0a0658;
    public static final int img_close_loading = 0x7f0a0659;
    public static final int img_close_mic = 0x7f0a065a;
    public static final int img_close_recharge = 0x7f0a065b;
    public static final int img_close_refund_tip = 0x7f0a065c;
    public static final int img_close_video = 0x7f0a065d;
    public static final int img_coin = 0x7f0a065e;
    public static final int img_coin1 = 0x7f0a065f;
    public static final int img_coin2 = 0x7f0a0660;
    public static final int img_coin3 = 0x7f0a0661;
    public static final int img_coin_bg = 0x7f0a0662;
    public static final int img_coin_sum = 0x7f0a0663;
    public static final int img_comment = 0x7f0a0664;
    public static final int img_content_bg = 0x7f0a0665;
    public static final int img_controller_info_avatar = 0x7f0a0666;
    public static final int img_controller_message = 0x7f0a0667;
    public static final int img_copy = 0x7f0a0668;
    public static final int img_coupon = 0x7f0a0669;
    public static final int img_cover = 0x7f0a066a;
    public static final int img_crown = 0x7f0a066b;
    public static final int img_crown1 = 0x7f0a066c;
    public static final int img_crown2 = 0x7f0a066d;
    public static final int img_crown3 = 0x7f0a066e;
    /**
     * Neighbouring values reflect only neighbouring names. img_crown_race at 0x7f0a066f is one
     * above img_crown3 and one below img_delete, so no code should rely on numeric ranges of these
     * constants to pick out related items.
     */
    public static final int img_crown_race = 0x7f0a066f;
    public static final int img_delete = 0x7f0a0670;
    public static final int img_dismiss = 0x7f0a0671;
    public static final int img_drag = 0x7f0a0672;
    public static final int img_edit = 0x7f0a0673;
    public static final int img_edit_arrow = 0x7f0a0674;
    public static final int img_emoji = 0x7f0a0675;
    public static final int img_empty = 0x7f0a0676;
    public static final int img_empty_avatar = 0x7f0a0677;
    public static final int img_ensure_win_rule = 0x7f0a0678;
    public static final int img_exit = 0x7f0a0679;
    public static final int img_filter = 0x7f0a067a;
    public static final int img_filter_arrow = 0x7f0a067b;
    public static final int img_filter_language = 0x7f0a067c;
    public static final int img_filter_shadow = 0x7f0a067d;
    public static final int img_firework = 0x7f0a067e;
    public static final int img_first_bg = 0x7f0a067f;
    public static final int img_first_order_refund_tip = 0x7f0a0680;
    public static final int img_first_recharge_tag = 0x7f0a0681;
    public static final int img_flash_order = 0x7f0a0682;
    public static final int img_flash_order_status = 0x7f0a0683;
    public static final int img_follow = 0x7f0a0684;
    public static final int img_friend_line = 0x7f0a0685;
    public static final int img_fruit = 0x7f0a0686;
    public static final int img_game_line = 0x7f0a0687;
    public static final int img_gender = 0x7f0a0688;
    public static final int img_gift = 0x7f0a0689;
    public static final int img_gift_headline = 0x7f0a068a;
    public static final int img_gift_thumbnail = 0x7f0a068b;
    public static final int img_gift_thumbnail_bg = 0x7f0a068c;
    public static final int img_guild = 0x7f0a068d;
    public static final int img_has_discount_tag = 0x7f0a068e;
    public static final int img_head_top = 0x7f0a068f;
    public static final int img_hi = 0x7f0a0690;
    public static final int img_host_avatar = 0x7f0a0691;
    public static final int img_host_avatar_border = 0x7f0a0692;
    public static final int img_host_order = 0x7f0a0693;
    public static final int img_host_order_status = 0x7f0a0694;
    public static final int img_hot_list = 0x7f0a0695;
    public static final int img_icon = 0x7f0a0696;
    public static final int img_id_auth = 0x7f0a0697;
    public static final int img_identity_card_back = 0x7f0a0698;
    public static final int img_image = 0x7f0a0699;
    public static final int img_in_live_room_arrow = 0x7f0a069a;
    public static final int img_in_live_room_icon = 0x7f0a069b;
    public static final int img_income_tip = 0x7f0a069c;
    public static final int img_info_arrow = 0x7f0a069d;
    public static final int img_info_mask = 0x7f0a069e;
    public static final int img_invite = 0x7f0a069f;
    public static final int img_item_bg = 0x7f0a06a0;
    public static final int img_kol = 0x7f0a06a1;
    public static final int img_ktv = 0x7f0a06a2;
    public static final int img_last = 0x7f0a06a3;
    public static final int img_level1 = 0x7f0a06a4;
    public static final int img_level2 = 0x7f0a06a5;
    public static final int img_level3 = 0x7f0a06a6;
    public static final int img_level_up = 0x7f0a06a7;
    public static final int img_like = 0x7f0a06a8;
    public static final int img_line = 0x7f0a06a9;
    public static final int img_loading = 0x7f0a06aa;
    public static final int img_loading_bg = 0x7f0a06ab;
    public static final int img_loading_close = 0x7f0a06ac;
    public static final int img_location = 0x7f0a06ad;
    public static final int img_lock = 0x7f0a06ae;
    public static final int img_logo = 0x7f0a06af;
    public static final int img_lottery_banner = 0x7f0a06b0;
    public static final int img_man = 0x7f0a06b1;
    public static final int img_mask = 0x7f0a06b2;
    public static final int img_max = 0x7f0a06b3;
    public static final int img_mic = 0x7f0a06b4;
    public static final int img_min = 0x7f0a06b5;
    public static final int img_mini = 0x7f0a06b6;
    public static final int img_minimize = 0x7f0a06b7;
    public static final int img_more = 0x7f0a06b8;
    public static final int img_more_setting = 0x7f0a06b9;
    public static final int img_more_tag = 0x7f0a06ba;
    public static final int img_music = 0x7f0a06bb;
    public static final int img_myself_avatar = 0x7f0a06bc;
    public static final int img_new_first_close = 0x7f0a06bd;
    /**
     * img_new_pwd lands between img_new_first_close and img_new_second_close because 'p' sits
     * between 'f' and 's'. Names that read as a pair can therefore end up with non-adjacent
     * values, here 0x7f0a06bd and 0x7f0a06bf.
     */
    public static final int img_new_pwd = 0x7f0a06be;
    public static final int img_new_second_close = 0x7f0a06bf;
    public static final int img_new_user = 0x7f0a06c0;
    public static final int img_new_user_arrow = 0x7f0a06c1;
    public static final int img_new_user_tag = 0x7f0a06c2;
    public static final int img_next = 0x7f0a06c3;
    public static final int img_normal_emoji = 0x7f0a06c4;
    public static final int img_not_interested = 0x7f0a06c5;
    public static final int img_notification = 0x7f0a06c6;
    public static final int img_notification_arrow = 0x7f0a06c7;
    public static final int img_notification_selector = 0x7f0a06c8;
    public static final int img_old_close = 0x7f0a06c9;
    public static final int img_old_pwd = 0x7f0a06ca;
    public static final int img_online = 0x7f0a06cb;
    public static final int img_online_avatar1 = 0x7f0a06cc;
    public static final int img_online_avatar2 = 0x7f0a06cd;
    public static final int img_online_avatar3 = 0x7f0a06ce;
    public static final int img_open_voice = 0x7f0a06cf;
    public static final int img_owner_avatar = 0x7f0a06d0;
    public static final int img_packet = 0x7f0a06d1;
    public static final int img_partial_refund_option = 0x7f0a06d2;
    public static final int img_people = 0x7f0a06d3;
    public static final int img_phone = 0x7f0a06d4;
    public static final int img_phone_auth = 0x7f0a06d5;
    public static final int img_photo = 0x7f0a06d6;
    /**
     * The last field holds the highest value, 0x7f0a06d7. Since 0x06d7 minus 0x0516 is 0x1c1
     * (449), and the first field sits at offset 0, the class holds 450 constants with no gap and
     * no repeat, so every value is unique within it.
     */
    public static final int img_pk = 0x7f0a06d7;
}
