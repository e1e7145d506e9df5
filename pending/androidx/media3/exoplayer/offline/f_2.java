/*
 * A TextOutput that sends each CueGroup straight to a static DownloadHelper method and adds no
 * handling of its own.
 */
package androidx.media3.exoplayer.offline;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public final class f_2 implements TextOutput {
    @Override
    public final void onCues(CueGroup cueGroup) {
        DownloadHelper.e(cueGroup);
    }

    @Override
    public final void onCues(List list) {
        // The list form runs TextOutput's own default.
        TextOutput.super.onCues(list);
    }
}
