/*
 * Builds a lottery screen for one KOL from the view model's parameters, loads the lottery, and
 * passes sign-up and ordering through the view model. onCreate fills the header, shows progress,
 * starts the fetch and then attaches observers and view listeners. Ordering goes from a confirm
 * dialog to an async wallet balance fetch. The balance is stored in viewModel.lotteryPrice and
 * compared with the item price, which leads either to the top-up screen or to a fast-pay request.
 * Each showProgress call comes right before a view-model request whose result is observed.
 */
package com.caldetia.android.ui.kolLottery

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.media3.common.j_2
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityKolLotteryBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.chat.adapter.ActionClickListener3
import com.caldetia.android.ui.kolLottery.dialog.KolMakeOrderConfirmDialog
import com.caldetia.android.ui.kolLottery.viewmodel.KolLotteryViewModel
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.ui.wallet.WalletHelper

class KolLotteryActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel by viewModels<KolLotteryViewModel>()

    lateinit var mViewBinding: ActivityKolLotteryBinding

    /**
     * Makes sure only the first countdown-stop callback schedules the delayed task; later stops
     * are ignored for this activity instance.
     */
    private var countdownHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityKolLotteryBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mViewBinding.toolbar.setNavigationOnClickListener(ActionClickListener3(this, 6))

        // Height follows screen width, so a 1000px-wide screen gives toInt of 397.22, which is
        // 397px.
        mViewBinding.imageViewTwo.layoutParams.height = (screenWidthPx() * 0.39722222f).toInt()

        // The header is filled only if parameters are already present when the activity is
        // created; with null the views keep their layout defaults.
        viewModel.paramsLiveData.value?.let {
            val title = getLitaString(R.string.str_kol_welcome, it.nick)
            mViewBinding.toolbar.title = title
            mViewBinding.kolLotteryAvatarIv.loadCircleImage(it.avatar, R.drawable.ic_avatar_default)
            mViewBinding.textViewOne.text = title
            mViewBinding.textViewTwo.text = "${it.skillName} x ${it.priceName}"
            mViewBinding.kolLotteryView.kolName = it.nick
            mViewBinding.kolOrderView.kolName = it.nick
        }

        showProgress()
        viewModel.fetchLottery()

        // LiveData sends the latest value once this lifecycle is active, so observing after the
        // fetch starts still gets the result.
        viewModel.exposedLottery.observe(this, MultiTargetObserver(this, 0))

        mViewBinding.scrollView.setOnScrollChangedListener(ScrollNavigationListener(this))

        mViewBinding.kolLotteryView.onClickRegisterListener = {
            showProgress()
            viewModel.postLotteryRegister().observe(this, LotterySignUpObserver(this))
        }

        mViewBinding.kolLotteryView.onCountdownStopListener = {
            if (!countdownHandled) {
                countdownHandled = true
                // Posting to the main looper runs the task on the UI thread half a second after
                // the first stop.
                Handler(Looper.getMainLooper()).postDelayed(ShowProgressTask(this), 500L)
            }
        }

        // The dialog gets the nick, which may be null, through the "param_kol_name" argument.
        mViewBinding.kolOrderView.onClickMakeOrderListener = { info ->
            val content = viewModel.paramsLiveData.value?.nick
            val dialog = KolMakeOrderConfirmDialog()
            dialog.onConfirmListener = {
                WalletHelper.getInstance().fetchWalletAmount { balance ->
                    viewModel.lotteryPrice = balance
                    j_2.report("KOL_LOTTERY_DETAIL_VIP_ORDER_BUTTON_CLICK",
                        "kol_id", viewModel.getKolId().toString(), "coin", info.price?.toString())
                    // A null balance from the wallet callback stops the flow and shows the
                    // re-login hint.
                    if (viewModel.lotteryPrice == null) {
                        AppToast.showResource(R.string.relogin_with_password_hint)
                        return@fetchWalletAmount
                    }
                    // A null price counts as 0.0. With a balance of 5.0 and a price of 10.0, 5.0 <
                    // 10.0, so the user is sent to top-up.
                    if ((viewModel.lotteryPrice ?: 0.0) < (info.price ?: 0.0)) {
                        AppToast.showResource(R.string.str_balance_not_enough)
                        // The balance arrives asynchronously, so the top-up screen is not started
                        // if the activity is already finishing.
                        if (!isFinishing) {
                            val intent = Intent(this@KolLotteryActivity, TopUpActivity::class.java)
                            intent.putExtra("data", "")
                            ContextCompat.startActivity(this@KolLotteryActivity, intent, null)
                        }
                        return@fetchWalletAmount
                    }
                    showProgress()
                    // The order info is handed to the observer so it can process the fast-pay
                    // result.
                    viewModel.postFastPay().observe(this@KolLotteryActivity, OrderAndMomentObserver(0, this@KolLotteryActivity, info))
                }
            }
            val bundle = Bundle()
            bundle.putString("param_kol_name", content)
            dialog.arguments = bundle
            dialog.tryShow(supportFragmentManager)
        }
    }
}
