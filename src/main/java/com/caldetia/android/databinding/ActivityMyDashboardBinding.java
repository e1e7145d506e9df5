/*
 * Binds the activity_my_dashboard layout, whose root is a LinearLayout, to thirty-nine typed child
 * fields. inflate builds the view tree from the resource and passes the root to bind. bind looks
 * up every child by id in a fixed order, stops at the first id it cannot find and throws, and
 * otherwise passes all views to the constructor in the same order. The fields are final and are
 * set only in the constructor. Callers read them directly and use getRoot() as the screen's
 * content view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import com.caldetia.android.ui.search.view.SearchBannerView;
import com.caldetia.android.ui.view.EmptyView;
import com.caldetia.android.ui.view.SwitchView;

/**
 * Many fields share a class: fourteen are TextView and thirteen are ConstraintLayout. Their names,
 * not their types, tell them apart.
 */
public final class ActivityMyDashboardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchBannerView searchBannerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  /**
   * switchView and notifySwitch are both SwitchView. Each is found under its own id, so a layout
   * edit that swaps the two ids compiles and binds the wrong switch.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ConstraintLayout walletLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final TextView couponCountText;

  @NonNull
  public final TextView historyCountText;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final ConstraintLayout rewardLayout;

  /**
   * contentGroup is a ConstraintLayout Group helper. Because it has an id in the layout, bind
   * looks it up like any other view and fails if it is absent.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final SwitchView notifySwitch;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final View dividerView;

  /**
   * privateChatNewTv, lineNotificationNewTv and playerReferralNewTv are all TextView, so only
   * their ids keep them apart.
   */
  @NonNull
  public final TextView privateChatNewTv;

  @NonNull
  public final TextView lineNotificationNewTv;

  @NonNull
  public final ConstraintLayout scoreHintLayout;

  @NonNull
  public final ConstraintLayout playerReferralLayout;

  @NonNull
  public final TextView playerReferralNewTv;

  @NonNull
  public final TextView tvConstructionTitle;

  @NonNull
  public final ImageView instantReplyTipIv;

  /**
   * All forty parameters are required, and the many parameters of the same class are told apart
   * only by position. An argument swapped at the call site in bind compiles and stores the wrong
   * view in a field.
   */
  public ActivityMyDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBannerView searchBannerView, @NonNull ConstraintLayout headerLayout,
      @NonNull EmptyView emptyView, @NonNull ConstraintLayout balanceLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull ImageView avatarImage, @NonNull SwitchView switchView,
      @NonNull LinearLayout menuLayout, @NonNull TextView nameText, @NonNull TextView levelText,
      @NonNull ConstraintLayout walletLayout, @NonNull TextView balanceText,
      @NonNull TextView pointsText, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout orderLayout, @NonNull ConstraintLayout couponLayout,
      @NonNull ConstraintLayout historyLayout, @NonNull TextView couponCountText,
      @NonNull TextView historyCountText, @NonNull ConstraintLayout inviteLayout,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout serviceLayout,
      @NonNull TextView serviceText, @NonNull ConstraintLayout settingsLayout,
      @NonNull ConstraintLayout vipLayout, @NonNull TextView vipText,
      @NonNull ConstraintLayout rewardLayout, @NonNull Group contentGroup,
      @NonNull SwitchView notifySwitch, @NonNull TextView notifyText, @NonNull View dividerView,
      @NonNull TextView privateChatNewTv, @NonNull TextView lineNotificationNewTv,
      @NonNull ConstraintLayout scoreHintLayout, @NonNull ConstraintLayout playerReferralLayout,
      @NonNull TextView playerReferralNewTv, @NonNull TextView tvConstructionTitle,
      @NonNull ImageView instantReplyTipIv) {
    // The constructor only assigns fields and does no checks. The guarantee that no field is null
    // comes from bind, which constructs only after every lookup has succeeded.
    this.rootView = rootView;
    this.searchBannerView = searchBannerView;
    this.headerLayout = headerLayout;
    this.emptyView = emptyView;
    this.balanceLayout = balanceLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.switchView = switchView;
    this.menuLayout = menuLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.walletLayout = walletLayout;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.scrollView = scrollView;
    this.orderLayout = orderLayout;
    this.couponLayout = couponLayout;
    this.historyLayout = historyLayout;
    this.couponCountText = couponCountText;
    this.historyCountText = historyCountText;
    this.inviteLayout = inviteLayout;
    this.toolbar = toolbar;
    this.serviceLayout = serviceLayout;
    this.serviceText = serviceText;
    this.settingsLayout = settingsLayout;
    this.vipLayout = vipLayout;
    this.vipText = vipText;
    this.rewardLayout = rewardLayout;
    this.contentGroup = contentGroup;
    this.notifySwitch = notifySwitch;
    this.notifyText = notifyText;
    this.dividerView = dividerView;
    this.privateChatNewTv = privateChatNewTv;
    this.lineNotificationNewTv = lineNotificationNewTv;
    this.scoreHintLayout = scoreHintLayout;
    this.playerReferralLayout = playerReferralLayout;
    this.playerReferralNewTv = playerReferralNewTv;
    this.tvConstructionTitle = tvConstructionTitle;
    this.instantReplyTipIv = instantReplyTipIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
  @NonNull
  public static ActivityMyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. attachToParent is handled on the next lines so that
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_dashboard, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block. At that point id holds the id that
    // failed, and the code after the block turns it into the exception message.
    missingId: {
      // A failure on this first lookup ends the block before any other id is checked.
      id = R.id.searchBannerView;
      SearchBannerView searchBannerView = ViewBindings.findChildViewById(rootView, id);
      if (searchBannerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      ConstraintLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // Lookups go by id among all descendants of rootView, not by position, so their order need
      // not follow how the views are nested in the layout.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.couponCountText;
      TextView couponCountText = ViewBindings.findChildViewById(rootView, id);
      if (couponCountText == null) {
        break missingId;
      }

      id = R.id.historyCountText;
      TextView historyCountText = ViewBindings.findChildViewById(rootView, id);
      if (historyCountText == null) {
        break missingId;
      }

      id = R.id.inviteLayout;
      ConstraintLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      ConstraintLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      ConstraintLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vipText;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      ConstraintLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      // If the view under this id is not a Group, the typed assignment throws ClassCastException
      // rather than returning null.
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.notifySwitch;
      SwitchView notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.privateChatNewTv;
      TextView privateChatNewTv = ViewBindings.findChildViewById(rootView, id);
      if (privateChatNewTv == null) {
        break missingId;
      }

      id = R.id.lineNotificationNewTv;
      TextView lineNotificationNewTv = ViewBindings.findChildViewById(rootView, id);
      if (lineNotificationNewTv == null) {
        break missingId;
      }

      id = R.id.scoreHintLayout;
      ConstraintLayout scoreHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreHintLayout == null) {
        break missingId;
      }

      id = R.id.playerReferralLayout;
      ConstraintLayout playerReferralLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerReferralLayout == null) {
        break missingId;
      }

      id = R.id.playerReferralNewTv;
      TextView playerReferralNewTv = ViewBindings.findChildViewById(rootView, id);
      if (playerReferralNewTv == null) {
        break missingId;
      }

      id = R.id.tvConstructionTitle;
      TextView tvConstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionTitle == null) {
        break missingId;
      }

      // This is the last check. Passing it means all thirty-nine lookups succeeded.
      id = R.id.instantReplyTipIv;
      ImageView instantReplyTipIv = ViewBindings.findChildViewById(rootView, id);
      if (instantReplyTipIv == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly, because
      // neighbouring arguments such as couponLayout and historyLayout share a class and would be
      // silently swapped.
      return new ActivityMyDashboardBinding((LinearLayout) rootView, searchBannerView, headerLayout,
          emptyView, balanceLayout, contentLayout, titleText, avatarImage, switchView, menuLayout,
          nameText, levelText, walletLayout, balanceText, pointsText, scrollView, orderLayout,
          couponLayout, historyLayout, couponCountText, historyCountText, inviteLayout, toolbar,
          serviceLayout, serviceText, settingsLayout, vipLayout, vipText, rewardLayout, contentGroup,
          notifySwitch, notifyText, dividerView, privateChatNewTv, lineNotificationNewTv,
          scoreHintLayout, playerReferralLayout, playerReferralNewTv, tvConstructionTitle,
          instantReplyTipIv);
    }
    // For example, if every view up to walletLayout is found but balanceText is missing, id still
    // equals R.id.balanceText and the message carries its resource name. Any views missing later
    // in the list go unreported until that one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
