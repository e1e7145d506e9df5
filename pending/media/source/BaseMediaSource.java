/*
 * Tracks the players sharing one media source and turns their prepare, enable, disable and release
 * calls into four hooks for subclasses. The first prepareSource records the caller's looper and
 * calls prepareSourceInternal. Subclasses report timelines through refreshSourceInfo, which caches
 * the timeline and passes it to every prepared listener, and listeners that prepare later get the
 * cached timeline directly. enabledListeners drives onEnabled and onDisabled. releaseSource clears
 * all state and calls releaseSourceInternal once the last listener leaves. Media and DRM event
 * listeners are stored with a Handler in two separate dispatchers.
 */
package media.source;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.PlayerId;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;

@Deprecated
public abstract class BaseMediaSource implements DownloadEvents {
    /**
     * Always a subset of sourceInfoListeners. onEnabled and onDisabled fire only when the set
     * changes between empty and non-empty.
     */
    public final HashSet<SourceInfoListener> enabledListeners = new HashSet<>(1);
    /**
     * Entries added by addEventListener and removed by removeEventListener; the copy-on-write list
     * allows removal while iterating.
     */
    public final MediaSourceEventListener.EventDispatcher eventDispatcher = new MediaSourceEventListener.EventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
    public final DrmSessionEventListener.EventDispatcher drmEventDispatcher = new DrmSessionEventListener.EventDispatcher();

    /**
     * Set by the first prepareSource to the caller's looper and cleared on full release, so
     * non-null means the source is prepared.
     */
    @Nullable
    public Looper looper;

    @Nullable
    public PlayerId playerId;

    /**
     * Latest timeline from refreshSourceInfo; null until the subclass reports one, and again after
     * full release.
     */
    @Nullable
    public Timeline timeline;
    /**
     * Listeners that prepared and have not released, in prepare order; a listener prepared twice
     * appears twice, and each release removes one occurrence.
     */
    public final ArrayList<SourceInfoListener> sourceInfoListeners = new ArrayList<>(1);

    @Override
    public final void addDrmEventListener(Handler handler, DrmSessionEventListener eventListener) {
        DrmSessionEventListener.EventDispatcher drmEventDispatcher = this.drmEventDispatcher;
        drmEventDispatcher.getClass();
        DrmSessionEventListener.EventDispatcher.ListenerAndHandler listenerAndHandler = new DrmSessionEventListener.EventDispatcher.ListenerAndHandler(handler, eventListener);
        drmEventDispatcher.listenerAndHandlers.add(listenerAndHandler);
    }

    /**
     * Each call adds a separate entry for the listener; removeEventListener drops every entry for
     * it.
     */
    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener mediaSourceEventListener) {
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        eventDispatcher.getClass();
        MediaSourceEventListener.EventDispatcher.ListenerHolder listenerHolder = new MediaSourceEventListener.EventDispatcher.ListenerHolder(handler, mediaSourceEventListener);
        eventDispatcher.listeners.add(listenerHolder);
    }

    @Override
    public final void disableSource(SourceInfoListener sourceInfoListener) {
        // onDisabled runs only when the last enabled listener leaves; removing an absent listener
        // changes nothing.
        boolean wasEnabled = !this.enabledListeners.isEmpty();
        this.enabledListeners.remove(sourceInfoListener);
        if (wasEnabled && this.enabledListeners.isEmpty()) {
            onDisabled();
        }
    }

    @Override
    public final void enableSource(SourceInfoListener sourceInfoListener) {
        // Throws when the source was never prepared, since prepareSource sets the looper.
        this.looper.getClass();
        boolean wasEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.add(sourceInfoListener);
        if (wasEmpty) {
            onEnabled();
        }
    }

    @Override
    public Timeline getInitialTimeline() {
        // Base default of null; subclasses that know their timeline before preparing can override
        // it.
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    public void onDisabled() {
    }

    public void onEnabled() {
    }

    /**
     * Runs on the first prepareSource after looper and the first listener are recorded, and again
     * only after a full release.
     */
    public abstract void prepareSourceInternal(@Nullable TransferListener transferListener);

    public final void refreshSourceInfo(Timeline timeline) {
        // Cached so that listeners preparing later receive it immediately.
        this.timeline = timeline;
        for (SourceInfoListener sourceInfoListener : this.sourceInfoListeners) {
            sourceInfoListener.onSourceInfoRefreshed(timeline);
        }
    }

    /**
     * Runs after all shared state is cleared, so looper and timeline are already null inside it.
     */
    public abstract void releaseSourceInternal();

    @Override
    public final void removeDrmEventListener(DrmSessionEventListener eventListener) {
        CopyOnWriteArrayList<DrmSessionEventListener.EventDispatcher.ListenerAndHandler> listenerAndHandlers = this.drmEventDispatcher.listenerAndHandlers;
        // Removing during iteration works because the iterator walks a snapshot. Every matching
        // entry is removed.
        for (DrmSessionEventListener.EventDispatcher.ListenerAndHandler listenerAndHandler : listenerAndHandlers) {
            if (listenerAndHandler.listener == eventListener) {
                listenerAndHandlers.remove(listenerAndHandler);
            }
        }
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener mediaSourceEventListener) {
        CopyOnWriteArrayList<MediaSourceEventListener.EventDispatcher.ListenerHolder> listeners = this.eventDispatcher.listeners;
        // Matches by identity, so an equal but distinct listener object stays registered.
        for (MediaSourceEventListener.EventDispatcher.ListenerHolder listenerHolder : listeners) {
            if (listenerHolder.listener == mediaSourceEventListener) {
                listeners.remove(listenerHolder);
            }
        }
    }

    @Override
    public final void releaseSource(SourceInfoListener sourceInfoListener) {
        ArrayList<SourceInfoListener> arrayList = this.sourceInfoListeners;
        arrayList.remove(sourceInfoListener);
        // The last listener resets all state, so the source can be prepared again, even on another
        // looper.
        if (arrayList.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.playerId = null;
            this.enabledListeners.clear();
            releaseSourceInternal();
            return;
        }
        // Other listeners remain, so only this listener leaves the enabled set; onDisabled fires
        // if it was the last enabled one.
        disableSource(sourceInfoListener);
    }

    @Override
    public final void prepareSource(SourceInfoListener sourceInfoListener, @Nullable TransferListener transferListener, PlayerId playerId) {
        Looper looperMyLooper = Looper.myLooper();
        Looper looper = this.looper;
        // Every caller must share the looper of the first prepare.
        Assertions.checkArgument(looper == null || looper == looperMyLooper);
        // Each prepare overwrites playerId, so it holds the most recent caller's id.
        this.playerId = playerId;
        Timeline timeline = this.timeline;
        this.sourceInfoListeners.add(sourceInfoListener);
        if (this.looper == null) {
            this.looper = looperMyLooper;
            // The first caller is marked enabled without onEnabled; prepareSourceInternal does the
            // setup.
            this.enabledListeners.add(sourceInfoListener);
            prepareSourceInternal(transferListener);
        } else if (timeline != null) {
            enableSource(sourceInfoListener);
            sourceInfoListener.onSourceInfoRefreshed(timeline);
        }
    }
}
