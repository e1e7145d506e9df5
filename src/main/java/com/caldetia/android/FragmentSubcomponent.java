/*
 * Injects fragments and dialogs: each inject method reads the session manager, and for login and
 * chat screens the unread message tracker, from the application component's providers and assigns
 * them to the target. View-model factory creation is delegated to the activity component that
 * created this one, so fragment and activity share the same setup. Providers are read on every
 * call, and nothing is stored here.
 */
package com.caldetia.android;

import com.caldetia.android.ui.chat.fragment.ChatHomeFragment;
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment;
import com.caldetia.android.ui.flashOrder.PickPlayersFragment;
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderPlayerInfoDialog;
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderPlayerInfoDialog_MembersInjector;
import com.caldetia.android.ui.home.fragment.HomeFragment;
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment;
import com.caldetia.android.ui.login.fragment.BaseLoginFragment;
import com.caldetia.android.ui.login.fragment.LoginBindSmsCodeVerificationFragment;
import com.caldetia.android.ui.login.fragment.LoginNewHomeFragment;
import com.caldetia.android.ui.login.fragment.LoginSmsCodeVerificationFragment;
import com.caldetia.android.ui.messageCenter.ArchiveChatListFragment;
import com.caldetia.android.ui.messageCenter.ChatHeadsFragment;
import com.caldetia.android.ui.messageCenter.ChatListFragment;
import com.caldetia.android.ui.moment.fragment.HotMomentListFragment;
import com.caldetia.android.ui.moment.fragment.MomentFragment;
import com.caldetia.android.ui.moment.fragment.MomentListFragment;
import com.caldetia.android.ui.order.fragment.OrderDetailFragment;
import com.caldetia.android.ui.order.fragment.OrderListFragment;
import com.caldetia.android.ui.room.fragment.GameRoomListFragment;
import com.caldetia.android.ui.room.fragment.JoinGameRoomFragment;
import com.caldetia.android.ui.session.SessionManager;
import com.caldetia.android.ui.userCenter.UserCenterFragment;
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog;
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment;
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment;
import com.caldetia.android.ui.wallet.fragment.TranscationsCoinsFragment;
import com.caldetia.android.ui.wallet.fragment.TranscationsInComeFragment;

public final class FragmentSubcomponent extends FragmentComponentBase {

    /**
     * Used only by builder, which forwards the request to the activity component.
     */
    public final ActivitySubcomponent parent;
    /**
     * Every provider read in the inject methods comes from here.
     */
    public final com.caldetia.android.ApplicationComponent app;

    public FragmentSubcomponent(com.caldetia.android.ApplicationComponent app, ActivitySubcomponent parent) {
        this.app = app;
        this.parent = parent;

    }

