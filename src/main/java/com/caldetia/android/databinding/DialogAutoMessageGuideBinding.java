/*
 * Wraps the dialog_auto_message_guide layout so callers reach its eleven named views through
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds every required child, stops at the first one absent, and only then calls the
 * private constructor. Every field is final and set once, so a binding always holds a full set of
 * non-null views tied to one inflated root.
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
 * View binding for dialog_auto_message_guide.xml: the views that its callers use.
 */
public final class DialogAutoMessageGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root it is given to that class
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView firstPageDescTv;

  @NonNull
  public final ImageView firstPageIv;

  @NonNull
  public final LinearLayout firstPageLayout;

  @NonNull
  public final TextView firstPageLinkTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView secondPageDescTv;

  @NonNull
  public final ImageView secondPageIv;

  @NonNull
  public final LinearLayout secondPageLayout;

  @NonNull
  public final TextView secondPageLinkTv;

  @NonNull
  public final TextView secondPageTipTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the parameters follow the same order as the lookups in bind, and the call passes
   * them by position.
   */
  private DialogAutoMessageGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTv,
      @NonNull TextView firstPageDescTv, @NonNull ImageView firstPageIv,
      @NonNull LinearLayout firstPageLayout, @NonNull TextView firstPageLinkTv,
      @NonNull TextView nextTv, @NonNull TextView secondPageDescTv, @NonNull ImageView secondPageIv,
      @NonNull LinearLayout secondPageLayout, @NonNull TextView secondPageLinkTv,
      @NonNull TextView secondPageTipTv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.firstPageDescTv = firstPageDescTv;
    this.firstPageIv = firstPageIv;
    this.firstPageLayout = firstPageLayout;
    this.firstPageLinkTv = firstPageLinkTv;
    this.nextTv = nextTv;
    this.secondPageDescTv = secondPageDescTv;
    this.secondPageIv = secondPageIv;
    this.secondPageLayout = secondPageLayout;
    this.secondPageLinkTv = secondPageLinkTv;
    this.secondPageTipTv = secondPageTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoMessageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoMessageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater returns the parent instead
    // of the new view when it attaches; adding by hand below keeps root pointing at the layout's
    // own top view for bind.
    View root = inflater.inflate(R.layout.dialog_auto_message_guide, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoMessageGuideBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up; each step assigns it before its lookup, so after a
    // break it names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; the
    // block cannot finish normally because it ends in a return.
    missingId: {
      id = R.id.closeTv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.firstPageDescTv;
      TextView firstPageDescTv = ViewBindings.findChildViewById(rootView, id);
      if (firstPageDescTv == null) {
        break missingId;
      }

      id = R.id.firstPageIv;
      ImageView firstPageIv = ViewBindings.findChildViewById(rootView, id);
      if (firstPageIv == null) {
        break missingId;
      }

      id = R.id.firstPageLayout;
      LinearLayout firstPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPageLayout == null) {
        break missingId;
      }

      id = R.id.firstPageLinkTv;
      TextView firstPageLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (firstPageLinkTv == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.secondPageDescTv;
      TextView secondPageDescTv = ViewBindings.findChildViewById(rootView, id);
      if (secondPageDescTv == null) {
        break missingId;
      }

      id = R.id.secondPageIv;
      ImageView secondPageIv = ViewBindings.findChildViewById(rootView, id);
      if (secondPageIv == null) {
        break missingId;
      }

      id = R.id.secondPageLayout;
      LinearLayout secondPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPageLayout == null) {
        break missingId;
      }

      id = R.id.secondPageLinkTv;
      TextView secondPageLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (secondPageLinkTv == null) {
        break missingId;
      }

      id = R.id.secondPageTipTv;
      TextView secondPageTipTv = ViewBindings.findChildViewById(rootView, id);
      if (secondPageTipTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, for example
      // a view inflated from another layout.
      return new DialogAutoMessageGuideBinding((LinearLayout) rootView, closeTv, firstPageDescTv,
          firstPageIv, firstPageLayout, firstPageLinkTv, nextTv, secondPageDescTv, secondPageIv,
          secondPageLayout, secondPageLinkTv, secondPageTipTv);
    }
    // Example: if the layout lacks firstPageIv, the first three lookups succeed, id is left as
    // R.id.firstPageIv, and the message reads "Missing required view with ID: " followed by a name
    // of the form package:id/firstPageIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
