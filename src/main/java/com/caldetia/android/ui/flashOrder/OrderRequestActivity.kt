/*
 * Edits one request per game. Each game's item is preloaded from the request saved for its skill
 * id, and the index `selected` picks the item that `current` returns. Every edit changes that item
 * in memory, and showItem then redraws the whole form from it. Because showItem also rewrites the
 * remark field, each handler first calls saveRemark so typed text stays with its game. Only
 * confirm saves the item through OrderRequestHelper.
 */
package com.caldetia.android.ui.flashOrder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.media3.common.h0_2
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.data.model.FlashOrderInfo
import com.caldetia.android.data.model.FlashOrderItem
import com.caldetia.android.data.model.GenderType
import com.caldetia.android.databinding.ActivityOrderRequestBinding
import com.caldetia.android.test.developer.ClickDispatchListener
import com.caldetia.android.test.developer.MultiClickListener2
import com.caldetia.android.test.developer.SwitchClickListener2
import com.caldetia.android.ui.chat.adapter.ActionClickListener3
import com.caldetia.android.ui.chat.adapter.ActivityClickListener
import com.caldetia.android.ui.chat.adapter.DispatchingClickListener
import com.caldetia.android.ui.chat.adapter.DispatchingClickListener2
import com.caldetia.android.ui.editProfile.ActionClickListener2
import com.caldetia.android.ui.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import tracking.ClickTracker

/**
 * Edits a flash order request: the game (skill), the players' gender and levels, voice matching
 * only, and a remark. Confirming stores it with [OrderRequestHelper] as the last request and
 * returns RESULT_OK to [FlashOrderActivity].
 */
@AndroidEntryPoint
class OrderRequestActivity : Hilt_OrderRequestActivity() {

    lateinit var binding: ActivityOrderRequestBinding
    private val adapter = GameListAdapter()
    private var items: List<FlashOrderItem> = emptyList()
    /**
     * -1 means that no game is chosen; `current` is then null, as it is for any index outside
     * `items`.
     */
    private var selected = -1

    private val current: FlashOrderItem?
        get() = items.getOrNull(selected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderRequestBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        val info: FlashOrderInfo? = intent.getParcelableExtra(EXTRA_INFO)
        val item: FlashOrderItem? = intent.getParcelableExtra(EXTRA_ITEM)
        // Each game starts from the request last saved for it.
        items = info?.skillInfos?.map { skill ->
            skill.skillId?.let { OrderRequestHelper.getInstance().getOrderRequestDependSkillId(it) } ?: skill
        } ?: emptyList()
        // For games [A, B, C], a passed item with B's skill id gives 1; no match gives 0; an empty
        // list gives -1. When no item is passed, its skill id is null and so matches the first
        // game whose skillId is null.
        selected = items.indexOfFirst { it.skillId == item?.skillId }.takeIf { it >= 0 } ?: if (items.isEmpty()) -1 else 0

        binding.backIv.setOnClickListener(ClickDispatchListener(this, 3))
        binding.closeIv.setOnClickListener(ActionClickListener3(this, 4))
        binding.rightTitleTv.setOnClickListener(MultiClickListener2(this, 5))
        binding.levelLayout.setOnClickListener(DispatchingClickListener(this, 3))
        binding.levelTv.setOnClickListener(SwitchClickListener2(this, 3))
        binding.voiceToggle.setOnClickListener(DispatchingClickListener2(this, 3))
        binding.girlsTv.setOnClickListener(ActivityClickListener(this, 4))
        binding.boysTv.setOnClickListener { selectGender(GenderType.BOY, it) }
        binding.anyTv.setOnClickListener { selectGender(GenderType.ANY, it) }
        binding.remarkClearIv.setOnClickListener(ActionClickListener2(this, 1))
        // The clear icon is shown only while the remark has text, including text set by showItem
        // or the clear button.
        binding.remarkEt.doAfterTextChanged { binding.remarkClearIv.setVisible(!it.isNullOrEmpty()) }
        binding.confirmTv.setOnClickListener { onConfirmClick(it) }
        KeyboardUtils.registerSoftInputChangedListener(this, h0_2(this, 0))

        binding.gameRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter.setListener(object : OnClickListener {
            override val selectPosition: Int
                get() = selected

            override fun onSelectPosition(data: FlashOrderItem, position: Int) {
                // The remark is saved before the index moves, so the typed text goes to the game
                // it was typed for.
                saveRemark()
                selected = position
                adapter.notifyDataSetChanged()
                showItem()
            }
        })
        binding.gameRecycler.adapter = adapter
        adapter.data = items
        showItem()
    }

