/*
 * Gives each message kind a fixed integer code that Jackson uses as its JSON form. of finds codes
 * by scanning values() and returns UnknownMessage when none match, for example for code 5.
 */
package world.holla.lib.model.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum MessageType {
    UnknownMessage(0),
    TextMessage(1),
    NotificationMessage(2),
    SystemMessage(3),
    GiftMessage(4);

    private final int code;

    MessageType(int i) {
        this.code = i;
    }

    @JsonValue
    public int getCode() {
        return code;
    }

    @JsonCreator
    public static MessageType of(int code) {
        for (MessageType mt: values()) {
            if (mt.getCode() == code) {
                return mt;
            }
        }
        return UnknownMessage;
    }
}
