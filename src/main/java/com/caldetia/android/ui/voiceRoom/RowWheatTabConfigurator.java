/*
 * Tab strategy for the TabLayoutMediator of RowWheatDialog. It titles the dialog's first two tabs
 * with counts taken from the dialog's seat lists. Each call is logged. A titled tab inflates
 * item_seat_subtab and fills titleView_2 with a formatted string.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class RowWheatTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final RowWheatDialog dialog;

    public RowWheatTabConfigurator(RowWheatDialog rowWheatDialog) {
        this.dialog = rowWheatDialog;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        RowWheatDialog.log.d("TabLayoutMediator  onConfigureTab () " + tab + " position : " + position);
        RowWheatDialog dialog = this.dialog;
        // Tab 0 always gets a title. Tab 1 gets one only when hasRegularSeats is set, and any other
        // position keeps the default tab.
        if (position != 0) {
            if (position == 1 && dialog.hasRegularSeats) {
                tab.setCustomView(R.layout.item_seat_subtab);
                // setCustomView with a layout id inflates that layout into the tab, so
                // getCustomView returns it here.
                TextView titleView = (TextView) tab.getCustomView().findViewById(R.id.titleView_2);
                Object[] args = new Object[1];
                List<VoiceRoomInfo> secondTabRooms = dialog.regularSeatList;
                // A null list counts as 0. For example, 5 regular seats fill the count string with
                // 5.
                args[0] = secondTabRooms == null ? 0 : secondTabRooms.size();
                titleView.setText(ResourceUtil.getString(R.string.row_wheat_tab_title_count, args));
            }
        } else {
            tab.setCustomView(R.layout.item_seat_subtab);
            TextView titleView = (TextView) tab.getCustomView().findViewById(R.id.titleView_2);
            Object[] args = new Object[1];
            List<VoiceRoomInfo> firstTabRooms = dialog.bossSeatList;
            // This tab uses bossSeatList with the row_wheat_tab_title string, while tab 1 uses
            // regularSeatList with row_wheat_tab_title_count.
            args[0] = firstTabRooms == null ? 0 : firstTabRooms.size();
            titleView.setText(ResourceUtil.getString(R.string.row_wheat_tab_title, args));
        }
    }
}
