/*
 * Wraps the item_in_voice_chat_skill layout in a view binding. inflateInParent inflates the layout
 * without attaching it, looks up twelve child views by id in a fixed order, and builds the binding
 * from ten of them plus the RelativeLayout root. Both public inflate overloads go through
 * inflateInParent. Only the three-argument one can attach the result to a parent, and only when
 * the root has no parent yet. A missing child stops the lookup and throws a NullPointerException
 * naming that id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are filled by position from the lookup, so a field's name need not match the id it came
 * from. For example, nameText holds R.id.countText, levelText holds R.id.statusText, genderText
 * holds R.id.nameText and priceText holds R.id.tv_order.
 */
public final class ItemInVoiceChatSkillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  /**
   * Refers to the same RoundedImageView object as avatarImage (R.id.right_icon), because the
   * constructor sets both from one argument; a change made through either field affects that one
   * view.
   */
  @NonNull
  public final RoundedImageView rightIcon;

  /**
   * Refers to the same TextView object as subtitleText (R.id.totalText), not to a view of its own.
   */
  @NonNull
  public final TextView skillPrice;

  /**
   * Takes eleven views in the order inflateInParent finds them. rightIcon and skillPrice have no
   * parameters of their own and are copied from avatarImage and subtitleText.
   */
  public ItemInVoiceChatSkillBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView nameText,
      @NonNull TextView levelText, @NonNull TextView genderText, @NonNull TextView ageText,
      @NonNull RoundedImageView avatarImage, @NonNull RelativeLayout itemLayout,
      @NonNull TextView tagText, @NonNull TextView subtitleText, @NonNull TextView timeText,
      @NonNull TextView priceText) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.avatarImage = avatarImage;
    this.itemLayout = itemLayout;
    this.tagText = tagText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.rightIcon = avatarImage;
    this.skillPrice = subtitleText;
  }

  /**
   * Always returns the RelativeLayout the constructor received, since the field is final, though
   * it is declared as View here.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Accepts only a LinearLayout parent. The parent is passed on so the root's layout parameters
   * are built for it, but the view is never attached here.
   */
  @NonNull
  public static ItemInVoiceChatSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable LinearLayout parent) {
    return inflateInParent(inflater, parent);
  }

  /**
   * Inflates with attachToParent false so the root comes back unattached and the caller decides
   * whether to add it.
   */
  @NonNull
  private static ItemInVoiceChatSkillBinding inflateInParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_in_voice_chat_skill, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labeled block, which skips the return, and id still
    // holds the id that failed.
    missingId: {
      // R.id.imageView10 and R.id.locationImage must be present for the binding to be built, even
      // though the views found for them are not passed to the constructor.
      id = R.id.imageView10;
      ImageView clockImage = ViewBindings.findChildViewById(rootView, id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.amountText_2;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.infoLayout_2;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemInVoiceChatSkillBinding((RelativeLayout) rootView, nameText, levelText,
          genderText, ageText, avatarImage, itemLayout, tagText, subtitleText, timeText, priceText);
    }
    // getResourceName gives the package:type/entry form. For example, the message reads Missing
    // required view with ID: com.caldetia.android:id/tv_order when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing attachToParent true requires a non-null parent, because addView is called on it. The
   * getParent check keeps the root from being added when it already has a parent.
   */
  @NonNull
  public static ItemInVoiceChatSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemInVoiceChatSkillBinding binding = inflateInParent(inflater, parent);
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
