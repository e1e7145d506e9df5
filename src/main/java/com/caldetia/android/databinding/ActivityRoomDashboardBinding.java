/*
 * Turns the activity_room_dashboard layout into a holder with one final field per child view, so
 * callers reach each view without repeated id lookups. Both inflate methods lead into bind, and a
 * caller may also pass an already inflated root to bind directly. bind looks up every required id
 * below the root in a fixed order and builds the holder only if all of them are found. The first
 * id that is missing stops the lookup with an exception naming that id. The root itself must be a
 * LinearLayout, because bind casts it before calling the private constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.caldetia.android.ui.roomDashboard.view.RoomDashboardCommissionView;
import com.caldetia.android.ui.roomDashboard.view.RoomDashboardCurrentLevelView;
import com.caldetia.android.ui.roomDashboard.view.RoomDashboardTabLayout;
import com.caldetia.android.ui.view.EmptyView;

/**
 * View binding for activity_room_dashboard.xml: the views that its callers use.
 */
public final class ActivityRoomDashboardBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot. It is typed LinearLayout because bind
   * casts the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  /**
   * Declared as a plain View, so bind accepts any widget that carries this id. Code that needs a
   * specific widget type has to cast it.
   */
  @NonNull
  public final View contentView;

  /**
   * A custom view type. findChildViewById is generic, so assigning its result to this type in bind
   * throws ClassCastException if the id sits on a view of another class.
   */
  @NonNull
  public final RoomDashboardCommissionView currentCommissionView;

  @NonNull
  public final LinearLayout cycleRewardsErrorLayout;

  @NonNull
  public final View dateView;

  /**
   * Custom view class, so the same exact-type rule applies: a view of another class with this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final View helpView;

  @NonNull
  public final View infoView;

  @NonNull
  public final LinearLayout lastCommissionLayout;

  @NonNull
  public final RoomDashboardCurrentLevelView lastRoomLevelView;

  @NonNull
  public final TextView rewardDetailView;

  @NonNull
  public final TextView rewardEstimateView;

  @NonNull
  public final LinearLayout rewardsLayout;

  @NonNull
  public final TextView roomCoinsView;

  @NonNull
  public final TextView roundDateView;

  @NonNull
  public final TextView selfHostingView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RoomDashboardTabLayout tabLayout;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView toolbarExplainIv;

  @NonNull
  public final TextView validDaysView;

  /**
   * Typed as the support ViewPager, so the layout must declare that class for this id or bind
   * fails on the cast.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View actionView;

  /**
   * Another untyped View, and the last id bind checks. If only this one is absent, every earlier
   * lookup still runs before the failure.
   */
  @NonNull
  public final View heightSourceView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores references and does no lookups itself.
   */
  private ActivityRoomDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButton, @NonNull View contentView,
      @NonNull RoomDashboardCommissionView currentCommissionView,
      @NonNull LinearLayout cycleRewardsErrorLayout, @NonNull View dateView,
      @NonNull EmptyView emptyView, @NonNull View helpView, @NonNull View infoView,
      @NonNull LinearLayout lastCommissionLayout, @NonNull RoomDashboardCurrentLevelView lastRoomLevelView,
      @NonNull TextView rewardDetailView, @NonNull TextView rewardEstimateView,
      @NonNull LinearLayout rewardsLayout, @NonNull TextView roomCoinsView,
      @NonNull TextView roundDateView, @NonNull TextView selfHostingView, @NonNull View spaceView,
      @NonNull TextView subtitleView, @NonNull RoomDashboardTabLayout tabLayout,
      @NonNull TextView tipsView, @NonNull TextView titleView, @NonNull ImageView toolbarExplainIv,
      @NonNull TextView validDaysView, @NonNull ViewPager viewPager, @NonNull View actionView, @NonNull View heightSourceView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.currentCommissionView = currentCommissionView;
    this.cycleRewardsErrorLayout = cycleRewardsErrorLayout;
    this.dateView = dateView;
    this.emptyView = emptyView;
    this.helpView = helpView;
    this.infoView = infoView;
    this.lastCommissionLayout = lastCommissionLayout;
    this.lastRoomLevelView = lastRoomLevelView;
    this.rewardDetailView = rewardDetailView;
    this.rewardEstimateView = rewardEstimateView;
    this.rewardsLayout = rewardsLayout;
    this.roomCoinsView = roomCoinsView;
    this.roundDateView = roundDateView;
    this.selfHostingView = selfHostingView;
    this.spaceView = spaceView;
    this.subtitleView = subtitleView;
    this.tabLayout = tabLayout;
    this.tipsView = tipsView;
    this.titleView = titleView;
    this.toolbarExplainIv = toolbarExplainIv;
    this.validDaysView = validDaysView;
    this.viewPager = viewPager;
    this.actionView = actionView;
    this.heightSourceView = heightSourceView;
  }

  /**
   * Returns the same view that was handed to bind. For the inflate methods that is the newly
   * inflated layout, never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result. The root's layout attributes therefore
   * have no container to resolve against until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityRoomDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the LayoutParams for the inflated root. attachToParent true
   * requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityRoomDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. LayoutInflater.inflate with attach true returns the
    // parent, not the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_room_dashboard, parent, false);
    // Adding the root after inflation gives the same tree as inflating with attach true. A null
    // parent at this point throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is already inflated. Every id below must exist among its descendants,
   * and the root must be a LinearLayout. A missing id throws NullPointerException; a wrong root
   * type or view type throws ClassCastException.
   */
  @NonNull
  public static ActivityRoomDashboardBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A labelled block used as the single failure exit. Each failed lookup breaks out to the throw
    // after the block, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the children of rootView and their subtrees, but not rootView
      // itself. It returns null when no descendant has the id.
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currentCommissionView;
      RoomDashboardCommissionView currentCommissionView = ViewBindings.findChildViewById(rootView, id);
      if (currentCommissionView == null) {
        break missingId;
      }

      id = R.id.cycleRewardsErrorLayout;
      LinearLayout cycleRewardsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cycleRewardsErrorLayout == null) {
        break missingId;
      }

      id = R.id.dateView;
      View dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.helpView;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.infoView;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.lastCommissionLayout;
      LinearLayout lastCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastCommissionLayout == null) {
        break missingId;
      }

      id = R.id.lastRoomLevelView;
      RoomDashboardCurrentLevelView lastRoomLevelView = ViewBindings.findChildViewById(rootView, id);
      if (lastRoomLevelView == null) {
        break missingId;
      }

      id = R.id.rewardDetailView;
      TextView rewardDetailView = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailView == null) {
        break missingId;
      }

      id = R.id.rewardEstimateView;
      TextView rewardEstimateView = ViewBindings.findChildViewById(rootView, id);
      if (rewardEstimateView == null) {
        break missingId;
      }

      id = R.id.rewardsLayout;
      LinearLayout rewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLayout == null) {
        break missingId;
      }

      id = R.id.roomCoinsView;
      TextView roomCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (roomCoinsView == null) {
        break missingId;
      }

      id = R.id.roundDateView;
      TextView roundDateView = ViewBindings.findChildViewById(rootView, id);
      if (roundDateView == null) {
        break missingId;
      }

      id = R.id.selfHostingView;
      TextView selfHostingView = ViewBindings.findChildViewById(rootView, id);
      if (selfHostingView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RoomDashboardTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tipsView;
      TextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbarExplainIv;
      ImageView toolbarExplainIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExplainIv == null) {
        break missingId;
      }

      id = R.id.validDaysView;
      TextView validDaysView = ViewBindings.findChildViewById(rootView, id);
      if (validDaysView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.actionView;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.heightSourceView;
      View heightSourceView = ViewBindings.findChildViewById(rootView, id);
      if (heightSourceView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The root cast fails here if the layout root is
      // not a LinearLayout. Several parameters share the type View or TextView, so a swapped
      // argument still compiles; keep this call in step with the constructor's parameter order.
      return new ActivityRoomDashboardBinding((LinearLayout) rootView, closeButton, contentView,
          currentCommissionView, cycleRewardsErrorLayout, dateView, emptyView, helpView, infoView,
          lastCommissionLayout, lastRoomLevelView, rewardDetailView, rewardEstimateView,
          rewardsLayout, roomCoinsView, roundDateView, selfHostingView, spaceView, subtitleView,
          tabLayout, tipsView, titleView, toolbarExplainIv, validDaysView, viewPager, actionView, heightSourceView);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.caldetia.android:id/closeButton, so the message shows a readable name instead of a
    // number. It is computed only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is ever built with a null field. The message reports only the first missing id in
    // lookup order, so adding that view back may expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
