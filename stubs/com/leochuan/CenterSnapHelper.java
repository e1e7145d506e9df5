// Stand-in for leochuan's CenterSnapHelper (com.leochuan.CenterSnapHelper, jcenter/JitPack only): it is
// RecyclerView's LinearSnapHelper, which settles each fling with an item at the centre.
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
