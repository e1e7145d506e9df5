/*
 * Shows a choice between WhatsApp and SMS order notifications and returns the chosen item to the
 * caller. An OrderNotification comes in under the "data" key, from saved state on recreation or
 * from the launching intent otherwise, and onSaveInstanceState writes it back under the same key.
 * onCreate fills the texts and marks the item that starts out selected. Clicks go through
 * updateNotificationSetting, which posts to MyDashboardViewModel and then calls updateSelection to
 * store selectedType. Back and toolbar navigation both end in finishWithResult, which returns the
 * item matching selectedType.
 */
package com.caldetia.android.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.data.model.OrderNotification
import com.caldetia.android.data.model.OrderNotificationItem
import com.caldetia.android.databinding.ActivityOrderNotificationBinding
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.BaseActivity

class OrderNotificationActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var mViewBinding: ActivityOrderNotificationBinding
    lateinit var myDashboardViewModel: MyDashboardViewModel
    /**
     * Starts empty, so no smsType matches it until updateSelection runs; finishing before then
     * returns a null item.
     */
    private var selectedType: String? = ""
    private var notification: OrderNotification? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        notification?.let {
            outState.putParcelable("data", it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is checked first, so a recreated screen uses the object written by
        // onSaveInstanceState rather than the original intent extra.
        notification = if (savedInstanceState != null) {
            savedInstanceState.getParcelable("data")
        } else {
            intent.extras?.getParcelable("data")
        }
        mViewBinding = ActivityOrderNotificationBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        myDashboardViewModel = ViewModelProvider(this).get(MyDashboardViewModel::class.java)
        mViewBinding.toolbar.setNavigationOnClickListener {
            finishWithResult()
        }

        notification?.run {
            // The WHATSAPP minute fills the first format argument of the title and the SMS minute
            // the second; if a type is absent, its argument stays "" or null.
            var smsMinute = ""
            var wsMinute: String? = null

            smsTypes.forEach {
                if (it.smsType == "WHATSAPP") {
                    smsMinute = it.minute.toString()
                    mViewBinding.subtitleText.text = MyDashboardViewModel.highlightMinute(it)
                } else if (it.smsType == "SMS") {
                    wsMinute = it.minute.toString()
                    mViewBinding.headerText.text = MyDashboardViewModel.highlightMinute(it)
                }

                // Each flagged item calls updateSelection, so if several are flagged the last one
                // in smsTypes sets the initial state.
                if (it?.isSelected == true) {
                    updateSelection(it.smsType)
                }
            }

            mViewBinding.titleText.text = ResourceUtil.getString(
                R.string.will_u_notify_when_order_canceled,
                smsMinute,
                wsMinute
            )
        }

        mViewBinding.run {
            // contentContainer stands for WHATSAPP and headerContainer for SMS, the same mapping
            // updateSelection uses for isSelected.
            contentContainer.setOnClickListener {
                updateNotificationSetting("WHATSAPP")
            }

            headerContainer.setOnClickListener {
                updateNotificationSetting("SMS")
            }
        }
    }

    /**
     * The result is set only when a notification exists, but finish runs in every case.
     */
    fun finishWithResult() {
        notification?.run {
            val result = Intent()
            var matchItem: OrderNotificationItem? = null
            // The loop does not stop at the first match, so with duplicate smsType entries the
            // last match is returned.
            smsTypes.forEach {
                if (it.smsType == selectedType) {
                    matchItem = it
                }
            }
            result.putExtra("data", matchItem)
            setResult(Activity.RESULT_OK, result)
        }

        finish()
    }


    /**
     * Replaces the default back handling so the result is set before the activity finishes.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    fun updateNotificationSetting(type: String) {
        // Clicking the option that is already selected sends no request.
        if (selectedType == type) {
            return
        }

        // The model is changed before the request, while the highlighted option changes only when
        // the LiveData emits.
        notification?.updateSelectd(type)
        showProgress()
        myDashboardViewModel.postNotificationSetting(type)
            .observe(this, Observer {
                // Every emission hides the progress and selects the type; the emitted value is not
                // inspected.
                hideProgress()
                updateSelection(type)
            })

    }

    /**
     * Any type other than WHATSAPP, null included, selects the SMS side, so the two containers are
     * always in opposite states.
     */
    fun updateSelection(type: String?) {
        selectedType = type
        if (type == "WHATSAPP") {
            mViewBinding.run {
                contentContainer.isSelected = true
                headerContainer.isSelected = false
                contentIcon.isSelected = true
                headerIcon.isSelected = false
            }
        } else {
            mViewBinding.run {
                contentContainer.isSelected = false
                headerContainer.isSelected = true
                headerIcon.isSelected = true
                contentIcon.isSelected = false
            }
        }
    }
}
