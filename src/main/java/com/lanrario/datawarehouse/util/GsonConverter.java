package com.lanrario.datawarehouse.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON text of stored events: their attributes and the common user properties.
 */
public class GsonConverter {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null for null text or text that does not parse as the class.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
