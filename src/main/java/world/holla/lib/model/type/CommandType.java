/*
 * Maps command kinds to integer codes that Jackson writes through getCode and reads through of. of
 * scans every constant in order and returns UnknownCommand for any integer with no match, so
 * unmatched codes such as 9 decode to UnknownCommand instead of failing.
 */
package world.holla.lib.model.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum CommandType {
        UnknownCommand(0),
        ConversationCreation(1),
        ProjectCustomized(2),
        MessageRead(3),
        OnlineChange(4),
        ConversationInput(5);


    private int code;

    CommandType(int code) {
        this.code = code;
    }

    @JsonValue
    public int getCode() {
        return code;
    }

    @JsonCreator
    public static CommandType of(int code) {
        for (CommandType ct: values()) {
            if (ct.getCode() == code) {
                return ct;
            }
        }
        return UnknownCommand;
    }
}
