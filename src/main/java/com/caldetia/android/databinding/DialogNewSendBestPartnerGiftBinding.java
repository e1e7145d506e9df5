/*
 * Wraps the dialog_new_send_best_partner_gift layout in an object that holds its root LinearLayout
 * and eleven child views, one of them a libpag PAGView. Both inflate overloads lead to bind, which
 * resolves the eleven ids beneath the root in field order. A missing id ends the search with a
 * NullPointerException that names it; when every id is found, all the views go to the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import org.libpag.PAGView;

/**
 * View binding for dialog_new_send_best_partner_gift.xml: the views that its callers use.
 */
public final class DialogNewSendBestPartnerGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view comes from a lookup beneath the root, so it is never the same object as rootView,
   * which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivPartnerAvatar;

  @NonNull
  public final LinearLayout llSend;

  /**
   * A libpag PAGView. The binding only holds it; setting its content and playing it are left to
   * callers.
   */
  @NonNull
  public final PAGView pagGift;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvPartnerNick;

  @NonNull
  public final TextView tvSendBtn;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only, so holding the binding keeps all twelve views reachable.
   */
  private DialogNewSendBestPartnerGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivMyAvatar,
      @NonNull ImageView ivPartnerAvatar, @NonNull LinearLayout llSend, @NonNull PAGView pagGift,
      @NonNull TextView tvContent, @NonNull TextView tvGiftPrice, @NonNull TextView tvPartnerNick,
      @NonNull TextView tvSendBtn, @NonNull TextView tvSendGift, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivMyAvatar = ivMyAvatar;
    this.ivPartnerAvatar = ivPartnerAvatar;
    this.llSend = llSend;
    this.pagGift = pagGift;
    this.tvContent = tvContent;
    this.tvGiftPrice = tvGiftPrice;
    this.tvPartnerNick = tvPartnerNick;
    this.tvSendBtn = tvSendBtn;
    this.tvSendGift = tvSendGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewSendBestPartnerGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewSendBestPartnerGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, and parent, if given, only
    // lends layout params. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_send_best_partner_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewSendBestPartnerGiftBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after any break it holds exactly the id whose lookup came
    // back null.
    int id;
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivMyAvatar;
      ImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.ivPartnerAvatar;
      ImageView ivPartnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerAvatar == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.pagGift;
      // The generic lookup takes its type from this variable. A non-PAGView under pagGift throws
      // ClassCastException here instead of being reported as missing.
      PAGView pagGift = ViewBindings.findChildViewById(rootView, id);
      if (pagGift == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tvPartnerNick;
      TextView tvPartnerNick = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerNick == null) {
        break missingId;
      }

      id = R.id.tvSendBtn;
      TextView tvSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSendBtn == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views exist, and the root must also be a LinearLayout or the
      // cast throws.
      return new DialogNewSendBestPartnerGiftBinding((LinearLayout) rootView, clRoot, ivMyAvatar,
          ivPartnerAvatar, llSend, pagGift, tvContent, tvGiftPrice, tvPartnerNick, tvSendBtn,
          tvSendGift, tvTitle);
    }
    // For example, if only tvTitle is absent, the ten earlier lookups pass and the message names
    // tvTitle's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
