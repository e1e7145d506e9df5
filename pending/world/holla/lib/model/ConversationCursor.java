/*
 * Writes Conversation entities into ObjectBox in two native collect calls, because the entity has
 * more values than one call carries. The first call sends the conversation id, both uids and the
 * users list converted by ListStringConverter. The second sends the latest message id, the three
 * dates as epoch milliseconds, the type through ConversationTypeConverter and the unread count,
 * and returns the id the store assigned, which is then set on the entity.
 */
package world.holla.lib.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;
import java.util.List;

import world.holla.lib.model.converter.ConversationTypeConverter;
import world.holla.lib.model.converter.ListStringConverter;
import world.holla.lib.model.type.ConversationType;

public final class ConversationCursor extends Cursor<Conversation> {
    private static final Conversation_.ConversationIdGetter ID_GETTER = Conversation_.__ID_GETTER;

    private final ConversationTypeConverter typeConverter = new ConversationTypeConverter();

    private final ListStringConverter usersConverter = new ListStringConverter();
    private static final int __ID_conversationId = Conversation_.conversationId.id;
    private static final int __ID_currentUid = Conversation_.currentUid.id;
    private static final int __ID_targetUid = Conversation_.targetUid.id;
    private static final int __ID_type = Conversation_.type.id;
    private static final int __ID_users = Conversation_.users.id;
    private static final int __ID_lastReadAt = Conversation_.lastReadAt.id;
    private static final int __ID_unread = Conversation_.unread.id;
    private static final int __ID_latestMessageId = Conversation_.latestMessageId.id;
    private static final int __ID_createdAt = Conversation_.createdAt.id;
    private static final int __ID_updatedAt = Conversation_.updatedAt.id;

    public ConversationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Conversation_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Conversation entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @Override
    public final long put(Conversation entity) {
        String conversationId = entity.conversationId;
        // A property id of 0 makes the collect call skip that slot, so null fields are left out of
        // the record.
        int __idConversationId = conversationId != null ? __ID_conversationId : 0;
        String currentUid = entity.currentUid;
        int __idCurrentUid = currentUid != null ? __ID_currentUid : 0;
        String targetUid = entity.targetUid;
        int __idTargetUid = targetUid != null ? __ID_targetUid : 0;
        List<String> users = entity.users;
        int __idUsers = users != null ? __ID_users : 0;

        // Flag 1 opens a multi-call put; the key here is 0 because the key is given only in the
        // completing call below.
        collect400000(cursor, 0, 1,
                __idConversationId, conversationId, __idCurrentUid, currentUid,
                __idTargetUid, targetUid, __idUsers, __idUsers != 0 ? usersConverter.convertToDatabaseValue(users) : null);

        String latestMessageId = entity.latestMessageId;
        int __idLatestMessageId = latestMessageId != null ? __ID_latestMessageId : 0;
        Date lastReadAt = entity.lastReadAt;
        int __idLastReadAt = lastReadAt != null ? __ID_lastReadAt : 0;
        Date createdAt = entity.createdAt;
        int __idCreatedAt = createdAt != null ? __ID_createdAt : 0;
        Date updatedAt = entity.updatedAt;
        int __idUpdatedAt = updatedAt != null ? __ID_updatedAt : 0;
        ConversationType type = entity.type;
        int __idType = type != null ? __ID_type : 0;

        // Flag 2 completes the put opened above, so the two calls must keep this order.
        // entity.getId() may return the derived id, so a conversation between the same users with
        // no set id is written under the same key each time; unread is always written because an
        // int cannot be null.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __idLatestMessageId, latestMessageId, 0, null, 0, null, 0, null,
                __idLastReadAt, __idLastReadAt != 0 ? lastReadAt.getTime() : 0L,
                __idCreatedAt, __idCreatedAt != 0 ? createdAt.getTime() : 0L,
                __idUpdatedAt, __idUpdatedAt != 0 ? updatedAt.getTime() : 0L,
                __idType, __idType != 0 ? typeConverter.convertToDatabaseValue(type).intValue() : 0,
                __ID_unread, entity.unread, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Gives ObjectBox a new ConversationCursor for each native cursor it opens in a transaction.
     */
    public static final class Factory implements CursorFactory<Conversation> {
        @Override
        public Cursor<Conversation> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ConversationCursor(tx, cursor, boxStore);
        }
    }
}
