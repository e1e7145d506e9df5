/*
 * Writes Message entities into an ObjectBox store. put reads each field through the Message
 * getters and hands the values over in three collect calls: the first, flagged PUT_FLAG_FIRST,
 * carries four strings, the second carries the remaining strings, and the last, flagged
 * PUT_FLAG_COMPLETE, carries the numeric fields and returns the id that is then written back into
 * the entity. Property ids are read from Message_ once at class load, and converters turn the
 * lists and the message type into storable values. isLocal is not among the values written.
 */
package world.holla.lib.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;
import java.util.List;

import world.holla.lib.model.converter.ListStringConverter;
import world.holla.lib.model.converter.MessageTypeConverter;
import world.holla.lib.model.type.MessageType;

/**
 * Cursor for entity {@link Message}.
 */
public final class MessageCursor extends Cursor<Message> {

    private final static Message_.MessageIdGetter ID_GETTER = Message_.__ID_GETTER;

    private final static int __ID_messageId = Message_.messageId.id;

    private final static int __ID_localConversationId = Message_.localConversationId.id;

    private final static int __ID_conversationId = Message_.conversationId.id;

    private final static int __ID_type = Message_.type.id;

    private final static int __ID_senderUid = Message_.senderUid.id;

    private final static int __ID_content = Message_.content.id;

    private final static int __ID_extras = Message_.extras.id;

    private final static int __ID_createdAt = Message_.createdAt.id;

    private final static int __ID_currentUid = Message_.currentUid.id;

    private final static int __ID_status = Message_.status.id;

    private final static int __ID_readers = Message_.readers.id;

    private final static int __ID_unReaders = Message_.unReaders.id;

    /**
     * Each cursor has its own converter instances; readers and unReaders use separate
     * ListStringConverter objects.
     */
    private final MessageTypeConverter typeConverter = new MessageTypeConverter();

    private final ListStringConverter readersConverter = new ListStringConverter();

    private final ListStringConverter unReadersConverter = new ListStringConverter();

    public MessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Message_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Message entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of this entity (same as {@link #getId(Message)}.
     */
    @Override
    public final long put(Message entity) {
        String messageId = entity.getMessageId();
        // A null value gets property id 0 instead of its real one, so that slot is left out of the
        // write; the same pattern covers every nullable field below.
        int idMessageId = messageId != null ? __ID_messageId : 0;
        String conversationId = entity.getConversationId();
        int idConversationId = conversationId != null ? __ID_conversationId : 0;
        String senderUid = entity.getSenderUid();
        int idSenderUid = senderUid != null ? __ID_senderUid : 0;
        String content = entity.getContent();
        int idContent = content != null ? __ID_content : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                idMessageId, messageId, idConversationId, conversationId,
                idSenderUid, senderUid, idContent, content);

        String extras = entity.getExtras();
        int idExtras = extras != null ? __ID_extras : 0;
        String currentUid = entity.getCurrentUid();
        int idCurrentUid = currentUid != null ? __ID_currentUid : 0;
        List<String> readers = entity.getReaders();
        int idReaders = readers != null ? __ID_readers : 0;
        // The converter is called only for a non-null list, so a null list is never passed to it.
        String readersStr = idReaders != 0 ? readersConverter.convertToDatabaseValue(readers) : null;
        List<String> unReaders = entity.getUnReaders();
        int idUnReaders = unReaders != null ? __ID_unReaders : 0;
        String unReadersStr = idUnReaders != 0 ? unReadersConverter.convertToDatabaseValue(unReaders) : null;
        collect400000(cursor, 0, 0,
                idExtras, extras, idCurrentUid, currentUid,
                idReaders, readersStr, idUnReaders, unReadersStr);
        Date createdAt = entity.getCreatedAt();
        int idCreatedAt = createdAt != null ? __ID_createdAt : 0;
        MessageType type = entity.getType();
        int idType = type != null ? __ID_type : 0;
        // The entity id comes from Message.getId, which for an unsaved message may be a hash of
        // currentUid and messageId rather than 0. localConversationId and status are primitives
        // and are always written; createdAt is stored as epoch milliseconds.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_localConversationId, entity.getLocalConversationId(),
                idCreatedAt, idCreatedAt != 0 ? createdAt.getTime() : 0,
                idType, idType != 0 ? typeConverter.convertToDatabaseValue(type) : 0,
                __ID_status, entity.getStatus());

        // Keeping the returned id on the entity means later getId calls return it instead of the
        // derived hash.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<Message> {
        @Override
        public Cursor<Message> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageCursor(tx, cursor, boxStore);
        }
    }
}
