/*
 * Recycler item that wraps a CertificatesItemView together with a download button. update stores
 * the certificate and forwards it to the inner view. A click starts the inner view's
 * permission-and-save flow and then reports the click with the stored topicId.
 */
package com.caldetia.android.ui.litaUniversity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.common.j_2
import com.caldetia.android.data.model.UniversityCertificate
import com.caldetia.android.databinding.ItemCertificatesWrapperViewBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class CertificatesItemWrapperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<UniversityCertificate?, Any?> {

    /**
     * The click listener is set once in init, so it reads this field to get the currently bound
     * item after recycling; it is null before the first update.
     */
    var universityCertificate: UniversityCertificate? = null
    private val binding =
        ItemCertificatesWrapperViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.downloadTv.setOnClickListener {
            binding.certificateItem.downloadCertificate()
            // This runs right after the asynchronous request starts, so it is reported even if
            // permission is denied or the save fails.
            j_2.report("LITA_UNIVERSITY_CERTIFICATE_DOWNLOAD", "topicId", universityCertificate?.topicId, "source", "homepage")
        }
    }

    override fun update(data: UniversityCertificate?, position: Int, additional: Any?) {
        universityCertificate = data
        binding.certificateItem.setUniversityCertificate(data)
    }
}
