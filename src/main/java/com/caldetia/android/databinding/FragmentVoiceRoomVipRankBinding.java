/*
 * Binds the fragment_voice_room_vip_rank layout, whose ConstraintLayout root holds an image, a
 * MagicIndicator tab strip and a ViewPager. Both inflate overloads lead into bind, which resolves
 * the three children in a fixed order and builds the binding only when all are found.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caldetia.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * <b>房间VIP榜单列表</b>
 */
public final class FragmentVoiceRoomVipRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrivate;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public FragmentVoiceRoomVipRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrivate, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgPrivate = imgPrivate;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRoomVipRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRoomVipRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params to the root, while attachToRoot
    // false keeps the root detached. addView then attaches it only when the caller asks for that.
    View root = inflater.inflate(R.layout.fragment_voice_room_vip_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRoomVipRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgPrivate;
      ImageView imgPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivate == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, after all three children have been found.
      return new FragmentVoiceRoomVipRankBinding((ConstraintLayout) rootView, imgPrivate,
          magicIndicator, viewPager);
    }
    // Reached only through a break. Because imgPrivate is checked first, a layout missing both the
    // image and the pager reports imgPrivate. getResourceName yields a package:id/entry string,
    // for example one ending in :id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
