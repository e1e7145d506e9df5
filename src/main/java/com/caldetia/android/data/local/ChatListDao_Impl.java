package com.caldetia.android.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldetia.android.data.model.ChatList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatListDao_Impl implements ChatListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatList> __insertionAdapterOfChatList;

  private final EntityDeletionOrUpdateAdapter<ChatList> __deletionAdapterOfChatList;

  private final EntityDeletionOrUpdateAdapter<ChatList> __updateAdapterOfChatList;

  private final EntityDeletionOrUpdateAdapter<ChatList> __updateAdapterOfChatList_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChatListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatList = new EntityInsertionAdapter<ChatList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a row whose key already exists removes the old row and writes
        // this one. Insert therefore works as an upsert, and every column takes the new object's
        // values. Nothing from the stored row is merged in.
        return "INSERT OR REPLACE INTO `chat_list` (`login_user_id`,`chat_user_id`,`last_message_id`,`last_message_sent_time`,`unread_message_count`,`archive`,`receiveOrderTime`,`lastMessage`,`msgType`,`pinTime`,`receiveMessageCount`,`receiveLastMessageTime`,`lastMessageSendUID`,`deleted`,`deletedTime`,`nptInstantReply`,`isFirstSender`,`isNewToGiftPack`,`newForUpgradePack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatList value) {
        // The primitive long and int fields are bound directly and can never be NULL. Primitive
        // getters cannot yield null.
        stmt.bindLong(1, value.getLoginUserID());
        stmt.bindLong(2, value.getChatUserID());
        // Nullable string fields are written as SQL NULL, never as an empty string. The readers
        // check isNull before getString, so null survives a round trip.
        if (value.getLastMessageID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastMessageID());
        }
        stmt.bindLong(4, value.getLastMessageSentTime());
        stmt.bindLong(5, value.getUnReadMessageCount());
        stmt.bindLong(6, value.getArchive());
        stmt.bindLong(7, value.getReceiveOrderTime());
        if (value.getLastMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastMessage());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgType());
        }
        stmt.bindLong(10, value.getPinTime());
        stmt.bindLong(11, value.getReceiveMessageCount());
        stmt.bindLong(12, value.getReceiveLastMessageTime());
        stmt.bindLong(13, value.getLastMessageSendUID());
        stmt.bindLong(14, value.getDeleted());
        stmt.bindLong(15, value.getDeletedTime());
        if (value.getNptInstantReply() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNptInstantReply());
        }
        if (value.isFirstSender() == null) {
          stmt.bindNull(17);
        } else {
          // isFirstSender is stored and read as a nullable String, not as a 0/1 integer like the
          // two boolean columns. Null is kept as SQL NULL.
          stmt.bindString(17, value.isFirstSender());
        }
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false. Every reader turns the
        // stored value back with != 0, so any nonzero value in the column reads as true.
        _tmp = value.isNewToGiftPack() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNewForUpgradePack() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
      }
    };
    this.__deletionAdapterOfChatList = new EntityDeletionOrUpdateAdapter<ChatList>(__db) {
      @Override
      public String createQuery() {
        // The delete key is the pair (login_user_id, chat_user_id). Two users' rows for the same
        // chat partner are separate rows.
        return "DELETE FROM `chat_list` WHERE `login_user_id` = ? AND `chat_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatList value) {
        stmt.bindLong(1, value.getLoginUserID());
        stmt.bindLong(2, value.getChatUserID());
      }
    };
    this.__updateAdapterOfChatList = new EntityDeletionOrUpdateAdapter<ChatList>(__db) {
      @Override
      public String createQuery() {
        // This single-row update uses OR ABORT. A constraint conflict fails the statement and
        // throws, and the enclosing transaction then rolls back.
        return "UPDATE OR ABORT `chat_list` SET `login_user_id` = ?,`chat_user_id` = ?,`last_message_id` = ?,`last_message_sent_time` = ?,`unread_message_count` = ?,`archive` = ?,`receiveOrderTime` = ?,`lastMessage` = ?,`msgType` = ?,`pinTime` = ?,`receiveMessageCount` = ?,`receiveLastMessageTime` = ?,`lastMessageSendUID` = ?,`deleted` = ?,`deletedTime` = ?,`nptInstantReply` = ?,`isFirstSender` = ?,`isNewToGiftPack` = ?,`newForUpgradePack` = ? WHERE `login_user_id` = ? AND `chat_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatList value) {
        stmt.bindLong(1, value.getLoginUserID());
        stmt.bindLong(2, value.getChatUserID());
        if (value.getLastMessageID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastMessageID());
        }
        stmt.bindLong(4, value.getLastMessageSentTime());
        stmt.bindLong(5, value.getUnReadMessageCount());
        stmt.bindLong(6, value.getArchive());
        stmt.bindLong(7, value.getReceiveOrderTime());
        if (value.getLastMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastMessage());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgType());
        }
        stmt.bindLong(10, value.getPinTime());
        stmt.bindLong(11, value.getReceiveMessageCount());
        stmt.bindLong(12, value.getReceiveLastMessageTime());
        stmt.bindLong(13, value.getLastMessageSendUID());
        stmt.bindLong(14, value.getDeleted());
        stmt.bindLong(15, value.getDeletedTime());
        if (value.getNptInstantReply() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNptInstantReply());
        }
        if (value.isFirstSender() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isFirstSender());
        }
        final int _tmp;
        _tmp = value.isNewToGiftPack() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNewForUpgradePack() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        // The WHERE key is taken from the same object whose values are SET in slots 1 and 2. So
        // the key columns are rewritten with the values they already have, and this statement
        // cannot move a row to a new key. A ChatList whose key matches no row updates nothing.
        stmt.bindLong(20, value.getLoginUserID());
        stmt.bindLong(21, value.getChatUserID());
      }
    };
    this.__updateAdapterOfChatList_1 = new EntityDeletionOrUpdateAdapter<ChatList>(__db) {
      @Override
      public String createQuery() {
        // Unlike the single-row update, the list update uses OR REPLACE. A row that conflicts with
        // another is replaced instead of aborting the batch. The two adapters must stay distinct
        // because update and updateList rely on different conflict behaviour.
        return "UPDATE OR REPLACE `chat_list` SET `login_user_id` = ?,`chat_user_id` = ?,`last_message_id` = ?,`last_message_sent_time` = ?,`unread_message_count` = ?,`archive` = ?,`receiveOrderTime` = ?,`lastMessage` = ?,`msgType` = ?,`pinTime` = ?,`receiveMessageCount` = ?,`receiveLastMessageTime` = ?,`lastMessageSendUID` = ?,`deleted` = ?,`deletedTime` = ?,`nptInstantReply` = ?,`isFirstSender` = ?,`isNewToGiftPack` = ?,`newForUpgradePack` = ? WHERE `login_user_id` = ? AND `chat_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatList value) {
        stmt.bindLong(1, value.getLoginUserID());
        stmt.bindLong(2, value.getChatUserID());
        if (value.getLastMessageID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastMessageID());
        }
        stmt.bindLong(4, value.getLastMessageSentTime());
        stmt.bindLong(5, value.getUnReadMessageCount());
        stmt.bindLong(6, value.getArchive());
        stmt.bindLong(7, value.getReceiveOrderTime());
        if (value.getLastMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastMessage());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgType());
        }
        stmt.bindLong(10, value.getPinTime());
        stmt.bindLong(11, value.getReceiveMessageCount());
        stmt.bindLong(12, value.getReceiveLastMessageTime());
        stmt.bindLong(13, value.getLastMessageSendUID());
        stmt.bindLong(14, value.getDeleted());
        stmt.bindLong(15, value.getDeletedTime());
        if (value.getNptInstantReply() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNptInstantReply());
        }
        if (value.isFirstSender() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isFirstSender());
        }
        final int _tmp;
        _tmp = value.isNewToGiftPack() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNewForUpgradePack() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        // As in the other update, slots 20 and 21 repeat the object's own key. The row is found
        // and rewritten in place, and an unmatched key is a silent no-op.
        stmt.bindLong(20, value.getLoginUserID());
        stmt.bindLong(21, value.getChatUserID());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause, so it removes every row for every login user.
        final String _query = "DELETE FROM chat_list";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_list where (chat_user_id = ? AND login_user_id = ?)";
        return _query;
      }
    };
  }

  // No type converters are needed. Every column maps to a long, int, String, or a boolean stored
  // as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ChatList chatList) {
    // This call rejects use from inside a coroutine-suspending transaction. These blocking methods
    // must run from a plain thread context.
    __db.assertNotSuspendingTransaction();
    // The write runs inside a transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatList.insert(chatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ChatList> chatList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, so a failure on any element rolls back the
      // whole list. An empty list commits nothing and does not fail.
      __insertionAdapterOfChatList.insert(chatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatList chatList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletion uses only the two key fields of chatList. Deleting a row that does not exist
      // changes nothing and does not throw.
      __deletionAdapterOfChatList.handle(chatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatList chatList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatList.handle(chatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<ChatList> chatList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction. Rows whose key is absent are skipped
      // silently, and an empty list is a no-op.
      __updateAdapterOfChatList_1.handleMultiple(chatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is released in finally
    // only after endTransaction, so it is always returned even if execution throws. Releasing it
    // earlier would let another caller reuse the compiled statement while this one is still
    // running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, but that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteChatList(final List<ChatList> message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by login_user_id and chat_user_id only. The other fields of each element
      // do not affect which row is deleted, and elements with no stored row are ignored.
      __deletionAdapterOfChatList.handleMultiple(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long login_user_id, final long chat_user_id) {
    __db.assertNotSuspendingTransaction();
    // The bindings are applied to the shared statement right after acquire and before the
    // transaction. The statement is handed back in finally so later calls can reuse it with fresh
    // bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The method takes (login_user_id, chat_user_id), but the SQL names chat_user_id first.
    // Placeholder 1 therefore gets chat_user_id. If the parameters are bound in signature order,
    // the two ids are swapped and the wrong row, or none, is deleted.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chat_user_id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, login_user_id);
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
  public List<ChatList> getAllUnArchiveChatList(final long login_user_id, final int archive) {
    // The archive filter uses whatever value the caller passes; nothing here fixes it to a
    // particular value. No ORDER BY is given, so the row order is unspecified.
    final String _sql = "SELECT * FROM chat_list WHERE (login_user_id = ? AND archive = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, login_user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, archive);
    __db.assertNotSuspendingTransaction();
    // A null cancellation signal means this query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * must return every named column. If the table lacks one, getColumnIndexOrThrow
      // throws before any row is read. Column lookup is by name, so column order in the table does
      // not matter.
      final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfChatUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_user_id");
      final int _cursorIndexOfLastMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sent_time");
      final int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfPinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTime");
      final int _cursorIndexOfReceiveMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveMessageCount");
      final int _cursorIndexOfReceiveLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveLastMessageTime");
      final int _cursorIndexOfLastMessageSendUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSendUID");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfNptInstantReply = CursorUtil.getColumnIndexOrThrow(_cursor, "nptInstantReply");
      final int _cursorIndexOfFirstSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstSender");
      final int _cursorIndexOfIsNewToGiftPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewToGiftPack");
      final int _cursorIndexOfNewForUpgradePack = CursorUtil.getColumnIndexOrThrow(_cursor, "newForUpgradePack");
      // getCount is used only to size the list up front. An empty result gives an empty list,
      // never null.
      final List<ChatList> _result = new ArrayList<ChatList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatList _item;
        final long _tmpLoginUserID;
        _tmpLoginUserID = _cursor.getLong(_cursorIndexOfLoginUserID);
        final long _tmpChatUserID;
        _tmpChatUserID = _cursor.getLong(_cursorIndexOfChatUserID);
        final String _tmpLastMessageID;
        // The isNull check keeps a stored NULL as Java null. getString alone would also return
        // null on the platform cursor, but the explicit check keeps the contract independent of
        // the cursor type.
        if (_cursor.isNull(_cursorIndexOfLastMessageID)) {
          _tmpLastMessageID = null;
        } else {
          _tmpLastMessageID = _cursor.getString(_cursorIndexOfLastMessageID);
        }
        final long _tmpLastMessageSentTime;
        _tmpLastMessageSentTime = _cursor.getLong(_cursorIndexOfLastMessageSentTime);
        final int _tmpUnReadMessageCount;
        _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
        final int _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
        final long _tmpReceiveOrderTime;
        _tmpReceiveOrderTime = _cursor.getLong(_cursorIndexOfReceiveOrderTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmpMsgType;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        }
        final long _tmpPinTime;
        _tmpPinTime = _cursor.getLong(_cursorIndexOfPinTime);
        final int _tmpReceiveMessageCount;
        _tmpReceiveMessageCount = _cursor.getInt(_cursorIndexOfReceiveMessageCount);
        final long _tmpReceiveLastMessageTime;
        _tmpReceiveLastMessageTime = _cursor.getLong(_cursorIndexOfReceiveLastMessageTime);
        final long _tmpLastMessageSendUID;
        _tmpLastMessageSendUID = _cursor.getLong(_cursorIndexOfLastMessageSendUID);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final String _tmpNptInstantReply;
        if (_cursor.isNull(_cursorIndexOfNptInstantReply)) {
          _tmpNptInstantReply = null;
        } else {
          _tmpNptInstantReply = _cursor.getString(_cursorIndexOfNptInstantReply);
        }
        final String _tmpFirstSender;
        if (_cursor.isNull(_cursorIndexOfFirstSender)) {
          _tmpFirstSender = null;
        } else {
          _tmpFirstSender = _cursor.getString(_cursorIndexOfFirstSender);
        }
        final boolean _tmpIsNewToGiftPack;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewToGiftPack);
        // Any nonzero integer becomes true, and only 0 becomes false. This mirrors the 1/0 written
        // by the insert and update bindings.
        _tmpIsNewToGiftPack = _tmp != 0;
        final boolean _tmpNewForUpgradePack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNewForUpgradePack);
        _tmpNewForUpgradePack = _tmp_1 != 0;
        // The constructor arguments must stay in this exact order. The types are repeated, with
        // several longs and ints and several Strings, so a swap would compile and silently put
        // values in the wrong fields.
        _item = new ChatList(_tmpLoginUserID,_tmpChatUserID,_tmpLastMessageID,_tmpLastMessageSentTime,_tmpUnReadMessageCount,_tmpArchive,_tmpReceiveOrderTime,_tmpLastMessage,_tmpMsgType,_tmpPinTime,_tmpReceiveMessageCount,_tmpReceiveLastMessageTime,_tmpLastMessageSendUID,_tmpDeleted,_tmpDeletedTime,_tmpNptInstantReply,_tmpFirstSender,_tmpIsNewToGiftPack,_tmpNewForUpgradePack);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally. This happens on every path,
      // including a throw during row mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatList> getAllNewOrderChatList(final long login_user_id) {
    // A strict > 0 leaves out rows whose receiveOrderTime is 0 or negative. No ORDER BY is given,
    // so the order is unspecified.
    final String _sql = "SELECT * FROM chat_list WHERE (login_user_id = ? and receiveOrderTime >0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, login_user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfChatUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_user_id");
      final int _cursorIndexOfLastMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sent_time");
      final int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfPinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTime");
      final int _cursorIndexOfReceiveMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveMessageCount");
      final int _cursorIndexOfReceiveLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveLastMessageTime");
      final int _cursorIndexOfLastMessageSendUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSendUID");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfNptInstantReply = CursorUtil.getColumnIndexOrThrow(_cursor, "nptInstantReply");
      final int _cursorIndexOfFirstSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstSender");
      final int _cursorIndexOfIsNewToGiftPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewToGiftPack");
      final int _cursorIndexOfNewForUpgradePack = CursorUtil.getColumnIndexOrThrow(_cursor, "newForUpgradePack");
      final List<ChatList> _result = new ArrayList<ChatList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatList _item;
        final long _tmpLoginUserID;
        _tmpLoginUserID = _cursor.getLong(_cursorIndexOfLoginUserID);
        final long _tmpChatUserID;
        _tmpChatUserID = _cursor.getLong(_cursorIndexOfChatUserID);
        final String _tmpLastMessageID;
        if (_cursor.isNull(_cursorIndexOfLastMessageID)) {
          _tmpLastMessageID = null;
        } else {
          _tmpLastMessageID = _cursor.getString(_cursorIndexOfLastMessageID);
        }
        final long _tmpLastMessageSentTime;
        _tmpLastMessageSentTime = _cursor.getLong(_cursorIndexOfLastMessageSentTime);
        final int _tmpUnReadMessageCount;
        _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
        final int _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
        final long _tmpReceiveOrderTime;
        _tmpReceiveOrderTime = _cursor.getLong(_cursorIndexOfReceiveOrderTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmpMsgType;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        }
        final long _tmpPinTime;
        _tmpPinTime = _cursor.getLong(_cursorIndexOfPinTime);
        final int _tmpReceiveMessageCount;
        _tmpReceiveMessageCount = _cursor.getInt(_cursorIndexOfReceiveMessageCount);
        final long _tmpReceiveLastMessageTime;
        _tmpReceiveLastMessageTime = _cursor.getLong(_cursorIndexOfReceiveLastMessageTime);
        final long _tmpLastMessageSendUID;
        _tmpLastMessageSendUID = _cursor.getLong(_cursorIndexOfLastMessageSendUID);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final String _tmpNptInstantReply;
        if (_cursor.isNull(_cursorIndexOfNptInstantReply)) {
          _tmpNptInstantReply = null;
        } else {
          _tmpNptInstantReply = _cursor.getString(_cursorIndexOfNptInstantReply);
        }
        final String _tmpFirstSender;
        if (_cursor.isNull(_cursorIndexOfFirstSender)) {
          _tmpFirstSender = null;
        } else {
          _tmpFirstSender = _cursor.getString(_cursorIndexOfFirstSender);
        }
        final boolean _tmpIsNewToGiftPack;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewToGiftPack);
        _tmpIsNewToGiftPack = _tmp != 0;
        final boolean _tmpNewForUpgradePack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNewForUpgradePack);
        _tmpNewForUpgradePack = _tmp_1 != 0;
        _item = new ChatList(_tmpLoginUserID,_tmpChatUserID,_tmpLastMessageID,_tmpLastMessageSentTime,_tmpUnReadMessageCount,_tmpArchive,_tmpReceiveOrderTime,_tmpLastMessage,_tmpMsgType,_tmpPinTime,_tmpReceiveMessageCount,_tmpReceiveLastMessageTime,_tmpLastMessageSendUID,_tmpDeleted,_tmpDeletedTime,_tmpNptInstantReply,_tmpFirstSender,_tmpIsNewToGiftPack,_tmpNewForUpgradePack);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatList> getAllDeleteChatList(final long login_user_id, final int deleted) {
    // Rows come back newest deletedTime first. Rows with equal deletedTime have no defined order
    // among themselves.
    final String _sql = "SELECT * FROM chat_list WHERE (login_user_id = ? AND deleted = ?) order by deletedTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, login_user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, deleted);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfChatUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_user_id");
      final int _cursorIndexOfLastMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sent_time");
      final int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfPinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTime");
      final int _cursorIndexOfReceiveMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveMessageCount");
      final int _cursorIndexOfReceiveLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveLastMessageTime");
      final int _cursorIndexOfLastMessageSendUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSendUID");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfNptInstantReply = CursorUtil.getColumnIndexOrThrow(_cursor, "nptInstantReply");
      final int _cursorIndexOfFirstSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstSender");
      final int _cursorIndexOfIsNewToGiftPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewToGiftPack");
      final int _cursorIndexOfNewForUpgradePack = CursorUtil.getColumnIndexOrThrow(_cursor, "newForUpgradePack");
      final List<ChatList> _result = new ArrayList<ChatList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatList _item;
        final long _tmpLoginUserID;
        _tmpLoginUserID = _cursor.getLong(_cursorIndexOfLoginUserID);
        final long _tmpChatUserID;
        _tmpChatUserID = _cursor.getLong(_cursorIndexOfChatUserID);
        final String _tmpLastMessageID;
        if (_cursor.isNull(_cursorIndexOfLastMessageID)) {
          _tmpLastMessageID = null;
        } else {
          _tmpLastMessageID = _cursor.getString(_cursorIndexOfLastMessageID);
        }
        final long _tmpLastMessageSentTime;
        _tmpLastMessageSentTime = _cursor.getLong(_cursorIndexOfLastMessageSentTime);
        final int _tmpUnReadMessageCount;
        _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
        final int _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
        final long _tmpReceiveOrderTime;
        _tmpReceiveOrderTime = _cursor.getLong(_cursorIndexOfReceiveOrderTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmpMsgType;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        }
        final long _tmpPinTime;
        _tmpPinTime = _cursor.getLong(_cursorIndexOfPinTime);
        final int _tmpReceiveMessageCount;
        _tmpReceiveMessageCount = _cursor.getInt(_cursorIndexOfReceiveMessageCount);
        final long _tmpReceiveLastMessageTime;
        _tmpReceiveLastMessageTime = _cursor.getLong(_cursorIndexOfReceiveLastMessageTime);
        final long _tmpLastMessageSendUID;
        _tmpLastMessageSendUID = _cursor.getLong(_cursorIndexOfLastMessageSendUID);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final String _tmpNptInstantReply;
        if (_cursor.isNull(_cursorIndexOfNptInstantReply)) {
          _tmpNptInstantReply = null;
        } else {
          _tmpNptInstantReply = _cursor.getString(_cursorIndexOfNptInstantReply);
        }
        final String _tmpFirstSender;
        if (_cursor.isNull(_cursorIndexOfFirstSender)) {
          _tmpFirstSender = null;
        } else {
          _tmpFirstSender = _cursor.getString(_cursorIndexOfFirstSender);
        }
        final boolean _tmpIsNewToGiftPack;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewToGiftPack);
        _tmpIsNewToGiftPack = _tmp != 0;
        final boolean _tmpNewForUpgradePack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNewForUpgradePack);
        _tmpNewForUpgradePack = _tmp_1 != 0;
        _item = new ChatList(_tmpLoginUserID,_tmpChatUserID,_tmpLastMessageID,_tmpLastMessageSentTime,_tmpUnReadMessageCount,_tmpArchive,_tmpReceiveOrderTime,_tmpLastMessage,_tmpMsgType,_tmpPinTime,_tmpReceiveMessageCount,_tmpReceiveLastMessageTime,_tmpLastMessageSendUID,_tmpDeleted,_tmpDeletedTime,_tmpNptInstantReply,_tmpFirstSender,_tmpIsNewToGiftPack,_tmpNewForUpgradePack);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatList> getAllChatListDesc(final long login_user_id) {
    // The list is ordered by last_message_sent_time, latest first. pinTime plays no part in this
    // ordering.
    final String _sql = "SELECT * FROM chat_list WHERE (login_user_id = ?) order by last_message_sent_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, login_user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfChatUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_user_id");
      final int _cursorIndexOfLastMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sent_time");
      final int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfPinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTime");
      final int _cursorIndexOfReceiveMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveMessageCount");
      final int _cursorIndexOfReceiveLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveLastMessageTime");
      final int _cursorIndexOfLastMessageSendUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSendUID");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfNptInstantReply = CursorUtil.getColumnIndexOrThrow(_cursor, "nptInstantReply");
      final int _cursorIndexOfFirstSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstSender");
      final int _cursorIndexOfIsNewToGiftPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewToGiftPack");
      final int _cursorIndexOfNewForUpgradePack = CursorUtil.getColumnIndexOrThrow(_cursor, "newForUpgradePack");
      final List<ChatList> _result = new ArrayList<ChatList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatList _item;
        final long _tmpLoginUserID;
        _tmpLoginUserID = _cursor.getLong(_cursorIndexOfLoginUserID);
        final long _tmpChatUserID;
        _tmpChatUserID = _cursor.getLong(_cursorIndexOfChatUserID);
        final String _tmpLastMessageID;
        if (_cursor.isNull(_cursorIndexOfLastMessageID)) {
          _tmpLastMessageID = null;
        } else {
          _tmpLastMessageID = _cursor.getString(_cursorIndexOfLastMessageID);
        }
        final long _tmpLastMessageSentTime;
        _tmpLastMessageSentTime = _cursor.getLong(_cursorIndexOfLastMessageSentTime);
        final int _tmpUnReadMessageCount;
        _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
        final int _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
        final long _tmpReceiveOrderTime;
        _tmpReceiveOrderTime = _cursor.getLong(_cursorIndexOfReceiveOrderTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmpMsgType;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        }
        final long _tmpPinTime;
        _tmpPinTime = _cursor.getLong(_cursorIndexOfPinTime);
        final int _tmpReceiveMessageCount;
        _tmpReceiveMessageCount = _cursor.getInt(_cursorIndexOfReceiveMessageCount);
        final long _tmpReceiveLastMessageTime;
        _tmpReceiveLastMessageTime = _cursor.getLong(_cursorIndexOfReceiveLastMessageTime);
        final long _tmpLastMessageSendUID;
        _tmpLastMessageSendUID = _cursor.getLong(_cursorIndexOfLastMessageSendUID);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final String _tmpNptInstantReply;
        if (_cursor.isNull(_cursorIndexOfNptInstantReply)) {
          _tmpNptInstantReply = null;
        } else {
          _tmpNptInstantReply = _cursor.getString(_cursorIndexOfNptInstantReply);
        }
        final String _tmpFirstSender;
        if (_cursor.isNull(_cursorIndexOfFirstSender)) {
          _tmpFirstSender = null;
        } else {
          _tmpFirstSender = _cursor.getString(_cursorIndexOfFirstSender);
        }
        final boolean _tmpIsNewToGiftPack;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewToGiftPack);
        _tmpIsNewToGiftPack = _tmp != 0;
        final boolean _tmpNewForUpgradePack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNewForUpgradePack);
        _tmpNewForUpgradePack = _tmp_1 != 0;
        _item = new ChatList(_tmpLoginUserID,_tmpChatUserID,_tmpLastMessageID,_tmpLastMessageSentTime,_tmpUnReadMessageCount,_tmpArchive,_tmpReceiveOrderTime,_tmpLastMessage,_tmpMsgType,_tmpPinTime,_tmpReceiveMessageCount,_tmpReceiveLastMessageTime,_tmpLastMessageSendUID,_tmpDeleted,_tmpDeletedTime,_tmpNptInstantReply,_tmpFirstSender,_tmpIsNewToGiftPack,_tmpNewForUpgradePack);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatList> getTo50ChatListDesc(final long login_user_id) {
    // At most 50 rows are returned, the 50 with the latest last_message_sent_time. With fewer
    // rows, all of them are returned.
    final String _sql = "SELECT * FROM chat_list WHERE (login_user_id = ?) order by last_message_sent_time desc limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, login_user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfChatUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_user_id");
      final int _cursorIndexOfLastMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sent_time");
      final int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfPinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTime");
      final int _cursorIndexOfReceiveMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveMessageCount");
      final int _cursorIndexOfReceiveLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveLastMessageTime");
      final int _cursorIndexOfLastMessageSendUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSendUID");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfNptInstantReply = CursorUtil.getColumnIndexOrThrow(_cursor, "nptInstantReply");
      final int _cursorIndexOfFirstSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstSender");
      final int _cursorIndexOfIsNewToGiftPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewToGiftPack");
      final int _cursorIndexOfNewForUpgradePack = CursorUtil.getColumnIndexOrThrow(_cursor, "newForUpgradePack");
      final List<ChatList> _result = new ArrayList<ChatList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatList _item;
        final long _tmpLoginUserID;
        _tmpLoginUserID = _cursor.getLong(_cursorIndexOfLoginUserID);
        final long _tmpChatUserID;
        _tmpChatUserID = _cursor.getLong(_cursorIndexOfChatUserID);
        final String _tmpLastMessageID;
        if (_cursor.isNull(_cursorIndexOfLastMessageID)) {
          _tmpLastMessageID = null;
        } else {
          _tmpLastMessageID = _cursor.getString(_cursorIndexOfLastMessageID);
        }
        final long _tmpLastMessageSentTime;
        _tmpLastMessageSentTime = _cursor.getLong(_cursorIndexOfLastMessageSentTime);
        final int _tmpUnReadMessageCount;
        _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
        final int _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
        final long _tmpReceiveOrderTime;
        _tmpReceiveOrderTime = _cursor.getLong(_cursorIndexOfReceiveOrderTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmpMsgType;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        }
        final long _tmpPinTime;
        _tmpPinTime = _cursor.getLong(_cursorIndexOfPinTime);
        final int _tmpReceiveMessageCount;
        _tmpReceiveMessageCount = _cursor.getInt(_cursorIndexOfReceiveMessageCount);
        final long _tmpReceiveLastMessageTime;
        _tmpReceiveLastMessageTime = _cursor.getLong(_cursorIndexOfReceiveLastMessageTime);
        final long _tmpLastMessageSendUID;
        _tmpLastMessageSendUID = _cursor.getLong(_cursorIndexOfLastMessageSendUID);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final String _tmpNptInstantReply;
        if (_cursor.isNull(_cursorIndexOfNptInstantReply)) {
          _tmpNptInstantReply = null;
        } else {
          _tmpNptInstantReply = _cursor.getString(_cursorIndexOfNptInstantReply);
        }
        final String _tmpFirstSender;
        if (_cursor.isNull(_cursorIndexOfFirstSender)) {
          _tmpFirstSender = null;
        } else {
          _tmpFirstSender = _cursor.getString(_cursorIndexOfFirstSender);
        }
        final boolean _tmpIsNewToGiftPack;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewToGiftPack);
        _tmpIsNewToGiftPack = _tmp != 0;
        final boolean _tmpNewForUpgradePack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNewForUpgradePack);
        _tmpNewForUpgradePack = _tmp_1 != 0;
        _item = new ChatList(_tmpLoginUserID,_tmpChatUserID,_tmpLastMessageID,_tmpLastMessageSentTime,_tmpUnReadMessageCount,_tmpArchive,_tmpReceiveOrderTime,_tmpLastMessage,_tmpMsgType,_tmpPinTime,_tmpReceiveMessageCount,_tmpReceiveLastMessageTime,_tmpLastMessageSendUID,_tmpDeleted,_tmpDeletedTime,_tmpNptInstantReply,_tmpFirstSender,_tmpIsNewToGiftPack,_tmpNewForUpgradePack);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatList> getAllChatListWithUserID(final long login_user_id) {
    // This query returns every row for the login user, with no filter on the archive or deleted
    // flags and no defined order.
    final String _sql = "SELECT * FROM chat_list WHERE (login_user_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, login_user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfChatUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_user_id");
      final int _cursorIndexOfLastMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sent_time");
      final int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfPinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTime");
      final int _cursorIndexOfReceiveMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveMessageCount");
      final int _cursorIndexOfReceiveLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveLastMessageTime");
      final int _cursorIndexOfLastMessageSendUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSendUID");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfNptInstantReply = CursorUtil.getColumnIndexOrThrow(_cursor, "nptInstantReply");
      final int _cursorIndexOfFirstSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstSender");
      final int _cursorIndexOfIsNewToGiftPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewToGiftPack");
      final int _cursorIndexOfNewForUpgradePack = CursorUtil.getColumnIndexOrThrow(_cursor, "newForUpgradePack");
      final List<ChatList> _result = new ArrayList<ChatList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatList _item;
        final long _tmpLoginUserID;
        _tmpLoginUserID = _cursor.getLong(_cursorIndexOfLoginUserID);
        final long _tmpChatUserID;
        _tmpChatUserID = _cursor.getLong(_cursorIndexOfChatUserID);
        final String _tmpLastMessageID;
        if (_cursor.isNull(_cursorIndexOfLastMessageID)) {
          _tmpLastMessageID = null;
        } else {
          _tmpLastMessageID = _cursor.getString(_cursorIndexOfLastMessageID);
        }
        final long _tmpLastMessageSentTime;
        _tmpLastMessageSentTime = _cursor.getLong(_cursorIndexOfLastMessageSentTime);
        final int _tmpUnReadMessageCount;
        _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
        final int _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
        final long _tmpReceiveOrderTime;
        _tmpReceiveOrderTime = _cursor.getLong(_cursorIndexOfReceiveOrderTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmpMsgType;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        }
        final long _tmpPinTime;
        _tmpPinTime = _cursor.getLong(_cursorIndexOfPinTime);
        final int _tmpReceiveMessageCount;
        _tmpReceiveMessageCount = _cursor.getInt(_cursorIndexOfReceiveMessageCount);
        final long _tmpReceiveLastMessageTime;
        _tmpReceiveLastMessageTime = _cursor.getLong(_cursorIndexOfReceiveLastMessageTime);
        final long _tmpLastMessageSendUID;
        _tmpLastMessageSendUID = _cursor.getLong(_cursorIndexOfLastMessageSendUID);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final String _tmpNptInstantReply;
        if (_cursor.isNull(_cursorIndexOfNptInstantReply)) {
          _tmpNptInstantReply = null;
        } else {
          _tmpNptInstantReply = _cursor.getString(_cursorIndexOfNptInstantReply);
        }
        final String _tmpFirstSender;
        if (_cursor.isNull(_cursorIndexOfFirstSender)) {
          _tmpFirstSender = null;
        } else {
          _tmpFirstSender = _cursor.getString(_cursorIndexOfFirstSender);
        }
        final boolean _tmpIsNewToGiftPack;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewToGiftPack);
        _tmpIsNewToGiftPack = _tmp != 0;
        final boolean _tmpNewForUpgradePack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNewForUpgradePack);
        _tmpNewForUpgradePack = _tmp_1 != 0;
        _item = new ChatList(_tmpLoginUserID,_tmpChatUserID,_tmpLastMessageID,_tmpLastMessageSentTime,_tmpUnReadMessageCount,_tmpArchive,_tmpReceiveOrderTime,_tmpLastMessage,_tmpMsgType,_tmpPinTime,_tmpReceiveMessageCount,_tmpReceiveLastMessageTime,_tmpLastMessageSendUID,_tmpDeleted,_tmpDeletedTime,_tmpNptInstantReply,_tmpFirstSender,_tmpIsNewToGiftPack,_tmpNewForUpgradePack);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatList getChatListWithUserID(final long login_user_id, final long chat_user_id) {
    final String _sql = "SELECT * FROM chat_list WHERE chat_user_id = ? AND login_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same swap applies here. The WHERE clause lists chat_user_id before login_user_id, so the
    // binding order must follow the SQL text, not the parameter list.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chat_user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, login_user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfChatUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_user_id");
      final int _cursorIndexOfLastMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_id");
      final int _cursorIndexOfLastMessageSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sent_time");
      final int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfPinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTime");
      final int _cursorIndexOfReceiveMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveMessageCount");
      final int _cursorIndexOfReceiveLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveLastMessageTime");
      final int _cursorIndexOfLastMessageSendUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSendUID");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfNptInstantReply = CursorUtil.getColumnIndexOrThrow(_cursor, "nptInstantReply");
      final int _cursorIndexOfFirstSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstSender");
      final int _cursorIndexOfIsNewToGiftPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewToGiftPack");
      final int _cursorIndexOfNewForUpgradePack = CursorUtil.getColumnIndexOrThrow(_cursor, "newForUpgradePack");
      final ChatList _result;
      // Only the first row is read. If more than one row matches the pair, the rest are ignored.
      // When nothing matches, the method returns null, so callers must handle null.
      if(_cursor.moveToFirst()) {
        final long _tmpLoginUserID;
        _tmpLoginUserID = _cursor.getLong(_cursorIndexOfLoginUserID);
        final long _tmpChatUserID;
        _tmpChatUserID = _cursor.getLong(_cursorIndexOfChatUserID);
        final String _tmpLastMessageID;
        if (_cursor.isNull(_cursorIndexOfLastMessageID)) {
          _tmpLastMessageID = null;
        } else {
          _tmpLastMessageID = _cursor.getString(_cursorIndexOfLastMessageID);
        }
        final long _tmpLastMessageSentTime;
        _tmpLastMessageSentTime = _cursor.getLong(_cursorIndexOfLastMessageSentTime);
        final int _tmpUnReadMessageCount;
        _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
        final int _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
        final long _tmpReceiveOrderTime;
        _tmpReceiveOrderTime = _cursor.getLong(_cursorIndexOfReceiveOrderTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmpMsgType;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        }
        final long _tmpPinTime;
        _tmpPinTime = _cursor.getLong(_cursorIndexOfPinTime);
        final int _tmpReceiveMessageCount;
        _tmpReceiveMessageCount = _cursor.getInt(_cursorIndexOfReceiveMessageCount);
        final long _tmpReceiveLastMessageTime;
        _tmpReceiveLastMessageTime = _cursor.getLong(_cursorIndexOfReceiveLastMessageTime);
        final long _tmpLastMessageSendUID;
        _tmpLastMessageSendUID = _cursor.getLong(_cursorIndexOfLastMessageSendUID);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final String _tmpNptInstantReply;
        if (_cursor.isNull(_cursorIndexOfNptInstantReply)) {
          _tmpNptInstantReply = null;
        } else {
          _tmpNptInstantReply = _cursor.getString(_cursorIndexOfNptInstantReply);
        }
        final String _tmpFirstSender;
        if (_cursor.isNull(_cursorIndexOfFirstSender)) {
          _tmpFirstSender = null;
        } else {
          _tmpFirstSender = _cursor.getString(_cursorIndexOfFirstSender);
        }
        final boolean _tmpIsNewToGiftPack;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNewToGiftPack);
        _tmpIsNewToGiftPack = _tmp != 0;
        final boolean _tmpNewForUpgradePack;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNewForUpgradePack);
        _tmpNewForUpgradePack = _tmp_1 != 0;
        _result = new ChatList(_tmpLoginUserID,_tmpChatUserID,_tmpLastMessageID,_tmpLastMessageSentTime,_tmpUnReadMessageCount,_tmpArchive,_tmpReceiveOrderTime,_tmpLastMessage,_tmpMsgType,_tmpPinTime,_tmpReceiveMessageCount,_tmpReceiveLastMessageTime,_tmpLastMessageSendUID,_tmpDeleted,_tmpDeletedTime,_tmpNptInstantReply,_tmpFirstSender,_tmpIsNewToGiftPack,_tmpNewForUpgradePack);
      } else {
        // A null result, not an exception, signals that no chat row exists for this user pair.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getTotalUnreadMessageCount(final long login_user_id) {
    // Only rows with deleted = 0 are counted. Rows with any other deleted value are left out of
    // the total even if their unread_message_count is nonzero.
    final String _sql = "SELECT SUM(unread_message_count) FROM chat_list WHERE (login_user_id = ? AND deleted = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, login_user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query always yields a row, so this branch is the normal path.
      if(_cursor.moveToFirst()) {
        // SUM over zero matching rows still returns one row, holding NULL rather than no row.
        // getLong reads that NULL as 0, so a user with no chats gets 0 here. The else branch below
        // only covers a cursor with no rows at all.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @Override
  public void clearUnreadCount(final long login_user_id, final List<Long> chat_user_ids) {
    updateWithUserIds("UPDATE chat_list SET unread_message_count = 0 WHERE (login_user_id = ", login_user_id, chat_user_ids);
  }

  @Override
  public void archiveChatList(final long login_user_id, final List<Long> chat_user_ids, final long deletedTime) {
    updateWithUserIds("UPDATE chat_list SET deleted = 1, deletedTime = ? WHERE (login_user_id = ", login_user_id, chat_user_ids, deletedTime);
  }

  // Binds the values set first, then the login user id, then one placeholder per chat user id of the IN list.
  private void updateWithUserIds(final String _prefix, final long login_user_id, final List<Long> chat_user_ids, final long... _values) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_prefix);
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chat_user_id IN (");
    final int _inputSize = chat_user_ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (long _value : _values) {
      _stmt.bindLong(_argIndex++, _value);
    }
    _stmt.bindLong(_argIndex++, login_user_id);
    for (Long _item : chat_user_ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
