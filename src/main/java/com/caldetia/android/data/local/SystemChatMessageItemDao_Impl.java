/*
 * Produces a live, newest-first list of ChatMessageItem rows for one conversation between the
 * login user and a chat user. A single query joins chat_message to user on the sender id to fetch
 * the avatar, and it computes byOtherUser in SQL. The query is wrapped in LiveData that re-runs
 * whenever either table changes, and each row is passed by position into ChatMessageItem's
 * constructor.
 */
package com.caldetia.android.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.caldetia.android.data.model.ChatMessageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SystemChatMessageItemDao: the system conversation's messages, newest
 * first, joined with the sender's avatar.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemChatMessageItemDao_Impl implements SystemChatMessageItemDao {
  // Database that the query runs against; its invalidation tracker drives the LiveData.
  private final RoomDatabase __db;

  public SystemChatMessageItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<ChatMessageItem>> loadAllChatMessageItemWithUserID(final long loginUserID, final long chatUserID) {
    // Uses an inner JOIN, so a message whose sender has no user row is left out. byOtherUser is 1
    // when the sender is the chat user and 0 otherwise.
    final String _sql = "SELECT chat_message.message_id AS messageID, chat_message.sender_user_id AS senderUserId, user.avatar_url AS senderUserAvatarUrl, chat_message.receiver_user_id AS receiveUserId, chat_message.type AS type, chat_message.title AS title, chat_message.body AS body, chat_message.orderId AS orderId, chat_message.mainStatus AS mainStatus, chat_message.voiceChatType AS voiceChatType, chat_message.targetId AS targetId, CAST(CASE WHEN chat_message.sender_user_id = ? THEN 1 ELSE 0 END AS BIT) AS byOtherUser, chat_message.message_sent_time AS time, chat_message.content AS content FROM chat_message JOIN user ON chat_message.sender_user_id = user.id WHERE ((chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?) OR (chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?)) ORDER BY chat_message.message_sent_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Placeholder 1 is the one inside the CASE and takes chatUserID, and placeholders 2 to 5 form
    // the pair filter in both directions. For example, login 7 and chat 3 return the messages 3→7
    // and 7→3, and byOtherUser is true only on those from 3.
    _statement.bindLong(1, chatUserID);
    _statement.bindLong(2, loginUserID);
    _statement.bindLong(3, chatUserID);
    _statement.bindLong(4, chatUserID);
    _statement.bindLong(5, loginUserID);
    // Observes both chat_message and user, so a changed avatar also refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_message", "user"}, false, new Callable<List<ChatMessageItem>>() {
      @Override
      public List<ChatMessageItem> call() throws Exception {
        // Runs the bound statement again on each refresh, and the cursor is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by their SELECT aliases, so the aliases in the SQL must match these
          // names.
          final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
          final int _cursorIndexOfSenderUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserAvatarUrl");
          final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveUserId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfMainStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mainStatus");
          final int _cursorIndexOfVoiceChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceChatType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfByOtherUser = CursorUtil.getColumnIndexOrThrow(_cursor, "byOtherUser");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<ChatMessageItem> _result = new ArrayList<ChatMessageItem>(_cursor.getCount());
          // Any non-zero byOtherUser becomes true. Nullable columns are null-checked, and type is
          // read as a short.
          while (_cursor.moveToNext()) {
            // The columns this query doesn't select keep ChatMessageItem's defaults.
            final ChatMessageItem _item = new ChatMessageItem(
                _cursor.isNull(_cursorIndexOfMessageID) ? null : _cursor.getString(_cursorIndexOfMessageID),
                _cursor.getLong(_cursorIndexOfSenderUserId),
                _cursor.isNull(_cursorIndexOfSenderUserAvatarUrl) ? null : _cursor.getString(_cursorIndexOfSenderUserAvatarUrl),
                _cursor.getLong(_cursorIndexOfReceiveUserId),
                _cursor.getInt(_cursorIndexOfByOtherUser) != 0,
                _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getLong(_cursorIndexOfTime),
                _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent),
                _cursor.getShort(_cursorIndexOfType),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody),
                _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getLong(_cursorIndexOfOrderId),
                _cursor.isNull(_cursorIndexOfMainStatus) ? null : _cursor.getInt(_cursorIndexOfMainStatus),
                _cursor.isNull(_cursorIndexOfVoiceChatType) ? null : _cursor.getInt(_cursorIndexOfVoiceChatType),
                0L, "", 0, 0L, "", "", "", "",
                _cursor.isNull(_cursorIndexOfTargetId) ? null : _cursor.getLong(_cursorIndexOfTargetId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every refresh reuses the bound statement, so it is released only when the callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
