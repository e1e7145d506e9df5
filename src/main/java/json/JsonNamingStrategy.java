package json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

/**
 * A Gson field naming strategy that uses the key from a field's {@link JsonKey} or
 * {@link JsonField} annotation. Fields without either keep their Java name. (Gson's own
 * SerializedName still wins over any naming strategy.)
 *
 * Register it with GsonBuilder.setFieldNamingStrategy(JsonNamingStrategy.INSTANCE).
 */
public final class JsonNamingStrategy implements FieldNamingStrategy {
    public static final JsonNamingStrategy INSTANCE = new JsonNamingStrategy();

    private JsonNamingStrategy() {
    }

    @Override
    public String translateName(Field f) {
        JsonKey key = f.getAnnotation(JsonKey.class);
        if (key != null) {
            return key.value();
        }
        JsonField field = f.getAnnotation(JsonField.class);
        if (field != null) {
            return field.value();
        }
        return FieldNamingPolicy.IDENTITY.translateName(f);
    }
}
