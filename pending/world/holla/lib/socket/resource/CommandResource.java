/*
 * Holds the JSON body of a put-command request, which is a content string plus a list of recipient
 * ids. Jackson binds recipientIds to the "recipient_ids" key. Because the class sits inside two
 * interfaces, callers name it CommandResource.PutCommand.Command.
 */
package world.holla.lib.socket.resource;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public interface CommandResource {

  public interface PutCommand {

    public static class Command {
      @JsonProperty("content")
      private String            content;

      /**
       * The annotation fixes the snake_case key for both reading and writing, so renaming the
       * field leaves the key unchanged.
       */
      @JsonProperty("recipient_ids")
      private List<String>      recipientIds;

      public String getContent() {
        return content;
      }

      public List<String> getRecipientIds() {
        return recipientIds;
      }

      public void setContent(String content) {
        this.content = content;
      }

      public void setRecipientIds(List<String> recipientIds) {
        this.recipientIds = recipientIds;
      }

      @Override
      public String toString() {
        final StringBuffer sb = new StringBuffer("Command{");
        sb.append("content='")
            .append(content)
            .append('\'');
        sb.append(", recipientIds=")
            .append(recipientIds);
        sb.append('}');
        return sb.toString();
      }
    }
  }
}
