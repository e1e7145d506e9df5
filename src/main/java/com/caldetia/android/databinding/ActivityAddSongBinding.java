/*
 * Binds R.layout.activity_add_song, rooted in a ConstraintLayout, to ten typed child references.
 * These include a RecyclerView, a toolbar, confirm text and icon, and two ConstraintLayout Groups.
 * inflate inflates the layout and calls bind. bind walks the ten ids in a fixed order, builds the
 * holder when all are present, and otherwise throws a NullPointerException that names the first id
 * missing. The holder keeps no state beyond these final fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityAddSongBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * This is a nested ConstraintLayout, distinct from rootView even though both share the same
   * type.
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  /**
   * This is a ConstraintLayout Group, so its visibility is applied to every view it references.
   * Toggling it shows or hides that whole set together.
   */
  @NonNull
  public final Group emptyView;

  @NonNull
  public final RecyclerView playableSongsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * A second Group, which works the same way as emptyView but covers a different set of views.
   */
  @NonNull
  public final Group listGroup;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * Typed only as View; callers that need a specific widget type must cast it.
   */
  @NonNull
  public final View selectAll;

  /**
   * rootView and layoutEmpty are both ConstraintLayout, so swapping those two arguments still
   * compiles and binds the wrong view.
   */
  public ActivityAddSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ConstraintLayout layoutEmpty,
      @NonNull Group emptyView, @NonNull RecyclerView playableSongsList,
      @NonNull Toolbar toolbar, @NonNull TextView titleView, @NonNull Group listGroup,
      @NonNull TextView tvConfirm,
      @NonNull ImageView ivConfirm,
      @NonNull View selectAll) {
    // Fields are assigned one for one from the arguments, without checks; bind supplies only
    // non-null views.
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.layoutEmpty = layoutEmpty;
    this.emptyView = emptyView;
    this.playableSongsList = playableSongsList;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.listGroup = listGroup;
    this.tvConfirm = tvConfirm;
    this.ivConfirm = ivConfirm;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so parent contributes layout params only; the
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSongBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup the break leaves id holding the id that was not found.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // This looks up the nested layout by its own id, while the root is taken from the argument
      // and cast at the end.
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Group is a View subclass, so it is found by id exactly like the other children.
      Group emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.playableSongsList;
      RecyclerView playableSongsList = ViewBindings.findChildViewById(rootView, id);
      if (playableSongsList == null) {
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

      id = R.id.listGroup;
      Group listGroup = ViewBindings.findChildViewById(rootView, id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.selectAll;
      View selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityAddSongBinding((ConstraintLayout) rootView, coverImage, layoutEmpty,
          emptyView, playableSongsList, toolbar, titleView, listGroup, tvConfirm, ivConfirm, selectAll);
    }
    // Converts the failing numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
