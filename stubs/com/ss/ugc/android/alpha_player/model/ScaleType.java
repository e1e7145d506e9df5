// Stand-in for ByteDance AlphaPlayer's scale types (com.ss.ugc.android.alpha_player.model.ScaleType,
// JitPack only), the ones that the tree's TextureCropUtil handles.
package com.ss.ugc.android.alpha_player.model;

public enum ScaleType {
    ScaleAspectFitCenter,
    ScaleAspectFill,
    TopFill,
    BottomFill,
    LeftFill,
    RightFill,
    TopFit,
    BottomFit,
    LeftFit,
    RightFit
}
