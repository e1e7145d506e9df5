/*
 * Binds the layout_fast_message_list layout, a LinearLayout root with eleven required children,
 * into final fields that a caller uses to drive a message list panel. Both inflate overloads
 * create the tree and pass its root to bind. bind finds each child by ID in a fixed order and
 * calls the constructor only if all eleven are present. Otherwise it throws a NullPointerException
 * naming the first missing ID. The binding only holds references: it does not connect tabLayout to
 * viewPager or give rvMessages an adapter, so callers must do that wiring themselves.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for layout_fast_message_list.xml, with the views that its callers use.
 */
public final class LayoutFastMessageListBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; bind casts to LinearLayout, so any other root type fails with
   * a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addNewMessageButton;

  @NonNull
  public final ImageView addNewMessageIcon;

  @NonNull
  public final ImageView collapseIcon;

  /**
   * A second LinearLayout inside the root and distinct from rootView; it is found by its own ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A ConstraintLayout Group is a helper whose visibility setting applies to the views it
   * references, so one call here can show or hide several views together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final FrameLayout expandLayout;

  /**
   * Returned without an adapter or layout manager set by this binding; those must be supplied
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView rvMessages;

  /**
   * tabLayout and viewPager are independent references here; any link between them is up to the
   * caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns all eleven fields unchecked; bind calls it only after every lookup succeeded.
   */
  public LayoutFastMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewMessageButton, @NonNull ImageView addNewMessageIcon,
      @NonNull ImageView collapseIcon, @NonNull LinearLayout contentLayout,
      @NonNull Group emptyGroup, @NonNull ImageView expandIcon, @NonNull FrameLayout expandLayout,
      @NonNull RecyclerView rvMessages, @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addNewMessageButton = addNewMessageButton;
    this.addNewMessageIcon = addNewMessageIcon;
    this.collapseIcon = collapseIcon;
    this.contentLayout = contentLayout;
    this.emptyGroup = emptyGroup;
    this.expandIcon = expandIcon;
    this.expandLayout = expandLayout;
    this.rvMessages = rvMessages;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no LayoutParams until the caller adds it.
   */
  @NonNull
  public static LayoutFastMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent supplies LayoutParams only. The
    // returned view is the list layout's root, which bind then searches.
    View root = inflater.inflate(R.layout.layout_fast_message_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id first and exits the block on null. The reported ID is therefore the
    // first missing one in this order: if rvMessages and viewPager are both absent, only
    // rvMessages is named.
    missingId: {
      id = R.id.addNewMessageButton;
      TextView addNewMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewMessageButton == null) {
        break missingId;
      }

      id = R.id.addNewMessageIcon;
      ImageView addNewMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNewMessageIcon == null) {
        break missingId;
      }

      id = R.id.collapseIcon;
      ImageView collapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapseIcon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      // findChildViewById returns the Group like any other view, since Group is itself a View in
      // the hierarchy.
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      FrameLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven views were found under rootView.
      return new LayoutFastMessageListBinding((LinearLayout) rootView, addNewMessageButton,
          addNewMessageIcon, collapseIcon, contentLayout, emptyGroup, expandIcon, expandLayout,
          rvMessages, tabLayout, titleText, viewPager);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
