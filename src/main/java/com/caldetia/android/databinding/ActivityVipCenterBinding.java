/*
 * Holds typed references to the views of the activity_vip_center layout, so callers can reach them
 * without repeating ID lookups. The two inflate overloads build the view tree and pass it to bind.
 * bind searches the tree for each required ID in a fixed order, and it either constructs the
 * binding or throws an exception naming the first ID it could not find. The included rank-explain
 * section is exposed as its own nested ViewVipRankExplainBinding rather than as a plain View. All
 * references are final and are set once in the private constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.test.developer.FloatLayout;

/**
 * View binding for activity_vip_center.xml: the views that its callers use.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind casts whatever
   * root it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView tvVipNextTip;

  @NonNull
  public final ProgressBar vipLeaveProgress;

  @NonNull
  public final RecyclerView rvVipPrivilege;

  @NonNull
  public final RecyclerView rvVipFaq;

  /**
   * Nested binding for the included section; callers reach that section's children through this
   * object rather than through a View.
   */
  @NonNull
  public final ViewVipRankExplainBinding vipRankExplainView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView nobleClubEntryIv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FloatLayout vipPackEntryLayout;

  @NonNull
  public final View vipPackEntryRedDotView;

  @NonNull
  public final View vipPackEntryView;

  /**
   * Private, so instances come only from bind. The parameter order differs from the field
   * declaration order, and bind passes its arguments by position. Same-typed parameters such as
   * avatarView and closeIv, both ImageView, could therefore be swapped without a compile error.
   */
  private ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
      @NonNull ImageView closeIv, @NonNull TextView dateTv, @NonNull LinearLayout headerLayout,
      @NonNull TextView nickTv, @NonNull ImageView nobleClubEntryIv,
      @NonNull NestedScrollView scrollView, @NonNull View statusBarView,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView titleTv,
      @NonNull FloatLayout vipPackEntryLayout, @NonNull View vipPackEntryRedDotView,
      @NonNull View vipPackEntryView, @NonNull TextView tvVipName, @NonNull ImageView ivVipIcon, @NonNull TextView tvVipNextTip, @NonNull ProgressBar vipLeaveProgress, @NonNull RecyclerView rvVipPrivilege, @NonNull RecyclerView rvVipFaq, @NonNull ViewVipRankExplainBinding vipRankExplainView) {
    this.vipRankExplainView = vipRankExplainView;
    this.rvVipFaq = rvVipFaq;
    this.rvVipPrivilege = rvVipPrivilege;
    this.vipLeaveProgress = vipLeaveProgress;
    this.tvVipNextTip = tvVipNextTip;
    this.ivVipIcon = ivVipIcon;
    this.tvVipName = tvVipName;
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.closeIv = closeIv;
    this.dateTv = dateTv;
    this.headerLayout = headerLayout;
    this.nickTv = nickTv;
    this.nobleClubEntryIv = nobleClubEntryIv;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.titleBarLayout = titleBarLayout;
    this.titleTv = titleTv;
    this.vipPackEntryLayout = vipPackEntryLayout;
    this.vipPackEntryRedDotView = vipPackEntryRedDotView;
    this.vipPackEntryView = vipPackEntryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout root itself rather
    // than parent, and bind receives that root. A non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; when attachToParent is true, parent must be non-null or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so that after a break out of the labeled block the
    // throw below can name the view that was missing.
    int id;
    // Each lookup sets id first and breaks on null, so the first absent view in this order is the
    // one reported. For example, if both dateTv and nickTv are missing, the message names dateTv.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nickTv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.nobleClubEntryIv;
      ImageView nobleClubEntryIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleClubEntryIv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vipPackEntryLayout;
      FloatLayout vipPackEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPackEntryLayout == null) {
        break missingId;
      }

      id = R.id.vipPackEntryRedDotView;
      View vipPackEntryRedDotView = ViewBindings.findChildViewById(rootView, id);
      if (vipPackEntryRedDotView == null) {
        break missingId;
      }

      id = R.id.vipPackEntryView;
      View vipPackEntryView = ViewBindings.findChildViewById(rootView, id);
      if (vipPackEntryView == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tvVipNextTip;
      TextView tvVipNextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNextTip == null) {
        break missingId;
      }

      id = R.id.vipLeaveProgress;
      ProgressBar vipLeaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (vipLeaveProgress == null) {
        break missingId;
      }

      id = R.id.rvVipPrivilege;
      RecyclerView rvVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPrivilege == null) {
        break missingId;
      }

      id = R.id.rvVipFaq;
      RecyclerView rvVipFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvVipFaq == null) {
        break missingId;
      }

      // The included view is found as a plain View and then wrapped by
      // ViewVipRankExplainBinding.bind, which does that layout's own lookups.
      id = R.id.vipRankExplainView;
      View vipRankExplainView = ViewBindings.findChildViewById(rootView, id);
      if (vipRankExplainView == null) {
        break missingId;
      }
      ViewVipRankExplainBinding binding_vipRankExplainView = ViewVipRankExplainBinding.bind(vipRankExplainView);

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ActivityVipCenterBinding((LinearLayout) rootView, avatarView, closeIv, dateTv,
          headerLayout, nickTv, nobleClubEntryIv, scrollView, statusBarView, titleBarLayout,
          titleTv, vipPackEntryLayout, vipPackEntryRedDotView, vipPackEntryView, tvVipName, ivVipIcon, tvVipNextTip, vipLeaveProgress, rvVipPrivilege, rvVipFaq, binding_vipRankExplainView);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/name form,
    // so the message identifies the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
