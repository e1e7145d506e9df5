/*
 * Shows the PK rules as a bottom sheet styled with AppTheme_BottomSheetTheme, inflating
 * dialog_pk_rules and keeping a view binding to it. onCreate sets the style before the dialog is
 * built. onCreateView creates the binding, and onViewCreated uses it so that tapping the image
 * closes the sheet.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.databinding.DialogPkRulesBinding;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

import tracking.ClickTracker;

public class PKRulesDialog extends BaseBottomSheetDialogFragment {
    public DialogPkRulesBinding binding;

    private static final CaldetiaLog LOG = new CaldetiaLog("PKRulesDialog");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called in onCreate, before the dialog is created, for the theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_pk_rules, container, false);
        // binding is assigned here and read in onViewCreated, which runs after this method
        // returns.
        binding = DialogPkRulesBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                dismiss();
            }
        });
    }
}
