/*
 * Binds a CurrentUser to the nickname, intro, gender and birthday text views of the edit-profile
 * layout, and hands the superclass the other layout views found by id. setUser and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the same lock and, if bit 0x1 or 0x2 was set, copies the user's fields into the views.
 */
package com.caldetia.android.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.ui.utils.TimeUtil
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Each cast reads one slot of the array built by mapBindings, and the slot numbers match
 * sViewsWithIds; for example slot 12 is the view with R.id.edit_photo_album_button.
 */
class ActivityEditProfileBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : ActivityEditProfileBinding(bindingComponent, root, bindings[12] as TextView?, bindings[11] as RecyclerView?, bindings[10] as TextView?, bindings[13] as RelativeLayout?, bindings[15] as RelativeLayout?, bindings[21] as TextView?, bindings[7] as TextView?, bindings[8] as RoundedImageView?, bindings[9] as TextView?, bindings[32] as RelativeLayout?, bindings[31] as ImageView?, bindings[29] as RelativeLayout?, bindings[35] as RelativeLayout?, bindings[26] as RelativeLayout?, bindings[23] as RelativeLayout?, bindings[37] as RecyclerView?, bindings[5] as View?, bindings[6] as Toolbar?, bindings[18] as LottieAnimationView?, bindings[17] as ImageView?, bindings[19] as ProgressBar?,
    bindings[39] as android.widget.TextView?,
    bindings[40] as androidx.recyclerview.widget.RecyclerView?,
    bindings[41] as android.widget.TextView?,
    bindings[42] as android.widget.TextView?,
    bindings[43] as android.widget.ImageView?,
    bindings[44] as com.airbnb.lottie.LottieAnimationView?,
    bindings[45] as android.widget.ImageView?
)  {
    /**
     * Starts with every bit set, but invalidateAll in init assigns 0x2 outright, so the first pass
     * sees only that bit.
     */
    var mDirtyFlags = -1L
    val nickText: TextView
    val introText: TextView
    val genderText: TextView
    val birthdayText: TextView

    /**
     * 46 is the slot count, covering indexes 0 to 45; slots 0 to 4 have no entry in sViewsWithIds
     * and are read directly in init.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
            bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, sViewsWithIds))

    /**
     * invalidateAll at the end schedules the first binding pass, so the four text views are
     * filled, or cleared while the user is null, before any setUser call.
     */
    init {
        (bindings[0] as LinearLayout).tag = null
        nickText = bindings[1] as TextView
        nickText.tag = null
        introText = bindings[2] as TextView
        introText.tag = null
        genderText = bindings[3] as TextView
        genderText.tag = null
        birthdayText = bindings[4] as TextView
        birthdayText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Setting the bit under the lock keeps it from interleaving with the read-and-reset in
     * executeBindings. 16 is the same variable id that setVariable routes here.
     */
    public override fun setUser(user: CurrentUser?) {
        this.mUser = user
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        super.notifyPropertyChanged(16)
        super.requestRebind()
    }
    public override fun executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setUser arriving during this
        // pass sets a fresh bit and gets its own later pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var birthdayLong: Long? = null
        var userOwnBirthday: String? = null
        var userNick: String? = null
        var userNumericBirthday: String? = null
        var userIntro: String? = null
        var userGender: String? = null
        val user: CurrentUser? = this.user
        // Mask 0x3 covers the setUser bit 0x1 and the invalidateAll bit 0x2; after init, 0x2 and
        // 0x3 = 0x2, so the views refresh. With a null user every local stays null and the texts
        // are cleared.
        if (dirtyFlags and 0x3L != 0L) {
            if (user != null) {
                userOwnBirthday = user.birthdayString
                userNick = user.nick
                userNumericBirthday = user.birthday
                userIntro = user.intro
                userGender = user.gender
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(nickText, userNick)
            TextViewBindingAdapter.setText(introText, userIntro)
            // "1" shows the male string and "2" the female one; any other value, null included,
            // empties the view.
            if (userGender ==  "1") {
                genderText.text = genderText.context.getString(R.string.male)

            } else if (userGender == "2") {
                genderText.text = genderText.context.getString(R.string.female)
            } else {
                genderText.text = ""
            }
            // When v_2.e(userOwnBirthday) is true that string is shown as is; otherwise the
            // numeric birthday is parsed as a Long and formatted by TimeUtil.stampToDateDay2.
            if(v_2.e(userOwnBirthday)) {
                birthdayText.text = userOwnBirthday
            } else{
                if (userNumericBirthday != null) {
                    // A value such as "abc" makes toLong throw; the stack trace is printed,
                    // birthdayLong stays null and the birthday text is cleared.
                    try {
                        birthdayLong = userNumericBirthday.toLong()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                birthdayText.text = if(birthdayLong == null) null else TimeUtil.stampToDateDay2(birthdayLong)
            }
        }
    }
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Assigns rather than ORs, so pending bits are replaced by 0x2; 0x2 still lies inside the 0x3
     * mask, so the next pass refreshes every bound view.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        super.requestRebind()
    }
    /**
     * Always returns false, so no field change marks this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    /**
     * Only id 16 is accepted and cast to CurrentUser?, and a value of another type makes the cast
     * throw; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (16 == variableId) {
            setUser(variable as CurrentUser?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * Maps each layout view id to its slot in the bindings array; mapBindings places views by it,
     * and the constructor's casts read the same slots.
     */
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.nested_scroll_view, 5)
            sViewsWithIds.put(R.id.toolbar, 6)
            sViewsWithIds.put(R.id.avatar_image_exhibition, 7)
            sViewsWithIds.put(R.id.background_image, 8)
            sViewsWithIds.put(R.id.photo_number, 9)
            sViewsWithIds.put(R.id.add_photo_icon, 10)
            sViewsWithIds.put(R.id.album_recyclerview, 11)
            sViewsWithIds.put(R.id.edit_photo_album_button, 12)
            sViewsWithIds.put(R.id.edit_photo_album_button_2, 13)
            sViewsWithIds.put(R.id.player_photo_layout, 14)
            sViewsWithIds.put(R.id.edit_mypost_button, 15)
            sViewsWithIds.put(R.id.myPostTextText, 16)
            sViewsWithIds.put(R.id.place_icon, 17)
            sViewsWithIds.put(R.id.place_lottie, 18)
            sViewsWithIds.put(R.id.place_loading, 19)
            sViewsWithIds.put(R.id.edit_skill_button, 20)
            sViewsWithIds.put(R.id.skill_add_button, 21)
            sViewsWithIds.put(R.id.skillText, 22)
            sViewsWithIds.put(R.id.skill_edit_hint, 23)
            sViewsWithIds.put(R.id.skill_edit_request_Icon, 24)
            sViewsWithIds.put(R.id.skill_edit_request_Lottie, 25)
            sViewsWithIds.put(R.id.edit_gift_button, 26)
            sViewsWithIds.put(R.id.edit_gift_button_1, 27)
            sViewsWithIds.put(R.id.giftText, 28)
            sViewsWithIds.put(R.id.edit_nickname_button, 29)
            sViewsWithIds.put(R.id.nickEditText, 30)
            sViewsWithIds.put(R.id.nick_edit_request_Icon, 31)
            sViewsWithIds.put(R.id.edit_intro_button, 32)
            sViewsWithIds.put(R.id.edit_intro_button_text, 33)
            sViewsWithIds.put(R.id.gender_edit_button, 34)
            sViewsWithIds.put(R.id.male_icon, 35)
            sViewsWithIds.put(R.id.female_icon, 36)
            sViewsWithIds.put(R.id.music_recyclerview, 37)
            sViewsWithIds.put(R.id.gender_request_Icon, 38)
            sViewsWithIds.put(R.id.albumHintTv, 39)
            sViewsWithIds.put(R.id.albumRecyclerView, 40)
            sViewsWithIds.put(R.id.audioSecondsTv, 41)
            sViewsWithIds.put(R.id.avatarHintTv, 42)
            sViewsWithIds.put(R.id.genderArrowIv, 43)
            sViewsWithIds.put(R.id.voiceAnimationView, 44)
            sViewsWithIds.put(R.id.voicePlayIv, 45)
        }
    }
}
