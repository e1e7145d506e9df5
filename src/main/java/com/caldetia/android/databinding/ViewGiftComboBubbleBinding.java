/*
 * Binds the view_gift_combo_bubble layout, a RelativeLayout root with forty required children.
 * They include avatar images, PAGView animations, nested RelativeLayout, LinearLayout and
 * FrameLayout containers, and text views for names, counts and prices. Both inflate overloads end
 * in bind, which looks up every id in a fixed order, assigns each result to its declared type, and
 * stops with a NullPointerException naming the first id it cannot find. On success the constructor
 * receives the forty views plus the root and stores thirty-six child views in public final fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.StrokeTextView;

import org.libpag.PAGView;

public final class ViewGiftComboBubbleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout only after all forty children
   * are found, so a wrong root class surfaces as ClassCastException at the very end.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * CircleImageView, an app class also used for receiverAvatarImage and giftAvatarIv. The other
   * avatar fields are plain ImageViews, and bind's typed assignments enforce each declared class.
   */
  @NonNull
  public final CircleImageView senderAvatarImage;

  /**
   * One of four PAGView fields, with comboEffectView, giftCountDecorationView and
   * scanAnimationView. Since they share a type, bind must pass them in the constructor's order for
   * each to reach its own field.
   */
  @NonNull
  public final PAGView animView;

  /**
   * StrokeTextView, an app class; unlike the plain TextView fields, the layout must declare this
   * class or a subclass under comboCountText.
   */
  @NonNull
  public final StrokeTextView comboCountText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * A nested RelativeLayout distinct from rootView; giftLayout is a second one, found under its
   * own id.
   */
  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final TextView countMultiply;

  @NonNull
  public final TextView countText;

  /**
   * Bound as plain View, as is dividerView, so any widget class under these ids passes bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView countBg;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final CircleImageView receiverAvatarImage;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final PAGView comboEffectView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView giftTypeIcon;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView senderName;

  /**
   * avatar1Iv to avatar4Iv are found one after another and passed in numeric order. Being the same
   * type, a reordering in bind's call would compile and swap the avatars.
   */
  @NonNull
  public final ImageView avatar1Iv;

  @NonNull
  public final ImageView avatar2Iv;

  @NonNull
  public final ImageView avatar3Iv;

  @NonNull
  public final ImageView avatar4Iv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CircleImageView giftAvatarIv;

  @NonNull
  public final PAGView giftCountDecorationView;

  @NonNull
  public final TextView giftCountTv;

  @NonNull
  public final ImageView giftDisplayIv;

  @NonNull
  public final ImageView moreIv;

  /**
   * A FrameLayout, like singleAvatarLayout; both are child containers found by id, neither is the
   * root.
   */
  @NonNull
  public final FrameLayout multiAvatarLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView receiverAvatarIv;

  @NonNull
  public final PAGView scanAnimationView;

  @NonNull
  public final FrameLayout singleAvatarLayout;

  @NonNull
  public final ImageView svipAvatarBorderIv;

  @NonNull
  public final ImageView svipIconIv;

  @NonNull
  public final TextView targetName;

  /**
   * Forty-one parameters, most sharing a type with a neighbour, so only position links each
   * argument to what it is assigned to. bind's call at the end must list views in exactly this
   * order.
   */
  public ViewGiftComboBubbleBinding(@NonNull RelativeLayout rootView,
                                    @NonNull CircleImageView giftSenderAvatarImage0,
                                    @NonNull CircleImageView giftSenderAvatarImage1,
                                    @NonNull CircleImageView giftSenderAvatarImage2,
                                    @NonNull CircleImageView giftSenderAvatarImage3,
                                    @NonNull CircleImageView senderAvatarImage, @NonNull PAGView animView,
                                    @NonNull StrokeTextView comboCountText, @NonNull ImageView arrowImage,
                                    @NonNull RelativeLayout bubbleLayout, @NonNull TextView countMultiply,
                                    @NonNull TextView countText, @NonNull View divider, @NonNull ImageView countBg,
                                    @NonNull RelativeLayout giftLayout,
                                    @NonNull CircleImageView receiverAvatarImage,
                                    @NonNull TextView receiverName, @NonNull PAGView comboEffectView,
                                    @NonNull LinearLayout infoLayout, @NonNull ImageView giftTypeIcon,
                                    @NonNull ImageView giftImage, @NonNull TextView senderName,
      @NonNull ImageView avatar1Iv, @NonNull ImageView avatar2Iv, @NonNull ImageView avatar3Iv,
      @NonNull ImageView avatar4Iv, @NonNull View dividerView, @NonNull CircleImageView giftAvatarIv,
      @NonNull PAGView giftCountDecorationView, @NonNull TextView giftCountTv,
      @NonNull ImageView giftDisplayIv, @NonNull ImageView moreIv,
      @NonNull FrameLayout multiAvatarLayout, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull ImageView receiverAvatarIv,
      @NonNull PAGView scanAnimationView, @NonNull FrameLayout singleAvatarLayout,
      @NonNull ImageView svipAvatarBorderIv, @NonNull ImageView svipIconIv,
      @NonNull TextView targetName) {
    this.rootView = rootView;
    // Assignments pick parameters by name, so the order of these lines is free; it is the
    // parameter order that bind depends on.
    this.senderAvatarImage = senderAvatarImage;
    this.animView = animView;
    this.comboCountText = comboCountText;
    this.arrowImage = arrowImage;
    this.bubbleLayout = bubbleLayout;
    this.countMultiply = countMultiply;
    this.countText = countText;
    this.divider = divider;
    this.countBg = countBg;
    this.giftLayout = giftLayout;
    this.receiverAvatarImage = receiverAvatarImage;
    this.receiverName = receiverName;
    this.comboEffectView = comboEffectView;
    this.infoLayout = infoLayout;
    this.giftTypeIcon = giftTypeIcon;
    this.giftImage = giftImage;
    this.senderName = senderName;
    this.avatar1Iv = avatar1Iv;
    this.avatar2Iv = avatar2Iv;
    this.avatar3Iv = avatar3Iv;
    this.avatar4Iv = avatar4Iv;
    this.dividerView = dividerView;
    this.giftAvatarIv = giftAvatarIv;
    this.giftCountDecorationView = giftCountDecorationView;
    this.giftCountTv = giftCountTv;
    this.giftDisplayIv = giftDisplayIv;
    this.moreIv = moreIv;
    this.multiAvatarLayout = multiAvatarLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.receiverAvatarIv = receiverAvatarIv;
    this.scanAnimationView = scanAnimationView;
    this.singleAvatarLayout = singleAvatarLayout;
    this.svipAvatarBorderIv = svipAvatarBorderIv;
    this.svipIconIv = svipIconIv;
    this.targetName = targetName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftComboBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, inflated against no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftComboBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false: a non-null parent provides LayoutParams, and adding is left to the flag
    // below.
    View root = inflater.inflate(R.layout.view_gift_combo_bubble, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftComboBubbleBinding bind(@NonNull View rootView) {
    // Rewritten before each of the forty lookups, so the failure path always names the one that
    // broke off the chain.
    int id;
    missingId: {
      // The four giftSenderAvatarImage ids are checked first, so if one of them is missing it is
      // reported ahead of any other absent view.
      id = R.id.giftSenderAvatarImage0;
      CircleImageView giftSenderAvatarImage0 = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderAvatarImage0 == null) {
        break missingId;
      }

      id = R.id.giftSenderAvatarImage1;
      CircleImageView giftSenderAvatarImage1 = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderAvatarImage1 == null) {
        break missingId;
      }

      id = R.id.giftSenderAvatarImage2;
      CircleImageView giftSenderAvatarImage2 = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderAvatarImage2 == null) {
        break missingId;
      }

      id = R.id.giftSenderAvatarImage3;
      CircleImageView giftSenderAvatarImage3 = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderAvatarImage3 == null) {
        break missingId;
      }

      id = R.id.senderAvatarImage;
      CircleImageView senderAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatarImage == null) {
        break missingId;
      }

      id = R.id.animView;
      PAGView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      // The result is cast to StrokeTextView on assignment; a plain TextView under this id throws
      // ClassCastException before the null check.
      id = R.id.comboCountText;
      StrokeTextView comboCountText = ViewBindings.findChildViewById(rootView, id);
      if (comboCountText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // Finding a container by id does not affect later lookups; each id is still searched from
      // rootView, including ids of views inside bubbleLayout.
      id = R.id.bubbleLayout;
      RelativeLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.countMultiply;
      TextView countMultiply = ViewBindings.findChildViewById(rootView, id);
      if (countMultiply == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.countBg;
      ImageView countBg = ViewBindings.findChildViewById(rootView, id);
      if (countBg == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      RelativeLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.receiverAvatarImage;
      CircleImageView receiverAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatarImage == null) {
        break missingId;
      }

      id = R.id.receiverName;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.comboEffectView;
      PAGView comboEffectView = ViewBindings.findChildViewById(rootView, id);
      if (comboEffectView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.giftTypeIcon;
      ImageView giftTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftTypeIcon == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      // The four avatar ids are checked in numeric order, so with several missing the
      // lowest-numbered one is reported.
      id = R.id.avatar1Iv;
      ImageView avatar1Iv = ViewBindings.findChildViewById(rootView, id);
      if (avatar1Iv == null) {
        break missingId;
      }

      id = R.id.avatar2Iv;
      ImageView avatar2Iv = ViewBindings.findChildViewById(rootView, id);
      if (avatar2Iv == null) {
        break missingId;
      }

      id = R.id.avatar3Iv;
      ImageView avatar3Iv = ViewBindings.findChildViewById(rootView, id);
      if (avatar3Iv == null) {
        break missingId;
      }

      id = R.id.avatar4Iv;
      ImageView avatar4Iv = ViewBindings.findChildViewById(rootView, id);
      if (avatar4Iv == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.giftAvatarIv;
      CircleImageView giftAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (giftAvatarIv == null) {
        break missingId;
      }

      id = R.id.giftCountDecorationView;
      PAGView giftCountDecorationView = ViewBindings.findChildViewById(rootView, id);
      if (giftCountDecorationView == null) {
        break missingId;
      }

      id = R.id.giftCountTv;
      TextView giftCountTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCountTv == null) {
        break missingId;
      }

      id = R.id.giftDisplayIv;
      ImageView giftDisplayIv = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplayIv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      // FrameLayout casts apply to multiAvatarLayout and singleAvatarLayout alike; another layout
      // class under either id throws ClassCastException.
      id = R.id.multiAvatarLayout;
      FrameLayout multiAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiAvatarLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.receiverAvatarIv;
      ImageView receiverAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatarIv == null) {
        break missingId;
      }

      id = R.id.scanAnimationView;
      PAGView scanAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimationView == null) {
        break missingId;
      }

      id = R.id.singleAvatarLayout;
      FrameLayout singleAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleAvatarLayout == null) {
        break missingId;
      }

      id = R.id.svipAvatarBorderIv;
      ImageView svipAvatarBorderIv = ViewBindings.findChildViewById(rootView, id);
      if (svipAvatarBorderIv == null) {
        break missingId;
      }

      id = R.id.svipIconIv;
      ImageView svipIconIv = ViewBindings.findChildViewById(rootView, id);
      if (svipIconIv == null) {
        break missingId;
      }

      id = R.id.targetName;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      // The argument list mirrors the constructor one for one: the cast root first, then the four
      // giftSenderAvatarImage views, then the rest in lookup order.
      return new ViewGiftComboBubbleBinding((RelativeLayout) rootView, giftSenderAvatarImage0,
          giftSenderAvatarImage1, giftSenderAvatarImage2, giftSenderAvatarImage3, senderAvatarImage,
          animView, comboCountText, arrowImage, bubbleLayout, countMultiply, countText, divider,
          countBg, giftLayout, receiverAvatarImage, receiverName, comboEffectView, infoLayout,
          giftTypeIcon, giftImage, senderName, avatar1Iv, avatar2Iv, avatar3Iv, avatar4Iv,
          dividerView, giftAvatarIv, giftCountDecorationView, giftCountTv, giftDisplayIv, moreIv,
          multiAvatarLayout, nameText, priceText, receiverAvatarIv, scanAnimationView,
          singleAvatarLayout, svipAvatarBorderIv, svipIconIv, targetName);
    }
    // getResourceName gives the package:type/entry name of the failed id, e.g. the name of
    // targetName if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
