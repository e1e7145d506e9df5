/*
 * A Comparator with two modes chosen by the int tag: tag 0 hands Format ordering to
 * BaseTrackSelection, and any other tag orders track entries by three fields.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;

import com.google.android.exoplayer2.ui.b_2;

import java.util.Comparator;

public final class a_2 implements Comparator {
    public final int a;

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.a;
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (i) {
            case 0:
                return BaseTrackSelection.a((Format) obj4, (Format) obj3);
            default:
                b_2.b_3 trackEntry = (b_2.b_3) obj4;
                b_2.b_3 trackEntry2 = (b_2.b_3) obj3;
                // The arguments are swapped, so larger b values sort first; for example, an entry
                // with b=5 comes before one with b=3.
                int compare2 = Integer.compare(trackEntry2.b, trackEntry.b);
                if (compare2 != 0) {
                    return compare2;
                }
                int compareTo = trackEntry.c.compareTo(trackEntry2.c);
                // When b ties, entries fall back to ascending c and then ascending d, and 0 is
                // returned only when all three match.
                return compareTo != 0 ? compareTo : trackEntry.d.compareTo(trackEntry2.d);
        }
    }

    public a_2(int i) {
        this.a = i;
    }
}
