/*
 * Bottom-sheet dialog that pages between a boss-seat list and, when hasRegularSeats is set before
 * the view is created, a regular-seat list, using ViewPager2 with a TabLayout. onViewCreated runs
 * initTab, which builds the fragments, the pager adapter, the tab mediator, the page-change
 * callback and both seat listeners. setSeatData and onResume push the stored lists into whichever
 * fragments exist and rewrite the tab titles with seat counts. onDestroyView detaches the mediator
 * and unregisters the callback before the views go away.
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
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;
import com.caldetia.android.ui.voiceRoom.fragment.BossSeatFragment;
import com.caldetia.android.ui.voiceRoom.fragment.RegularSeatFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import tracking.ClickTracker;

public class RowWheatDialog extends BaseBottomSheetDialogFragment {

    public static final CaldetiaLog log = new CaldetiaLog("RowWheatDialog");

    public RelativeLayout rootLayout;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    public SeatSelectListener seatSelectListener;

    /**
     * Pages in pager order: index 0 is the boss fragment and index 1, when present, the regular
     * one; FragmentAdapter reads size and entries straight from this list.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public TabLayoutMediator tabMediator;

    public BossSeatFragment bossSeatFragment;

    public RegularSeatFragment regularSeatFragment;

    /**
     * Stored so lists set before the fragments exist, or while paused, still reach them in initTab
     * and onResume; either may be null, which updateTabTitles counts as 0.
     */
    public List<VoiceRoomInfo> bossSeatList = new ArrayList<>();
    public List<VoiceRoomInfo> regularSeatList = new ArrayList<>();

    /**
     * Read once in initTab, so it must be set before the view is created to add the regular tab
     * and show the tab strip.
     */
    public boolean hasRegularSeats = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Caldetia_BottomSheetStyle);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_row_wheat, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        log.d("onDestroy()");
    }

    @Override
    public final void onDestroyView() {
        log.d("onDestroyView()");
        // The mediator is detached and the page callback unregistered before super tears down the
        // views, since the callback uses tabLayout from this view.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        super.onDestroyView();
    }

    /**
     * On each page change every tab is restyled: the tab at the selected position gets the
     * selected look with its seat count shown, all others the normal look. With two tabs and
     * position 1, tab 0 turns normal and tab 1 selected.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            var tabCount = tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                var tab = tabLayout.getTabAt(i);
                if (tab.getPosition() == position) {
                    updateTabStyle(RowWheatDialog.this, tab, true);
                } else {
                    updateTabStyle(RowWheatDialog.this, tab, false);
                }
            }
        }
    };

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume re-sends both stored lists and rewrites the titles, so fragments and counts
        // match the latest setSeatData call.
        log.d("onResume() mBossSeatList " + bossSeatList);
        if (bossSeatFragment != null) {
            bossSeatFragment.setRoomMembers(bossSeatList);
        }
        if (regularSeatFragment != null) {
            regularSeatFragment.setRoomMembers(regularSeatList);
        }
        updateTabTitles();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        log.d("onViewCreated()");
        rootLayout = view.findViewById(R.id.rootLayout);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        initTab();
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackViewClick(v);
                dismiss();
            }
        });
    }

    /**
     * Safe to call at any point in the lifecycle: lists are stored for later, pushed to fragments
     * that already exist, and before the view exists tabLayout is null so updateTabTitles returns
     * at once.
     */
    public final void setSeatData(List<VoiceRoomInfo> bossList, List<VoiceRoomInfo> regularList) {
        log.d("setData  bossSeatList : " + bossList + "  regularSeatList : " + regularList);
        this.bossSeatList = bossList;
        this.regularSeatList = regularList;
        if (bossSeatFragment != null) {
            bossSeatFragment.setRoomMembers(bossList);
        }

        if (regularSeatFragment != null) {
            regularSeatFragment.setRoomMembers(regularList);
        }
        updateTabTitles();
    }

    /**
     * Order matters: fragments are added before the adapter so getItemCount sees them, and the
     * mediator is attached only after setAdapter because TabLayoutMediator needs an adapter at
     * attach time.
     */
    private void initTab() {
        log.d("initTab()");
        // type:boss
        bossSeatFragment = new BossSeatFragment();
        bossSeatFragment.setRoomMembers(bossSeatList);
        fragments.add(bossSeatFragment);

        // Without regular seats only the boss page exists and the tab strip is hidden, so the
        // dialog shows a single list.
        if (hasRegularSeats) {
            // type:regular
            regularSeatFragment = new RegularSeatFragment();
            regularSeatFragment.setRoomMembers(regularSeatList);
            fragments.add(regularSeatFragment);
            tabLayout.setVisibility(View.VISIBLE);

            // Regular-seat events go to RowWheatSeatListener; the boss fragment's listener is set
            // at the end of this method, both built with this dialog.
            regularSeatFragment.callback = new RowWheatSeatListener(this);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);

        viewPager.setAdapter(fragmentAdapter);

        // RowWheatTabConfigurator sets up each tab; updateTabStyle and updateTabTitles only change
        // tabs that have a custom view.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, new RowWheatTabConfigurator(this));

        tabMediator.attach();

        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        bossSeatFragment.callback = new RowWheatDialogBossSeatListener(this);
    }


    /**
     * Static helper that takes the dialog only for its context; tabs without a custom view are
     * left alone. Selected tabs get the common_text_sub color, the selected text appearance and a
     * visible seat count; unselected ones get bg_black, the normal appearance and a hidden count.
     */
    public static void updateTabStyle(RowWheatDialog dialog, TabLayout.Tab tab, boolean isSelected) {
        View view = null;
        if (tab.getCustomView() != null) {
            view = tab.getCustomView();
        }
        if (view == null) return;

        TextView tabTitleView = (TextView) view.findViewById(R.id.tabTitleView);
        TextView seatCountView = (TextView) view.findViewById(R.id.seatCountView);

        if (isSelected) {
            tabTitleView.setTextColor(ResourceUtil.getColor(R.color.common_text_sub));
            seatCountView.setVisibility(View.VISIBLE);
            tabTitleView.setTextAppearance(dialog.getContext(), R.style.tab_title_selected);
        } else {
            tabTitleView.setTextColor(ResourceUtil.getColor(R.color.bg_black));
            tabTitleView.setTextAppearance(dialog.getContext(), R.style.tab_title_normal);
            seatCountView.setVisibility(View.GONE);
        }
    }

    /**
     * Serves the existing fragment instances rather than new ones, so the dialog keeps direct
     * references it can feed with data.
     */
    public class FragmentAdapter extends FragmentStateAdapter {

        public FragmentAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @Override
        public final int getItemCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {
            return fragments.get(position);
        }
    }

    /**
     * The tab at position 0 gets the boss title and any other tab the regular title, each
     * formatted with its list size. For example, 3 boss seats format row_seat_manager_boss_row
     * with 3; a null list formats with 0.
     */
    public final void updateTabTitles() {
        if (tabLayout == null) {
            return;
        }
        var size = tabLayout.getTabCount();
        for (int i = 0; i < size; i++) {
            var tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            if (tab.getPosition() == 0) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabTitleView = customView.findViewById(R.id.tabTitleView);
                    if (tabTitleView != null) {
                        var text = ResourceUtil.getString(R.string.row_seat_manager_boss_row, bossSeatList == null ? 0 : bossSeatList.size());
                        tabTitleView.setText(text);
                    }
                }
            } else {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabTitleView = customView.findViewById(R.id.tabTitleView);
                    if (tabTitleView != null) {
                        var text = ResourceUtil.getString(R.string.row_seat_manager_fix_row, regularSeatList == null ? 0 : regularSeatList.size());
                        tabTitleView.setText(text);
                    }
                }
            }
        }
    }

    public interface SeatSelectListener {

        /**
         * isBossSeat tells the receiver which list the chosen seat came from.
         */
        void onSeatSelected(VoiceRoomInfo seat, boolean isBossSeat);
    }
}
