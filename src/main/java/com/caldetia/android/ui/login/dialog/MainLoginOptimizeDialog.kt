/*
 * Shows a bottom-anchored login promotion dialog that ignores back presses and outside touches,
 * extends under a transparent navigation bar and pulses its text prompt. The companion show()
 * keeps a single instance on screen by checking the dialog that LoginGuideManager stores between
 * the onShow and onDismiss callbacks. On view creation the dialog records showTime from
 * ServerClock. onLoginClicked later subtracts that time to report how long the dialog stayed up,
 * opens LoginFragment for a signed-out user, and dismisses the dialog. onDestroyView restores dark
 * status bar text and cancels the endless animation.
 */
package com.caldetia.android.ui.login.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import tracking.ClickTracker

import app.login.guide.LoginGuideManager

import com.caldetia.android.R
import com.caldetia.android.databinding.DialogMainLoginOptimizeBinding
import com.caldetia.android.test.developer.RoutedClickListener
import com.caldetia.android.test.developer.SwitchedClickListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.editProfile.ActionClickListener2
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.BaseDialogFragment

import com.gyf.immersionbar.ImmersionBar

import clock.ServerClock

class MainLoginOptimizeDialog: BaseDialogFragment() {


    lateinit var mBindingView: DialogMainLoginOptimizeBinding
    override fun isDisableBackPress(): Boolean {
        return true
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view =
            layoutInflater.inflate(R.layout.dialog_main_login_optimize, container, false)
        mBindingView = DialogMainLoginOptimizeBinding.bind(view)
        return mBindingView.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getTheme(): Int {
        return R.style.transparentDialog
    }

    override fun getWindowAnimations(): Int {
       return R.style.FadeInTransBtm
    }

    override fun onDestroyView() {
        activity?.let { ImmersionBar.with(it).statusBarDarkFont(true).init() }
        super.onDestroyView()
        // The scale animators repeat infinitely, so without this cancel they would keep running
        // after the view is gone.
        animatorSet?.cancel()
        animatorSet = null
    }

    var animatorSet: AnimatorSet? = null
    /**
     * Server time taken when the view is created; it stays null until then, and onLoginClicked
     * treats null as 0.
     */
    var showTime:Long? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).transparentNavigationBar().init()
        val navigationHeight = ImmersionBar.getNavigationBarHeight(this)
        val params = mBindingView.layoutContent.layoutParams
        // The bar height is added both to the height and as bottom padding, so the content keeps
        // its size above the bar. For example, a 300 px height with a 48 px bar becomes 348 px
        // with 48 px bottom padding.
        params.height += navigationHeight
        mBindingView.layoutContent.layoutParams = params
        mBindingView.layoutContent.setPadding(0,0,0,navigationHeight)




        // Each listener receives this dialog and a number; what a click does is decided inside
        // those listener classes.
        mBindingView.firstImageView.setOnClickListener(ActionClickListener2(this, 3))
        mBindingView.secondImageView.setOnClickListener(RoutedClickListener(this, 5))
        mBindingView.firstTextView.setOnClickListener(SwitchedClickListener(this, 4))


        animatorSet = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(mBindingView.firstTextView, "scaleX", 1f, 0.8f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(mBindingView.firstTextView, "scaleY", 1f, 0.8f, 1f)
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        animatorSet?.apply {
            play(scaleXAnimator).with(scaleYAnimator)
            // The duration applies to both child animators, giving one 1 → 0.8 → 1 pulse per 1500,
            // repeated with no end.
            duration = 1500
            start()
        }
        showTime = ServerClock.get().getTimestamp()
        LoggerUtils.talentShows
        LoggerUtils.logLoginPackPopShow()
    }

    companion object{
        const val DEFAULT_FLAG = 0
        fun show(fm: FragmentManager) {
            val dialog = LoginGuideManager.getInstance().mMainLoginOptimizeDialog
            // 已在显示则不再重复弹出
            dialog?.takeIf { it.isShowing }?.let {
                return
            }
            val fragment = MainLoginOptimizeDialog()
            fragment.tryShow(fm)
            // 显示时记录当前弹窗，关闭时清除
            fragment.setOnDismissListener(object : BaseDialogFragment.DialogDismissListener {
                override fun onShow() {
                    LoginGuideManager.getInstance().mMainLoginOptimizeDialog = fragment
                }

                override fun onDismiss() {
                    LoginGuideManager.getInstance().mMainLoginOptimizeDialog = null
                }
            })
        }


        // 登录按钮点击：未登录时弹出登录页，并上报停留时长
        @JvmStatic
        fun onLoginClicked(dialog: MainLoginOptimizeDialog, v: View) = with(dialog) {
            ClickTracker.trackViewClick(v)

            val manager = activity?.supportFragmentManager
            val source = LoginSource.LOGIN_OPTIMIZE_2
            // The callback is empty, so a signed-in user gets no extra action, and LoginFragment
            // is given the same no-op to call after login.
            val onLogin = {}
            if (CurrentUserHelper.currentUser != null) {
                onLogin()
            } else {
                val fragment = LoginFragment()
                val bundle = Bundle()
                bundle.putSerializable("source", source)
                fragment.arguments = bundle
                LoginGuideManager.getInstance().loginSource = source
                fragment.callback = onLogin
                fragment.tryShow(manager)
            }

            LoggerUtils.talentShows
            LoggerUtils.logLoginPackPopClick(
                ((ServerClock.get()
                    .getTimestamp() - (showTime ?: 0L)) / 1000).toString(),
                "login"
            )
            // The dialog is dismissed in both branches after logging, and the onDismiss callback
            // then clears the stored reference.
            dismiss()
        }
    }
}
