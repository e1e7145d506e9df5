/*
 * Collects the thirteen child views of the activity_flash_order layout and its RelativeLayout root
 * into one object. Four of them are the app classes FlashOrderClosedView, FlashOrderGuideView,
 * FlashOrderInfoView and FlashOrderLoadingView; the rest are TextViews, a divider View, a toolbar,
 * a GifImageView and a FrameLayout. Whether a binding comes from inflate or bind, construction
 * goes through bind's ordered lookups. These throw NullPointerException on the first ID not found,
 * so a returned binding always holds every view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.flashOrder.view.FlashOrderClosedView;
import com.caldetia.android.ui.flashOrder.view.FlashOrderGuideView;
import com.caldetia.android.ui.flashOrder.view.FlashOrderInfoView;
import com.caldetia.android.ui.flashOrder.view.FlashOrderLoadingView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityFlashOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The four flash-order views are held side by side, and this class sets no visibility on any of
   * them.
   */
  @NonNull
  public final FlashOrderClosedView closedView;

  @NonNull
  public final FlashOrderGuideView guideView;

  @NonNull
  public final FlashOrderInfoView infoView;

  @NonNull
  public final FlashOrderLoadingView loadingView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The parameter order matches the field order, starting with the root. bind passes the cast root
   * and then the thirteen looked-up views in that same sequence.
   */
  public ActivityFlashOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull FlashOrderClosedView closedView, @NonNull FlashOrderGuideView guideView,
      @NonNull FlashOrderInfoView infoView, @NonNull FlashOrderLoadingView loadingView,
      @NonNull TextView priceView, @NonNull TextView timeView, @NonNull View divider,
      @NonNull TextView actionView, @NonNull Toolbar toolbar, @NonNull GifImageView gifView,
      @NonNull FrameLayout contentFrame) {
    // Only references are stored here; the views are not touched, so any state set on them before
    // binding is kept.
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.closedView = closedView;
    this.guideView = guideView;
    this.infoView = infoView;
    this.loadingView = loadingView;
    this.priceView = priceView;
    this.timeView = timeView;
    this.divider = divider;
    this.actionView = actionView;
    this.toolbar = toolbar;
    this.gifView = gifView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate, so addView below is the only place the root joins the
    // parent. Calling with attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_flash_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go title, subtitle, the four flash-order views, then price, time, divider, action,
    // toolbar, gif and content frame. The first absent one decides which ID is reported.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.closedView;
      FlashOrderClosedView closedView = ViewBindings.findChildViewById(rootView, id);
      if (closedView == null) {
        break missingId;
      }

      id = R.id.guideView;
      FlashOrderGuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.infoView;
      FlashOrderInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FlashOrderLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // gifView is a pl.droidsonroids.gif GifImageView, and the lookup needs a view of that class
      // under this ID.
      id = R.id.gifView;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups return views, and the RelativeLayout cast
      // is the last check that can fail.
      return new ActivityFlashOrderBinding((RelativeLayout) rootView, titleView, subtitleView,
          closedView, guideView, infoView, loadingView, priceView, timeView, divider, actionView,
          toolbar, gifView, contentFrame);
    }
    // For example, if loadingView is missing, the first five lookups pass and id is left at
    // R.id.loadingView, so the message ends in id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
