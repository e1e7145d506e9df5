/*
 * Wraps the dialog_noble_obtained layout in an object that holds its root LinearLayout and
 * thirteen child views, one of them a Fresco SimpleDraweeView. Both inflate overloads end in bind.
 * bind resolves the ids beneath the root in field order and either builds the binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_noble_obtained.xml: the views that its callers use.
 */
public final class DialogNobleObtainedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView cardBgIv;

  @NonNull
  public final TextView cardTimeTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmBtn;

  /**
   * This is a descendant LinearLayout found by lookup, separate from rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView gemHintTv;

  /**
   * A Fresco SimpleDraweeView. The binding only stores it, and putting an image into it is up to
   * callers.
   */
  @NonNull
  public final SimpleDraweeView nobleLevelIv;

  @NonNull
  public final TextView privilegeCountTv;

  @NonNull
  public final TextView privilegeHintTv;

  @NonNull
  public final TextView tvNobleName;

  /**
   * Private. bind calls it once per successful bind, so each call to bind yields a new binding
   * object over the views it was given.
   */
  private DialogNobleObtainedBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBtn,
      @NonNull TextView cancelBtn, @NonNull ImageView cardBgIv, @NonNull TextView cardTimeTv,
      @NonNull ImageView closeIv, @NonNull TextView confirmBtn, @NonNull LinearLayout contentLayout,
      @NonNull TextView descriptionTv, @NonNull TextView gemHintTv, @NonNull SimpleDraweeView nobleLevelIv,
      @NonNull TextView privilegeCountTv, @NonNull TextView privilegeHintTv,
      @NonNull TextView tvNobleName) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.cancelBtn = cancelBtn;
    this.cardBgIv = cardBgIv;
    this.cardTimeTv = cardTimeTv;
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.contentLayout = contentLayout;
    this.descriptionTv = descriptionTv;
    this.gemHintTv = gemHintTv;
    this.nobleLevelIv = nobleLevelIv;
    this.privilegeCountTv = privilegeCountTv;
    this.privilegeHintTv = privilegeHintTv;
    this.tvNobleName = tvNobleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, not parent, and
    // parent only lends layout params. addView then attaches the root on request and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_noble_obtained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleObtainedBinding bind(@NonNull View rootView) {
    // Written before every lookup, so when a break leaves the labelled block it names the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.actionBtn;
      // This is the first of thirteen checks, and their order decides which id gets reported when
      // several are absent.
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardBgIv;
      ImageView cardBgIv = ViewBindings.findChildViewById(rootView, id);
      if (cardBgIv == null) {
        break missingId;
      }

      id = R.id.cardTimeTv;
      TextView cardTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.gemHintTv;
      TextView gemHintTv = ViewBindings.findChildViewById(rootView, id);
      if (gemHintTv == null) {
        break missingId;
      }

      id = R.id.nobleLevelIv;
      // The generic lookup takes its type from this variable. A view of another class under
      // nobleLevelIv throws ClassCastException rather than being reported as missing.
      SimpleDraweeView nobleLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleLevelIv == null) {
        break missingId;
      }

      id = R.id.privilegeCountTv;
      TextView privilegeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeCountTv == null) {
        break missingId;
      }

      id = R.id.privilegeHintTv;
      TextView privilegeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeHintTv == null) {
        break missingId;
      }

      id = R.id.tvNobleName;
      TextView tvNobleName = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new DialogNobleObtainedBinding((LinearLayout) rootView, actionBtn, cancelBtn, cardBgIv,
          cardTimeTv, closeIv, confirmBtn, contentLayout, descriptionTv, gemHintTv, nobleLevelIv,
          privilegeCountTv, privilegeHintTv, tvNobleName);
    }
    // If both cancelBtn and gemHintTv are absent, the break happens at cancelBtn and id stays
    // R.id.cancelBtn. The message then ends with its full name, such as package:id/cancelBtn, and
    // gemHintTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
