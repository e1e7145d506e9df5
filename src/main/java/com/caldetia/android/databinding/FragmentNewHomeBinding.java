/*
 * Binds the new home layout, whose root is a LinearLayout, to typed fields for its card and
 * content columns, order entrance, tip view, ViewPager2 and voice-room entry. inflate builds the
 * view tree and hands it to bind. bind looks up each of the six views by id in a fixed order and
 * throws at the first one that is absent, so a returned instance always has all six.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;
import com.caldetia.android.ui.home.view.HomeFunctionEntryView;

/**
 * View binding for fragment_new_home.xml: the views that its callers use.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View orderEntranceView;

  @NonNull
  public final View tipView;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final HomeFunctionEntryView voiceRoomEntryView;

  /**
   * Private, so every instance comes from bind after all six lookups succeeded.
   */
  private FragmentNewHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardLayout,
      @NonNull LinearLayout contentLayout, @NonNull View orderEntranceView, @NonNull View tipView,
      @NonNull ViewPager2 viewpager, @NonNull HomeFunctionEntryView voiceRoomEntryView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.orderEntranceView = orderEntranceView;
    this.tipView = tipView;
    this.viewpager = viewpager;
    this.voiceRoomEntryView = voiceRoomEntryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach (false), and attaching is done with addView below. So
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.orderEntranceView;
      // Declared as View, so a view of any type with this id passes. The ViewPager2 and
      // HomeFunctionEntryView lookups instead cast, and throw ClassCastException if the view found
      // has another type.
      View orderEntranceView = ViewBindings.findChildViewById(rootView, id);
      if (orderEntranceView == null) {
        break missingId;
      }

      id = R.id.tipView;
      View tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.voiceRoomEntryView;
      HomeFunctionEntryView voiceRoomEntryView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomEntryView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentNewHomeBinding((LinearLayout) rootView, cardLayout, contentLayout,
          orderEntranceView, tipView, viewpager, voiceRoomEntryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tipView ends the lookups there and reports tipView's name;
    // viewpager and voiceRoomEntryView are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
