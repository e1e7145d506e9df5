package com.caldetia.android.data.model;

/**
 * The app part of a message's headers: gameCenterKey names the game-center sender, whose
 * messages are hidden while that key is among the voice room's blocked ids.
 */
public class MessageHeaderAppConfig {
    private String gameCenterKey;

    public String getGameCenterKey() {
        return gameCenterKey;
    }
}
