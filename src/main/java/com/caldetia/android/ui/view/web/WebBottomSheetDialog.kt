/*
 * Shows a web page inside a sliding-up bottom panel that hosts a WebFragment in its child
 * container. The companion's show functions pack the url, an optional height, the drag-handle
 * choice and an optional config into arguments. onViewCreated reads these back along with sizing
 * hints from the url's query string, sizes the panel, adds the fragment, and expands the panel
 * after layout. Tapping outside, the fragment's ready callback, and the panel reaching COLLAPSED
 * (which the back key causes) all call tryHide. Each time the view is destroyed, the diamond
 * balance is fetched again.
 */
package com.caldetia.android.ui.view.web

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.h0_2
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.databinding.DialogWebBottomSheetBinding
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderPlayerInfoDialog
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenHeightPx
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.wallet.WalletHelper
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

class WebBottomSheetDialog : BaseDialogFragment() {

    internal lateinit var binding: DialogWebBottomSheetBinding

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogDim(): Float = 0.7f

    private var url: String? = null

    /**
     * Optional config that is forwarded unchanged into the hosted WebFragment's arguments.
     */
    private var baiShunConfig: BaiShunGetConfig? = null

    /**
     * 返菜单键(Back)处理逻辑
     */
    private var collapseOnBackPress: Boolean? = true

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogWebBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.TranslucentDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, nothing is set up: no fragment is added and no listeners are
        // attached.
        val arguments = arguments ?: return
        this.url = arguments.getString(PARAM_URl)
        this.baiShunConfig = arguments.getParcelable(PARAM_BAISHUNGETCONFIG)
        // Picks the initial drag handle; the hosted fragment can swap it later through
        // onHiddenChangeHandler.
        useTopDragView(arguments.getBoolean(PARAM_IS_TOP_DRAG, false))

        val requestHeight = arguments.getInt(PARAM_HEIGHT, 0)
        var popWidth = 0f
        var popHeight = 0f
        var isTransparentBg = false
        var isFullScreen = false
        // A malformed value stops parsing at that point, so the values after it keep their
        // defaults; e.g. pop_height=abc leaves fullScreen false and the background opaque.
        try {
            val uri = Uri.parse(url)
            popWidth = uri.getQueryParameter("pop_width")?.toFloat() ?: 0f
            popHeight = uri.getQueryParameter("pop_height")?.toFloat() ?: 0f
            isFullScreen = uri.getQueryParameter("fullScreen") == "pop"
            // a full-screen popup always gets a transparent background
            isTransparentBg = isFullScreen || uri.getQueryParameter("pop_bg") == "transparent"
        } catch (e: Exception) {
        }

