/*
 * Checked exception that carries only a message string.
 */
package world.holla.lib.exception;

public class AlreadyLoginException extends Exception {
  public AlreadyLoginException(String message) {
    super(message);
  }
}
