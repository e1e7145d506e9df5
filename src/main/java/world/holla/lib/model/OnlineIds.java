/*
 * Holds a list of online user ids with a timestamp, plus an invalidate flag marked transient so
 * Java serialization leaves it out.
 */
package world.holla.lib.model;

import java.util.List;

public class OnlineIds {
  /**
   * Defaults to false and changes only through setInvalidate.
   */
  private transient boolean invalidate;
  private long timestamp;
  private List<String> userIds;

  public long getTimestamp() {
    return timestamp;
  }

  public List<String> getUserIds() {
    return userIds;
  }

  public boolean isInvalidate() {
    return invalidate;
  }

  public void setInvalidate(boolean invalidate) {
    this.invalidate = invalidate;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setUserIds(List<String> userIds) {
    this.userIds = userIds;
  }
}
