/*
 * Wraps a row inflated from item_song_dark, with a LinearLayout root, and exposes seven
 * descendants: four text views, a ProgressBar, a LottieAnimationView and an ImageView. inflate
 * always ends in bind. bind looks up each id in turn and either returns the populated binding or
 * throws NullPointerException naming the first id that is absent. No state is held beyond these
 * view references.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.ImageView;

/**
 * View binding for item_song_dark.xml, with the views that its callers use.
 */
public final class ItemSongDarkBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every other field lies beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView singerName;

  @NonNull
  public final TextView songDuration;

  @NonNull
  public final TextView songIndex;

  @NonNull
  public final TextView songName;

  @NonNull
  public final ProgressBar songProgress;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView idleIcon;

  /**
   * Stores views that bind has already located and null-checked.
   */
  public ItemSongDarkBinding(@NonNull LinearLayout rootView, @NonNull TextView singerName,
      @NonNull TextView songDuration, @NonNull TextView songIndex, @NonNull TextView songName,
      @NonNull ProgressBar songProgress, @NonNull LottieAnimationView animationView,
      @NonNull ImageView idleIcon) {
    this.rootView = rootView;
    this.singerName = singerName;
    this.songDuration = songDuration;
    this.songIndex = songIndex;
    this.songName = songName;
    this.songProgress = songProgress;
    this.animationView = animationView;
    this.idleIcon = idleIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated detached, so parent layout params apply. It is added with addView only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemSongDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_song_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongDarkBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed.
    int id;
    // Any null lookup breaks to the error path; the constructor call is reached only when all
    // seven views exist.
    missingId: {
      id = R.id.singerName;
      TextView singerName = ViewBindings.findChildViewById(rootView, id);
      if (singerName == null) {
        break missingId;
      }

      id = R.id.songDuration;
      TextView songDuration = ViewBindings.findChildViewById(rootView, id);
      if (songDuration == null) {
        break missingId;
      }

      id = R.id.songIndex;
      TextView songIndex = ViewBindings.findChildViewById(rootView, id);
      if (songIndex == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.songProgress;
      ProgressBar songProgress = ViewBindings.findChildViewById(rootView, id);
      if (songProgress == null) {
        break missingId;
      }

      // The view with id animationView must be a LottieAnimationView. The lookup result is cast on
      // assignment, so another class throws ClassCastException.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.idleIcon;
      ImageView idleIcon = ViewBindings.findChildViewById(rootView, id);
      if (idleIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSongDarkBinding((LinearLayout) rootView, singerName, songDuration, songIndex,
          songName, songProgress, animationView, idleIcon);
    }
    // Turns the numeric id into its resource name. For example, a missing songProgress gives a
    // message ending in id/songProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
