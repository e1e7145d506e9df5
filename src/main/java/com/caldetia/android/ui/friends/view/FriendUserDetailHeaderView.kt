/*
 * Builds the header of a friend's profile page from a UserDetail.Detail. The init block inflates
 * the layout, fixes the widths of the certification items and attaches click listeners. After
 * that, each setData call fills in the avatar frame, photo banner, photo tabs, badges, age and
 * gender chip, certification rows, location, relation block and tag row. The banner ViewPager and
 * the thumbnail TabLayout are kept in step by two listeners. setData replaces both listeners each
 * time it runs, so it can be called again when new data arrives. The photo pages come from
 * PhotoAdapter, and the thumbnail borders are switched by TabSelectListener.
 */
package com.caldetia.android.ui.friends.view

import com.caldetia.android.R
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.v_2
import com.caldetia.android.billing.DispatchingClickListener
import com.caldetia.android.billing.ActionClickListener
import com.caldetia.android.data.model.Photo
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.LayoutFriendUserDetailHeaderBinding
import com.caldetia.android.test.developer.ClickDispatchListener
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.test.developer.DeveloperClickListener2
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.chat.adapter.ChatClickDispatcher
import com.caldetia.android.ui.chat.adapter.ChatViewClickListener
import com.caldetia.android.ui.chat.adapter.ActionClickListener3
import com.caldetia.android.ui.dashboard.MultiClickListener
import com.caldetia.android.ui.noble.util.NobleLevelHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FriendUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.google.android.material.tabs.TabLayout
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Custom ConstraintLayout that fills the parent's width and wraps its height. Setting that in init
 * replaces any layout params the caller passed.
 */
class FriendUserDetailHeaderView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ConstraintLayout(context, attr) {

    companion object {
        const val defaultIndex = 0
    }

    val binding: LayoutFriendUserDetailHeaderBinding
    /**
     * Upper limit on how many album photos reach the banner and the thumbnail tabs.
     */
    private val maxPhotoCount = 4
    /**
     * Thumbnail edge length in pixels, used for both the width and the height of each tab image.
     */
    private val photoTabSize = 40.dip()
    private val photoCornerRadius = 10.dip().toFloat()
    private val selectedBorderWidth = 2.dip()
    private val unselectedBorderWidth = 1.dip()
    private val unselectedBorderColor = Color.parseColor("#7fffffff")

    var onClickRelation: (() -> Unit)? = null

