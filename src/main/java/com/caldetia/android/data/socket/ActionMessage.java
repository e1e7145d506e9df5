/*
 * Socket message model holding an int type, an action string and a Gson JsonObject of extra
 * fields; TYPE_RVC (1) and TYPE_VIDEO_CALL (2) are the named type values.
 */
package com.caldetia.android.data.socket;

import com.google.gson.JsonObject;

public class ActionMessage {

    /**
     * RVC 匹配通话相关
     */
    public static final int TYPE_RVC = 1;
    /**
     * 匹配连接，视频相关
     */
    public static final int TYPE_VIDEO_CALL = 2;

    /**
     * Any int is kept as set; nothing here checks it against the two constants.
     */
    protected int type;

    protected String action;

    protected JsonObject ext;


    public String getAction() {
        return action;
    }


    public JsonObject getExt() {
        return ext;
    }

    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setExt(JsonObject ext) {
        this.ext = ext;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ActionMessage{" +
                "type=" + type +
                ", action='" + action + '\'' +
                ", ext=" + ext +
                '}';
    }
}
