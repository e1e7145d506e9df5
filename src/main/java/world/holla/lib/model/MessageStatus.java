/*
 * Carries a status update for one message, made of its status code and reader lists, and offers
 * static helpers that test such an update against any MessageStatusHolder, such as Message, and
 * copy it onto one. The status field is bound to the JSON field "type".
 */
package world.holla.lib.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MessageStatus {

    private String messageId;

    @JsonProperty("type")
    private int    status;

    private List<String> readers;

    private List<String> unreaders;


    public MessageStatus() {}

    public static void apply(MessageStatus changes, MessageStatusHolder target) {
        if (changes == null || target == null) {
            return;
        }
        // Update status will override current status
        target.setStatus(changes.getStatus());
        // The lists are assigned as given, so a null readers or unreaders in changes clears the
        // target's list.
        target.setReaders(changes.getReaders());
        target.setUnReaders(changes.getUnreaders());
    }

    public static boolean isChanged(MessageStatus changes, MessageStatusHolder target) {
        // Returns true only when both are non-null and either the status differs or a non-null
        // list in changes differs from the target's by List.equals, which is order-sensitive.
        // Example: changes with status 3 and null lists against a target with status 3 gives
        // false.
        return changes != null && target != null && (changes.getStatus()!=target.getStatus() || (changes.getReaders()!=null && !changes.getReaders().equals(target.getReaders())) || (changes.getUnreaders()!=null && !changes.getUnreaders().equals(target.getUnReaders())));
    }

    public MessageStatus(String messageId, int status, List<String> readers, List<String> unreaders) {
        this.messageId = messageId;
        this.status = status;
        this.readers = readers;
        this.unreaders = unreaders;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public List<String> getReaders() {
        return this.readers;
    }

    public int getStatus() {
        return this.status;
    }

    public List<String> getUnreaders() {
        return this.unreaders;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setReaders(List<String> readers) {
        this.readers = readers;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnreaders(List<String> unreaders) {
        this.unreaders = unreaders;
    }

    @Override
    public String toString() {
        return "MessageStatus{messageId='" + this.messageId + '\'' + ", status=" + this.status + ", readers=" + this.readers + ", unreaders=" + this.unreaders + '}';
    }

    public interface Status {
        int SENT      = 1;
        int DELIVERED = 2;
        int READ      = 3;
        int SENDING   = 4;
        int SEND_FAIL = 5;
    }
}
