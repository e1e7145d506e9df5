/*
 * Gives typed access to a layout that repeats one set of views for slots 1, 2 and 3, alongside
 * single views such as a title, an online count and an empty-state view. inflate builds the tree
 * without attaching it, optionally adds it to a parent, and then calls bind. bind looks up
 * twenty-six ids in a fixed order and returns a holder only when every one is found. The first
 * missing id stops the search and is reported by its resource name, and the root must be a
 * LinearLayout for the final cast to succeed.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for layout_voice_room_rank_top3.xml, with the views that its callers use.
 */
public final class LayoutVoiceRoomRankTop3Binding implements ViewBinding {
  /**
   * The same object as the view passed to bind, held here under its LinearLayout type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The slot avatars are ShapeableImageView, so callers can use that Material class's shape and
   * stroke settings, which a plain ImageView lacks.
   */
  @NonNull
  public final ShapeableImageView imgAvatar1;

  @NonNull
  public final ShapeableImageView imgAvatar2;

  @NonNull
  public final ShapeableImageView imgAvatar3;

  @NonNull
  public final ImageView imgCoin1;

  @NonNull
  public final ImageView imgCoin2;

  @NonNull
  public final ImageView imgCoin3;

  /**
   * The level views are the app's AvatarBorderView, the same class used for avatarBorderIv and
   * levelIv in the comment item bindings.
   */
  @NonNull
  public final AvatarBorderView imgLevel1;

  @NonNull
  public final AvatarBorderView imgLevel2;

  @NonNull
  public final AvatarBorderView imgLevel3;

  @NonNull
  public final ImageView imgSvip1;

  @NonNull
  public final ImageView imgSvip2;

  @NonNull
  public final ImageView imgSvip3;

  /**
   * Only slot 1 has this image; slots 2 and 3 have no counterpart field.
   */
  @NonNull
  public final ImageView ivItemRankTop1;

  @NonNull
  public final ImageView ivRoomOnline;

  /**
   * Typed as plain View, so the layout may use any view class here, and callers get only View
   * methods, such as setVisibility, without a cast.
   */
  @NonNull
  public final View layoutEmpty;

  /**
   * The tag rows are LinearLayouts, so callers can add or remove children in each slot's row at
   * runtime.
   */
  @NonNull
  public final LinearLayout layoutUserTag1;

  @NonNull
  public final LinearLayout layoutUserTag2;

  @NonNull
  public final LinearLayout layoutUserTag3;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  /**
   * The name fields use First, Second and Third instead of the numeric suffix the other slot
   * fields use, so a search for the suffix alone misses them.
   */
  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvRoomOnlineNum;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no lookups or checks of its own; bind is the path that makes sure every argument was
   * actually found.
   */
  public LayoutVoiceRoomRankTop3Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgAvatar1, @NonNull ShapeableImageView imgAvatar2,
      @NonNull ShapeableImageView imgAvatar3,
      @NonNull ImageView imgCoin1, @NonNull ImageView imgCoin2, @NonNull ImageView imgCoin3,
      @NonNull AvatarBorderView imgLevel1, @NonNull AvatarBorderView imgLevel2,
      @NonNull AvatarBorderView imgLevel3,
      @NonNull ImageView imgSvip1, @NonNull ImageView imgSvip2, @NonNull ImageView imgSvip3,
      @NonNull ImageView ivItemRankTop1, @NonNull ImageView ivRoomOnline, @NonNull View layoutEmpty,
      @NonNull LinearLayout layoutUserTag1, @NonNull LinearLayout layoutUserTag2,
      @NonNull LinearLayout layoutUserTag3,
      @NonNull TextView tvCoin1, @NonNull TextView tvCoin2, @NonNull TextView tvCoin3,
      @NonNull TextView tvFirstName, @NonNull TextView tvRoomOnlineNum,
      @NonNull TextView tvSecondName, @NonNull TextView tvThirdName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgCoin1 = imgCoin1;
    this.imgCoin2 = imgCoin2;
    this.imgCoin3 = imgCoin3;
    this.imgLevel1 = imgLevel1;
    this.imgLevel2 = imgLevel2;
    this.imgLevel3 = imgLevel3;
    this.imgSvip1 = imgSvip1;
    this.imgSvip2 = imgSvip2;
    this.imgSvip3 = imgSvip3;
    this.ivItemRankTop1 = ivItemRankTop1;
    this.ivRoomOnline = ivRoomOnline;
    this.layoutEmpty = layoutEmpty;
    this.layoutUserTag1 = layoutUserTag1;
    this.layoutUserTag2 = layoutUserTag2;
    this.layoutUserTag3 = layoutUserTag3;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvFirstName = tvFirstName;
    this.tvRoomOnlineNum = tvRoomOnlineNum;
    this.tvSecondName = tvSecondName;
    this.tvThirdName = tvThirdName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceRoomRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent and no attach, so the root's layout params from the XML are not
    // applied through a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceRoomRankTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached, while a non-null parent still generates its
    // layout params.
    View root = inflater.inflate(R.layout.layout_voice_room_rank_top3, parent, false);
    // Attaching is done here instead of by inflate; true with a null parent throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceRoomRankTop3Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the absent view. For
    // example, if imgCoin2 is missing, the three avatars and imgCoin1 pass, the fifth check
    // breaks, and the message names imgCoin2.
    missingId: {
      id = R.id.imgAvatar1;
      // The generic lookup casts on assignment, so a view with this id but of another class throws
      // ClassCastException instead of taking the missing-id path.
      ShapeableImageView imgAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar1 == null) {
        break missingId;
      }

