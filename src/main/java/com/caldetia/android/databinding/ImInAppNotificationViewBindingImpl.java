/*
 * Concrete binding for the in-app notification layout. It maps the view tree into seven slots and
 * assigns them to the base fields. It has no variables or expressions to evaluate, so a rebind
 * only clears its dirty flag.
 */
package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.R;
import com.google.android.material.card.MaterialCardView;

public class ImInAppNotificationViewBindingImpl extends ImInAppNotificationViewBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1, so the
   * binding reads as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    // Each entry maps a view id to a slot in the array that mapBindings fills, and slot 0 is the
    // root LinearLayout. For example, the view with id message lands in slot 5 and becomes
    // titleText, and the view with id name lands in slot 6 and becomes subtitleText.
    sViewsWithIds.put(R.id.imNotificationSpace, 1);
    sViewsWithIds.put(R.id.im_in_app_notification_container, 2);
    sViewsWithIds.put(R.id.im_in_app_notification_view_slot3, 3);
    sViewsWithIds.put(R.id.notificationIcon, 4);
    sViewsWithIds.put(R.id.message, 5);
    sViewsWithIds.put(R.id.name, 6);
  }

  public ImInAppNotificationViewBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ImInAppNotificationViewBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[4], (MaterialCardView) bindings[2], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs before the first
    // frame.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
