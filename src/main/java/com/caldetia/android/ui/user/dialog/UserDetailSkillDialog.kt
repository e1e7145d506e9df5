/*
 * Shows a single skill in a bottom sheet by embedding a UserServiceFragment, and stretches the
 * sheet to most of the screen height. onViewCreated reads the skill from the arguments and adds
 * the fragment as a child of the dialog. It then wires the background and close icon to dismiss
 * the sheet, and finally resizes the sheet's container view.
 */
package com.caldetia.android.ui.user.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.DialogUserDetailSkillBinding
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.user.fragment.UserServiceFragment
import com.caldetia.android.ui.utils.screenHeightPx
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UserDetailSkillDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogUserDetailSkillBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_user_detail_skill, container, false)
        binding = DialogUserDetailSkillBinding.bind(rootView)
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments ?: return
        val skill = arguments.getParcelable<UserDetail.Skill>("data")
        val orderSource = arguments.getSerializable("source") as MakeOrderSource?

        if (skill != null) {
            // commitNowAllowingStateLoss adds the fragment synchronously, and does not throw if
            // the state has already been saved.
            childFragmentManager.beginTransaction().run {
                val fragment = UserServiceFragment().apply {
                    this.arguments = Bundle().apply {
                        putParcelable("param_skill", skill)
                        // Tells the child fragment that it is hosted inside a dialog.
                        putBoolean("param_is_dialog", true)
                    }
                }
                add(R.id.linearLayout, fragment)
                commitNowAllowingStateLoss()
            }
        }

        // Tapping outside the content dismisses the sheet, just as the close icon does.
        binding.backgroundLayout.setOnClickListener {
            dismiss()
        }

        binding.imageView.setOnClickListener {
            dismiss()
        }

        // Any exception here, such as the dialog not being a BottomSheetDialog, is swallowed and
        // the sheet keeps its default height.
        try {
            // Bind height
            val dialog = dialog as BottomSheetDialog
            val bottomSheetView: View? = dialog.delegate.findViewById(androidx.navigation.ui.R.id.design_bottom_sheet)
            bottomSheetView?.let {
                val layoutParams = it.layoutParams
                layoutParams?.let { p ->
                    p.height = (screenHeightPx() * 0.95F).toInt();
                }
            }
            // The relayout is posted so that the new height is applied after the current layout
            // pass.
            getView()?.let { rootView ->
                rootView.post { rootView.requestLayout() }
            }
        } catch (e: Exception) {
        }
    }
}
