/*
 * Shows the current user's card on a shadowed layout, with avatar, nickname, student id and
 * certificate number. It also sends taps on the certificate or detail area to a caller-set
 * callback.
 */
package com.caldetia.android.ui.litaUniversity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.caldetia.android.R
import com.caldetia.android.data.model.CourseTopicInfo
import com.caldetia.android.databinding.ViewLitaUniversityHeaderBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholderAndRadius
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.lihang.ShadowLayout

class LitaUniversityHeaderView : ShadowLayout {

    private val binding: ViewLitaUniversityHeaderBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // The layout is inflated without attaching, then added as a child and bound, so the
        // binding points at that child.
        val headView = LayoutInflater.from(context).inflate(R.layout.view_lita_university_header, this, false)
        addView(headView)
        binding = ViewLitaUniversityHeaderBinding.bind(headView)
    }

    fun setCourseTopicInfo(data: CourseTopicInfo) {
        binding.apply {
            // The avatar comes from CurrentUserHelper, not from data, and falls back to the
            // default avatar drawable.
            avatarIv.loadImageWithPlaceholderAndRadius(CurrentUserHelper.currentUserAvatar, R.drawable.ic_avatar_default)
            nickTv.text = data.nick
            numberTv.text = R.string.lita_my_student_id.getLitaString(data.no)
            val certificate = R.string.lita_my_certificate_number.getLitaString(data.certificate.toString())
            certificateTv.text = certificate
            // The callback is read when the tap happens, so onClickCertificateDetail can be set
            // before or after this call. Each call replaces the two listeners.
            certificateTv.setOnClickListener { onClickCertificateDetail?.invoke() }
            detailView.setOnClickListener { onClickCertificateDetail?.invoke() }
        }
    }

    var onClickCertificateDetail: (() -> Unit)? = null

}
