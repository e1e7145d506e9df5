/*
 * Maps a CommandType to its integer code for storage and back. A null column is read as
 * UnknownCommand.
 */
package world.holla.lib.model.converter;

import androidx.annotation.Nullable;

import io.objectbox.converter.PropertyConverter;

import world.holla.lib.model.type.CommandType;

public class CommandTypeConverter implements PropertyConverter<CommandType, Integer> {
    @Override
    public Integer convertToDatabaseValue(@Nullable final CommandType entityProperty) {
        // Needs a non-null argument; a null type throws when getCode is called.
        return entityProperty.getCode();
    }

    @Nullable
    @Override
    public CommandType convertToEntityProperty(@Nullable final Integer databaseValue) {
        if (null == databaseValue) {
            return CommandType.UnknownCommand;
        }

        return CommandType.of(databaseValue);
    }
}
