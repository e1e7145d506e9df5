/*
 * Writes Command entities into ObjectBox: put gathers the content and type values with their
 * property ids from Command_, sends them in one native collect call, and stores the returned id
 * back on the entity.
 */
package world.holla.lib.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import world.holla.lib.model.converter.CommandTypeConverter;
import world.holla.lib.model.type.CommandType;

public final class CommandCursor extends Cursor<Command> {
    private final CommandTypeConverter typeConverter = new CommandTypeConverter();

    private static final int __ID_type = Command_.type.id;
    private static final int __ID_content = Command_.content.id;

    private static final Command_.CommandIdGetter ID_GETTER = Command_.__ID_GETTER;

    public CommandCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Command_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Command entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @Override
    public final long put(Command entity) {
        String content = entity.getContent();
        // A property id of 0 tells the collect call to skip that slot, so a null content or null
        // type is left out of the record rather than written.
        int __id3 = content != null ? __ID_content : 0;
        CommandType type = entity.getType();
        int __id2 = type != null ? __ID_type : 0;

        // Flag 3 marks this single call as both the first and the completing one; entity.getId()
        // supplies the key, and the type is stored as the number CommandTypeConverter gives for
        // it.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id3, content, 0, null, 0, null, 0, null,
                __id2, __id2 != 0 ? typeConverter.convertToDatabaseValue(type).intValue() : 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<Command> {
        @Override
        public Cursor<Command> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CommandCursor(tx, cursor, boxStore);
        }
    }
}
