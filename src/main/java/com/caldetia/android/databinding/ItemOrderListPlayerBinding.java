/*
 * Declares the data-binding contract for a player order row: an Order and an OrderDisplayMode as
 * bindable variables, and four TextViews from the layout. The setters are abstract, and bind
 * always returns an ItemOrderListPlayerBindingImpl, which implements them. The getters return
 * whatever the last setter stored, or null before any call.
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

public abstract class ItemOrderListPlayerBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, which matches the 0 handed to the base constructor below.
   */
  public static final int LOCAL_FIELD_COUNT;

  @Bindable
  public Order mOrder;

  @Bindable
  public OrderDisplayMode mDisplayMode;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemOrderListPlayerBinding(Object _bindingComponent, View _root,
      TextView currencyText, TextView titleText, TextView amountText, TextView timeText) {
    super(_bindingComponent, _root, 0);
    this.currencyText = currencyText;
    this.titleText = titleText;
    this.amountText = amountText;
    this.timeText = timeText;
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
  public static ItemOrderListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater never attaches, so bind receives the row view itself; the parent, if given,
    // only lends layout params.
    View view = inflater.inflate(R.layout.item_order_list_player, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOrderListPlayerBinding bind(@NonNull View view) {
    // Passes null for the DataBindingComponent; the Impl constructor maps the views and schedules
    // the first bind.
    return new ItemOrderListPlayerBindingImpl(view, null);
  }
}
