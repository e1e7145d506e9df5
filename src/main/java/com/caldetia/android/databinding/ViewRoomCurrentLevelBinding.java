/*
 * Binds view_room_current_level: a FrameLayout root with two ImageViews and a level TextView.
 * inflate builds the layout without attaching it, optionally adds it to a parent, then calls bind;
 * bind finds the three children by id in a fixed order and throws NullPointerException naming the
 * first absent id. The root cast happens only after every child is found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewRoomCurrentLevelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView currentLevelIv;

  /**
   * levelIcon and currentLevelIv are both ImageView, so their positions must match the order bind
   * passes them in; a swap compiles silently.
   */
  public ViewRoomCurrentLevelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView levelIcon, @NonNull TextView levelText, @NonNull ImageView currentLevelIv) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.currentLevelIv = currentLevelIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCurrentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCurrentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its LayoutParams without attaching it; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_room_current_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCurrentLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the fall-through knows which child failed; for example,
    // with levelIcon present and levelText missing, currentLevelIv is never searched and the
    // message names levelText.
    missingId: {
      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.currentLevelIv;
      ImageView currentLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelIv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewRoomCurrentLevelBinding((FrameLayout) rootView, levelIcon, levelText,
          currentLevelIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
