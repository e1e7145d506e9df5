/*
 * Concrete binding for item_home_ad_banner with no variables and no expressions, so a binding pass
 * only clears the dirty flag. The public constructor maps the views with mapBindings, and the
 * private one unpacks them into the parent's fields. The root is then tagged and a first rebind
 * requested.
 */
package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemHomeAdBannerBindingImpl extends ItemHomeAdBannerBinding {
  /**
   * Maps bannerImage's id to slot 1 of the array mapBindings fills; slot 0 is read back as the
   * FrameLayout root.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, which is non-zero, so hasPendingBindings reports true before executeBindings
   * first runs; invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.bannerImage, 1);
  }

  public ItemHomeAdBannerBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent) {
    // 2 is the size of the bindings array: slot 0 for the root container, slot 1 for bannerImage.
    this(_root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, viewIdMap));
  }

  // Receives the views found by mapBindings, so the lookup runs only once
  private ItemHomeAdBannerBindingImpl(View _root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, _root, (RoundedImageView) bindings[1], (FrameLayout) bindings[0]);
    // Clears the container's tag after mapBindings has finished with the tree.
    this.containerLayout.setTag(null);
    // Links _root to this binding so the binding can be found again from the view.
    setRootTag(_root);
    // Marks the binding dirty and requests a rebind, so executeBindings is scheduled for the new
    // instance.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Writes to dirtyFlags hold this lock, the same monitor that hasPendingBindings and
    // executeBindings use.
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores nothing: there is no variable for any id to set.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable fields are tracked, so no field change triggers a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only resets the dirty flag; there are no values to apply to the views.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
