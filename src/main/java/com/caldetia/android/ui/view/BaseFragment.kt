/*
 * Gives fragments a base that joins the network state listeners from create to destroy and reports
 * resume, pause, visibility hint and hidden changes to the tracking helpers. It also forwards
 * activity results to child fragments. A lazily built loading dialog serves showProgress,
 * hideProgress and the LoadingController calls, and is dismissed when the view goes away. Network
 * recovery hides a registered placeholder.
 */
package com.caldetia.android.ui.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import tracking.ClickTracker
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.utils.LoadingDialogHelper
import com.caldetia.android.utils.NetWorkStateManager
import pagetrack.FragmentPauseResumeTracker
import loading.LoadingController

open class BaseFragment : Fragment(), NetWorkStateManager.NetStateListener, LoadingController {

    private var mProgressDialog: Dialog? = null
    private var emptyBehavior: PlaceholderView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetWorkStateManager.instance?.listeners?.let {
            if (it.contains(this)) return@let
            it.add(this)
        }
    }

    override fun onDestroyView() {
        if (!isFinishing) {
            // The dialog reference outlives the view, so a recreated view reuses the same dialog.
            mProgressDialog?.takeIf { it.isShowing }?.dismiss()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        FragmentPauseResumeTracker.onFragmentResume(this)
        super.onResume()
    }

    override fun onPause() {
        FragmentPauseResumeTracker.onFragmentPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.trackHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    open fun onParentHiddenChanged(isHidden: Boolean) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arrive here from BaseActivity or a parent BaseFragment and are pushed down one
        // level to each child.
        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        NetWorkStateManager.instance?.listeners?.remove(this)
        super.onDestroy()
    }

    override fun onNetStateUpdate(oldType: Int, newType: Int) {
        // The placeholder hides only on a move from a type of 0 or less to a positive one, such as
        // -1 to 1.
        if (isFinishing) return
        emptyBehavior?.let {
            if (oldType <= 0 && newType > 0) {
                it.hidePlaceholder()
            }
        }
    }

    private fun initProgressDialog() {
        if (mProgressDialog == null) {
            // requireActivity throws when the fragment is not attached, so showProgress and
            // hideProgress need an attached fragment.
            mProgressDialog = LoadingDialogHelper.getInstance()
                .createLoadingDialog(requireActivity())
        }
    }

    open fun showProgress() {
        if (isFinishing) return
        initProgressDialog()
        if (!mProgressDialog!!.isShowing) mProgressDialog!!.show()
    }

    open fun hideProgress() {
        if (isFinishing) return
        // Builds the dialog if needed even just to hide it, so a dialog exists before isShowing is
        // read.
        initProgressDialog()
        if (mProgressDialog!!.isShowing) mProgressDialog!!.dismiss()
    }

    override fun showDialogLoading() {
        showProgress()
    }

    override fun hideDialogLoading() {
        hideProgress()
    }

    open fun onScrolledTop(isRefresh: Boolean) {}

    fun setEmptyBehavior(_emptyBehavior: PlaceholderView) {
        emptyBehavior = _emptyBehavior
    }
}
