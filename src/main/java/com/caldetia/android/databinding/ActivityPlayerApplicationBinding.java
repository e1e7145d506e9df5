/*
 * Gives typed access to the views of the activity_player_application layout. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up nineteen child ids one after
 * another and either returns a binding holding all of them or throws naming the first id it could
 * not find. Fields, constructor parameters, lookups and constructor arguments all follow one
 * order, and every field is final, so a binding keeps the views it was built with.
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

import com.caldetia.android.R;

/**
 * View binding for activity_player_application.xml: the views that its callers use.
 */
public final class ActivityPlayerApplicationBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteArrow;

  /**
   * Declared as plain View, so bind accepts any kind of view under this id, and no
   * ClassCastException can come from this lookup.
   */
  @NonNull
  public final View layoutInvite;

  @NonNull
  public final LinearLayout llBindMobileToFinishView;

  @NonNull
  public final LinearLayout llBindMobileView;

  @NonNull
  public final LinearLayout llSkillView;

  @NonNull
  public final LinearLayout llVerificationView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBindMobileCompletedView;

  @NonNull
  public final TextView tvInviteNick;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvVerificationCompletedView;

  @NonNull
  public final TextView tvCompleteProfileCompletedView;

  @NonNull
  public final LinearLayout llCompleteProfileErrorView;

  @NonNull
  public final LinearLayout llCompleteProfileToFinishView;

  @NonNull
  public final LinearLayout llCompleteProfileView;

  @NonNull
  public final LinearLayout llVerificationErrorView;

  @NonNull
  public final LinearLayout llVerificationToFinishView;

  /**
   * Many parameters share the types LinearLayout and TextView, so two of them swapped in bind's
   * call would still compile; that call must list them in this same order.
   */
  private ActivityPlayerApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivInviteArrow, @NonNull View layoutInvite,
      @NonNull LinearLayout llBindMobileToFinishView, @NonNull LinearLayout llBindMobileView,
      @NonNull LinearLayout llSkillView, @NonNull LinearLayout llVerificationView,
      @NonNull TextView tvApply, @NonNull TextView tvBindMobileCompletedView,
      @NonNull TextView tvInviteNick, @NonNull TextView tvInviteTitle, @NonNull TextView tvOptional,
      @NonNull TextView tvVerificationCompletedView, @NonNull TextView tvCompleteProfileCompletedView, @NonNull LinearLayout llCompleteProfileErrorView, @NonNull LinearLayout llCompleteProfileToFinishView, @NonNull LinearLayout llCompleteProfileView, @NonNull LinearLayout llVerificationErrorView, @NonNull LinearLayout llVerificationToFinishView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInviteArrow = ivInviteArrow;
    this.layoutInvite = layoutInvite;
    this.llBindMobileToFinishView = llBindMobileToFinishView;
    this.llBindMobileView = llBindMobileView;
    this.llSkillView = llSkillView;
    this.llVerificationView = llVerificationView;
    this.tvApply = tvApply;
    this.tvBindMobileCompletedView = tvBindMobileCompletedView;
    this.tvInviteNick = tvInviteNick;
    this.tvInviteTitle = tvInviteTitle;
    this.tvOptional = tvOptional;
    this.tvVerificationCompletedView = tvVerificationCompletedView;
    this.tvCompleteProfileCompletedView = tvCompleteProfileCompletedView;
    this.llCompleteProfileErrorView = llCompleteProfileErrorView;
    this.llCompleteProfileToFinishView = llCompleteProfileToFinishView;
    this.llCompleteProfileView = llCompleteProfileView;
    this.llVerificationErrorView = llVerificationErrorView;
    this.llVerificationToFinishView = llVerificationToFinishView;
  }

  /**
   * Returns the LinearLayout type rather than View, which the interface permits as a covariant
   * return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is not in any container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater returning the layout's root; with true it would return
    // parent, and bind would then search from parent and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_player_application, parent, false);
    // Attaching is done here instead, so parent must then be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerApplicationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read which id failed.
    int id;
    // Breaking out of this block is the only way to reach the throw; success ends inside it with
    // the return.
    missingId: {
      id = R.id.ivBack;
      // Each lookup returns null when no view under rootView has the id. A found view is cast to
      // the declared type on assignment, which throws ClassCastException if it is of another type.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInviteArrow;
      ImageView ivInviteArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteArrow == null) {
        break missingId;
      }

      id = R.id.layoutInvite;
      View layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.llBindMobileToFinishView;
      LinearLayout llBindMobileToFinishView = ViewBindings.findChildViewById(rootView, id);
      if (llBindMobileToFinishView == null) {
        break missingId;
      }

      id = R.id.llBindMobileView;
      LinearLayout llBindMobileView = ViewBindings.findChildViewById(rootView, id);
      if (llBindMobileView == null) {
        break missingId;
      }

      id = R.id.llSkillView;
      LinearLayout llSkillView = ViewBindings.findChildViewById(rootView, id);
      if (llSkillView == null) {
        break missingId;
      }

      id = R.id.llVerificationView;
      LinearLayout llVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationView == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBindMobileCompletedView;
      TextView tvBindMobileCompletedView = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobileCompletedView == null) {
        break missingId;
      }

      id = R.id.tvInviteNick;
      TextView tvInviteNick = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNick == null) {
        break missingId;
      }

      id = R.id.tvInviteTitle;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvVerificationCompletedView;
      TextView tvVerificationCompletedView = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCompletedView == null) {
        break missingId;
      }

      // Lookups keep going in declaration order. A layout lacking both llSkillView and
      // llCompleteProfileView, for example, stops at llSkillView, the earlier one.
      id = R.id.tvCompleteProfileCompletedView;
      TextView tvCompleteProfileCompletedView = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProfileCompletedView == null) {
        break missingId;
      }

      id = R.id.llCompleteProfileErrorView;
      LinearLayout llCompleteProfileErrorView = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteProfileErrorView == null) {
        break missingId;
      }

      id = R.id.llCompleteProfileToFinishView;
      LinearLayout llCompleteProfileToFinishView = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteProfileToFinishView == null) {
        break missingId;
      }

      id = R.id.llCompleteProfileView;
      LinearLayout llCompleteProfileView = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteProfileView == null) {
        break missingId;
      }

      id = R.id.llVerificationErrorView;
      LinearLayout llVerificationErrorView = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationErrorView == null) {
        break missingId;
      }

      id = R.id.llVerificationToFinishView;
      LinearLayout llVerificationToFinishView = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationToFinishView == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found; the cast of rootView throws
      // ClassCastException if the given view is not a LinearLayout.
      return new ActivityPlayerApplicationBinding((LinearLayout) rootView, ivBack, ivInviteArrow,
          layoutInvite, llBindMobileToFinishView, llBindMobileView, llSkillView, llVerificationView,
          tvApply, tvBindMobileCompletedView, tvInviteNick, tvInviteTitle, tvOptional,
          tvVerificationCompletedView, tvCompleteProfileCompletedView, llCompleteProfileErrorView, llCompleteProfileToFinishView, llCompleteProfileView, llVerificationErrorView, llVerificationToFinishView);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, such as
    // package:id/tvApply when that lookup failed, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
