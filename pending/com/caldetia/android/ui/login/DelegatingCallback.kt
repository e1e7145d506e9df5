package com.caldetia.android.ui.login

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.caldetia.android.ui.login.dialog.LoginOptimizeDialog
import com.caldetia.android.ui.userCenter.backpack.RoomEquipFragment
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Implements unrelated callbacks; each method casts target to a different type, so a target of the
 * wrong type throws ClassCastException.
 */
class DelegatingCallback(private val target: Any) : LoginOptimizeDialog.FinishListener, OnLoadMoreListener,
    MediaCodecUtil.ScoreProvider<MediaCodecInfo> {

    override fun onLoadMore(event: RefreshLayout) {
        (target as RoomEquipFragment).fetchRoomEquip()
    }

    override fun getScore(o: MediaCodecInfo): Int {
        // The target must be a Format here.
        val format: Format = target as Format
        val decoderInfo: MediaCodecInfo = o
        val mimeType: String? = format.sampleMimeType
        val codecMimeType: String = decoderInfo.mimeType
        var mimeTypeMatch: Boolean = codecMimeType.equals(mimeType)
        // Falls back to the format's alternative codec MIME type when the primary one does not
        // match.
        if (!mimeTypeMatch && codecMimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format))) {
            mimeTypeMatch = true
        }
        if (!mimeTypeMatch) {
            return 0
        }
        // Scores 1 only when the MIME type matches and the profile and level are supported;
        // otherwise 0.
        return if (decoderInfo.isCodecProfileAndLevelSupported(format, false)) 1 else 0
    }

}
