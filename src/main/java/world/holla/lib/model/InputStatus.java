/*
 * Mutable holder that pairs a conversation id with a timestamp; the no-argument constructor leaves
 * them at null and 0, setters fill them in, and toString prints both fields.
 */
package world.holla.lib.model;

public class InputStatus {

    private String conversationId;
    private long   timestamp;

    public InputStatus() {
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "InputStatus{" +
                "conversationId='" + conversationId + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
