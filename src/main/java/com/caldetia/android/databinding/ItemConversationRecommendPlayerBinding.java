package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
  public final View official;

  public ItemConversationRecommendPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull View official) {
    this.rootView = rootView;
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
      id = R.id.official;
      View official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
        break missingId;
      }

      return new ItemConversationRecommendPlayerBinding((LinearLayout) rootView, official);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
