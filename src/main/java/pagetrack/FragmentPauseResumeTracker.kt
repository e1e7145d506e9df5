package pagetrack

import java.util.Collections

/**
 * Page hooks that fragments call from onPause and onResume: they keep the pages that are resumed
 * now, in memory, and change nothing else.
 */
object FragmentPauseResumeTracker {

    /** The class names of the resumed pages, the latest last. */
    @JvmField
    val resumedPages: MutableList<String> = Collections.synchronizedList(ArrayList())

    private fun record(page: Any, resumed: Boolean) {
        val name = page.javaClass.name
        synchronized(resumedPages) {
            resumedPages.remove(name)
            if (resumed) {
                resumedPages.add(name)
            }
        }
    }

    @JvmStatic fun trackPause(page: Any) = record(page, false)
    @JvmStatic fun pause(page: Any) = record(page, false)
    @JvmStatic fun onPause(page: Any) = record(page, false)
    @JvmStatic fun onFragmentPause(page: Any) = record(page, false)
    @JvmStatic fun trackResume(page: Any) = record(page, true)
    @JvmStatic fun resume(page: Any) = record(page, true)
    @JvmStatic fun onResume(page: Any) = record(page, true)
    @JvmStatic fun onFragmentResume(page: Any) = record(page, true)
}
