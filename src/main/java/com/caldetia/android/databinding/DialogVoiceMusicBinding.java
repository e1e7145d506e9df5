/*
 * Binds the dialog_voice_music layout, whose LinearLayout root holds a RecyclerView, image views
 * and plain views. inflate builds the tree and calls bind. bind finds each required id in turn and
 * constructs the binding only when none is missing; otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_voice_music.xml: the views that its callers use.
 */
public final class DialogVoiceMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and assignments each follow a different order. Only the
   * parameter order has to match the call in bind, since the fields are final and set by name.
   */
  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final RecyclerView musicRecyclerView;

  /**
   * addSongView and emptyView are typed as plain View, so any view class under these ids is
   * accepted; callers must cast for anything beyond View.
   */
  @NonNull
  public final View addSongView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView playStateImage;

  private DialogVoiceMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayMode,
      @NonNull RecyclerView musicRecyclerView,
      @NonNull View addSongView,
      @NonNull View emptyView, @NonNull ImageView playStateImage) {
    this.rootView = rootView;
    this.playStateImage = playStateImage;
    this.emptyView = emptyView;
    this.addSongView = addSongView;
    this.musicRecyclerView = musicRecyclerView;
    this.ivPlayMode = ivPlayMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceMusicBinding bind(@NonNull View rootView) {
    // Carries the id being searched, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.ivPlayMode;
      ImageView ivPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMode == null) {
        break missingId;
      }

      id = R.id.musicRecyclerView;
      RecyclerView musicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (musicRecyclerView == null) {
        break missingId;
      }

      id = R.id.addSongView;
      View addSongView = ViewBindings.findChildViewById(rootView, id);
      if (addSongView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.playStateImage;
      ImageView playStateImage = ViewBindings.findChildViewById(rootView, id);
      if (playStateImage == null) {
        break missingId;
      }

      // Reached only if all lookups succeed; the cast requires the root to be a LinearLayout.
      return new DialogVoiceMusicBinding((LinearLayout) rootView, ivPlayMode, musicRecyclerView, addSongView, emptyView, playStateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
