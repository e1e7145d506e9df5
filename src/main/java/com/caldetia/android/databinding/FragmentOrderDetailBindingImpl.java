package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.model.OrderDisplayMode;
import com.caldetia.android.data.model.OrderStatus;
import com.caldetia.android.ui.order.OrderActionHandler;

/**
 * Draws the order on the detail screen: the order's card (the included item_order_list, as the
 * order lists show it) and the button of the refund action that OrderActionHandler.onClickRefound
 * takes for the order's status on this side (the buyer's cancel or refund request or the rating of
 * a completed order, the player's refusal of the order or of a refund request).
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The card is included in the scroll view's column (binding_3) at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(3, new String[] {"item_order_list"}, new int[] {4},
        new int[] {R.layout.item_order_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.orderDetailScrollview, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.refundButton, 5);
  }

  @NonNull
  private final ItemOrderListBinding mboundView4;

  /** Bit 0x1 order, 0x2 display mode, 0x4 handler, 0x8 a full rebind. */
  private long mDirtyFlags = -1L;

  public FragmentOrderDetailBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (NestedScrollView) bindings[1], (TextView) bindings[5],
        (Toolbar) bindings[2]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[3]).setTag(null);
    this.mboundView4 = (ItemOrderListBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return mboundView4.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids as in DataBinderMapperImpl's InnerBrLookup: 5 displayMode, 10 order.
    if (10 == variableId) {
      setOrder((Order) variable);
    } else if (5 == variableId) {
      setDisplayMode((OrderDisplayMode) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setOrder(@Nullable Order order) {
    this.mOrder = order;
    markDirty(0x1L, 10);
  }

  @Override
  public void setDisplayMode(@Nullable OrderDisplayMode displayMode) {
    this.mDisplayMode = displayMode;
    markDirty(0x2L, 5);
  }

  @Override
  public void setHandler(@Nullable OrderActionHandler handler) {
    this.mHandler = handler;
    markDirty(0x4L, 0);
  }

  private void markDirty(long flag, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Order order = mOrder;
    OrderDisplayMode displayMode = mDisplayMode;
    OrderActionHandler handler = mHandler;
    if ((dirtyFlags & 0xbL) != 0) {
      mboundView4.setOrder(order);
      mboundView4.setDisplayMode(displayMode);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      boolean paid = displayMode == OrderDisplayMode.PAID_ORDER_DISPALY_MODE;
      int status = order == null ? -1 : order.getMainStatus();
      int answered = paid ? OrderStatus.ONGOING.getValue() : OrderStatus.REQUESTED_WIRTHDRAW.getValue();
      // A buyer's completed order offers its rating: the form, or the rating given.
      boolean rated = paid && status == OrderStatus.COMPLETED.getValue();
      boolean offered = displayMode != null
          && (status == OrderStatus.WAITING_TO_ACCEPT.getValue() || status == answered || rated);
      refundButton.setVisibility(offered ? View.VISIBLE : View.GONE);
      refundButton.setText(rated ? (order.getCommented() ? R.string.order_view_rating : R.string.rate_order)
          : paid ? R.string.order_service_progress_refund_btn : R.string.reject_btn);
      refundButton.setOnClickListener(offered && handler != null
          ? v -> handler.onClickRefound(order, displayMode) : null);
    }
    executeBindingsOn(mboundView4);
  }
}
