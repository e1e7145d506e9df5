/*
 * Shows the live-room banner carousel. It fills the carousel from the shared view model's banner
 * LiveData, asks that view model to load the list, and opens a tapped banner's link in a
 * bottom-sheet web dialog. The link gets the current room id and a live room type appended.
 */
package com.caldetia.android.ui.videoRoom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomBanner
import com.caldetia.android.databinding.FragmentVideoRoomBannerBinding
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.view.LiveRoomBannerView

class VideoRoomBannerFragment : BaseVideoRoomFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val log: CaldetiaLog = CaldetiaLog("VideoRoomBannerFragment")

    lateinit var binding: FragmentVideoRoomBannerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        log.d("onCreateView()")
        val root = layoutInflater.inflate(R.layout.fragment_video_room_banner, container, false)
        // The view binding is built by hand, and inflation throws if the layout has no bannerView
        // child.
        val bannerView: LiveRoomBannerView = ViewBindings.findChildViewById(root, R.id.bannerView)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.bannerView)}")
        binding = FragmentVideoRoomBannerBinding(root as RelativeLayout, bannerView)
        return binding.relativeLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        log.d("onDestroyView()")
    }

    override fun onPause() {
        super.onPause()
        log.d("onPause()")
    }

    override fun onResume() {
        super.onResume()
        log.d("onResume()")
    }

    override fun onStart() {
        super.onStart()
        log.d("onStart()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log.d("onViewCreated()")
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and each new
        // list replaces the banners shown.
        viewModel.liveRoomBanners.observe(viewLifecycleOwner) {
            binding.bannerView.setDate(it)
        }
        // The load is requested after the observer is attached, so its result reaches the
        // carousel.
        viewModel.getLiveRoomBannerList()

        binding.bannerView.setOnItemClickListener(object : LiveRoomBannerView.BannerClickListener {
            override fun onBannerClick(voiceRoomBanner: VoiceRoomBanner) {
                val url = voiceRoomBanner.jmpurl
                // If inRoomData is null, the string template renders the text "null", so the
                // result is "roomId=null&roomType=live".
                val paramsStr: String = viewModel.run {
                    "roomId=${params.inRoomData?.roomId}" + "&roomType=live"
                }
                // UrlUtils appends paramsStr to the banner's jmpurl, for example a url plus
                // "roomId=42&roomType=live".
                val inLinkUrl = UrlUtils.getAppendUriWidthParams(url, paramsStr)

                // The child fragment manager ties the dialog to this fragment, not to the
                // activity.
                WebBottomSheetDialog.show(childFragmentManager, inLinkUrl, null, true)
            }
        })
    }
}
