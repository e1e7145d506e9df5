/*
 * Maps layout resource ids and view tags to data-binding classes for 36 bound layouts.
 * getDataBinder turns a resource id into a local id from 1 to 36 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The local id picks a switch case, which checks the root view's tag
 * string before it builds the matching binding over that view. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * binding variable ids into names through InnerBrLookup. All three tables are static, filled once
 * by static initializers, and then only read, and the same 36 layouts appear in both layout tables
 * and in the switch.
 */
package com.caldetia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.databinding.ActivityApplyPlayerServiceBindingImpl;
import com.caldetia.android.databinding.ActivityApplyServiceBindingImpl;
import com.caldetia.android.databinding.ActivityEditProfileBindingImpl;
import com.caldetia.android.databinding.ActivityWithdrawalAccountSetBindingImpl;
import com.caldetia.android.databinding.ActivityWithdrawalDlocalSetBindingImpl;
import com.caldetia.android.databinding.ActivityWithdrawalPayermaxSetBindingImpl;
import com.caldetia.android.databinding.ActivityWithdrawalPaynowSetBindingImpl;
import com.caldetia.android.databinding.CategorizedPlayerCardViewBindingImpl;
import com.caldetia.android.databinding.FalshOrderInAppNotificationViewBindingImpl;
import com.caldetia.android.databinding.FragmentMakeOrderBindingImpl;
import com.caldetia.android.databinding.FragmentMyWalletBindingImpl;
import com.caldetia.android.databinding.FragmentOrderDetailBindingImpl;
import com.caldetia.android.databinding.FragmentTopUpNewBindingImpl;
import com.caldetia.android.databinding.FragmentUserCenterBindingImpl;
import com.caldetia.android.databinding.HeaderScoreBindingImpl;
import com.caldetia.android.databinding.ImInAppNotificationViewBindingImpl;
import com.caldetia.android.databinding.ItemAddSkillGameBindingImpl;
import com.caldetia.android.databinding.ItemArchiveMessageBindingImpl;
import com.caldetia.android.databinding.ItemHomeAdBannerBindingImpl;
import com.caldetia.android.databinding.ItemInChatOrderBindingImpl;
import com.caldetia.android.databinding.ItemMessageBindingImpl;
import com.caldetia.android.databinding.ItemOrderListBindingImpl;
import com.caldetia.android.databinding.ItemOrderListPlayerBindingImpl;
import com.caldetia.android.databinding.ItemOrderListUserBindingImpl;
import com.caldetia.android.databinding.ItemPlayerSkillBindingImpl;
import com.caldetia.android.databinding.ItemRecommendPlayerBindingImpl;
import com.caldetia.android.databinding.ItemSkillCategoryBindingImpl;
import com.caldetia.android.databinding.ItemTopUpOptionBindingImpl;
import com.caldetia.android.databinding.ItemWithdrawHistoryBindingImpl;
import com.caldetia.android.databinding.OrderInAppNotificationViewBindingImpl;
import com.caldetia.android.databinding.ViewGlobalMatchInviteBindingImpl;
import com.caldetia.android.databinding.ViewGlobalSubscribePlayerBindingImpl;
import com.caldetia.android.databinding.ViewScorePerformanceTitleBindingImpl;
import com.caldetia.android.databinding.ViewScoreTopBindingImpl;
import com.caldetia.android.databinding.ViewVoiceRoomBottom1BindingImpl;
import com.caldetia.android.databinding.ViewVoiceRoomBottom2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask this class for bindings, layout ids
 * and variable names. It holds no instance state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 36 with no gaps. None may be 0, because SparseIntArray.get returns 0
     * for a missing key and getDataBinder reads 0 as "layout not handled here", and none may be
     * negative, because the lookup result must be greater than 0.
     */
    private static final int LAYOUT_ACTIVITYAPPLYPLAYERSERVICE = 1;
    private static final int LAYOUT_ACTIVITYAPPLYSERVICE = 2;
    private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;
    private static final int LAYOUT_ACTIVITYWITHDRAWALACCOUNTSET = 4;
    private static final int LAYOUT_ACTIVITYWITHDRAWALDLOCALSET = 5;
    private static final int LAYOUT_ACTIVITYWITHDRAWALPAYERMAXSET = 6;
    private static final int LAYOUT_ACTIVITYWITHDRAWALPAYNOWSET = 7;
    private static final int LAYOUT_CATEGORIZEDPLAYERCARDVIEW = 8;
    private static final int LAYOUT_FALSHORDERINAPPNOTIFICATIONVIEW = 9;
    private static final int LAYOUT_FRAGMENTMAKEORDER = 10;
    private static final int LAYOUT_FRAGMENTMYWALLET = 11;
    private static final int LAYOUT_FRAGMENTORDERDETAIL = 12;
    private static final int LAYOUT_FRAGMENTTOPUPNEW = 13;
    private static final int LAYOUT_FRAGMENTUSERCENTER = 14;
    private static final int LAYOUT_HEADERSCORE = 15;
    private static final int LAYOUT_IMINAPPNOTIFICATIONVIEW = 16;
    private static final int LAYOUT_ITEMADDSKILLGAME = 17;
    private static final int LAYOUT_ITEMARCHIVEMESSAGE = 18;
    private static final int LAYOUT_ITEMHOMEADBANNER = 19;
    private static final int LAYOUT_ITEMINCHATORDER = 20;
    private static final int LAYOUT_ITEMMESSAGE = 21;
    private static final int LAYOUT_ITEMORDERLIST = 22;
    private static final int LAYOUT_ITEMORDERLISTPLAYER = 23;
    private static final int LAYOUT_ITEMORDERLISTUSER = 24;
    private static final int LAYOUT_ITEMPLAYERSKILL = 25;
    private static final int LAYOUT_ITEMRECOMMENDPLAYER = 26;
    private static final int LAYOUT_ITEMSKILLCATEGORY = 27;
    private static final int LAYOUT_ITEMTOPUPOPTION = 28;
    private static final int LAYOUT_ITEMWITHDRAWHISTORY = 29;
    private static final int LAYOUT_ORDERINAPPNOTIFICATIONVIEW = 30;
    private static final int LAYOUT_VIEWGLOBALMATCHINVITE = 31;
    private static final int LAYOUT_VIEWGLOBALSUBSCRIBEPLAYER = 32;
    private static final int LAYOUT_VIEWSCOREPERFORMANCETITLE = 33;
    private static final int LAYOUT_VIEWSCORETOP = 34;
    private static final int LAYOUT_VIEWVOICEROOMBOTTOM1 = 35;
    private static final int LAYOUT_VIEWVOICEROOMBOTTOM2 = 36;

    /**
     * Keyed by R.layout resource id, with the local ids above as values. The capacity of 36 equals
     * the number of entries put in the static block, so the array does not need to grow while it
     * is filled. Resource ids are only known at build time, so the table is built at class load
     * instead of using them directly as switch labels.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

    static {
        // Example: R.layout.activity_apply_player_service is stored with value 1, so getDataBinder
        // enters the first switch case for that resource id. Any resource id not put here reads
        // back as 0 and gets null from getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_player_service, LAYOUT_ACTIVITYAPPLYPLAYERSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_service, LAYOUT_ACTIVITYAPPLYSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_account_set, LAYOUT_ACTIVITYWITHDRAWALACCOUNTSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_dlocal_set, LAYOUT_ACTIVITYWITHDRAWALDLOCALSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_payermax_set, LAYOUT_ACTIVITYWITHDRAWALPAYERMAXSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_paynow_set, LAYOUT_ACTIVITYWITHDRAWALPAYNOWSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categorized_player_card_view, LAYOUT_CATEGORIZEDPLAYERCARDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.falsh_order_in_app_notification_view, LAYOUT_FALSHORDERINAPPNOTIFICATIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_order, LAYOUT_FRAGMENTMAKEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallet, LAYOUT_FRAGMENTMYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up_new, LAYOUT_FRAGMENTTOPUPNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_score, LAYOUT_HEADERSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_in_app_notification_view, LAYOUT_IMINAPPNOTIFICATIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_skill_game, LAYOUT_ITEMADDSKILLGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_message, LAYOUT_ITEMARCHIVEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ad_banner, LAYOUT_ITEMHOMEADBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_chat_order, LAYOUT_ITEMINCHATORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_player, LAYOUT_ITEMORDERLISTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_user, LAYOUT_ITEMORDERLISTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_skill, LAYOUT_ITEMPLAYERSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_player, LAYOUT_ITEMRECOMMENDPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_category, LAYOUT_ITEMSKILLCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_up_option, LAYOUT_ITEMTOPUPOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_history, LAYOUT_ITEMWITHDRAWHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_in_app_notification_view, LAYOUT_ORDERINAPPNOTIFICATIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_global_match_invite, LAYOUT_VIEWGLOBALMATCHINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_global_subscribe_player, LAYOUT_VIEWGLOBALSUBSCRIBEPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_score_performance_title, LAYOUT_VIEWSCOREPERFORMANCETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_score_top, LAYOUT_VIEWSCORETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voice_room_bottom1, LAYOUT_VIEWVOICEROOMBOTTOM1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voice_room_bottom2, LAYOUT_VIEWVOICEROOMBOTTOM2);
    }

    /**
     * Lists further mappers for the runtime to consult besides this one. A new list is built on
     * each call, so callers may change it without affecting later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the one mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base-adapters mapper from the data-binding library, named in full because its simple
        // name is the same as this class's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root lookup. It returns a binding for a known layout whose tag matches, throws for a
     * known layout whose tag is null or does not match, and returns null for any resource id this
     * class does not list.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: for R.layout.item_message the result is 21, which selects the
        // LAYOUT_ITEMMESSAGE case. For an unlisted resource id the result is 0, the block below is
        // skipped, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive local ids are handled, which is why the constants start at 1.
        if(localizedLayoutId > 0) {
            // The tag is read once, before the switch, so every listed layout needs a tag on its
            // root view.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag ends the call here with a plain RuntimeException, not the
                // IllegalArgumentException the cases throw, so a caller can tell an untagged view
                // from a wrongly tagged one.
                throw new RuntimeException("view must have a tag");
            }
            // No default branch is needed: the lookup only holds the 36 values that have cases,
            // and a missing key was already turned away by the check above.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPLYPLAYERSERVICE: {
                    // equals is called on the string literal, not on the tag, so a tag that is not
                    // a String fails the match and reaches the throw below instead of causing a
                    // ClassCastException. Each case accepts exactly one tag: "layout/", the layout
                    // name, then "_0".
                    if ("layout/activity_apply_player_service_0".equals(tag)) {
                        // The binding is built over the view that was passed in, and component is
                        // handed on unchecked. The same construct-or-throw pattern repeats in each
                        // of the cases that follow.
                        return new ActivityApplyPlayerServiceBindingImpl(view, component);
                    }
                    // A tag from a different layout, or any other value, is not treated as "not
                    // handled". It throws, and the message names the expected layout and the tag
                    // that was received, for example "Received: layout/item_message_0" when a
                    // message row's view is offered under this layout's id.
                    throw new IllegalArgumentException("The tag for activity_apply_player_service is invalid. Received: " + tag);
                }
                // Same pattern for local id 2. Each case pairs its constant, its tag literal and
                // its binding class, so all three must change together when a layout is renamed.
                case  LAYOUT_ACTIVITYAPPLYSERVICE: {
                    if ("layout/activity_apply_service_0".equals(tag)) {
                        return new ActivityApplyServiceBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_apply_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITPROFILE: {
                    if ("layout/activity_edit_profile_0".equals(tag)) {
                        return new ActivityEditProfileBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWALACCOUNTSET: {
                    if ("layout/activity_withdrawal_account_set_0".equals(tag)) {
                        return new ActivityWithdrawalAccountSetBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdrawal_account_set is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWALDLOCALSET: {
                    if ("layout/activity_withdrawal_dlocal_set_0".equals(tag)) {
                        return new ActivityWithdrawalDlocalSetBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdrawal_dlocal_set is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWALPAYERMAXSET: {
                    if ("layout/activity_withdrawal_payermax_set_0".equals(tag)) {
                        return new ActivityWithdrawalPayermaxSetBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdrawal_payermax_set is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWALPAYNOWSET: {
                    if ("layout/activity_withdrawal_paynow_set_0".equals(tag)) {
                        return new ActivityWithdrawalPaynowSetBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdrawal_paynow_set is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORIZEDPLAYERCARDVIEW: {
                    if ("layout/categorized_player_card_view_0".equals(tag)) {
                        return new CategorizedPlayerCardViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for categorized_player_card_view is invalid. Received: " + tag);
                }
                // The tag literal, the resource name and the class name use the same spelling,
                // which the lookups depend on to find each other.
                case  LAYOUT_FALSHORDERINAPPNOTIFICATIONVIEW: {
                    if ("layout/falsh_order_in_app_notification_view_0".equals(tag)) {
                        return new FalshOrderInAppNotificationViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for falsh_order_in_app_notification_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAKEORDER: {
                    if ("layout/fragment_make_order_0".equals(tag)) {
                        return new FragmentMakeOrderBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_make_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYWALLET: {
                    if ("layout/fragment_my_wallet_0".equals(tag)) {
                        return new FragmentMyWalletBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERDETAIL: {
                    if ("layout/fragment_order_detail_0".equals(tag)) {
                        return new FragmentOrderDetailBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPNEW: {
                    if ("layout/fragment_top_up_new_0".equals(tag)) {
                        return new FragmentTopUpNewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_top_up_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERCENTER: {
                    if ("layout/fragment_user_center_0".equals(tag)) {
                        return new FragmentUserCenterBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERSCORE: {
                    if ("layout/header_score_0".equals(tag)) {
                        return new HeaderScoreBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for header_score is invalid. Received: " + tag);
                }
                case  LAYOUT_IMINAPPNOTIFICATIONVIEW: {
                    if ("layout/im_in_app_notification_view_0".equals(tag)) {
                        return new ImInAppNotificationViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for im_in_app_notification_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDSKILLGAME: {
                    if ("layout/item_add_skill_game_0".equals(tag)) {
                        return new ItemAddSkillGameBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_add_skill_game is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMARCHIVEMESSAGE: {
                    if ("layout/item_archive_message_0".equals(tag)) {
                        return new ItemArchiveMessageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_archive_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEADBANNER: {
                    if ("layout/item_home_ad_banner_0".equals(tag)) {
                        return new ItemHomeAdBannerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_home_ad_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINCHATORDER: {
                    if ("layout/item_in_chat_order_0".equals(tag)) {
                        return new ItemInChatOrderBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_in_chat_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGE: {
                    if ("layout/item_message_0".equals(tag)) {
                        return new ItemMessageBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERLIST: {
                    if ("layout/item_order_list_0".equals(tag)) {
                        return new ItemOrderListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERLISTPLAYER: {
                    if ("layout/item_order_list_player_0".equals(tag)) {
                        return new ItemOrderListPlayerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_order_list_player is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERLISTUSER: {
                    if ("layout/item_order_list_user_0".equals(tag)) {
                        return new ItemOrderListUserBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_order_list_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLAYERSKILL: {
                    if ("layout/item_player_skill_0".equals(tag)) {
                        return new ItemPlayerSkillBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_player_skill is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECOMMENDPLAYER: {
                    if ("layout/item_recommend_player_0".equals(tag)) {
                        return new ItemRecommendPlayerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_player is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKILLCATEGORY: {
                    if ("layout/item_skill_category_0".equals(tag)) {
                        return new ItemSkillCategoryBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_skill_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOPUPOPTION: {
                    if ("layout/item_top_up_option_0".equals(tag)) {
                        return new ItemTopUpOptionBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_top_up_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWITHDRAWHISTORY: {
                    if ("layout/item_withdraw_history_0".equals(tag)) {
                        return new ItemWithdrawHistoryBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_withdraw_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERINAPPNOTIFICATIONVIEW: {
                    if ("layout/order_in_app_notification_view_0".equals(tag)) {
                        return new OrderInAppNotificationViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for order_in_app_notification_view is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGLOBALMATCHINVITE: {
                    if ("layout/view_global_match_invite_0".equals(tag)) {
                        return new ViewGlobalMatchInviteBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_global_match_invite is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGLOBALSUBSCRIBEPLAYER: {
                    if ("layout/view_global_subscribe_player_0".equals(tag)) {
                        return new ViewGlobalSubscribePlayerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_global_subscribe_player is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSCOREPERFORMANCETITLE: {
                    if ("layout/view_score_performance_title_0".equals(tag)) {
                        return new ViewScorePerformanceTitleBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_score_performance_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSCORETOP: {
                    if ("layout/view_score_top_0".equals(tag)) {
                        return new ViewScoreTopBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_score_top is invalid. Received: " + tag);
                }
                // The two voice-room bottom layouts differ only in their trailing digit, so each
                // tag literal must keep its own digit before the "_0" suffix.
                case  LAYOUT_VIEWVOICEROOMBOTTOM1: {
                    if ("layout/view_voice_room_bottom1_0".equals(tag)) {
                        return new ViewVoiceRoomBottom1BindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_voice_room_bottom1 is invalid. Received: " + tag);
                }
                // Last of the 36 cases. Local id 36 is the highest value stored in
                // INTERNAL_LAYOUT_ID_LOOKUP.
                case  LAYOUT_VIEWVOICEROOMBOTTOM2: {
                    if ("layout/view_voice_room_bottom2_0".equals(tag)) {
                        return new ViewVoiceRoomBottom2BindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_voice_room_bottom2 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
        // caller this mapper has no binding for that layout. Every known layout either returns
        // from its case or throws first.
        return null;
    }

    /**
     * Overload for a layout whose root is an array of views. The tag is taken from the first view
     * only.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which keeps views[0] below within
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup and the same 0-means-unknown rule as the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // views[0] is used directly, so a null element in the first slot would fail on getTag.
            final Object tag = views[0].getTag();
            // For a listed layout a null tag throws, just as in the single-view overload. No case
            // follows the check, so for every one of the 36 layouts a tagged view still gets null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a tag string back to its layout resource id, returning 0 when the tag is unknown.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers only need to check for
        // 0.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/item_message_0" gives R.layout.item_message. "layout/item_message_1" is
        // not a key, so the lookup gives null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, because returning a null Integer as an int would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id back into its name.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Ids 0 to 21 give a name. Any other id gets null from SparseArray.get, and that null is
        // returned as is, with no exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Variable id to name table. Id 0 is "_all", the library's id that stands for every variable,
     * and ids 1 to 21 are the variable names in alphabetical order.
     */
    public static final class InnerBrLookup {
        /**
         * The capacity of 22 covers ids 0 through 21, so filling the table does not grow it.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(22);

        static {
            // Ids are dense from 0 with no gaps, so the highest id is always the entry count minus
            // one.
            sKeys.put(0, "_all");
            sKeys.put(1, "clickHandler");
            sKeys.put(2, "clickListener");
            sKeys.put(3, "controller");
            sKeys.put(4, "data");
            sKeys.put(5, "displayMode");
            sKeys.put(6, "hints");
            sKeys.put(7, "isPlayer");
            sKeys.put(8, "isSelected");
            sKeys.put(9, "messageCenterItem");
            sKeys.put(10, "order");
            sKeys.put(11, "playerItem");
            sKeys.put(12, "scoreAssignment");
            sKeys.put(13, "skillClickListener");
            sKeys.put(14, "skillItem");
            sKeys.put(15, "topUpOption");
            sKeys.put(16, "user");
            sKeys.put(17, "userInfo");
            sKeys.put(18, "userScoreWrapper");
            sKeys.put(19, "viewModel");
            sKeys.put(20, "vm");
            sKeys.put(21, "wallet");
        }
    }

    /**
     * Reverse of the tag check in getDataBinder. Each key is the single tag literal that the
     * matching case accepts, and each value is the resource id whose local id selects that case,
     * so a tag resolved here leads back to the case that accepts it.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * An initial capacity of 36 gives a 64-slot table. With HashMap's default load factor of
         * 0.75 it resizes only past 48 entries, so the 36 entries put below fit without a resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

        static {
            // Pairs with local id 1. Its key is the same string the
            // LAYOUT_ACTIVITYAPPLYPLAYERSERVICE case compares the tag against.
            sKeys.put("layout/activity_apply_player_service_0", R.layout.activity_apply_player_service);
            sKeys.put("layout/activity_apply_service_0", R.layout.activity_apply_service);
            sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
            sKeys.put("layout/activity_withdrawal_account_set_0", R.layout.activity_withdrawal_account_set);
            sKeys.put("layout/activity_withdrawal_dlocal_set_0", R.layout.activity_withdrawal_dlocal_set);
            sKeys.put("layout/activity_withdrawal_payermax_set_0", R.layout.activity_withdrawal_payermax_set);
            sKeys.put("layout/activity_withdrawal_paynow_set_0", R.layout.activity_withdrawal_paynow_set);
            sKeys.put("layout/categorized_player_card_view_0", R.layout.categorized_player_card_view);
            sKeys.put("layout/falsh_order_in_app_notification_view_0", R.layout.falsh_order_in_app_notification_view);
            sKeys.put("layout/fragment_make_order_0", R.layout.fragment_make_order);
            sKeys.put("layout/fragment_my_wallet_0", R.layout.fragment_my_wallet);
            sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
            sKeys.put("layout/fragment_top_up_new_0", R.layout.fragment_top_up_new);
            sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
            sKeys.put("layout/header_score_0", R.layout.header_score);
            sKeys.put("layout/im_in_app_notification_view_0", R.layout.im_in_app_notification_view);
            sKeys.put("layout/item_add_skill_game_0", R.layout.item_add_skill_game);
            sKeys.put("layout/item_archive_message_0", R.layout.item_archive_message);
            sKeys.put("layout/item_home_ad_banner_0", R.layout.item_home_ad_banner);
            sKeys.put("layout/item_in_chat_order_0", R.layout.item_in_chat_order);
            sKeys.put("layout/item_message_0", R.layout.item_message);
            sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
            sKeys.put("layout/item_order_list_player_0", R.layout.item_order_list_player);
            sKeys.put("layout/item_order_list_user_0", R.layout.item_order_list_user);
            sKeys.put("layout/item_player_skill_0", R.layout.item_player_skill);
            sKeys.put("layout/item_recommend_player_0", R.layout.item_recommend_player);
            sKeys.put("layout/item_skill_category_0", R.layout.item_skill_category);
            sKeys.put("layout/item_top_up_option_0", R.layout.item_top_up_option);
            sKeys.put("layout/item_withdraw_history_0", R.layout.item_withdraw_history);
            sKeys.put("layout/order_in_app_notification_view_0", R.layout.order_in_app_notification_view);
            sKeys.put("layout/view_global_match_invite_0", R.layout.view_global_match_invite);
            sKeys.put("layout/view_global_subscribe_player_0", R.layout.view_global_subscribe_player);
            sKeys.put("layout/view_score_performance_title_0", R.layout.view_score_performance_title);
            sKeys.put("layout/view_score_top_0", R.layout.view_score_top);
            sKeys.put("layout/view_voice_room_bottom1_0", R.layout.view_voice_room_bottom1);
            // Last of the 36 entries. A layout left out of this table gives 0 from getLayoutId,
            // and one left out of INTERNAL_LAYOUT_ID_LOOKUP gives null from getDataBinder, even
            // when the other table lists it.
            sKeys.put("layout/view_voice_room_bottom2_0", R.layout.view_voice_room_bottom2);
        }
    }
}
