/*
 * Loads the user's referral info and walks the user through three referral step fragments.
 * fetchReferralInfo runs the request in the view model's coroutine scope on the IO dispatcher and
 * posts the result, or null on any failure, to the view model's referralInfo, which onCreate
 * observes. The step fragments are created lazily and kept in fields; each step's callback shows
 * the next one. showFragment records the visible step in currentFragment, and onKeyUp reads it to
 * decide what the back key does.
 */
package com.caldetia.android.ui.referral

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityReferralBinding
import com.caldetia.android.test.developer.ClickRouterExtra
import com.caldetia.android.ui.dashboard.DashboardDataObserver
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.referral.fragment.ReferralFirstStepFragment
import com.caldetia.android.ui.referral.fragment.ReferralSecondStepFragment
import com.caldetia.android.ui.referral.fragment.ReferralThirdSecondFragment
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferralActivity : BaseActivity() {

    companion object {
        const val INITIAL_STEP = 0
    }

    override fun isCanceledKeyboardOnTouchOutside(): Boolean = true

    lateinit var mViewBinding: ActivityReferralBinding
    override fun getStateBarSpaceView() = mViewBinding.divider
    private lateinit var viewModel: ReferralViewModel

    /**
     * Returns without showing loading when the empty view's network check fails. Otherwise a
     * non-zero status and a thrown error both post null, so the observer gets the same value for
     * either failure; postValue is used because the coroutine runs off the main thread.
     */
    private fun fetchReferralInfo() {
        if (!mViewBinding.referralEmptyView.checkNetwork()) return
        mViewBinding.referralEmptyView.showLoading()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.apiService.fetchReferralInfo().await()
                if (result.status == 0) {
                    viewModel.referralInfo.postValue(result.referralInfo)
                } else {
                    viewModel.referralInfo.postValue(null)
                }
            } catch (e: Exception) {
                viewModel.referralInfo.postValue(null)
            } catch (t: Throwable) {
                viewModel.referralInfo.postValue(null)
            }
        }
    }

    private var firstStepFragment: ReferralFirstStepFragment? = null
    private var secondStepFragment: ReferralSecondStepFragment? = null
    var thirdStepFragment: ReferralThirdSecondFragment? = null
    var currentFragment: Fragment? = null
    /**
     * Each step is built once and reused, so going back shows the same instances. The callbacks
     * are reassigned on every call, and the third step is reached only through the second step's
     * callback, which is set only after the first step's callback runs.
     */
    fun showFirstStepFragment() {
        if (firstStepFragment == null)
            firstStepFragment = ReferralFirstStepFragment()
        firstStepFragment?.apply {
            callback = {
                if (secondStepFragment == null) secondStepFragment = ReferralSecondStepFragment()
                secondStepFragment?.apply {
                    callback = {
                        if (thirdStepFragment == null) thirdStepFragment = ReferralThirdSecondFragment()
                        thirdStepFragment?.apply {
                            showFragment(this)
                        }
                    }
                    showFragment(this)
                }
            }
            showFragment(this)
        }
    }

    /**
     * currentFragment is set before the transaction so that onKeyUp sees the new step even though
     * commit runs the replace asynchronously.
     */
    fun showFragment(fragment: BaseFragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mViewBinding is lateinit, so it must be assigned here before getStateBarSpaceView or any
        // listener uses it.
        mViewBinding = ActivityReferralBinding.inflate(layoutInflater, null, false)
        setContentViewCustom(mViewBinding.root)
        viewModel = ViewModelProvider(this).get(ReferralViewModel::class.java)

        mViewBinding.toolbar.setNavigationOnClickListener(ClickRouterExtra(this, 9))
        // A reload hides the empty view and fetches again only when the network check passes;
        // otherwise the tap does nothing.
        mViewBinding.referralEmptyView.setOnClickReloadListener {
            if (mViewBinding.referralEmptyView.checkNetwork()) {
                mViewBinding.referralEmptyView.setVisible(false)
                fetchReferralInfo()
            }
        }
        setEmptyBehavior(mViewBinding.referralEmptyView)

        // The activity is the lifecycle owner, so updates are delivered only while it is active
        // and stop once it is destroyed.
        viewModel.referralInfo.observe(this, DashboardDataObserver(this, 2))

        fetchReferralInfo()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back on the second step returns to the first step. On the first or third step, or before
        // any step is shown, back closes the activity. Returning true consumes the key, and any
        // other key is left unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentFragment is ReferralSecondStepFragment) {
                showFirstStepFragment()
            } else {
                finish()
            }
            return true
        }
        return false
    }
}
