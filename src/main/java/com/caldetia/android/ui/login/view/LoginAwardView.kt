/*
 * A ConstraintLayout that inflates its own child views and ties a looping PAG animation to its
 * visibility. Each change to VISIBLE gives the icon a circular gift background and builds a new
 * PAGView pinned over the icon. Each change to any other value clears that background and detaches
 * the animation. Through these paths at most one PAGView is attached at a time. bindConfigs only
 * toggles the title text.
 */
package com.caldetia.android.ui.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.caldetia.android.R
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.databinding.ViewLoginAwardBinding
import com.caldetia.android.ui.utils.dip
import org.libpag.PAGFile
import org.libpag.PAGView

class LoginAwardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated directly into this layout, so its views become this layout's own
     * children, and the child order that addView(…, 1) relies on comes from that layout.
     */
    val binding: ViewLoginAwardBinding = ViewLoginAwardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both sizes are converted to pixels on first use. They are read only inside setVisibility, so
     * the lazy holder skips locking.
     */
    private val pagSize: Int by lazy(LazyThreadSafetyMode.NONE) { dip(62) }
    private val pagMarginTop: Int by lazy(LazyThreadSafetyMode.NONE) { dip(2) }

    private var pagView: PAGView? = null

    override fun setVisibility(visibility: Int) {
        // The old value must be read before super changes it. A call that repeats the current
        // visibility then leaves the animation as it is.
        val oldVisibility = getVisibility()
        super.setVisibility(visibility)

        if (oldVisibility != visibility) with(binding) {
            if (visibility == VISIBLE) {
                iconImage.setBackgroundResource(R.drawable.background_circle_gift)

                pagView = PAGView(context)
                pagView?.layoutParams = LayoutParams(pagSize, pagSize).also { lp ->
                    lp.startToStart = iconImage.id
                    lp.endToEnd = iconImage.id
                    lp.topToTop = iconImage.id
                    lp.topMargin = pagMarginTop
                }
                // Index 1 puts the animation directly after the first inflated child in drawing
                // order, so it draws above that child and below the later ones.
                addView(pagView, 1)

                pagView?.setComposition(PAGFile.Load(context.assets, "login_optimize_enter.pag"))
                // A repeat count of 0 makes the PAG composition loop until the view is removed.
                pagView?.setRepeatCount(0)
                pagView?.setScaleMode(1)
                pagView?.play()
            } else {
                iconImage.background = null

                pagView?.let {
                    // The reference is cleared after removal, so the next VISIBLE builds a fresh
                    // PAGView rather than touching a detached one.
                    removeView(it)
                    pagView = null
                }
            }
        }
    }

    /**
     * The award behind this view is the new-user lottery page that a login from here opens
     * (LoginFragment, source LOGIN_OPTIMIZE_3); while the configs name no such page the award title
     * is hidden and only the icon and countdown stay.
     */
    fun bindConfigs(configs: GlobalConfigs?) {
        // A null configs object gives null through the safe call, and null also counts as empty,
        // so the title is hidden.
        binding.titleText.isVisible = !configs?.new_uer_lottery_v1.isNullOrEmpty()
    }
}
