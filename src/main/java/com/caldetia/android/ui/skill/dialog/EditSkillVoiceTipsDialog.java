/*
 * Shows a bottom-sheet panel of voice tips that closes when its one icon is tapped. The theme is
 * set in onCreate, and the view binding is assembled manually in onCreateView. onViewCreated then
 * wires the icon to dismiss the sheet. That last step reads the binding field, which exists only
 * once onCreateView has returned.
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

import com.caldetia.android.databinding.DialogEditSkillVoiceTipsBinding;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

import tracking.ClickTracker;

public class EditSkillVoiceTipsDialog extends BaseBottomSheetDialogFragment {
    private static final CaldetiaLog logger = new CaldetiaLog("EditSkillVoiceTipsDialog");

    public DialogEditSkillVoiceTipsBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0, DialogFragment.STYLE_NORMAL, leaves the appearance to the custom bottom-sheet
        // theme.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_skill_voice_tips, viewGroup, false);
        ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.privacyPolicyCheckImageView);
        // A missing child view fails fast with its resource name in the message, instead of
        // surfacing later as a null field in onViewCreated.
        if (tipIcon == null) {
            String resourceName = view.getResources().getResourceName(R.id.privacyPolicyCheckImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a RelativeLayout or this cast throws ClassCastException.
        RelativeLayout layout = (RelativeLayout) view;
        this.binding = new DialogEditSkillVoiceTipsBinding(layout, tipIcon);
        return layout;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.tipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ClickTracker.trackClick(v);
                EditSkillVoiceTipsDialog.this.dismiss();
            }
        });
    }
}
