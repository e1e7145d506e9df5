/*
 * Shows either a list of ongoing orders or a list of player skills inside a chat screen, backed by
 * one flat list of AdapterItem entries. Each loader clears that list, wraps every order or skill
 * with the TYPE it is given and refreshes the whole view. The item's TYPE decides both the layout
 * and how it is bound. Received and paid orders share the order layout but bind with different
 * OrderDisplayMode values, and skills bind with the skill layout and the SkillActionCallback.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderDisplayMode
import com.caldetia.android.data.model.Skill
import com.caldetia.android.databinding.ItemInChatOrderBinding
import com.caldetia.android.databinding.ItemInChatSkillBinding
import com.caldetia.android.ui.order.OrderActionHandler

class InChatOrderAdapter(private val listener: SkillActionCallback,
                         private val orderActionHandler: OrderActionHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by both loaders and every RecyclerView callback; it is public and mutable, so direct
     * edits only show after a notify call.
     */
    val items = mutableListOf<AdapterItem>()

    companion object {

        // Received and paid orders both map here; these numbers only need to differ from each
        // other.
        const val ONGOING_ORDERS_VIEWTYPE = 10
        const val PLAYER_SKILLS_VIEWTYPE = 20
    }

    /**
     * Pass an order TYPE here, because binding a PLAYER_SKILLS item reads skill with !! and an
     * item built here has only an order. A null list leaves the adapter empty.
     */
    fun loadOrders(list: MutableList<Order>?, type: TYPE) {
        items.clear()
        list?.forEach {
            val item = AdapterItem(type, order = it)
            items.add(item)
        }
        notifyDataSetChanged()
    }

    /**
     * Pass PLAYER_SKILLS here, since the order branches of onBindViewHolder read order with !!.
     */
    fun loadSkills(list: MutableList<Skill>?, type: TYPE) {
        items.clear()
        list?.forEach {
            val item = AdapterItem(type, skill = it)
            items.add(item)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * Any view type other than ONGOING_ORDERS_VIEWTYPE gets the skill layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ONGOING_ORDERS_VIEWTYPE) {
            val binding = ItemInChatOrderBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return OrderViewHolder(binding)
        } else {
            val binding = ItemInChatSkillBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return SkillViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every TYPE value, so no else branch is needed.
        return when (items[position].type) {
            TYPE.RECIEVED_ONGOING_ORDERS, TYPE.PAID_ONGOING_ORDERS -> ONGOING_ORDERS_VIEWTYPE
            TYPE.PLAYER_SKILLS -> PLAYER_SKILLS_VIEWTYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = items[position].type
        when (type) {
            TYPE.RECIEVED_ONGOING_ORDERS -> {
                // If the holder is not an order holder, the row is left unbound instead of
                // throwing.
                val orderViewHolder = holder as? OrderViewHolder ?: return
                items[position].order!!.let {
                    orderViewHolder.bind(it, OrderDisplayMode.RECEIVED_ORDER_DISPLAY_MODE, orderActionHandler)
                }
            }
            TYPE.PAID_ONGOING_ORDERS -> {
                val orderViewHolder = holder as? OrderViewHolder ?: return
                items[position].order!!.let {
                    orderViewHolder.bind(it, OrderDisplayMode.PAID_ORDER_DISPALY_MODE, orderActionHandler)
                }
            }

            TYPE.PLAYER_SKILLS -> {
                val skillsViewHolder = holder as? SkillViewHolder ?: return
                items[position].skill!!.let {
                    skillsViewHolder.bind(it, listener)
                }
            }
        }
    }
}
