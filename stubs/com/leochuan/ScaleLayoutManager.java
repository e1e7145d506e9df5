// Stand-in for leochuan's ScaleLayoutManager (com.leochuan.ScaleLayoutManager, jcenter/JitPack only):
// the ViewPagerLayoutManager stand-in; the library's shrinking of off-centre items is not drawn.
package com.leochuan;

import android.content.Context;

public class ScaleLayoutManager extends ViewPagerLayoutManager {

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, itemSpace);
    }
}
