/*
 * Binds the fragment_withdrawal_account_confirm layout: a LinearLayout root with a toolbar, a
 * WithdrawalAccountView, a rounded avatar image, four text views and a RelativeLayout. inflate
 * produces the root view and hands it to bind. bind resolves eight children by ID, stops at the
 * first missing one, and passes them to the constructor in lookup order.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import com.caldetia.android.ui.wallet.view.WithdrawalAccountView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * <b>绑定提现账号信息确认</b>
 */
public final class FragmentWithdrawalAccountConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WithdrawalAccountView withdrawalAccountView;

  /**
   * The constructor's parameter order matches the lookup order in bind, starting with
   * withdrawalAccountView, not the order in which the fields are declared. The compiler cannot
   * tell the four TextView parameters apart, so their positions must stay aligned with the call in
   * bind.
   */
  public FragmentWithdrawalAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull WithdrawalAccountView withdrawalAccountView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull RoundedImageView avatarImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.toolbar = toolbar;
    this.withdrawalAccountView = withdrawalAccountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentWithdrawalAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets parent-derived layout params, but never attaches during
    // inflation. Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_withdrawal_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalAccountConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.withdrawalAccountView;
      // WithdrawalAccountView is a custom view of this app. The lookup checks only the ID and the
      // implicit cast, so the layout must declare exactly that class, or a subclass, under this
      // ID.
      WithdrawalAccountView withdrawalAccountView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalAccountView == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // RoundedImageView comes from the roundedimageview library. A plain ImageView under
      // avatarImage throws ClassCastException here rather than being reported as missing.
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type is the AppCompat one, not android.widget.Toolbar, so the layout must use
      // the androidx class for this assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentWithdrawalAccountConfirmBinding((LinearLayout) rootView,
          withdrawalAccountView, firstText, secondText, avatarImage, contentLayout, thirdText,
          fourthText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
