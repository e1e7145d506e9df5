/*
 * Puts an action behind login. show either runs the callback at once for a signed-in user, or adds
 * a dialog with no visible content that opens LoginActivity. The dialog passes the optional source
 * through its arguments and the intent, records it on SourceTracker, and starts the activity from
 * its host. When an OK result with the matching request code arrives, it runs the callback if the
 * result reports a login. It may then open a one-time new-lottery page for some Indonesian users,
 * and it queues a coupon task before dismissing itself. KOL_LOTTERY logins skip everything after
 * the callback.
 */
package com.caldetia.android.ui.login.fragment

import app.telemetry.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.ui.coupon.ReceiveCouponTask
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.lottery.NewLotteryResultActivity
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DataStoreUtils
import tracking.SourceTracker

class LoginFragment : BaseDialogFragment() {
    var callback: (() -> Unit)? = null
    var source: LoginSource? = null

    companion object {
        const val DEFAULT_STATE = 0
        fun show(manager: FragmentManager, source: LoginSource?, callback: (() -> Unit)?) {
            if (CurrentUserHelper.currentUser == null) {
                LoginFragment().run {
                    source?.run {
                        val bundle = Bundle()
                        // The source goes into arguments so onViewCreated can read it back,
                        // including after the fragment is recreated, when plain fields such as
                        // callback are reset.
                        bundle.putSerializable("source", source)
                        arguments = bundle
                    }
                    SourceTracker.getInstance().loginSource = source
                    this.callback = callback
                    tryShow(manager)
                }
            } else {
                // Already signed in: no dialog is created and the callback runs synchronously.
                callback?.invoke()
            }
        }
    }

    override fun isDisableBackPress(): Boolean {
        return true
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_LoginDialog
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // An empty FrameLayout is the whole view; the dialog exists only to host the login flow.
        return FrameLayout(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toast appears every time the view is created.
        AppToast.showResource(R.string.need_login_first)
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        arguments?.getSerializable("source")?.let {
            // show only ever stores a LoginSource under "source", so the cast holds for arguments
            // built there.
            source = it as LoginSource
            intent.putExtra("source", it)
        }
        // Started through the host activity; 666 must stay equal to the request code checked in
        // onActivityResult.
        requireActivity().startActivityForResult(intent, 666)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //页面已结束时关闭所在的Activity
        if (isFinishing()) {
            activity?.finish()
        }
        //只处理登录的情况
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            // The callback runs only when the result carries PARAM_LOGIN_REQUEST set to true; an
            // OK result without it still reaches the coupon step.
            if (data?.getBooleanExtra("PARAM_LOGIN_REQUEST", false) == true) {
                callback?.invoke()
            }
            //kol 挽留 直接返回
            if (source == LoginSource.KOL_LOTTERY) {
                dismiss()
                return
            }
            // A missing value becomes 0, which never passes the 1-or-2 check below.
            val count: Int =
                AnalyticsTracker.getValue(0, "new_order_guide_v1") as Int? ?: 0
            if (DiscountHelper.instance.lotteryResult?.isShowNewLottery()==true){
                // The lottery page is considered only when the lottery result asks for it, the
                // config marks Indonesia, and count is 1 or 2.
                if (GlobalConfigsHelper.getInstance().globalConfigs?.isIndonesia==true&&(count == 1||count == 2)){
                    //印尼用户弹窗处理
                    val isHaveShowNewLottery = DataStoreUtils.getBoolean("IS_HAVE_SHOW_NEW_LOTTERY"+CurrentUserHelper.currentUserId,false)
                    // New users whose prize type is 2 get the flag set without any page opening.
                    if (CurrentUserHelper.isNewUser() && DiscountHelper.instance.lotteryResult?.prizeType==2){
                        //直接标记为已弹窗
                        DataStoreUtils.putBoolean("IS_HAVE_SHOW_NEW_LOTTERY"+CurrentUserHelper.currentUserId,true)
                    }else if (!isHaveShowNewLottery){
                        // LOGIN_OPTIMIZE_3 logins open the configured web URL, or an empty one
                        // when it is missing, in WebActivity; all other sources open
                        // NewLotteryResultActivity.
                        if (SourceTracker.getInstance().loginSource==LoginSource.LOGIN_OPTIMIZE_3){
                            val newUerLotteryV1Url=GlobalConfigsHelper.getInstance().globalConfigs?.newUerLotteryV1Url?:""
                            WebActivity.start(requireContext(),UrlUtils.getAppendUri(newUerLotteryV1Url),false,false,"",true)
                        }else{
                            requireContext().startActivity(
                                Intent(
                                    requireContext(), NewLotteryResultActivity::class.java
                                )
                            )
                        }
                        DataStoreUtils.putBoolean("IS_HAVE_SHOW_NEW_LOTTERY"+CurrentUserHelper.currentUserId,true)
                    }
                }
            }
            // Submitted for every OK result with this request code except KOL_LOTTERY, whether or
            // not the login flag was set.
            DialogOrderlyTask.instance.submit(ReceiveCouponTask(requireContext(), true))
        }
        // Also reached for cancelled results and other request codes, so any result closes the
        // dialog.
        dismiss()
    }
}
