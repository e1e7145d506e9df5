/*
 * Holds ready references to the views of the item_gift_view_new layout so callers skip repeated
 * lookups. The two-argument inflate builds the tree, adds it to a given parent, then finds each
 * required child by ID in a fixed order and throws as soon as one is absent. The three-argument
 * inflate calls it and then corrects the attachment to match its flag. Several public fields are
 * second names for the same view objects, so a change made through either name affects one widget.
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
import com.caldetia.android.ui.view.MarqueeTextView;

import org.libpag.PAGView;

public final class ItemGiftViewNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final PAGView giftAnimation;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MarqueeTextView marqueeName;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PAGView giftBgPagView;

  @NonNull
  public final ImageView itemGiftIconIv;

  @NonNull
  public final TextView itemGiftCountTv;

  @NonNull
  public final TextView itemGiftNewTv;

  @NonNull
  public final ImageView itemGiftLockIv;

  @NonNull
  public final ImageView itemGiftPriceIv;

  @NonNull
  public final ImageView itemGiftTagIconIv;

  @NonNull
  public final FrameLayout itemGiftLayout;

  public ItemGiftViewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull PAGView giftAnimation, @NonNull TextView countText,
      @NonNull ImageView arrowImage, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView avatarImage, @NonNull MarqueeTextView marqueeName,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView priceText,
      @NonNull ImageView badgeImage,
      @NonNull FrameLayout itemGiftLayout) {
    // inflate passes the same RelativeLayout for rootView and bottomLayout, so these two fields
    // point at one view.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.giftAnimation = giftAnimation;
    this.iconImage = iconImage;
    this.marqueeName = marqueeName;
    this.badgeImage = badgeImage;
    this.priceText = priceText;
    this.titleText = titleText;
    // From here on, fields reuse arguments already stored above: giftBgPagView is giftAnimation,
    // itemGiftIconIv is iconImage, itemGiftCountTv is titleText, itemGiftNewTv is priceText,
    // itemGiftLockIv is badgeImage, itemGiftPriceIv is arrowImage and itemGiftTagIconIv is
    // avatarImage.
    this.giftBgPagView = giftAnimation;
    this.itemGiftIconIv = iconImage;
    this.itemGiftCountTv = titleText;
    this.itemGiftNewTv = priceText;
    this.itemGiftLockIv = badgeImage;
    this.itemGiftPriceIv = arrowImage;
    this.itemGiftTagIconIv = avatarImage;
    this.itemGiftLayout = itemGiftLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  // Inflates the layout, attaches it to the parent and binds its child views.
  @NonNull
  public static ItemGiftViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent.addView runs only when a parent is given, since parent is marked nullable.
    View root = inflater.inflate(R.layout.item_gift_view_new, parent, false);
    // The inflate call above passed false, so the parent only lent its layout params; this addView
    // is what puts the row into the parent.
    if (parent != null) {
      parent.addView(root);
    }
    // id always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block; the return inside is reached only when
    // every lookup succeeded.
    missingId: {
      id = R.id.giftAnimation;
      // findChildViewById searches below the root and gives null when no view has the ID. The
      // assignment casts the result, so a view of the wrong type throws ClassCastException instead
      // of taking the break.
      PAGView giftAnimation = ViewBindings.findChildViewById(root, id);
      if (giftAnimation == null) {
        break missingId;
      }

      id = R.id.help_label;
      // Variable names do not echo the layout IDs here: the TextView under help_label becomes
      // countText, and the ImageView under help_layout becomes arrowImage.
      TextView countText = ViewBindings.findChildViewById(root, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.help_layout;
      ImageView arrowImage = ViewBindings.findChildViewById(root, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws; it is not a lookup, so it
      // never leads to the missing-ID message.
      RelativeLayout bottomLayout = (RelativeLayout) root;

      id = R.id.hiddenBenefitsAnimationView;
      ImageView avatarImage = ViewBindings.findChildViewById(root, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.hiddenBenefitsBoxIv;
      MarqueeTextView marqueeName = ViewBindings.findChildViewById(root, id);
      if (marqueeName == null) {
        break missingId;
      }

      id = R.id.hiddenBenefitsOkLayout;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hiddenBenefitsTimeTv;
      ImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      // Required to exist, but not kept in the binding.
      id = R.id.hideSkillDescTv;
      LinearLayout priceLayout = ViewBindings.findChildViewById(root, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.hideSkillSwitchIv;
      TextView priceText = ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.hideSkillTitleTv;
      ImageView badgeImage = ViewBindings.findChildViewById(root, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.itemGiftLayout;
      FrameLayout itemGiftLayout = ViewBindings.findChildViewById(root, id);
      if (itemGiftLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with bottomLayout supplied both as
      // rootView and as bottomLayout.
      return new ItemGiftViewNewBinding(bottomLayout, giftAnimation, countText, arrowImage,
          bottomLayout, avatarImage, marqueeName, titleText, iconImage, priceText, badgeImage,
          itemGiftLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGiftViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The two-argument call has already added the root to parent whenever parent is non-null.
    ItemGiftViewNewBinding binding = inflate(inflater, parent);
    // With a parent and attachToParent false, the root is taken off again, leaving a detached view
    // that still carries the parent's layout params.
    if (!attachToParent && parent != null) {
      parent.removeView(binding.getRoot());
    }
    // With a parent and attachToParent true the root already has one and this is skipped, so the
    // branch only runs when parent is null; attachToParent true therefore needs a non-null parent.
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
