/*
 * Collects the views of the dialog_user_detail_more layout into final fields behind a private
 * constructor. The inflate overloads create the tree and pass its root to bind, the only path to
 * an instance. bind resolves each id under the root in a fixed order. It either builds the binding
 * with every view found or throws a NullPointerException naming the first id it could not find.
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
 * View binding for dialog_user_detail_more.xml: the views that its callers use.
 */
public final class DialogUserDetailMoreBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, a type that bind enforces with its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once constructed, because bind stops before
   * construction at the first null lookup.
   */
  @NonNull
  public final TextView blockText;

  @NonNull
  public final LinearLayout llSubscribeAllView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView subscribeHintText;

  @NonNull
  public final ImageView subscribeIcon;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView tvSubscribeLine;

  /**
   * Typed as plain View, so bind accepts any view class under this id; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View unfollowLineView;

  @NonNull
  public final TextView unfollowTv;

  private DialogUserDetailMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView blockText,
      @NonNull LinearLayout llSubscribeAllView, @NonNull TextView messageText,
      @NonNull TextView reportText, @NonNull TextView subscribeHintText,
      @NonNull ImageView subscribeIcon, @NonNull TextView subscribeText,
      @NonNull TextView tvSubscribeLine, @NonNull View unfollowLineView,
      @NonNull TextView unfollowTv) {
    this.rootView = rootView;
    this.blockText = blockText;
    this.llSubscribeAllView = llSubscribeAllView;
    this.messageText = messageText;
    this.reportText = reportText;
    this.subscribeHintText = subscribeHintText;
    this.subscribeIcon = subscribeIcon;
    this.subscribeText = subscribeText;
    this.tvSubscribeLine = tvSubscribeLine;
    this.unfollowLineView = unfollowLineView;
    this.unfollowTv = unfollowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams and nothing is
    // attached; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to generate LayoutParams here. Attaching is left to the addView call
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserDetailMoreBinding bind(@NonNull View rootView) {
    // Keeps the id being resolved, so that after a break the code below the block can name it.
    int id;
    missingId: {
      id = R.id.blockText;
      // Each lookup depends on the ones before it succeeding. If subscribeIcon were missing,
      // blockText through subscribeHintText would have been found, the message would name
      // subscribeIcon, and the later ids would never be searched.
      TextView blockText = ViewBindings.findChildViewById(rootView, id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.llSubscribeAllView;
      LinearLayout llSubscribeAllView = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeAllView == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.subscribeHintText;
      TextView subscribeHintText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeHintText == null) {
        break missingId;
      }

      id = R.id.subscribeIcon;
      ImageView subscribeIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIcon == null) {
        break missingId;
      }

      id = R.id.subscribeText;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.tvSubscribeLine;
      TextView tvSubscribeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeLine == null) {
        break missingId;
      }

      id = R.id.unfollowLineView;
      View unfollowLineView = ViewBindings.findChildViewById(rootView, id);
      if (unfollowLineView == null) {
        break missingId;
      }

      id = R.id.unfollowTv;
      TextView unfollowTv = ViewBindings.findChildViewById(rootView, id);
      if (unfollowTv == null) {
        break missingId;
      }

      // Only reached when all lookups succeed; the root must be a LinearLayout for the cast to
      // pass.
      return new DialogUserDetailMoreBinding((LinearLayout) rootView, blockText, llSubscribeAllView,
          messageText, reportText, subscribeHintText, subscribeIcon, subscribeText, tvSubscribeLine,
          unfollowLineView, unfollowTv);
    }
    // getResourceName yields package:type/entry, so the message ends with, for example,
    // :id/subscribeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
