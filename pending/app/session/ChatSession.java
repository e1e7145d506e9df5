/*
 * Defines Glide request options with one shared, nullable static instance; another object equals
 * this one only if it is a ChatSession whose inherited options also match.
 */
package app.session;

import androidx.annotation.Nullable;
import com.bumptech.glide.request.BaseRequestOptions;

public final class ChatSession extends BaseRequestOptions<ChatSession> {
    @Nullable
    public static ChatSession current;

    @Override
    public final boolean equals(Object o) {
        return o instanceof ChatSession && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
