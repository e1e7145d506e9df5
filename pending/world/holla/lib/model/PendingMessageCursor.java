/*
 * Writes PendingMessage entities for ObjectBox with two native collect calls per put: the first
 * carries the String-valued fields, three of them produced by converters, and the second carries
 * the date, type and retry count. The id returned by the second call is written back into the
 * entity. Factory builds these cursors from a transaction and a native cursor handle.
 */
package world.holla.lib.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;
import java.util.List;

import io.objectbox.internal.CursorFactory;

import world.holla.lib.model.converter.CommandConverter;
import world.holla.lib.model.converter.ListStringConverter;
import world.holla.lib.model.converter.MessageConverter;
import world.holla.lib.model.converter.PendingMessageTypeConverter;
import world.holla.lib.model.type.PendingMessageType;

public final class PendingMessageCursor extends Cursor<PendingMessage> {
  private static final PendingMessage_.PendingMessageIdGetter ID_GETTER = PendingMessage_.__ID_GETTER;

  /**
   * Model property ids are read once from PendingMessage_ at class load.
   */
  private static final int __ID_currentUid = PendingMessage_.currentUid.id;
  private static final int __ID_recipientUids = PendingMessage_.recipientUids.id;
  private static final int __ID_type = PendingMessage_.type.id;
  private static final int __ID_message = PendingMessage_.message.id;
  private static final int __ID_command = PendingMessage_.command.id;
  private static final int __ID_createdAt = PendingMessage_.createdAt.id;
  private static final int __ID_retries = PendingMessage_.retries.id;

  /**
   * Each cursor instance owns its own converter objects.
   */
  private final ListStringConverter recipientUidsConverter = new ListStringConverter();
  private final PendingMessageTypeConverter typeConverter = new PendingMessageTypeConverter();
  private final MessageConverter messageConverter = new MessageConverter();
  private final CommandConverter commandConverter = new CommandConverter();

  public PendingMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PendingMessage_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(PendingMessage entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(PendingMessage entity) {
    String currentUid = entity.currentUid;
    // A null field gets 0 as its property id and null or 0 as its value, so converters are only
    // called with non-null values.
    int __id = currentUid != null ? __ID_currentUid : 0;
    List<String> recipientUids = entity.recipientUids;
    int __id1 = recipientUids != null ? __ID_recipientUids : 0;
    Message message = entity.message;
    int __id2 = message != null ? __ID_message : 0;
    Command command = entity.command;
    int __id3 = command != null ? __ID_command : 0;
    // First of the two calls: the entity id slot is 0 and the flag is 1; the real id is only
    // passed in the second call.
    collect400000(this.cursor, 0, 1, __id, currentUid, __id1, __id1 != 0 ?
            recipientUidsConverter.convertToDatabaseValue(recipientUids) : null, __id2, __id2 != 0 ?
            messageConverter.convertToDatabaseValue(message) : null, __id3, __id3 != 0 ?
            commandConverter.convertToDatabaseValue(command) : null);
    Date createdAt = entity.createdAt;
    int __id4 = createdAt != null ? __ID_createdAt : 0;
    PendingMessageType type = entity.type;
    int __id5 = type != null ? __ID_type : 0;
    // Completes the put with the entity's current id and flag 2 and returns the stored id; the
    // Date goes in as epoch milliseconds and the enum as its converted int widened to long.
    long __insertedId = collect004000(this.cursor, entity.getId(), 2, __id4, __id4 != 0 ? createdAt
            .getTime() : 0, __id5, __id5 != 0 ? (long)typeConverter.convertToDatabaseValue(type) :
            0, __ID_retries, entity.retries, 0, 0);
    // Writes the stored id back so a later put of the same object targets the same record.
    entity.setId(__insertedId);
    return __insertedId;
  }

  public static final class Factory implements CursorFactory<PendingMessage> {
    @Override
    public Cursor<PendingMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new PendingMessageCursor(tx, cursor, boxStore);
    }
  }
}
