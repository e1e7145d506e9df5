package androidx.media3.exoplayer.text;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * Static form of TextOutput's old list callback, onCues(List<Cue>), as R8 moved it out of the
 * interface. The list is wrapped in a CueGroup with no presentation time and handed to the
 * output's onCues(CueGroup), so an output that handles groups also gets cues sent as a list.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(TextOutput output, List cues) {
        output.onCues(new CueGroup((List<Cue>) cues, C.TIME_UNSET));
    }
}
