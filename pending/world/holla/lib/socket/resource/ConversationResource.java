/*
 * Models conversation data sent over the socket. GetConversations.ResponseBody carries one page of
 * Conversation entries with a count and a hasNext flag. Each Conversation holds its id, type,
 * users, unread count, timestamps and its latest message as a MessageResource.Message.
 * Conversation orders by updatedAt descending, so sorting a page puts the most recently updated
 * conversation first.
 */
package world.holla.lib.socket.resource;

import androidx.annotation.NonNull;

import com.google.common.primitives.Ints;

import java.util.List;

import world.holla.lib.model.type.ConversationType;

public interface ConversationResource {

  public interface GetConversations {

    /**
     * One page of results: data holds the entries and hasNext says whether another page follows.
     * Count is stored as received and is never checked against the size of data.
     */
    public static class ResponseBody {
      private int               count;
      private boolean           hasNext;
      private List<Conversation> data;

      public int getCount() {
        return count;
      }

      public List<Conversation> getData() {
        return data;
      }

      /**
       * The is-prefix follows the bean convention for boolean getters, which makes the derived
       * property name hasNext.
       */
      public boolean isHasNext() {
        return hasNext;
      }

      public void setCount(int count) {
        this.count = count;
      }

      public void setData(List<Conversation> data) {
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

  /**
   * A single conversation row. Its timestamps are longs that compareTo subtracts, so they must
   * share one unit and epoch for the ordering to mean anything.
   */
  public static class Conversation implements Comparable<Conversation> {

    private String      conversationId;
    private long        createdAt;
    private long        lastReadAt;
    /**
     * Kept alongside latestMessageId, but the two are set separately and never checked against
     * each other.
     */
    private MessageResource.Message latestMessage;
    private String      latestMessageId;
    private ConversationType type;
    private int         unread;
    private long        updatedAt;
    private List<String> users;

    public String getConversationId() {
      return conversationId;
    }

    public long getCreatedAt() {
      return createdAt;
    }

    public long getLastReadAt() {
      return lastReadAt;
    }

    public MessageResource.Message getLatestMessage() {
      return latestMessage;
    }

    public String getLatestMessageId() {
      return latestMessageId;
    }

    public ConversationType getType() {
      return type;
    }

    public int getUnread() {
      return unread;
    }

    public long getUpdatedAt() {
      return updatedAt;
    }

    public List<String> getUsers() {
      return users;
    }

    public void setConversationId(String conversationId) {
      this.conversationId = conversationId;
    }

    public void setCreatedAt(long createdAt) {
      this.createdAt = createdAt;
    }

    public void setLastReadAt(long lastReadAt) {
      this.lastReadAt = lastReadAt;
    }

    public void setLatestMessage(MessageResource.Message latestMessage) {
      this.latestMessage = latestMessage;
    }

    public void setLatestMessageId(String latestMessageId) {
      this.latestMessageId = latestMessageId;
    }

    public void setType(ConversationType type) {
      this.type = type;
    }

    public void setUnread(int unread) {
      this.unread = unread;
    }

    public void setUpdatedAt(long updatedAt) {
      this.updatedAt = updatedAt;
    }

    public void setUsers(List<String> users) {
      this.users = users;
    }

    /**
     * Leaves out latestMessage, so logging a conversation does not print the nested message.
     */
    @NonNull
    @Override
    public String toString() {
      final StringBuilder sb = new StringBuilder("Conversation{");
      sb.append("conversationId='")
          .append(conversationId)
          .append('\'');
      sb.append(", type=")
          .append(type);
      sb.append(", lastReadAt=")
          .append(lastReadAt);
      sb.append(", unread=")
          .append(unread);
      sb.append(", latestMessageId=")
          .append(latestMessageId);
      sb.append(", users=")
          .append(users);
      sb.append(", createdAt=")
          .append(createdAt);
      sb.append(", updatedAt=")
          .append(updatedAt);
      sb.append('}');
      return sb.toString();
    }

    /**
     * Ints.saturatedCast clamps a difference outside int range to Integer.MAX_VALUE or MIN_VALUE.
     * The sign therefore survives even when a plain int cast would flip it. Equal updatedAt values
     * compare as 0, so a stable sort keeps them in their given order.
     */
    @Override
    public int compareTo(@NonNull Conversation object) {
      // The difference is taken as argument minus this, which reverses the usual order. For
      // example, this at 100 and the other at 250 gives 150 before Ints.saturatedCast. The subtraction is done
      // in long arithmetic on both timestamps.
      return Ints.saturatedCast(object.updatedAt - updatedAt);
    }
  }
}
