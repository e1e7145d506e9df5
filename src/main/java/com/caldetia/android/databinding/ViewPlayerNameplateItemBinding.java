/*
 * Binds view_player_nameplate_item by inflating its content straight into a caller-supplied parent
 * and then binding that parent, so getRoot returns the caller's own view rather than a new one.
 * Only avatarBorder is looked up, and its absence raises NullPointerException with the id's
 * resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ViewPlayerNameplateItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AvatarBorderView avatarBorder;

  public ViewPlayerNameplateItemBinding(@NonNull View rootView,
      @NonNull AvatarBorderView avatarBorder) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerNameplateItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this explicit check turns a null parent into a
    // NullPointerException with message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent itself; if parent already holds another view with the avatarBorder id, whichever the
    // search meets first is bound.
    inflater.inflate(R.layout.view_player_nameplate_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerNameplateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      // No cast is applied, so any View subclass may serve as the root here.
      return new ViewPlayerNameplateItemBinding(rootView, avatarBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
