/*
 * Inflates the fragment_guild_member layout and binds its ConstraintLayout root to six required
 * children. Among them is a SmartRefreshLayout stored under the ID main. inflate produces the view
 * tree and bind resolves every child by ID in order. A missing child makes bind throw a
 * NullPointerException that carries the child's resource name.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGuildMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds the refresh layout found under R.id.main; the field takes its name from that ID, not
   * from its type.
   */
  @NonNull
  public final SmartRefreshLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public FragmentGuildMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull SmartRefreshLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.main = main;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuildMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the layout root keeps only the params declared in
    // the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_guild_member, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuildMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the constructor call with id still naming that view, so exactly
    // one ID, the first missing, reaches the exception.
    missingId: {
      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.main;
      SmartRefreshLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type throws ClassCastException here,
      // after all six lookups have passed.
      return new FragmentGuildMemberBinding((ConstraintLayout) rootView, emptyView, imageView,
          imageView2, main, recyclerView, textView);
    }
    // For example, if imageView2 is missing, emptyView and imageView are found first, then the
    // break leaves id as R.id.imageView2, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