        if (!isFullScreen) {
            // An explicit height argument wins over the url's aspect ratio. Both pop sizes must be
            // positive; e.g. pop_width=375 and pop_height=500 on a 1080 px wide screen gives
            // 500/375*1080 = 1440 px.
            if (requestHeight > 0) {
                applyPanelHeight(requestHeight)
            } else if (popWidth > 0 && popHeight > 0) {
                applyPanelHeight((popHeight / popWidth * screenWidthPx()).toInt())
            }

            if (isTransparentBg) {
                binding.topDragView.visibility = View.INVISIBLE
            }
        } else if (isTransparentBg) {
            binding.topDragView.run {
                visibility = View.INVISIBLE
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = 1
                    topMargin = -1
                }
            }
            binding.bottomLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
        }

        // The url argument is set whenever a companion show function built the dialog, since each
        // returns early on a null or empty url.
        val url = this.url!!
        val config = baiShunConfig
        childFragmentManager
            .beginTransaction()
            .add(R.id.fragmentContainer, WebFragment().apply {
                // The sheet closes through tryHide as soon as the hosted page reports ready.
                onReadyCallback = {
                    tryHide()
                }
                onDestroyCallback = {
                }
                // Once the fragment has its WebView, the panel tracks it as its scrollable child
                // so page scrolling can be told apart from panel drags.
                webViewConfigurator = { webView ->
                    binding.slidingPanel.setScrollableView(webView)
                    binding.slidingPanel.setScrollableViewHelper(WebViewScrollHelper())
                }
                // While the fragment is hidden, the whole bottom layout becomes the drag view;
                // when it is shown again, the top handle returns.
                onHiddenChangeHandler = {
                    useTopDragView(!it)
                }
                // These are the fragment's own argument keys, separate from this dialog's PARAM_
                // constants.
                this.arguments = Bundle().apply {
                    putBoolean("param_is_transparent_bg", isTransparentBg)
                    putString("param_url", url)
                    if (config != null) putParcelable(PARAM_BAISHUNGETCONFIG, config)
                }
            })
            .commitAllowingStateLoss()
        // Installed now, before the committed fragment has a view; the fragment's
        // webViewConfigurator later replaces it with a WebViewScrollHelper.
        binding.slidingPanel.setScrollableViewHelper(FlashOrderPlayerInfoDialog.MyScrollableViewHelper())
        binding.slidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
            }

            override fun onPanelStateChanged(
                panel: View?,
                previousState: PanelState,
                newState: PanelState
            ) {
                // Reaching COLLAPSED, whether by dragging or through onBackPressed, closes the
                // dialog.
                if (newState == PanelState.COLLAPSED) {
                    tryHide()
                }
            }
        })

        // Posted so the panel has been laid out before it is expanded.
        binding.slidingPanel.post {
            binding.slidingPanel.panelState = PanelState.EXPANDED
        }
        binding.view.setOnClickListener {
            tryHide()
        }
    }

    /**
     * Adds a 30 dp allowance on top of the requested height; e.g. 1440 px plus 30 dp at 3x density
     * gives 1530 px. A result that is not below the screen height is ignored, leaving the layout's
     * own height.
     */
    private fun applyPanelHeight(height: Int) {
        val panelHeight = height + dip(30)
        if (panelHeight < screenHeightPx()) {
            binding.bottomLayout.layoutParams = SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight).apply {
                topMargin = 0
            }
        }
    }

    override fun onDestroyView() {
        // Asks for a fresh diamond amount with true and no callback each time the sheet's view
        // goes away.
        WalletHelper.getInstance().fetchDiamondAmount(true, null)
        super.onDestroyView()
    }

    override fun isDisableBackPress(): Boolean = true

    /**
     * The back key only collapses the panel, and the COLLAPSED listener then calls tryHide.
     * collapseOnBackPress starts true and is never reassigned here, so the collapse always runs.
     */
    override fun onBackPressed() {
        if (collapseOnBackPress == null || collapseOnBackPress == true) {
            binding.slidingPanel?.panelState = PanelState.COLLAPSED
        }
    }

    /**
     * Closes the sheet at once, past the collapse that the back key does.
     */
    fun forceHide() {
        // Dismissing is skipped once the fragment is no longer attached.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    private fun useTopDragView(useDragView: Boolean) {
        if (useDragView) {
            binding.slidingPanel.setDragView(binding.topDragView)
        } else {
            binding.slidingPanel.setDragView(binding.bottomLayout)
        }
    }

    companion object {
        private const val PARAM_URl = "PARAM_URl"
        private const val PARAM_HEIGHT = "PARAM_HEIGHT"
        private const val PARAM_IS_TOP_DRAG = "PARAM_IS_TOP_DRAG"
        private const val PARAM_BAISHUNGETCONFIG = "PARAM_BAISHUNGETCONFIG"

        /**
         * Returns null without showing anything for a null or empty url. A null height leaves
         * PARAM_HEIGHT out, so onViewCreated reads 0 and falls back to the url's pop_width and
         * pop_height.
         */
        fun show(fm: FragmentManager, url: String?, height: Int?, isTopDrag: Boolean): WebBottomSheetDialog? {
            if (url.isNullOrEmpty()) {
                return null
            }
            return WebBottomSheetDialog().apply {
                arguments = h0_2.bundleOfString(PARAM_URl, url).apply {
                    height?.let {
                        putInt(PARAM_HEIGHT, height)
                    }
                    putBoolean(PARAM_IS_TOP_DRAG, isTopDrag)
                }
                tryShow(fm)
            }
        }

        const val DEFAULT_FLAG = 0

        /**
         * The page at url in a sheet of the default height, dragged by its top handle.
         */
        fun showPage(fm: FragmentManager, url: String?): WebBottomSheetDialog? = show(fm, url, null, true)

        /**
         * Rewrites the url through UrlUtils.getAppendUri before passing it to show, which repeats
         * the empty check.
         */
        fun showAppended(fm: FragmentManager, url: String?, height: Int?, isTopDrag: Boolean): WebBottomSheetDialog? {
            if (url.isNullOrEmpty()) {
                return null
            }
            return show(fm, UrlUtils.getAppendUri(url), height, isTopDrag)
        }

        /**
         * Always uses the top drag handle and stores the config, which may be null; unlike show,
         * it returns nothing.
         */
        fun showTopDragWithConfig(fm: FragmentManager, url: String?, height: Int?, config: BaiShunGetConfig?) {
            if (url.isNullOrEmpty()) {
                return
            }
            WebBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(PARAM_URl, url)
                    putParcelable(PARAM_BAISHUNGETCONFIG, config)
                    height?.let {
                        putInt(PARAM_HEIGHT, height)
                    }
                    putBoolean(PARAM_IS_TOP_DRAG, true)
                }
            }.tryShow(fm)
        }
    }
}
