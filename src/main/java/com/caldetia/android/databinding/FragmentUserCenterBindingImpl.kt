/*
 * Binds the user-center screen's views to one CurrentUser variable, whose only bound effect is
 * loading its avatar URL into circleImageView. The public constructor has mapBindings collect the
 * view tree into a 127-slot array, placing views by resource id through sViewsWithIds, and the
 * private constructor passes chosen slots to the parent binding in parameter order. Setters and
 * invalidateAll record changes as bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later takes and clears those bits, and touches the avatar only when the user bit
 * or the full-refresh bit is set.
 */
package com.caldetia.android.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.caldetia.android.R
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.userCenter.view.UserCenterBannerView
import com.caldetia.android.ui.userCenter.view.UserVipEntryView
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.ui.view.SwitchView
import com.caldetia.android.ui.view.avatar.AvatarBorderView
import com.caldetia.android.ui.view.lottery.UserCenterLotteryView
import org.libpag.PAGView

/**
 * Each bindings[n] cast pairs a slot filled by mapBindings with the next parent constructor
 * parameter; an empty slot passes null through the nullable cast, while a view of another type in
 * a slot makes the cast throw a ClassCastException.
 */
open class FragmentUserCenterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FragmentUserCenterBinding(
    bindingComponent, root,
    bindings[33] as UserCenterBannerView?,
    bindings[36] as TextView?,
    bindings[34] as CardView?,
    bindings[38] as TextView?,
    bindings[18] as LinearLayout?,
    bindings[19] as TextView?,
    bindings[16] as LinearLayout?,
    bindings[17] as TextView?,
    bindings[49] as RelativeLayout?,
    bindings[51] as TextView?,
    bindings[82] as ConstraintLayout?,
    bindings[27] as ImageView?,
    bindings[44] as ConstraintLayout?,
    bindings[47] as ImageView?,
    bindings[48] as SwitchView?,
    bindings[78] as RelativeLayout?,
    bindings[63] as ConstraintLayout?,
    bindings[67] as ConstraintLayout?,
    bindings[92] as ConstraintLayout?,
    bindings[14] as ConstraintLayout?,
    bindings[71] as LinearLayout?,
    bindings[9] as LinearLayout?,
    bindings[11] as LinearLayout?,
    bindings[30] as LinearLayout?,
    bindings[31] as TextView?,
    bindings[29] as LinearLayout?,
    bindings[26] as LinearLayout?,
    bindings[73] as ConstraintLayout?,
    bindings[77] as TextView?,
    bindings[91] as TextView?,
    bindings[89] as ConstraintLayout?,
    bindings[7] as ImageView?,
    bindings[60] as PAGView?,
    bindings[43] as FrameLayout?,
    bindings[39] as LinearLayout?,
    bindings[42] as TextView?,
    bindings[95] as ConstraintLayout?,
    bindings[2] as ImageView?,
    bindings[32] as UserCenterLotteryView?,
    bindings[4] as RelativeLayout?,
    bindings[3] as View?,
    bindings[72] as TextView?,
    bindings[62] as TextView?,
    bindings[54] as LinearLayout?,
    bindings[53] as LinearLayout?,
    bindings[12] as TextView?,
    bindings[8] as TextView?,
    bindings[10] as TextView?,
    bindings[1] as CircleImageView?,
    bindings[6] as AvatarBorderView?,
    bindings[24] as UserVipEntryView?,
    bindings[55] as ConstraintLayout?,
    bindings[58] as ConstraintLayout?,
    bindings[20] as ConstraintLayout?,
    bindings[21] as TextView?,
    bindings[22] as FrameLayout?,
    bindings[23] as TextView?,
    bindings[86] as ConstraintLayout?,
    bindings[99] as android.widget.LinearLayout?,
    bindings[100] as android.widget.TextView?,
    bindings[101] as android.widget.TextView?,
    bindings[102] as android.widget.LinearLayout?,
    bindings[103] as android.widget.LinearLayout?,
    bindings[104] as android.view.View?,
    bindings[105] as android.widget.LinearLayout?,
    bindings[106] as android.widget.LinearLayout?,
    bindings[107] as android.widget.LinearLayout?,
    bindings[108] as android.widget.LinearLayout?,
    bindings[109] as android.view.View?,
    bindings[110] as android.view.View?,
    bindings[111] as android.widget.LinearLayout?,
    bindings[112] as android.widget.LinearLayout?,
    bindings[113] as android.widget.TextView?,
    bindings[114] as android.widget.TextView?,
    bindings[115] as android.widget.LinearLayout?,
    bindings[116] as android.widget.LinearLayout?,
    bindings[117] as android.widget.LinearLayout?,
    bindings[118] as android.widget.LinearLayout?,
    bindings[119] as android.widget.LinearLayout?,
    bindings[120] as android.view.View?,
    bindings[121] as android.widget.TextView?,
    bindings[122] as android.widget.TextView?,
    bindings[123] as android.widget.TextView?,
    bindings[124] as android.widget.TextView?,
    bindings[125] as android.view.View?,
    bindings[126] as android.view.View?
) {

    // dirty flag
    var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/

    init {
        (bindings[0] as ScrollView).setTag(null)
        // Clearing the tags on the root ScrollView and on circleImageView removes the markers the
        // layout used to flag bound views, once mapBindings has read them.
        circleImageView.setTag(null)
        // setRootTag stores this binding on the root view, which is how the data binding library
        // finds an existing binding for that view later.
        setRootTag(root)
        // invalidateAll replaces the initial -1, with all bits set, by only the full-refresh bit
        // 0x2, so the first executeBindings loads the avatar even before any user has been set.
        invalidateAll()
    }

    // The 127 is the slot count, so every index cast above must stay below 127 and the largest
    // entry in sViewsWithIds must be at most 126.
    constructor(view: View, component: DataBindingComponent?) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 127, null, sViewsWithIds)
    )

    // The flags are overwritten with 0x2, not combined: a pending user bit 0x1 is dropped, but 0x2
    // alone satisfies the 0x3 test in executeBindings, which then reads whatever user is current,
    // so no update is lost.
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        // requestRebind runs after the lock is released and schedules executeBindings instead of
        // running it, so several changes before the next frame are handled in one pass.
        requestRebind()
    }

    // Any set bit means work is pending; reading the flags inside the same lock the setters use
    // makes a bit written on another thread visible here.
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Only id 17, the same id setUser reports through notifyPropertyChanged, is accepted; any
    // other id returns false so the caller can tell this layout has no such variable, and a value
    // of another type under id 17 fails the cast.
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setUser(variable as CurrentUser?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // The user is stored before bit 0x1 is set, so a pass that sees the bit also sees the new
    // value; notifyPropertyChanged then tells property-change callbacks registered on this binding
    // about the change.
    final override fun setUser(user: CurrentUser?) {
        this.user = user
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    // Always false, so nothing inside a CurrentUser is observed: a changed avatar URL on the same
    // object shows only after setUser or invalidateAll is called again.
    final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun executeBindings() {
        var dirtyFlags = 0L
        // The snapshot and the reset happen in one locked step, so a setter that runs after it
        // sets its bit afresh and gets its own pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Reading the user once into a local keeps the whole pass on one value even if setUser
        // runs on another thread meanwhile.
        val user = this.user
        // Mask 0x3 covers the user bit and the full-refresh bit: after setUser alone the flags are
        // 0x1, and 0x1 and 0x3 is 0x1, so the avatar reloads; with flags 0 the view is left as it
        // is.
        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null user the avatar URL is null, so the view falls back to the default
            // drawable.
            // read user.avatarUrl
            val userAvatarUrl = user?.avatarUrl
            loadCircleImage(circleImageView, userAvatarUrl, R.drawable.icon_default_user_avatar)
        }
    }

    // sViewsWithIds is shared by every instance and filled once, when the companion is first used,
    // which happens before the public constructor passes it to mapBindings.
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Each entry maps a view's resource id to its slot in the bindings array, and the
            // slot's cast above must fit that view: R.id.image goes to slot 2, which reaches the
            // parent as an ImageView, and R.id.header_pag goes to slot 60, cast to PAGView. Slots
            // 0 and 1 have no entry here; slot 0 is the root ScrollView cast in init.
            sViewsWithIds.put(R.id.image, 2)
            sViewsWithIds.put(R.id.top_layout, 3)
            sViewsWithIds.put(R.id.main, 4)
            sViewsWithIds.put(R.id.x_img, 5)
            sViewsWithIds.put(R.id.banner, 6)
            sViewsWithIds.put(R.id.layout_bg, 7)
            sViewsWithIds.put(R.id.img_outside_xid, 8)
            sViewsWithIds.put(R.id.ll_outside_xid, 9)
            sViewsWithIds.put(R.id.leve, 10)
            sViewsWithIds.put(R.id.layout_inside_xid, 11)
            sViewsWithIds.put(R.id.layout_voice_signature, 12)
            sViewsWithIds.put(R.id.inside_xid, 13)
            sViewsWithIds.put(R.id.vipLeve, 14)
            sViewsWithIds.put(R.id.name_layout, 15)
            sViewsWithIds.put(R.id.layout_identify, 16)
            sViewsWithIds.put(R.id.identify_text, 17)
            sViewsWithIds.put(R.id.ordered, 18)
            sViewsWithIds.put(R.id.ordered_text, 19)
            sViewsWithIds.put(R.id.followed, 20)
            sViewsWithIds.put(R.id.followed_text, 21)
            sViewsWithIds.put(R.id.fans, 22)
            sViewsWithIds.put(R.id.fans_text, 23)
            sViewsWithIds.put(R.id.root_tab_layout, 24)
            sViewsWithIds.put(R.id.signature, 25)
            sViewsWithIds.put(R.id.ll_home_personal, 26)
            sViewsWithIds.put(R.id.lottery_view, 27)
            sViewsWithIds.put(R.id.group_layout, 28)
            sViewsWithIds.put(R.id.sound_entrance, 29)
            sViewsWithIds.put(R.id.shop_entrance, 30)
            sViewsWithIds.put(R.id.pinMingxing_entrance, 31)
            sViewsWithIds.put(R.id.guild_layout, 32)
            sViewsWithIds.put(R.id.deck, 33)
            sViewsWithIds.put(R.id.disuited_pag, 34)
            sViewsWithIds.put(R.id.disuited_cimg, 35)
            sViewsWithIds.put(R.id.disuited_img, 36)
            sViewsWithIds.put(R.id.disuited_logo, 37)
            sViewsWithIds.put(R.id.decorateTabLay, 38)
            sViewsWithIds.put(R.id.decoration_item1, 39)
            sViewsWithIds.put(R.id.timeImg1, 40)
            sViewsWithIds.put(R.id.name1, 41)
            sViewsWithIds.put(R.id.decoration_item1_cimg, 42)
            sViewsWithIds.put(R.id.decoration_item1_delete_box, 43)
            sViewsWithIds.put(R.id.decoration_item1_delete_cimg, 44)
            sViewsWithIds.put(R.id.decoration_item1_img, 45)
            sViewsWithIds.put(R.id.timeText, 46)
            sViewsWithIds.put(R.id.decoration_item1_shop, 47)
            sViewsWithIds.put(R.id.titleLayout, 48)
            sViewsWithIds.put(R.id.desc, 49)
            sViewsWithIds.put(R.id.info, 50)
            sViewsWithIds.put(R.id.timeLayout, 51)
            sViewsWithIds.put(R.id.decoration_item1_store, 52)
            sViewsWithIds.put(R.id.decoration_item1_cimg_xid, 53)
            sViewsWithIds.put(R.id.pinImg2, 54)
            sViewsWithIds.put(R.id.pin_tip_layout, 55)
            sViewsWithIds.put(R.id.pin_tip, 56)
            sViewsWithIds.put(R.id.cancelPin, 57)
            sViewsWithIds.put(R.id.xid_layout, 58)
            sViewsWithIds.put(R.id.daogou_view, 59)
            sViewsWithIds.put(R.id.header_pag, 60)
            sViewsWithIds.put(R.id.headwear_img, 61)
            sViewsWithIds.put(R.id.decorate, 62)
            sViewsWithIds.put(R.id.decoration_count, 63)
            sViewsWithIds.put(R.id.decoration_img, 64)
            sViewsWithIds.put(R.id.decoration_cimg, 65)
            sViewsWithIds.put(R.id.decoration_logo, 66)
            sViewsWithIds.put(R.id.decoration, 67)
            sViewsWithIds.put(R.id.rec_img, 68)
            sViewsWithIds.put(R.id.roomSound, 69)
            sViewsWithIds.put(R.id.layout_vip_entry, 70)
            sViewsWithIds.put(R.id.vip_entry_view, 71)
            sViewsWithIds.put(R.id.bt_layout, 72)
            sViewsWithIds.put(R.id.personal_Forbidden_ll, 73)
            sViewsWithIds.put(R.id.personal_Forbidden, 74)
            sViewsWithIds.put(R.id.personalForHome, 75)
            sViewsWithIds.put(R.id.chase_ll, 76)
            sViewsWithIds.put(R.id.chasing, 77)
            sViewsWithIds.put(R.id.ll_skill_box, 78)
            sViewsWithIds.put(R.id.user_skills, 79)
            sViewsWithIds.put(R.id.instant_order, 80)
            sViewsWithIds.put(R.id.cs_root_remind, 81)
            sViewsWithIds.put(R.id.tv_cs_remind_layout, 82)
            sViewsWithIds.put(R.id.tv_cs_remind, 83)
            sViewsWithIds.put(R.id.ll_cs_remind, 84)
            sViewsWithIds.put(R.id.last_order_btn, 85)
            sViewsWithIds.put(R.id.ll_skill_bg_admin, 86)
            sViewsWithIds.put(R.id.skill_add_btn_admin, 87)
            sViewsWithIds.put(R.id.skill_add_txt_admin, 88)
            sViewsWithIds.put(R.id.skill_icon_admin, 89)
            sViewsWithIds.put(R.id.skill_name_admin, 90)
            sViewsWithIds.put(R.id.skill_txt_admin, 91)
            sViewsWithIds.put(R.id.btn_back_admin, 92)
            sViewsWithIds.put(R.id.recharge_entrance_iv, 93)
            sViewsWithIds.put(R.id.user_group_avatar_iv, 94)
            sViewsWithIds.put(R.id.user_group_text_iv, 95)
            sViewsWithIds.put(R.id.entrance_daogou_nec, 96)
            sViewsWithIds.put(R.id.ads_container, 97)
            sViewsWithIds.put(R.id.qq_txv, 98)
            sViewsWithIds.put(R.id.dashboardLayout, 99)
            sViewsWithIds.put(R.id.dashboardNewTv, 100)
            sViewsWithIds.put(R.id.greetingStateTv, 101)
            sViewsWithIds.put(R.id.inviteNewUserLayout, 102)
            sViewsWithIds.put(R.id.joinUsLayout, 103)
            sViewsWithIds.put(R.id.layoutGuildManagement, 104)
            sViewsWithIds.put(R.id.layoutOptions, 105)
            sViewsWithIds.put(R.id.llKol, 106)
            sViewsWithIds.put(R.id.nobleServiceLayout, 107)
            sViewsWithIds.put(R.id.officialSocialMediaLayout, 108)
            sViewsWithIds.put(R.id.online, 109)
            sViewsWithIds.put(R.id.plainView, 110)
            sViewsWithIds.put(R.id.scoreLayout, 111)
            sViewsWithIds.put(R.id.taskLayout, 112)
            sViewsWithIds.put(R.id.tvBackpackNewView, 113)
            sViewsWithIds.put(R.id.tvVipWelfareNew, 114)
            sViewsWithIds.put(R.id.vipServiceLayout, 115)
            sViewsWithIds.put(R.id.vipWelfareLayout, 116)
            sViewsWithIds.put(R.id.instantLayout, 117)
            sViewsWithIds.put(R.id.greetingStateLayout, 118)
            sViewsWithIds.put(R.id.unlockSkillLayout, 119)
            sViewsWithIds.put(R.id.visitorsRedDotLayout, 120)
            sViewsWithIds.put(R.id.myCouponTv, 121)
            sViewsWithIds.put(R.id.visitorsCount, 122)
            sViewsWithIds.put(R.id.visitorsRedDotCount, 123)
            sViewsWithIds.put(R.id.userInfoText, 124)
            sViewsWithIds.put(R.id.voiceRoomLayout, 125)
            // The table ends at slot 126, so with slots 0 and 1 unlisted, every slot from 2 to 126
            // has exactly one id.
            sViewsWithIds.put(R.id.scoreHintLayout, 126)
        }
    }
}
