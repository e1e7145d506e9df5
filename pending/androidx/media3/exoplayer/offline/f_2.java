package androidx.media3.exoplayer.offline;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public final class f_2 implements TextOutput {
    @Override
    public final void onCues(CueGroup cueGroup) {
        // Cues are discarded.
        DownloadHelper.e(cueGroup);
    }

    @Override
    public final void onCues(List list) {
        // The list form is routed through a helper that receives this output.
        androidx.media3.exoplayer.text.a_2.a(this, list);
    }
}
