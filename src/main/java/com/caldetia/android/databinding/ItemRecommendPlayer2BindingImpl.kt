/*
 * Shows a PlayerSkillDetail in a recommended-player item and reports taps on the item to a
 * RecommendPlayerItem. The two setters mark bit 0x1 for the detail and 0x2 for the adapter item,
 * and invalidateAll marks 0x4. executeBindings clears those bits under the lock and rebinds the
 * name, details and intro text when bit 0x1 or 0x4 is set. It attaches the click handler only on a
 * full refresh. The adapter item is read only inside onClick, so changing it does not redraw the
 * views.
 */
package com.caldetia.android.databinding

import com.caldetia.android.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.PlayerBindingAdapters
import callback.ClickHandler
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.home.adapter.RecommendPlayerItem
import com.makeramen.roundedimageview.RoundedImageView

open class ItemRecommendPlayer2BindingImpl : ItemRecommendPlayer2Binding, ClickHandler.Listener {

    /**
     * Click handler created with this listener and source id 1. It is set on the root
     * RelativeLayout during the first full pass.
     */
    @Nullable
    val mCallback1: ClickHandler

    // views
    @NonNull
    val mboundView0: RelativeLayout

    /**
     * All bits are set at first, then the constructor's call to invalidateAll narrows the value to
     * 0x4.
     */
    var mDirtyFlags: Long = -1

    /**
     * The slot count of 22 is the highest slot, 21, plus one. sViewsWithIds supplies the slots
     * from 4 to 21.
     */
    constructor(
        @NonNull root: View, @Nullable bindingComponent: DataBindingComponent?
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            22,
            null,
            sViewsWithIds
        )
    )

    /**
     * Casts each slot to the view type the superclass constructor expects at that position. A
     * layout whose view types do not match fails here.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[2] as TextView?,
        bindings[11] as ImageView?,
        bindings[21] as TextView?,
        bindings[20] as TextView?,
        bindings[5] as ImageView?,
        bindings[6] as ImageView?,
        bindings[1] as TextView?,
        bindings[4] as RoundedImageView?,
        bindings[12] as PriceView?,
        bindings[9] as TextView?,
        bindings[8] as TextView?,
        bindings[3] as TextView?,
        bindings[19] as TextView?,
        bindings[16] as LottieAnimationView?,
        bindings[13] as RelativeLayout?,
        bindings[15] as ImageView?,
        bindings[17] as ProgressBar?
    ) {
        this.mboundView0 = bindings[0] as RelativeLayout
        // Clears the tags on the root and the three text views once the views are located.
        this.mboundView0.setTag(null)
        nameText.setTag(null)
        priceLabelText.setTag(null)
        statusText.setTag(null)
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root)
        // listeners
        mCallback1 = ClickHandler(this, 1)
        // Comes after the handler is created so the first pass can attach the handler.
        invalidateAll()
    }

    /**
     * True from construction until a pass clears the flags, and again after each setter call.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Overwrites the flags with 0x4. Both tests in executeBindings accept this bit, so everything
     * is rebound.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Accepts two variable ids and returns false for any other, leaving that variable unset.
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
     * The 0x1 bit passes the 0x5 test. For example, flags of 0x1 give 0x1 and 0x5 equals 1, so the
     * texts refresh, while 0x1 and 0x4 equals 0, so the handler is left alone.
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
     * Bit 0x2 matches neither mask, so a pass that sees only this change does no view work.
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
     * Always returns false because this binding watches no observable fields.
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
        // Copy and reset happen together under the lock, so bits set by another thread while the
        // views update are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangStringPlayerSkillDetailSkillIntro: String? = null
        // Kept in a local variable so every view in this pass reads the same detail object.
        val playerDynamicSkillDanJian = this.playerSkillDetail

        if ((dirtyFlags and 0x5L) != 0L) {
            // Without a detail, the intro text is cleared, and both adapter methods still receive
            // the null.
            if (playerDynamicSkillDanJian != null) {
                // read player.skillIntro
                javaLangStringPlayerSkillDetailSkillIntro = playerDynamicSkillDanJian.skillIntro
            }
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            PlayerBindingAdapters.bindPlayerName(this.nameText, playerDynamicSkillDanJian)
            PlayerBindingAdapters.bindPlayerDetails(this.priceLabelText, playerDynamicSkillDanJian)
            TextViewBindingAdapter.setText(this.statusText, javaLangStringPlayerSkillDetailSkillIntro)
        }
        // The handler never changes, so it is attached only when a full refresh is requested.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback1)
        }
    }

    // callback impls
    final override fun onClick(sourceId: Int) {
        // Clicks are dropped while no adapter item is set. Once an item is set, the detail must be
        // non-null before a tap, or the !! throws.
        val clickListener = this.adapterItem
        val callbackArg_0 = this.playerSkillDetail
        if (clickListener != null) {
            clickListener.onClickRecommendPlayer(callbackArg_0!!)
        }
    }

    companion object {
        /**
         * View ids placed by id into slots 4 to 21. Lower slots are located through tags on the
         * views.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Runs once per class load, so every instance shares one table.
         */
        init {
            sViewsWithIds.put(R.id.item_recommend_player2_slot4, 4)
            sViewsWithIds.put(R.id.imageView1, 5)
            sViewsWithIds.put(R.id.item_recommend_player2_slot6, 6)
            sViewsWithIds.put(R.id.item_recommend_player2_slot7, 7)
            sViewsWithIds.put(R.id.item_recommend_player2_slot8, 8)
            sViewsWithIds.put(R.id.item_recommend_player2_slot9, 9)
            sViewsWithIds.put(R.id.item_recommend_player2_slot10, 10)
            sViewsWithIds.put(R.id.item_recommend_player2_slot11, 11)
            sViewsWithIds.put(R.id.price, 12)
            sViewsWithIds.put(R.id.item_recommend_player2_slot13, 13)
            sViewsWithIds.put(R.id.item_recommend_player2_slot14, 14)
            sViewsWithIds.put(R.id.item_recommend_player2_slot15, 15)
            sViewsWithIds.put(R.id.item_recommend_player2_slot16, 16)
            sViewsWithIds.put(R.id.item_recommend_player2_slot17, 17)
            sViewsWithIds.put(R.id.item_recommend_player2_slot18, 18)
            sViewsWithIds.put(R.id.mysteryManLayout, 19)
            sViewsWithIds.put(R.id.group_bottom, 20)
            sViewsWithIds.put(R.id.group_add, 21)
        }
    }
}
