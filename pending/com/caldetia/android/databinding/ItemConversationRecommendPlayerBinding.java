package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for item_conversation_recommend_player.xml, with the views that its callers use.
 */
public final class ItemConversationRecommendPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View AudioBindingAdapters;

  @NonNull
  public final ImageView loadCircleImage;

  @NonNull
  public final ImageView loadCroppedImage;

  @NonNull
  public final ImageView loadSizedImage;

  @NonNull
  public final View official;

  public ItemConversationRecommendPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull View AudioBindingAdapters, @NonNull ImageView loadCircleImage,
      @NonNull ImageView loadCroppedImage, @NonNull ImageView loadSizedImage,
      @NonNull View official) {
    this.rootView = rootView;
    this.AudioBindingAdapters = AudioBindingAdapters;
    this.loadCircleImage = loadCircleImage;
    this.loadCroppedImage = loadCroppedImage;
    this.loadSizedImage = loadSizedImage;
    this.official = official;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation_recommend_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationRecommendPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.AudioBindingAdapters;
      View AudioBindingAdapters = ViewBindings.findChildViewById(rootView, id);
      if (AudioBindingAdapters == null) {
        break missingId;
      }

      id = R.id.loadCircleImage;
      ImageView loadCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (loadCircleImage == null) {
        break missingId;
      }

      id = R.id.loadCroppedImage;
      ImageView loadCroppedImage = ViewBindings.findChildViewById(rootView, id);
      if (loadCroppedImage == null) {
        break missingId;
      }

      id = R.id.loadSizedImage;
      ImageView loadSizedImage = ViewBindings.findChildViewById(rootView, id);
      if (loadSizedImage == null) {
        break missingId;
      }

      id = R.id.official;
      View official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
        break missingId;
      }

      return new ItemConversationRecommendPlayerBinding((LinearLayout) rootView, AudioBindingAdapters,
          loadCircleImage, loadCroppedImage, loadSizedImage, official);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
