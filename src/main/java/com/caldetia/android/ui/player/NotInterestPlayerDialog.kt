/*
 * Shows a bottom-anchored dialog that sends a not-interested request for a player and reports the
 * chosen reason back to the caller. The companion's show puts the request body into the arguments
 * under "data" and sets the listener before showing; onViewCreated reads the body back and closes
 * the dialog if it is missing. Tapping the second text shows a loading layer and launches
 * submitNotInterest, which awaits the network call and, on status 0, invokes the listener, closes
 * the dialog and shows a toast. Any other status or thrown error only hides the loading layer.
 */
package com.caldetia.android.ui.player

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.NotInterestPlayerBody
import com.caldetia.android.databinding.DialogNotInterestPlayerBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 不喜欢用户弹窗
 */
class NotInterestPlayerDialog: BaseDialogFragment() {
    private lateinit var binding: DialogNotInterestPlayerBinding
    /**
     * Not kept in the arguments, so a dialog the system recreates has it null and the invoke in
     * submitNotInterest is skipped.
     */
    var confirmListener: ((String?) -> Unit)? = null

    companion object {
        const val initialValue = 0
        fun show(
            fm: FragmentManager,
            body: NotInterestPlayerBody,
            confirmListener: ((String?) -> Unit)
        ) {
            val p = NotInterestPlayerDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", body)
            p.arguments = bundle
            p.confirmListener = confirmListener
            p.tryShow(fm)
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        DialogNotInterestPlayerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the body there is nothing to send, so the dialog hides and returns before any
        // click listener is set.
        val body = arguments?.getParcelable<NotInterestPlayerBody>("data") ?: run { tryHide(); return }

        binding.thirdTextView.text = getLitaString(R.string.playerProfile_report) + ", " + getLitaString(
            R.string.report_reason)

        binding.imageView.setOnClickListener { tryHide() }
        binding.firstTextView.setOnClickListener { tryHide() }
        binding.secondTextView.setOnClickListener {
            binding.layoutLoading.visibility = View.VISIBLE
            MainScope().launch {
                submitNotInterest(binding, body)
            }
        }
    }

    suspend fun submitNotInterest(
        binding: DialogNotInterestPlayerBinding,
        body: NotInterestPlayerBody
    ) {
        try {
            val response = ApiClient.getApiServiceV2().postNotInterestPlayer(body).await()
            // Status 0 is the only response treated as success; the listener gets reasonDesc,
            // which may be null.
            if (response.status == 0) {
                withContext(Dispatchers.Main) {
                    binding.layoutLoading.visibility = View.GONE
                    confirmListener?.invoke(body.reasonDesc)
                    tryHide()
                    AppToast.showResource(R.string.playerProfile_report)
                }
            } else {
                hideLoading(binding)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideLoading(binding)
        } catch (e: Throwable) {
            e.printStackTrace()
            hideLoading(binding)
        }
    }
    private suspend fun hideLoading(binding: DialogNotInterestPlayerBinding) {
        withContext(Dispatchers.Main) {
            binding.layoutLoading.visibility = View.GONE
        }
    }

    override fun getDialogDim(): Float = 0.6f

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimations(): Int = R.style.AnimBottom
}
