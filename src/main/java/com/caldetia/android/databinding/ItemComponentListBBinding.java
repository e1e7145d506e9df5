/*
 * Inflates the list-B item layout and holds typed references to fifteen child views. They include
 * a frame container, an audio view, cover, badge, avatar and status images, an info container with
 * name and detail texts, an audio frame, further image views and a star frame. The inflate
 * overloads feed bind, which looks up every id in constructor order and builds the binding only if
 * all fifteen are present. Otherwise bind throws a NullPointerException naming the first missing
 * id.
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
import com.caldetia.android.ui.home.view.component.ComponentAudioView;
import com.caldetia.android.ui.view.CircleImageView;

public final class ItemComponentListBBinding implements ViewBinding {
  @NonNull
  public final ComponentAudioView audioView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final FrameLayout audioLayout;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final FrameLayout starLayout;

  /**
   * Seven parameters are ImageViews and three are FrameLayouts, so keep each argument in its
   * parameter's position; the compiler cannot catch a swap among same-typed views.
   */
  public ItemComponentListBBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ComponentAudioView audioView,
      @NonNull ImageView coverImage, @NonNull ImageView badgeImage,
      @NonNull CircleImageView avatarImage, @NonNull ImageView statusImage,
      @NonNull LinearLayout infoContainer, @NonNull TextView nameText,
      @NonNull TextView detailText, @NonNull FrameLayout audioLayout, @NonNull ImageView bgIv,
      @NonNull ImageView iconIv, @NonNull ImageView imageIv, @NonNull ImageView starIv,
      @NonNull FrameLayout starLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.audioView = audioView;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.infoContainer = infoContainer;
    this.nameText = nameText;
    this.detailText = detailText;
    this.audioLayout = audioLayout;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.imageIv = imageIv;
    this.starIv = starIv;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentListBBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the return value is the layout root; the
    // optional addView below attaches it instead.
    View root = inflater.inflate(R.layout.item_component_list_b, parent, false);
    // With attachToParent true, parent must be non-null, and the root stays in parent even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentListBBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the failed lookup, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.audioView;
      // The view at this id must be a ComponentAudioView; another type fails the implicit cast
      // with ClassCastException.
      ComponentAudioView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // avatarImage must be a CircleImageView, not just an ImageView, for the same reason.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      FrameLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.bgIv;
      // bgIv, iconIv, imageIv and starIv are looked up the same way; each needs its own id present
      // in the layout.
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.starIv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.starLayout;
      // starLayout is checked last, so it is reported only when all fourteen earlier views exist.
      FrameLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is the last check; it happens after all fifteen
      // children were found.
      return new ItemComponentListBBinding((RelativeLayout) rootView, frameContainer, audioView,
          coverImage, badgeImage, avatarImage, statusImage, infoContainer, nameText, detailText,
          audioLayout, bgIv, iconIv, imageIv, starIv, starLayout);
    }
    // For example, a layout without statusImage passes the first five lookups and the message
    // names R.id.statusImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
