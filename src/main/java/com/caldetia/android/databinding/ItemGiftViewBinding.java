/*
 * Inflates item_gift_view and keeps typed references to its views, so callers need no findViewById
 * calls of their own. The two-argument inflate does the work. It inflates the layout detached,
 * looks up each required id in turn, and then either builds the binding or throws with the name of
 * the first id it could not find. The three-argument inflate wraps it and adds only the optional
 * attach step. Ten of the public fields are second names for views that other fields already hold,
 * so writing through either name changes the same view.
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
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.gift.view.GiftItemCountDownView;
import com.caldetia.android.ui.gift.view.GiftTagView;
import com.caldetia.android.ui.view.MarqueeTextView;

import org.libpag.PAGView;

/**
 * {@link ViewBinding} class for item_gift_view.xml.
 */
public final class ItemGiftViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; containerLayout refers to the same
   * object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Not found by id: inflate fills it with the root itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final MarqueeTextView marqueeNameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final GiftTagView tagView;

  @NonNull
  public final GiftTagView secondTagView;

  @NonNull
  public final GiftItemCountDownView countDownView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final MarqueeTextView marqueeDescText;

  @NonNull
  public final TextView descText;

  /**
   * From here through shelfEndTv, each field shares its object with an earlier field.
   * giftBgPagView pairs with pagView, itemGiftIconIv with iconImage, itemGiftCountTv with
   * countText, itemGiftLockIv with badgeImage and itemGiftNewTv with nameText. itemGiftTagLayout
   * and itemGiftTagSecondLayout pair with tagView and secondTagView, leftTopShelfEndTv with
   * countDownView, namingGiftAvatarIv with coverImage and shelfEndTv with descText.
   */
  @NonNull
  public final PAGView giftBgPagView;

  @NonNull
  public final ImageView itemGiftIconIv;

  @NonNull
  public final TextView itemGiftCountTv;

  @NonNull
  public final ImageView itemGiftLockIv;

  @NonNull
  public final TextView itemGiftNewTv;

  @NonNull
  public final GiftTagView itemGiftTagLayout;

  @NonNull
  public final GiftTagView itemGiftTagSecondLayout;

  @NonNull
  public final GiftItemCountDownView leftTopShelfEndTv;

  @NonNull
  public final ImageView namingGiftAvatarIv;

  @NonNull
  public final TextView shelfEndTv;

  /**
   * Unlike the alias fields just above, this field and namingGiftLayout hold views of their own,
   * each found under its own id.
   */
  @NonNull
  public final FrameLayout itemGiftLayout;

  @NonNull
  public final LinearLayout namingGiftLayout;

  /**
   * Takes eighteen views. The ten alias fields get no parameter of their own and are assigned from
   * the matching arguments, so both names always hold one object.
   */
  public ItemGiftViewBinding(@NonNull RelativeLayout rootView, @NonNull PAGView pagView,
      @NonNull TextView nameText, @NonNull ImageView iconImage,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView badgeImage,
      @NonNull MarqueeTextView marqueeNameText, @NonNull TextView countText,
      @NonNull ViewSwitcher switcher, @NonNull GiftTagView tagView,
      @NonNull GiftTagView secondTagView, @NonNull GiftItemCountDownView countDownView,
      @NonNull ImageView coverImage, @NonNull RelativeLayout footerLayout,
      @NonNull MarqueeTextView marqueeDescText, @NonNull TextView descText,
      @NonNull FrameLayout itemGiftLayout,
      @NonNull LinearLayout namingGiftLayout) {
    this.rootView = rootView;
    this.pagView = pagView;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.badgeImage = badgeImage;
    this.marqueeNameText = marqueeNameText;
    this.countText = countText;
    this.switcher = switcher;
    this.tagView = tagView;
    this.secondTagView = secondTagView;
    this.countDownView = countDownView;
    this.coverImage = coverImage;
    this.footerLayout = footerLayout;
    this.marqueeDescText = marqueeDescText;
    this.descText = descText;
    this.giftBgPagView = pagView;
    this.itemGiftIconIv = iconImage;
    this.itemGiftCountTv = countText;
    this.itemGiftLockIv = badgeImage;
    this.itemGiftNewTv = nameText;
    this.itemGiftTagLayout = tagView;
    this.itemGiftTagSecondLayout = secondTagView;
    this.leftTopShelfEndTv = countDownView;
    this.namingGiftAvatarIv = coverImage;
    this.shelfEndTv = descText;
    this.itemGiftLayout = itemGiftLayout;
    this.namingGiftLayout = namingGiftLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent, which may be null, only supplies layout params
   * and the root stays detached. Throws NullPointerException naming the resource when any required
   * id is absent.
   */
  @NonNull
  @SuppressWarnings("ResourceType")
  public static ItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_gift_view, parent, false);
    // Holds the id tried last; after a break, it is the id that failed.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below; only a run in
    // which all lookups succeed reaches the return.
    missingId: {
      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Cannot fail as a lookup, but the cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.marquee_name_text;
      MarqueeTextView marqueeNameText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeNameText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tagView;
      GiftTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.secondTagView;
      GiftTagView secondTagView = ViewBindings.findChildViewById(rootView, id);
      if (secondTagView == null) {
        break missingId;
      }

      id = R.id.second_tag_group;
      LinearLayout secondTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondTagGroup == null) {
        break missingId;
      }

      id = R.id.countDownView;
      GiftItemCountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.marquee_desc_text;
      MarqueeTextView marqueeDescText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeDescText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.itemGiftLayout;
      FrameLayout itemGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftLayout == null) {
        break missingId;
      }

      id = R.id.namingGiftLayout;
      LinearLayout namingGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (namingGiftLayout == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and containerLayout end up as the same
      // object.
      return new ItemGiftViewBinding((RelativeLayout) rootView, pagView, nameText, iconImage,
          containerLayout, badgeImage, marqueeNameText, countText, switcher, tagView, secondTagView,
          countDownView, coverImage, footerLayout, marqueeDescText, descText,
          itemGiftLayout, namingGiftLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemGiftViewBinding binding = inflate(inflater, parent);
    // The two-argument inflate never attaches, so getParent is null here and the root is added
    // whenever attachToParent is true.
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
