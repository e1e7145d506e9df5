/*
 * Binds the activity_kol_lottery layout, rooted in a RelativeLayout, to nine child views,
 * including the project's KolLotteryView, KolOrderView and ScrollViewWrapper. inflate builds the
 * layout and passes its root to bind. bind looks up each id in order and either constructs the
 * binding from all nine, or throws NullPointerException naming the first id missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.kolLottery.view.KolLotteryView;
import com.caldetia.android.ui.kolLottery.view.KolOrderView;
import com.caldetia.android.ui.view.ScrollViewWrapper;

public final class ActivityKolLotteryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final KolLotteryView kolLotteryView;

  @NonNull
  public final KolOrderView kolOrderView;

  @NonNull
  public final ScrollViewWrapper scrollView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A third ImageView, taken as the last constructor parameter and looked up last in bind, after
   * toolbar.
   */
  @NonNull
  public final ImageView kolLotteryAvatarIv;

  /**
   * Positional order is rootView, imageView, textViewOne, textViewTwo, imageViewTwo,
   * kolLotteryView, kolOrderView, scrollView, toolbar. Swapping imageView with
   * imageViewTwo, or textViewOne with textViewTwo, still compiles.
   */
  public ActivityKolLotteryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textViewOne, @NonNull TextView textViewTwo,
      @NonNull ImageView imageViewTwo, @NonNull KolLotteryView kolLotteryView,
      @NonNull KolOrderView kolOrderView,
      @NonNull ScrollViewWrapper scrollView, @NonNull Toolbar toolbar,
      @NonNull ImageView kolLotteryAvatarIv) {
    // Assignments follow field order rather than parameter order. Each field is still set from the
    // parameter of the same name, so the order here has no effect.
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewTwo = imageViewTwo;
    this.kolLotteryView = kolLotteryView;
    this.kolOrderView = kolOrderView;
    this.scrollView = scrollView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.toolbar = toolbar;
    this.kolLotteryAvatarIv = kolLotteryAvatarIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKolLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKolLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still letting the
    // parent supply layout params.
    View root = inflater.inflate(R.layout.activity_kol_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the layout root even when attachToParent is true, because attachment happened
    // through addView rather than through the inflater.
    return bind(root);
  }

  @NonNull
  public static ActivityKolLotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.imageViewTwo;
      ImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.kolLotteryView;
      KolLotteryView kolLotteryView = ViewBindings.findChildViewById(rootView, id);
      if (kolLotteryView == null) {
        break missingId;
      }

      id = R.id.kolOrderView;
      KolOrderView kolOrderView = ViewBindings.findChildViewById(rootView, id);
      if (kolOrderView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // ScrollViewWrapper, a project class from com.caldetia.android.ui.view, is found with the
      // same generic call. The declared local type decides the cast.
      ScrollViewWrapper scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both toolbar and kolLotteryAvatarIv is reported as
      // missing toolbar.
      id = R.id.kolLotteryAvatarIv;
      ImageView kolLotteryAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (kolLotteryAvatarIv == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order, which is also the lookup order above.
      // The RelativeLayout cast of the root is the last thing that can fail.
      return new ActivityKolLotteryBinding((RelativeLayout) rootView, imageView, textViewOne,
          textViewTwo, imageViewTwo, kolLotteryView, kolOrderView, scrollView, toolbar,
          kolLotteryAvatarIv);
    }
    // The label and this local share the name missingId, which Java allows because labels live in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
