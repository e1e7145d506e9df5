/*
 * Gives callers typed references to the views of the activity_withdrawal layout, including a
 * Toolbar, several plain Views and many TextViews. The inflate overloads create the tree and hand
 * it to bind. bind looks up each of the seventeen required IDs in turn and throws an exception
 * naming the first one that is absent. Only when all seventeen are found is the private
 * constructor called, and the instance's references never change afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_withdrawal.xml: the views that its callers use.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers that need a specific widget API must cast it themselves; the
   * same holds for cWithdrawal and stateBarSpaceView.
   */
  @NonNull
  public final View cIdentityVerifyAction;

  @NonNull
  public final View cWithdrawal;

  @NonNull
  public final TextView errorHintTv;

  @NonNull
  public final ImageView ivToolbarAction;

  @NonNull
  public final TextView receiveMoneyDateTv;

  @NonNull
  public final View stateBarSpaceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccumulateWithdrawableMoneyMonth;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIdentityText;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvNextWithdrawTime;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Spelled the same as the resource ID R.id.withdeawalSucceedLayout that bind looks up. The field
   * name and the layout ID are separate, so changing the ID in the layout also requires changing
   * the lookup in bind.
   */
  @NonNull
  public final LinearLayout withdeawalSucceedLayout;

  @NonNull
  public final TextView withdrawableAmountTv;

  @NonNull
  public final TextView withdrawalLastDateTv;

  /**
   * Private; bind is its only caller and passes seventeen views by position in this order. Most
   * parameters are TextViews, so the arguments must stay in matching sequence, or a value would
   * land in the wrong field without a compile error.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull View cIdentityVerifyAction, @NonNull View cWithdrawal, @NonNull TextView errorHintTv,
      @NonNull ImageView ivToolbarAction, @NonNull TextView receiveMoneyDateTv,
      @NonNull View stateBarSpaceView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAccumulateWithdrawableMoneyMonth, @NonNull TextView tvIdentity,
      @NonNull TextView tvIdentityText, @NonNull TextView tvMaintenance,
      @NonNull TextView tvNextWithdrawTime, @NonNull TextView tvVerify,
      @NonNull TextView tvWithdrawal, @NonNull LinearLayout withdeawalSucceedLayout,
      @NonNull TextView withdrawableAmountTv, @NonNull TextView withdrawalLastDateTv) {
    this.rootView = rootView;
    this.cIdentityVerifyAction = cIdentityVerifyAction;
    this.cWithdrawal = cWithdrawal;
    this.errorHintTv = errorHintTv;
    this.ivToolbarAction = ivToolbarAction;
    this.receiveMoneyDateTv = receiveMoneyDateTv;
    this.stateBarSpaceView = stateBarSpaceView;
    this.toolbar = toolbar;
    this.tvAccumulateWithdrawableMoneyMonth = tvAccumulateWithdrawableMoneyMonth;
    this.tvIdentity = tvIdentity;
    this.tvIdentityText = tvIdentityText;
    this.tvMaintenance = tvMaintenance;
    this.tvNextWithdrawTime = tvNextWithdrawTime;
    this.tvVerify = tvVerify;
    this.tvWithdrawal = tvWithdrawal;
    this.withdeawalSucceedLayout = withdeawalSucceedLayout;
    this.withdrawableAmountTv = withdrawableAmountTv;
    this.withdrawalLastDateTv = withdrawalLastDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress; when a lookup returns null, the break leaves id
    // pointing at that missing view.
    int id;
    // Checks run in the order listed, so the error names the earliest missing ID. For example, a
    // layout lacking both toolbar and tvVerify reports toolbar.
    missingId: {
      id = R.id.cIdentityVerifyAction;
      View cIdentityVerifyAction = ViewBindings.findChildViewById(rootView, id);
      if (cIdentityVerifyAction == null) {
        break missingId;
      }

      id = R.id.cWithdrawal;
      View cWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (cWithdrawal == null) {
        break missingId;
      }

      id = R.id.errorHintTv;
      TextView errorHintTv = ViewBindings.findChildViewById(rootView, id);
      if (errorHintTv == null) {
        break missingId;
      }

      id = R.id.ivToolbarAction;
      ImageView ivToolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarAction == null) {
        break missingId;
      }

      id = R.id.receiveMoneyDateTv;
      TextView receiveMoneyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoneyDateTv == null) {
        break missingId;
      }

      id = R.id.stateBarSpaceView;
      View stateBarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (stateBarSpaceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccumulateWithdrawableMoneyMonth;
      TextView tvAccumulateWithdrawableMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulateWithdrawableMoneyMonth == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvIdentityText;
      TextView tvIdentityText = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityText == null) {
        break missingId;
      }

      id = R.id.tvMaintenance;
      TextView tvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tvNextWithdrawTime;
      TextView tvNextWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.withdeawalSucceedLayout;
      LinearLayout withdeawalSucceedLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdeawalSucceedLayout == null) {
        break missingId;
      }

      id = R.id.withdrawableAmountTv;
      TextView withdrawableAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawableAmountTv == null) {
        break missingId;
      }

      id = R.id.withdrawalLastDateTv;
      TextView withdrawalLastDateTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLastDateTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, cIdentityVerifyAction,
          cWithdrawal, errorHintTv, ivToolbarAction, receiveMoneyDateTv, stateBarSpaceView, toolbar,
          tvAccumulateWithdrawableMoneyMonth, tvIdentity, tvIdentityText, tvMaintenance,
          tvNextWithdrawTime, tvVerify, tvWithdrawal, withdeawalSucceedLayout, withdrawableAmountTv,
          withdrawalLastDateTv);
    }
    // Converts the numeric id into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
