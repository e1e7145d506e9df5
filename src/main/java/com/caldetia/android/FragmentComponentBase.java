/*
 * Declares the abstract per-fragment Hilt component that fragments' and dialogs' injection and
 * default view-model factory lookups pass through. The fragment entry point's
 * getHiltInternalFactoryFactory returns whatever the abstract builder() returns. Each typed
 * inject(X) overload is final and only forwards to a matching abstract injectX method, which a
 * concrete subclass must supply. The final empty methods end injection for fragments with no
 * fields to set, and the abstract no-argument methods are left for the subclass to declare.
 */
package com.caldetia.android;

import app.inject.component.ui.messageCenter.MessageCenterFragmentComponent;
import app.inject.component.ui.messageCenter.MomentListFragmentComponent;
import app.inject.component.ui.room.fragment.GameRoomListFragmentComponent;
import app.inject.component.ui.room.fragment.JoinGameRoomFragmentComponent;
import app.main.core.inject.wallet.fragment.TranscationsCoinsFragmentInjector;
import app.main.core.inject.wallet.fragment.TranscationsInComeFragmentInjector;
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment;
import com.caldetia.android.ui.chat.fragment.ChatHomeFragmentInjector;
import com.caldetia.android.ui.chat.fragment.JoinRoomFragmentInjector;
import com.caldetia.android.ui.chat.fragment.KOLOrderDialogInjector;
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment;
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragmentInjector;
import com.caldetia.android.ui.chat.fragment.VoiceCallOrderDialogInjector;
import com.caldetia.android.ui.flashOrder.PickPlayersFragment_GeneratedInjector;
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderPlayerInfoDialog_GeneratedInjector;
import com.caldetia.android.ui.follow.fragment.FollowFragmentInjector;
import com.caldetia.android.ui.home.fragment.HomeFragmentInjector;
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragmentInjector;
import com.caldetia.android.ui.login.fragment.BaseLoginFragment;
import com.caldetia.android.ui.login.fragment.BaseLoginFragmentInjector;
import com.caldetia.android.ui.login.fragment.BindSmsCodeVerificationFragment_GeneratedInjector;
import com.caldetia.android.ui.login.fragment.LoginBindMobileFragment_GeneratedInjector;
import com.caldetia.android.ui.login.fragment.LoginBindSmsCodeVerificationFragment;
import com.caldetia.android.ui.login.fragment.LoginBindSmsCodeVerificationFragmentInjector;
import com.caldetia.android.ui.login.fragment.LoginMobileFragment_GeneratedInjector;
import com.caldetia.android.ui.login.fragment.LoginNewHomeFragment;
import com.caldetia.android.ui.login.fragment.LoginNewHomeFragmentInjector;
import com.caldetia.android.ui.login.fragment.LoginSmsCodeVerificationFragment;
import com.caldetia.android.ui.login.fragment.LoginSmsCodeVerificationFragmentInjector;
import com.caldetia.android.ui.messageCenter.ArchiveChatListFragment;
import com.caldetia.android.ui.messageCenter.ArchiveChatListFragmentInjector;
import com.caldetia.android.ui.messageCenter.ChatHeadsFragment;
import com.caldetia.android.ui.messageCenter.ChatHeadsFragmentInjector;
import com.caldetia.android.ui.messageCenter.ChatListFragment;
import com.caldetia.android.ui.messageCenter.ChatListFragmentInjector;
import com.caldetia.android.ui.messageCenter.MessageCenterFragment;
import com.caldetia.android.ui.moment.fragment.HotMomentListFragmentInjector;
import com.caldetia.android.ui.moment.fragment.MomentFragmentInjector;
import com.caldetia.android.ui.moment.fragment.MomentListFragmentInjector;
import com.caldetia.android.ui.order.fragment.MyOrderFragmentInjector;
import com.caldetia.android.ui.order.fragment.OrderDetailFragment;
import com.caldetia.android.ui.order.fragment.OrderDetailFragmentInjector;
import com.caldetia.android.ui.order.fragment.OrderListFragment;
import com.caldetia.android.ui.order.fragment.OrderListFragmentInjector;
import com.caldetia.android.ui.userCenter.UserCenterComponent;
import com.caldetia.android.ui.userCenter.UserCenterFragment;
import com.caldetia.android.ui.wallet.fragment.MyWalletFragment_GeneratedInjector;
import com.caldetia.android.ui.wallet.fragment.NewTopUpFragment_GeneratedInjector;
import com.caldetia.android.ui.wallet.fragment.TransactionsCoinsFragment_GeneratedInjector;
import com.caldetia.android.ui.wallet.fragment.TransactionsInComeFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment-level component type: what Hilt's managers fetch from a fragment's component (the
 * view-model factory) and each injector interface that the fragments' Hilt bases cast their
 * component to. FragmentSubcomponent fills the injection methods; the interface forms that name
 * the fragment only as inject(fragment) lead to them, and the forms without injected members
 * have nothing to set.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ArchiveChatListFragmentInjector, BaseLoginFragmentInjector,
        BindSmsCodeVerificationFragment_GeneratedInjector, ChatHeadsFragmentInjector, ChatHomeFragmentInjector,
        ChatListFragmentInjector, FlashOrderPlayerInfoDialog_GeneratedInjector, FollowFragmentInjector,
        HomeFragmentInjector, HotMomentListFragmentInjector, JoinRoomFragmentInjector, KOLOrderDialogInjector,
        LoginBindMobileFragment_GeneratedInjector,
        LoginBindSmsCodeVerificationFragmentInjector, LoginMobileFragment_GeneratedInjector,
        LoginNewHomeFragmentInjector, LoginSmsCodeVerificationFragmentInjector, MiniChatHomeFragmentInjector,
        MomentFragmentInjector, MomentListFragmentInjector, MyOrderFragmentInjector, MyWalletFragment_GeneratedInjector,
        NewTopUpFragment_GeneratedInjector, OrderDetailFragmentInjector, OrderListFragmentInjector,
        PickPlayersFragment_GeneratedInjector, RecommendPlayerFragmentInjector,
        TransactionsCoinsFragment_GeneratedInjector,
        TransactionsInComeFragment_GeneratedInjector, UserCenterComponent, VoiceCallOrderDialogInjector,
        GameRoomListFragmentComponent, JoinGameRoomFragmentComponent,
        MessageCenterFragmentComponent, MomentListFragmentComponent,
        TranscationsCoinsFragmentInjector, TranscationsInComeFragmentInjector,
        com.caldetia.android.ui.voiceRoom.PlayerInfoDialog_GeneratedInjector {

    /** The factory holder that the fragment's default view-model factory comes from. */
    public abstract DefaultViewModelFactories.InternalFactoryFactory builder();

    // Final, so the factory lookup always goes through builder(); nothing is cached here, so each
    // call returns what builder() returns at that moment.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return builder();
    }

    // Declared abstract so the concrete subclass supplies the body; the matching final inject
    // overload below is the only caller in this class.
    public abstract void injectArchiveChatListFragment(ArchiveChatListFragment allChatListFragment);

    public abstract void injectBaseLoginFragment(BaseLoginFragment baseLoginFragment);

    public abstract void injectChatHeadsFragment(ChatHeadsFragment chatHeadsFragment);

    public abstract void injectChatHomeFragment(ChatHomeFragment chatHomeFragment);

    public abstract void injectChatListFragment(ChatListFragment chatListFragment);

    public abstract void injectLoginBindSmsCodeVerificationFragment(LoginBindSmsCodeVerificationFragment loginBindSmsCodeVerificationFragment);

    public abstract void injectLoginNewHomeFragment(LoginNewHomeFragment loginNewHomeFragment);

    public abstract void injectLoginSmsCodeVerificationFragment(LoginSmsCodeVerificationFragment loginSmsCodeVerificationFragment);

    public abstract void injectMiniChatHomeFragment(MiniChatHomeFragment miniChatHomeFragment);

    public abstract void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);

    public abstract void injectOrderListFragment(OrderListFragment orderListFragment);

    public abstract void injectUserCenterFragment(UserCenterFragment userCenterFragment);

    // No inject(PlayerInfoDialog) overload in this class forwards here, so this method is reached
    // only when called by its own name.
    public abstract void injectPlayerInfoDialog(com.caldetia.android.ui.voiceRoom.PlayerInfoDialog playerInfoDialog);

    // Each overload below only forwards; changing what one of these fragments receives means
    // changing the subclass's injectX, and because these are final the forwarding itself cannot be
    // replaced.
    @Override
    public final void inject(ArchiveChatListFragment fragment) {
        injectArchiveChatListFragment(fragment);
    }

    // Overloads are chosen by the argument's declared type at compile time, so a fragment held as
    // BaseLoginFragment reaches this one rather than a more specific overload.
    @Override
    public final void inject(BaseLoginFragment loginHomeFragment) {
        injectBaseLoginFragment(loginHomeFragment);
    }

    @Override
    public final void inject(ChatHeadsFragment fragment) {
        injectChatHeadsFragment(fragment);
    }

    @Override
    public final void inject(ChatHomeFragment fragment) {
        injectChatHomeFragment(fragment);
    }

    @Override
    public final void inject(ChatListFragment fragment) {
        injectChatListFragment(fragment);
    }

    // Forwards to the login-bind verification method; the plain SMS verification fragment has its
    // own overload further down, so the two never share an injection method.
    @Override
    public final void inject(LoginBindSmsCodeVerificationFragment loginCodeVerificationFragment) {
        injectLoginBindSmsCodeVerificationFragment(loginCodeVerificationFragment);
    }

    @Override
    public final void inject(LoginNewHomeFragment loginNewHomeFragment) {
        injectLoginNewHomeFragment(loginNewHomeFragment);
    }

    @Override
    public final void inject(LoginSmsCodeVerificationFragment loginSmsCodeVerificationFragment) {
        injectLoginSmsCodeVerificationFragment(loginSmsCodeVerificationFragment);
    }

    @Override
    public final void inject(MiniChatHomeFragment fragment) {
        injectMiniChatHomeFragment(fragment);
    }

    // Order detail and order list below each forward to their own abstract method; adding a
    // fragment to this set needs both that abstract method and a final overload calling it.
    @Override
    public final void inject(OrderDetailFragment orderDetailFragment) {
        injectOrderDetailFragment(orderDetailFragment);
    }

    @Override
    public final void inject(OrderListFragment orderListFragment) {
        injectOrderListFragment(orderListFragment);
    }

    // Last forwarding overload; everything after it either sets nothing or is left abstract.
    @Override
    public final void inject(UserCenterFragment userCenterFragment) {
        injectUserCenterFragment(userCenterFragment);
    }

    /**
     * The fragments and dialogs below have no injected members: their injection has nothing to
     * set.
     */
    @Override
    public final void inject() {
    }

    // Final with an empty body, like the next two: a subclass cannot add injection for these
    // fragments, so any field they later mark for injection would stay unset.
    @Override
    public final void injectFollowFragment() {
    }

    @Override
    public final void injectTransactionsCoinsFragment() {
    }

    @Override
    public final void injectTransactionsInComeFragment() {
    }

    // No @Override on this or the next two, so the compiler does not check the names against an
    // injector interface; because this class is abstract, a mismatch would surface only in the
    // concrete subclass.
    public final void injectBindSmsCodeVerificationFragment() {
    }

    public final void injectLoginBindMobileFragment() {
    }

    // Same as the two above: final, empty, and unchecked against any interface name.
    public final void injectLoginMobileFragment() {
    }

    // injectCategorizedSkillFragment stood here: CategorizedSkillFragment is left out (README).

    @Override
    public final void injectMessageCenterFragment(MessageCenterFragment messageCenterFragment) {
    }

    /** The injection methods of the remaining fragments without injected members. */
    public abstract void g();

    public abstract void b();

    public abstract void d();

    public abstract void e();

    public abstract void n();

    public abstract void s();

    public abstract void t();

    public abstract void v();

    public abstract void z();

    public abstract void C();

    public abstract void p();
}
