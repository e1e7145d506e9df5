/*
 * Holds one chat message, both as a locally stored entity and as a value built from a received
 * ConversationMessage or from the factory methods for outgoing text and notification messages.
 * Delivery state lives in status, readers and unReaders, and MessageStatus.apply updates it
 * through the MessageStatusHolder interface. While no local id is assigned, getId falls back to a
 * hash of currentUid and messageId, and MessageCursor.put stores the returned id back with setId.
 * compareTo orders messages newest first, while equals and hashCode compare content fields and
 * ignore the local id and delivery state.
 */
package world.holla.lib.model;

import androidx.annotation.NonNull;

import im.protocol.model.shared.messages.ConversationMessage;
import chat.client.util.common.IdUtil;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.objectbox.annotation.Entity;

import java.util.Date;
import java.util.List;

import world.holla.lib.model.type.MessageType;

/**
 * Implementing MessageStatus.Status makes the status constants SENT through SEND_FAIL available
 * here without qualification.
 */
@Entity
public class Message implements Comparable<Message>, IModel, MessageStatus.Status,
        MessageStatusHolder {

    // Local DB ID
    private long id;

    public String messageId;

    /**
     * Links the message to a locally stored conversation; as a plain long it is 0 rather than null
     * when unset.
     */
    public long localConversationId;

    public String conversationId;

    public MessageType type;

    public String senderUid;

    public String content;

    public String extras;

    public Date createdAt;

    /**
     * The current user of this message
     */
    public String currentUid;

    /**
     * Together with unReaders and status, MessageStatus.apply replaces this list as a whole rather
     * than merging into it.
     */
    public List<String> readers;

    public List<String> unReaders;

    @JsonIgnore() // not for json string
    public boolean isLocal;

    /**
     * Populate message with text content
     *
     * @param text     the content
     * @param extras   the extras, will always be set
     */
    public static Message createTextMessage(final String text, final String extras) {
        Message message = new Message();
        message.setMessageId(IdUtil.newId());
        message.setContent(text);
        message.setExtras(extras);
        message.setType(MessageType.TextMessage);
        return message;
    }

    /**
     * Builds an outgoing text message for the given user: sender and current uid are both that
     * user's uid, and the conversation is referenced only by localConversationId, so
     * conversationId stays null.
     */
    public static Message createTextMessage(
            User user, final long localConversationId, final String text, final Date createdAt) {
        Message message = new Message();
        message.setMessageId(IdUtil.newId());
        message.setCurrentUid(user.getUid());
        message.setLocalConversationId(localConversationId);
        message.setSenderUid(user.getUid());
        message.setContent(text);
        message.setCreatedAt(createdAt);
        message.setExtras("");
        message.setType(MessageType.TextMessage);
        return message;
    }

    /**
     * Sets only id, extras and type; content, sender, time and conversation stay unset for the
     * caller to fill in.
     */
    public static Message createNotificationMessage(String extras) {
        Message message = new Message();
        message.setMessageId(IdUtil.newId());
        message.setExtras(extras);
        message.setType(MessageType.NotificationMessage);
        return message;
    }

    /**
     * Maps a received ConversationMessage and reads createdAt as epoch milliseconds. currentUid,
     * localConversationId and status are not copied and keep their defaults until set.
     */
    public static Message create(ConversationMessage m) {
        Message message = new Message();
        message.setMessageId(m.messageId);
        message.setConversationId(m.conversationId);
        message.setType(MessageType.of(m.type));
        message.setSenderUid(m.senderUid);
        message.setContent(m.content);
        message.setExtras(m.extras);
        message.setCreatedAt(new Date(m.createdAt));
        return message;
    }


    @Override
    public int compareTo(@NonNull Message message) {
        // Sorts by createdAt descending, so a newer message gets a negative result against an
        // older one and comes first. A message without createdAt sorts after one that has it, and
        // two undated messages compare equal.
        if ((message == null || message.createdAt == null) && this.createdAt == null) {
            return 0;
        } else if (message.createdAt == null) {
            return -1;
        } else if (this.createdAt == null) {
            return 1;
        }
        return message.createdAt.compareTo(this.createdAt);
    }

    public String getContent() {
        return this.content;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public String getCurrentUid() {
        return this.currentUid;
    }

    public String getExtras() {
        return this.extras;
    }

    @Override
    public long getId() {
        // While no local id is set, an id is derived from the string currentUid + ':' + messageId,
        // for example "u1:m1"; a null currentUid becomes the text "null" in that key.
        // String.hashCode yields an int, so the result stays in int range and can be negative, and
        // two messages with the same user and message id get the same value.
        if (id == 0 && IdUtil.isNotEmpty(this.messageId)) {
            String key = currentUid + ':' + messageId;
            return key.hashCode();
        }
        return this.id;
    }

    public long getLocalConversationId() {
        return this.localConversationId;
    }

    public String getMessageId() {
        return this.messageId;
    }

    @Override
    public List<String> getReaders() {
        return this.readers;
    }

    public String getSenderUid() {
        return this.senderUid;
    }

    /**
     * Holds one of the MessageStatus.Status codes, and MessageCursor.put writes it as an int
     * column.
     */
    public int status;

    @Override
    public int getStatus() {
        return this.status;
    }

    public MessageType getType() {
        return this.type;
    }

    @Override
    public List<String> getUnReaders() {
        return this.unReaders;
    }

    public boolean isLocal() {
        return this.isLocal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentUid(String currentUid) {
        this.currentUid = currentUid;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setLocalConversationId(long localConversationId) {
        this.localConversationId = localConversationId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public void setReaders(List<String> readers) {
        this.readers = readers;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    @Override
    public void setUnReaders(List<String> unReaders) {
        this.unReaders = unReaders;
    }

    @Override
    public String toString() {
        return "Message{id=" + this.id + ", messageId=\'" + this.messageId + '\'' + ", localConversationId=" + this.localConversationId + ", conversationId=\'" + this.conversationId + '\'' + ", type=" + this.type + ", senderUid=\'" + this.senderUid + '\'' + ", content=\'" + this.content + '\'' + ", extras=\'" + this.extras + '\'' + ", createdAt=" + this.createdAt + ", currentUid=\'" + this.currentUid + '\'' + ", status=" + this.status + ", readers=" + this.readers + ", unReaders=" + this.unReaders + ", isLocal=" + this.isLocal + '}';
    }

    /**
     * Compares local conversation id, isLocal and all content fields, but not id, status, readers
     * or unReaders, so a message stays equal to itself as its delivery state changes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Message message = (Message) o;

        if (localConversationId != message.localConversationId) {
            return false;
        }
        if (isLocal != message.isLocal) {
            return false;
        }
        if ((messageId != null) ? !messageId.equals(message.messageId)
                : (message.messageId != null)) {
            return false;
        }
        if ((conversationId != null) ? !conversationId.equals(message.conversationId)
                : (message.conversationId != null)) {
            return false;
        }
        if (type != message.type) {
            return false;
        }
        if ((senderUid != null) ? !senderUid.equals(message.senderUid)
                : (message.senderUid != null)) {
            return false;
        }
        if ((content != null) ? !content.equals(message.content) : (message.content != null)) {
            return false;
        }
        if ((extras != null) ? !extras.equals(message.extras) : (message.extras != null)) {
            return false;
        }
        if ((createdAt != null) ? !createdAt.equals(message.createdAt)
                : (message.createdAt != null)) {
            return false;
        }
        return (currentUid != null) ? currentUid.equals(message.currentUid)
                : (message.currentUid == null);
    }

    /**
     * Combines exactly the fields equals compares, using the usual 31 multiplier, so equal
     * messages hash the same; the long is folded to an int by XOR of its high and low halves.
     */
    @Override
    public int hashCode() {
        int result = (messageId != null) ? messageId.hashCode() : 0;
        result = 31 * result + (int) (localConversationId ^ (localConversationId >>> 32));
        result = 31 * result + ((conversationId != null) ? conversationId.hashCode() : 0);
        result = 31 * result + ((type != null) ? type.hashCode() : 0);
        result = 31 * result + ((senderUid != null) ? senderUid.hashCode() : 0);
        result = 31 * result + ((content != null) ? content.hashCode() : 0);
        result = 31 * result + ((extras != null) ? extras.hashCode() : 0);
        result = 31 * result + ((createdAt != null) ? createdAt.hashCode() : 0);
        result = 31 * result + ((currentUid != null) ? currentUid.hashCode() : 0);
        result = 31 * result + (isLocal ? 1 : 0);
        return result;
    }
}
