/*
 * Binds a PlayerSkillDetail and a SkillPlayerClickListener to a tab player item. The skill level
 * text and the player view come from the player, and taps go to the listener. Here the listener
 * uses bit 0x1 and the player uses 0x2, so executeBindings tests 0x6 (player or full refresh)
 * before touching views. The click handler sits on the inner RelativeLayout in slot 1, not on the
 * FrameLayout in slot 0.
 */
package com.caldetia.android.databinding

import com.caldetia.android.R
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.caldetia.android.ui.categorizedSkill.SkillPlayerClickListener
import com.caldetia.android.ui.discount.ListPriceView

open class ItemTabPlayerBindingImpl : ItemTabPlayerBinding, ClickHandler.Listener {

    /**
     * Handler with source id 1, attached to the inner RelativeLayout rather than to the root.
     */
    @Nullable
    val mCallback5: ClickHandler

    // views
    @NonNull
    val mboundView1: RelativeLayout

    var mDirtyFlags: Long = -1

    /**
     * 15 slots cover indices 0 to 14. Slot 14, the highest, holds the price view.
     */
    constructor(
        @NonNull root: View, @Nullable bindingComponent: DataBindingComponent?
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            15,
            null,
            sViewsWithIds
        )
    )

    /**
     * Slot order follows the superclass constructor's parameters, not the slot numbers.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[9] as LottieAnimationView?,
        bindings[12] as TextView?,
        bindings[11] as TextView?,
        bindings[3] as TextView?,
        bindings[13] as LinearLayout?,
        bindings[5] as ImageView?,
        bindings[2] as TextView?,
        bindings[4] as ImageView?,
        bindings[14] as ListPriceView?,
        bindings[7] as ImageView?,
        bindings[6] as RelativeLayout?,
        bindings[8] as ProgressBar?
    ) {
        // The inner RelativeLayout is kept in a field because the click handler goes on it.
        this.mboundView1 = bindings[1] as RelativeLayout
        this.mboundView1.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        skillLevelText.setTag(null)
        playerView.setTag(null)
        // Lets the binding be looked up from its root view.
        setRootTag(root)
        // listeners
        mCallback5 = ClickHandler(this, 1)
        // Called last so the handler already exists when the first pass runs.
        invalidateAll()
    }

    /**
     * Any nonzero bit means a pass is still owed.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces all flags with 0x4, which both tests in executeBindings include.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Variable ids here differ from the ones in the sibling bindings. Each id must match what its
     * setter passes to notifyPropertyChanged.
     */
    final override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 -> {
                setClickListener(variable as SkillPlayerClickListener?)
            }

            11 -> {
                setPlayer(variable as PlayerSkillDetail?)
            }

            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x1 falls outside both 0x6 and 0x4, so a listener change alone leaves the views
     * untouched.
     */
    final override fun setClickListener(@Nullable clickListener: SkillPlayerClickListener?) {
        this.playerClickListener = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x2 is inside 0x6. For example, flags of 0x2 give 0x2 and 0x6 equals 2, so the text and
     * player view refresh, while 0x2 and 0x4 equals 0, so the handler stays as it is.
     */
    final override fun setPlayer(@Nullable player: PlayerSkillDetail?) {
        this.player = player
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * No observable fields are watched, so every field change is ignored.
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
        // Reading and zeroing the flags under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangStringPlayerSkillDetailSkillLevelName: String? = null
        val playerDynamicSkillLevelName = this.player

        if ((dirtyFlags and 0x6L) != 0L) {

            // A null player clears the level text and passes null to the player view.
            if (playerDynamicSkillLevelName != null) {
                // read player.skillLevelName
                javaLangStringPlayerSkillDetailSkillLevelName = playerDynamicSkillLevelName.skillLevelName
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.skillLevelText, javaLangStringPlayerSkillDetailSkillLevelName)
            PlayerBindingAdapters.bindPlayerDetails(this.playerView, playerDynamicSkillLevelName)
        }
        // Only a full refresh sets the handler, since it is the same object every time.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback5)
        }
    }

    // callback impls
    final override fun onClick(sourceId: Int) {
        // sourceId is not checked. A tap with a listener set needs a non-null player, or the !!
        // throws.
        val clickListener = this.playerClickListener
        val callbackArg_0 = this.player
        if (clickListener != null) {
            clickListener.onClickSkill(callbackArg_0!!)
        }
    }

    companion object {
        /**
         * Slots 4 to 14 are placed by view id. Slots 0 to 3 come from tagged views.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Built once per class load and shared by every instance.
         */
        init {
            sViewsWithIds.put(R.id.item_recommend_player2_slot4, 4)
            sViewsWithIds.put(R.id.item_recommend_player2_slot6, 5)
            sViewsWithIds.put(R.id.item_recommend_player2_slot13, 6)
            sViewsWithIds.put(R.id.item_tab_player_slot7, 7)
            sViewsWithIds.put(R.id.item_tab_player_slot8, 8)
            sViewsWithIds.put(R.id.item_tab_player_slot9, 9)
            sViewsWithIds.put(R.id.item_recommend_player2_slot7, 10)
            sViewsWithIds.put(R.id.item_tab_player_slot11, 11)
            sViewsWithIds.put(R.id.item_tab_player_slot12, 12)
            sViewsWithIds.put(R.id.img_new_first_close, 13)
            sViewsWithIds.put(R.id.price, 14)
        }
    }
}
