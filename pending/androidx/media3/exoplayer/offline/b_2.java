/*
 * A Runnable that carries an int tag and two objects and, on run(), casts the objects to one of
 * four argument pairs and makes the call matching the tag. This lets a single class stand for
 * several kinds of deferred work, as long as each tag is built with the object types its branch
 * expects.
 */
package androidx.media3.exoplayer.offline;

import tracks.DownloadEvents;

import android.util.Pair;

import com.caldetia.android.ui.utils.pickImage.PickImage;
import com.caldetia.android.ui.view.album.entity.AlbumPhoto;
import com.google.android.exoplayer2.MediaSourceList;

import util.LogTags;

import codec.CodecErrorRelay;

public final class b_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        int i = this.a;
        // In every branch field b is the first argument and field c the second, even though c is
        // read first here.
        Object obj = this.c;
        Object obj2 = this.b;
        switch (i) {
            case 0:
                DownloadHelper.c((DownloadHelper) obj2, (DownloadHelper.Callback) obj);
                return;
            case 1:
                PickImage.runFetchVideoCoverTask((PickImage) obj2, (AlbumPhoto) obj);
                return;
            case 2:
                MediaSourceList.ForwardingEventListener listener = (MediaSourceList.ForwardingEventListener) obj2;
                Pair pair = (Pair) obj;
                // The pair's Integer and event are passed on unchanged, Integer first.
                listener.this$0.h.h((Integer) pair.first, (DownloadEvents.Event) pair.second);
                return;
            default:
                CodecErrorRelay.Listener listener2 = (CodecErrorRelay.Listener) obj2;
                Exception exc = (Exception) obj;
                // Calling getClass() fails fast with NullPointerException when the listener is
                // null, before the delegate is reached.
                listener2.getClass();
                int i2 = LogTags.LEVEL;
                listener2.delegate.onVideoCodecError(exc);
                return;
        }
    }
}
