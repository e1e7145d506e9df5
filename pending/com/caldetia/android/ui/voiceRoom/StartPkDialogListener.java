/*
 * Holds the fun room activity for the PK dialog's listener interface and declares no methods of
 * its own.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.voiceRoom.dialog.StartPKDialog;

public final class StartPkDialogListener implements StartPKDialog.PkDialogListener {
    
    public final FunVoiceRoomActivity activity;
    
    public StartPkDialogListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

}
