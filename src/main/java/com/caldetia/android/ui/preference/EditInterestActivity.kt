/*
 * Builds the interest-editing screen, loads skill options in the background and fills a
 * three-column grid with them. The static onSaveClick sends the selected ids back and closes the
 * screen when the reply succeeds. The adapter and mBindView are shared with the adapter's holders,
 * which call hasMinSelection(), and with onSaveClick. The adapter stays null until the request
 * returns data, so both of those paths treat a null adapter as an empty list.
 */
package com.caldetia.android.ui.preference

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.caldetia.android.ClickDispatchListener
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillStatus
import com.caldetia.android.data.model.UpdateSkillBody
import com.caldetia.android.databinding.ActivityEditInterestBinding
import com.caldetia.android.ui.chat.fragment.ChatClickListener
import com.caldetia.android.ui.home.fragment.DispatchListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await
import tracking.ClickTracker

class EditInterestActivity : BaseActivity() {
    // Number of selected interests at which the remaining items are dimmed
    private val minSelectCount = 5

    /**
     * This stays null until the skill request returns non-null data, and it stays null for good if
     * that request fails.
     */
    var adapter: EditInterestAdapter? = null

    /**
     * This is assigned in onCreate only after all five views are found, so reading it earlier
     * throws.
     */
    lateinit var mBindView: ActivityEditInterestBinding

    /**
     * Counts selected items and stops as soon as the count reaches minSelectCount. With five
     * selected items it returns true at the fifth; with four, or with null or empty data, it
     * returns false.
     */
    fun hasMinSelection(): Boolean {
        val data = adapter?.data
        if (data != null && data.isNotEmpty()) {
            var count = 0
            for (item in data) {
                if ((item as SkillStatus).isSelected) {
                    count++
                    if (count >= minSelectCount) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = layoutInflater.inflate(R.layout.activity_edit_interest, null as ViewGroup?, false)
        // id of the view currently looked up, reported when it is missing
        var missingId = R.id.divider
        val findChildViewById = ViewBindings.findChildViewById<View>(inflate, R.id.divider)
        if (findChildViewById != null) {
            missingId = R.id.per_info_text
            if (ViewBindings.findChildViewById<TextView>(inflate, R.id.per_info_text) != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(inflate, R.id.toolbar)
                if (toolbar != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.recyclerView)
                    if (recyclerView != null) {
                        missingId = R.id.title_text
                        val titleText = ViewBindings.findChildViewById<TextView>(inflate, R.id.title_text)
                        if (titleText != null) {
                            // The root view is cast to LinearLayout, so the layout's root must be
                            // one or this line throws.
                            mBindView = ActivityEditInterestBinding(inflate as LinearLayout, findChildViewById, toolbar, recyclerView, titleText)
                            setContentViewCustom(inflate)
                            // Setting the divider to the status bar's height pushes the content
                            // below the transparent status bar set up on the next line.
                            mBindView.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
                            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).autoDarkModeEnable(true).init()
                            // The request runs on the IO dispatcher, and every view change
                            // switches to Main through withContext.
                            lifecycleScope.launch(Dispatchers.IO) {
                                try {
                                    val basicService = ApiClient.apiService
                                    val simpleResponse = basicService.getSkillStatus().await()
                                    // When the response has no data, no adapter is created and the
                                    // grid stays empty without any message.
                                    if (simpleResponse.data != null) {
                                        withContext(Dispatchers.Main) {
                                            val data = simpleResponse.data!!.options
                                            val recyclerView2 = mBindView.recyclerView
                                            recyclerView2.layoutManager = GridLayoutManager(this@EditInterestActivity, 3)
                                            adapter = EditInterestAdapter(this@EditInterestActivity)
                                            adapter!!.setDataSilently(data)
                                            // The host and click listener are set before the
                                            // adapter is attached on the following lines. This
                                            // matters because holders capture the host when they
                                            // are created, and creation starts only after
                                            // attachment.
                                            adapter!!.host = DispatchListener(this@EditInterestActivity, 2)
                                            adapter!!.setOnItemClickListener(EditInterestItemClickListener(this@EditInterestActivity))
                                            mBindView.recyclerView.adapter = adapter
                                        }
                                    }
                                } catch (throwable: Throwable) {
                                    // a failed request leaves the list empty and says so
                                    if (throwable is CancellationException) throw throwable
                                    // This runs on the IO thread, because the catch block sits
                                    // inside the launch on Dispatchers.IO.
                                    AppToast.showOnAnyThread(getString(R.string.network_error))
                                }
                            }
                            mBindView.titleText.setOnClickListener(ClickDispatchListener(this, 9))
                            mBindView.toolbar.setNavigationOnClickListener(ChatClickListener(this, 6))
                            // This return is the only way onCreate completes; every failed lookup
                            // falls through to the throw below.
                            return
                        }
                    }
                }
            }
        }
        // The message uses the resource name of missingId, the view whose lookup returned null.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    companion object {
        const val defaultValue: Int = 0

        /**
         * The method returns without doing anything unless the title text is fully opaque, so its
         * alpha works as the enabled flag for saving.
         */
        @JvmStatic
        fun onSaveClick(activity: EditInterestActivity, view: View?) {
            ClickTracker.trackClick(view)
            if (activity.mBindView.titleText.alpha == 1f) {
                val adapter = activity.adapter
                val data = adapter?.data
                if (data != null) {
                    if (data.isNotEmpty()) {
                        val list = ArrayList<Any>()
                        for (obj in data) {
                            if ((obj as SkillStatus).isSelected) {
                                list.add(obj)
                            }
                        }
                        // Selected ids are joined with commas, and a null id becomes an empty
                        // entry: ids "3", null and "8" give "3,,8". With nothing selected the
                        // string is empty and no request is sent.
                        val skillIds = list.joinToString(",") { (it as SkillStatus).id ?: "" }
                        if (skillIds.isNotEmpty()) {
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                try {
                                    val basicService = ApiClient.apiService
                                    val simpleResponse = basicService.updateSkill(UpdateSkillBody(skillIds)).await()
                                    // Any status other than 0 leaves the screen open and shows no
                                    // message.
                                    if (simpleResponse.status == 0) {
                                        withContext(Dispatchers.Main) { activity.finish() }
                                    }
                                } catch (throwable: Throwable) {
                                    // a failed update keeps the screen open and says so
                                    if (throwable is CancellationException) throw throwable
                                    AppToast.showOnAnyThread(activity.getString(R.string.network_error))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
