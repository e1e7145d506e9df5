/*
 * Lists the owned effect items of one backpack tab in a grid and previews the chosen item, styled
 * by its effect type, above a use button. onCreateView binds the layout, onViewCreated wires the
 * mount player and the PAG view, and the first onResume after each view creation creates the
 * ViewModel, requests effects for packageTag's type and installs the adapter. Loaded effects flow
 * from PropsViewModel into the adapter, and each props-state result re-runs showPackageDisplay.
 * showPackageDisplay stores the item in packageDataBean, rebuilds the bottom button and switches
 * the preview by effect type. PAG and bubble downloads run through Glide targets kept in fields,
 * so a newer request can cancel the older one.
 */
package com.caldetia.android.ui.userCenter.backpack

import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.PackageDataBean
import com.caldetia.android.data.model.PackageDisplayBubble
import com.caldetia.android.data.model.PackageDisplayFloating
import com.caldetia.android.data.model.PackageDisplayHeader
import com.caldetia.android.data.model.PackageDisplayNameplate
import com.caldetia.android.data.model.PackageDisplaySeatBox
import com.caldetia.android.data.model.PackageDisplayWidget
import com.caldetia.android.data.model.PackageTag
import com.caldetia.android.data.model.SkillFrameInfo
import com.caldetia.android.data.model.SkillMomentDress
import com.caldetia.android.data.model.SkillNameplateInfo
import com.caldetia.android.data.model.VoiceRoomCar
import com.caldetia.android.databinding.FragmentPropsTagBinding
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.binding.loadImageWithFallback
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FirebaseRemoteConfigHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.debounceClick
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.userCenter.backpack.AlphaPlayerActionListener
import com.caldetia.android.ui.userCenter.backpack.AlphaPlayerMonitor
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.utils.NinePatchBuilder
import com.caldetia.android.utils.NinePatchChunk
import java.io.File
import java.io.FileInputStream
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView

class PropsTagFragment : BaseFragment() {

    private val log = CaldetiaLog("PropsTagFragment")

    /**
     * Assigned in onCreateView, and read by the listeners and the display methods, so none of them
     * may run before the view is created.
     */
    lateinit var mBinding: FragmentPropsTagBinding
    /**
     * Scoped to the fragment by ViewModelProvider(this), so it survives view recreation; its
     * observers are bound to viewLifecycleOwner and go away with each view.
     */
    lateinit var mPropsViewModel: PropsViewModel
    /**
     * Doubles as the setup flag for onResume: null means the current view has not been wired yet,
     * and onDestroyView resets it to null.
     */
    var adapter: PropsTagAdapter? = null

    /**
     * The item last passed to showPackageDisplay; it is drawn again on bubble-tag resumes and
     * whenever propsResultLiveData emits.
     */
    var packageDataBean: PackageDataBean? = null

    /**
     * Hides the PAG preview when a floating animation ends or is cancelled. It is added in
     * onViewCreated and removed in onDestroyView, so it is registered only while a view exists.
     */
    private val pagViewListener = object : PAGView.PAGViewListener {
        override fun onAnimationStart(pagView: PAGView) {

        }

        override fun onAnimationEnd(pagView: PAGView) {
            mBinding.pagDisplayView.setVisible(false)
        }

        override fun onAnimationCancel(pagView: PAGView) {
            mBinding.pagDisplayView.setVisible(false)
        }

        override fun onAnimationRepeat(pagView: PAGView) {

        }

        override fun onAnimationUpdate(pagView: PAGView) {

        }
    }

