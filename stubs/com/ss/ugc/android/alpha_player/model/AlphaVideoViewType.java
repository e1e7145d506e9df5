// Stand-in for ByteDance AlphaPlayer's choice of render view
// (com.ss.ugc.android.alpha_player.model.AlphaVideoViewType, JitPack only).
package com.ss.ugc.android.alpha_player.model;

public enum AlphaVideoViewType {
    GL_SURFACE_VIEW,
    GL_TEXTURE_VIEW
}
