/*
 * Binds fragment_fun_voice_room_rank_list, a ConstraintLayout root with a back image, a
 * LinearLayout container, a TabLayout, a ViewPager, a share image and one untyped View. inflate
 * creates the tree and delegates to bind. bind resolves the six children in order and throws
 * naming the first missing id. Tabs and pager are only located here; nothing links them.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFunVoiceRoomRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout rankContainer;

  @NonNull
  public final TabLayout rankTabs;

  @NonNull
  public final ViewPager rankPager;

  @NonNull
  public final ImageView shareButton;

  /**
   * Declared as plain View, so any element type with this id satisfies bind.
   */
  @NonNull
  public final View listStealthListAllView;

  /**
   * listStealthListAllView is the last parameter but the first field assigned; assignment order in
   * the constructor has no effect, and only parameter positions matter.
   */
  public FragmentFunVoiceRoomRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout rankContainer,
      @NonNull TabLayout rankTabs, @NonNull ViewPager rankPager, @NonNull ImageView shareButton,
      @NonNull View listStealthListAllView) {
    this.rootView = rootView;
    this.listStealthListAllView = listStealthListAllView;
    this.backButton = backButton;
    this.rankContainer = rankContainer;
    this.rankTabs = rankTabs;
    this.rankPager = rankPager;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunVoiceRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunVoiceRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fun_voice_room_rank_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attaching comes before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunVoiceRoomRankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rankContainer;
      LinearLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.rankTabs;
      // TabLayout comes from the Material Components library; it is cast at this assignment, so
      // the XML element must be that type or a subclass.
      TabLayout rankTabs = ViewBindings.findChildViewById(rootView, id);
      if (rankTabs == null) {
        break missingId;
      }

      id = R.id.rankPager;
      // The androidx ViewPager, not ViewPager2; an element of the other class would fail the cast
      // here.
      ViewPager rankPager = ViewBindings.findChildViewById(rootView, id);
      if (rankPager == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.listStealthListAllView;
      View listStealthListAllView = ViewBindings.findChildViewById(rootView, id);
      if (listStealthListAllView == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; the arguments follow the constructor's parameter order.
      return new FragmentFunVoiceRoomRankListBinding((ConstraintLayout) rootView, backButton,
          rankContainer, rankTabs, rankPager, shareButton, listStealthListAllView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
