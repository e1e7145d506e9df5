/*
 * Lets the user pick which promotion applies to one skill. onCreate reads the SkillDetail passed
 * under the "data" extra and closes the screen when it is absent; otherwise initView fetches the
 * skill's configuration through ManageSkillViewModel and fills a vertical list with an id "0"
 * entry followed by the fetched promotions. Tapping a row asks the view model to switch
 * promotions, and on success it updates the adapter's config and fetches again.
 */
package com.caldetia.android.ui.skill

import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldetia.android.R
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.data.model.SkillPromo
import com.caldetia.android.databinding.ActivityPromontionSettingBinding
import com.caldetia.android.test.developer.ClickRouterExtra
import com.caldetia.android.ui.dashboard.ManageSkillViewModel
import com.caldetia.android.ui.skill.adapter.PromotionSettingAdapter
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import tracking.ClickTracker

class PromotionSettingActivity : BaseActivity() {

    val log: CaldetiaLog = CaldetiaLog("PromotionSettingActivity")
    lateinit var viewModel: ManageSkillViewModel
    lateinit var binding: ActivityPromontionSettingBinding
    var skillDetail: SkillDetail? = null
    var promotionAdapter: PromotionSettingAdapter? = null

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromontionSettingBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        // The divider takes the status bar's height so content starts below the transparent status
        // bar.
        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.general_white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true).init()
        viewModel = ViewModelProvider(this).get(ManageSkillViewModel::class.java)
        binding.backIcon.setOnClickListener(ClickRouterExtra(this, 10))
        skillDetail = intent.getParcelableExtra("data")
        // finish() returns Unit, so this closes the activity and also leaves onCreate before
        // initView, which depends on skillDetail.
        if(skillDetail == null) return finish()
        initView()
    }

    fun initView(){
        // A missing id passes null, and every emission builds a new adapter and list from scratch.
        viewModel.fetchMySkillconfig(skillDetail?.id?.toInt()).observe(this){ data ->
            log.d("fetchSkillPriceStatus  data : $data")
            promotionAdapter = PromotionSettingAdapter(data)
            val list = ArrayList<SkillPromo>()
            // Entry with id "0" always comes first
            list.add(SkillPromo("0", "", "", true))
            // A null response or null promotion list leaves only the "0" entry.
            list.addAll(data?.skillPromoList?: ArrayList())
            promotionAdapter?.setDataSilently(list)
            binding.settingList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.settingList.adapter = promotionAdapter
            promotionAdapter?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    ClickTracker.trackViewClick(view)
                    val skillPromo = promotionAdapter?.getItem(position) as? SkillPromo?: return
                    val config = promotionAdapter?.config
                    // Tapping the promotion that is already active does nothing, so no request is
                    // sent.
                    if(skillPromo.id == config?.promoId) return
                    // Entry "0" can always be chosen; any other entry needs isAllowUpdate to be
                    // true. A null config counts as not allowed, so with isAllowUpdate false,
                    // tapping id "3" only shows the toast.
                    if(skillPromo.id != "0" && (config?.isAllowUpdate != true)){
                        AppToast.showResource(R.string.skill_price_setting_toast)
                        return
                    }

                    showDialogLoading()
                    viewModel.changeSkillConfig(skillDetail?.id, skillPromo.id).observe(this@PromotionSettingActivity){
                        // The loading dialog closes on every result; a false or null result
                        // changes nothing.
                        hideDialogLoading()
                        if(it == true){
                            config?.promoId = skillPromo.id
                            promotionAdapter?.notifyDataSetChanged()
                            // Fetching again rebuilds the adapter from the server response, so the
                            // local promoId change above only holds until that response arrives.
                            initView()
                            AppToast.showResource(R.string.setting_update_success)
                        }
                    }
                }
            })
        }

    }
}
