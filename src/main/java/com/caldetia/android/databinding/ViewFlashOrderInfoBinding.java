/*
 * Binds the eight named views of the flash order info layout into final public fields: two
 * FrameLayouts, two ImageViews and four TextViews under a LinearLayout root. Both inflate
 * overloads inflate the same layout and pass its root to bind, and bind can also wrap a view that
 * was inflated elsewhere. The lookups run in the order the fields are declared and stop at the
 * first absent id, which is reported through a NullPointerException.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_flash_order_info.xml, with the views that its callers use.
 */
public final class ViewFlashOrderInfoBinding implements ViewBinding {
  /**
   * The same object that bind received, kept as a LinearLayout so getRoot can return it without a
   * cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flashOrderEditLayout;

  @NonNull
  public final ImageView flashOrderGameIv;

  @NonNull
  public final TextView flashOrderGameTv;

  @NonNull
  public final ImageView flashOrderGenderIv;

  @NonNull
  public final TextView flashOrderGenderTv;

  @NonNull
  public final FrameLayout flashOrderLevelLayout;

  @NonNull
  public final TextView flashOrderLevelTv;

  @NonNull
  public final TextView flashOrderRemarkTv;

  public ViewFlashOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flashOrderEditLayout, @NonNull ImageView flashOrderGameIv,
      @NonNull TextView flashOrderGameTv, @NonNull ImageView flashOrderGenderIv,
      @NonNull TextView flashOrderGenderTv, @NonNull FrameLayout flashOrderLevelLayout,
      @NonNull TextView flashOrderLevelTv, @NonNull TextView flashOrderRemarkTv) {
    this.rootView = rootView;
    this.flashOrderEditLayout = flashOrderEditLayout;
    this.flashOrderGameIv = flashOrderGameIv;
    this.flashOrderGameTv = flashOrderGameTv;
    this.flashOrderGenderIv = flashOrderGenderIv;
    this.flashOrderGenderTv = flashOrderGenderTv;
    this.flashOrderLevelLayout = flashOrderLevelLayout;
    this.flashOrderLevelTv = flashOrderLevelTv;
    this.flashOrderRemarkTv = flashOrderRemarkTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container; with no parent, the root's layout_ attributes are
   * not turned into layout params.
   */
  @NonNull
  public static ViewFlashOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the root's
    // layout_ attributes without adding the root; the addView that follows attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.view_flash_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit: any null lookup breaks to the code after it,
    // with id still set to that lookup's resource id.
    missingId: {
      id = R.id.flashOrderEditLayout;
      FrameLayout flashOrderEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderEditLayout == null) {
        break missingId;
      }

      id = R.id.flashOrderGameIv;
      ImageView flashOrderGameIv = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderGameIv == null) {
        break missingId;
      }

      id = R.id.flashOrderGameTv;
      TextView flashOrderGameTv = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderGameTv == null) {
        break missingId;
      }

      id = R.id.flashOrderGenderIv;
      ImageView flashOrderGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderGenderIv == null) {
        break missingId;
      }

      id = R.id.flashOrderGenderTv;
      TextView flashOrderGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderGenderTv == null) {
        break missingId;
      }

      id = R.id.flashOrderLevelLayout;
      FrameLayout flashOrderLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderLevelLayout == null) {
        break missingId;
      }

      id = R.id.flashOrderLevelTv;
      TextView flashOrderLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderLevelTv == null) {
        break missingId;
      }

      id = R.id.flashOrderRemarkTv;
      TextView flashOrderRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderRemarkTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the root cast throws a
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new ViewFlashOrderInfoBinding((LinearLayout) rootView, flashOrderEditLayout,
          flashOrderGameIv, flashOrderGameTv, flashOrderGenderIv, flashOrderGenderTv,
          flashOrderLevelLayout, flashOrderLevelTv, flashOrderRemarkTv);
    }
    // getResourceName turns the failing id into its package:type/entry form, so a missing remark
    // text yields a message ending in id/flashOrderRemarkTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
