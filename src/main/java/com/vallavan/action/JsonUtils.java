/*
 * Enum singleton wrapping one shared Gson instance, with helpers that swallow errors. The
 * conversions return null when Gson fails or when the type is null. fromJson accepts either a JSON
 * string or any object, and isJson checks that a string holds exactly one JSON document.
 */
package com.vallavan.action;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;

import com.google.gson.stream.JsonReader;

enum JsonUtils {
    INSTANCE();

    private Gson gson = null;

    JsonUtils() {
        gson = new Gson();
    }

    public static <T> T fromJson(Object data, Type type) {
        if (type == null) {
            return null;
        }
        T result = null;
        try {
            if (data instanceof String) {
                result = INSTANCE.gson.fromJson((String) data, type);
            } else {
                // Non-string input is serialized and then parsed again, which turns Gson's generic
                // map trees into the requested type.
                result = INSTANCE.gson.fromJson(INSTANCE.gson.toJson(data), type);
            }

        } catch (Exception e) {
        }
        return result;
    }

    public static boolean isJson(String object) {
        try {
            Reader reader = new StringReader(object);

            try {

                JsonReader jsonReader = new JsonReader(reader);
                // Reads a single element through the JsonElement adapter, the same way Gson reads
                // a full document.
                JsonElement jsonElement = INSTANCE.gson.getAdapter(JsonElement.class).read(jsonReader);
                // anything after a non-null element means the input is not a single JSON document
                if (!(jsonElement instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }

                return true;
            } catch (MalformedJsonException e) {
                // Wrapping every reader error in a JsonParseException subtype lets the outer catch
                // turn it into false.
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        } catch (JsonParseException e) {
            return false;
        }
    }

    /**
     * Returns null if Gson throws during serialization.
     */
    public static <T> String toJson(T object) {
        String json = null;
        try {
            json = INSTANCE.gson.toJson(object);
        } catch (Exception e) {

        }
        return json;
    }

    /**
     * Serializes against the given declared type rather than the runtime class.
     */
    public static <T> String toJson(T object, Type type) {
        String json = null;
        if (type == null) {
            return null;
        }
        try {
            json = INSTANCE.gson.toJson(object, type);
        } catch (Exception e) {
        }
        return json;
    }

    public Gson getGson() {
        return gson;
    }
}
