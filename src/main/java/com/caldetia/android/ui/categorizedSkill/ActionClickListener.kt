/*
 * Routes one click to one of four actions picked by actionType, casting target and payload to the
 * types that branch expects; a mismatched pair only fails at click time with ClassCastException.
 * Type 0 unchecks every skill filter chip, type 1 opens order details, type 2 saves a certificate,
 * and any other value closes the first-order refund dialog and reports the chosen option. Each
 * branch records the click with ClickTracker first.
 */
package com.caldetia.android.ui.categorizedSkill

import android.view.View
import androidx.core.view.get
import androidx.media3.common.j_2
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.SkillFilterParams
import com.caldetia.android.databinding.DialogFirstOrderRefundBinding
import com.caldetia.android.databinding.DialogSkillFilterMultipleChoiceBinding
import com.caldetia.android.ui.litaUniversity.dialog.ObtainCertificateDialog
import com.caldetia.android.ui.order.FirstOrderRefundDialog
import com.caldetia.android.ui.order.OrderActionHandler
import com.google.android.material.chip.Chip
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

class ActionClickListener(
    private val actionType: Int,
    private val target: Any,
    private val payload: Any
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val params = target as SkillFilterParams
                val binding = payload as DialogSkillFilterMultipleChoiceBinding
                ClickTracker.trackViewClick(v)
                // Chips are matched to items by position, so skillGroup needs at least as many
                // children as params.list or get throws IndexOutOfBoundsException. Only the chips
                // change here; items keep isSelected until the confirm click in
                // FilterAndFollowClickListener copies chip state back.
                params.list.forEachIndexed { idx, skillFilterItem ->
                    val chip = binding.skillGroup[idx] as Chip
                    chip.isChecked = false
                }
            }

            1 -> {
                ClickTracker.trackViewClick(v)
                (target as OrderActionHandler).onIntentOrderDetail(payload as Order)
            }
            2 -> {
                val fragment = target as ObtainCertificateDialog
                // Because this is an ObjectRef, element is read at click time, so later
                // assignments are seen; it must then hold a non-null String or the cast throws.
                val ref = payload as Ref.ObjectRef<*>
                ClickTracker.trackViewClick(v)
                fragment.binding.certificatesView.downloadCertificate()
                // Saves the certificate image to the album, then logs the download event with the topic id and
                // a fixed source.
                j_2.report(
                    "LITA_UNIVERSITY_CERTIFICATE_DOWNLOAD", "topicId",
                    ref.element as String, "source", "finish_task_page"
                )
            }

            else -> {
                val dialog = target as FirstOrderRefundDialog
                val binding = payload as DialogFirstOrderRefundBinding
                ClickTracker.trackViewClick(v)
                dialog.tryHide()
                // 0: first option selected, 1: second option selected, 2: neither selected
                dialog.onSelected?.invoke(
                    if (binding.firstOption.isSelected) {
                        0
                    } else if (binding.secondOption.isSelected) {
                        1
                    } else {
                        2
                    }
                )
            }
        }
    }
}
