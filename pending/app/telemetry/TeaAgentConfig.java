/*
 * Holds the settings for one app-log agent: the app key and channel are fixed at construction,
 * while the handlers, session id and flags stay public and mutable. databaseFileName derives the
 * agent's database file name from the app key.
 */
package app.telemetry;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caldetia.android.AppLogHandler;

import applog.OrderCountdownListener;

import java.util.HashSet;

public final class TeaAgentConfig {

    public final String appKey;
    public final String channel;
    public ConversationRefreshTask dbManager;
    public AppLogHandler eventSender;
    public String sessionId;
    public boolean enabled = true;
    public int mode = 0;
    public boolean debugMode = false;
    public boolean sendEnabled = true;
    public final HashSet pendingEvents = new HashSet<>(4);

    public TeaAgentConfig(@NonNull String appKeyRaw, @NonNull String channelRaw) {
        appKey = appKeyRaw;
        channel = channelRaw;
    }

    public final String databaseFileName() {
        String dbFile = null;

        if (TextUtils.isEmpty(null)) {
            // The name is the file key that OrderCountdownListener.toFileKey gives for appKey,
            // followed by the "@bd_tea_agent.db" suffix.
            dbFile = OrderCountdownListener.toFileKey(appKey) + "@bd_tea_agent.db";
        }

        return dbFile;
    }
}
