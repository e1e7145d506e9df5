/*
 * Inflates view_home_function_entry straight into a supplied parent and binds ten children: two
 * FrameLayouts, TextViews and plain View dividers or markers. The parent becomes the binding's
 * root. bind walks all ten ids in a fixed sequence and returns a binding only if every one
 * resolves; otherwise it throws with the first missing id. Every field is final and set once by
 * the constructor, which takes the views in the same order bind finds them.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewHomeFunctionEntryBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whichever view was handed to bind; it is not a view the
   * layout creates.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final FrameLayout secondLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView homeFlashOrderEntryStateTv;

  @NonNull
  public final View homeFlashOrderEntryStateView;

  @NonNull
  public final TextView homeVoiceRoomStateTv;

  @NonNull
  public final View homeVoiceRoomStateView;

  /**
   * Parameters follow bind's lookup order. Callers building this by hand must keep the ten views
   * in that order, since many share the TextView or View type and a swap would still compile.
   */
  public ViewHomeFunctionEntryBinding(@NonNull View rootView,
      @NonNull FrameLayout firstLayout, @NonNull TextView firstText,
      @NonNull View firstDivider, @NonNull FrameLayout secondLayout,
      @NonNull TextView secondText, @NonNull View thirdDivider,
      @NonNull TextView homeFlashOrderEntryStateTv, @NonNull View homeFlashOrderEntryStateView,
      @NonNull TextView homeVoiceRoomStateTv, @NonNull View homeVoiceRoomStateView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.firstDivider = firstDivider;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.thirdDivider = thirdDivider;
    this.homeFlashOrderEntryStateTv = homeFlashOrderEntryStateTv;
    this.homeFlashOrderEntryStateView = homeFlashOrderEntryStateView;
    this.homeVoiceRoomStateTv = homeVoiceRoomStateTv;
    this.homeVoiceRoomStateView = homeVoiceRoomStateView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFunctionEntryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with NullPointerException("parent") rather than later inside
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so parent already contains the layout's views
    // when bind searches it.
    inflater.inflate(R.layout.view_home_function_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeFunctionEntryBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order. Each null result breaks out with id still set to the
    // id that failed.
    missingId: {
      // If, for instance, firstLayout resolves but firstText does not, the block exits at the
      // second check and the remaining eight ids are never searched.
      id = R.id.firstLayout;
      FrameLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      FrameLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.homeFlashOrderEntryStateTv;
      TextView homeFlashOrderEntryStateTv = ViewBindings.findChildViewById(rootView, id);
      if (homeFlashOrderEntryStateTv == null) {
        break missingId;
      }

      id = R.id.homeFlashOrderEntryStateView;
      View homeFlashOrderEntryStateView = ViewBindings.findChildViewById(rootView, id);
      if (homeFlashOrderEntryStateView == null) {
        break missingId;
      }

      id = R.id.homeVoiceRoomStateTv;
      TextView homeVoiceRoomStateTv = ViewBindings.findChildViewById(rootView, id);
      if (homeVoiceRoomStateTv == null) {
        break missingId;
      }

      // This is the last required child; reaching the constructor below means all ten lookups
      // returned views.
      id = R.id.homeVoiceRoomStateView;
      View homeVoiceRoomStateView = ViewBindings.findChildViewById(rootView, id);
      if (homeVoiceRoomStateView == null) {
        break missingId;
      }

      return new ViewHomeFunctionEntryBinding(rootView, firstLayout, firstText, firstDivider,
          secondLayout, secondText, thirdDivider, homeFlashOrderEntryStateTv,
          homeFlashOrderEntryStateView, homeVoiceRoomStateTv, homeVoiceRoomStateView);
    }
    // Converts the failing numeric id into a package:id/entry name, such as
    // package:id/homeVoiceRoomStateTv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