    /**
     * Listeners from the last setData call. They are kept so the next call can detach them before
     * attaching new ones, which stops duplicates from piling up on the pager and the tabs.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var tabSelectListener: TabSelectListener? = null

    init {
        // Passing this as the root attaches the inflated children straight to this view.
        binding = LayoutFriendUserDetailHeaderBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.imgCertificationExpand.setOnClickListener(ActionClickListener3(binding, 5))
        binding.layoutCertificationSimple.setOnClickListener(ClickDispatchListener(binding, 4))
        // 认证项均分宽度
        val width: Int = (screenWidthPx() - 56.dip()) / 3
        // Each simple certification item gets one third of the screen width minus 56dp. For
        // example, at a density of 3 on a 1080px screen: (1080 − 168) / 3 = 304px per item.
        for (child in binding.layoutCertificationSimple.children){
            val layoutParams = child.layoutParams
            layoutParams.width = width
        }
        // 启动自动滚动
        binding.bannerPager.setAutoPlay(true)
        // 仅底部圆角
        val cornerRadius = 24.dip().toFloat()
        // Eight entries, two per corner. The first four entries are zero and the last four carry
        // the radius.
        binding.layoutRankCorner.radiusArray = floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        binding.userDetailVipLevelIv.setOnClickListener(DispatchingClickListener(context, 3))
        binding.userDetailNobleLevelIv.setOnClickListener(ActionClickListener(context, 4))
        binding.imgRelationEntry.setOnClickListener(ViewClickListener(this, 4))
        binding.tvRelationTitle.setOnClickListener(MultiClickListener(binding, 3))
        binding.imgRelationInfo.setOnClickListener(DeveloperClickListener2(binding, 3))
    }

    /**
     * Fills the whole header from one detail object. Every block sets visibility in both
     * directions, so a second call with different data does not leave stale views showing.
     */
    fun setData(detail: UserDetail.Detail) {
        val widgetInfo = detail.widgetInfo
        binding.avatarBorderView.setAvatarFrameUrl(widgetInfo?.top)
        // The decoration view's visibility is set first and then read back, so the image is only
        // loaded when it is visible.
        binding.profileDecorationAvatarIv.isVisible = v_2.e(widgetInfo?.insideIcon)
        if (binding.profileDecorationAvatarIv.isVisible) {
            binding.profileDecorationAvatarIv.loadImageWithPlaceholder(widgetInfo?.insideIcon, R.drawable.placeholder_new_comment_item_view_avatar_iv)
        }
        val icon = widgetInfo?.icon
        binding.avatarWidgetIconView.apply {
            // A null or empty icon hides the widget view. Otherwise the frame is loaded and a
            // click listener gets widgetInfo.
            if (icon.isNullOrEmpty()) {
                isVisible = false
            } else {
                isVisible = true
                setAvatarFrameUrl(widgetInfo?.icon)
                setOnClickListener(FriendViewClickListener(0, this@FriendUserDetailHeaderView, widgetInfo))
            }
        }
        val localizedNickname = detail.user.nick
        binding.nicknameText.text = localizedNickname
        binding.tvUserId.text = getLitaString(R.string.user_id_format, detail.user.no)
        binding.tvUserId.setOnClickListener(ChatClickDispatcher(detail, 3))
        binding.avatarDecorImageView.setOnClickListener(ChatViewClickListener(detail, 4))

        // A null isActive counts as offline.
        binding.groupOnline.isVisible = detail.user.isActive == true

        // 最多取 maxPhotoCount 张照片
        val photos = ArrayList<Photo>()
        // Copies the album in order and stops at maxPhotoCount. For example, a 6-photo album gives
        // 4 photos, and a null album gives an empty list.
        detail.album?.let { album ->
            for (photo in album) {
                photos.add(photo)
                if (photos.size >= maxPhotoCount) break
            }
        }
        // Asks the pager to keep one page per photo alive off screen.
        binding.bannerPager.offscreenPageLimit = photos.size
        // 水印
        val number = detail.user.no.toString()
        // No watermark is passed to the large-image screen when the user number string is empty.
        val watermark = if (number.isEmpty()) {
            null
        } else {
            "Acme ID: $number"
        }
        // A banner click opens the full-screen viewer on the same list at the tapped position.
        binding.bannerPager.adapter = PhotoAdapter(photos) { position, _ ->
            LargerImageActivity.startWithPhotos(context, photos, position, watermark)
        }
        val profileTabLayout = binding.tabPhoto
        // Old thumbnails are cleared before rebuilding, so tabs from a previous call do not pile
        // up.
        profileTabLayout.removeAllTabs()
        photos.forEachIndexed { index, photo ->
            val newTab = profileTabLayout.newTab()
            val imageView = RoundedImageView(context)
            val layoutParams = ViewGroup.LayoutParams(photoTabSize, photoTabSize)
            imageView.layoutParams = layoutParams
            imageView.cornerRadius = photoCornerRadius
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.loadImageWithPlaceholder(photo.url, R.drawable.placeholder_friend_user_detail_header_view_image_view)
            // The initial border follows the pager's current item at this moment. Later changes go
            // through TabSelectListener.
            if (index == binding.bannerPager.currentItem) {
                imageView.borderWidth = selectedBorderWidth.toFloat()
                imageView.borderColor = Color.WHITE
            } else {
                imageView.borderWidth = unselectedBorderWidth.toFloat()
                imageView.borderColor = unselectedBorderColor
            }
            newTab.customView = imageView
            profileTabLayout.addTab(newTab)
        }
        // Detaches the previous pager listener before creating a new one bound to the rebuilt
        // tabs.
        pageChangeListener?.let { binding.bannerPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The tabCount check stops getTabAt from being asked for a tab that does not
                // exist. The check against selectedTabPosition ends the loop back from the tab:
                // TabSelectListener sets the pager item, this callback then sees the tab already
                // selected, and nothing more happens.
                if (position != profileTabLayout.selectedTabPosition && position < profileTabLayout.tabCount) {
                    profileTabLayout.selectTab(profileTabLayout.getTabAt(position))
                }
            }
        }.also { binding.bannerPager.addOnPageChangeListener(it) }
        tabSelectListener?.let { profileTabLayout.removeOnTabSelectedListener(it) }
        // The same remove-then-add pattern as the pager listener, so only one tab listener stays
        // attached.
        tabSelectListener = TabSelectListener(binding, this).also { profileTabLayout.addOnTabSelectedListener(it) }
        // Moves the tab strip to the pager's current page without animating an offset.
        profileTabLayout.setScrollPosition(binding.bannerPager.currentItem, 0f, true)
        // 会员等级
        VipLevelHelper.instance.setNameColor(detail.user.svipLevel, detail.user.vipLevel, binding.nicknameText, "#333333")
        VipLevelHelper.setVipAvatarFrameSized(detail.user.vipLevel, binding.userDetailVipLevelIv, 0, 18)
        VipLevelHelper.instance.showBadge(detail.user.svipLevel, binding.userDetailSvipLevelIv, true, "home_badge")
        // 首充标识
        val beautifulId = detail.earthFirstRecharge
        // The first-recharge icon is only used when success is exactly true. A null or false value
        // leaves it null, and the tag is then hidden.
        val icBackground = if (beautifulId?.success == true) detail.earthFirstRecharge?.icon else null

