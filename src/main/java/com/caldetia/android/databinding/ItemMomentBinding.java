/*
 * Binds the item_moment layout, a RelativeLayout root with thirty-five required children. These
 * range from plain image, text and layout views to project views for skills, room shares, share
 * cards, celebrations, a video player and folding text. The three-argument inflate inflates the
 * layout without attaching it, adds it to the parent on request, and passes the root to bind; the
 * one-argument form supplies no parent. bind looks each child up by the id named like its field,
 * in field order, and either returns a fully populated binding or throws for the first missing id.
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

import com.caldetia.android.ui.moment.video.LittleVideoPlayer;
import com.caldetia.android.ui.moment.view.MomentItemUnsupportView;
import com.caldetia.android.ui.moment.view.RoomShareItemView;
import com.caldetia.android.ui.moment.view.ShareCardItemView;
import com.caldetia.android.ui.skill.LinkedSkillView;
import com.caldetia.android.ui.view.FoldTextView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.ShareCelebrationView;
import com.lihang.ShadowLayout;

/**
 * Every field is final and non-null once built, because bind calls the constructor only after all
 * thirty-five lookups succeed. The class holds no state beyond these view references.
 */
public final class ItemMomentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Like the other project view types (skillView, roomShareView, unsupportedView, videoPlayer,
   * shareCardView, celebrationView, descriptionTextView), the child with this id must be an
   * instance of the declared class or a subclass of it.
   */
  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinkedSkillView skillView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RoomShareItemView roomShareView;

  @NonNull
  public final MomentItemUnsupportView unsupportedView;

  /**
   * The binding only holds this reference and never starts or stops playback itself.
   */
  @NonNull
  public final LittleVideoPlayer videoPlayer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * Typed as com.lihang.ShadowLayout from an external library, so the layout must use that class,
   * or a subclass, for R.id.shadowContainer.
   */
  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final ShareCardItemView shareCardView;

  @NonNull
  public final ShareCelebrationView celebrationView;

  @NonNull
  public final LinearLayout extraLayout;

  /**
   * firstText through seventhImage are named only by position, and each still maps one to one to
   * the id of the same name; for example, fourthText comes from R.id.fourthText.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final FoldTextView descriptionTextView;

  /**
   * Takes thirty-six views by position. Ten parameters are TextView and nine are ImageView, so
   * reordering the call in bind would compile yet put views in the wrong fields.
   */
  public ItemMomentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AvatarBorderView avatarBorder, @NonNull ImageView topImage,
      @NonNull FrameLayout frameContainer, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView badgeImage,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout footerLayout, @NonNull TextView nameText,
      @NonNull LinkedSkillView skillView, @NonNull ImageView actionImage,
      @NonNull TextView countText, @NonNull LinearLayout statsLayout,
      @NonNull TextView timeText, @NonNull RoomShareItemView roomShareView,
      @NonNull MomentItemUnsupportView unsupportedView, @NonNull LittleVideoPlayer videoPlayer,
      @NonNull ImageView shareIcon, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout rightLayout, @NonNull ShadowLayout shadowContainer,
      @NonNull ShareCardItemView shareCardView, @NonNull ShareCelebrationView celebrationView,
      @NonNull LinearLayout extraLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ImageView thirdImage,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull ImageView seventhImage, @NonNull FoldTextView descriptionTextView) {
    this.rootLayout = rootLayout;
    this.avatarBorder = avatarBorder;
    this.topImage = topImage;
    this.frameContainer = frameContainer;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.skillView = skillView;
    this.actionImage = actionImage;
    this.countText = countText;
    this.statsLayout = statsLayout;
    this.timeText = timeText;
    this.roomShareView = roomShareView;
    this.unsupportedView = unsupportedView;
    this.videoPlayer = videoPlayer;
    this.shareIcon = shareIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.shadowContainer = shadowContainer;
    this.shareCardView = shareCardView;
    this.celebrationView = celebrationView;
    this.extraLayout = extraLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdImage = thirdImage;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhImage = seventhImage;
    this.descriptionTextView = descriptionTextView;
  }

  /**
   * Returns the root as View; callers that need the RelativeLayout type can read rootLayout
   * directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflate(inflater, null, false). There is no parent, so the root's layout parameters
   * are not resolved against one, and nothing is attached.
   */
  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs before bind, so if bind throws, the root remains in the parent. Passing
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all thirty-five ids, not only one produced by
   * inflate. The root itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ItemMomentBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which is the failing one when control
    // leaves the labeled block by break.
    int id;
    missingId: {
      id = R.id.avatarBorder;
      // findChildViewById takes its return type from the assignment. A child with this id whose
      // class is not AvatarBorderView therefore throws ClassCastException instead of reaching the
      // missing-id error.
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Looked up as FrameLayout; if the layout's element for this id becomes another ViewGroup
      // type, this type and the field type must change with it.
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // LinkedSkillView, RoomShareItemView, MomentItemUnsupportView and LittleVideoPlayer are
      // constructed during inflation. On the inflate path, any failure in their constructors
      // therefore surfaces from inflate, before this lookup runs.
      id = R.id.skillView;
      LinkedSkillView skillView = ViewBindings.findChildViewById(rootView, id);
      if (skillView == null) {
        break missingId;
      }

      id = R.id.actionImage;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.statsLayout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.roomShareView;
      RoomShareItemView roomShareView = ViewBindings.findChildViewById(rootView, id);
      if (roomShareView == null) {
        break missingId;
      }

      id = R.id.unsupportedView;
      MomentItemUnsupportView unsupportedView = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedView == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      LittleVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // leftLayout and rightLayout are RelativeLayouts separate from leftImage and rightImage
      // found earlier, and each id is checked on its own.
      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The external ShadowLayout class is matched like any other: a view of another class under
      // this id throws ClassCastException.
      id = R.id.shadowContainer;
      ShadowLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      id = R.id.shareCardView;
      ShareCardItemView shareCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareCardView == null) {
        break missingId;
      }

      id = R.id.celebrationView;
      ShareCelebrationView celebrationView = ViewBindings.findChildViewById(rootView, id);
      if (celebrationView == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // The six numbered text and image views are required like the rest. For example, a layout
      // without sixthText makes bind throw with com.caldetia.android:id/sixthText in the message.
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhImage;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all thirty-five children were
      // found.
      id = R.id.descriptionTextView;
      FoldTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter order. Casting rootView throws
      // ClassCastException when the root element is not a RelativeLayout.
      return new ItemMomentBinding((RelativeLayout) rootView, avatarBorder, topImage, frameContainer, leftImage, rightImage, titleText, subtitleText, badgeImage, bottomLayout, iconImage, footerLayout, nameText, skillView, actionImage, countText, statsLayout, timeText, roomShareView, unsupportedView, videoPlayer, shareIcon, leftLayout, rightLayout, shadowContainer, shareCardView, celebrationView, extraLayout, firstText, secondText, thirdImage, fourthText, fifthText, sixthText, seventhImage, descriptionTextView);
    }
    // getResourceName turns the failing id into its full name, so the message reads, for example,
    // Missing required view with ID: com.caldetia.android:id/topImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
