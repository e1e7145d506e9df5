package tracking

import android.content.DialogInterface
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.view.web.WebFragment
import java.util.Collections

/**
 * The app's auto-track hooks. Click listeners call a click hook first, fragments call a page hook
 * from onHiddenChanged, setUserVisibleHint, onPause and onResume, and the web pages load through
 * [loadUrl]. The hooks only record what happened, in memory; they never change what the listener
 * or page does.
 */
object ClickTracker {

    /** One entry per recorded click: the clicked view's id name, or its class name. */
    @JvmField
    val names: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The pages (fragments) that are shown to the user now, by class name. */
    @JvmField
    val visibleFragments: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The urls that the web pages have loaded, in order. */
    @JvmField
    val trackedPages: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The text tags of clicked views that carry one. */
    @JvmField
    val clickTags: MutableList<String> = Collections.synchronizedList(ArrayList())

    private fun record(view: View?) {
        if (view == null) {
            return
        }
        var name = view.javaClass.name
        if (view.id != View.NO_ID) {
            try {
                name = view.resources.getResourceEntryName(view.id)
            } catch (ignored: Resources.NotFoundException) {
                // an id made in code has no name: the class stays
            }
        }
        names.add(name)
        (view.tag as? String)?.let { clickTags.add(it) }
    }

    private fun recordPage(page: Any, shown: Boolean) {
        val name = page.javaClass.name
        synchronized(visibleFragments) {
            visibleFragments.remove(name)
            if (shown) {
                visibleFragments.add(name)
            }
        }
    }

    @JvmStatic fun trackClick(view: View?) = record(view)
    @JvmStatic fun trackViewClick(view: View?) = record(view)
    @JvmStatic fun trackViewOnClick(view: View?) = record(view)
    @JvmStatic fun track(view: View?) = record(view)
    @JvmStatic fun check(view: View?) = record(view)
    @JvmStatic fun click(view: View?) = record(view)
    @JvmStatic fun onViewClicked(view: View?) = record(view)
    @JvmStatic fun onViewClick(view: View?) = record(view)
    @JvmStatic fun recordClick(view: View?) = record(view)
    @JvmStatic fun e(view: View?) = record(view)
    @JvmStatic fun onClick(view: View?) = record(view)
    @JvmStatic fun trackClickEvent(view: View?) = record(view)
    @JvmStatic fun trackView(view: View?) = record(view)
    @JvmStatic fun trackItemClick(view: View?) = record(view)
    @JvmStatic fun test(view: View?) = record(view)
    @JvmStatic fun clickTrack(view: View?) = record(view)
    @JvmStatic fun trackFocusChange(view: View?) = record(view)
    @JvmStatic fun trackRating(view: View?) = record(view)

    /** A dialog button click, recorded by the button's index. */
    @JvmStatic
    fun trackDialogClick(dialog: DialogInterface?, which: Int) {
        names.add("dialog_button_$which")
    }

    /** A touch that ends a tap, recorded at its position. */
    @JvmStatic
    fun trackTouchEvent(event: MotionEvent?) {
        if (event != null && event.actionMasked == MotionEvent.ACTION_UP) {
            names.add("touch_${event.x.toInt()}_${event.y.toInt()}")
        }
    }

    @JvmStatic fun trackHiddenChanged(page: Any, hidden: Boolean) = recordPage(page, !hidden)
    @JvmStatic fun trackHidden(page: Any, hidden: Boolean) = recordPage(page, !hidden)
    @JvmStatic fun setHidden(page: Any, hidden: Boolean) = recordPage(page, !hidden)
    @JvmStatic fun trackUserVisibleHint(page: Any, visible: Boolean) = recordPage(page, visible)
    @JvmStatic fun trackUserVisible(page: Any, visible: Boolean) = recordPage(page, visible)
    @JvmStatic fun trackVisibility(page: Any, visible: Boolean) = recordPage(page, visible)
    @JvmStatic fun setUserVisible(page: Any, visible: Boolean) = recordPage(page, visible)

    /** The web view's page has made progress: its current url is recorded once. */
    @JvmStatic
    fun onProgressChanged(view: WebView?) = trackWebView(view)

    @JvmStatic
    fun trackWebView(view: WebView?) {
        val url = view?.url ?: return
        synchronized(trackedPages) {
            if (trackedPages.lastOrNull() != url) {
                trackedPages.add(url)
            }
        }
    }

    /** Records the url and loads it into the web view. */
    @JvmStatic
    fun loadUrl(view: WebView, url: String?) {
        if (url == null) {
            return
        }
        trackedPages.add(url)
        view.loadUrl(url)
    }

    /** Loads the url through the web screen's own loadUrl, which records it. */
    @JvmStatic
    fun loadUrl(page: WebActivity, url: String?) = page.loadUrl(url)

    /** Loads the url through the web page's own loadUrl, which records it. */
    @JvmStatic
    fun loadUrl(page: WebFragment, url: String?) = page.loadUrl(url)

    /** Records the page and (re)loads it, so it runs with the settings made just before. */
    @JvmStatic
    fun trackPage(page: WebActivity, url: String?) {
        recordPage(page, true)
        page.loadUrl(url)
    }
}
