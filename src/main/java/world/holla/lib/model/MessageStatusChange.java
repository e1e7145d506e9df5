/*
 * Mutable holder naming a conversation, a list of message ids and one status code; getStatus and
 * setStatus read and write the field named type.
 */
package world.holla.lib.model;

import java.util.List;

public class MessageStatusChange {

    private String conversationId;
    private List<String> messageIds;
    private int type;

    public MessageStatusChange() {
    }

    public String getConversationId() {
        return conversationId;
    }

    public List<String> getMessageIds() {
        return messageIds;
    }

    public int getStatus() {
        return type;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
    }

    public void setStatus(int type) {
        this.type = type;
    }
}
