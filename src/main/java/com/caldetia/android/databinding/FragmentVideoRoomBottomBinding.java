/*
 * Binds fragment_video_room_bottom, whose LinearLayout root holds twelve required children kept in
 * single-letter fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each child by the id of the same letter, in order a through l, and builds the binding
 * only when all twelve are found. The first missing id stops the search and is reported in a
 * NullPointerException, so bind never returns a partly filled binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView;

import org.libpag.PAGView;

/**
 * View binding for fragment_video_room_bottom.xml: the views that its callers use.
 */
public final class FragmentVideoRoomBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each single-letter field holds the child found under the R.id entry of the same letter. Its
   * declared type (View, EditText, PAGView, EmojiKeyBoardView) is what bind casts the found view
   * to, so a view of another type under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final View a;

  @NonNull
  public final EmojiKeyBoardView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final EditText h;

  @NonNull
  public final View i;

  @NonNull
  public final PAGView j;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  private FragmentVideoRoomBottomBinding(@NonNull LinearLayout rootView, @NonNull View a,
      @NonNull EmojiKeyBoardView b, @NonNull View c, @NonNull View d, @NonNull View e, @NonNull View f,
      @NonNull View g, @NonNull EditText h, @NonNull View i, @NonNull PAGView j, @NonNull View k,
      @NonNull View l) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_room_bottom, parent, false);
    // Needs a non-null parent when true, since parent is dereferenced here; with false, parent
    // only serves for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRoomBottomBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so breaking out of this block lets the code below name
    // exactly the child that was absent.
    missingId: {
      id = R.id.a;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.b;
      EmojiKeyBoardView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      EditText h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      PAGView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all twelve lookups pass, so a root of another
      // type fails with ClassCastException instead of the missing-id error.
      return new FragmentVideoRoomBottomBinding((LinearLayout) rootView, a, b, c, d, e, f, g, h, i,
          j, k, l);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
