/*
 * Passes the result of an active-card request to an optional ResultCallback2, and stores a
 * successful card in the shared MiniCardCache under the captured key. A request failure, a null
 * response, null data or a missing mini card each report null to the callback. The callback may be
 * null; then only a successful card has any effect, by being cached.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.ActiveCardModule;
import com.caldetia.android.data.model.MiniCardModule;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.voiceRoom.view.ShareCelebrationView;

import app.response.single.ApiCallback;

public final class ActiveCardCallback extends ApiCallback<ActiveCardModule> {
    public final ResultCallback2 callback;
    public final MiniCardCache cache;
    public final String key;

    public ActiveCardCallback(MiniCardCache miniCardCache, ShareCelebrationView.MiniCardCallback miniCardCallback, String key) {
        this.cache = miniCardCache;
        this.callback = miniCardCallback;
        this.key = key;
    }

    @Override
    public final void onFailure() {
        ResultCallback2 resultCallback2 = this.callback;
        if (resultCallback2 != null) {
            resultCallback2.onResult(null);
        }
    }

    @Override
    public final void onResponse(HttpResponse<ActiveCardModule> httpResponse) {
        ResultCallback2 resultCallback2 = this.callback;
        if (httpResponse == null) {
            if (resultCallback2 != null) {
                resultCallback2.onResult(null);
                return;
            }
            return;
        }
        ActiveCardModule data = httpResponse.getData();
        if (data == null) {
            if (resultCallback2 != null) {
                resultCallback2.onResult(null);
                return;
            }
            return;
        }
        MiniCardModule activeMiniCardModule = data.getActiveMiniCardModule();
        if (activeMiniCardModule != null) {
            if (resultCallback2 != null) {
                resultCallback2.onResult(activeMiniCardModule);
            }
            // The card is cached after the callback runs, so a callback that reads this key from
            // the cache still sees the previous entry. The write goes straight into the map, so no
            // UpdateShareCelebrationEvent is posted, unlike cacheMiniCard with postEvent set.
            this.cache.cards.put(this.key, activeMiniCardModule);
        } else if (resultCallback2 != null) {
            resultCallback2.onResult(null);
        }
    }
}
