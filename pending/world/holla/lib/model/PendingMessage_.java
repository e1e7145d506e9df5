/*
 * Describes the PendingMessage entity to ObjectBox: one Property per stored field, the cursor
 * factory that reads and writes rows, and the getter that reads an entity's id. The static block
 * builds the singleton instance first, because each Property is constructed with it as its owner.
 * It then builds the properties, the ordered array and the id property. The EntityInfo methods
 * only return these static values, so instances hold no state of their own. Four fields pass
 * through converters, which turn a list, an enum and two model objects into the strings or
 * integers kept in the database.
 */
package world.holla.lib.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;
import java.util.List;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import world.holla.lib.model.converter.CommandConverter;
import world.holla.lib.model.converter.ListStringConverter;
import world.holla.lib.model.converter.MessageConverter;
import world.holla.lib.model.converter.PendingMessageTypeConverter;
import world.holla.lib.model.type.PendingMessageType;

public final class PendingMessage_ implements EntityInfo<PendingMessage> {
    public static final Property<PendingMessage> id;
    public static final Property<PendingMessage> currentUid;
    public static final Property<PendingMessage> recipientUids;
    public static final Property<PendingMessage> type;
    public static final Property<PendingMessage> message;
    public static final Property<PendingMessage> command;
    public static final Property<PendingMessage> createdAt;
    public static final Property<PendingMessage> retries;
    public static final String __DB_NAME = "PendingMessage";
    /**
     * getEntityId returns this value again as a literal, so both must change together.
     */
    public static final int __ENTITY_ID = 4;
    /**
     * getDbName and getEntityName repeat these names as literals rather than reading the
     * constants.
     */
    public static final String __ENTITY_NAME = "PendingMessage";
    public static final Class<PendingMessage> __ENTITY_CLASS = PendingMessage.class;
    public static final CursorFactory<PendingMessage> __CURSOR_FACTORY = new PendingMessageCursor.Factory();
    public static final PendingMessageIdGetter __ID_GETTER = new PendingMessageIdGetter();
    /**
     * Assigned in the static block, before any Property, since each Property needs this owner at
     * construction.
     */
    public static final PendingMessage_ __INSTANCE;
    public static final Property<PendingMessage>[] __ALL_PROPERTIES;
    public static final Property<PendingMessage> __ID_PROPERTY;

    static {
        __INSTANCE = new PendingMessage_();
        // The true flag marks this long field as the entity's id property.
        id = new Property<PendingMessage>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        currentUid = new Property<PendingMessage>(__INSTANCE, 1, 9, String.class, "currentUid");
        // Kept in the database as one String through ListStringConverter, but exposed on the
        // entity as a List.
        recipientUids = new Property<PendingMessage>(__INSTANCE, 2, 13, String.class, "recipientUids", false, "recipientUids", ListStringConverter.class, List.class);
        // Kept as an int code through PendingMessageTypeConverter and read back as a
        // PendingMessageType.
        type = new Property<PendingMessage>(__INSTANCE, 3, 11, Integer.TYPE, "type", false, "type", PendingMessageTypeConverter.class, PendingMessageType.class);
        // The Message and the Command below are each kept as a String produced by their JSON
        // converters.
        message = new Property<PendingMessage>(__INSTANCE, 4, 3, String.class, "message", false, "message", MessageConverter.class, Message.class);
        command = new Property<PendingMessage>(__INSTANCE, 5, 12, String.class, "command", false, "command", CommandConverter.class, Command.class);
        createdAt = new Property<PendingMessage>(__INSTANCE, 6, 7, Date.class, "createdAt");
        retries = new Property<PendingMessage>(__INSTANCE, 7, 6, Integer.TYPE, "retries");
        // Array order matches the ordinals 0 to 7 given as each Property's first number, so
        // reordering one requires reordering the other.
        __ALL_PROPERTIES = new Property[]{
                PendingMessage_.id,
                PendingMessage_.currentUid,
                PendingMessage_.recipientUids,
                PendingMessage_.type,
                PendingMessage_.message,
                PendingMessage_.command,
                PendingMessage_.createdAt,
                PendingMessage_.retries
        };
        __ID_PROPERTY = PendingMessage_.id;
    }

    @Override
    public Property<PendingMessage>[] getAllProperties() {
        return PendingMessage_.__ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<PendingMessage> getCursorFactory() {
        return PendingMessage_.__CURSOR_FACTORY;
    }

    @Override
    public Class<PendingMessage> getEntityClass() {
        return PendingMessage_.__ENTITY_CLASS;
    }

    @Override
    public IdGetter<PendingMessage> getIdGetter() {
        return PendingMessage_.__ID_GETTER;
    }

    @Override
    public Property<PendingMessage> getIdProperty() {
        return PendingMessage_.__ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Literal copies of __DB_NAME, __ENTITY_ID and __ENTITY_NAME; keep them in step.
        return "PendingMessage";
    }

    @Override
    public int getEntityId() {
        return 4;
    }

    @Override
    public String getEntityName() {
        return "PendingMessage";
    }

    /**
     * Reads the id through the entity's own getId, so any rule that method applies decides the id
     * ObjectBox uses.
     */
    public static final class PendingMessageIdGetter implements IdGetter<PendingMessage> {
        @Override
        public long getId(final PendingMessage entity) {
            return entity.getId();
        }
    }
}
