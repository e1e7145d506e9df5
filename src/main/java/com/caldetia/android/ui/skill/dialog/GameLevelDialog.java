/*
 * Shows a bottom sheet that lists skill levels, lets the user pick one, and closes from its icon.
 * onCreateView checks three child views in turn and builds the binding. onViewCreated wires the
 * close icon and the done text. onResume builds a new adapter and click listener every time the
 * sheet resumes, so the adapter field stays null until the first onResume. The done-text handler
 * reads that field, so it depends on resume having run first. Selection is stored on the
 * SkillLevel items, and a click leaves only the clicked item marked selected.
 */
package com.caldetia.android.ui.skill.dialog;

import com.caldetia.android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.data.model.SkillLevel;
import com.caldetia.android.databinding.DialogGameLevelBinding;
import com.caldetia.android.ui.skill.adapter.GameLevelAdapter;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;

import java.util.List;

import tracking.ClickTracker;

public class GameLevelDialog extends BaseBottomSheetDialogFragment {
    private static final CaldetiaLog logger = new CaldetiaLog("GameLevelDialog");

    public DialogGameLevelBinding binding;
    public GameLevelAdapter adapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_game_level, viewGroup, false);
        // missingId always holds the ID being checked next, so a failed lookup names exactly that
        // view. For example, if the icon and list exist but tv_done does not, it ends as tv_done.
        int missingId = R.id.privacyPolicyCheckImageView;
        ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.privacyPolicyCheckImageView);
        if (tipIcon != null) {
            missingId = R.id.levelList;
            RecyclerView levelList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.levelList);
            if (levelList != null) {
                RelativeLayout layout = (RelativeLayout) view;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_done);
                if (titleText != null) {
                    this.binding = new DialogGameLevelBinding(layout, tipIcon, levelList, titleText);
                    return layout;
                }
                missingId = R.id.tv_done;
            }
        }
        // Reached only when a lookup fails, because the success path returns from inside the
        // nested checks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh adapter replaces any earlier one on each resume, so the list shows this
        // adapter's data and selections, not those of a previous one.
        GameLevelAdapter gameLevelAdapter = new GameLevelAdapter();
        this.adapter = gameLevelAdapter;
        gameLevelAdapter.setDataSilently(null);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
        // non-reversed order.
        this.binding.levelList.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        this.binding.levelList.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                ClickTracker.trackClick(view);
                GameLevelDialog dialog = GameLevelDialog.this;
                // The loop walks indexes up to data.size() but reads items through getItem, so the
                // two must agree. With 3 levels and i = 1, items 0 and 2 end unselected and item 1
                // selected.
                List<SkillLevel> data = dialog.adapter.getData();
                // Only the clicked level stays selected
                for (int index = 0; index < data.size(); index++) {
                    ((SkillLevel) dialog.adapter.getItem(index)).setSelected(index == i);
                }
                // Every row is refreshed because any row's selected flag may have changed.
                dialog.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.tipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ClickTracker.trackClick(v);
                GameLevelDialog.this.dismiss();
            }
        });
        this.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ClickTracker.trackClick(v);
                // The selected level is looked up but not used further
                for (SkillLevel skillLevel : (List<SkillLevel>) GameLevelDialog.this.adapter.getData()) {
                    if (skillLevel.isSelected()) {
                        break;
                    }
                }
            }
        });
    }
}
