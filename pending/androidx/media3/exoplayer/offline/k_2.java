/*
 * Seven static methods shaped like DownloadManager.Listener callbacks, each taking the listener
 * and the manager first. Every body is empty, so any call has no effect whatever arguments it
 * gets.
 */
package androidx.media3.exoplayer.offline;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.scheduler.Requirements;

public final class k_2 {
    /**
     * A null Exception is accepted and changes nothing, since the method body is empty.
     */
    public static void a(DownloadManager.Listener listener, DownloadManager downloadManager, Download download, @Nullable Exception exc) {
    }

    public static void b(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
    }

    public static void c(DownloadManager.Listener listener, DownloadManager downloadManager, boolean z) {
    }

    public static void d(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void e(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void f(DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int i) {
    }

    public static void g(DownloadManager.Listener listener, DownloadManager downloadManager, boolean z) {
    }
}
