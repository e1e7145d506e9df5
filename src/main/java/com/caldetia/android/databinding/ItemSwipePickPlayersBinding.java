package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding holding a name label and the layout that hosts the players row.
 */
public final class ItemSwipePickPlayersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout playersLayout;

  /**
   * Arguments are stored unchanged; the players layout is the container callers fill.
   */
  public ItemSwipePickPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameText, @NonNull LinearLayout playersLayout) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.playersLayout = playersLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
