/*
 * Holds a RowWheatDialog as a RegularSeatCallback and overrides no callback methods itself.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.voiceRoom.fragment.RegularSeatFragment;

public final class RowWheatSeatListener implements RegularSeatFragment.RegularSeatCallback {

  public final RowWheatDialog dialog;

  public RowWheatSeatListener(RowWheatDialog dialog) {
    this.dialog = dialog;
  }
}
