/*
 * Groups messages by conversation into a status-sync request body. create walks the list once and
 * keeps a map from conversation id to its Convo, so each conversation appears once in data, placed
 * in the order of its first message. addConvo and Convo.addMessage create their lists lazily.
 */
package world.holla.lib.model.request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import world.holla.lib.model.Message;

public class SyncMessageStatusRequest {
    private List<Convo> data;

    /**
     *
     * @param messages
     * @return null if no messages
     */
    public static SyncMessageStatusRequest create(List<Message> messages) {
        // A null list and an empty list both give count 0, so create returns null and callers must
        // check for null before using the result.
        int count = messages != null ? messages.size() : 0;
        if (count == 0) {
            return null;
        } else {
            SyncMessageStatusRequest req = new SyncMessageStatusRequest();
            Map<String, Convo> groupById = new HashMap<>();
            for (int i = 0; i < count; i++) {
                Message message = messages.get(i);
                // Example: messages (c1,m1), (c2,m2), (c1,m3) give data [c1:[m1,m3], c2:[m2]]. The
                // map lookup sends m3 to the existing c1 bucket instead of adding a second c1
                // entry.
                Convo convo = groupById.get(message.getConversationId());
                if (convo == null) {
                    convo = new Convo(message.getConversationId());
                    req.addConvo(convo);
                    groupById.put(message.getConversationId(), convo);
                }
                convo.addMessage(message.getMessageId());
            }
            return req;
        }
    }

    public static class Convo {
        private String conversationId;
        private List<String> messageIds;

        public Convo(String conversationId) {
            this.conversationId = conversationId;
        }

        /**
         * messageIds stays null until the first id arrives, and repeated ids are kept.
         */
        public void addMessage(String messageId) {
            if (messageIds == null) {
                messageIds = new ArrayList<>();
            }
            messageIds.add(messageId);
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

    public void addConvo(Convo convo) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(convo);
    }

    public List<Convo> getData() {
        return data;
    }

    public void setData(List<Convo> data) {
        this.data = data;
    }
}
