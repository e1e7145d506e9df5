/*
 * Binds fragment_voice_room_sidebar, keeping four LinearLayout sections and a plain View marker
 * from its LinearLayout root. Either inflate overload inflates the layout and defers to bind. bind
 * resolves the five children by id in declaration order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException that names the first absent id.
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

import com.caldetia.android.R;

/**
 * View binding for fragment_voice_room_sidebar.xml: the views that its callers use.
 */
public final class FragmentVoiceRoomSidebarBinding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sideBarCloseLayout;

  @NonNull
  public final LinearLayout sideBarMoreLayout;

  @NonNull
  public final LinearLayout sideBarSetUpLayout;

  @NonNull
  public final LinearLayout sideBarShareLayout;

  /**
   * Typed as plain View, so any view type under R.id.tagSettingRedPoint satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View tagSettingRedPoint;

  private FragmentVoiceRoomSidebarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sideBarCloseLayout, @NonNull LinearLayout sideBarMoreLayout,
      @NonNull LinearLayout sideBarSetUpLayout, @NonNull LinearLayout sideBarShareLayout,
      @NonNull View tagSettingRedPoint) {
    this.rootView = rootView;
    this.sideBarCloseLayout = sideBarCloseLayout;
    this.sideBarMoreLayout = sideBarMoreLayout;
    this.sideBarSetUpLayout = sideBarSetUpLayout;
    this.sideBarShareLayout = sideBarShareLayout;
    this.tagSettingRedPoint = tagSettingRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRoomSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRoomSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned View is the inflated root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_voice_room_sidebar, parent, false);
    if (attachToParent) {
      // Attaches only on request; parent must then be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRoomSidebarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break occurs it still holds the id that
    // returned null.
    missingId: {
      id = R.id.sideBarCloseLayout;
      LinearLayout sideBarCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideBarCloseLayout == null) {
        break missingId;
      }

      id = R.id.sideBarMoreLayout;
      LinearLayout sideBarMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideBarMoreLayout == null) {
        break missingId;
      }

      id = R.id.sideBarSetUpLayout;
      LinearLayout sideBarSetUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideBarSetUpLayout == null) {
        break missingId;
      }

      id = R.id.sideBarShareLayout;
      LinearLayout sideBarShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideBarShareLayout == null) {
        break missingId;
      }

      id = R.id.tagSettingRedPoint;
      View tagSettingRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tagSettingRedPoint == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast fails if the layout root is not
      // a LinearLayout.
      return new FragmentVoiceRoomSidebarBinding((LinearLayout) rootView, sideBarCloseLayout,
          sideBarMoreLayout, sideBarSetUpLayout, sideBarShareLayout, tagSettingRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
