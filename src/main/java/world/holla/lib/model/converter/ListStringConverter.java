/*
 * Stores a list of strings as a JSON string and reads it back. Reading never hands the entity a
 * null list.
 */
package world.holla.lib.model.converter;

import androidx.annotation.Nullable;

import b0.a.b.h1.JsonHelper;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.base.Optional;

import io.objectbox.converter.PropertyConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListStringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public String convertToDatabaseValue(@Nullable final List<String> entityProperty) {
        // If the helper yields no JSON, an empty string is stored instead of null.
        return JsonHelper.toJson(entityProperty).or("");
    }

    @Nullable
    @Override
    public List<String> convertToEntityProperty(@Nullable final String databaseValue) {
        if (null == databaseValue) {
            // A null column yields a new, mutable empty list.
            return new ArrayList<>();
        }

        // The anonymous subclass keeps List<String> as a type argument at runtime, which Jackson
        // needs in order to read the elements as strings despite erasure.
        final TypeReference<List<String>> typeReference = new TypeReference<List<String>>() {
        };

        // Unparseable JSON falls back to an empty list
        Optional<List<String>> optional;
        try {
            optional = Optional.of(JsonHelper.mapper().readValue(databaseValue, typeReference));
        } catch (IOException e) {
            // The raw stored string goes into the log along with the exception.
            timber.log.Timber.e(e, "failed to parse json string: %s to %s.", databaseValue, typeReference);
            optional = Optional.absent();
        }

        // A fresh list for each call keeps callers from sharing one mutable instance.
        return optional.or(new ArrayList<>());
    }
}
