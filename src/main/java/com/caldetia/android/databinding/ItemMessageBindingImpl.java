/*
 * Data-binding implementation for an item that shows one MessageCenterItem. setInfo or setVariable
 * stores the item and marks it dirty; executeBindings later copies its sent time into timeText and
 * its user name into nameText. Views are located once in the constructor through mapBindings,
 * using sViewsWithIds for ids and a 26-slot array whose indexes match the superclass constructor's
 * arguments. mDirtyFlags, guarded by synchronized(this), records which inputs changed since the
 * last executeBindings.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 do not come from this
     * map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_message_slot3, 3);
        sViewsWithIds.put(R.id.item_message_slot4, 4);
        sViewsWithIds.put(R.id.item_message_slot5, 5);
        sViewsWithIds.put(R.id.item_message_slot6, 6);
        sViewsWithIds.put(R.id.item_message_slot7, 7);
        sViewsWithIds.put(R.id.item_message_slot8, 8);
        sViewsWithIds.put(R.id.hostOrderServiceIv, 9);
        sViewsWithIds.put(R.id.item_message_slot10, 10);
        sViewsWithIds.put(R.id.item_message_slot11, 11);
        sViewsWithIds.put(R.id.newUserIcon, 12);
        sViewsWithIds.put(R.id.valuableIcon, 13);
        sViewsWithIds.put(R.id.item_message_slot14, 14);
        sViewsWithIds.put(R.id.item_message_slot15, 15);
        sViewsWithIds.put(R.id.vipIcon, 16);
        sViewsWithIds.put(R.id.levelBadge, 17);
        sViewsWithIds.put(R.id.nobleIV, 18);
        sViewsWithIds.put(R.id.item_message_slot19, 19);
        sViewsWithIds.put(R.id.message_content, 20);
        sViewsWithIds.put(R.id.item_message_slot21, 21);
        sViewsWithIds.put(R.id.item_message_slot22, 22);
        sViewsWithIds.put(R.id.tv_new_order_des, 23);
        sViewsWithIds.put(R.id.item_message_slot24, 24);
        sViewsWithIds.put(R.id.item_message_slot25, 25);
    }

    /**
     * mapBindings fills a 26-element array (slots 0 to 25) with the views found under root; null
     * is passed for include layouts, so none are mapped.
     */
    public ItemMessageBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to the type of the matching superclass parameter, so a view of
     * another type in that slot throws ClassCastException.
     */
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.caldetia.android.ui.view.avatar.AvatarBorderView) bindings[7]
            , (com.caldetia.android.ui.view.avatar.AvatarBorderView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags on the root and on the two text views that executeBindings writes to are cleared
        // once mapping is done.
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes initial values into both
        // text views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x2 alone still passes the 0x3 mask in
                // executeBindings, so both bound views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (9 == variableId) {
            setInfo((com.caldetia.android.data.model.MessageCenterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInfo(@Nullable com.caldetia.android.data.model.MessageCenterItem updateInfo) {
        this.info = updateInfo;
        synchronized(this) {
            // For example, right after construction the flags are 0x2; setInfo makes them 0x3, and
            // the next executeBindings reads both fields of the item.
            mDirtyFlags |= 0x1L;
        }
        // Property id 9 is the same id setVariable accepts, so listeners hear of the change before
        // the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field change for any id, which leaves setInfo and invalidateAll as the ways
        // this class marks itself dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setInfo on another thread during
        // binding sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long messageSentTimeMilli = 0;
        java.lang.String userName = null;
        com.caldetia.android.data.model.MessageCenterItem info = this.info;

        // When info is null, messageSentTimeMilli stays 0 and userName stays null, and those
        // defaults are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.messageSentTimeMilli
                    messageSentTimeMilli = info.getMessageSentTimeMilli();
                    // read info.userName
                    userName = info.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // timeText is filled by DateBindingAdapters.setMessageDate from the millisecond value,
            // and nameText by TextViewBindingAdapter.setText from the user name.
            com.caldetia.android.ui.binding.DateBindingAdapters.setMessageDate(this.timeText, messageSentTimeMilli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
