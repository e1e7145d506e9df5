/*
 * Binds SkillStatus items to grid cells: it loads each picture with Glide, shows the checked
 * state, picks the border colour and dims unselected cells. Each holder captures the adapter's
 * host at creation, and bindItemData reaches the owning EditInterestActivity through that host to
 * ask hasMinSelection().
 */
package com.caldetia.android.ui.preference

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.graphics.drawable.a_2
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetia.android.R
import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.data.model.SkillStatus
import com.caldetia.android.ui.home.fragment.DispatchListener
import com.caldetia.android.ui.utils.ResourceUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.bumptech.glide.request.RequestOptions

open class EditInterestAdapter(activity: EditInterestActivity) : BaseRVAdapter<Any, RecyclerView.ViewHolder>() {
    private val context: Context = activity

    // Lets the holders find out whether the selection limit has been reached
    var host: Host? = null

    /**
     * Binding is split into two try blocks. A failure while loading the picture returns before any
     * selection state is shown, while a failure in the second block is swallowed and leaves the
     * cell partly updated.
     */
    final override fun bindItemData(viewHolder: RecyclerView.ViewHolder, obj: Any, i: Int) {
        val holderData = viewHolder as Holder
        val skillStatus = obj as SkillStatus
        val imageView = holderData.avatar

        var isSelected = false
        try {
            val requestManager = Glide.with(holderData.context)
            val requestBuilder = requestManager.load(skillStatus.getSkillPic())
            requestBuilder.apply(RequestOptions().placeholder(R.drawable.avatar).fitCenter().dontAnimate()).into(imageView)

            isSelected = skillStatus.isSelected

        } catch (th: Exception) {
            return
        }

        val imageView2 = holderData.checkIcon
        val container = holderData.container
        try {
            // Unselected cells get a grey border and, with a host present, are dimmed to 0.5 once
            // hasMinSelection() is true. For example, with five items selected every unselected
            // cell shows at half opacity.
            if (!isSelected) {
                imageView2.isSelected = false
                imageView.borderColor = ResourceUtil.getColor(R.color.color_ECECEE)

                // The host comes from the holder, so it is the value the adapter held when that
                // holder was created. A null host means unselected cells are never dimmed.
                val host = holderData.host
                if (host != null) {
                    // The host is assumed to be a DispatchListener whose target is this activity;
                    // any other type throws and the remaining views are not updated.
                    val activity: EditInterestActivity = ((host as DispatchListener).target as EditInterestActivity)
                    val defaultValue: Int = EditInterestActivity.defaultValue
                    container.alpha = if (activity.hasMinSelection()) 0.5f else 1.0f
                } else {
                    container.alpha = 1.0f
                }
            } else {
                // Selected cells always stay fully opaque, and isNewHome() chooses a red or grey
                // border for them.
                imageView2.isSelected = true
                imageView.borderColor =
                    if (skillStatus.isNewHome()) ResourceUtil.getColor(R.color.color_FF0020) else ResourceUtil.getColor(R.color.color_ECECEE)
                container.alpha = 1.0f
            }
            // The name is set last, so an exception in any earlier step of this block leaves the
            // cell's old text in place.
            holderData.nameText.text = skillStatus.name
        } catch (th: Exception) {
        }
    }

    /**
     * The current host is passed to each new holder, so a later change to the host field does not
     * reach holders that already exist.
     */
    final override fun doCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return Holder(
            a_2.inflate(
                viewGroup,
                R.layout.item_interest, viewGroup, false
            ), context, host
        )
    }

    /**
     * The constructor looks up four views by id and casts each one, so item_interest must contain
     * them with these types or creation throws.
     */
    open class Holder(view: View, val context: Context, val host: Host?) : RecyclerView.ViewHolder(view) {
        val avatar: RoundedImageView
        val checkIcon: ImageView
        val container: LinearLayout
        val nameText: TextView

        init {
            val findViewById = view.findViewById<View>(R.id.avatar)
            avatar = findViewById as RoundedImageView
            val findViewById2 = view.findViewById<View>(R.id.container)
            container = findViewById2 as LinearLayout
            val findViewById3 = view.findViewById<View>(R.id.check_icon)
            checkIcon = findViewById3 as ImageView
            val findViewById4 = view.findViewById<View>(R.id.name_text)
            nameText = findViewById4 as TextView
        }
    }

    /**
     * This interface has no members. bindItemData still casts a non-null host to DispatchListener
     * and reads its target as the activity.
     */
    interface Host
}