        binding.imgFirstRechargeTag.apply {
            if (icBackground.isNullOrEmpty()) {
                isVisible = false
            } else {
                isVisible = true
                loadImageWithPlaceholder(icBackground, 0)
            }
        }
        // 贵族icon
        NobleLevelHelper.instance.showNobleBadge(detail.nobleInfo?.nobleBadgeInfo, binding.userDetailNobleLevelIv, 18.dip())

        // 用户年龄性别
        val age = detail.user.age
        val gender = detail.user.gender
        binding.userDetailGenderLayout.apply {
            // 年龄或性别为空或为0时隐藏组件
            val isHide = age == null || age == 0 || gender == null || gender == 0
            // A hidden chip takes precedence. For example, age 25 with gender 0 is hidden before
            // the gender branches are checked.
            when {
                isHide -> {
                    setVisible(this, false)
                }
                // Gender 1 and gender 2 each get their own background and icon, and both show the
                // age as text.
                gender == 1 -> {
                    setVisible(this, true)
                    setBackgroundResource(R.drawable.bg_friend_user_detail_header_view_2)
                    binding.genderIcon.setImageResource(R.drawable.ic_friend_user_detail_header_view_gender_icon_2)
                    binding.genderAgeText.text = detail.user.age.toString()
                }
                gender == 2 -> {
                    setVisible(this, true)
                    setBackgroundResource(R.drawable.bg_friend_user_detail_header_view)
                    binding.genderIcon.setImageResource(R.drawable.ic_friend_user_detail_header_view_gender_icon)
                    binding.genderAgeText.text = detail.user.age.toString()
                }
                else -> {
                    // Any other gender value, such as 3, also hides the chip.
                    setVisible(this, false)
                }
            }
        }
        // 真人认证
        binding.layoutRealCertification.apply {
            // Each certification row is visible only when its flag is exactly true, so null hides
            // it.
            isVisible = detail.isRealPeople == true
        }
        // 身份认证
        binding.layoutIdCertification.apply {
            isVisible = detail.isIdentity == true
        }
        // 手机认证
        binding.layoutPhoneCertification.apply {
            isVisible = detail.isPhone == true
        }
        // 详细认证项与简略认证项保持一致
        binding.layoutRealCertificationDetail.isVisible = binding.layoutRealCertification.isVisible
        binding.layoutIdCertificationDetail.isVisible = binding.layoutIdCertification.isVisible
        binding.layoutPhoneCertificationDetail.isVisible = binding.layoutPhoneCertification.isVisible
        // 无任何认证时隐藏认证区域
        val hasCertification = binding.layoutCertificationSimple.children.find { it.isVisible } != null
        if (!hasCertification) {
            binding.tvCertificationTitle.isVisible = false
            binding.imgCertificationExpand.isVisible = false
            binding.layoutCertificationSimple.isVisible = false
            binding.layoutCertificationDetail.isVisible = false
        } else {
            binding.tvCertificationTitle.isVisible = true
            // The selected state of the expand icon is not changed here, so the expanded or
            // collapsed choice carries across setData calls.
            binding.imgCertificationExpand.isVisible = true
            // 展开状态显示详细认证信息
            if (binding.imgCertificationExpand.isSelected) {
                binding.layoutCertificationSimple.isVisible = false
                binding.layoutCertificationDetail.isVisible = true
            } else {
                binding.layoutCertificationSimple.isVisible = true
                binding.layoutCertificationDetail.isVisible = false
            }
        }

