/*
 * Binds a PlayerSkillDetail and a SkillPlayerClickListener to a player card and sends taps on the
 * card to that listener. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, and updates only the
 * views whose inputs changed. Bit 0x1 stands for the player, 0x2 for the listener and 0x4 for a
 * full refresh. The listener is read only when a click arrives, so swapping it never requires a
 * view update.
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
import com.caldetia.android.ui.categorizedSkill.SkillPlayerClickListener
import com.caldetia.android.ui.discount.PriceView
import com.makeramen.roundedimageview.RoundedImageView

open class CategorizedPlayerCardView2BindingImpl : CategorizedPlayerCardView2Binding,
    ClickHandler.Listener {

    /**
     * Click handler created with this listener and source id 1. executeBindings attaches it to the
     * root layout, and taps come back through onClick.
     */
    @Nullable
    val mCallback12: ClickHandler

    // views
    @NonNull
    val mboundView0: RelativeLayout

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x4,
     * which executeBindings treats as "rebind everything".
     */
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a 20-slot array, one slot for each index from 0 to 19. Views listed in
     * sViewsWithIds are placed by their id and the rest by their view tags.
     */
    constructor(
        @NonNull root: View, @Nullable bindingComponent: DataBindingComponent?
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            20,
            null,
            sViewsWithIds
        )
    )

    /**
     * Passes the typed views to the superclass in the order its constructor expects. A slot
     * holding the wrong view type fails its cast here, at construction time.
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
        bindings[10] as RelativeLayout?,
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
        // The root RelativeLayout is kept in its own field because it is the view that receives
        // the click handler.
        this.mboundView0 = bindings[0] as RelativeLayout
        // Clears the tag on each bound view once the views have been located.
        this.mboundView0.setTag(null)
        skillLevelText.setTag(null)
        playerView.setTag(null)
        skillIntroText.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        // listeners
        mCallback12 = ClickHandler(this, 1)
        // Runs last so the first binding pass finds every field, including the click handler,
        // already assigned.
        invalidateAll()
    }

    /**
     * Stays true while any dirty bit is still waiting for executeBindings.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x4 and drops any other bits. Both masks in executeBindings include 0x4, so the next
     * pass rebinds the texts, the player view and the click handler.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * value was not taken. The ids here must match the ones the setters pass to
     * notifyPropertyChanged.
     */
    final override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            12 -> {
                setPlayer(variable as PlayerSkillDetail?)
            }

            2 -> {
                setClickListener(variable as SkillPlayerClickListener?)
            }

            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Sets bit 0x1, which falls inside the 0x5 mask. The next pass therefore refreshes the two
     * texts and the player view, but does not touch the click handler.
     */
    final override fun setPlayer(@Nullable player: PlayerSkillDetail?) {
        this.player = player
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Sets only bit 0x2, which no mask in executeBindings tests. With flags of 0x2, the pass
     * updates nothing: 0x2 and 0x5 is 0, and 0x2 and 0x4 is 0. The new listener is picked up at
     * the next click.
     */
    final override fun setClickListener(@Nullable clickListener: SkillPlayerClickListener?) {
        this.playerClickListener = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * This binding tracks no observable fields, so a field change never triggers a rebind.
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets a fresh bit, and that bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangStringPlayerSkillDetailSkillIntro: String? = null
        var javaLangStringPlayerSkillDetailSkillLevelName: String? = null
        // Reads the player once so every view in this pass is fed the same object.
        val playerDynamicSkillDanJian = this.player

        if ((dirtyFlags and 0x5L) != 0L) {
            // A null player leaves both strings null, which clears both texts. The player view
            // still receives the null player.
            if (playerDynamicSkillDanJian != null) {
                // read player.skillLevelName
                javaLangStringPlayerSkillDetailSkillLevelName =
                    playerDynamicSkillDanJian.skillLevelName
                // read player.skillIntro
                javaLangStringPlayerSkillDetailSkillIntro = playerDynamicSkillDanJian.skillIntro
            }
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(
                this.skillLevelText, javaLangStringPlayerSkillDetailSkillLevelName
            )
            PlayerBindingAdapters.bindPlayerDetails(this.playerView, playerDynamicSkillDanJian)
            TextViewBindingAdapter.setText(
                this.skillIntroText, javaLangStringPlayerSkillDetailSkillIntro
            )
        }
        // Only a full refresh attaches the handler. Because it is the same handler each time,
        // later passes skip this step.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback12)
        }
    }

    // callback impls
    final override fun onClick(sourceId: Int) {
        // sourceId is ignored because the layout has only one clickable view. With no listener
        // set, the tap is dropped. With a listener set, the player must be non-null, or the !!
        // throws.
        val clickListener = this.playerClickListener
        val callbackArg_0 = this.player
        if (clickListener != null) {
            clickListener.onClickSkill(callbackArg_0!!)
        }
    }

    companion object {
        /**
         * Maps layout view ids to their slots in the bindings array. Slots 0 to 3 are not listed
         * here; those views are the ones whose tags the constructor clears.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Filled once when the class loads and shared by every instance.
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
        }
    }
}
