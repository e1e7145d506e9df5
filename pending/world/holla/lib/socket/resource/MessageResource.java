/*
 * Models message data for the socket layer in three shapes. GetMessages.ResponseBody holds a page
 * of Message results, and PutPrivateMessage.Message is the outgoing body of a private message. The
 * top-level Message is a full message record with sender, readers and unreaders, conversation ids
 * and acknowledgement status. Jackson binds the id key to messageId in both message classes and
 * ack_type to status. The top-level Message sorts by newest createdAt first.
 */
package world.holla.lib.socket.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;

import world.holla.lib.model.type.MessageType;

public interface MessageResource {

  public interface GetMessages {

    /**
     * Same page shape as the conversation response: count, hasNext and data are each set
     * independently, with no cross-check.
     */
    public static class ResponseBody {
      private int               count;
      private boolean           hasNext;
      private List<Message> data;

      public int getCount() {
        return count;
      }

      public List<Message> getData() {
        return data;
      }

      public boolean isHasNext() {
        return hasNext;
      }

      public void setCount(int count) {
        this.count = count;
      }

      public void setData(List<Message> data) {
        this.data = data;
      }

      public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
      }

      @NonNull
      @Override
      public String toString() {
        return "ResponseBody{" +
            "count=" + count +
            ", hasNext=" + hasNext +
            ", data=" + data +
            '}';
      }
    }
  }

  public interface PutPrivateMessage {

    /**
     * Carries only content, extras, id and type. Extras is a plain string, and no structure is
     * imposed on it here.
     */
    public static class Message {

      private String      content;
      private String      extras;

      @JsonProperty("id")
      private String      messageId;

      public MessageType  type;


      public String getContent() {
        return content;
      }

      public String getExtras() {
        return extras;
      }

      public String getMessageId() {
        return messageId;
      }

      public MessageType getType() {
        return type;
      }

      public void setContent(String content) {
        this.content = content;
      }

      public void setExtras(String extras) {
        this.extras = extras;
      }

      public void setMessageId(String messageId) {
        this.messageId = messageId;
      }

      public void setType(MessageType type) {
        this.type = type;
      }

      @Override
      public String toString() {
        final StringBuilder sb = new StringBuilder("Message{");
        sb.append("messageId='")
            .append(messageId)
            .append('\'');
        sb.append(", content='")
            .append(content)
            .append('\'');
        sb.append(", extras='")
            .append(extras)
            .append('\'');
        sb.append(", type=")
            .append(type);
        sb.append('}');
        return sb.toString();
      }
    }
  }

  /**
   * A full message record. Its fields are public and also have accessors, so callers and Jackson
   * can reach them either way. The getters add only nullability annotations.
   */
  public static class Message implements Comparable<Message> {

    @Nullable
    public  String            content;

        public  String            conversationId;
        public  Date              createdAt;
        public  String            currentUid;
        public  String            extras;
        /**
         * As a primitive long this reads 0 when never set, whereas conversationId stays null.
         */
        public  long              localConversationId;

    @Nullable
    @JsonProperty("id")
        public  String            messageId;

        /**
         * Readers and unreaders are separate lists; nothing here keeps them disjoint or moves ids
         * between them.
         */
        public  List<String>      readers;

        public  String            senderUid;

    /**
     * Bound to the ack_type key. As a primitive int it reads 0 when that key is absent from the
     * payload.
     */
    @JsonProperty("ack_type")
        public  int               status;

        public  MessageType       type;

        public  List<String>      unreaders;

    @Nullable
    public String getContent() {
      return content;
    }

    @Nullable
    public String getConversationId() {
      return conversationId;
    }

    @Nullable
    public Date getCreatedAt() {
      return createdAt;
    }

    @Nullable
    public String getCurrentUid() {
      return currentUid;
    }

    @Nullable
    public String getExtras() {
      return extras;
    }

    public long getLocalConversationId() {
      return localConversationId;
    }

    @Nullable
    public String getMessageId() {
      return messageId;
    }

    @Nullable
    public List<String> getReaders() {
      return readers;
    }

    @Nullable
    public String getSenderUid() {
      return senderUid;
    }

    public int getStatus() {
      return status;
    }

    @Nullable
    public MessageType getType() {
      return type;
    }

    @Nullable
    public List<String> getUnreaders() {
      return unreaders;
    }

    public void setContent(@Nullable String content) {
      this.content = content;
    }

    public void setConversationId(@Nullable String conversationId) {
      this.conversationId = conversationId;
    }

    public void setCreatedAt(@Nullable Date createdAt) {
      this.createdAt = createdAt;
    }

    public void setCurrentUid(@Nullable String currentUid) {
      this.currentUid = currentUid;
    }

    public void setExtras(@Nullable String extras) {
      this.extras = extras;
    }

    public void setLocalConversationId(long localConversationId) {
      this.localConversationId = localConversationId;
    }

    public void setMessageId(@Nullable String messageId) {
      this.messageId = messageId;
    }

    public void setReaders(@Nullable List<String> readers) {
      this.readers = readers;
    }

    public void setSenderUid(@Nullable String senderUid) {
      this.senderUid = senderUid;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    public void setType(@Nullable MessageType type) {
      this.type = type;
    }

    public void setUnreaders(@Nullable List<String> unreaders) {
      this.unreaders = unreaders;
    }

    /**
     * The argument is compared against this, so the order is reversed and a later createdAt sorts
     * first. For example, with this at 10:00 and object at 10:05 the result is positive, which
     * places this after object. If either createdAt is null, Date.compareTo throws
     * NullPointerException, so every createdAt must be set before sorting.
     */
    @Override
    public int compareTo(@NonNull Message object) {
      return object.createdAt.compareTo(this.createdAt);
    }
  }
}
