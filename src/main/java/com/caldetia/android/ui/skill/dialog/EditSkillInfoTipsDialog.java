/*
 * Shows a bottom-sheet tip panel that the user closes by tapping its single icon. onCreate applies
 * the sheet theme, and onCreateView inflates the layout and builds the binding by hand.
 * onViewCreated runs after that and attaches the dismiss handler to the icon. It reads the binding
 * field, so it relies on onCreateView having set that field first.
 */
package com.caldetia.android.ui.skill.dialog;

import com.caldetia.android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.databinding.DialogEditSkillInfoTipsBinding;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

import tracking.ClickTracker;

public class EditSkillInfoTipsDialog extends BaseBottomSheetDialogFragment {
    private static final CaldetiaLog logger = new CaldetiaLog("EditSkillInfoTipsDialog");

    public DialogEditSkillInfoTipsBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the custom theme changes how the sheet
        // looks.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_skill_info_tips, viewGroup, false);
        ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.privacyPolicyCheckImageView);
        // The lookup returns null when the layout lacks this ID. Throwing here with the resource
        // name points straight at the layout, rather than failing later on a null binding field.
        if (tipIcon == null) {
            String resourceName = view.getResources().getResourceName(R.id.privacyPolicyCheckImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout root is a RelativeLayout; any other root type throws
        // ClassCastException.
        RelativeLayout layout = (RelativeLayout) view;
        this.binding = new DialogEditSkillInfoTipsBinding(layout, tipIcon);
        return layout;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.tipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ClickTracker.trackClick(v);
                EditSkillInfoTipsDialog.this.dismiss();
            }
        });
    }
}
