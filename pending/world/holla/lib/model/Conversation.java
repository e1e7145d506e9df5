/*
 * Persisted conversation entity for private or group chats, holding participants, unread count,
 * and read, create and update times. The private factory records the target user and both uids,
 * and the group factory records the conversation id. When no id has been set, getId derives one
 * from the current user, type and target, so ConversationCursor writes the same pair under the
 * same key each time. compareTo orders conversations by most recent update first.
 */
package world.holla.lib.model;

import androidx.annotation.NonNull;

import im.sdk.core.util.Numbers;

import com.google.common.collect.Lists;

import io.objectbox.annotation.Entity;

import java.util.Date;
import java.util.List;

import world.holla.lib.model.type.ConversationType;

@Entity
public class Conversation implements Comparable<Conversation>, IModel {
  private long id;


  public String conversationId;

  public String currentUid;

  public String targetUid;

  public ConversationType type;

  public List<String> users;

  public Date lastReadAt;

  public int unread;

  public String latestMessageId;

  public Date createdAt;

  public Date updatedAt;

  /**
   * Not written by ConversationCursor.put, and left out of equals, hashCode and toString.
   */
  public Message latestMessage;



  /**
   * Unlike the private factory, this leaves targetUid and users null.
   */
  public static Conversation createGroupConversation(User user, String conversationId) {
    Date current = new Date();
    Conversation conversation = new Conversation();
    conversation.setCurrentUid(user.getUid());
    conversation.setConversationId(conversationId);
    conversation.setType(ConversationType.GroupConversation);
    conversation.setCreatedAt(current);
    conversation.setUpdatedAt(current);
    // lastReadAt starts at epoch time 0 rather than null, earlier than any real timestamp.
    conversation.setLastReadAt(new Date(0));
    return conversation;
  }

  public static Conversation createPrivateConversation(User user, String targetUid) {
    Date current = new Date();
    Conversation conversation = new Conversation();
    conversation.setTargetUid(targetUid);
    conversation.setCurrentUid(user.getUid());
    // The users list holds the current user first and the target second.
    String[] arrays = {user.getUid(), targetUid};
    List<String> uids = Lists.newArrayList(arrays);
    conversation.setUsers(uids);
    conversation.setType(ConversationType.PrivateConversation);
    conversation.setCreatedAt(current);
    conversation.setUpdatedAt(current);
    conversation.setLastReadAt(new Date(0));
    return conversation;
  }

  /**
   * Equality ignores id and latestMessage and compares every other field, with null matching only
   * null; hashCode below mixes the same fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Conversation that = (Conversation) o;

    if (unread != that.unread) return false;
    if (conversationId != null ? !conversationId.equals(that.conversationId) : that.conversationId != null)
      return false;
    if (currentUid != null ? !currentUid.equals(that.currentUid) : that.currentUid != null)
      return false;
    if (targetUid != null ? !targetUid.equals(that.targetUid) : that.targetUid != null)
      return false;
    if (latestMessageId != null ? !latestMessageId.equals(that.latestMessageId) : that.latestMessageId != null)
      return false;
    if (type != that.type) return false;
    if (users != null ? !users.equals(that.users) : that.users != null) return false;
    if (lastReadAt != null ? !lastReadAt.equals(that.lastReadAt) : that.lastReadAt != null)
      return false;
    if (createdAt != null ? !createdAt.equals(that.createdAt) : that.createdAt != null) return false;
    return updatedAt != null ? updatedAt.equals(that.updatedAt) : that.updatedAt == null;
  }

  public String getConversationId() {
    return conversationId;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public String getCurrentUid() {
    return currentUid;
  }

  @Override
  public long getId() {
    // A set id wins. Otherwise the id is derived, and it stays 0 when type or currentUid is
    // missing, or when the field the type needs (targetUid for private, conversationId for group)
    // is empty.
    if (id != 0)
      return id;
    if (type == null || !Numbers.isNotEmpty(currentUid)) {
      return id;
    }
    if (type == ConversationType.PrivateConversation && Numbers.isNotEmpty(targetUid))
      return String.format("%s:%s:%s", currentUid, type.getCode(), targetUid).hashCode();
    if (type == ConversationType.GroupConversation && Numbers.isNotEmpty(conversationId))
      return String.format("%s:%s:%s", currentUid, type.getCode(), conversationId).hashCode();
    return id;
  }

  public Date getLastReadAt() {
    return lastReadAt;
  }

  public Message getLatestMessage() {
    return latestMessage;
  }

  public String getLatestMessageId() {
    return latestMessageId;
  }

  public String getTargetUid() {
    return targetUid;
  }

  public ConversationType getType() {
    return type;
  }

  public int getUnread() {
    return unread;
  }

  public Date getUpdatedAt() {
    return updatedAt;
  }

  public List<String> getUsers() {
    return users;
  }

  @Override
  public int hashCode() {
    int result = conversationId != null ? conversationId.hashCode() : 0;
    result = 31 * result + (currentUid != null ? currentUid.hashCode() : 0);
    result = 31 * result + (targetUid != null ? targetUid.hashCode() : 0);
    result = 31 * result + (latestMessageId != null ? latestMessageId.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (users != null ? users.hashCode() : 0);
    result = 31 * result + (lastReadAt != null ? lastReadAt.hashCode() : 0);
    result = 31 * result + unread;
    result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
    result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
    return result;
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

  public void setId(long id) {
    this.id = id;
  }

  public void setLastReadAt(Date lastReadAt) {
    this.lastReadAt = lastReadAt;
  }

  public void setLatestMessage(Message latestMessage) {
    this.latestMessage = latestMessage;
  }

  public void setLatestMessageId(String latestMessageId) {
    this.latestMessageId = latestMessageId;
  }

  public void setTargetUid(String targetUid) {
    this.targetUid = targetUid;
  }

  public void setType(ConversationType type) {
    this.type = type;
  }

  public void setUnread(int unread) {
    this.unread = unread;
  }

  public void setUpdatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void setUsers(List<String> users) {
    this.users = users;
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer("Conversation{");
    // Uses getId() so that the printed id is the derived one while the field is still 0.
    sb.append("id=").append(getId());
    sb.append(", conversationId='").append(conversationId).append('\'');
    sb.append(", currentUid='").append(currentUid).append('\'');
    sb.append(", targetUid='").append(targetUid).append('\'');
    sb.append(", type=").append(type);
    sb.append(", users=").append(users);
    sb.append(", lastReadAt=").append(lastReadAt);
    sb.append(", unread=").append(unread);
    sb.append(", latestMessageId=").append(latestMessageId);
    sb.append(", createdAt=").append(createdAt);
    sb.append(", updatedAt=").append(updatedAt);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public int compareTo(@NonNull Conversation other) {
    // Sorts by updatedAt descending: a conversation with a time comes before one without, and two
    // without times compare equal.
    if (other != null && other.updatedAt != null || updatedAt != null) {
      if (other.updatedAt == null)
        return -1;
      if (updatedAt == null)
        return 1;
      return other.updatedAt.compareTo(updatedAt);
    }
    return 0;
  }
}
