/*
 * Declares the data-binding contract for a user order row, holding an Order and an
 * OrderDisplayMode as bindable variables and three TextViews from the layout. bind always creates
 * an ItemOrderListUserBindingImpl, which implements the abstract setters. The getters read the
 * fields those setters write and return null until one is called.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.model.OrderDisplayMode;

public abstract class ItemOrderListUserBinding extends ViewDataBinding {
  /**
   * Zero observable fields, matching the count passed to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  @Bindable
  public Order mOrder;

  @Bindable
  public OrderDisplayMode mDisplayMode;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemOrderListUserBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, TextView amountText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  public abstract void setDisplayMode(@Nullable OrderDisplayMode displayMode);

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @Nullable
  public OrderDisplayMode getDisplayMode() {
    return mDisplayMode;
  }

  @NonNull
  public static ItemOrderListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated detached so bind gets the row itself; addView below attaches it only when
    // requested.
    View view = inflater.inflate(R.layout.item_order_list_user, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOrderListUserBinding bind(@NonNull View view) {
    // The null argument means no DataBindingComponent; the Impl constructor maps views and queues
    // the first bind.
    return new ItemOrderListUserBindingImpl(view, null);
  }
}
