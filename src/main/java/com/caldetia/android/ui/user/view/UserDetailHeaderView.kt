/*
 * Fills the header of a user detail screen from a UserDetail.Detail: name, verify icon, VIP and
 * noble badges, the gender and age chip, nameplate, user number, follower count and first-recharge
 * tag. setData is the single entry point. It makes the view visible, then sets each child's
 * visibility from the data. It ends with the tag row, which hides itself when none of its children
 * is visible, so that step has to stay after the others. Taps are routed to listener objects that
 * receive this view and an integer code. copyUserNo sits in the companion and needs no header
 * instance.
 */
package com.caldetia.android.ui.user.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.core.state.c_2
import androidx.core.view.children
import androidx.core.view.isVisible

import com.android.billingclient.api.v_2
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.HeaderUserDetailBinding
import com.caldetia.android.ui.binding.loadImageWithFallback
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.chat.adapter.ItemClickListener
import com.caldetia.android.ui.chat.adapter.MultiActionClickListener2
import com.caldetia.android.ui.editProfile.ActionClickListener
import com.caldetia.android.ui.noble.util.NobleLevelHelper
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.test.developer.SwitchClickListener

import com.appsflyer.f_2

/**
 * This file-private 0 is passed to the image loaders and the avatar-frame helper. It is separate
 * from the constant of the same name in UserDetailFeaturedMomentsView.
 */
private const val DEFAULT_VALUE: Int = 0

class UserDetailHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.header_user_detail, this)
        // INVISIBLE keeps the header's layout space while hiding it until setData is called.
        visibility = INVISIBLE
    }

    val binding: HeaderUserDetailBinding = HeaderUserDetailBinding.bind(this)

    fun setData(data: UserDetail.Detail) {
        setVisible(true)
        val userIdentity = data.user
        binding.run {
            nickTv.text = userIdentity.nick
            val isOfficial = data.user.isOfficial()
            userDetailVerifyIv.apply {
                if (isOfficial && v_2.e(data.user.verifyIcon)) {
                    setVisible(true)
                    loadImageWithPlaceholder(data.user.verifyIcon, DEFAULT_VALUE)
                } else {
                    setVisible(false)
                }
            }

            val vipHelper = VipLevelHelper.instance
            vipHelper.showBadge(userIdentity.svipLevel, svipBadgeIv, true, "home_badge")
            VipLevelHelper.setVipAvatarFrameSized(userIdentity.vipLevel, avatarView, DEFAULT_VALUE, 16)
            avatarView.setOnClickListener(
                ActionClickListener(this@UserDetailHeaderView, 8)
            )
            VipLevelHelper.instance.setNameColor(userIdentity.svipLevel, userIdentity.vipLevel, nickTv, "#ffffff")

            val nobleHelper = NobleLevelHelper.instance
            nobleHelper.bindLevelBadge(data.nobleInfo?.nobleBadgeInfo, userDetailNobleLevelIv, 16.dip())
            userDetailNobleLevelIv.setOnClickListener(SwitchClickListener(this@UserDetailHeaderView, 9))

            val age = userIdentity.age
            val gender = userIdentity.gender
            userDetailGenderLayout.apply {
                // The chip needs both a non-null, non-zero age and a non-null, non-zero gender.
                // For example, age 25 with gender 0 hides it, and gender 3 with any age is hidden
                // by the else branch.
                if (age == null || age == 0 || gender == null || gender == 0) {
                    setVisible(false)
                } else {
                    val ageStr = age.toString()
                    when (gender) {
                        1 -> {
                            setVisible(true)
                            this.setBackgroundResource(R.drawable.shape_gender_male_bg)
                            genderIv.setImageResource(R.drawable.ic_gender_male)
                            genderAgeTv.text = ageStr
                        }
                        2 -> {
                            setVisible(true)
                            this.setBackgroundResource(R.drawable.shape_gender_female_bg)
                            genderIv.setImageResource(R.drawable.ic_gender_female)
                            genderAgeTv.text = ageStr
                        }
                        else -> setVisible(false)
                    }
                }
            }

            val skillNameplateInfo = data.skillNameplateInfo
            llPlayerNewTag.apply {
                if (skillNameplateInfo == null) {
                    setVisible(false)
                } else {
                    ivPlayerNewTag.loadImageWithFallback(skillNameplateInfo.icon1, R.drawable.ic_no_data, 4)
                    nameplateLetterTv.text = skillNameplateInfo.letter
                    nameplateLetterTv.setTextColor(skillNameplateInfo.myLetterColor)
                    // The cast requires the row's background to be a GradientDrawable. mutate()
                    // gives this view its own drawable state, so the color change does not reach
                    // other views that share the same resource.
                    val drawable = background as GradientDrawable
                    drawable.mutate()
                    // Sets a two-stop gradient from myBgColor1 to myBgColor2.
                    drawable.colors = intArrayOf(skillNameplateInfo.myBgColor1, skillNameplateInfo.myBgColor2)
                    setVisible(true)
                }
            }

            val userNo = R.string.user_no.getLitaString(userIdentity.no)
            userNoTv.text = userNo
            userNoTv.setOnClickListener(
                ItemClickListener(5, this@UserDetailHeaderView, userIdentity)
            )

            actionView.setOnClickListener(
                MultiActionClickListener2(4, this@UserDetailHeaderView, userIdentity)
            )

            val fansStr = R.string.fans.getLitaString()
            // A null follower count is shown as 0, giving the fans label followed by " 0".
            followerCountTv.text = "$fansStr ${data.followerCount ?: 0}"
            contentView.post(f_2(this@UserDetailHeaderView, 2))

            data.earthFirstRecharge.let { firstRecharge ->
                val hasRecharge = firstRecharge != null && firstRecharge.success == true && v_2.e(firstRecharge.icon)
                imgFirstRechargeTag.apply {
                    if (hasRecharge) {
                        isVisible = true
                        // Reached only when hasRecharge is true, which required earthFirstRecharge
                        // to be non-null.
                        loadImageWithPlaceholder(data.earthFirstRecharge!!.icon, DEFAULT_VALUE)
                    } else {
                        isVisible = false
                    }
                }
            }

            // Hide the tag row when none of its children is shown
            userDetailTagLayout.apply {
                // Reads the visibility values set by the steps above, so any new child added to
                // this row must get its visibility before this line runs.
                isVisible =
                    children.firstOrNull { child -> child.isVisible } != null
            }
        }
    }

    companion object {
        /**
         * A null or empty number returns early, with no clipboard write and no toast. The
         * application instance supplies the clipboard service, so callers do not need a view
         * context.
         */
        fun copyUserNo(userNo: String?) {
            if (TextUtils.isEmpty(userNo)) return
            (MyApplication.instance!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                setPrimaryClip(ClipData.newPlainText("lable", userNo))
            }
            c_2.showToast(MyApplication.instance, R.string.copy_to_clipboard_success_msg)
        }
    }
}