    /**
     * The activity component builds a new factory on each call, tied to the same retained
     * component the activity uses.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory builder() {
        return parent.builder();
    }


    @Override
    public void g() {

    }

    @Override
    public void injectMyWalletFragment(MyWalletFragment myWalletFragment) {
        // Only the session manager field is written; the other wallet and top-up screens below
        // follow the same pattern.
        myWalletFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectFlashOrderPlayerInfoDialog(FlashOrderPlayerInfoDialog flashOrderPlayerInfoDialog) {
        // Unlike the others, this method passes the session manager to
        // FlashOrderPlayerInfoDialog_MembersInjector.injectSessionManager rather than writing a
        // field.
        FlashOrderPlayerInfoDialog_MembersInjector.injectSessionManager(flashOrderPlayerInfoDialog, app.sessionManagerProvider.get());
    }

    @Override
    public void injectNewTopUpFragment(NewTopUpFragment newTopUpFragment) {
        newTopUpFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectPickPlayersFragment(PickPlayersFragment pickPlayersFragment) {

    }

    @Override
    public void injectRecommendPlayerFragment(RecommendPlayerFragment recommendPlayerFragment) {
        recommendPlayerFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
        // The home and recommendation fragments get the session manager only.
        homeFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectHotMomentListFragment(HotMomentListFragment hotMomentListFragment) {
        hotMomentListFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectMomentListFragment(MomentListFragment momentListFragment) {
        // This overload takes the moment-package MomentListFragment.
        momentListFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectMomentFragment(MomentFragment momentFragment) {
        momentFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectUserCenterFragment(UserCenterFragment userCenterFragment) {
        userCenterFragment.sessionManager = app.sessionManagerProvider.get();
    }


    @Override
    public void injectBaseLoginFragment(BaseLoginFragment baseLoginFragment) {
        // Each login fragment gets both the session manager and the unread message tracker, read
        // from app's providers on each call.
        baseLoginFragment.sessionManager = app.sessionManagerProvider.get();
        baseLoginFragment.unreadMessageTracker = app.unreadMessageTrackerProvider.get();
    }

    @Override
    public void injectLoginBindSmsCodeVerificationFragment(LoginBindSmsCodeVerificationFragment loginBindSmsCodeVerificationFragment) {
        loginBindSmsCodeVerificationFragment.sessionManager = app.sessionManagerProvider.get();
        loginBindSmsCodeVerificationFragment.unreadMessageTracker = app.unreadMessageTrackerProvider.get();
    }

    @Override
    public void injectLoginNewHomeFragment(LoginNewHomeFragment loginNewHomeFragment) {
        loginNewHomeFragment.sessionManager = app.sessionManagerProvider.get();
        loginNewHomeFragment.unreadMessageTracker = app.unreadMessageTrackerProvider.get();
    }


    @Override
    public void injectLoginSmsCodeVerificationFragment(LoginSmsCodeVerificationFragment loginSmsCodeVerificationFragment) {
        loginSmsCodeVerificationFragment.sessionManager = app.sessionManagerProvider.get();
        loginSmsCodeVerificationFragment.unreadMessageTracker = app.unreadMessageTrackerProvider.get();
    }


    // injectKoreaLoginFragment and injectLoginHomeFragment stood here: nothing shows those two fragments, which are left out (README).

    @Override
    public void injectGameRoomListFragment(GameRoomListFragment gameRoomListFragment) {
        // The game room fragments need only the session manager.
        gameRoomListFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectJoinGameRoomFragment(JoinGameRoomFragment joinGameRoomFragment) {
        joinGameRoomFragment.sessionManager = app.sessionManagerProvider.get();
    }

    // injectMakeOrderBottomDialogFragment stood here: nothing shows that fragment, which is left out (README).

    @Override
    public void injectMomentListFragment(com.caldetia.android.ui.messageCenter.MomentListFragment momentListFragment) {
        // This overload takes the messageCenter MomentListFragment, a different class from the
        // moment-package one above. The compiler picks between them by the argument's static type.
        momentListFragment.sessionManager = app.sessionManagerProvider.get();
    }

    // injectTopUpFragment stood here: nothing shows that fragment, which is left out (README).

    @Override
    public void injectTranscationsCoinsFragment(TranscationsCoinsFragment transcationsCoinsFragment) {
        // The transaction fragments for coins and income receive the session manager only.
        transcationsCoinsFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectTranscationsInComeFragment(TranscationsInComeFragment transcationsInComeFragment) {
        transcationsInComeFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment) {
        // The order detail and order list fragments both take just the session manager.
        orderDetailFragment.sessionManager = app.sessionManagerProvider.get();
    }



    @Override
    public void injectChatHomeFragment(ChatHomeFragment chatHomeFragment) {
        // The chat home screens, like the login fragments, receive both the session manager and
        // the tracker.
        chatHomeFragment.sessionManager = app.sessionManagerProvider.get();
        chatHomeFragment.unreadMessageTracker = app.unreadMessageTrackerProvider.get();
    }

    @Override
    public void injectChatListFragment(ChatListFragment chatListFragment) {
        chatListFragment.sessionManager = app.sessionManagerProvider.get();
        // chatListFragment.unreadMessageTracker stood here: ChatListFragment holds no tracker field and reads none.
    }
   @Override
    public void injectMiniChatHomeFragment(MiniChatHomeFragment miniChatHomeFragment) {
        miniChatHomeFragment.sessionManager = app.sessionManagerProvider.get();
        miniChatHomeFragment.unreadMessageTracker = app.unreadMessageTrackerProvider.get();
    }





    @Override
    public void b() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void injectPlayerInfoDialog(PlayerInfoDialog playerInfoDialog) {
        SessionManager manager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectOrderListFragment(OrderListFragment orderListFragment) {
        orderListFragment.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void n() {

    }

    @Override
    public void s() {

    }

    @Override
    public void t() {

    }

    @Override
    public void v() {

    }

    @Override
    public void z() {

    }

    @Override
    public void injectArchiveChatListFragment(ArchiveChatListFragment allChatListFragment) {
        // The archive list and chat heads fragments also receive both the session manager and the
        // tracker.
        allChatListFragment.sessionManager = app.sessionManagerProvider.get();
        allChatListFragment.unreadMessageTracker = app.unreadMessageTrackerProvider.get();
    }

    @Override
    public void injectChatHeadsFragment(ChatHeadsFragment chatHeadsFragment) {
        chatHeadsFragment.sessionManager = app.sessionManagerProvider.get();
        chatHeadsFragment.unreadMessageTracker = app.unreadMessageTrackerProvider.get();
    }

    @Override
    public void C() {

    }

    @Override
    public void p() {

    }
}
