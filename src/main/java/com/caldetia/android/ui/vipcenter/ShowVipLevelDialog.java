/*
 * Bottom-sheet dialog that shows one VIP privilege: its picture, name, description and the VIP
 * level it belongs to. The layout is inflated in onCreateView, its views are looked up in
 * onViewCreated, and they are filled in onResume from the privileges field. The caller must set
 * that field before the dialog resumes; while it is null, the views keep their layout defaults.
 * Tapping the close area dismisses the dialog.
 */
package com.caldetia.android.ui.vipcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.caldetia.android.R;
import com.caldetia.android.data.model.VipPrivileges;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.bumptech.glide.request.RequestOptions;

public class ShowVipLevelDialog extends BottomSheetDialogFragment {


    @Nullable
    public RelativeLayout closeArea;
    @Nullable
    public ImageView iconView;
    @Nullable
    public TextView nameView;
    @Nullable
    public TextView infoView;
    @Nullable
    public TextView vipNameView;
    @Nullable
    public VipPrivileges privileges;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent theme is set in onCreate because setStyle must run before the dialog
        // itself is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme_Transparent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_show_vip_level, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeArea = view.findViewById(R.id.close_area);
        iconView = view.findViewById(R.id.icon);
        nameView = view.findViewById(R.id.name);
        infoView = view.findViewById(R.id.info);
        vipNameView = view.findViewById(R.id.vipName);

        closeArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracking.ClickTracker.trackViewOnClick(v);
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (privileges != null) {
            try {
                // Filling the views in onResume rebinds them each time the dialog returns to the
                // foreground. The placeholder shows until the picture loads, and dontAnimate skips
                // Glide's fade-in.
                Glide.with(getActivity()).load(privileges.getPrivilegePic())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_vip).fitCenter().dontAnimate())
                        .into(iconView);
                nameView.setText(privileges.getPrivilegeName());
                infoView.setText(privileges.getPrivilegeInfo());
                vipNameView.setText(ResourceUtil.getString(R.string.format_vip_level_name, privileges.getVipName()));
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
