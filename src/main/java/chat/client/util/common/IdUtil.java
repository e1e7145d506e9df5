package chat.client.util.common;

import java.util.UUID;

/** Ids and text checks of the IM client's models. */
public final class IdUtil {

    private IdUtil() {
    }

    /** A new random message id, unique across devices. */
    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
