// Stand-in for GSYVideoPlayer's global display settings (com.shuyu.gsyvideoplayer.utils.GSYVideoType;
// the library is not served here). The player stand-in renders into a TextureView and sizes it by the
// show type: DEFAULT fits the whole video in the player, FULL fills the player and crops.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    public static final int TEXTURE = 0;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getRenderType() {
        return TEXTURE;
    }
}
