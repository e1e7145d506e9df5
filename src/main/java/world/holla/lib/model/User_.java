/*
 * Describes the User entity to ObjectBox: three Property objects for id, uid and lastSyncAt, the
 * factory that creates UserCursor, and the getter that reads an entity's id. __INSTANCE is set by
 * its initializer before the static block runs, since each Property takes it as owner. The
 * EntityInfo methods return these static values. getDbName, getEntityId and getEntityName return
 * literals that repeat the double-underscore constants.
 */
package world.holla.lib.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class User_ implements EntityInfo<User> {
    public static final Property<User> id;
    public static final Property<User> uid;
    public static final Property<User> lastSyncAt;
    public static final String __DB_NAME = "User";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "User";
    public static final Class<User> __ENTITY_CLASS = User.class;
    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();
    public static final UserIdGetter __ID_GETTER = new UserIdGetter();
    public static final User_ __INSTANCE = new User_();
    public static final Property<User>[] __ALL_PROPERTIES;
    public static final Property<User> __ID_PROPERTY;

    static {
        // Marked as the long id property. The getter below reads it through User.getId, which
        // derives it from uid.
        id = new Property<User>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        uid = new Property<User>(__INSTANCE, 1, 5, String.class, "uid");
        lastSyncAt = new Property<User>(__INSTANCE, 2, 3, Date.class, "lastSyncAt");
        // Array order matches the ordinals 0 to 2 given as each Property's first number.
        __ALL_PROPERTIES = new Property[]{
                User_.id,
                User_.uid,
                User_.lastSyncAt
        };
        __ID_PROPERTY = User_.id;
    }

    @Override
    public Property<User>[] getAllProperties() {
        return User_.__ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        return User_.__CURSOR_FACTORY;
    }

    @Override
    public Class<User> getEntityClass() {
        return User_.__ENTITY_CLASS;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return User_.__ID_GETTER;
    }

    @Override
    public Property<User> getIdProperty() {
        return User_.__ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Literal copies of __DB_NAME, __ENTITY_ID and __ENTITY_NAME; keep them in step.
        return "User";
    }

    @Override
    public int getEntityId() {
        return 3;
    }

    @Override
    public String getEntityName() {
        return "User";
    }

    /**
     * Delegates to User.getId, so the id ObjectBox sees is the uid hash rather than the stored id
     * field.
     */
    public static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(final User entity) {
            return entity.getId();
        }
    }
}
