/*
 * Maps pending-message kinds to integer codes for Jackson, written with getCode and read with of.
 * of walks values() and returns the first constant whose code matches, or UnknownMessage
 * otherwise, so code 4 decodes to UnknownMessage.
 */
package world.holla.lib.model.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum PendingMessageType {

    UnknownMessage(0),
    PrivateMessage(1),
    CommandMessage(2),
    GroupMessage(3);

    private int code;

    PendingMessageType(int code) {
        this.code = code;
    }

    @JsonValue
    public int getCode() {
        return code;
    }

    @JsonCreator
    public static PendingMessageType of(int code) {
        PendingMessageType[] values = values();
        for (PendingMessageType type : values) {
            if (type.getCode() == code) {
                return type;
            }
        }

        return UnknownMessage;
    }
}
