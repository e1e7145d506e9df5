/*
 * Stores a Command as a JSON string and reads it back, using JsonHelper in both directions.
 */
package world.holla.lib.model.converter;

import androidx.annotation.Nullable;

import b0.a.b.h1.JsonHelper;

import io.objectbox.converter.PropertyConverter;

import world.holla.lib.model.Command;

public class CommandConverter implements PropertyConverter<Command, String> {
    @Override
    public String convertToDatabaseValue(@Nullable final Command entityProperty) {
        // When the helper yields no value, orNull makes the stored column null.
        return JsonHelper.toJson(entityProperty).orNull();
    }

    @Nullable
    @Override
    public Command convertToEntityProperty(@Nullable final String databaseValue) {
        // A null column skips parsing and maps straight to a null Command.
        if (null == databaseValue) {
            return null;
        }

        // A helper result with no value also ends as null, through orNull.
        return JsonHelper.fromJson(databaseValue, Command.class).orNull();
    }
}
