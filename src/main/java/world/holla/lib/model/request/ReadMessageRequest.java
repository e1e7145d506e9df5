/*
 * Request body naming one conversation and ids of its messages. The constructor stores the given
 * list reference, and both fields can be replaced through setters.
 */
package world.holla.lib.model.request;

import java.util.List;

public class ReadMessageRequest {
    private String conversationId;
    private List<String> messageIds;

    public ReadMessageRequest(String conversationId, List<String> messageIds) {
        this.conversationId = conversationId;
        this.messageIds = messageIds;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public List<String> getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
    }
}
