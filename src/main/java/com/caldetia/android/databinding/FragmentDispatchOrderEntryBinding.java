/*
 * Binds fragment_dispatch_order_entry, a FrameLayout root holding an inner FrameLayout, an icon
 * and a title text. inflate creates the tree and delegates to bind. bind looks up the inner layout
 * first, then the icon and the title, and throws naming the first id it cannot find.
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

public final class FragmentDispatchOrderEntryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView entryIcon;

  @NonNull
  public final FrameLayout dispatchOrderEntryLayout;

  @NonNull
  public final TextView dispatchOrderEntryTitleTv;

  /**
   * The parameter order puts dispatchOrderEntryLayout before entryIcon, the reverse of the field
   * declarations, and bind passes them in parameter order. A call that followed the field order
   * would not compile, since the two types differ.
   */
  public FragmentDispatchOrderEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dispatchOrderEntryLayout, @NonNull ImageView entryIcon,
      @NonNull TextView dispatchOrderEntryTitleTv) {
    this.rootView = rootView;
    this.entryIcon = entryIcon;
    this.dispatchOrderEntryLayout = dispatchOrderEntryLayout;
    this.dispatchOrderEntryTitleTv = dispatchOrderEntryTitleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchOrderEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params are not derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchOrderEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dispatch_order_entry, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the add precedes bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchOrderEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dispatchOrderEntryLayout;
      // The inner FrameLayout is found by id among the root's descendants; the root itself, also a
      // FrameLayout, is never a match.
      FrameLayout dispatchOrderEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderEntryLayout == null) {
        break missingId;
      }

      id = R.id.entryIcon;
      ImageView entryIcon = ViewBindings.findChildViewById(rootView, id);
      if (entryIcon == null) {
        break missingId;
      }

      id = R.id.dispatchOrderEntryTitleTv;
      TextView dispatchOrderEntryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderEntryTitleTv == null) {
        break missingId;
      }

      // Root cast to FrameLayout; a different top element throws ClassCastException here.
      return new FragmentDispatchOrderEntryBinding((FrameLayout) rootView, dispatchOrderEntryLayout,
          entryIcon, dispatchOrderEntryTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
