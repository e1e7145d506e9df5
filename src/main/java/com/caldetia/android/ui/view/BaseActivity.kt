/*
 * Gives activities a shared base that joins the network state listeners for their lifetime and
 * hides the soft keyboard on outside touches when a subclass opts in. It also sizes an optional
 * status bar spacer after content is set. One lazily built loading dialog serves both
 * showProgress/hideProgress and the LoadingController calls. Each onStart refreshes network state,
 * and the first onStart in the process posts a launch report on a background coroutine.
 */
package com.caldetia.android.ui.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.event.OnKeyCodeVolumeDownEvent
import com.caldetia.android.event.OnKeyCodeVolumeUpEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.utils.LoadingDialogHelper
import com.caldetia.android.utils.NetWorkStateManager
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import loading.LoadingController

open class BaseActivity : AppCompatActivity(), NetWorkStateManager.NetStateListener, LoadingController {

    private val mCoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var mProgressDialog: Dialog? = null
    private var emptyBehavior: PlaceholderView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers at most once: nothing happens when the manager or its list is null or this
        // activity is already listed.
        NetWorkStateManager.instance?.let {
            it.listeners?.let {
                if (it.contains(this)) return@let
                it.add(this)
            }
        }
    }

    open fun getStateBarSpaceView(): View? {
        return null
    }

    private fun initProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = LoadingDialogHelper.getInstance().createLoadingDialog(this@BaseActivity)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a tap outside a focused EditText hides the keyboard once
        // per gesture.
        if (isCanceledKeyboardOnTouchOutside() && ev.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // Any exception thrown while dispatching is swallowed and the touch is reported as
        // unhandled.
        try {
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
        }
        return false
    }

    open fun isCanceledKeyboardOnTouchOutside() = false


    /**
     * True only when the focused view is an EditText and the touch falls outside its on-screen
     * bounds; the bounds are strict, so a touch exactly on an edge counts as outside. Example: an
     * EditText at (100, 200) sized 300x50 gives right 400 and bottom 250, so rawX 450 returns
     * true.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            // 点击EditText的事件，忽略它。
            val leftTop = intArrayOf(0, 0)
            // 获取输入框当前的location位置
            v.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
            // 保留点击EditText的事件
        }
        return false
    }

    /**
     * Runs after inflation so getStateBarSpaceView can find the spacer in the new layout;
     * setContentViewCustom does the same for a ready-made View.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setStateBarSpaceView()
    }

    fun setContentViewCustom(view: View) {
        super.setContentView(view)
        setStateBarSpaceView()
    }


    /**
     * Does nothing unless a subclass returns a spacer; the spacer must already have layout params,
     * as a view from the inflated layout does.
     */
    fun setStateBarSpaceView() {
        getStateBarSpaceView()?.let {
            initImmersionBar()
            it.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .navigationBarColor(R.color.bottombar_bg) //导航栏颜色
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onStart() {
        super.onStart()
        // The network state refreshes on every onStart; the launch report is sent once per process.
        NetWorkStateManager.updateNetworkState(false)
        if (!appLaunchReported) {
            appLaunchReported = true
            postAppLaunchReport()
        }
    }

    private companion object {
        var appLaunchReported = false
    }

    private fun postAppLaunchReport() {
        // The scope uses a SupervisorJob on the IO dispatcher, so one failed launch does not
        // cancel the scope.
        mCoroutineScope.launch {
            // Any failure of the call is dropped, and since the flag is already set the report is
            // not retried.
            runCatching {
                ApiClient.apiService.postAppLaunchReport().await()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each result to every fragment in the support manager; BaseFragment passes it on
        // to its own children in turn.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            supportFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        FragmentUtils.removeAll(supportFragmentManager)
        NetWorkStateManager.instance?.listeners?.remove(this)
        mProgressDialog?.takeIf { it.isShowing }?.dismiss()
        mProgressDialog = null
        super.onDestroy()
    }

    override fun onNetStateUpdate(oldType: Int, newType: Int) {
        if (isFinishing) return
        // Hides the placeholder only when the connection comes back: old type 0 to new type 1
        // hides it, while 1 to 2 changes nothing.
        emptyBehavior?.let {
            if (oldType <= 0 && newType > 0) {
                it.hidePlaceholder()
            }
        }
    }

    /**
     * If building or showing the dialog throws, the reference is dropped so the next call builds a
     * fresh one.
     */
    open fun showProgress() {
        if (isFinishing) return
        try {
            initProgressDialog()
            mProgressDialog?.takeIf { !it.isShowing }?.show()
        } catch (e: Exception) {
            mProgressDialog = null
        }
    }

    open fun hideProgress() {
        if (isFinishing) return
        try {
            mProgressDialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: Exception) {
            mProgressDialog = null
        }
    }

    override fun showDialogLoading() {
        showProgress()
    }

    override fun hideDialogLoading() {
        hideProgress()
    }

    fun setEmptyBehavior(_emptyBehavior: PlaceholderView) {
        emptyBehavior = _emptyBehavior
    }

    /**
     * Volume keys return true after posting their event, so they are consumed here; every other
     * key keeps the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                EventBus.getDefault().post(OnKeyCodeVolumeUpEvent())
                true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                EventBus.getDefault().post(OnKeyCodeVolumeDownEvent())
                true
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

}
