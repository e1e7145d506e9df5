/*
 * Serves a RowWheatDialog as its BossSeatFragment callback, keeping the dialog it was built with.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.voiceRoom.fragment.BossSeatFragment;

public final class RowWheatDialogBossSeatListener implements BossSeatFragment.BossSeatCallback {
    public final RowWheatDialog dialog;

    public RowWheatDialogBossSeatListener(RowWheatDialog rowWheatDialog) {
        this.dialog = rowWheatDialog;
    }
}