    /**
     * Its effectType picks the grid column count, the effects request and the preview branch, so
     * it must be set before the first onResume. A null type matches no branch, and then only the
     * bottom button is updated.
     */
    var packageTag: PackageTag? = null
    /**
     * Pending Glide download of the floating PAG file, tied to this fragment's Glide lifecycle;
     * playPagAnimation clears it before each new request.
     */
    private var pagTarget: CustomTarget<File>? = null
    /**
     * Pending bubble background download. It is loaded through the application's Glide instance,
     * so it is cancelled only by the explicit clear in the next bubble display.
     */
    private var bubbleTarget: CustomTarget<File>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = layoutInflater.inflate(R.layout.fragment_props_tag, container, false)
        mBinding = FragmentPropsTagBinding.bind(rootView)
        return rootView
    }

    /**
     * Nulling adapter makes the next onResume, after the view is recreated, rebuild the grid and
     * observe again on the new viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.pagDisplayView.removeListener(pagViewListener)
        adapter = null
    }

    /**
     * Setup runs on the first resume after each view creation, keyed on adapter being null; later resumes refresh the
     * display only for bubble tags, whose background is loaded asynchronously.
     */
    override fun onResume() {
        super.onResume()
        if (adapter == null) {
            mPropsViewModel = ViewModelProvider(this).get(PropsViewModel::class.java)
            // A null effects result or an empty list clears the grid instead of leaving the
            // previous items in place.
            mPropsViewModel.effectsLiveData.observe(viewLifecycleOwner) { effects ->
                adapter?.setData(effects?.dataList ?: emptyList<PackageDataBean>())
            }

            // The emitted value is ignored; the stored packageDataBean is drawn again, so the
            // preview and the button are rebuilt from the current item.
            mPropsViewModel.propsResultLiveData.observe(viewLifecycleOwner) {
                showPackageDisplay(packageDataBean)
            }
            val effectType = packageTag?.effectType
            mPropsViewModel.litaBasicGetEffects(effectType, null)
            adapter = PropsTagAdapter()
            // Nameplates use a two-column grid; every other effect type uses three columns.
            if ("nameplate" == effectType) {
                mBinding.giftRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
            } else {
                mBinding.giftRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
            }
            mBinding.giftRecycler.adapter = adapter
            // The clicked item becomes the only selected one and is displayed.
            adapter?.setOnItemClickListener(PropsTagItemClickListener(this))


        } else {
            if (packageTag?.effectType == "chatBubble" || "voiceBubble" == packageTag?.effectType) {
                showPackageDisplay(packageDataBean)
            }
        }
    }


    /**
     * Sets the button label from the item's in-use flag and logs a prop-use event with that flag
     * inverted, so the logged value is true when the item is not in use. The log fires on every
     * call, including bubble-tag resumes. The click handler is replaced on each call, so a tap
     * posts the item shown last, and debounceClick is given a 2000 ms window.
     */
    private fun initBottomView(packageDataBean: PackageDataBean) {
        val isInUse = packageDataBean.data?.isInUse() == true
        if (isInUse) {
            mBinding.tvUseView.text = ResourceUtil.getString(R.string.chat_props_use)
        } else {
            mBinding.tvUseView.text = ResourceUtil.getString(R.string.chat_props_not_use)
        }
        LoggerUtils.logPropUse(
            packageDataBean.data?.effectId,
            packageDataBean.data?.effectType,
            "my_backpack",
            !isInUse,
        )
        mBinding.tvUseView.debounceClick(2000L) {
            this@PropsTagFragment.let { fragment ->
                fragment.mPropsViewModel.postPropsState(packageDataBean)
            }
        }
    }

    /**
     * Stops and hides the current animation and clears any pending download before anything else,
     * so an earlier file cannot start playing over a newer choice. A null or empty path stops
     * there and leaves the view hidden. Otherwise Glide fetches the file, onResourceReady loads it
     * as a PAGFile, shows the view and plays it, and pagViewListener hides it again when the
     * animation ends.
     */
    private fun playPagAnimation(path: String?) {
        val toGone = path.isNullOrEmpty()
        mBinding.pagDisplayView.stop()
        mBinding.pagDisplayView.visibility = View.GONE
        pagTarget?.let { Glide.with(this).clear(it) }
        pagTarget = null
        if (toGone) return
        pagTarget = Glide.with(this).asFile().load(path).into(
            object : CustomTarget<File>() {
                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File>?,
                ) {
                    // If PAGFile.Load or setComposition throws, the line that sets visibility
                    // never runs, so the view stays hidden.
                    try {
                        with(mBinding.pagDisplayView) {
                            setScaleMode(PAGScaleMode.Zoom)
                            setComposition(PAGFile.Load(resource.path))
                            visibility = View.VISIBLE
                            play()
                        }
                    } catch (e: Exception) {

                    }

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })


    }

    /**
     * A null argument returns before the stored item or any view is touched. Each branch casts
     * displayData to the type its effect type expects. A non-null value of another type throws
     * ClassCastException, while null passes the cast and leaves that preview's content unset.
     */
    fun showPackageDisplay(packageDataBean: PackageDataBean?) {
        val bean = packageDataBean ?: return
        this.packageDataBean = bean
        val displayData = bean.displayData
        initBottomView(bean)
        // Each branch sets the visibility of the shared preview containers itself, so a new type
        // must hide the containers it does not use.
        when (packageTag?.effectType) {
            "headBox" -> {
                displayData as PackageDisplayHeader?

                val currentUser = CurrentUserHelper.currentUser
                mBinding.ivUserAvatar.loadImageWithFallback(currentUser?.avatarUrl, R.drawable.ic_default_avatar)
                // headBox resolves its frame from boxId through VipLevelHelper, while micBox hands
                // a frame URL straight to the border view.
                VipLevelHelper.setAvatarFrame(
                    displayData?.boxId,
                    mBinding.abvProfilePicBorder,
                )
                mBinding.ivUserAvatar.setVisible(true)
                mBinding.abvProfilePicBorder.setVisible(true)
                mBinding.ivCard.setVisible(false)
                mBinding.llChatBubbleAllView.setVisible(false)
                mBinding.videoMountView.setVisible(false)
                mBinding.flPopularPlayerTagAll.setVisible(false)
                mBinding.rlCurrentUserCoverAllView.setVisible(false)
            }

            "micBox" -> {
                displayData as PackageDisplaySeatBox?

                val currentUser = CurrentUserHelper.currentUser
                mBinding.ivUserAvatar.loadImageWithFallback(currentUser?.avatarUrl, R.drawable.ic_default_avatar)
                mBinding.abvProfilePicBorder.setAvatarFrameUrl(displayData?.boxUrl)
                mBinding.ivUserAvatar.setVisible(true)
                mBinding.abvProfilePicBorder.setVisible(true)
                mBinding.ivCard.setVisible(false)
                mBinding.llChatBubbleAllView.setVisible(false)
                mBinding.videoMountView.setVisible(false)
                mBinding.flPopularPlayerTagAll.setVisible(false)
                mBinding.rlCurrentUserCoverAllView.setVisible(false)

            }

            "skillNameplate" -> {
                val currentUser = CurrentUserHelper.currentUser
                mBinding.imgAvatarPopularPlayer.loadImageWithFallback(currentUser?.avatarUrl, R.drawable.ic_default_avatar)
                displayData as SkillNameplateInfo?
                mBinding.skillNameplateView.setSkillNameplateInfo(displayData)
                mBinding.ivCard.setVisible(false)
                mBinding.ivUserAvatar.setVisible(false)
                mBinding.abvProfilePicBorder.setVisible(false)
                mBinding.llChatBubbleAllView.setVisible(false)
                mBinding.videoMountView.setVisible(false)
                mBinding.rlCurrentUserCoverAllView.setVisible(false)
                mBinding.flPopularPlayerTagAll.setVisible(true)
            }

            "nameplate" -> {
                displayData as PackageDisplayNameplate?
                mBinding.ivCard.layoutParams.height = dip(28)

                // Scale the width so the image keeps its aspect ratio at the fixed height
                val ratioHeight = displayData?.height ?: 0
                // Example: a 300 x 60 image where dip(28) is 84 px gives 300 * 1f / 60 * 84 = 420
                // px wide. A missing or zero height falls back to WRAP_CONTENT, so the division is
                // never made by zero.
                mBinding.ivCard.layoutParams.width = if (ratioHeight > 0)
                    ((displayData?.width ?: 0) * 1f / ratioHeight * dip(28)).toInt()
                else ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.ivCard.loadCroppedImage(displayData?.url, -1, false)
                mBinding.ivCard.setVisible(true)
                mBinding.ivUserAvatar.setVisible(false)
                mBinding.abvProfilePicBorder.setVisible(false)
                mBinding.llChatBubbleAllView.setVisible(false)
                mBinding.videoMountView.setVisible(false)
                mBinding.flPopularPlayerTagAll.setVisible(false)
                mBinding.rlCurrentUserCoverAllView.setVisible(false)
            }

            "car" -> {
                displayData as VoiceRoomCar?
                mBinding.ivCard.loadCroppedImage(bean.data?.pic, -1, false)
                mBinding.ivCard.setVisible(true)
                mBinding.ivUserAvatar.setVisible(false)
                mBinding.abvProfilePicBorder.setVisible(false)
                mBinding.llChatBubbleAllView.setVisible(false)
                mBinding.videoMountView.setVisible(true)
                mBinding.flPopularPlayerTagAll.setVisible(false)
                mBinding.rlCurrentUserCoverAllView.setVisible(false)
                // Without car data the mount view is shown, but no animation is started on it.
                if (displayData != null) {
                    mBinding.videoMountView.startVoiceRoomCar(displayData, object : ResultCallback2<VoiceRoomCar?> {
                        override fun onResult(result: VoiceRoomCar?) {}
                        override fun onError(error: Throwable?) {}
                    })
                }
            }


            "chatBubble", "voiceBubble" -> {
                displayData as PackageDisplayBubble?
                mBinding.nameText.setTextColor(getLitaColor(displayData?.sendStyle?.textColor, "#ffffff"))
                mBinding.levelText.setTextColor(getLitaColor(displayData?.sendStyle?.textColor, "#ffffff"))
                // Clearing the previous target stops a slower, earlier download from overwriting
                // the background of the bubble now selected.
                bubbleTarget?.let { Glide.with(MyApplication.instance!!).clear(it) }
                bubbleTarget = Glide.with(MyApplication.instance!!)
                    .asFile()
                    .load(displayData?.sendStyle?.styleUrl)
                    .into(object : CustomTarget<File>() {
                        override fun onResourceReady(
                            resource: File,
                            transition: Transition<in File>?,
                        ) {
                            try {
                                // If the file does not decode to a bitmap, decodeStream returns
                                // null and the callback returns early, leaving the old background
                                // in place.
                                val bm = FileInputStream(resource).use { BitmapFactory.decodeStream(it) } ?: return
                                // A remote config value of 1 builds the stretch areas in code. Any
                                // other value relies on a nine-patch chunk inside the downloaded
                                // image.
                                val on = FirebaseRemoteConfigHelper.getInstance().switchChatBubble
                                if (on == 1) {
                                    val resources = requireContext().resources
                                    // Stretch the two middle pixels in each direction
                                    val build = NinePatchBuilder(resources, bm)
                                        .apply {
                                            // Example: a bitmap 100 px wide gets x divs at 49 and
                                            // 51, and one 60 px high gets y divs at 29 and 31.
                                            xDivs.add((width - 2) / 2)
                                            xDivs.add((width - 2) / 2 + 2)
                                            yDivs.add((height - 2) / 2)
                                            yDivs.add((height - 2) / 2 + 2)
                                        }
                                        .build()
                                    if (build != null) {
                                        mBinding.ribbonLayout.background = build
                                        mBinding.frameEffectLayout.background = build
                                        // When displayData is null the paddings fall back to 54
                                        // and 36 px, and dip(3) is taken off the top and the
                                        // bottom. Both layouts get the same padding, as they share
                                        // one background.
                                        mBinding.ribbonLayout.setPadding(
                                            displayData?.getPaddingLeftValue() ?: 54,
                                            (displayData?.getPaddingTopValue() ?: 36) - (dip(3)),
                                            displayData?.getPaddingRightValue() ?: 54,
                                            (displayData?.getPaddingBottomValue() ?: 36) - (dip(3)),
                                        )
                                        mBinding.frameEffectLayout.setPadding(
                                            displayData?.getPaddingLeftValue() ?: 54,
                                            (displayData?.getPaddingTopValue() ?: 36) - (dip(3)),
                                            displayData?.getPaddingRightValue() ?: 54,
                                            (displayData?.getPaddingBottomValue() ?: 36) - (dip(3)),
                                        )
                                    }


                                } else {
                                    // Only a compiled nine-patch image carries a chunk after
                                    // decoding, so a plain image leaves the backgrounds unchanged
                                    // on this path.
                                    val ninePatchChunk: ByteArray? = bm.ninePatchChunk
                                    if (ninePatchChunk != null && NinePatch.isNinePatchChunk(ninePatchChunk)) {
                                        val resources = MyApplication.instance!!.resources
                                        // The parsed padding becomes the drawable's padding, which
                                        // Android applies to a view that uses it as background, so
                                        // this path sets no explicit padding.
                                        val parse = NinePatchChunk.parse(ninePatchChunk)
                                        val ninePatchDrawable = NinePatchDrawable(
                                            resources,
                                            bm,
                                            ninePatchChunk,
                                            parse.padding,
                                            null,
                                        )
                                        ninePatchDrawable.transparentRegion
                                        mBinding.ribbonLayout.background = ninePatchDrawable
                                        mBinding.frameEffectLayout.background = ninePatchDrawable
                                    }
                                }


                                return
                            } catch (_: Exception) {
                                return
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })



                // Each corner URL feeds two frame views, in the pairs 6/7, 10/11, 8/9 and 4/5.
                mBinding.avatarBorder6.setAvatarFrameUrl(displayData?.sendStyle?.leftTopUrl)
                mBinding.avatarBorder10.setAvatarFrameUrl(displayData?.sendStyle?.rightTopUrl)
                mBinding.avatarBorder8.setAvatarFrameUrl(displayData?.sendStyle?.rightBottomUrl)
                mBinding.avatarBorder4.setAvatarFrameUrl(displayData?.sendStyle?.leftBottomUrl)
                mBinding.avatarBorder7.setAvatarFrameUrl(displayData?.sendStyle?.leftTopUrl)
                mBinding.avatarBorder11.setAvatarFrameUrl(displayData?.sendStyle?.rightTopUrl)
                mBinding.avatarBorder9.setAvatarFrameUrl(displayData?.sendStyle?.rightBottomUrl)
                mBinding.avatarBorder5.setAvatarFrameUrl(displayData?.sendStyle?.leftBottomUrl)
                mBinding.ivCard.setVisible(false)
                mBinding.ivUserAvatar.setVisible(false)
                mBinding.abvProfilePicBorder.setVisible(false)
                mBinding.llChatBubbleAllView.setVisible(true)
                mBinding.videoMountView.setVisible(false)
                mBinding.flPopularPlayerTagAll.setVisible(false)
                mBinding.rlCurrentUserCoverAllView.setVisible(false)
            }


            "widget" -> {
                displayData as PackageDisplayWidget?
                mBinding.ivUserAvatar.setVisible(false)
                mBinding.abvProfilePicBorder.setVisible(false)
                mBinding.ivCard.setVisible(false)
                mBinding.llChatBubbleAllView.setVisible(false)
                mBinding.videoMountView.setVisible(false)
                mBinding.flPopularPlayerTagAll.setVisible(false)

                // Example: on a 1080 px screen where dip(134) is 402 px, the top widget image gets
                // a height of 678 px.
                mBinding.topWidgetIv.layoutParams.height = (screenWidthPx() - dip(134))
                mBinding.topWidgetIv.setVisible(true)
                mBinding.topWidgetIv.loadCroppedImage(displayData?.top, -1, false)

                mBinding.bottomWidgetIv.setVisible(true)
                mBinding.bottomWidgetIv.loadImageWithFallback(displayData?.icon)

                mBinding.rlCurrentUserCoverAllView.setVisible(false)
            }


            "skillFrame" -> {
                val currentUser = CurrentUserHelper.currentUser
                // The user's nick goes into priceText, and a missing avatar URL is passed as an
                // empty string so the default avatar drawable is used.
                mBinding.currentUserAvatar.loadImageWithFallback(currentUser?.avatarUrl ?: "", R.drawable.ic_default_avatar)
                mBinding.priceText.text = currentUser?.nick ?: ""
                displayData as SkillFrameInfo?
                val frame = displayData?.frame
                // TextUtils.isEmpty is also true for null, so a missing frame hides the frame view
                // instead of loading an empty URL.
                if (TextUtils.isEmpty(frame)) {
                    mBinding.abvCurrentPlayerBg.setVisible(false)
                } else {
                    mBinding.abvCurrentPlayerBg.setAvatarFrameUrl(frame)
                    mBinding.abvCurrentPlayerBg.setVisible(true)
                }
                mBinding.ivCard.setVisible(true)
                mBinding.ivUserAvatar.setVisible(false)
                mBinding.abvProfilePicBorder.setVisible(false)
                mBinding.llChatBubbleAllView.setVisible(false)
                mBinding.videoMountView.setVisible(false)
                mBinding.flPopularPlayerTagAll.setVisible(false)
                mBinding.rlCurrentUserCoverAllView.setVisible(true)
            }

            "momentDress" -> {
                val currentUser = CurrentUserHelper.currentUser
                mBinding.civMomentDressAvatar.loadImageWithFallback(currentUser?.avatarUrl ?: "", R.drawable.ic_default_avatar)
                mBinding.expireText.text = currentUser?.nick ?: ""
                // countText shows the current time from TimeUtil next to the user's nick.
                mBinding.countText.text = TimeUtil.getCurrentTime()
                displayData as SkillMomentDress?
                mBinding.avatarBorder2.setAvatarFrameUrl2(displayData?.pic)
                mBinding.ivCard.setVisible(false)
                mBinding.ivUserAvatar.setVisible(false)
                mBinding.abvProfilePicBorder.setVisible(false)
                mBinding.llChatBubbleAllView.setVisible(false)
                mBinding.videoMountView.setVisible(false)
                mBinding.flPopularPlayerTagAll.setVisible(false)
                mBinding.rlCurrentUserCoverAllView.setVisible(false)
                mBinding.rlMomentDressAllView.setVisible(true)
            }

            "floating" -> {
                displayData as PackageDisplayFloating?
                mBinding.ivCard.layoutParams.height = dip(80)

                mBinding.ivCard.layoutParams.width = dip(80)
                mBinding.ivCard.loadCroppedImage(bean.data?.pic, -1, false)
                mBinding.ivCard.setVisible(true)
                mBinding.ivUserAvatar.setVisible(false)
                mBinding.abvProfilePicBorder.setVisible(false)
                mBinding.llChatBubbleAllView.setVisible(false)
                mBinding.videoMountView.setVisible(false)
                mBinding.flPopularPlayerTagAll.setVisible(false)
                mBinding.rlCurrentUserCoverAllView.setVisible(false)
                playPagAnimation(displayData?.url)
            }


        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // giftListener and mountListener are declared further down, but as property initializers
        // they are set when the fragment is constructed, so both are non-null here.
        mBinding.videoMountView.attach(requireContext(), this, giftListener, mountListener)
        mBinding.pagDisplayView.addListener(pagViewListener)
    }
    // The first commit's onPrepare(AlphaInfo) override is dropped: AlphaInfo stands nowhere and IPlayerAction has no onPrepare, so nothing calls it.
    private val giftListener: AlphaPlayerActionListener = AlphaPlayerActionListener()
    private val mountListener = AlphaPlayerMonitor()
}
