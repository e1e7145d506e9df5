/*
 * Binds the player skill-auth layout by merging it into a given parent and resolving one required
 * TextView, skillAuthText. The parent becomes the binding root, and bind throws naming the id when
 * the text is missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class LayoutPlayerSkillAuthBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView skillAuthText;

  /**
   * Takes skillAuthText before rootView, the reverse of the other bindings here; bind passes them
   * in this order.
   */
  public LayoutPlayerSkillAuthBinding(@NonNull TextView skillAuthText, @NonNull View rootView) {
    this.rootView = rootView;
    this.skillAuthText = skillAuthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerSkillAuthBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Non-null parent makes this inflate attach the content, so the result is not kept.
    inflater.inflate(R.layout.layout_player_skill_auth, parent);
    // The parent is the root; the text is searched among all of its children.
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayerSkillAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skillAuthText;
      TextView skillAuthText = ViewBindings.findChildViewById(rootView, id);
      if (skillAuthText == null) {
        break missingId;
      }

      return new LayoutPlayerSkillAuthBinding(skillAuthText, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
