/*
 * Maps a PendingMessageType to its integer code for the PendingMessage type column and back. A
 * null column is read as UnknownMessage.
 */
package world.holla.lib.model.converter;

import androidx.annotation.Nullable;

import io.objectbox.converter.PropertyConverter;

import world.holla.lib.model.type.PendingMessageType;

public class PendingMessageTypeConverter implements PropertyConverter<PendingMessageType, Integer> {
    @Override
    public Integer convertToDatabaseValue(@Nullable final PendingMessageType entityProperty) {
        // Needs a non-null argument; a null type throws when getCode is called.
        return entityProperty.getCode();
    }

    @Nullable
    @Override
    public PendingMessageType convertToEntityProperty(@Nullable final Integer databaseValue) {
        if (null == databaseValue) {
            return PendingMessageType.UnknownMessage;
        }

        return PendingMessageType.of(databaseValue);
    }
}
