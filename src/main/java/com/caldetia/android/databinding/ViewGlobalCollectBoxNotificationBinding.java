/*
 * Binds the view_global_collect_box_notification layout under a FrameLayout root. bind requires
 * six ids in order: four text views and two PAGViews, collectBox and pag. It throws a
 * NullPointerException naming the first id it cannot find. On success it passes the cast root
 * twice, as rootView and as rootLayout, so both fields hold the same FrameLayout.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

import org.libpag.PAGView;

public final class ViewGlobalCollectBoxNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMainContent;

  @NonNull
  public final TextView messageText;

  /**
   * Found under R.id.pag. collectBox is the other PAGView bind looks up, and the two are told
   * apart in the constructor only by argument position.
   */
  @NonNull
  public final PAGView pag;

  /**
   * Same object as rootView: bind passes the cast root for both, so no id lookup backs this field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Two PAGView and four TextView parameters are ordered by position alone; bind's call must keep
   * this order.
   */
  public ViewGlobalCollectBoxNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHint, @NonNull PAGView collectBox, @NonNull TextView tvMainContent,
      @NonNull TextView messageText, @NonNull PAGView pag, @NonNull FrameLayout rootLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvMainContent = tvMainContent;
    this.messageText = messageText;
    this.pag = pag;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalCollectBoxNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalCollectBoxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false; a non-null parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_global_collect_box_notification, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalCollectBoxNotificationBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup so a break leaves the missing id here.
    int id;
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.collectBox;
      PAGView collectBox = ViewBindings.findChildViewById(rootView, id);
      if (collectBox == null) {
        break missingId;
      }

      id = R.id.tvMainContent;
      TextView tvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContent == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once per root-typed parameter; a different root
      // class throws ClassCastException at the first cast.
      return new ViewGlobalCollectBoxNotificationBinding((FrameLayout) rootView, tvHint, collectBox,
          tvMainContent, messageText, pag, (FrameLayout) rootView, titleText);
    }
    // Reports the first absent id of the six, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
