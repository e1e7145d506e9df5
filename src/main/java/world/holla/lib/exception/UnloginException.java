/*
 * Checked exception that carries only a message string.
 */
package world.holla.lib.exception;

public class UnloginException extends Exception {
  public UnloginException(String message) {
    super(message);
  }
}
