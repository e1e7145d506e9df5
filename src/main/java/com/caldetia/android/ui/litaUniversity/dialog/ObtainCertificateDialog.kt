/*
 * Shows a dialog for one UniversityCertificate: Launcher.show packs the certificate into arguments
 * under the "data" key and logs an analytics event, and onViewCreated reads it back, fills the
 * certificates view and wires the two click listeners. Tapping outside cancels the dialog.
 */
package com.caldetia.android.ui.litaUniversity.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import analytics.AnalyticsLogger
import com.caldetia.android.ClickDispatchListener
import com.caldetia.android.data.model.UniversityCertificate
import com.caldetia.android.databinding.DialogObtainCertificateBinding
import com.caldetia.android.ui.categorizedSkill.ActionClickListener
import com.caldetia.android.ui.view.BaseDialogFragment
import kotlin.jvm.internal.Ref

class ObtainCertificateDialog : BaseDialogFragment() {

    lateinit var binding: DialogObtainCertificateBinding


    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflate = DialogObtainCertificateBinding.inflate(inflater, container, false)
        this.binding = inflate
        return inflate.root
    }

    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT; the height returns the same value.
     */
    override fun getDialogWidth(): Int {
        return -1
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Without arguments the method returns before any click listener is attached.
        val arg = arguments ?: return
        val data = arg.getParcelable<UniversityCertificate>("data")
        // The ref is created empty so the listener still gets a holder when data is null; its
        // element then stays null.
        val topicId = Ref.ObjectRef<Any?>()
        
        if (data != null) {
            topicId.element = data.topicId
            binding.certificatesView.setUniversityCertificate(data)
        }
        
        binding.textView.setOnClickListener(ActionClickListener(2, this, topicId))
        binding.imageView.setOnClickListener(ClickDispatchListener(this, 7))
        
    }



    companion object {
        const val flag = 0

    }

    object Launcher {

        @JvmStatic
        fun show(manager: FragmentManager, data: UniversityCertificate?) {
            val dialog = ObtainCertificateDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            dialog.arguments = bundle
            dialog.tryShow(manager)
            // The event is logged after tryShow is called, with a null topicId when data is null.
            AnalyticsLogger.logEvent("LITA_UNIVERSITY_CERTIFICATE_SHOW", "topicId", data?.topicId)
        }
    }


}
