/*
 * Binds dialog_gift_guide: a RelativeLayout root with three gift icons, a guide RelativeLayout
 * with its text, and an avatar ImageView. inflate creates the views, and bind locates six children
 * by ID in a fixed order. The binding is built only when every one of them is present.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogGiftGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstGiftIcon;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView secondGiftIcon;

  @NonNull
  public final ImageView thirdGiftIcon;

  @NonNull
  public final ImageView giftGuideAvatarIv;

  /**
   * Four parameters are ImageViews (firstGiftIcon, secondGiftIcon, thirdGiftIcon,
   * giftGuideAvatarIv), so only position keeps them apart. bind passes them in exactly that order.
   */
  public DialogGiftGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstGiftIcon, @NonNull ImageView secondGiftIcon,
      @NonNull ImageView thirdGiftIcon, @NonNull RelativeLayout guideLayout,
      @NonNull TextView guideText,
      @NonNull ImageView giftGuideAvatarIv) {
    this.rootView = rootView;
    // giftGuideAvatarIv is assigned first even though it is the last parameter. The order of these
    // assignments has no effect, since each only stores a reference.
    this.giftGuideAvatarIv = giftGuideAvatarIv;
    this.firstGiftIcon = firstGiftIcon;
    this.secondGiftIcon = secondGiftIcon;
    this.thirdGiftIcon = thirdGiftIcon;
    this.guideLayout = guideLayout;
    this.guideText = guideText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is not attached by the inflater. Attachment is left
    // to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftGuideBinding bind(@NonNull View rootView) {
    int id;
    // The six checks run first, second and third icon, guideLayout, guideText, giftGuideAvatarIv.
    // A break on any of them skips every later lookup, so only the first absent ID is reported.
    missingId: {
      id = R.id.firstGiftIcon;
      ImageView firstGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstGiftIcon == null) {
        break missingId;
      }

      id = R.id.secondGiftIcon;
      ImageView secondGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondGiftIcon == null) {
        break missingId;
      }

      id = R.id.thirdGiftIcon;
      ImageView thirdGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdGiftIcon == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      RelativeLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guideText;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.giftGuideAvatarIv;
      ImageView giftGuideAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (giftGuideAvatarIv == null) {
        break missingId;
      }

      return new DialogGiftGuideBinding((RelativeLayout) rootView, firstGiftIcon, secondGiftIcon,
          thirdGiftIcon, guideLayout, guideText, giftGuideAvatarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
