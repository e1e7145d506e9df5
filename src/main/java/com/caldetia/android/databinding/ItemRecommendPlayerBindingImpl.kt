/*
 * Binds a PlayerSkillDetail to a recommended-player item and passes taps on the item root to a
 * PlayerListenerSet. Setters record dirty bits under a lock and request a rebind. executeBindings
 * takes the bits and refreshes the name, nickname, intro and auth badge when a player change or
 * full rebind is pending. The click listener is attached on a full rebind and reads the listener
 * and player only when a tap arrives, so replacing either needs no new listener on the view.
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
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.home.adapter.PlayerListenerSet
import com.caldetia.android.ui.user.view.PlayerSkillAuthView
import com.caldetia.android.ui.view.SkillNameplateInfoView
import com.caldetia.android.ui.view.avatar.AvatarBorderView
import com.makeramen.roundedimageview.RoundedImageView
import callback.SkillClickHandler

/**
 * Implements ClickCallback so the SkillClickHandler built in init can call back into onClick.
 */
class ItemRecommendPlayerBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemRecommendPlayerBinding(component, view, os[2] as TextView, os[13] as ImageView, os[23] as TextView, os[22] as TextView, os[6] as ImageView, os[7] as SkillNameplateInfoView, os[8] as ImageView, os[24] as AvatarBorderView, os[1] as TextView, os[5] as RoundedImageView, os[14] as PriceView, os[11] as TextView, os[10] as TextView, os[4] as TextView, os[21] as TextView, os[18] as LottieAnimationView, os[15] as RelativeLayout, os[17] as ImageView, os[19] as ProgressBar), SkillClickHandler.ClickCallback{
    // bit 0: player, bit 1: listener, bit 2: full rebind
    var mDirtyFlags: Long = -1L
    /**
     * rootLayout, authView and clickCallback live here because the base class has no fields for
     * them. The first two come from os slots 0 and 3.
     */
    val rootLayout: ConstraintLayout
    val authView: PlayerSkillAuthView
    val clickCallback: SkillClickHandler

    /**
     * mapBindings fills a 25-slot array from layout tags plus the viewIdMap entries.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 25, null, viewIdMap)
    )

    /**
     * Clears the binding tags of the tagged views and ties the binding to the root. It then builds
     * the click handler with this binding as callback and source id 1, and schedules the first
     * full bind.
     */
    init {
        this.nameText.setTag(null)
        this.rootLayout = os[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.authView = os[3] as PlayerSkillAuthView
        this.authView.setTag(null)
        this.nickText.setTag(null)
        this.introText.setTag(null)
        setRootTag(view)
        // listeners
        clickCallback = SkillClickHandler(this, 1)
        invalidateAll()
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
     * Sets only bit 4. That bit attaches the click listener and, through mask 5, refreshes the
     * player views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Id 11 goes to player and id 2 goes to listener. Other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (11 == variableId) {
            setPlayer(variable as PlayerSkillDetail?)
        } else if (2 == variableId) {
            setListener(variable as PlayerListenerSet?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPlayer(player: PlayerSkillDetail?) {
        this.player = player
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * Bit 2 is in neither mask 5 nor mask 4, so changing only the listener updates no view.
     * onClick picks up the new listener on the next tap.
     */
    override fun setListener(listener: PlayerListenerSet?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * No observed fields, so a field change never marks anything dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        var playerSkillIntro : String? = null
        // Snapshot and clear under the lock, so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val player = this.player
        // Example: setPlayer alone gives flags 1, and 1 and 5 is 1, so the intro is read and the
        // texts update. Flags 2 give 0 and this is skipped.
        if(((dirtyFlags and 5L) != 0L)){
            if ((player != null)) {
                // read player.skillIntro
                playerSkillIntro = player.skillIntro
            }

        }
        if(((dirtyFlags and 5L) != 0L)){

        // nameText and nickText keep their previous text when player is null, whereas introText is
        // set to null below.
        if ((player != null)) {
            this@ItemRecommendPlayerBindingImpl.nameText.setText(player.skillName)
        }
        // authView is visible only when levelAuth is true. A null player or any other value hides
        // it with GONE.
        run { this@ItemRecommendPlayerBindingImpl.authView.setVisibility(if(player?.levelAuth == true)View.VISIBLE else View.GONE) }
        if ((player != null)) {
            this@ItemRecommendPlayerBindingImpl.nickText.setText(player.nick)
        }
        TextViewBindingAdapter.setText(this@ItemRecommendPlayerBindingImpl.introText, playerSkillIntro)
        }
        // The listener is set only on a full rebind. It is the same handler object every time and
        // reads state at tap time, so setting it once is enough.
        if((dirtyFlags and 4L) != 0L){
            this@ItemRecommendPlayerBindingImpl.rootLayout.setOnClickListener(clickCallback)
        }
    }

    /**
     * sourceId is ignored because only the callback with id 1 exists. Nothing happens while
     * listener is null; otherwise the player current at tap time goes to clickListener.
     */
    override fun onClick(sourceId: Int) {
        val listener = this.listener
        val player = this.player
        if (listener != null) {
            listener.clickListener.invoke(player!!)
        }
    }
    companion object {
        /**
         * Maps the IDs of views without binding tags to slots 5 to 24.
         */
        val viewIdMap = SparseIntArray()
        init {
            viewIdMap.put(R.id.avatarView, 5)
            viewIdMap.put(R.id.authView, 6)
            viewIdMap.put(R.id.nameText, 7)
            viewIdMap.put(R.id.l2LPlayerActivityIcon, 8)
            viewIdMap.put(R.id.videoCallStatusIcon, 9)
            viewIdMap.put(R.id.videoCallStatusText, 10)
            viewIdMap.put(R.id.playerTitle, 11)
            viewIdMap.put(R.id.recommendGiftTag, 12)
            viewIdMap.put(R.id.playerVideoStatus, 13)
            viewIdMap.put(R.id.priceView, 14)
            viewIdMap.put(R.id.receiveAudioDisturbLayout, 15)
            viewIdMap.put(R.id.receiveAudioDisturbIcon, 16)
            viewIdMap.put(R.id.receiveAudioDisturbText, 17)
            viewIdMap.put(R.id.anchorStatusImageView, 18)
            viewIdMap.put(R.id.audioWaveView, 19)
            viewIdMap.put(R.id.tvOnlineStatus, 20)
            viewIdMap.put(R.id.ic_sofa, 21)
            viewIdMap.put(R.id.l2LSkillTitle, 22)
            viewIdMap.put(R.id.l2Icon, 23)
            viewIdMap.put(R.id.videoDisturbIcon, 24)
        }
    }
}
