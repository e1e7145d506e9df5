package world.holla.lib.model.converter;

import androidx.annotation.Nullable;

import io.objectbox.converter.PropertyConverter;

import world.holla.lib.model.type.ConversationType;

/**
 * Maps a ConversationType to its integer code for storage and back. A null column is read as
 * UnknownConversation.
 */
public class ConversationTypeConverter implements PropertyConverter<ConversationType, Integer> {
    @Override
    public Integer convertToDatabaseValue(@Nullable final ConversationType entityProperty) {
        // Needs a non-null argument; a null type throws when getCode is called.
        return entityProperty.getCode();
    }

    @Nullable
    @Override
    public ConversationType convertToEntityProperty(@Nullable final Integer databaseValue) {
        if (null == databaseValue) {
            return ConversationType.UnknownConversation;
        }

        return ConversationType.of(databaseValue);
    }
}
