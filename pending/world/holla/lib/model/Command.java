/*
 * Persisted command entity, built either from a protobuf command message or from caller-supplied
 * content, and written by ObjectBox through CommandCursor using the property layout in Command_.
 */
package world.holla.lib.model;

import im.sdk.core.util.Numbers;

import io.objectbox.annotation.Entity;

import world.holla.im.model.protobuf.SubProtocol$CommandMessage;
import world.holla.lib.model.type.CommandType;

@Entity
public class Command implements IModel {
  private long id;
  private CommandType type;
  private String content;

  public static Command create(SubProtocol$CommandMessage pb) {
    Command command = new Command();
    command.setType(CommandType.of(pb.type));
    command.setContent(pb.text);
    // The id is the int hashCode of a freshly generated id string, widened to long, so it stays
    // within the 32-bit range, may be negative, and two generated ids can hash alike.
    command.setId(Numbers.generateId().hashCode());
    return command;
  }

  public static Command createProjectCustomizedCommand(String content) {
    Command command = new Command();
    command.setContent(content);
    command.setType(CommandType.ProjectCustomized);
    command.setId(Numbers.generateId().hashCode());
    return command;
  }
  /**
   * Equality compares id, type and content; hashCode below mixes the same three fields, so equal
   * commands hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Command that = (Command) o;

    if (id != that.id) return false;
    if (type != that.type) return false;
    return content != null ? content.equals(that.content) : that.content == null;
  }

  public String getContent() {
    return content;
  }

  @Override
  public long getId() {
    return id;
  }

  public CommandType getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half, then mixes in
    // type and content with the usual 31 multiplier.
    int result = (int) (id ^ (id >>> 32));
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    return result;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setType(CommandType type) {
    this.type = type;
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer("Command{");
    sb.append("id=").append(id);
    sb.append(", type=").append(type);
    sb.append(", content='").append(content).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
