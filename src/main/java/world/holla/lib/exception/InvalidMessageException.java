/*
 * Checked exception built from either a message or a wrapped cause.
 */
package world.holla.lib.exception;

public class InvalidMessageException extends Exception {
  public InvalidMessageException(String message) {
    super(message);
  }
  public InvalidMessageException(Throwable e) {
    super(e);
  }
}
