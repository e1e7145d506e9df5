package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.model.OrderDisplayMode;
import com.caldetia.android.ui.order.OrderActionHandler;

/**
 * Holds the order detail variables. The layout binds no expression to them, so executeBindings
 * only clears the dirty flags; the fragment fills the views itself.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.orderDetailScrollview, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  /** Bit 0x1 order, 0x2 display mode, 0x4 handler, 0x8 a full rebind. */
  private long mDirtyFlags = -1L;

  public FragmentOrderDetailBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (NestedScrollView) bindings[1], (Toolbar) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
