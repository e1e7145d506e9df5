/*
 * Concrete data binding for view_global_match_invite that maps the layout's views into an array
 * and hands three of them to the abstract base. sViewsWithIds pairs view ids with array slots, and
 * mapBindings fills a seven-slot array from the root, slot 0 being the root LinearLayout. The
 * class holds no variables, so setVariable, onFieldChange and executeBindings do no view work.
 * mDirtyFlags only records that a rebind was requested.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public class ViewGlobalMatchInviteBindingImpl extends ViewGlobalMatchInviteBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 index into the array built by mapBindings; the constructor takes slot 1 as
    // outLineView, 6 as inviteBtn and 5 as titleTxt.
    sViewsWithIds.put(R.id.imNotificationSpace, 1);
    sViewsWithIds.put(R.id.matchingSVGAImageView, 2);
    sViewsWithIds.put(R.id.tv_des, 3);
    sViewsWithIds.put(R.id.view_global_match_invite_slot4, 4);
    sViewsWithIds.put(R.id.tv_neglect, 5);
    sViewsWithIds.put(R.id.tv_join_match, 6);
  }

  public ViewGlobalMatchInviteBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 7 is the array size: slot 0 for the root plus the six id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ViewGlobalMatchInviteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    // Views without a field are only checked for their expected types
    LinearLayout infoLayout = (LinearLayout) bindings[4];
    SVGAImageView svgaImageView = (SVGAImageView) bindings[2];
    TextView textView = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag, so the binding can later be retrieved from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so executing only clears the dirty bits.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, as there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as the writes, so a concurrent invalidateAll or executeBindings
      // is seen consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Field initializers run after the base constructor returns, so this all-ones value is replaced
   * by invalidateAll's 1 before the constructor finishes; executeBindings later resets it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
