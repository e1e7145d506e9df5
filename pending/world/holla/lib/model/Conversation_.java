/*
 * Describes the Conversation entity to ObjectBox: its name, numeric entity id, class, cursor
 * factory, id getter and one Property descriptor per stored field, and the EntityInfo getters just
 * return these shared static values. Queries reference the Property fields, and __ALL_PROPERTIES
 * lists them in ordinal order. Static fields initialize top to bottom, so __INSTANCE must stay
 * above the Property fields that take it, and __ALL_PROPERTIES and __ID_PROPERTY must stay below
 * the properties they reference, or they would capture nulls.
 */
package world.holla.lib.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;
import java.util.List;

import world.holla.lib.model.converter.ConversationTypeConverter;
import world.holla.lib.model.converter.ListStringConverter;
import world.holla.lib.model.type.ConversationType;

/**
 * Properties for entity {@link Conversation}. Can be used for QueryBuilder and for referencing DB names.
 */
public final class Conversation_ implements EntityInfo<Conversation> {

    public static final String __ENTITY_NAME = "Conversation";

    public static final int __ENTITY_ID = 2;

    public static final Class<Conversation> __ENTITY_CLASS = Conversation.class;

    public static final String __DB_NAME = "Conversation";

    public static final CursorFactory<Conversation> __CURSOR_FACTORY = new ConversationCursor.Factory();

    public static final ConversationIdGetter __ID_GETTER = new ConversationIdGetter();

    public final static Conversation_ __INSTANCE = new Conversation_();

    /**
     * The arguments are ordinal, property id, Java type, name, the id flag and database name; only
     * this property is flagged as the id, and it is the value ConversationIdGetter reads.
     */
    public final static Property<Conversation> id = new Property<Conversation>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public final static Property<Conversation> conversationId = new Property<Conversation>(__INSTANCE, 1, 2, String.class, "conversationId");

    /**
     * Ordinal and property id differ here (2 and 13): the ordinal follows the position in
     * __ALL_PROPERTIES, while the property id is a separate number that need not run in sequence.
     */
    public final static Property<Conversation> currentUid = new Property<Conversation>(__INSTANCE, 2, 13, String.class, "currentUid");

    public final static Property<Conversation> targetUid = new Property<Conversation>(__INSTANCE, 3, 14, String.class, "targetUid");

    /**
     * Stored as an int column; ConversationTypeConverter translates between that int and
     * ConversationType.
     */
    public final static Property<Conversation> type = new Property<Conversation>(__INSTANCE, 4, 3, Integer.TYPE, "type", false, "type", ConversationTypeConverter.class, ConversationType.class);

    /**
     * The whole list is stored as one String column through ListStringConverter.
     */
    public final static Property<Conversation> users = new Property<Conversation>(__INSTANCE, 5, 4, String.class, "users", false, "users", ListStringConverter.class, List.class);

    public final static Property<Conversation> lastReadAt = new Property<Conversation>(__INSTANCE, 6, 5, Date.class, "lastReadAt");

    public final static Property<Conversation> unread = new Property<Conversation>(__INSTANCE, 7, 6, Integer.TYPE, "unread");

    public final static Property<Conversation> latestMessageId = new Property<Conversation>(__INSTANCE, 8, 15, String.class, "latestMessageId");

    public final static Property<Conversation> createdAt = new Property<Conversation>(__INSTANCE, 9, 7, Date.class, "createdAt");

    public final static Property<Conversation> updatedAt = new Property<Conversation>(__INSTANCE, 10, 8, Date.class, "updatedAt");

    @Override
    public Property<Conversation>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    /**
     * getAllProperties hands out this same array, so writing into it would change what every later
     * caller sees.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Conversation>[] __ALL_PROPERTIES = new Property[]{
        id,
        conversationId,
        currentUid,
        targetUid,
        type,
        users,
        lastReadAt,
        unread,
        latestMessageId,
        createdAt,
        updatedAt
    };

    public final static Property<Conversation> __ID_PROPERTY = id;

    @Override
    public Property<Conversation> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Conversation> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Conversation> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Conversation> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns a literal that must stay equal to __ENTITY_ID.
        return 2;
    }

    public static final class ConversationIdGetter implements IdGetter<Conversation> {
        @Override
        public long getId(Conversation object) {
            return object.getId();
        }
    }

}
