/*
 * Inflates the fragment_home layout and binds its ConstraintLayout root to an included title
 * layout, a divider-like view and a ViewPager2. The included subtree is wrapped in its own
 * LayoutHomeTopTitleBinding, so callers reach its children through homeRoomTitle. bind checks the
 * IDs in order and throws a NullPointerException naming the first missing one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under R.id.homeRoomTitle, not the view itself.
   */
  @NonNull
  public final LayoutHomeTopTitleBinding homeRoomTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHomeTopTitleBinding homeRoomTitle, @NonNull View line,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.homeRoomTitle = homeRoomTitle;
    this.line = line;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeRoomTitle;
      // Looked up as a plain View because it only needs to be passed to the nested binding's bind.
      View homeRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it surfaces
      // before line or viewPager are checked.
      LayoutHomeTopTitleBinding binding_homeRoomTitle = LayoutHomeTopTitleBinding.bind(homeRoomTitle);

      id = R.id.line;
      // Any view type is accepted for line, since it is kept as a plain View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_homeRoomTitle, line,
          viewPager);
    }
    // For example, if viewPager is absent, id still holds R.id.viewPager after the earlier
    // lookups, and its full resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
