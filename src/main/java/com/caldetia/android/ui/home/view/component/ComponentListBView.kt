/*
 * Shows a ComponentListB.Group as a card with a title, background, icon and a horizontal
 * RecyclerView of its entries, and keeps the audio play state of those entries. update() stores
 * the component, outer position and listener, which the adapter's child callback reads later to
 * report child actions upward. Audio runs in steps: onClickAudio flips the tapped entry to LOADING
 * or back to DEFAULT, startPlay finds the LOADING entry and hands it to the caller, and
 * updateVoicePlayStateStop resets every entry. The play state lives on the adapter's data objects,
 * and each change is followed by notifyItemChanged so the row redraws.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.caldetia.android.R
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.data.model.component.Audio
import com.caldetia.android.data.model.component.Component
import com.caldetia.android.data.model.component.ComponentListB
import com.caldetia.android.databinding.ViewComponentListBBinding
import com.caldetia.android.ui.home.fragment.ComponentEventListener
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaColor
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

import imageloader.ImageLoader

import kotlin.jvm.JvmOverloads
import com.caldetia.android.ui.utils.SpaceItemDecoration

class ComponentListBView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), RecyclerViewItem<Component, ComponentEventListener> {

    private val binding: ViewComponentListBBinding
    val adapter: ComponentListBAdapter

    /**
     * These stay null until the first update(); while component is null, child actions are
     * dropped.
     */
    var component: Component? = null
    var position: Int? = null
    var listener: ComponentEventListener? = null

    class ComponentListBAdapter(val context: Context) : BaseTypeRecyclerAdapter<ComponentListB.Layout>() {
        override fun getItemView(viewType: Int): View {
            return when (datas[viewType].layoutType) {
                ComponentListB.LayoutType.ITEM.type -> ComponentListBItemView(context)
                ComponentListB.LayoutType.SKIP.type -> ComponentListBMoreView(context)
                else -> {
                    // Any unknown layoutType gets an empty plain View.
                    View(context)
                }
            }
        }

        override fun getChildItemViewType(position: Int): Int {
            return when (datas[position].layoutType) {
                // ITEM maps to view type 100, SKIP to 200 and any other layoutType to 300.
                ComponentListB.LayoutType.ITEM.type -> 100
                ComponentListB.LayoutType.SKIP.type -> 200
                else -> {
                    300
                }
            }
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_component_list_b, this, false)
        addView(view)
        binding = ViewComponentListBBinding.bind(view)
        (binding.mainList.itemAnimator as SimpleItemAnimator).changeDuration = 0
        binding.mainList.addItemDecoration(SpaceItemDecoration(spaceLeft = dip(12)))
        val listLayoutManager = LinearLayoutManager(context)
        listLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.mainList.layoutManager = listLayoutManager

        adapter = ComponentListBAdapter(context)
        // Skill filter selections from children are ignored. A child action is forwarded with this
        // card's position and component in place of the child's own position and payload: a child
        // at index 2 in a card at outer position 5 reaches the listener as (5, type, component),
        // and a null position becomes 0.
        adapter.setAdditionalData(object : ComponentEventListener {
            override fun onSkillFilterSelected(skillFilterItem: SkillFilterItem) {
            }

            override fun onChildAction(type: Int, position: Int, any: Any) {
                component?.let { component ->
                    listener?.onChildAction(
                        this@ComponentListBView.position ?: 0, type, component
                    )
                }
            }
        })
        binding.mainList.adapter = adapter
    }

    override fun update(component: Component, position: Int, listener: ComponentEventListener?) {
        this.component = component
        this.position = position
        this.listener = listener

        // Precondition: component.data must be a ComponentListB.Group, or this cast throws
        // ClassCastException.
        val dataGroup = component.data as ComponentListB.Group

        binding.label.text = dataGroup.title
        binding.label.setTextColor(getLitaColor(dataGroup.titleColor, "#242633"))

        ImageLoader.loadBackground(dataGroup.background?.backgroundUrl, binding.bgIv, colorDefault = "#FFEECC", cornerRadius = 12)
        ImageLoader.loadIcon(dataGroup.background?.iconUrl, binding.iconIv)

        adapter.addData(dataGroup.items)
    }

    fun notifyChildItemChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    /**
     * If index is out of range, nothing changes, no row is refreshed and the callback gets (null,
     * null). If the entry has no audioPlay, the row is still refreshed but the callback also gets
     * (null, null).
     */
    fun onClickAudio(index: Int, callBack: (Audio.VoicePlayState?, String?) -> Unit) {
        var state: Audio.VoicePlayState? = null
        var voicePlayId: String? = null
        if (index < (adapter.datas?.size ?: 0)) {
            val data = adapter.datas?.get(index)?.audioPlay
            if (data != null) {
                // A playing item stops; any other state starts loading
                state = if ((data.voicePlayState ?: Audio.VoicePlayState.DEFAULT) == Audio.VoicePlayState.PLAYING) {
                    Audio.VoicePlayState.DEFAULT
                } else {
                    Audio.VoicePlayState.LOADING
                }
                data.voicePlayState = state
                // The returned id is the audioPlay string of the entry whose state was just
                // changed.
                voicePlayId = data.audioPlay
            }
            adapter.notifyItemChanged(index)
        }
        callBack(state, voicePlayId)
    }

    fun startPlay(callBack: (ComponentListB.Layout, Int) -> Unit) {
        val datas = adapter.datas
        var playItem: ComponentListB.Layout? = null
        var playIndex: Int = 0
        // All entries are scanned and the index is overwritten on each match, so if several are
        // LOADING the last one is played. If none is LOADING, callBack is never called.
        datas.indices.forEach { nPosition ->
            val data = datas[nPosition].audioPlay
            if (data?.voicePlayState == Audio.VoicePlayState.LOADING) {
                playItem = datas[nPosition]
                playIndex = nPosition
            }
        }

        playItem?.let {
            callBack(it, playIndex)
        }
    }

    fun updateVoicePlayStateStop() {
        val datas = adapter.datas
        // Only entries whose state is non-null and not DEFAULT are reset and refreshed; entries
        // with a null state are left alone.
        datas.indices.forEach { position ->
            datas[position].audioPlay?.voicePlayState?.let {
                if (it != Audio.VoicePlayState.DEFAULT) {
                    datas[position].audioPlay?.voicePlayState = Audio.VoicePlayState.DEFAULT
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
