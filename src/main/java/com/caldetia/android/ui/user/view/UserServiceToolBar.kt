/*
 * A toolbar for the user service screen whose back and more buttons forward clicks to optional
 * callbacks. setExpanded swaps the share and more icons and shows or hides the middle area. Other
 * setters change the title, avatar, button visibility and share icon directly on the bound views.
 * The layout is inflated when the toolbar is constructed, so every binding field is ready once the
 * constructor returns.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewUserServiceToolbarBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.setVisible

class UserServiceToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    var onClickBack: (() -> Unit)? = null
    var onClickMore: (() -> Unit)? = null
    /**
     * The JvmName keeps the generated property setter from clashing on the JVM with the
     * setExpanded(Boolean) function below. Assigning expanded directly changes only the flag, not
     * the icons or middle area.
     */
    @set:JvmName("setExpandedValue")
    var expanded: Boolean = false
    /**
     * Initialised after the callback fields, so inflation can already attach listeners. Those
     * listeners read the callbacks at click time, so callbacks assigned later still take effect.
     */
    val binding: ViewUserServiceToolbarBinding = inflateBinding()

    fun setExpanded(expanded: Boolean) {
        // The early return means repeating the current state does no work. It also means the icons
        // are never set while expanded stays at its initial false.
        if (this.expanded == expanded) {
            return
        }

        this.expanded = expanded
        binding.shareButton.setImageResource(if (expanded) R.drawable.list_ic_share_white else R.drawable.title_ic_share_white)
        binding.moreButton.setImageResource(if (expanded) R.drawable.list_ic_more_white else R.drawable.title_ic_more_white)
        binding.toolbarMiddleLayout.setVisible(expanded)
    }

    fun getUserAvatarIconLocation(): IntArray {
        // Returns the x and y screen coordinates of the back button, filled in by
        // getLocationOnScreen; both stay 0 if the button is not attached.
        return intArrayOf(0, 0).apply {
            binding.backButton.getLocationOnScreen(this)
        }
    }

    fun setTitle(nick: String?) {
        binding.titleText.text = nick
    }

    /** Shows the middle title area, as the collapsed bar does. */
    fun expand() {
        setExpanded(true)
    }

    fun setShareButtonResource(resId: Int) {
        binding.shareButton.setImageResource(resId)
    }

    fun setMoreButtonVisible(visible: Boolean) {
        binding.moreButton.setVisible(visible)
    }

    fun setTitleVisible(visible: Boolean) {
        binding.titleText.setVisible(visible)
    }

    fun setActionsVisible(visible: Boolean) {
        binding.actionsContainer.setVisible(visible)
    }

    fun setAvatar(avatarUrl: String?) {
        loadCircleImage(binding.avatarImage, avatarUrl, R.drawable.ic_avatar_placeholder)
    }

    private fun inflateBinding(): ViewUserServiceToolbarBinding {
        // Inflating with this as the root attaches the layout's children here, and bind(this) then
        // looks those children up.
        LayoutInflater.from(context).inflate(R.layout.view_user_service_toolbar, this)
        return ViewUserServiceToolbarBinding.bind(this).apply {
            backButton.setOnClickListener {
                onClickBack?.invoke()
            }
            moreButton.setOnClickListener {
                onClickMore?.invoke()
            }
        }
    }
}
