/*
 * Shows a dispatch-order entry icon, but only to a player on the white list. Its visibility
 * follows playerInWhiteLiveData, which is filled either by updatePlayerInWhite or by a check in
 * onStart that calls fetchPlayerIsInWhite on the IO dispatcher and reports through postValue.
 * EventBus events, subscribed from onCreate until onDestroy, switch the icon to the ORDER look.
 * Tapping the icon opens the grabbing hall and sets the look back to OPEN.
 */
package com.caldetia.android.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.model.OrderUserPublishMessage
import com.caldetia.android.databinding.FragmentDispatchOrderEntryBinding
import com.caldetia.android.event.FlashOrderNewMatchEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.grabbing.OrderGrabbingHallActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DispatchOrderEntryFragment : BaseFragment() {

    /**
     * Chooses the icon drawable and whether the title text is shown.
     */
    private enum class EntryState {
        OPEN,       // 开始抢单
        ORDER;      // 我的订单
    }

    private lateinit var binding: FragmentDispatchOrderEntryBinding

    /**
     * Once this is true, onStart skips the network check, so the entry stays shown without another
     * request.
     */
    private var playerInWhite = false
    /**
     * The observer in onViewCreated shows the root only for true, so both false and null hide the
     * entry.
     */
    private val playerInWhiteLiveData = MutableLiveData<Boolean>()

    /**
     * Setting true records the flag, shows the entry and skips the request. Setting false
     * triggers a fresh check.
     */
    fun updatePlayerInWhite(inWhite: Boolean) {
        playerInWhite = inWhite
        if (inWhite) {
            playerInWhiteLiveData.postValue(true)
            return
        }
        // When the user is not logged in, nothing is posted and the entry keeps whatever
        // visibility it last had.
        if (!CurrentUserHelper.isLogin()) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val res = ApiClient.getApiServiceV2().fetchPlayerIsInWhite().await()

                // A status of 0 is read as success, but a null data field posts null, which hides
                // the entry just like false.
                if (res.status == 0) {
                    val inWhite = res.data?.inWhite
                    playerInWhiteLiveData.postValue(inWhite)
                } else {
                    playerInWhiteLiveData.postValue(false)
                }
            } catch (t: Throwable) {
                // Any thrown error, including a network failure, is treated as not white-listed.
                playerInWhiteLiveData.postValue(false)
            }
        }
    }

    /**
     * OPEN hides the title and uses the plain icon, while ORDER shows the title with the wave
     * icon.
     */
    private fun updateEntryState(state: EntryState) {
        when(state) {
            EntryState.OPEN -> {
                binding.dispatchOrderEntryTitleTv.setVisible(false)
                binding.entryIcon.setImageResource(R.drawable.dispatch_order)
            }
            EntryState.ORDER -> {
                binding.dispatchOrderEntryTitleTv.setVisible(true)
                binding.entryIcon.setImageResource(R.drawable.dispatch_order_wave)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering in onCreate rather than with the view keeps the subscribers active for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDispatchOrderEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlashOrderNewMatchEvent(event: FlashOrderNewMatchEvent) {
        updateEntryState(EntryState.ORDER)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderUserPublishMessageEvent(event: OrderUserPublishMessage) {
        updateEntryState(EntryState.ORDER)
    }

    override fun onStart() {
        super.onStart()

        // This repeats the check from updatePlayerInWhite(false) each time the fragment starts,
        // unless the flag is already true.
        if (playerInWhite) {
            return
        }
        if (!CurrentUserHelper.isLogin()) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val res = ApiClient.getApiServiceV2().fetchPlayerIsInWhite().await()

                if (res.status == 0) {
                    val inWhite = res.data?.inWhite
                    playerInWhiteLiveData.postValue(inWhite)
                } else {
                    playerInWhiteLiveData.postValue(false)
                }
            } catch (t: Throwable) {
                playerInWhiteLiveData.postValue(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dispatchOrderEntryTitleTv.isSelected = true
        // The entry is only shown to players on the white list
        playerInWhiteLiveData.observe(viewLifecycleOwner) { inWhite: Boolean? ->
            binding.root.setVisible(inWhite == true)
        }
        // The entry starts in the OPEN look, and only the two event subscribers move it to ORDER.
        updateEntryState(EntryState.OPEN)

        binding.entryIcon.setOnClickListener {
            // 进入抢单大厅
            OrderGrabbingHallActivity.Starter.start(requireContext(), "bot")
            // After the hall opens, the wave look is cleared until a new match or publish event
            // arrives.
            updateEntryState(EntryState.OPEN)
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
