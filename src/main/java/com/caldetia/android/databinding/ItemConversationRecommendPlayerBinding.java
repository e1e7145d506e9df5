/*
 * Maps the item_conversation_recommend_player layout onto nine typed child-view fields and its
 * LinearLayout root, for code that fills a recommended player card. inflate creates the tree and
 * forwards it to bind, which also accepts a tree built elsewhere. bind looks up official, then
 * each following view, in order, and only constructs the object when all nine exist; otherwise it
 * throws with the first missing id.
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
 * View binding for item_conversation_recommend_player.xml, with the views that its callers use.
 */
public final class ItemConversationRecommendPlayerBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; distinct from rootLayout, which bind finds
   * among its descendants.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View official;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final TextView introText;

  /**
   * Copies each reference into its final field; no checks run here, so use bind for validated
   * construction.
   */
  public ItemConversationRecommendPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull View official,
      @NonNull FrameLayout cardLayout,
      @NonNull LinearLayout rootLayout,
      @NonNull ImageView imgAvatar,
      @NonNull TextView nickText,
      @NonNull TextView ratingText,
      @NonNull TextView tvOrderNum,
      @NonNull LinearLayout llSkill,
      @NonNull TextView introText) {
    this.rootView = rootView;
    this.official = official;
    this.cardLayout = cardLayout;
    this.rootLayout = rootLayout;
    this.imgAvatar = imgAvatar;
    this.nickText = nickText;
    this.ratingText = ratingText;
    this.tvOrderNum = tvOrderNum;
    this.llSkill = llSkill;
    this.introText = introText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created with no container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself; parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_conversation_recommend_player, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationRecommendPlayerBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it keeps the failing id after a break.
    int id;
    missingId: {
      id = R.id.official;
      View official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // findChildViewById skips rootView itself, so this id must sit on a descendant; an id only
      // on the root would count as missing.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.llSkill;
      LinearLayout llSkill = ViewBindings.findChildViewById(rootView, id);
      if (llSkill == null) {
        break missingId;
      }

      id = R.id.introText;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      // Argument order must follow the constructor; four TextView and three LinearLayout
      // parameters could be swapped without a compile error.
      return new ItemConversationRecommendPlayerBinding((LinearLayout) rootView, official, cardLayout, rootLayout, imgAvatar, nickText, ratingText, tvOrderNum, llSkill, introText);
    }
    // The message carries the resource name of the missing id; for example, a layout lacking
    // introText is reported by that name after the other eight were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