    private fun showItem() {
        val item = current
        // With no item, only "any" is marked and the level row is hidden.
        binding.girlsTv.isSelected = item?.gender == GenderType.GIRLS
        binding.boysTv.isSelected = item?.gender == GenderType.BOY
        binding.anyTv.isSelected = item == null || item.gender == GenderType.ANY
        binding.levelTv.text = item?.getSelectedSkillLevelsStr() ?: ""
        binding.levelLayout.setVisible(!item?.skillLevels.isNullOrEmpty())
        binding.voiceToggle.isSelected = item?.isSelectOnlyVoice == true
        binding.remarkEt.setText(item?.remark ?: "")
        // Confirm stays disabled when there are no games.
        binding.confirmTv.isEnabled = item != null
    }

    private fun saveRemark() {
        // The remark is trimmed, and blank text is stored as null. For example, "  hi " becomes
        // "hi", and "   " becomes null.
        current?.remark = binding.remarkEt.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    }

    private fun selectGender(gender: GenderType, v: View?) {
        ClickTracker.trackViewClick(v)
        saveRemark()
        current?.gender = gender
        showItem()
    }

    private fun openLevels(v: View?) {
        ClickTracker.trackViewClick(v)
        val item = current ?: return
        // A game without levels has nothing to choose, so no dialog opens.
        if (item.skillLevels.isNullOrEmpty()) return
        saveRemark()
        // The dialog's callback redraws the form with the levels chosen in it.
        LevelChoiceDialog.tryShow(supportFragmentManager, item) { showItem() }
    }

    private fun onConfirmClick(v: View?) {
        ClickTracker.trackViewClick(v)
        val item = current ?: return
        saveRemark()
        // Marks this game's request as the last one used before it is saved.
        item.isLastUpdate = true
        OrderRequestHelper.getInstance().saveOrderRequest(item)
        // FlashOrderActivity reads the saved request again when it gets RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_INFO = "info"
        private const val EXTRA_ITEM = "item"

        fun start(activity: Activity, info: FlashOrderInfo, item: FlashOrderItem?, requestCode: Int) {
            val intent = Intent(activity, OrderRequestActivity::class.java)
            intent.putExtra(EXTRA_INFO, info)
            intent.putExtra(EXTRA_ITEM, item)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun onBackClick(activity: OrderRequestActivity, v: View?) {
            ClickTracker.trackViewClick(v)
            activity.finish()
        }

        @JvmStatic
        fun onCloseClick(activity: OrderRequestActivity, v: View?) {
            ClickTracker.trackViewClick(v)
            // Close also hides the soft keyboard, which back does not.
            KeyboardUtils.hideSoftInput(activity)
            activity.finish()
        }

        /** Resets the request of the chosen game. */
        @JvmStatic
        fun onRightTitleClick(activity: OrderRequestActivity, v: View?) {
            ClickTracker.trackViewClick(v)
            // The reset is only in memory and is saved only on confirm. The remark field is
            // cleared by showItem, because the remark is set to null first.
            activity.current?.apply {
                gender = GenderType.ANY
                isSelectOnlyVoice = false
                remark = null
                skillLevels?.forEach { it.isSelected = false }
            }
            activity.showItem()
        }

        @JvmStatic
        fun onLevelClick(activity: OrderRequestActivity, v: View?) = activity.openLevels(v)

        @JvmStatic
        fun onLevelViewClick(activity: OrderRequestActivity, v: View?) = activity.openLevels(v)

        @JvmStatic
        fun onVoiceToggleClick(activity: OrderRequestActivity, v: View?) {
            ClickTracker.trackViewClick(v)
            activity.saveRemark()
            // With no game chosen, this only redraws the form.
            activity.current?.let { it.isSelectOnlyVoice = !it.isSelectOnlyVoice }
            activity.showItem()
        }

        @JvmStatic
        fun onGirlsClick(activity: OrderRequestActivity, v: View?) = activity.selectGender(GenderType.GIRLS, v)

        @JvmStatic
        fun onRemarkClearClick(activity: OrderRequestActivity, v: View?) {
            ClickTracker.trackViewClick(v)
            // Clearing the text also hides the clear icon through the text watcher.
            activity.binding.remarkEt.setText("")
            activity.current?.remark = null
        }

        /** Lifts the confirm bar above the soft keyboard. */
        @JvmStatic
        fun onKeyboardHeightChanged(activity: OrderRequestActivity, height: Int) {
            // A keyboard 600 px high moves the bar up by 600; a height of 0 or less puts it back.
            activity.binding.confirmTv.translationY = if (height > 0) -height.toFloat() else 0f
        }
    }
}
