/*
 * Binds the item_radar_pick_players layout, giving access to a LinearLayout named listLayout
 * inside a RelativeLayout root. inflate optionally attaches the new tree to a parent and calls
 * bind. bind requires the listLayout child and otherwise throws a NullPointerException with its
 * resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemRadarPickPlayersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Takes the child first and the root second, the reverse of the field order; bind passes them in
   * that order.
   */
  public ItemRadarPickPlayersBinding(@NonNull LinearLayout listLayout,
      @NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarPickPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarPickPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root keeps parent-derived layout params either way. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radar_pick_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarPickPlayersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException.
      return new ItemRadarPickPlayersBinding(listLayout, (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
