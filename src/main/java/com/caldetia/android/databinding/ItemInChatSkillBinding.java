/*
 * Binds the item_in_chat_skill layout, exposing only its LinearLayout root with no child views.
 * bind therefore does no lookups; it checks the root and casts it.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.R;

/**
 * View binding for item_in_chat_skill.xml, with the views that its callers use.
 */
public final class ItemInChatSkillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemInChatSkillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInChatSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInChatSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_in_chat_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInChatSkillBinding bind(@NonNull View rootView) {
    // Needed because the bind here does no child lookup that would touch rootView. A null would
    // otherwise pass the cast and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemInChatSkillBinding((LinearLayout) rootView);
  }
}
