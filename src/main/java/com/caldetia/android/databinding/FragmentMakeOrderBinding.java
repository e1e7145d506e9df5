/*
 * Gives the make-order screen typed access to its views and to the MakeOrderViewModel that the
 * generated Impl binds into them. The abstract class holds the fields. bind always creates
 * FragmentMakeOrderBindingImpl, which maps the layout and passes the views it binds to this
 * constructor. The constructor then fills the remaining fields by plain id lookups on the root.
 * inflate builds the tree from fragment_make_order and routes it through bind, so every path ends
 * in the Impl. Callers read the view model back through getViewModel and reach the quantity editor
 * and its plus and minus buttons through short accessors.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.ui.discount.PriceView;
import com.caldetia.android.ui.order.view.MakeOrderHintTextView;
import com.caldetia.android.ui.order.viewModel.MakeOrderViewModel;

/**
 * Data binding for fragment_make_order.xml. The views that the Impl binds come in through the
 * constructor; the other views that the callers use are looked up by id.
 */
public abstract class FragmentMakeOrderBinding extends ViewDataBinding {
  /**
   * The fields from here to promoCodeEdit are filled from the constructor's arguments in the same
   * order. Those after it come from findViewById calls in the constructor.
   */
  @NonNull
  public final TextView postBtn;

  @NonNull
  public final TextView playerNickText;

  @NonNull
  public final MakeOrderHintTextView discountHints;

  @NonNull
  public final ImageView imageGiftCard;

  @NonNull
  public final ConstraintLayout promoCodeLayout;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final TextView addQuantity;

  @NonNull
  public final RelativeLayout selectCategory;

  @NonNull
  public final TextView selectCategoryTips;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final LinearLayout imageUploadView;

  @NonNull
  public final TextView inputLimitTxt;

  @NonNull
  public final ImageView editScrollView;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView unselectedImageDateLayout;

  @NonNull
  public final RelativeLayout selectedImageView;

  @NonNull
  public final TextView unselectedImageDateTxt;

  @NonNull
  public final EditText quantityEdit;

  @NonNull
  public final LinearLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView skills;

  @NonNull
  public final ImageView selectedImageOperateLayout;

  @NonNull
  public final LinearLayout imageGridView;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final TextView limitSizeView;

  @NonNull
  public final TextView promoCodeEdit;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView balance;

  @NonNull
  public final View chat;

  @NonNull
  public final TextView commitOrder;

  @NonNull
  public final View content;

  @NonNull
  public final View coupon;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView layoutOrderRefundTip;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final LinearLayout orderNumLayout;

  @NonNull
  public final ImageView playerAvatarIv;

  @NonNull
  public final PriceView priceTv;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final ProgressBar promotionProgress;

  @NonNull
  public final TextView promotionTv;

  @NonNull
  public final TextView reduceBtn;

  @NonNull
  public final ImageView skillIconIv;

  @NonNull
  public final TextView starTopTv;

  @NonNull
  public final TextView tvPromotionDesc;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvRefundText;

  @Bindable
  protected MakeOrderViewModel mViewModel;

