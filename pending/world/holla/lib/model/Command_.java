/*
 * Describes the Command entity to ObjectBox: its entity id and names, the three properties with
 * their ordinals and property ids, and the cursor factory and id getter the store uses to write
 * and read Command objects. CommandCursor reads the property ids defined here when it builds a
 * put.
 */
package world.holla.lib.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import world.holla.lib.model.converter.CommandTypeConverter;
import world.holla.lib.model.type.CommandType;

public final class Command_ implements EntityInfo<Command> {

    public static final String __DB_NAME = "Command";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "Command";

    public static final Class<Command> __ENTITY_CLASS = Command.class;

    public static final CursorFactory<Command> __CURSOR_FACTORY = new CommandCursor.Factory();

    public static final CommandIdGetter __ID_GETTER = new CommandIdGetter();

    /**
     * Must stay above the Property fields, since each is constructed with __INSTANCE and static
     * fields initialise in textual order; moving it below them would pass null.
     */
    public final static Command_ __INSTANCE = new Command_();

    /**
     * Arguments are entity info, ordinal, property id, stored Java type and name; true marks this
     * as the id property.
     */
    public final static Property<Command> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");

    /**
     * Stored in the database as an int and converted to and from CommandType by
     * CommandTypeConverter.
     */
    public final static Property<Command> type = new Property<>(__INSTANCE, 1, 2, int.class, "type",
            false, "type", CommandTypeConverter.class, CommandType.class);

    public final static Property<Command> content = new Property<>(__INSTANCE, 2, 3, String.class, "content");

    /**
     * Listed in ordinal order 0, 1, 2, matching the ordinals given to each property above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Command>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            content
    };

    public final static Property<Command> __ID_PROPERTY = id;

    @Override
    public Property<Command>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Command> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Command> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Command> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<Command> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class CommandIdGetter implements IdGetter<Command> {
        @Override
        public long getId(Command object) {
            return object.getId();
        }
    }


}
