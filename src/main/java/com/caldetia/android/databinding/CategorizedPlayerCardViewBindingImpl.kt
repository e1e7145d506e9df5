/*
 * Binds a PlayerSkillDetail to the skill level, nickname and intro text views of a player card,
 * and routes clicks on the root layout to a PlayerActionCallbacks. setPlayerSkill, setCallback and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * the bits under the lock and updates only the views those bits cover. Clicks pass through a
 * SkillClickHandler that holds this binding as its ClickCallback.
 */
package com.caldetia.android.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.SkillClickHandler
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.categorizedSkill.PlayerActionCallbacks
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.user.view.PlayerSkillAuthView
import com.caldetia.android.ui.view.SkillNameplateInfoView
import com.caldetia.android.ui.view.avatar.AvatarBorderView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Slot numbers in the casts match sViewsWithIds; for example slot 14 is R.id.lazy_layout, cast to
 * PriceView. Slots 1 to 3 have no id entry.
 */
class CategorizedPlayerCardViewBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : CategorizedPlayerCardViewBinding(bindingComponent, root, bindings[2] as TextView?,
        bindings[12] as ImageView?, bindings[11] as RelativeLayout?, bindings[5] as ImageView?, bindings[6] as SkillNameplateInfoView?, bindings[7] as ImageView?, bindings[22] as AvatarBorderView?, bindings[1] as TextView?, bindings[4] as RoundedImageView?, bindings[14] as PriceView?,
        bindings[10] as TextView?, bindings[9] as TextView?, bindings[3] as TextView?, bindings[21] as TextView?, bindings[13] as PlayerSkillAuthView?, bindings[18] as LottieAnimationView?, bindings[15] as RelativeLayout?, bindings[17] as ImageView?, bindings[19] as ProgressBar?),
        SkillClickHandler.ClickCallback{
    /**
     * The bits are 0x1 for a skill change, 0x2 for a callback change and 0x4 for full
     * invalidation; the initial -1 is overwritten with 0x4 in init.
     */
    var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout
    /**
     * The one listener created in init, attached to rootLayout only during full-invalidation
     * passes.
     */
    val mboundView21: SkillClickHandler?

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
            bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds))

    init {
        skillLevelText.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        nickText.tag = null
        introText.tag = null
        setRootTag(root)
        // Created before invalidateAll, so it exists when the first binding pass attaches it.
        mboundView21 = SkillClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * Only bit 0x2 is set, and executeBindings checks masks 0x5 and 0x4, so a callback change
     * updates no views; onClick reads the new callback when a click comes.
     */
    public override fun setCallback(callback: PlayerActionCallbacks?) {
        this.callback = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        super.notifyPropertyChanged(2)
        super.requestRebind()
    }
    /**
     * Bit 0x1 lies inside mask 0x5, so the next pass refreshes the text views but does not
     * re-attach the listener.
     */
    public override fun setPlayerSkill(playerSkill: PlayerSkillDetail?) {
        this.playerSkill = playerSkill
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        super.notifyPropertyChanged(11)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val playerSkill = this.playerSkill
        var playerSkillSkillLevelName: String? = null
        var playerSkillSkillIntro: String? = null
        // After setPlayerSkill the flags are 0x1, and 0x1 and 0x5 = 0x1, so the texts update.
        // After init the flags are 0x4, so both this check and the 0x4 check pass.
        if (dirtyFlags and 0x5L != 0L) {
            if (playerSkill != null) {
            playerSkillSkillIntro = playerSkill.skillIntro
            playerSkillSkillLevelName = playerSkill.skillLevelName
            }
        }
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(skillLevelText, playerSkillSkillLevelName)
            // The nickname is written only when a skill is present, so a null playerSkill clears
            // the level and intro but leaves the previous nickname shown.
            if (playerSkill != null){
            nickText.setText(playerSkill.nick)
            }
            TextViewBindingAdapter.setText(introText, playerSkillSkillIntro)
        }
        if (dirtyFlags and 0x4L != 0L) {
            rootLayout.setOnClickListener(mboundView21)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Assigns 0x4 and drops any pending 0x1 or 0x2, but 0x4 passes both masks, so all texts and
     * the listener are refreshed anyway.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        super.requestRebind()
    }
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    /**
     * Id 11 sets the skill and id 2 the callback, matching the ids each setter passes to
     * notifyPropertyChanged; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        if (11 == variableId) {
            setPlayerSkill(variable as PlayerSkillDetail?)
        }
        else if (2 == variableId) {
            setCallback(variable as PlayerActionCallbacks?)
        }
        else {
            return false
        }
        return true
    }
    /**
     * Reads callback and playerSkill at click time, so the latest values set are used. A click
     * does nothing while callback or playerSkill is null.
     */
    override fun onClick(position: Int) {
        val callback: PlayerActionCallbacks? = this.callback
        val playerSkill: PlayerSkillDetail? = this.playerSkill
        if (callback != null && playerSkill != null) {
            callback.clickListener.invoke(playerSkill)
        }
    }
    /**
     * Maps layout view ids to bindings slots 4 to 22 for mapBindings; slots 0 to 3 are read
     * directly.
     */
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.skill_price, 4)
            sViewsWithIds.put(R.id.page_layout, 5)
            sViewsWithIds.put(R.id.online_indicator, 6)
            sViewsWithIds.put(R.id.skill_detail_image, 7)
            sViewsWithIds.put(R.id.skill_decorate_status1, 8)
            sViewsWithIds.put(R.id.skill_decorate_image1, 9)
            sViewsWithIds.put(R.id.skill_decorate_status2, 10)
            sViewsWithIds.put(R.id.play_with_me_layout, 11)
            sViewsWithIds.put(R.id.info_layout, 12)
            sViewsWithIds.put(R.id.show_live, 13)
            sViewsWithIds.put(R.id.lazy_layout, 14)
            sViewsWithIds.put(R.id.body_layout, 15)
            sViewsWithIds.put(R.id.place_layout, 16)
            sViewsWithIds.put(R.id.place_icon, 17)
            sViewsWithIds.put(R.id.place_lottie, 18)
            sViewsWithIds.put(R.id.place_loading, 19)
            sViewsWithIds.put(R.id.place_text, 20)
            sViewsWithIds.put(R.id.categorized_player_card_view_slot21, 21)
            sViewsWithIds.put(R.id.avatarBorder, 22)
        }
    }
}
