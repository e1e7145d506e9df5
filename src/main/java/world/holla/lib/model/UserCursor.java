/*
 * Writes User entities to ObjectBox. put gathers uid and lastSyncAt and passes them, with their
 * property ids, to the native collect call, which returns the stored id. Factory lets User_ create
 * this cursor for a transaction. Only the id and these two fields are written; accessToken is not
 * among them.
 */
package world.holla.lib.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

import io.objectbox.internal.CursorFactory;

public final class UserCursor extends Cursor<User> {
    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

    private final static int __ID_uid = User_.uid.id;
    private final static int __ID_lastSyncAt = User_.lastSyncAt.id;

    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(User entity) {
        String uid = entity.getUid();
        // A property id of 0 tells collect the value is absent, so a null uid or date is left out
        // rather than written.
        int __id1 = uid != null ? __ID_uid : 0;
        java.util.Date lastSyncAt = entity.getLastSyncAt();
        int __id3 = lastSyncAt != null ? __ID_lastSyncAt : 0;

        // The date goes in as epoch milliseconds, and the id passed in is the uid hash from
        // User.getId.
        long id = collect313311(this.cursor, entity.getId(), 3, __id1, uid, 0, null, 0, null, 0, null, __id3, __id3 != 0 ? lastSyncAt.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writes the returned id back into the entity's id field.
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor,
                                         BoxStore boxStore) {
            return new UserCursor(tx, cursor, boxStore);
        }
    }
}
