/*
 * Lets the user set a service price for the skill passed in the launching intent, check it, and
 * send it to the view model. onCreate builds the screen, closes it if the skill is missing, fills
 * a horizontal list with shortcut prices from the view model, and puts the current price into the
 * edit text. The submit button calls the static submitPrice, which reads the edit text and calls
 * updateSkillServicePrice while a loading dialog is shown. submitPrice uses the activity's
 * binding, viewModel and skillDetail, so it must only run after onCreate has set them.
 */
package com.caldetia.android.ui.skill

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.source.x_2
import androidx.recyclerview.widget.LinearLayoutManager

import tracking.ClickTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.data.model.SkillKolPrice
import com.caldetia.android.data.model.SkillPriceData
import com.caldetia.android.databinding.ActivityKolServerPriceBinding
import com.caldetia.android.test.developer.SwitchClickListener
import com.caldetia.android.ui.dashboard.ManageSkillViewModel
import com.caldetia.android.ui.flashOrder.RankDataObserver
import com.caldetia.android.ui.messageCenter.SwitchObserver
import com.caldetia.android.ui.skill.adapter.KolPriceAdapter
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class KOLServerPriceActivity : BaseActivity() {

    val logger = CaldetiaLog("KOLServerPriceActivity")
    lateinit var binding: ActivityKolServerPriceBinding
    private lateinit var viewModel: ManageSkillViewModel
    var skillDetail: SkillDetail? = null
    /**
     * Stays null until the first price-status result arrives, and each later result replaces it
     * with a new adapter.
     */
    var adapter: KolPriceAdapter? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Traced cases: "" shows the empty message, "155" shows the multiple-of-ten message, "50"
         * and "3010" show the empty message, and "150" is sent. The raw text is sent, not the
         * parsed number, so "0150" passes as 150 but goes out as "0150".
         */
        @JvmStatic
        fun submitPrice(activity: KOLServerPriceActivity, view: View) {
            ClickTracker.trackViewClick(view)
            try {
                val input = activity.binding.editText.text.toString()
                if (TextUtils.isEmpty(input)) {
                    AppToast.show(R.string.price_empty)
                } else {
                    // toInt throws on non-digits or on values beyond Int range. The catch below
                    // then shows the invalid price message.
                    val price = input.toInt()
                    // Accepted prices lie between 100 and 3000 and must be a multiple of 10
                    if (price >= 100 && price <= 3000) {
                        if (price % 10 != 0) {
                            AppToast.show(R.string.price_multiple_of_ten)
                        } else {
                            // The dialog is hidden only from the result observer, so it stays up
                            // until the update emits.
                            activity.showDialogLoading()
                            activity.viewModel.updateSkillServicePrice(activity.skillDetail?.id, input, true)
                                .observe(activity, SwitchObserver(1) { _: Boolean? ->
                                    activity.hideDialogLoading()
                                })
                        }
                    } else {
                        AppToast.show(R.string.price_empty)
                    }
                }
            } catch (e: Exception) {
                AppToast.show(R.string.price_empty)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKolServerPriceBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // Sizes the spacer to the status bar height, so content starts below the transparent
        // status bar set up next.
        binding.viewOne.layoutParams.height = statusBarHeight

        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        viewModel = ViewModelProvider(this).get(ManageSkillViewModel::class.java)
        binding.imageView.setOnClickListener(SwitchClickListener(this, 8))
        // When the extra is missing, the screen returns here before any listener or observer is
        // attached, so later code never sees a null skillDetail.
        skillDetail = intent.getParcelableExtra<SkillDetail>("data")
        if(skillDetail==null){
            finish()
            return
        }
        KeyboardUtils.registerSoftInputChangedListener(this, x_2(this, 3))
        // Shows the unit, e.g. "1 hour" when priceName is "hour".
        binding.textViewTwo.text = "1 ${skillDetail?.priceName}"
        binding.editText.setSelection(binding.editText.text.length)
        viewModel.fetchSkillPriceStatus(skillDetail?.id?.toInt()).observe(this, RankDataObserver({ skillPriceData: SkillPriceData? ->
            logger.d("fetchSkillPriceStatus  data : $skillPriceData")

            adapter = KolPriceAdapter()
            val kolPriceShortcut: List<String>? = skillPriceData?.kolPriceShortcut

            // Each shortcut string becomes an unselected entry. A null shortcut list gives an
            // empty row.
            val tempList: MutableList<SkillKolPrice> = ArrayList()
            if (kolPriceShortcut != null) {
                for (item in kolPriceShortcut) {
                    tempList.add(SkillKolPrice(item,false))
                }
            }
            adapter?.setDataSilently(tempList)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = adapter

            adapter?.setOnItemClickListener(KolPriceItemClickListener(this))
        }, 2))

        // The watcher is attached before setText below, so filling in the current price also goes
        // through the watcher.
        binding.editText.addTextChangedListener(KolServerPriceWatcher(this))
        binding.textViewOne.setOnClickListener {
            submitPrice(this, it)
        }
        binding.editText.setText(skillDetail?.price)
        // Moves the cursor to the end of the newly set price. The earlier call only covered the
        // text the layout started with.
        binding.editText.setSelection(binding.editText.text.length)
    }
}
