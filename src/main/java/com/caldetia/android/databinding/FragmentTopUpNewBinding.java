/*
 * Declares the data-binding holder for fragment_top_up_new. Unlike the plain ViewBinding classes,
 * it extends ViewDataBinding, exposes 21 view fields and leaves the binding work to
 * FragmentTopUpNewBindingImpl. inflate creates the view tree, and bind always constructs the Impl
 * with no DataBindingComponent. The Impl maps the views into an array and passes chosen entries to
 * this class's constructor. A view model enters only through setViewModel, which forwards it to
 * setVariable under variable id 19.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.ui.wallet.viewModel.TopUpViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentTopUpNewBinding extends ViewDataBinding {
  /**
   * Number of observable local fields; zero means no observable object is tracked for change
   * notifications.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final Group bonusGroup;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView descriptionText;

  static {
    // Set to 0, matching the localFieldCount that the constructor passes to ViewDataBinding.
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final LinearLayout firstRechargeLayout;

  @NonNull
  public final TextView firstRechargeTitle;

  @NonNull
  public final TextView groupFirstOrderRefundTip;

  @NonNull
  public final View layoutFirstOrderRefundLoading;

  @NonNull
  public final LinearLayout nobleCoinLayout;

  @NonNull
  public final View spaceView;

  @NonNull
  public final ImageView imgLotteryBanner;

  /**
   * Each field receives the view the Impl read from its bindings array, with no lookup or check
   * done here. _bindingComponent is passed through to ViewDataBinding unchanged.
   */
  public FragmentTopUpNewBinding(Object _bindingComponent, View _root,
      TextView amountText, TextView bonusText, Group bonusGroup, ImageView coinIcon,
      ShapeableImageView avatarImage, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, CardView cardView, LinearLayout optionContainer,
      TextView priceText, ImageView arrowIcon, View divider, RecyclerView optionList,
      TextView descriptionText, LinearLayout firstRechargeLayout, TextView firstRechargeTitle, TextView groupFirstOrderRefundTip, View layoutFirstOrderRefundLoading, LinearLayout nobleCoinLayout, View spaceView,
      ImageView imgLotteryBanner) {
    // The third argument is localFieldCount. With 0, ViewDataBinding registers no listeners for
    // observable fields.
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.bonusText = bonusText;
    this.bonusGroup = bonusGroup;
    this.coinIcon = coinIcon;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.optionContainer = optionContainer;
    this.priceText = priceText;
    this.arrowIcon = arrowIcon;
    this.divider = divider;
    this.optionList = optionList;
    this.descriptionText = descriptionText;
    this.firstRechargeLayout = firstRechargeLayout;
    this.firstRechargeTitle = firstRechargeTitle;
    this.groupFirstOrderRefundTip = groupFirstOrderRefundTip;
    this.layoutFirstOrderRefundLoading = layoutFirstOrderRefundLoading;
    this.nobleCoinLayout = nobleCoinLayout;
    this.spaceView = spaceView;
    this.imgLotteryBanner = imgLotteryBanner;
  }

  /**
   * Abstract hook; the Impl's override has an empty body.
   */
  public abstract void onDataChanged();

  @NonNull
  public static FragmentTopUpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used only for the inflated view's layout params. With attachToRoot true it must
    // be non-null, since addView is called on it.
    View view = inflater.inflate(R.layout.fragment_top_up_new, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTopUpNewBinding bind(@NonNull View view) {
    // No ID lookup happens here; the Impl's constructor maps the views from the given tree, using
    // a null DataBindingComponent.
    return new FragmentTopUpNewBindingImpl(view, null);
  }

  /** The Impl accepts the view model as variable 19 (viewModel) and binds no expression to it. */
  public void setViewModel(@Nullable TopUpViewModel viewModel) {
    setVariable(19, viewModel);
  }
}
