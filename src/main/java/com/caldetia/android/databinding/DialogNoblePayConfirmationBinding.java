/*
 * Wraps the dialog_noble_pay_confirmation layout in an object that holds its root LinearLayout and
 * fourteen child views: two ImageViews, one LinearLayout and eleven TextViews. Both inflate
 * overloads end in bind, which resolves the ids beneath the root one at a time in field order. On
 * the first null, bind throws a NullPointerException naming that id instead of building the
 * binding.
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
 * View binding for dialog_noble_pay_confirmation.xml: the views that its callers use.
 */
public final class DialogNoblePayConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView hintTv1;

  @NonNull
  public final TextView hintTv2;

  @NonNull
  public final TextView hintTv3;

  @NonNull
  public final TextView nobleDeductionTV;

  @NonNull
  public final TextView nobleExpireTimeTv;

  /**
   * R.id.nobleLevelIv is also looked up by DialogNobleObtainedBinding, where it is typed
   * SimpleDraweeView. Ids are app-wide, and in this layout the element only has to be an ImageView
   * or a subclass.
   */
  @NonNull
  public final ImageView nobleLevelIv;

  @NonNull
  public final TextView nobleNameTv;

  @NonNull
  public final LinearLayout nobleOriginalPriceLayout;

  @NonNull
  public final TextView nobleOriginalPriceTv;

  @NonNull
  public final TextView noblePriceTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private and reached only through bind, after all fourteen lookups succeed, so no field holds
   * null.
   */
  private DialogNoblePayConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIv, @NonNull TextView durationTv, @NonNull TextView hintTv1,
      @NonNull TextView hintTv2, @NonNull TextView hintTv3, @NonNull TextView nobleDeductionTV,
      @NonNull TextView nobleExpireTimeTv, @NonNull ImageView nobleLevelIv,
      @NonNull TextView nobleNameTv, @NonNull LinearLayout nobleOriginalPriceLayout,
      @NonNull TextView nobleOriginalPriceTv, @NonNull TextView noblePriceTv,
      @NonNull TextView payTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionIv = actionIv;
    this.durationTv = durationTv;
    this.hintTv1 = hintTv1;
    this.hintTv2 = hintTv2;
    this.hintTv3 = hintTv3;
    this.nobleDeductionTV = nobleDeductionTV;
    this.nobleExpireTimeTv = nobleExpireTimeTv;
    this.nobleLevelIv = nobleLevelIv;
    this.nobleNameTv = nobleNameTv;
    this.nobleOriginalPriceLayout = nobleOriginalPriceLayout;
    this.nobleOriginalPriceTv = nobleOriginalPriceTv;
    this.noblePriceTv = noblePriceTv;
    this.payTv = payTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, typed more narrowly than ViewBinding's
    // View.
    return rootView;
  }

  @NonNull
  public static DialogNoblePayConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoblePayConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent, and
    // parent only lends layout params. addView does the attaching on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_noble_pay_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoblePayConfirmationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.actionIv;
      // findChildViewById searches only the root's children and their descendants, so an id on the
      // root itself is not found. If rootView is not a ViewGroup, this first lookup returns null
      // and actionIv is reported.
      ImageView actionIv = ViewBindings.findChildViewById(rootView, id);
      if (actionIv == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.hintTv1;
      TextView hintTv1 = ViewBindings.findChildViewById(rootView, id);
      if (hintTv1 == null) {
        break missingId;
      }

      id = R.id.hintTv2;
      TextView hintTv2 = ViewBindings.findChildViewById(rootView, id);
      if (hintTv2 == null) {
        break missingId;
      }

      id = R.id.hintTv3;
      TextView hintTv3 = ViewBindings.findChildViewById(rootView, id);
      if (hintTv3 == null) {
        break missingId;
      }

      id = R.id.nobleDeductionTV;
      // The type is inferred from this variable, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      TextView nobleDeductionTV = ViewBindings.findChildViewById(rootView, id);
      if (nobleDeductionTV == null) {
        break missingId;
      }

      id = R.id.nobleExpireTimeTv;
      TextView nobleExpireTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (nobleExpireTimeTv == null) {
        break missingId;
      }

      id = R.id.nobleLevelIv;
      ImageView nobleLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleLevelIv == null) {
        break missingId;
      }

      id = R.id.nobleNameTv;
      TextView nobleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nobleNameTv == null) {
        break missingId;
      }

      id = R.id.nobleOriginalPriceLayout;
      LinearLayout nobleOriginalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (nobleOriginalPriceLayout == null) {
        break missingId;
      }

      id = R.id.nobleOriginalPriceTv;
      TextView nobleOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (nobleOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.noblePriceTv;
      TextView noblePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (noblePriceTv == null) {
        break missingId;
      }

      id = R.id.payTv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups, and the root must still be a LinearLayout for the
      // cast to succeed.
      return new DialogNoblePayConfirmationBinding((LinearLayout) rootView, actionIv, durationTv,
          hintTv1, hintTv2, hintTv3, nobleDeductionTV, nobleExpireTimeTv, nobleLevelIv, nobleNameTv,
          nobleOriginalPriceLayout, nobleOriginalPriceTv, noblePriceTv, payTv, titleTv);
    }
    // For example, if hintTv2 is missing, actionIv, durationTv and hintTv1 pass and the break
    // leaves id at R.id.hintTv2, so the message names it. hintTv3 and the lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