  protected FragmentMakeOrderBinding(Object _bindingComponent, View _root, TextView postBtn,
      TextView playerNickText, MakeOrderHintTextView discountHints, ImageView imageGiftCard,
      ConstraintLayout promoCodeLayout, TextView skillNameText, TextView addQuantity,
      RelativeLayout selectCategory, TextView selectCategoryTips, PriceView priceView,
      Toolbar toolbar, TextView tipText, ImageView minusButton, TextView totalPriceText,
      LinearLayout imageUploadView, TextView inputLimitTxt, ImageView editScrollView,
      ImageView plusButton, TextView unselectedImageDateLayout, RelativeLayout selectedImageView,
      TextView unselectedImageDateTxt, EditText quantityEdit, LinearLayout smartRefreshLayout,
      RecyclerView skills, ImageView selectedImageOperateLayout, LinearLayout imageGridView,
      TextView unitPriceText, TextView limitSizeView, TextView promoCodeEdit) {
    // The third argument is ViewDataBinding's count of local fields that the Impl may observe for
    // changes. Here it is 4, so the Impl's local field ids run from 0 to 3.
    super(_bindingComponent, _root, 4);
    this.postBtn = postBtn;
    this.playerNickText = playerNickText;
    this.discountHints = discountHints;
    this.imageGiftCard = imageGiftCard;
    this.promoCodeLayout = promoCodeLayout;
    this.skillNameText = skillNameText;
    this.addQuantity = addQuantity;
    this.selectCategory = selectCategory;
    this.selectCategoryTips = selectCategoryTips;
    this.priceView = priceView;
    this.toolbar = toolbar;
    this.tipText = tipText;
    this.minusButton = minusButton;
    this.totalPriceText = totalPriceText;
    this.imageUploadView = imageUploadView;
    this.inputLimitTxt = inputLimitTxt;
    this.editScrollView = editScrollView;
    this.plusButton = plusButton;
    this.unselectedImageDateLayout = unselectedImageDateLayout;
    this.selectedImageView = selectedImageView;
    this.unselectedImageDateTxt = unselectedImageDateTxt;
    this.quantityEdit = quantityEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.skills = skills;
    this.selectedImageOperateLayout = selectedImageOperateLayout;
    this.imageGridView = imageGridView;
    this.unitPriceText = unitPriceText;
    this.limitSizeView = limitSizeView;
    this.promoCodeEdit = promoCodeEdit;
    // These lookups run after super, over the whole tree under _root. findViewById returns null
    // for an id that the inflated layout lacks, so a field from these lines holds null in that
    // case, whatever its annotation says.
    this.addBtn = _root.findViewById(R.id.addBtn);
    this.balance = _root.findViewById(R.id.balance);
    this.chat = _root.findViewById(R.id.chat);
    this.commitOrder = _root.findViewById(R.id.commitOrder);
    this.content = _root.findViewById(R.id.content);
    this.coupon = _root.findViewById(R.id.coupon);
    this.couponTv = _root.findViewById(R.id.couponTv);
    this.imgIcon = _root.findViewById(R.id.imgIcon);
    this.layoutOrderRefundTip = _root.findViewById(R.id.layoutOrderRefundTip);
    this.orderButton = _root.findViewById(R.id.orderButton);
    this.orderCount = _root.findViewById(R.id.orderCount);
    this.orderNumLayout = _root.findViewById(R.id.orderNumLayout);
    this.playerAvatarIv = _root.findViewById(R.id.playerAvatarIv);
    // priceTv is a second PriceView, found by id, separate from priceView, which comes from the
    // constructor.
    this.priceTv = _root.findViewById(R.id.priceTv);
    this.promotionLayout = _root.findViewById(R.id.promotionLayout);
    this.promotionProgress = _root.findViewById(R.id.promotionProgress);
    this.promotionTv = _root.findViewById(R.id.promotionTv);
    this.reduceBtn = _root.findViewById(R.id.reduceBtn);
    this.skillIconIv = _root.findViewById(R.id.skillIconIv);
    this.starTopTv = _root.findViewById(R.id.starTopTv);
    this.tvPromotionDesc = _root.findViewById(R.id.tvPromotionDesc);
    this.tvPromotionName = _root.findViewById(R.id.tvPromotionName);
    this.tvRefundText = _root.findViewById(R.id.tvRefundText);
  }

  /**
   * Implemented by the concrete binding that bind creates. getViewModel returns whatever was last
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable MakeOrderViewModel viewModel);

  @Nullable
  public MakeOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Returns the same EditText as the public quantityEdit field. The plus and minus accessors below
   * likewise only alias constructor-supplied fields.
   */
  @NonNull
  public EditText getQuantityTv() {
    return quantityEdit;
  }

  @NonNull
  public ImageView getPlusIcon() {
    return plusButton;
  }

  @NonNull
  public ImageView getMinusIcon() {
    return minusButton;
  }

  @NonNull
  public static FragmentMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps the inflater from attaching. attachToRoot set to true is handled by addView and
    // so needs a non-null root.
    View view = inflater.inflate(R.layout.fragment_make_order, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentMakeOrderBinding bind(@NonNull View view) {
    // Unlike the view bindings' bind, nothing here checks for missing ids. The Impl maps the tree
    // itself and gets null as its DataBindingComponent.
    return new FragmentMakeOrderBindingImpl(view, null);
  }
}
