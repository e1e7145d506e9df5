/*
 * Binds the activity_new_moment2 layout, with a ConstraintLayout root and seventeen required
 * children. These include text inputs, several image views, three custom share views and a tag
 * group. inflate creates the view tree and passes its root to bind. bind looks each child up by id
 * in the constructor's parameter order and throws on the first id it cannot find, otherwise it
 * constructs the holder. All fields are final and are non-null once bind returns.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.moment.view.RoomShareItemView;
import com.caldetia.android.ui.moment.view.ShareCardItemView;
import com.caldetia.android.ui.view.TagGroup;
import com.caldetia.android.ui.voiceRoom.view.ShareCelebrationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityNewMoment2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, and a root of another class
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentEdit and etMoment are both EditText and are found under separate ids, so swapping their
   * arguments in bind would compile and bind each to the other's input.
   */
  @NonNull
  public final EditText contentEdit;

  /**
   * imgAvatar is a RoundedImageView and coverImage a ShapeableImageView. The local's declared
   * class in bind must match the view in the layout, or the typed assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * Six fields are plain ImageView: photoImage, closeImage, stickerImage, addImage, imgPhoto and
   * imgPlay. Their names and ids are all that keep them apart.
   */
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView stickerImage;

  @NonNull
  public final ImageView addImage;

  /**
   * roomShareItemView, shareCardItemView and shareCelebrationView have three different custom
   * classes, so a swap among them would not compile.
   */
  @NonNull
  public final RoomShareItemView roomShareItemView;

  @NonNull
  public final ShareCardItemView shareCardItemView;

  @NonNull
  public final ShareCelebrationView shareCelebrationView;

  @NonNull
  public final TagGroup tagGroup;

  /**
   * publishText, countText and tvTime are all TextView.
   */
  @NonNull
  public final TextView publishText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText etMoment;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView tvTime;

  /**
   * Seventeen child parameters follow the root. Parameters of the same class, such as the six
   * ImageView ones, must be passed in exactly this order.
   */
  public ActivityNewMoment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEdit, @NonNull RoundedImageView imgAvatar,
      @NonNull ImageView photoImage, @NonNull ImageView closeImage,
      @NonNull ShapeableImageView coverImage, @NonNull ImageView stickerImage,
      @NonNull ImageView addImage, @NonNull RoomShareItemView roomShareItemView,
      @NonNull ShareCardItemView shareCardItemView, @NonNull ShareCelebrationView shareCelebrationView,
      @NonNull TagGroup tagGroup, @NonNull TextView publishText, @NonNull TextView countText,
      @NonNull EditText etMoment, @NonNull ImageView imgPhoto, @NonNull ImageView imgPlay,
      @NonNull TextView tvTime) {
    // Assignments only. The constructor does no checks, because bind guarantees that every
    // argument is non-null.
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.imgAvatar = imgAvatar;
    this.photoImage = photoImage;
    this.closeImage = closeImage;
    this.coverImage = coverImage;
    this.stickerImage = stickerImage;
    this.addImage = addImage;
    this.roomShareItemView = roomShareItemView;
    this.shareCardItemView = shareCardItemView;
    this.shareCelebrationView = shareCelebrationView;
    this.tagGroup = tagGroup;
    this.publishText = publishText;
    this.countText = countText;
    this.etMoment = etMoment;
    this.imgPhoto = imgPhoto;
    this.imgPlay = imgPlay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMoment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMoment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind always gets the layout's own root.
    // Attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_new_moment2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMoment2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block while id still names the view that was
    // not found.
    missingId: {
      id = R.id.contentEdit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.photoImage;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // If the view under this id is not a ShapeableImageView, this assignment throws
      // ClassCastException instead of breaking to the missing-id path.
      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.stickerImage;
      ImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.roomShareItemView;
      RoomShareItemView roomShareItemView = ViewBindings.findChildViewById(rootView, id);
      if (roomShareItemView == null) {
        break missingId;
      }

      id = R.id.shareCardItemView;
      ShareCardItemView shareCardItemView = ViewBindings.findChildViewById(rootView, id);
      if (shareCardItemView == null) {
        break missingId;
      }

      id = R.id.shareCelebrationView;
      ShareCelebrationView shareCelebrationView = ViewBindings.findChildViewById(rootView, id);
      if (shareCelebrationView == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.publishText;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.etMoment;
      EditText etMoment = ViewBindings.findChildViewById(rootView, id);
      if (etMoment == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups succeed. The argument order follows
      // the constructor.
      return new ActivityNewMoment2Binding((ConstraintLayout) rootView, contentEdit, imgAvatar,
          photoImage, closeImage, coverImage, stickerImage, addImage, roomShareItemView, shareCardItemView,
          shareCelebrationView, tagGroup, publishText, countText, etMoment, imgPhoto, imgPlay,
          tvTime);
    }
    // For example, if every view through tagGroup is found but publishText is missing, id holds
    // R.id.publishText and the message carries its resource name. countText and later views are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
