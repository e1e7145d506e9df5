/*
 * Shows a bottom sheet with a non-cyclic wheel of SkillLevel entries for choosing a game level.
 * Launcher.show is the entry point: it puts the levels, starting index and title into the
 * arguments Bundle, stores the completion callback on the instance and shows the dialog.
 * onViewCreated reads those arguments back, fills the title and the wheel, and wires the two
 * clickable views to ActionClickListener2 and GameLevelClickListener. GameLevelClickListener also
 * receives the level list and the binding.
 */
package com.caldetia.android.ui.applyService.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager

import app.ui.gamelevel.GameLevelClickListener

import com.caldetia.android.R
import com.caldetia.android.data.model.SkillLevel
import com.caldetia.android.databinding.DialogPickerGameLevelBinding
import com.caldetia.android.test.developer.ActionClickListener2
import com.caldetia.android.ui.view.BaseDialogFragment

import wheel.WheelAdapter

class GameLevelPickerDialog : BaseDialogFragment() {

    /**
     * Launcher.show sets this directly on the instance; it is not in the arguments Bundle.
     */
    var onLevelSelected: ((SkillLevel) -> Unit)? = null

    /**
     * Assigned in getRootView, which runs before onViewCreated reads it.
     */
    lateinit var binding: DialogPickerGameLevelBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogPickerGameLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getWindowAnimations(): Int {
        return R.style.WindowDialogFragmentAnimationBottomUpDown
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Unlike the close-edit dialog, a tap outside dismisses this one.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is bound, so the wheel stays empty and the title unset.
        arguments?.let {
            // A missing key reads as 0, which starts the wheel on the first level.
            val currentItem = it.getInt("PARAM_CURRENT_ITEM")
            // The list may be null, and it is passed as-is to both the click listener and
            // WheelAdapter.
            val data: ArrayList<SkillLevel>? = it.getParcelableArrayList("data")
            val name: String? = it.getString("name")
            binding.secondTextView.text = name
            binding.imageView.setOnClickListener(ActionClickListener2(this, 1))
            binding.firstTextView.setOnClickListener(
                GameLevelClickListener(
                    this,
                    data,
                    binding
                )
            )
            val adapter = WheelAdapter(data)
            binding.wheelView.apply {
                setAdapter(adapter)
                setCyclic(false)
                setTypeface(ResourcesCompat.getFont(requireContext(), R.font.pingfangsc_medium))
                setTextColorCenter(Color.parseColor("#333333"))
                setTextColorOut(Color.parseColor("#8A8C99"))
                setTextSize(14f)
                setLineSpacingMultiplier(2.8f)
                // The index is applied after the adapter is set so that it refers to the loaded
                // levels.
                setCurrentItem(currentItem)
            }
        }
    }

    object Launcher {
        fun show(
            fm: FragmentManager?,
            levels: List<SkillLevel>,
            currentItem: Int,
            gameLevelTitle: String,
            onClickDone: ((SkillLevel) -> Unit)
        ) {
            GameLevelPickerDialog().apply {
                this.onLevelSelected = onClickDone
                this.arguments = Bundle().apply {
                    // putParcelableArrayList needs an ArrayList, so the incoming List is copied
                    // into a new one.
                    val list = arrayListOf<SkillLevel>().apply {
                        addAll(levels)
                    }
                    putParcelableArrayList("data", list)
                    putInt("PARAM_CURRENT_ITEM", currentItem)
                    putString("name", gameLevelTitle)
                }
                // The callback and arguments are set before showing, since a Fragment's arguments
                // must be in place before it is attached.
                tryShow(fm)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
