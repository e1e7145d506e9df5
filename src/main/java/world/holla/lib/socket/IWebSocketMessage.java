/*
 * Declares only a nested enum naming kinds of socket message: unknown, request and response.
 */
package world.holla.lib.socket;

public interface IWebSocketMessage {

    enum Type {
        UNKNOWN_MESSAGE,
        REQUEST_MESSAGE,
        RESPONSE_MESSAGE;
    }


}
