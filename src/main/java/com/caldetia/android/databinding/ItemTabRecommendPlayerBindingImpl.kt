/*
 * Shows a PlayerSkillDetail as a name and a detail line in a tab item and forwards taps on the
 * inner RelativeLayout to a RecommendPlayerItem. Setting the detail marks bit 0x1, setting the
 * item marks 0x2, and invalidateAll marks 0x4. executeBindings clears the bits under the lock,
 * hands the detail to the two adapter methods when 0x1 or 0x4 is set, and attaches the click
 * handler only on 0x4. The item is read only at click time.
 */
package com.caldetia.android.databinding

import com.caldetia.android.R
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.PlayerBindingAdapters
import callback.ClickHandler
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.discount.ListPriceView
import com.caldetia.android.ui.home.adapter.RecommendPlayerItem

open class ItemTabRecommendPlayerBindingImpl : ItemTabRecommendPlayerBinding, ClickHandler.Listener {

    /**
     * Handler with source id 1, placed on the inner RelativeLayout in slot 1.
     */
    @Nullable
    val mCallback5: ClickHandler

    // views
    @NonNull
    val mboundView1: RelativeLayout

    var mDirtyFlags: Long = -1

    /**
     * 16 slots hold indices 0 to 15. The price view is in slot 15, the highest.
     */
    constructor(
        @NonNull root: View, @Nullable bindingComponent: DataBindingComponent?
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            16,
            null,
            sViewsWithIds
        )
    )

    /**
     * The superclass receives the views in its own parameter order, each cast to the type it
     * expects.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[9] as LottieAnimationView?,
        bindings[2] as TextView?,
        bindings[14] as ImageView?,
        bindings[5] as ImageView?,
        bindings[3] as TextView?,
        bindings[4] as ImageView?,
        bindings[15] as ListPriceView?,
        bindings[12] as TextView?,
        bindings[11] as TextView?,
        bindings[7] as ImageView?,
        bindings[6] as RelativeLayout?,
        bindings[8] as ProgressBar?
    ) {
        // The inner RelativeLayout gets its own field because it takes the click handler.
        this.mboundView1 = bindings[1] as RelativeLayout
        this.mboundView1.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        nameText.setTag(null)
        statusText.setTag(null)
        // Registers this binding on the root view so it can be retrieved from there.
        setRootTag(root)
        // listeners
        mCallback5 = ClickHandler(this, 1)
        // Comes after the handler exists, so the first pass can attach it.
        invalidateAll()
    }

    /**
     * Reports true until a pass has cleared every bit.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Overwrites the flags with 0x4 so the next pass redoes both texts and the handler.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Ids other than the two handled here return false and leave the binding unchanged.
     */
    final override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            12 -> {
                setPlayerSkillDetail(variable as PlayerSkillDetail?)
            }

            2 -> {
                setAdapterItem(variable as RecommendPlayerItem?)
            }

            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x1 passes the 0x5 test, so the name and detail text refresh on the next pass.
     */
    final override fun setPlayerSkillDetail(@Nullable playerSkillDetail: PlayerSkillDetail?) {
        this.playerSkillDetail = playerSkillDetail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Bit 0x2 is tested by neither mask, so swapping the item causes no view work.
     */
    final override fun setAdapterItem(@Nullable clickListener: RecommendPlayerItem?) {
        this.adapterItem = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Returns false for every change because no observable fields are tracked.
     */
    public final override fun onFieldChange(
        localFieldId: Int,
        objectx: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Clearing inside the lock means a bit set during the view updates is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The detail is read from the field twice. A null detail is passed as-is to both adapter
        // methods.
        if ((dirtyFlags and 0x5L) != 0L) {
            PlayerBindingAdapters.bindPlayerName(this.nameText, this.playerSkillDetail)
            PlayerBindingAdapters.bindPlayerDetails(this.statusText, this.playerSkillDetail)
        }
        // Attaching the handler happens only on a full refresh, because the handler never changes.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback5)
        }
    }

    // callback impls
    final override fun onClick(sourceId: Int) {
        // Without an item the tap is ignored. With an item set, the detail must be non-null, or
        // the !! throws.
        val clickListener = this.adapterItem
        val callbackArg_0 = this.playerSkillDetail
        if (clickListener != null) {
            clickListener.onClickRecommendPlayer(callbackArg_0!!)
        }
    }

    companion object {
        /**
         * Slots 4 to 15 are found by view id. Slots 0 to 3 are located through view tags.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Filled once when the class loads and shared across all instances.
         */
        init {
            sViewsWithIds.put(R.id.item_recommend_player2_slot4, 4)
            sViewsWithIds.put(R.id.item_recommend_player2_slot6, 5)
            sViewsWithIds.put(R.id.item_recommend_player2_slot13, 6)
            sViewsWithIds.put(R.id.item_tab_player_slot7, 7)
            sViewsWithIds.put(R.id.item_tab_player_slot8, 8)
            sViewsWithIds.put(R.id.item_tab_player_slot9, 9)
            sViewsWithIds.put(R.id.item_recommend_player2_slot7, 10)
            sViewsWithIds.put(R.id.item_recommend_player2_slot8, 11)
            sViewsWithIds.put(R.id.item_recommend_player2_slot9, 12)
            sViewsWithIds.put(R.id.item_recommend_player2_slot10, 13)
            sViewsWithIds.put(R.id.item_recommend_player2_slot11, 14)
            sViewsWithIds.put(R.id.price, 15)
        }
    }
}
