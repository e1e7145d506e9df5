/*
 * Single-method callback that delivers an Integer. Its type parameter T does not appear in
 * onResult.
 */
package app.chat.messaging;

public interface IntegerCallback<T> {
    void onResult(Integer num);
}
