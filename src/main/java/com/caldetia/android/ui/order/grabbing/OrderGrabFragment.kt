/*
 * Shows a pull-to-refresh list of flash order matches and lets the user grab a match with typed
 * text or a recorded voice clip, or report it with a chosen reason. Refreshes come from
 * pull-to-refresh, the empty view's reload button and FlashOrderNewMatchEvent posts on EventBus,
 * and all of them end in refreshOrderList. The view model does the network work: matchList feeds
 * OrderGrabObserver, and each grab returns its own LiveData, which GrabResultObserver watches. The
 * grabInProgress flag lets only one grab run at a time.
 */
package com.caldetia.android.ui.order.grabbing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderGrabOrderBody
import com.caldetia.android.data.model.ServerMatchType
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.data.model.OrderReportOption
import com.caldetia.android.data.model.ReportFlashOrderBody
import com.caldetia.android.databinding.FragmentOrderGrabBinding
import com.caldetia.android.event.FlashOrderNewMatchEvent
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.flashOrder.RecordVoiceDialog
import com.caldetia.android.ui.flashOrder.TextInputDialog
import com.caldetia.android.ui.order.WithdrawalReasonDialog
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrderGrabFragment : BaseFragment() {
    lateinit var orderGrabViewModel: OrderGrabViewModel
    private lateinit var binding: FragmentOrderGrabBinding

    /**
     * Its listCount tells refreshOrderList whether the list is empty; it stays null until
     * onViewCreated builds it.
     */
    var adapter: SingleTypeRecyclerAdapter<FlashOrderGrapMatchInfo>? = null
    /**
     * Set in grabOrder and cleared by the grab result observer or by onDestroyView.
     */
    var grabInProgress: Boolean = false

    companion object {
        /**
         * Passed as the first argument to OrderGrabObserver in onViewCreated.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, not only the view's, and paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The grab observer goes away with the view, so a pending grab can no longer clear the flag
        grabInProgress = false
        super.onDestroyView()
    }

    /**
     * Runs on the main thread because refreshOrderList touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlashOrderNewMatchEvent(event: FlashOrderNewMatchEvent) {
        refreshOrderList()
    }

    fun refreshOrderList() {
        // The argument is true when there are no rows yet (a null adapter counts as zero). A fetch
        // starts only when the empty view's check returns true; otherwise the refresh indicator is
        // ended here.
        if (binding.orderGrabEmptyView.checkNetworkAndShowEmpty((adapter?.listCount ?: 0) <= 0)) {
            orderGrabViewModel.fetchUserMatchRequest()
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Shows a loading dialog and starts one grab request, and passes the match and body to
     * GrabResultObserver so it can handle the result.
     */
    fun grabOrder(body: FlashOrderGrabOrderBody, data: FlashOrderGrapMatchInfo) {
        // The view lifecycle owner is unavailable once the view is gone
        val lifecycleOwner = try {
            viewLifecycleOwner
        } catch (e: Exception) {
            null
        }
        // A second grab is refused until the current one finishes, and also once the view is gone;
        // grabInProgress is cleared by the result observer, or in onDestroyView when the observer
        // goes with the view.
        if (grabInProgress || lifecycleOwner == null) return
        grabInProgress = true
        showDialogLoading()
        // Each grab gets a new LiveData, observed on the view lifecycle so the observer is removed
        // with the view.
        val liveData = orderGrabViewModel.postFlashOrderGrab(body)
        liveData.observe(lifecycleOwner, GrabResultObserver(this, data, body))
    }

    /**
     * Only sends the report; no result is observed here.
     */
    fun reportOrder(data: FlashOrderGrapMatchInfo, orderReason: OrderReason) {
        orderGrabViewModel.postOrderReport(
            ReportFlashOrderBody(
                data.matchId,
                data.userId,
                orderReason.code,
                orderReason.content
            )
        )
    }

    /**
     * The binding is assigned here, before onViewCreated or any refresh uses it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentOrderGrabBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment, so the same view model and its data survive when the view is
        // recreated.
        orderGrabViewModel = ViewModelProvider(this).get(OrderGrabViewModel::class.java)

        // The three 15dp spacings are converted to pixels for the current screen density.
        binding.listRecycler.addItemDecoration(
            SpaceItemDecoration(
                0,
                0,
                DimenUtils.dip2px(15f),
                0,
                DimenUtils.dip2px(15f),
                DimenUtils.dip2px(15f),
                0,
                1
            )
        )
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.listRecycler.layoutManager = layoutManager
        adapter =
            SingleTypeRecyclerAdapter<FlashOrderGrapMatchInfo>(
                requireContext(),
                OrderGrabItemView::class.java
            ).apply {
                // The item views get this listener as additional data and call back into it on
                // taps.
                setAdditionalData(object : OrderItemActionListener {
                    override fun onClickOrderMore(data: FlashOrderGrapMatchInfo) {
                        val act = WithdrawalReasonDialog()
                        act.arguments = Bundle().apply {
                            putString("data", getLitaString(R.string.order_grab_withdraw_reason))
                        }
                        // The selected reason is ignored; choosing one only starts loading the
                        // report options for this match, and each choice adds another observer.
                        act.onReasonSelected = { _, _ ->
                            orderGrabViewModel.getReportOptions(data.matchId).observe(
                                viewLifecycleOwner
                            ) { options: List<OrderReportOption>? ->
                                if (!options.isNullOrEmpty()) {
                                    OrderRefuseReasonDialog().also {
                                        it.setData(
                                            getLitaString(R.string.text_report_content),
                                            options.map { o ->
                                                OrderReason(
                                                    o.cause,
                                                    o.causeInfo,
                                                    o.cause
                                                )
                                            })
                                        // The user's pick becomes a new OrderReason and is
                                        // reported at once for this match.
                                        it.setListener { pCode, pName, pContent ->
                                            reportOrder(
                                                data,
                                                OrderReason(pCode, pName, pContent)
                                            )
                                        }

                                    }.show(
                                        childFragmentManager,
                                        "OrderRefuseReasonDialog"
                                    )
                                }
                            }
                        }
                        act.tryShow(childFragmentManager)
                    }

                    override fun onClickTextInput(data: FlashOrderGrapMatchInfo) {
                        TextInputDialog.showDialog(
                            childFragmentManager,
                            object : TextInputDialog.OnClickedListener {
                                override fun onTextInputResult(inputText: String?) {
                                    // A text grab; a null input is sent as an empty string.
                                    grabOrder(
                                        FlashOrderGrabOrderBody(
                                            data.matchId,
                                            ServerMatchType.TEXT.type,
                                            data.skillId,
                                            grabText = inputText ?: ""
                                        ), data
                                    )
                                }
                            })
                    }

                    override fun onClickRecordVoice(data: FlashOrderGrapMatchInfo) {
                        // Recording is blocked while on a voice room seat or in a call
                        if (VoiceRoomStateHolder.getInstance().mountIndex > -1 || FloatChatPresenter.isInCall) {
                            AppToast.showResource(R.string.text_in_voice_room_tip)
                            return
                        }
                        RecordVoiceDialog.showRecordVoiceDialog(
                            requireActivity(),
                            childFragmentManager,
                            object : RecordVoiceDialog.OnClickedListener {
                                override fun onRecordSuccess(path: String?, duration: Int) {
                                    // A voice grab carrying the recorded file path and its
                                    // duration, with empty text.
                                    grabOrder(
                                        FlashOrderGrabOrderBody(
                                            data.matchId,
                                            ServerMatchType.VOICE.type,
                                            data.skillId,
                                            "",
                                            path,
                                            duration
                                        ), data
                                    )
                                }
                            })
                    }
                })
            }
        binding.listRecycler.adapter = adapter

        // A pull-to-refresh and autoRefresh both come here.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { refreshOrderList() })

        // The observer gets the binding and this fragment so it can fill the list and end the
        // refresh.
        orderGrabViewModel.matchList.observe(
            viewLifecycleOwner,
            OrderGrabObserver(
                OrderGrabFragment.DEFAULT_VALUE,
                binding,
                this
            )
        )

        // Reloads only when the network check passes: it hides the empty view, and autoRefresh
        // then triggers the refresh listener.
        binding.orderGrabEmptyView.setOnClickReloadListener {
            if (binding.orderGrabEmptyView.checkNetwork()) {
                binding.orderGrabEmptyView.setVisible(false)
                binding.refreshLayout.autoRefresh()
            }
        }
        setEmptyBehavior(binding.orderGrabEmptyView)
        // The first load uses the same path as a pull: autoRefresh, then the refresh listener,
        // then refreshOrderList.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Implemented by the anonymous object in onViewCreated; each callback gets the match that was
     * tapped.
     */
    interface OrderItemActionListener {
        fun onClickOrderMore(data: FlashOrderGrapMatchInfo)
        fun onClickTextInput(data: FlashOrderGrapMatchInfo)
        fun onClickRecordVoice(data: FlashOrderGrapMatchInfo)
    }
}
