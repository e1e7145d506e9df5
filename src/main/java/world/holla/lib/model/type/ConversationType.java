/*
 * Maps conversation kinds to integer codes that Jackson uses as their JSON form. of searches the
 * constants one by one and falls back to UnknownConversation, so a code such as 7 decodes to
 * UnknownConversation.
 */
package world.holla.lib.model.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum ConversationType {
    UnknownConversation(0),
    PrivateConversation(1),
    GroupConversation(2);


    private int code;

    ConversationType(int code) {
        this.code = code;
    }

    @JsonValue
    public int getCode() {
        return code;
    }

    @JsonCreator
    public static ConversationType of(int code) {
        for (ConversationType ct: values()) {
            if (ct.getCode() == code) {
                return ct;
            }
        }
        return UnknownConversation;
    }
}
