/*
 * Shows the user's wallet balance and a list of top-up options, and starts a purchase for the
 * chosen one. Product details arrive through `viewModel.skuDetailsMap`, get rebuilt into options,
 * and feed the adapter. Taps on an option only change the selection. Tapping the title sends the
 * selected product to `billingRepository.launchBillingFlow`. The balance is written from two
 * sources: the `WalletHelper` observer and `WalletAmountEvent` posts on the `EventBus`. A
 * shared-preference flag blocks touches while a purchase is processing.
 */
package com.caldetia.android.ui.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.databinding.FragmentTopUpBinding
import com.caldetia.android.ui.common.SharedPreferenceBooleanLiveData
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.wallet.WalletHelper
import com.caldetia.android.ui.wallet.adapter.TopUpOptionAdapter
import com.caldetia.android.ui.wallet.viewModel.TopUpViewModel
import com.caldetia.android.ui.wallet.viewModel.TopUpViewModelFactory
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobile.common.android.extensions.FragmentDependencies
import tracking.ClickTracker
import mobile.modules.app.events.WalletAmountEvent
import mobile.modules.app.ui.wallet.adapter.TopUpOptionClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt fills `sessionManager` through the generated base class, and it must be set before
 * `onCreateView` builds the view model factory from it.
 */
@NBSInstrumented
@AndroidEntryPoint
class TopUpFragment : Hilt_TopUpFragment() {

    @Inject
    lateinit var sessionManager: SessionManager
    private lateinit var binding: FragmentTopUpBinding

    private lateinit var viewModel: TopUpViewModel
    lateinit var topUpOptionAdapter: TopUpOptionAdapter
    /**
     * Passed unchanged to `launchBillingFlow` as the purchase source, and stays "order_now" unless
     * something outside this class assigns it.
     */
    var source: String = "order_now"

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(TopUpFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // Registration lasts from `onCreate` until `onDestroy`, so `onWalletAmountUpdateEvent` can
        // be called for the whole life of the fragment, not just while it is visible.
        EventBus.getDefault().register(this)

        NBSFragmentSession.fragmentOnCreateEnd(TopUpFragment::class.java.name)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            TopUpFragment::class.java.name,
            "com.caldetia.android.ui.wallet.fragment.TopUpFragment",
            container
        )
        binding = FragmentTopUpBinding.inflate(layoutInflater, container, false)
        // Lets the binding's expressions observe LiveData on `binding.viewModel` and stop with
        // this fragment's lifecycle.
        binding.lifecycleOwner = this

        val factory = TopUpViewModelFactory(requireActivity().application, sessionManager)
        // Scoped to this fragment, so a second `onCreateView` on the same fragment gets back the
        // same view model and its current selection.
        viewModel = ViewModelProvider(this, factory)[TopUpViewModel::class.java]

        // An option click only records the selection in the view model, and `defaultPosition` sets
        // the option highlighted at first.
        topUpOptionAdapter = TopUpOptionAdapter(
            TopUpOptionClickListener {
                viewModel.selectOption(it)
            },
            viewModel.defaultPosition
        )

        val manager = LinearLayoutManager(activity)
        viewModel.skuDetailsMap.observe(
            viewLifecycleOwner
        ) {
            // A null map is ignored. Otherwise the options are rebuilt and `selectedPosition` is
            // selected again, so the user's choice survives the rebuild before the whole list is
            // redrawn.
            if (it != null) {
                viewModel.updateOptions()
                viewModel.selectOption(viewModel.selectedPosition)
                topUpOptionAdapter.items = viewModel.options
                topUpOptionAdapter.notifyDataSetChanged()
                // A null options list counts as empty, which hides the shade and the footer.
                binding.shade.setVisible(
                    viewModel.options?.isNotEmpty() ?: false
                )
                binding.footer.setVisible(
                    viewModel.options?.isNotEmpty() ?: false
                )
            }
        }

        // observe the wallet balance
        WalletHelper.getInstance().observeStoneAmount
        {
            it?.let { amount ->
                timber.log.Timber.d("!!! I an here $amount")
                // `toInt` drops any fraction, so a balance of 12.7 shows as "12".
                binding.balanceValue.text = amount.toInt().toString()
            }
        }

        binding.transactionsList.adapter = topUpOptionAdapter
        binding.transactionsList.layoutManager = manager
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                ClickTracker.trackClick(view)
                // Navigation is left to the activity's back handling.
                activity?.onBackPressed()
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        val pref = FragmentDependencies.sharedPreferences(this@TopUpFragment)

        // The key defaults to false, so the overlay stays hidden until something writes true to
        // "is_processing_purchase".
        SharedPreferenceBooleanLiveData(pref, "is_processing_purchase", false)
            .observe(viewLifecycleOwner) { value ->
                if (value != null) {
                    if (value) {
                        binding.loadingLayout.visibility = View.VISIBLE
                        // `FLAG_NOT_TOUCHABLE` applies to the activity's whole window, so every
                        // screen in that activity ignores touches until the flag is cleared in the
                        // else branch.
                        requireActivity().window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    } else {
                        binding.loadingLayout.visibility = View.GONE
                        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                }
            }
        binding.titleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                ClickTracker.trackClick(view)
                val skuDetails = viewModel.selectedSkuDetails()
                // With no selected product the tap does nothing beyond click tracking.
                if (skuDetails != null) {
                    FragmentDependencies.billingRepository(this@TopUpFragment)
                        .launchBillingFlow(requireActivity(), skuDetails, source)
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            TopUpFragment::class.java.name,
            "com.caldetia.android.ui.wallet.fragment.TopUpFragment"
        )
        return root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            TopUpFragment::class.java.name,
            "com.caldetia.android.ui.wallet.fragment.TopUpFragment"
        )
        super.onResume()
        // Both refreshes run on every resume, including a return from the billing screen, so the
        // product data and purchases are reloaded each time the fragment comes back.
        FragmentDependencies.billingRepository(this).refreshPurchases()
        FragmentDependencies.billingRepository(this).refreshSkuDetails()

        NBSFragmentSession.fragmentSessionResumeEnd(
            TopUpFragment::class.java.name,
            "com.caldetia.android.ui.wallet.fragment.TopUpFragment"
        )
    }

    /**
     * `ThreadMode.MAIN` delivers the event on the main thread, which writing to `balanceValue`
     * needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletAmountUpdateEvent(event: WalletAmountEvent) {
        event.amount?.let {
            binding.balanceValue.text = it.toDouble().toInt().toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onPause() {
        // The pause report runs before `super.onPause()`, matching the start and resume hooks,
        // which also wrap the `super` call.
        NBSFragmentSession.getInstance().fragmentSessionPause(TopUpFragment::class.java.name, this)

        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            TopUpFragment::class.java.name,
            "com.caldetia.android.ui.wallet.fragment.TopUpFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            TopUpFragment::class.java.name,
            "com.caldetia.android.ui.wallet.fragment.TopUpFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint is reported before the framework records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, TopUpFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
