/*
 * Concrete data binding for the archived message row. It maps the layout into twenty-six slots,
 * holds one MessageCenterItem variable, and writes the item's sent time and user name into
 * dateText and nameText. setItem and invalidateAll set a dirty bit and schedule a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates both views if any
 * relevant bit is set. The view fields and mItem are inherited, and the base class receives the
 * slots through the constructor.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldetia.android.data.model.MessageCenterItem;
import com.caldetia.android.ui.binding.DateBindingAdapters;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public class ItemArchiveMessageBindingImpl extends ItemArchiveMessageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 marks a changed item and bit 0x2 marks a full invalidation. The constructor's
   * invalidateAll replaces the initial all-ones value.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 and 2 have no id entry here, so mapBindings fills them from the views' binding tags.
    // The constructor clears the tags on dateText and nameText afterwards.
    sViewsWithIds.put(R.id.item_message_slot3, 3);
    sViewsWithIds.put(R.id.item_message_slot4, 4);
    sViewsWithIds.put(R.id.item_message_slot5, 5);
    sViewsWithIds.put(R.id.item_message_slot6, 6);
    sViewsWithIds.put(R.id.item_message_slot7, 7);
    sViewsWithIds.put(R.id.item_message_slot8, 8);
    sViewsWithIds.put(R.id.hostOrderServiceIv, 9);
    sViewsWithIds.put(R.id.item_message_slot11, 10);
    sViewsWithIds.put(R.id.newUserIcon, 11);
    sViewsWithIds.put(R.id.valuableIcon, 12);
    sViewsWithIds.put(R.id.item_message_slot14, 13);
    sViewsWithIds.put(R.id.item_message_slot15, 14);
    sViewsWithIds.put(R.id.vipIcon, 15);
    sViewsWithIds.put(R.id.levelBadge, 16);
    sViewsWithIds.put(R.id.nobleIV, 17);
    sViewsWithIds.put(R.id.item_message_slot19, 18);
    sViewsWithIds.put(R.id.message_content, 19);
    sViewsWithIds.put(R.id.item_message_slot21, 20);
    sViewsWithIds.put(R.id.item_message_slot22, 21);
    sViewsWithIds.put(R.id.tv_new_order_des, 22);
    sViewsWithIds.put(R.id.item_message_slot24, 23);
    sViewsWithIds.put(R.id.item_message_slot25, 24);
    sViewsWithIds.put(R.id.tv_last_message_remind, 25);
  }

  public ItemArchiveMessageBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private ItemArchiveMessageBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[6], (LinearLayout) bindings[3], (FrameLayout) bindings[9], (ImageView) bindings[13], (ImageView) bindings[23], (ImageView) bindings[11], (ImageView) bindings[24], (ImageView) bindings[4], (ImageView) bindings[15], (ImageView) bindings[12], (AvatarBorderView) bindings[7], (AvatarBorderView) bindings[16], (LinearLayout) bindings[18], (TextView) bindings[19], (ImageView) bindings[14], (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[25], (TextView) bindings[22], (TextView) bindings[21], (FrameLayout) bindings[20], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.dateText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 9 is accepted and routed to setItem; any other id leaves state untouched
    // and returns false.
    if (9 == variableId) {
      setItem((MessageCenterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable MessageCenterItem Item) {
    // The field is written before the dirty bit, so the rebind that follows reads the new item.
    // notifyPropertyChanged then tells observers of id 9.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and reset inside the lock. A setItem that arrives during the update
    // therefore sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long itemMessageSentTimeMilli = 0;
    MessageCenterItem item = mItem;
    String itemUserName = null;

    // The mask 0x3 covers both bits: after setItem alone the flags are 0x1, after invalidateAll
    // they are 0x2, and either gives a nonzero result. With a null item the time stays 0 and the
    // name stays null, and those values are still written to the views.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.message_sent_time_milli
            itemMessageSentTimeMilli = item.getMessageSentTimeMilli();
            // read item.userName
            itemUserName = item.getUserName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        DateBindingAdapters.setMessageDate(this.dateText, itemMessageSentTimeMilli);
        TextViewBindingAdapter.setText(this.nameText, itemUserName);
    }
  }
}
