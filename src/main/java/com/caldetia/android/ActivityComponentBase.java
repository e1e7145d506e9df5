/*
 * Declares the abstract per-activity Hilt component that activities' injection and default
 * view-model factory lookups pass through. Hilt's activity entry point calls
 * getHiltInternalFactoryFactory, which hands back whatever the abstract builder() returns, and the
 * fragment-builder entry point is met by the abstract fragmentComponentBuilder. Each typed
 * inject(X) overload is final and only forwards to a matching abstract injectX method, so a
 * concrete subclass supplies those and nothing else for these activities. The final empty methods
 * end injection for activities with no fields to set, and the abstract no-argument methods are
 * left for the subclass to declare.
 */
package com.caldetia.android;

import com.caldetia.android.ui.blocked.BlockedAccountsActivity;
import com.caldetia.android.ui.categorizedSkill.AllCategorizedSkillActivity;
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity;
import com.caldetia.android.ui.chat.SystemNotificationActivity;
import com.caldetia.android.ui.chat.voicechat.VoiceChatEntryPoint;
import com.caldetia.android.ui.comment.CommentActivity;
import com.caldetia.android.ui.comment.CommentEntryPoint;
import com.caldetia.android.ui.dashboard.MyDashboardActivity;
import com.caldetia.android.ui.dashboard.MyDashboardEntryPoint;
import com.caldetia.android.ui.editProfile.EditAudioEntryPoint;
import com.caldetia.android.ui.editProfile.EditGenderEntryPoint;
import com.caldetia.android.ui.editProfile.EditIntroEntryPoint;
import com.caldetia.android.ui.editProfile.EditNameEntryPoint;
import com.caldetia.android.ui.editProfile.EditProfileActivity;
import com.caldetia.android.ui.editProfile.EditProfileEntryPoint;
import com.caldetia.android.ui.flashOrder.FlashOrderActivity;
import com.caldetia.android.ui.flashOrder.FlashOrderActivity_GeneratedInjector;
import com.caldetia.android.ui.flashOrder.OrderRequestActivity;
import com.caldetia.android.ui.flashOrder.OrderRequestActivity_GeneratedInjector;
import com.caldetia.android.ui.follow.FollowActivityInjector;
import com.caldetia.android.ui.greeting.AutoGreetingActivity;
import com.caldetia.android.ui.greeting.AutoGreetingActivityInjector;
import com.caldetia.android.ui.login.BindPhoneNumberInjector;
import com.caldetia.android.ui.login.ChangePasswordInjector;
import com.caldetia.android.ui.login.ChangePhoneNumberInjector;
import com.caldetia.android.ui.login.LoginBindPhoneNumberInjector;
import com.caldetia.android.ui.login.LoginBindPhoneRemindInjector;
import com.caldetia.android.ui.login.LoginInjector;
import com.caldetia.android.ui.lottery.LotteryActivity;
import com.caldetia.android.ui.lottery.LotteryActivityInjector;
import com.caldetia.android.ui.lottery.LotteryNewActivity;
import com.caldetia.android.ui.lottery.LotteryNewActivityInjector;
import com.caldetia.android.ui.lottery.NewGuideLotteryResultInjector;
import com.caldetia.android.ui.lottery.NewLotteryResultInjector;
import com.caldetia.android.ui.messageCenter.ArchiveActivityInjector;
import com.caldetia.android.ui.moment.activity.MomentDetailActivity;
import com.caldetia.android.ui.moment.activity.MomentDetailActivityInjector;
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity;
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivityInjector;
import com.caldetia.android.ui.moment.activity.NotificationsActivityInjector;
import com.caldetia.android.ui.order.OrderActivity;
import com.caldetia.android.ui.order.OrderActivityComponent;
import com.caldetia.android.ui.order.OrderListActivityComponent;
import com.caldetia.android.ui.player.FeaturedMomentsDetailInjector;
import com.caldetia.android.ui.roomDashboard.RoomWithdrawHistoryActivity;
import com.caldetia.android.ui.roomDashboard.RoomWithdrawHistoryInjector;
import com.caldetia.android.ui.score.ScoreActivity;
import com.caldetia.android.ui.score.ScoreActivityInjector;
import com.caldetia.android.ui.settings.SettingsActivity;
import com.caldetia.android.ui.settings.SettingsActivityInjector;
import com.caldetia.android.ui.user.UserDetailComponent;
import com.caldetia.android.ui.user.UserServiceComponent;
import com.caldetia.android.ui.view.web.GameWebViewComponent;
import com.caldetia.android.ui.view.web.RecordAudioComponent;
import com.caldetia.android.ui.view.web.WebComponent;
import com.caldetia.android.ui.visitors.VisitorsInjector;
import com.caldetia.android.ui.voiceRoom.EditAnnouncementInjector;
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivityInjector;
import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity_GeneratedInjector;
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity_GeneratedInjector;
import com.caldetia.android.ui.voiceRoom.RoomSettingActivityInjector;
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivityInjector;
import com.caldetia.android.ui.voiceRoom.EditRoomNameActivityInjector;
import com.caldetia.android.ui.voiceRoom.SetRoomWelcomeActivityInjector;
import com.caldetia.android.ui.wallet.TopUpActivityComponent;
import com.caldetia.android.ui.wallet.TransactionsActivityComponent;
import com.caldetia.android.ui.wallet.WalletActivityComponent;
import com.caldetia.android.ui.wallet.WithdrawHistoryActivityComponent;
import com.caldetia.android.ui.wallet.WithdrawalActivityComponent;
import com.caldetia.android.ui.wallet.WithdrawalConfirmActivityComponent;
import com.caldetia.android.ui.wallet.WithdrawalEmailActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-level component type: what Hilt's managers fetch from an activity's component (the
 * view-model factory, the fragment component builder) and each injector interface that the
 * activities' Hilt bases cast their component to. ActivitySubcomponent fills the injection
 * methods; the interface forms that name the activity only as inject(activity) lead to them, and
 * the no-argument forms belong to activities with no injected members.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ArchiveActivityInjector, AutoGreetingActivityInjector, BindPhoneNumberInjector, ChangePasswordInjector,
        ChangePhoneNumberInjector, CommentEntryPoint, app.inject.component.ui.room.CreateRoomActivityComponent,
        EditAnnouncementInjector, EditAudioEntryPoint, EditGenderEntryPoint, EditIntroEntryPoint, EditNameEntryPoint,
        EditProfileEntryPoint, FeaturedMomentsDetailInjector, FlashOrderActivity_GeneratedInjector,
        FollowActivityInjector, FunVoiceRoomActivityInjector, GameWebViewComponent, LoginBindPhoneNumberInjector,
        LoginBindPhoneRemindInjector, LoginInjector, LotteryActivityInjector, LotteryNewActivityInjector,
        MomentDetailActivityInjector, MomentFullScreenActivityInjector, MyDashboardEntryPoint,
        MyVoiceRoomsActivity_GeneratedInjector, NewGuideLotteryResultInjector, NewLotteryResultInjector,
        NotificationsActivityInjector, OrderActivityComponent, OrderListActivityComponent, OrderRequestActivity_GeneratedInjector, PersonVoiceRoomActivity_GeneratedInjector,
        RecordAudioComponent, RoomSettingActivityInjector, VoiceRoomActivityInjector, RoomWithdrawHistoryInjector,
        ScoreActivityInjector, EditRoomNameActivityInjector, SettingsActivityInjector, TopUpActivityComponent,
        TransactionsActivityComponent, UserDetailComponent, UserServiceComponent, VisitorsInjector,
        VoiceChatEntryPoint, SetRoomWelcomeActivityInjector, WalletActivityComponent, WebComponent,
        WithdrawHistoryActivityComponent, WithdrawalActivityComponent, WithdrawalConfirmActivityComponent,
        WithdrawalEmailActivityComponent {

    /** The factory holder that the activity's default view-model factory comes from. */
    public abstract DefaultViewModelFactories.InternalFactoryFactory builder();

    // Left to the concrete subclass to supply; nothing in this class calls it, so it is reached
    // only through code outside this type.
    public abstract ViewModelComponent viewModelComponent();

    // Met here only as an abstract declaration, so the concrete subclass decides how each
    // fragment's component is built from this activity's component.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Final, so a subclass cannot route the view-model factory lookup anywhere but builder();
    // every call returns exactly what builder() returns at that moment.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No caching happens here: if builder() builds a new holder per call, each lookup gets a
        // new one.
        return builder();
    }

    // No inject(MainActivity) overload in this class forwards here, so this method is reached only
    // when called by its own name.
    public abstract void injectMainActivity(MainActivity mainActivity);

    // Like the main activity, this activity and the next three (system notifications, all
    // categorized skills, categorized skill) have no forwarding inject(X) overload in this class.
    public abstract void injectBlockedAccountsActivity(BlockedAccountsActivity blockedAccountsActivity);

    public abstract void injectSystemNotificationActivity(SystemNotificationActivity systemNotificationActivity);

    public abstract void injectAllCategorizedSkillActivity(AllCategorizedSkillActivity allCategorizedSkillActivity);

    public abstract void injectCategorizedSkillActivity(CategorizedSkillActivity categorizedSkillActivity);

    // The activities from here down to the lottery one each get a final inject(X) overload below
    // that calls straight into the method declared here.
    public abstract void injectEditProfileActivity(EditProfileActivity editProfileActivity);

    public abstract void injectRoomWithdrawHistoryActivity(RoomWithdrawHistoryActivity roomWithdrawHistoryActivity);

    public abstract void injectMyDashboardActivity(MyDashboardActivity myDashboardActivity);

    public abstract void injectLotteryNewActivity(LotteryNewActivity lotteryNewActivity);

    public abstract void injectCommentActivity(CommentActivity commentActivity);

    public abstract void injectLotteryActivity(LotteryActivity lotteryActivity);

    // Only forwards, so what an edit-profile screen receives is decided by the subclass's
    // injectEditProfileActivity, not here; being final, the forwarding cannot be replaced.
    @Override
    public final void inject(EditProfileActivity activity) {
        injectEditProfileActivity(activity);
    }

    // The same one-line forwarding holds for each overload below; adding an activity to this set
    // needs both an abstract injectX method and a final overload that calls it.
    @Override
    public final void inject(RoomWithdrawHistoryActivity activity) {
        injectRoomWithdrawHistoryActivity(activity);
    }

    @Override
    public final void inject(MyDashboardActivity activity) {
        injectMyDashboardActivity(activity);
    }

    // Java picks among these inject overloads by the argument's declared type at compile time, so
    // the activity must be passed under its own type to land here.
    @Override
    public final void inject(LotteryNewActivity lotteryNewActivity) {
        injectLotteryNewActivity(lotteryNewActivity);
    }

    @Override
    public final void inject(CommentActivity activity) {
        injectCommentActivity(activity);
    }

    @Override
    public final void inject(LotteryActivity lotteryActivity) {
        // Forwards to injectLotteryActivity; LotteryNewActivity has its own overload above, so the
        // two lottery screens never share an injection method.
        injectLotteryActivity(lotteryActivity);
    }

    /**
     * The activities whose injector takes no argument have no injected members: their injection
     * has nothing to set.
     */
    @Override
    public final void inject() {
    }

    // Final with an empty body, as are all the methods down to injectSetRoomWelcomeActivity: a
    // subclass cannot add injection for these activities, so any field they later mark for
    // injection would stay unset until the empty body here is replaced.
    @Override
    public final void injectActivity() {
    }

    @Override
    public final void injectFollowActivity() {
    }

    @Override
    public final void injectNotificationsActivity() {
    }

    // No @Override here or on the next one, so the compiler does not confirm that an injector
    // interface declares this exact name; because this class is abstract, a mismatch would surface
    // only in the concrete subclass.
    public final void injectMyVoiceRoomsActivity() {
    }

    public final void injectPersonVoiceRoomActivity() {
    }

    // Marked @Override, so the compiler checks that one of the implemented interfaces declares
    // this name.
    @Override
    public final void injectOrderListActivity() {
    }

    @Override
    public final void injectTopUpActivity() {
    }

    @Override
    public final void injectTransactionsActivity() {
    }

    @Override
    public final void injectWalletActivity() {
    }

    @Override
    public final void injectWithdrawHistoryActivity() {
    }

    @Override
    public final void injectWithdrawalActivity() {
    }

    @Override
    public final void injectWithdrawalConfirmActivity() {
    }

    @Override
    public final void injectWithdrawalEmailActivity() {
    }

    // These four voice-room injections also lack @Override, with the same consequence: a renamed
    // interface method would not be flagged here.
    public final void injectRoomSettingActivity() {
    }

    public final void injectVoiceRoomActivity() {
    }

    public final void injectEditRoomNameActivity() {
    }

    // Last of the final empty injections; the abstract methods after it are for the concrete
    // subclass to declare.
    public final void injectSetRoomWelcomeActivity() {
    }

    /** The injection methods of the remaining activities without injected members. */
    public abstract void y();

    public abstract void c();

    public abstract void d0();

    public abstract void h();

    public abstract void i();

    public abstract void j();

    public abstract void k();

    public abstract void l();

    public abstract void m();

    public abstract void n();

    public abstract void o();

    public abstract void p();

    public abstract void q();

    public abstract void r();

    public abstract void t();

    public abstract void u();

    public abstract void v();

    public abstract void w();

    public abstract void x();

    public abstract void b0();

    public abstract void X();

    public abstract void Y();

    public abstract void Z();

    public abstract void e0();

    public abstract void g0();

    public abstract void C();

    public abstract void N();

    public abstract void O();

    public abstract void P();

    public abstract void Q();

    public abstract void S();

    public abstract void K();

    public abstract void M();

    public abstract void D();

    public abstract void H();

    public abstract void F();

    public abstract void I();

    public abstract void V();

    public abstract void A();

    public abstract void b();
}