      id = R.id.imgAvatar2;
      ShapeableImageView imgAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar2 == null) {
        break missingId;
      }

      id = R.id.imgAvatar3;
      ShapeableImageView imgAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar3 == null) {
        break missingId;
      }

      id = R.id.imgCoin1;
      ImageView imgCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin1 == null) {
        break missingId;
      }

      id = R.id.imgCoin2;
      ImageView imgCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin2 == null) {
        break missingId;
      }

      id = R.id.imgCoin3;
      ImageView imgCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin3 == null) {
        break missingId;
      }

      id = R.id.imgLevel1;
      AvatarBorderView imgLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel1 == null) {
        break missingId;
      }

      id = R.id.imgLevel2;
      AvatarBorderView imgLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel2 == null) {
        break missingId;
      }

      id = R.id.imgLevel3;
      AvatarBorderView imgLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel3 == null) {
        break missingId;
      }

      id = R.id.imgSvip1;
      ImageView imgSvip1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSvip1 == null) {
        break missingId;
      }

      id = R.id.imgSvip2;
      ImageView imgSvip2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSvip2 == null) {
        break missingId;
      }

      id = R.id.imgSvip3;
      ImageView imgSvip3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSvip3 == null) {
        break missingId;
      }

      id = R.id.ivItemRankTop1;
      ImageView ivItemRankTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRankTop1 == null) {
        break missingId;
      }

      id = R.id.ivRoomOnline;
      ImageView ivRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomOnline == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutUserTag1;
      LinearLayout layoutUserTag1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTag1 == null) {
        break missingId;
      }

      id = R.id.layoutUserTag2;
      LinearLayout layoutUserTag2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTag2 == null) {
        break missingId;
      }

      id = R.id.layoutUserTag3;
      LinearLayout layoutUserTag3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTag3 == null) {
        break missingId;
      }

      id = R.id.tvCoin1;
      TextView tvCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tvCoin2;
      TextView tvCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tvCoin3;
      TextView tvCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvRoomOnlineNum;
      TextView tvRoomOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOnlineNum == null) {
        break missingId;
      }

      id = R.id.tvSecondName;
      TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tvThirdName;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all twenty-six
      // lookups have already passed.
      return new LayoutVoiceRoomRankTop3Binding((LinearLayout) rootView, imgAvatar1, imgAvatar2,
          imgAvatar3, imgCoin1, imgCoin2, imgCoin3, imgLevel1, imgLevel2, imgLevel3, imgSvip1,
          imgSvip2, imgSvip3, ivItemRankTop1, ivRoomOnline, layoutEmpty, layoutUserTag1,
          layoutUserTag2, layoutUserTag3, tvCoin1, tvCoin2, tvCoin3, tvFirstName, tvRoomOnlineNum,
          tvSecondName, tvThirdName, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
