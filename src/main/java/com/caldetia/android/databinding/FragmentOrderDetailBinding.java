/*
 * Holds the order, its display mode and the action handler for the order detail screen, along with
 * the scroll view, refund button and toolbar that the Impl supplies. Each setter is abstract.
 * FragmentOrderDetailBindingImpl stores the value, flags it dirty, and later draws the included
 * order card and the refund button from all three. The getters only return what the setters last
 * stored.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.model.OrderDisplayMode;
import com.caldetia.android.ui.order.OrderActionHandler;

/**
 * Data binding for fragment_order_detail.xml: the order, its display mode and the action handler
 * that the order detail screen sets.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView orderDetailScrollview;

  @NonNull
  public final TextView refundButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Order mOrder;

  @Bindable
  protected OrderDisplayMode mDisplayMode;

  @Bindable
  protected OrderActionHandler mHandler;

  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView orderDetailScrollview, TextView refundButton, Toolbar toolbar) {
    // The Impl passes 0 here, since it observes no fields and reacts only to its setters.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetailScrollview = orderDetailScrollview;
    this.refundButton = refundButton;
    this.toolbar = toolbar;
  }

  public abstract void setOrder(@Nullable Order order);

  public abstract void setDisplayMode(@Nullable OrderDisplayMode displayMode);

  /**
   * The Impl's setVariable routes only the order and display mode ids, so the handler must be set
   * through this method.
   */
  public abstract void setHandler(@Nullable OrderActionHandler handler);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @Nullable
  public OrderDisplayMode getDisplayMode() {
    return mDisplayMode;
  }

  @Nullable
  public OrderActionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_order_detail, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    // Builds the Impl with a null binding component. Its constructor calls invalidateAll, so the
    // first rebind draws from whatever values have been set by then.
    return new FragmentOrderDetailBindingImpl(view, null);
  }
}
