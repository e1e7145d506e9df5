/*
 * Shows a three-column grid of skill categories, using the list passed in at launch or, if that
 * list is missing or empty, fetching it from the API. ActivityStarter puts a Params into the
 * "data" extra. onCreate reads Params back from saved state or from the intent, then hands the
 * list to showCategories. A category click either returns that category as the activity result or
 * opens CategorizedSkillActivity, depending on returnResult. A separate global-config fetch
 * decides whether the bottom vote entry is shown.
 */
package com.caldetia.android.ui.categorizedSkill

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.databinding.ActivityAllCategorizedSkillBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.home.adapter.SkillCategoryAdapter
import com.caldetia.android.ui.home.adapter.SkillCategoryClickHolder
import com.caldetia.android.ui.home.adapter.SpacesItemDecoration
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.setVisible

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList
import com.caldetia.android.ui.view.BaseActivity

/**
 *全部游戏
 */
@AndroidEntryPoint
class AllCategorizedSkillActivity : BaseActivity() {

    companion object {

        object ActivityStarter {
            /**
             * When params is null no extra is added, so the activity falls back to the network
             * fetch.
             */
            fun start(context: Context, params: Params?) {
                val intent = Intent(context, AllCategorizedSkillActivity::class.java)
                if (params != null) {
                    intent.putExtra("data", params)
                }
                context.startActivity(intent)
            }
        }

    }


    /**
     * Uses a hand-written parcel format: an int count, then each category's own body with no null
     * markers, so the reader and writer must stay in the same order.
     */
    class Params(val categories: List<SkillCategory>) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(source: Parcel): Params {
                    // Size first, then each category without a null marker
                    val size = source.readInt()
                    val list = ArrayList<SkillCategory>(size)
                    for (i in 0 until size) {
                        // Uses the kotlinx.parcelize creator for SkillCategory, matching the
                        // writeToParcel calls in writeToParcel below; for two categories the
                        // parcel holds 2, then two category bodies.
                        list.add(parcelableCreator<SkillCategory>().createFromParcel(source))
                    }
                    return Params(list)
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, FLAGS: Int) {
            dest.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(dest, FLAGS)
            }
        }
    }

    private lateinit var mViewBinding: ActivityAllCategorizedSkillBinding

    private var returnResult: Boolean = false
    private var params: Params? = null
    /**
     * Both keys are written only when params is non-null; otherwise a restore gives null params
     * and returnResult reads back as false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        params?.let {
            outState.putParcelable("data", it)
            outState.putBoolean("bool", returnResult)
        }
   }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the launch extras, so a recreated activity keeps the
        // list it had.
        if (savedInstanceState != null) {
            params = savedInstanceState.getParcelable("data")
            returnResult = savedInstanceState.getBoolean("bool", false)
        } else {
            val intent = intent
            val extras = intent.extras
            if (extras != null) {
                params = extras.getParcelable("data")
                returnResult = extras.getBoolean("bool", false)
            }
        }


        LoggerUtils.logSkillAllShow()
        mViewBinding = ActivityAllCategorizedSkillBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }

        //特殊处理直接带数据的模式。
        val skills = params?.categories
        // An empty list is treated like a missing one and triggers the fetch.
        if(skills != null && skills.isNotEmpty()){
            showCategories(skills)
        }else{
            showProgress()
            // The request runs on the IO dispatcher, and every UI change switches back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val responses = ApiClient.getApiService().fetchSkillCategories().await()
                    withContext(Dispatchers.Main){
                        hideProgress()
                        val data = responses.data
                        // Only status 0 with non-null data and skills fills the grid; any other
                        // response just hides the progress and leaves the list empty.
                        if (responses.status == 0 && data != null && data.skills != null){
                            showCategories(data.skills)
                        }
                    }
                }catch (e: Exception){
                    // Failures only hide the progress indicator and show no error to the user.
                    withContext(Dispatchers.Main){
                        hideProgress()
                    }
                }catch (e: Throwable){
                    withContext(Dispatchers.Main){
                        hideProgress()
                    }
                }
            }
        }

        // The bottom entry is shown and made clickable only when game_vote_url is non-blank; null
        // configs hide it.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(true) { configs ->
            if (configs != null && configs.game_vote_url.isNullOrBlank().not()) {
                mViewBinding.bottomLayout.setVisible(true)
                mViewBinding.bottomLayout.setOnClickListener(GameVoteClickListener(this,configs))
            } else {
                mViewBinding.bottomLayout.setVisible(false)
            }
        }
    }

    private fun showCategories(categories: List<SkillCategory>) {
        val skillCategoryAdapter = SkillCategoryAdapter(SkillCategoryClickHolder{ category ->
            LoggerUtils.logAllGameClick(category.name!!)
            LoggerUtils.logSkillIconClick("all_icon", category.id.toString())
            if (returnResult) {
                val resultIntent = Intent()
                // The category goes back under the "data" key with RESULT_OK, and the activity
                // then closes.
                resultIntent.putExtra("data", category as Parcelable)
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                // A category type of 1 is passed as the boolean argument of start3.
                CategorizedSkillActivity.ActivityLauncher.start3(category.id, this@AllCategorizedSkillActivity,category.name,category.type == 1)
            }
        })
        // The adapter's span count is kept equal to the GridLayoutManager's three columns.
        skillCategoryAdapter.spanCount = 3
        mViewBinding.recyclerView.adapter = skillCategoryAdapter
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this,3)
        // Each call adds another decoration, so showCategories is expected to run only once per
        // activity.
        mViewBinding.recyclerView.addItemDecoration(SpacesItemDecoration())
        skillCategoryAdapter.setData(categories)
    }

}
