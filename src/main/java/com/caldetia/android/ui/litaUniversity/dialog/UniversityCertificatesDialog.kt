/*
 * Shows a bottom-anchored list of university certificates. onViewCreated builds the list, observes
 * certificateInfo, then shows a loading state and fetches the certificate info on the IO
 * dispatcher; the fetch posts either the data or null into certificateInfo, and the observer turns
 * that into either the filled list or an empty placeholder. The dialog closes through the close
 * button or a tap outside.
 */
package com.caldetia.android.ui.litaUniversity.dialog

import com.caldetia.android.R
import com.caldetia.android.data.model.UniversityCertificate
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.CallbackDispatchObserverR
import com.caldetia.android.data.model.UniversityCertificateInfo
import com.caldetia.android.databinding.DialogUniversityCertificatesBinding
import com.caldetia.android.ui.chat.fragment.ChatClickListener
import com.caldetia.android.ui.litaUniversity.view.CertificatesItemWrapperView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class UniversityCertificatesDialog : BaseDialogFragment() {

    /**
     * Holds the latest fetch outcome; null stands for a failed request, a non-zero status or
     * missing data, and the observer treats all of these like an empty list.
     */
    val certificateInfo = MutableLiveData<UniversityCertificateInfo>()
    lateinit var binding: DialogUniversityCertificatesBinding


    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflate = DialogUniversityCertificatesBinding.inflate(inflater, container, false)
        this.binding = inflate
        return inflate.root
    }

    override fun getWindowAnimations(): Int {
        return R.style.DialogAnimationBottomInOut
    }

    override fun getDialogWidth(): Int {
        return -1
    }

    override fun getDialogHeight(): Int {
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT; the width returns -1, the
        // MATCH_PARENT value.
        return -2
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.closeButton.setOnClickListener(ChatClickListener(this, 3))
        this.binding.certificateList.addItemDecoration(SpaceItemDecoration(0, 0, 0, 0, 0, dip(16), 0, 1))

        val context = requireContext()
        val adapter = SingleTypeRecyclerAdapter<UniversityCertificate?>(context, CertificatesItemWrapperView::class.java)
        this.binding.certificateList.adapter = adapter
        this.binding.certificateList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Registered with this fragment as lifecycle owner, so values arrive only while the dialog
        // is at least started and stop once it is destroyed.
        this.certificateInfo.observe(this, CallbackDispatchObserverR(2) { value: Any? ->
            val info = value as UniversityCertificateInfo?
            val certificateList = info?.certificateList
            // A missing info object, a null list and an empty list all show the placeholder and
            // leave the adapter untouched.
            if (info == null || certificateList == null || certificateList.isNullOrEmpty()) {
                this.binding.emptyView.showPlaceholder(R.drawable.placeholder_lita_university_exam_activity_empty_view, R.string.no_certificates, 14)
                return@CallbackDispatchObserverR
            }

            this.binding.emptyView.setVisible(false)
            adapter.addData(info.certificateList, false)

        })

        this.binding.emptyView.showLoading()
        // postValue is used because this block runs off the main thread, where LiveData.setValue
        // is not allowed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val it = ApiClient.getApiService().fetchUniversityCertificateInfo().await()
                if (it.status != 0) {
                    certificateInfo.postValue(null)
                } else {
                    certificateInfo.postValue(it.data)
                }
            } catch (e: Throwable) {
                // Any thrown error, including a failed await, is reported as null so the
                // placeholder replaces the loading state.
                certificateInfo.postValue(null)
            }
        }
        
    }


    companion object {
        const val flag = 0

    }


}
