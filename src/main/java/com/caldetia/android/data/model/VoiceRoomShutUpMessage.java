/*
 * Describes a room mute event: the common envelope fields plus a nested MessageBean naming the
 * muted user and the start and end times of the mute. Both classes only store and return values,
 * and the outer toString embeds the string of the inner one.
 */
package com.caldetia.android.data.model;

public class VoiceRoomShutUpMessage {

    private boolean batch;
    private long currentTime;
    private boolean forceUpdateApp;
    private String functionType;
    private MessageBean message;
    private String messageType;
    private int senderId;

    public boolean isBatch() {
        return batch;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public boolean isForceUpdateApp() {
        return forceUpdateApp;
    }

    public void setForceUpdateApp(boolean forceUpdateApp) {
        this.forceUpdateApp = forceUpdateApp;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    @Override
    public String toString() {
        return "VoiceRoomShutUpMessage{" +
                "batch=" + batch +
                ", currentTime=" + currentTime +
                ", forceUpdateApp=" + forceUpdateApp +
                ", functionType='" + functionType + '\'' +
                ", message=" + message +
                ", messageType='" + messageType + '\'' +
                ", senderId=" + senderId +
                '}';
    }

    /**
     * A static nested class, so it can be created and filled without an instance of
     * VoiceRoomShutUpMessage.
     */
    public static class MessageBean {

        /**
         * Start and end are kept as raw longs; nothing here checks that the end follows the start
         * or converts their units.
         */
        private long shutupEndTime;
        private long shutupStartTime;
        private int userId;

        public long getShutupEndTime() {
            return shutupEndTime;
        }

        public void setShutupEndTime(long shutupEndTime) {
            this.shutupEndTime = shutupEndTime;
        }

        public long getShutupStartTime() {
            return shutupStartTime;
        }

        public void setShutupStartTime(long shutupStartTime) {
            this.shutupStartTime = shutupStartTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Appears inside the outer string as message=MessageBean{...}, or as message=null when no
         * payload was set.
         */
        @Override
        public String toString() {
            return "MessageBean{" +
                    "shutupEndTime=" + shutupEndTime +
                    ", shutupStartTime=" + shutupStartTime +
                    ", userId=" + userId +
                    '}';
        }
    }
}
