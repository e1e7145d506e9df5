/*
 * Represents a queued outgoing item that wraps either a chat Message or a Command, together with
 * the sender's uid, the recipients, a creation time and a retry count. The two create factories
 * fill it in and set the type that isValid() later checks against the payload. The fields are
 * public and read directly by PendingMessageCursor, which stores message, command, recipientUids
 * and type through converters.
 */
package world.holla.lib.model;

import androidx.annotation.NonNull;

import com.google.common.primitives.Ints;

import io.objectbox.annotation.Entity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import world.holla.lib.model.type.PendingMessageType;

@Entity
public class PendingMessage implements IModel, Comparable<PendingMessage> {
  private long id;
  public String currentUid;
  public List<String> recipientUids;
  public PendingMessageType type;
  public Message message;
  public Command command;
  public Date createdAt;
  /**
   * Starts at zero for a new item and is written on every put as a plain int.
   */
  public int retries = 0;

  public static PendingMessage create(
      User currentUser,
      String recipientUid,
      Message message
  ) {
    PendingMessage pending = new PendingMessage();
    pending.currentUid = currentUser.getUid();
    // Arrays.asList gives a fixed-size one-element list, so adding to or removing from
    // recipientUids of a private message throws UnsupportedOperationException.
    pending.recipientUids = Arrays.asList(recipientUid);
    pending.message = message;
    pending.createdAt = new Date();
    pending.type = PendingMessageType.PrivateMessage;
    // The pending item takes the message's own id, so a message with id 42 is queued under id 42
    // as well.
    pending.id = message.getId();
    return pending;
  }

  public static PendingMessage create(
      User currentUser,
      List<String> recipientUids,
      Command command
  ) {
    PendingMessage pending = new PendingMessage();
    pending.currentUid = currentUser.getUid();
    // Keeps the caller's list reference, so later changes to that list show up in this item.
    pending.recipientUids = recipientUids;
    pending.command = command;
    pending.createdAt = new Date();
    pending.type = PendingMessageType.CommandMessage;
    // Like the message factory, reuses the payload's id as its own.
    pending.id = command.getId();
    return pending;
  }

  @Override
  public boolean equals(Object o) {
    // Compares every field, retries and createdAt included, so the same item before and after a
    // retry count change is not equal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PendingMessage that = (PendingMessage) o;
    if (id != that.id) return false;
    if (retries != that.retries) return false;
    if (currentUid != null ? !currentUid.equals(that.currentUid) : that.currentUid != null)
      return false;
    if (recipientUids != null ? !recipientUids.equals(that.recipientUids) : that.recipientUids !=
        null) return false;
    if (type != that.type) return false;
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    if (command != null ? !command.equals(that.command) : that.command != null) return false;
    return createdAt != null ? createdAt.equals(that.createdAt) : that.createdAt == null;
  }

  public Command getCommand() {
    return command;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public String getCurrentUid() {
    return currentUid;
  }

  @Override
  public long getId() {
    return id;
  }

  public Message getMessage() {
    return message;
  }

  public List<String> getRecipientUids() {
    return recipientUids;
  }

  public int getRetries() {
    return retries;
  }

  public PendingMessageType getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves, then mixes in the same
    // fields equals compares.
    int result = (int) (id ^ (id >>> 32));
    result = 31 * result + (currentUid != null ? currentUid.hashCode() : 0);
    result = 31 * result + (recipientUids != null ? recipientUids.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (command != null ? command.hashCode() : 0);
    result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
    result = 31 * result + retries;
    return result;
  }

  public boolean isValid() {
    // type must be set first, since switching on a null enum throws NullPointerException;
    // GroupMessage needs a message just like PrivateMessage, and any other type is invalid.
    switch (type) {
      case PrivateMessage:
      case GroupMessage:
        return message != null;
      case CommandMessage:
        return command != null;
      default:
        return false;
    }
  }

  public void setCommand(Command command) {
    this.command = command;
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

  public void setMessage(Message message) {
    this.message = message;
  }

  public void setRecipientUids(List<String> recipientUids) {
    this.recipientUids = recipientUids;
  }

  public void setRetries(int retries) {
    this.retries = retries;
  }

  public void setType(PendingMessageType type) {
    this.type = type;
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer("PendingMessage{");
    sb.append("id=").append(id);
    sb.append(", currentUid='").append(currentUid).append('\'');
    sb.append(", recipientUids=").append(recipientUids);
    sb.append(", type=").append(type);
    sb.append(", message=").append(message);
    sb.append(", command=").append(command);
    sb.append(", createdAt=").append(createdAt);
    sb.append(", retries=").append(retries);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Orders by id descending: b minus a sorts larger ids first. Ints.saturatedCast gets the long difference.
   */
  @Override
  public int compareTo(@NonNull PendingMessage o) {
    // Example: this has id 3 and o has id 7, giving 4, so this sorts after o; a difference beyond
    // the int range is clamped to Integer.MIN_VALUE or MAX_VALUE instead of wrapping.
    return Ints.saturatedCast(o.getId() - getId());
  }
}