        // 用户城市判断
        val city = detail.city
        if (city.isNullOrEmpty()) {
            binding.layoutLocation.isVisible = false
        } else {
            binding.layoutLocation.isVisible = true
            // Same city shows a fixed string resource instead of the city name.
            if (detail.isSameCity == true) {
                binding.tvLocation.setText(R.string.couple_service_3)
            } else {
                binding.tvLocation.text = city
            }
        }


        // The relation block is shown only when isFriendMode is true. The avatars and intimacy
        // values are filled in only then.
        val anyVisible = detail.isFriendMode == true
        binding.layoutRelation.isVisible = anyVisible

        if (anyVisible) {
            binding.imgTargetAvatar.loadImageWithPlaceholder(detail.user.avatarUrl, 0)
            binding.imgMyselfAvatar.loadImageWithPlaceholder(CurrentUserHelper.getCurrentUserAvatar(), 0)
            // A null intimacy level is treated as 0. Any level of 0 or below gets the grey icon
            // and colour, and a level of 1 or higher gets the pink ones.
            val intimacyLevel = detail.intimacyLevel ?: 0
            FriendUtils.setIntimacyNum(binding.tvRelationNum, detail.intimacy)
            val isZero = intimacyLevel <= 0
            val friendImg = binding.imgRelationLevel
            val intimacyTextView = binding.tvRelationLevel
            if (isZero) {
                friendImg.setImageResource(R.drawable.ic_friend_user_detail_header_view_friend_img)
                intimacyTextView.setTextColor(ResourceUtil.getColor(R.color.intimacy_gray))
            } else {
                friendImg.setImageResource(R.drawable.ic_friend_user_detail_header_view_friend_img_2)
                intimacyTextView.setTextColor(ResourceUtil.getColor(R.color.intimacy_pink))
            }
            FriendUtils.setIntimacyLevelText(intimacyTextView, intimacyLevel)
        }
        // The tag children are not set in this method. Their current visibility decides whether
        // the tag container shows, and the scroll view copies the container's visibility.
        val atLeastOneVisible = binding.layoutTags.children.find { it.isVisible } != null
        binding.layoutTags.isVisible = atLeastOneVisible
        binding.scrollTags.visibility = binding.layoutTags.visibility
    }

    /**
     * Sets the height of the status-bar spacer directly on its existing layout params.
     */
    fun setStatusBarHeight(height: Int) {
        binding.statusBarView.layoutParams.height = height
    }

    /**
     * Pager adapter that creates one full-width, cropped ImageView per photo at a fixed 500dp
     * height. A click reports the page position and its photo.
     */
    class PhotoAdapter(photos: ArrayList<Photo>, val onClickListener: (Int, Photo) -> Unit) : PagerAdapter() {

        val photos: List<Photo> = photos

        private val placeHeight = 500.dip()

        /**
         * instantiateItem returns the ImageView itself as the page key, so the identity check here
         * matches a page to its view.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int {
            return photos.size
        }

        /**
         * The click lambda captures this position, so each page reports its own index and photo to
         * onClickListener.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, placeHeight)
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.loadImageWithPlaceholder(photos[position].url, R.drawable.placeholder_friend_user_detail_header_view_image_view)
            container.addView(imageView)
            imageView.setOnClickListener {
                onClickListener(position, photos[position])
            }
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {

        }
    }

    /**
     * Moves the pager to the tapped tab and switches the thumbnail borders. Selected thumbnails
     * get a white border in the wider width, and unselected ones get the thinner, translucent
     * border.
     */
    class TabSelectListener(val binding: LayoutFriendUserDetailHeaderBinding, val view: FriendUserDetailHeaderView) :
        TabLayout.OnTabSelectedListener {
        /**
         * Only tabs whose custom view is a RoundedImageView get their border changed. Any other
         * tab only moves the pager.
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.bannerPager.setCurrentItem(tab.position, true)
            (tab.customView as? RoundedImageView?)?.also {
                it.borderWidth = view.selectedBorderWidth.toFloat()
                it.borderColor = Color.WHITE
            }
        }

        /**
         * Restores the unselected width and colour that setData gives to non-current thumbnails.
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.customView as? RoundedImageView?)?.also {
                it.borderWidth = view.unselectedBorderWidth.toFloat()
                it.borderColor = view.unselectedBorderColor
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }
}
