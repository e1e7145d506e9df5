/*
 * Binds the item_swipe_pick_players layout, whose RelativeLayout root holds a nameText TextView
 * and two LinearLayouts, playersLayout and contentLayout. Inflating always goes through bind. bind
 * looks up the three children in that order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemSwipePickPlayersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout playersLayout;

  @NonNull
  public final LinearLayout contentLayout;

  public ItemSwipePickPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameText, @NonNull LinearLayout playersLayout,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.playersLayout = playersLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipePickPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipePickPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens below, so bind always receives the
    // layout's own root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_swipe_pick_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipePickPlayersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a check breaks out, id still names that child. For
    // example, with nameText present but playersLayout absent, the message names playersLayout.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.playersLayout;
      LinearLayout playersLayout = ViewBindings.findChildViewById(rootView, id);
      if (playersLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another class throws
      // ClassCastException.
      return new ItemSwipePickPlayersBinding((RelativeLayout) rootView, nameText, playersLayout,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
