/*
 * Supplies dependencies for activities and creates the components below them. Each inject method
 * reads the session manager, and for some screens the unread message tracker, from the application
 * component's providers and writes them into the activity's fields. builder and viewModelComponent
 * create view-model wiring tied to both the retained parent and this component.
 * fragmentComponentBuilder starts per-fragment components that keep a reference back here.
 */
package com.caldetia.android;

import com.caldetia.android.ui.blocked.BlockedAccountsActivity;
import com.caldetia.android.ui.categorizedSkill.AllCategorizedSkillActivity;
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity;
import com.caldetia.android.ui.chat.SystemNotificationActivity;
import com.caldetia.android.ui.comment.CommentActivity;
import com.caldetia.android.ui.dashboard.MyDashboardActivity;
import com.caldetia.android.ui.editProfile.EditProfileActivity;
import com.caldetia.android.ui.flashOrder.FlashOrderActivity;
import com.caldetia.android.ui.flashOrder.OrderRequestActivity;
import com.caldetia.android.ui.greeting.AutoGreetingActivity;
import com.caldetia.android.ui.lottery.LotteryActivity;
import com.caldetia.android.ui.lottery.LotteryNewActivity;
import com.caldetia.android.ui.moment.activity.MomentDetailActivity;
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity;
import com.caldetia.android.ui.order.OrderActivity;
import com.caldetia.android.ui.roomDashboard.RoomWithdrawHistoryActivity;
import com.caldetia.android.ui.score.ScoreActivity;
import com.caldetia.android.ui.session.SessionManager;
import com.caldetia.android.ui.settings.SettingsActivity;
import com.google.common.collect.ImmutableSet;

public final class ActivitySubcomponent extends ActivityComponentBase {

    /**
     * Passed on to every ViewModelComponentBuilder and ViewModelComponent this class creates.
     */
    public final ActivityRetainedSubcomponent parent;
    /**
     * Always equal to this; handed to fragment and view-model components so they reference the
     * activity component that made them.
     */
    public final ActivitySubcomponent self;
    /**
     * Every inject method reads its providers from here.
     */
    public final com.caldetia.android.ApplicationComponent app;

    /**
     * Nothing is cached locally, so each inject call asks app's providers again.
     */
    public ActivitySubcomponent(com.caldetia.android.ApplicationComponent app, ActivityRetainedSubcomponent parent) {
        this.self = this;
        this.app = app;
        this.parent = parent;

    }

    /**
     * Builds a new factory on each call, passing an empty ImmutableSet and a
     * ViewModelComponentBuilder bound to app and the retained parent. FragmentSubcomponent.builder
     * delegates here.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory builder() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of(), new ViewModelComponentBuilder(app, parent));
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each fragment of this activity gets its own component, tied to this one.
        return new FragmentSubcomponentBuilder(app, self);
    }

    /**
     * A new component is made on every call. It keeps app and this component, while the retained
     * parent is passed in but not stored.
     */
    @Override
    public ViewModelComponent viewModelComponent() {
        return new ViewModelComponent(app, parent, self);
    }



    @Override
    public void y() {

    }

    /**
     * Sets both fields. get() is called afresh on each injection, so whether the same instances
     * come back depends on how app's providers are scoped.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.sessionManager = app.sessionManagerProvider.get();
        mainActivity.unreadMessageTracker = app.unreadMessageTrackerProvider.get();
    }

    /**
     * Like most inject methods here, this writes only the session manager field.
     */
    @Override
    public void injectBlockedAccountsActivity(BlockedAccountsActivity blockedAccountsActivity) {
        blockedAccountsActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
        // Same single-field pattern; the value comes from the shared application-level provider.
        editProfileActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectRoomWithdrawHistoryActivity(RoomWithdrawHistoryActivity roomWithdrawHistoryActivity) {
        roomWithdrawHistoryActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectCreateRoomActivity(com.caldetia.android.ui.room.CreateRoomActivity createRoomActivity) {
        createRoomActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectMyDashboardActivity(MyDashboardActivity myDashboardActivity) {
        myDashboardActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectLotteryNewActivity(LotteryNewActivity lotteryNewActivity) {
        lotteryNewActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectAutoGreetingActivity(AutoGreetingActivity autoGreetingActivity) {
        SessionManager manager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectScoreActivity(ScoreActivity scoreActivity) {
        SessionManager manager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectFlashOrderActivity(FlashOrderActivity flashOrderActivity) {

    }

    @Override
    public void injectOrderRequestActivity(OrderRequestActivity orderRequestActivity) {

    }

    @Override
    public void injectCommentActivity(CommentActivity commentActivity) {
        commentActivity.sessionManager = app.sessionManagerProvider.get();
    }

    /**
     * Like MainActivity, this screen gets both the session manager and the unread message tracker.
     */
    @Override
    public void injectSystemNotificationActivity(SystemNotificationActivity systemNotificationActivity) {
        systemNotificationActivity.sessionManager = app.sessionManagerProvider.get();
        systemNotificationActivity.unreadMessageTracker = app.unreadMessageTrackerProvider.get();
    }

    @Override
    public void injectAllCategorizedSkillActivity(
            AllCategorizedSkillActivity allCategorizedSkillActivity) {
        SessionManager manager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectOrderActivity(OrderActivity orderActivity) {
        // Session manager only; this screen gets no tracker.
        orderActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectCategorizedSkillActivity(CategorizedSkillActivity categorizedSkillActivity) {
        SessionManager manager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectLotteryActivity(LotteryActivity lotteryActivity) {
        lotteryActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void injectMomentFullScreenActivity(MomentFullScreenActivity momentFullScreenActivity) {
        momentFullScreenActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void c() {

    }

    @Override
    public void d0() {

    }

    @Override
    public void h() {

    }

    @Override
    public void i() {

    }

    @Override
    public void j() {

    }

    @Override
    public void k() {

    }

    @Override
    public void l() {

    }

    @Override
    public void m() {

    }

    @Override
    public void n() {

    }

    @Override
    public void o() {

    }

    @Override
    public void p() {

    }

    @Override
    public void q() {

    }

    @Override
    public void r() {

    }

    @Override
    public void t() {

    }

    @Override
    public void u() {

    }

    @Override
    public void v() {

    }

    @Override
    public void w() {

    }

    @Override
    public void x() {

    }

    @Override
    public void injectMomentDetailActivity(MomentDetailActivity momentDetailActivity) {
        // Session manager only; the full-screen moment activity above is handled the same way.
        momentDetailActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void b0() {

    }

    @Override
    public void X() {

    }

    @Override
    public void Y() {

    }

    @Override
    public void Z() {

    }

    @Override
    public void e0() {

    }

    @Override
    public void g0() {

    }

    @Override
    public void C() {

    }

    @Override
    public void N() {

    }

    @Override
    public void O() {

    }

    @Override
    public void P() {

    }

    @Override
    public void Q() {

    }

    @Override
    public void S() {

    }

    @Override
    public void K() {

    }

    @Override
    public void M() {

    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
        // Session manager only, read from the same application provider as every other screen.
        settingsActivity.sessionManager = app.sessionManagerProvider.get();
    }

    @Override
    public void D() {

    }

    @Override
    public void H() {

    }

    @Override
    public void F() {

    }

    @Override
    public void I() {

    }

    @Override
    public void V() {

    }

    @Override
    public void A() {

    }

    @Override
    public void b() {

    }

}
