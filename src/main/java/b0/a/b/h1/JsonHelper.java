package b0.a.b.h1;

import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;

import java.io.IOException;

/**
 * JSON helpers of the holla IM library, built on one shared Jackson ObjectMapper. The ObjectBox
 * converters (Command, Message and string-list columns) use them to store values as JSON strings.
 *
 * - mapper(): the shared mapper. Unknown properties are ignored, so columns written by a newer model
 *   still read back.
 * - toJson(obj): obj as JSON. Absent for a null obj or when it cannot be serialized.
 * - fromJson(json, type): the JSON parsed as type. Absent for null, unparseable or "null" input.
 */
public final class JsonHelper {
    private static final String TAG = "JsonHelper";

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonHelper() {
    }

    public static ObjectMapper mapper() {
        return MAPPER;
    }

    public static Optional<String> toJson(Object value) {
        if (value == null) {
            return Optional.absent();
        }
        try {
            return Optional.of(MAPPER.writeValueAsString(value));
        } catch (JsonProcessingException e) {
            Log.e(TAG, "failed to serialize " + value.getClass().getName(), e);
            return Optional.absent();
        }
    }

    public static <T> Optional<T> fromJson(String json, Class<T> type) {
        if (json == null) {
            return Optional.absent();
        }
        try {
            return Optional.fromNullable(MAPPER.readValue(json, type));
        } catch (IOException e) {
            Log.e(TAG, "failed to parse json string: " + json + " to " + type.getName(), e);
            return Optional.absent();
        }
    }
}
