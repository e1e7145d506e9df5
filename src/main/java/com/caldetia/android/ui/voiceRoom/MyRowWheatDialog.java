/*
 * Bottom-sheet dialog that lists a VoiceRoomInfo queue through MyRowWheatAdapter, shows a status
 * line chosen by checked and reports the confirm tap to a ToggleListener. The list may arrive
 * through setRoomWheats before or after the view exists: wheatData keeps the latest list,
 * onViewCreated builds the adapter from it, and onResume pushes it again. Tapping the backdrop
 * only dismisses; tapping confirm calls listener.onToggle(checked), then dismisses.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import tracking.ClickTracker;

public class MyRowWheatDialog extends BaseBottomSheetDialogFragment {

    /**
     * Latest list handed in; kept so a list set before the view exists is still shown once the
     * adapter is built.
     */
    public List<VoiceRoomInfo> wheatData = new ArrayList<>();

    public RecyclerView listView;
    public RelativeLayout rootLayout;
    public TextView confirmView;
    public TextView statusView;

    public MyRowWheatAdapter adapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Caldetia_BottomSheetStyle);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_my_row_wheat, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    public final void setRoomWheats(List<VoiceRoomInfo> data) {
        wheatData = data;
        // Before onViewCreated rootLayout is null, so the list is only stored here and the adapter
        // picks it up when it is created.
        if (rootLayout == null) return;
        if (adapter != null) {
            adapter.setData(data);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resuming without a built view does nothing.
        if (rootLayout == null) return;
        if (adapter != null) {
            adapter.setData(wheatData);
        }
        // True shows the row_state_up_row text, false row_state_down_row; the text is set only
        // here, so changing checked while the dialog is visible shows no change until the next
        // resume.
        if (checked) {
            statusView.setText(ResourceUtil.getString(R.string.row_state_up_row));
        } else {
            statusView.setText(ResourceUtil.getString(R.string.row_state_down_row));
        }
    }

    /**
     * Set by the caller; this class only reads it, for the status text and for the value passed on
     * confirm.
     */
    public boolean checked = false;

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.listView);
        rootLayout = view.findViewById(R.id.rootLayout);
        confirmView = view.findViewById(R.id.confirmView);
        statusView = view.findViewById(R.id.statusView);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackViewClick(v);
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackViewClick(v);
                // The listener is optional; with none set, confirm just closes the dialog.
                if (listener != null) {
                    listener.onToggle(checked);
                }
                dismiss();
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new MyRowWheatAdapter(getContext());
        // Fills the adapter before it is attached; onResume later calls setData with the same
        // stored list.
        adapter.setDataSilently(wheatData);
        listView.setAdapter(adapter);
    }

    @Nullable
    public ToggleListener listener;

    public interface ToggleListener {

        void onToggle(boolean checked);
    }
}
