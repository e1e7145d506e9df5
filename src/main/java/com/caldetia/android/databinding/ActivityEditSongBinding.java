/*
 * Gives typed access to the activity_edit_song layout, whose ConstraintLayout root holds a content
 * container, a RecyclerView, a toolbar and a title TextView. inflate builds the tree and passes it
 * to bind, which resolves those four children by ID and throws if any is absent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityEditSongBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentView is a second ConstraintLayout, distinct from rootView. bind finds it among the
   * root's descendants and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RecyclerView songList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  public ActivityEditSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull RecyclerView songList,
      @NonNull Toolbar toolbar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.songList = songList;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so adding the root to the parent
    // happens only below, once, when requested.
    View root = inflater.inflate(R.layout.activity_edit_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSongBinding bind(@NonNull View rootView) {
    int id;
    // There are four lookups here. A break at any of them skips the constructor and falls through
    // to the error path with id set to the failing ID.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.songList;
      RecyclerView songList = ViewBindings.findChildViewById(rootView, id);
      if (songList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every lookup has already passed.
      return new ActivityEditSongBinding((ConstraintLayout) rootView, contentView, songList,
          toolbar, titleView);
    }
    // For example, a tree without titleView passes the first three checks and leaves id at
    // R.id.titleView, so the exception message ends with id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
