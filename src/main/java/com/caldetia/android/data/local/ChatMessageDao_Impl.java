/*
 * Maps ChatMessage objects to and from rows of the chat_message table. Writes go through Room
 * adapters and shared statements, and each write runs in its own transaction. Reads share one
 * path: __query binds long arguments in order, __readAll turns the cursor into ChatMessage
 * objects, and __first takes the head of the result. __bind fills twenty columns in the order the
 * INSERT and UPDATE statements list them, so the column lists and the bind indices must change
 * together. getAllMessage is the only read returned as LiveData; it re-runs its query whenever
 * chat_message changes.
 */
package com.caldetia.android.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldetia.android.data.model.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ChatMessageDao over the chat_message table, in the form Room's compiler
 * gives it: shared statements for the deletes, an adapter per insert and update, and one cursor
 * reader for the rows every query selects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // Database that every adapter, shared statement and query here runs against; each write begins
  // and ends its transaction on it directly.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a new row that clashes with a stored one on a unique constraint
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  // Rewrites all twenty columns of the stored row found by the object's current message_id.
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfChatMessage;

  // Compiled statement that is reused across calls and removes every message sent to or from one
  // user; delete acquires it and releases it on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reused statement that removes the messages between two users in both directions.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order matches __bind: message_id is parameter 1 and type is parameter
        // 20.
        return "INSERT OR REPLACE INTO `chat_message` (`message_id`,`sender_user_id`,`receiver_user_id`,`message_sent_time`,`content`,`title`,`body`,`orderId`,`mainStatus`,`targetId`,`voiceChatType`,`messageType`,`data`,`status`,`createdAt`,`chatBubble`,`skillName`,`skillBrickIcon`,`skillBrickMini`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // __bind fills the twenty SET placeholders, and the twenty-first, in the WHERE clause,
        // takes message_id again, so the row matched is the one whose key equals the object's
        // current id.
        return "UPDATE OR ABORT `chat_message` SET `message_id` = ?,`sender_user_id` = ?,`receiver_user_id` = ?,`message_sent_time` = ?,`content` = ?,`title` = ?,`body` = ?,`orderId` = ?,`mainStatus` = ?,`targetId` = ?,`voiceChatType` = ?,`messageType` = ?,`data` = ?,`status` = ?,`createdAt` = ?,`chatBubble` = ?,`skillName` = ?,`skillBrickIcon` = ?,`skillBrickMini` = ?,`type` = ? WHERE `message_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        __bind(stmt, value);
        // A null id binds NULL at 21, and `message_id = NULL` is never true in SQL, so the update
        // then changes no row.
        if (value.getMessageID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMessageID());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders take the same user id, so a message is removed whether that user sent
        // it or received it.
        return "DELETE FROM chat_message where (receiver_user_id = ? OR sender_user_id= ?)";
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteConversation binds chat user, login user, login user, chat user, which covers both
        // directions of one pair.
        return "DELETE FROM chat_message where ((sender_user_id = ? AND receiver_user_id = ?) OR (sender_user_id = ? AND receiver_user_id = ?))";
      }
    };
  }

  // Shared by the insert and update adapters. Sender, receiver, time and type are primitives and
  // are bound directly; nullable strings and boxed numbers go through helpers that bind NULL for
  // null.
  private static void __bind(SupportSQLiteStatement stmt, ChatMessage value) {
    if (value.getMessageID() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getMessageID());
    }
    stmt.bindLong(2, value.getSenderUserId());
    stmt.bindLong(3, value.getReceiveUserId());
    stmt.bindLong(4, value.getTime());
    __bindString(stmt, 5, value.getContent());
    __bindString(stmt, 6, value.getTitle());
    __bindString(stmt, 7, value.getBody());
    __bindLong(stmt, 8, value.getOrderId());
    // Integer fields are widened to Long so that __bindLong can store them, and a null stays null.
    // For example, a null mainStatus binds NULL at 9, and a mainStatus of 2 binds 2L.
    __bindLong(stmt, 9, value.getMainStatus() == null ? null : value.getMainStatus().longValue());
    __bindLong(stmt, 10, value.getTargetId());
    __bindLong(stmt, 11, value.getVoiceChatType() == null ? null : value.getVoiceChatType().longValue());
    __bindLong(stmt, 12, value.getMessageType() == null ? null : value.getMessageType().longValue());
    __bindString(stmt, 13, value.getData());
    __bindLong(stmt, 14, value.getStatus() == null ? null : value.getStatus().longValue());
    __bindLong(stmt, 15, value.getCreatedAt());
    __bindString(stmt, 16, value.getChatBubble());
    __bindString(stmt, 17, value.getSkillName());
    __bindString(stmt, 18, value.getSkillBrickIcon());
    __bindString(stmt, 19, value.getSkillBrickMini());
    // type is bound last, at 20, matching its place at the end of the column list.
    stmt.bindLong(20, value.getType());
  }

  // Binds a String, or SQL NULL when it is null, at the given 1-based index.
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Works the same way for Long values, so one helper serves both the Long fields and the widened
  // Integer ones.
  private static void __bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Checks isNull first so that a NULL text column always yields null.
  private static String __string(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Checks isNull first because getLong has no null result and would turn SQL NULL into a number.
  private static Long __long(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  // Reads the Integer fields, such as mainStatus and status, with the same null check.
  private static Integer __int(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  // Reads every row of a SELECT * FROM chat_message cursor.
  private static List<ChatMessage> __readAll(Cursor _cursor) {
    // Column indexes are looked up by name once per cursor, so the SELECT's column order doesn't
    // matter, but a missing column throws before any row is read.
    final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
    final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_user_id");
    final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_user_id");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sent_time");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
    final int _cursorIndexOfMainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mainStatus");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
    final int _cursorIndexOfVoiceChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceChatType");
    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfChatBubble = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBubble");
    final int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(_cursor, "skillName");
    final int _cursorIndexOfSkillBrickIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "skillBrickIcon");
    final int _cursorIndexOfSkillBrickMini = CursorUtil.getColumnIndexOrThrow(_cursor, "skillBrickMini");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    // getCount sizes the list up front. An empty cursor gives an empty list, never null.
    final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Sender, receiver and time are read with plain getLong as non-null longs. Every other value
      // column goes through the null-aware helpers, in the constructor's argument order.
      final ChatMessage _item = new ChatMessage(__string(_cursor, _cursorIndexOfMessageID),
          _cursor.getLong(_cursorIndexOfSenderUserId), _cursor.getLong(_cursorIndexOfReceiveUserId),
          _cursor.getLong(_cursorIndexOfTime), __string(_cursor, _cursorIndexOfContent),
          __string(_cursor, _cursorIndexOfTitle), __string(_cursor, _cursorIndexOfBody),
          __long(_cursor, _cursorIndexOfOrderId), __int(_cursor, _cursorIndexOfMainStatus),
          __long(_cursor, _cursorIndexOfTargetId), __int(_cursor, _cursorIndexOfVoiceChatType),
          __int(_cursor, _cursorIndexOfMessageType), __string(_cursor, _cursorIndexOfData),
          __int(_cursor, _cursorIndexOfStatus), __long(_cursor, _cursorIndexOfCreatedAt),
          __string(_cursor, _cursorIndexOfChatBubble), __string(_cursor, _cursorIndexOfSkillName),
          __string(_cursor, _cursorIndexOfSkillBrickIcon), __string(_cursor, _cursorIndexOfSkillBrickMini));
      // type is not a constructor argument, so it is set after construction and read as a short.
      _item.setType(_cursor.getShort(_cursorIndexOfType));
      _result.add(_item);
    }
    return _result;
  }

  // Runs a SELECT on chat_message and binds each long in args to placeholders 1, 2, … in order;
  // for example, (sql, 5L, 9L) binds 5 and then 9. The cursor is closed and the pooled statement
  // released even when reading throws.
  private List<ChatMessage> __query(String _sql, long... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      _statement.bindLong(_i + 1, args[_i]);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal, and the false flag tells DBUtil not
    // to copy the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row, or null when the list is empty, so single-row lookups give null when
  // nothing matches.
  private static ChatMessage __first(List<ChatMessage> rows) {
    return rows.isEmpty() ? null : rows.get(0);
  }

  // No type converters are needed, because every column maps to a String, a primitive or a boxed
  // number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<ChatMessage> chatMessageList) {
    // The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the entire batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(chatMessageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insert(final ChatMessage chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row, boxed into the Long result.
      long _result = __insertionAdapterOfChatMessage.insertAndReturnId(chatMessage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatMessage chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is dropped, so an object with no matching row changes nothing
      // and raises no error.
      __updateAdapterOfChatMessage.handle(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ChatMessage>> getAllMessage(final long chatUserID) {
    final String _sql = "SELECT * FROM chat_message WHERE (receiver_user_id = ? OR sender_user_id= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, chatUserID);
    _statement.bindLong(2, chatUserID);
    // The callable runs when the LiveData becomes active and again whenever chat_message changes.
    // The false flag means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_message"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run reuses the same bound statement, so it returns to the pool only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final long chatUserID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins and released in finally after
    // endTransaction, so a failure still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, chatUserID);
    _stmt.bindLong(2, chatUserID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public ChatMessage getLastMessage() {
    // Returns the newest message in the whole table by message_sent_time, or null when the table
    // is empty.
    return __first(__query("SELECT * FROM chat_message order by message_sent_time desc limit 1"));
  }

  @Override
  public ChatMessage getLastMessage(final long loginUserID, final long chatUserID) {
    // The arguments cover both directions, login user receiving from chat user and chat user
    // receiving from login user, and the newest of those messages is returned.
    return __first(__query("SELECT * FROM chat_message WHERE ((chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?) OR (chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?)) order by message_sent_time desc limit 1",
        loginUserID, chatUserID, chatUserID, loginUserID));
  }

  @Override
  public ChatMessage getMySendLastMessage(final long loginUserID, final long chatUserID) {
    // Covers only the login user's own sends: the receiver is chatUserID and the sender is
    // loginUserID.
    return __first(__query("SELECT * FROM chat_message WHERE (chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?) order by message_sent_time desc limit 1",
        chatUserID, loginUserID));
  }

  @Override
  public ChatMessage getFirstChatMessage(final long loginUserID, final long chatUserID) {
    // Uses the same pair filter as getLastMessage but sorts ascending, so the oldest message of
    // the conversation comes back.
    return __first(__query("SELECT * FROM chat_message WHERE ((chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?) OR (chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?)) order by message_sent_time ASC limit 1",
        loginUserID, chatUserID, chatUserID, loginUserID));
  }

  @Override
  public List<ChatMessage> getChatUIDAllMessage(final long loginUserID, final long chatUserID) {
    // There is no ORDER BY, so the rows come back in whatever order SQLite produces.
    return __query("SELECT * FROM chat_message WHERE ((chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?) OR (chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?))",
        loginUserID, chatUserID, chatUserID, loginUserID);
  }

  @Override
  public void deleteConversation(final long loginUserID, final long chatUserID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
    // The bind order follows the placeholders. For example, login 7 and chat 3 remove the messages
    // 3→7 and 7→3 and no others.
    _stmt.bindLong(1, chatUserID);
    _stmt.bindLong(2, loginUserID);
    _stmt.bindLong(3, loginUserID);
    _stmt.bindLong(4, chatUserID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  @Override
  public List<ChatMessage> getUnKnowMessage() {
    // Selects the rows that match both literal values, voiceChatType -1 and status 1, and takes no
    // arguments.
    return __query("SELECT * FROM chat_message where (voiceChatType = -1 AND status = 1)");
  }

  @Override
  public ChatMessage getMessageDependMessageId(final String messageID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_message WHERE message_id = ?", 1);
    // A null id binds NULL, and `message_id = NULL` matches no row, so the method returns null.
    if (messageID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, messageID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads every matching row and keeps the first, or returns null when none matches.
      return __first(__readAll(_cursor));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
