/*
 * Holds one status code that applies to several messages of a conversation, and getChange expands
 * it into one MessageStatus entry per message, keyed by message id.
 */
package world.holla.lib.model;

import java.util.HashMap;
import java.util.List;

public class MessageStatusNotice {

    private String conversationId;
    private List<String> messageIds;
    private int type;

    public MessageStatusNotice() {
    }

    /**
     * Returns an empty map for a null or empty id list; otherwise ids ["a","b"] with type 3 give
     * two entries, each with status 3 and null reader lists. A repeated id keeps only one entry.
     */
    public HashMap<String, MessageStatus> getChange() {
        int length = 0;
        if (messageIds != null) {
            length = messageIds.size();
        }
        if (length == 0) {
            return new HashMap<>();
        }
        HashMap<String, MessageStatus> result = new HashMap<>(length);
        String key;
        MessageStatus status;
        int statusCode = getStatus();
        for (int i = 0; i < length; ++i) {
            key = messageIds.get(i);
            status = new MessageStatus(key, statusCode, null, null);
            result.put(key, status);
        }
        return result;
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

    public int getType() {
        return this.type;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
    }

    public void setType(int type) {
        this.type = type;
    }
}
