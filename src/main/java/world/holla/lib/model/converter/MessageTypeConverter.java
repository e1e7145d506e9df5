/*
 * Maps a MessageType to its integer code for storage and back. A null column is read as
 * UnknownMessage.
 */
package world.holla.lib.model.converter;

import androidx.annotation.Nullable;

import io.objectbox.converter.PropertyConverter;

import world.holla.lib.model.type.MessageType;

public class MessageTypeConverter implements PropertyConverter<MessageType, Integer> {
    @Override
    public Integer convertToDatabaseValue(@Nullable final MessageType entityProperty) {
        // Needs a non-null argument; a null type throws when getCode is called.
        return entityProperty.getCode();
    }

    @Nullable
    @Override
    public MessageType convertToEntityProperty(@Nullable final Integer databaseValue) {
        if (null == databaseValue) {
            return MessageType.UnknownMessage;
        }

        return MessageType.of(databaseValue);
    }
}
