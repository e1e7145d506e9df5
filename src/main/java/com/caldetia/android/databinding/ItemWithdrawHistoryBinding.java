/*
 * Abstract data-binding class for item_withdraw_history that holds seven child views and the bound
 * WithdrawHistoryItem. The subclass ItemWithdrawHistoryBindingImpl implements setItem and performs
 * the view updates. inflate inflates the layout, and bind always constructs that subclass with a
 * null binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.data.model.WithdrawHistoryItem;
import com.caldetia.android.ui.wallet.view.WithdrawalAccountView;

public abstract class ItemWithdrawHistoryBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final WithdrawalAccountView accountView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeTv;

  /**
   * Written by the subclass's setItem; getItem returns it unchanged, and it is null until an item
   * is set.
   */
  @Bindable
  public WithdrawHistoryItem mItem;

  static {
    ZERO = 0;
  }

  public ItemWithdrawHistoryBinding(Object bindingComponent, View root,
      WithdrawalAccountView accountView, TextView subtitleText, TextView titleText,
      ImageView iconImage, LinearLayout container, TextView statusText) {
    // Passes 0 as the count of observable local fields, which is why the subclass's onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0);
    this.accountView = accountView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.container = container;
    this.statusText = statusText;
    // timeTv is not a constructor argument; it is found here among root's descendants by
    // R.id.timeTv.
    this.timeTv = ViewBindings.findChildViewById(root, R.id.timeTv);
  }

  public abstract void setItem(@Nullable WithdrawHistoryItem item);

  @Nullable
  public WithdrawHistoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false so that bind receives the row view; attachToRoot true needs a non-null
    // root for addView.
    View view = inflater.inflate(R.layout.item_withdraw_history, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding bind(@NonNull View view) {
    return new ItemWithdrawHistoryBindingImpl(view, null);
  }
}
