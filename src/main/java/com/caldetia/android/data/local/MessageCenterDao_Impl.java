/*
 * Reads message-center conversations from the chat_list table joined to the user table, through
 * Room's cursor helpers. Each method binds its arguments by position into a pooled
 * RoomSQLiteQuery, runs it with DBUtil.query and reads the returned cursor. The count query and
 * the single-conversation query run on the calling thread and release their cursor and statement
 * before returning. The list query instead returns LiveData that reruns the same bound statement
 * whenever chat_list or user changes. Both row-reading methods map the same twenty-six aliased
 * columns into a MessageCenterItem, turning SQL NULLs into Java nulls and 0/1 integers into
 * Booleans.
 */
package com.caldetia.android.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.caldetia.android.data.model.MessageCenterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageCenterDao_Impl implements MessageCenterDao {

  // Database every query here runs against; its invalidation tracker also drives the LiveData
  // returned by loadAllMessageCenterItem, so this one instance links both the blocking and the
  // observable paths.
  private final RoomDatabase __db;

  public MessageCenterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Every column read in this class maps to a primitive, a boxed primitive or a String, so no type
  // converters are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int getMessageCenterItemCount(long userId, int deleted, long last_message_sent_time) {
    final String _sql = "SELECT COUNT(*) FROM chat_list JOIN user ON chat_list.chat_user_id = user.id WHERE (chat_list.login_user_id = ? AND chat_list.deleted = ? and chat_list.last_message_sent_time > ? )ORDER BY chat_list.receiveOrderTime DESC,chat_list.pinTime DESC,chat_list.last_message_sent_time DESC ";
    // The 3 reserves exactly three bind slots, filled in the order the placeholders appear: login
    // user, deleted flag, time cutoff.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The int flag is widened to long because SQLite binds all integers as 64-bit; passing 0
    // matches rows whose deleted column holds 0.
    _statement.bindLong(_argIndex, deleted);
    _argIndex = 3;
    _statement.bindLong(_argIndex, last_message_sent_time);
    // Fails fast if called inside a suspending Room transaction, where a blocking query on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields one row, so moveToFirst normally succeeds; the 0 branch
      // only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally returns the statement to
      // Room's shared pool even when reading throws; the statement must not be touched after
      // release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MessageCenterItem>> loadAllMessageCenterItem(long userId, int deleted,
      long last_message_sent_time) {
    // Ordering is receiveOrderTime first, then pinTime, then last_message_sent_time, all
    // descending. A row with receiveOrderTime 200 sorts above one with 100, and only rows with
    // equal receiveOrderTime fall back to pinTime; in SQLite a NULL sorts below any value, so
    // NULLs come last in each descending key.
    final String _sql = "SELECT chat_list.chat_user_id AS userID, user.nick AS userName, user.avatar_url AS userAvatarURL, user.im_uid AS imUid, user.vipLevel AS vipLevel, user.svipLevel AS svipLevel, user.svipEndTime AS svipEndTime, user.boxId AS boxId, user.app_version AS appVersion, user.is_wool AS isWool, user.is_active AS isActive, user.roomId AS roomId, user.liveRoomId AS liveRoomId, user.verifyType AS verifyType, user.verifyDescrib AS verifyDescrib, user.noble AS noble, chat_list.lastMessage AS messageContent, chat_list.msgType AS msgType, chat_list.last_message_sent_time AS messageSentTimeMilli, chat_list.receiveOrderTime AS receiveOrderTime, chat_list.pinTime AS pinTime, chat_list.isFirstSender AS isFirstSender, chat_list.unread_message_count AS unreadMessageCount, chat_list.nptInstantReply AS nptInstantReply, chat_list.isNewToGiftPack AS isNewToGiftPack, chat_list.newForUpgradePack AS newForUpgradePack FROM chat_list JOIN user ON chat_list.chat_user_id = user.id WHERE (chat_list.login_user_id = ? AND chat_list.deleted = ? and chat_list.last_message_sent_time > ? )ORDER BY chat_list.receiveOrderTime DESC,chat_list.pinTime DESC,chat_list.last_message_sent_time DESC limit 5000";
    // This statement is not released after one read: it stays bound for as long as the LiveData
    // exists and is reused on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, deleted);
    _argIndex = 3;
    _statement.bindLong(_argIndex, last_message_sent_time);
    // Naming chat_list and user makes any write to either table invalidate the result and rerun
    // call(); false means the callable is not wrapped in a transaction. The callable runs on
    // Room's query executor rather than the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_list","user"}, false, new Callable<List<MessageCenterItem>>() {
      @Override
      public List<MessageCenterItem> call() throws Exception {
        // The shared statement is reused across runs, so only the cursor is closed in this
        // finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by alias once per run; getColumnIndexOrThrow throws
          // IllegalArgumentException when an alias is absent, so renaming an alias in the SQL
          // without renaming it here breaks every read.
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserAvatarURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatarURL");
          final int _cursorIndexOfImUid = CursorUtil.getColumnIndexOrThrow(_cursor, "imUid");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfSvipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "svipLevel");
          final int _cursorIndexOfSvipEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
          final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfIsWool = CursorUtil.getColumnIndexOrThrow(_cursor, "isWool");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfLiveRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveRoomId");
          final int _cursorIndexOfVerifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyType");
          final int _cursorIndexOfVerifyDescrib = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDescrib");
          final int _cursorIndexOfNoble = CursorUtil.getColumnIndexOrThrow(_cursor, "noble");
          final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfMessageSentTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSentTimeMilli");
          final int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
          final int _cursorIndexOfPinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTime");
          final int _cursorIndexOfIsFirstSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstSender");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfNptInstantReply = CursorUtil.getColumnIndexOrThrow(_cursor, "nptInstantReply");
          final int _cursorIndexOfIsNewToGiftPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewToGiftPack");
          final int _cursorIndexOfNewForUpgradePack = CursorUtil.getColumnIndexOrThrow(_cursor, "newForUpgradePack");
          // Presized to the row count; a query with no matching rows yields an empty list, never
          // null.
          final List<MessageCenterItem> _result = new ArrayList<MessageCenterItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageCenterItem _item;
            final long _tmpUserId;
            // userID, vipLevel, svipLevel, boxId, messageSentTimeMilli and unreadMessageCount are
            // read as primitives with no null check; with Android's SQLite cursor a NULL in those
            // columns reads back as 0.
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserID);
            final String _tmpUserName;
            // Nullable text columns keep SQL NULL as Java null instead of reading it through
            // getString.
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUserAvatarURL;
            if (_cursor.isNull(_cursorIndexOfUserAvatarURL)) {
              _tmpUserAvatarURL = null;
            } else {
              _tmpUserAvatarURL = _cursor.getString(_cursorIndexOfUserAvatarURL);
            }
            final String _tmpImUid;
            if (_cursor.isNull(_cursorIndexOfImUid)) {
              _tmpImUid = null;
            } else {
              _tmpImUid = _cursor.getString(_cursorIndexOfImUid);
            }
            final int _tmpVipLevel;
            _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
            final int _tmpSvipLevel;
            _tmpSvipLevel = _cursor.getInt(_cursorIndexOfSvipLevel);
            // Boxed Long so a missing end time stays null rather than collapsing to 0.
            final Long _tmpSvipEndTime;
            if (_cursor.isNull(_cursorIndexOfSvipEndTime)) {
              _tmpSvipEndTime = null;
            } else {
              _tmpSvipEndTime = _cursor.getLong(_cursorIndexOfSvipEndTime);
            }
            final int _tmpBoxId;
            _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            // Integer columns become tri-state Booleans: NULL gives null, 0 gives false and any
            // other value gives true, so a stored 2 still reads as true.
            final Boolean _tmpIsWool;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsWool)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsWool);
            }
            _tmpIsWool = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _tmpIsActive = _tmp_1 == null ? null : _tmp_1 != 0;
            final Long _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            }
            final Long _tmpLiveRoomId;
            if (_cursor.isNull(_cursorIndexOfLiveRoomId)) {
              _tmpLiveRoomId = null;
            } else {
              _tmpLiveRoomId = _cursor.getLong(_cursorIndexOfLiveRoomId);
            }
            final Integer _tmpVerifyType;
            if (_cursor.isNull(_cursorIndexOfVerifyType)) {
              _tmpVerifyType = null;
            } else {
              _tmpVerifyType = _cursor.getInt(_cursorIndexOfVerifyType);
            }
            final String _tmpVerifyDescrib;
            if (_cursor.isNull(_cursorIndexOfVerifyDescrib)) {
              _tmpVerifyDescrib = null;
            } else {
              _tmpVerifyDescrib = _cursor.getString(_cursorIndexOfVerifyDescrib);
            }
            final String _tmpNoble;
            if (_cursor.isNull(_cursorIndexOfNoble)) {
              _tmpNoble = null;
            } else {
              _tmpNoble = _cursor.getString(_cursorIndexOfNoble);
            }
            final String _tmpMessageContent;
            if (_cursor.isNull(_cursorIndexOfMessageContent)) {
              _tmpMessageContent = null;
            } else {
              _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
            }
            final String _tmpMsgType;
            if (_cursor.isNull(_cursorIndexOfMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
            }
            final long _tmpMessageSentTimeMilli;
            // This column is compared with the cutoff in WHERE, and a NULL comparison is never
            // true, so rows reaching this primitive read always carry a value.
            _tmpMessageSentTimeMilli = _cursor.getLong(_cursorIndexOfMessageSentTimeMilli);
            final Long _tmpReceiveOrderTime;
            if (_cursor.isNull(_cursorIndexOfReceiveOrderTime)) {
              _tmpReceiveOrderTime = null;
            } else {
              _tmpReceiveOrderTime = _cursor.getLong(_cursorIndexOfReceiveOrderTime);
            }
            final Long _tmpPinTime;
            if (_cursor.isNull(_cursorIndexOfPinTime)) {
              _tmpPinTime = null;
            } else {
              _tmpPinTime = _cursor.getLong(_cursorIndexOfPinTime);
            }
            // isFirstSender is carried as text, not converted to a Boolean like isWool or
            // isActive.
            final String _tmpIsFirstSender;
            if (_cursor.isNull(_cursorIndexOfIsFirstSender)) {
              _tmpIsFirstSender = null;
            } else {
              _tmpIsFirstSender = _cursor.getString(_cursorIndexOfIsFirstSender);
            }
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpNptInstantReply;
            if (_cursor.isNull(_cursorIndexOfNptInstantReply)) {
              _tmpNptInstantReply = null;
            } else {
              _tmpNptInstantReply = _cursor.getString(_cursorIndexOfNptInstantReply);
            }
            final Boolean _tmpIsNewToGiftPack;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsNewToGiftPack)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewToGiftPack);
            }
            _tmpIsNewToGiftPack = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpNewForUpgradePack;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfNewForUpgradePack)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfNewForUpgradePack);
            }
            _tmpNewForUpgradePack = _tmp_3 == null ? null : _tmp_3 != 0;
            // Arguments follow MessageCenterItem's parameter order, not the SELECT order, so
            // adding a column means adding its alias lookup, its read and its place in this call.
            _item = new MessageCenterItem(_tmpUserId,_tmpUserName,_tmpUserAvatarURL,_tmpMessageContent,_tmpMessageSentTimeMilli,_tmpUnreadMessageCount,_tmpIsActive,_tmpImUid,_tmpAppVersion,_tmpVipLevel,_tmpSvipLevel,_tmpSvipEndTime,_tmpBoxId,_tmpRoomId,_tmpReceiveOrderTime,_tmpMsgType,_tmpPinTime,_tmpVerifyType,_tmpVerifyDescrib,_tmpNoble,_tmpLiveRoomId,_tmpIsWool,_tmpNptInstantReply,_tmpIsFirstSender,_tmpIsNewToGiftPack,_tmpNewForUpgradePack);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MessageCenterItem loadMessageCenterItem(long userID, long chatUserId, int deleted,
      long last_message_sent_time) {
    final String _sql = "SELECT chat_list.chat_user_id AS userID, user.nick AS userName, user.avatar_url AS userAvatarURL, user.im_uid AS imUid, user.vipLevel AS vipLevel, user.svipLevel AS svipLevel, user.svipEndTime AS svipEndTime, user.boxId AS boxId, user.app_version AS appVersion, user.is_wool AS isWool, user.is_active AS isActive, user.roomId AS roomId, user.liveRoomId AS liveRoomId, user.verifyType AS verifyType, user.verifyDescrib AS verifyDescrib, user.noble AS noble, chat_list.lastMessage AS messageContent, chat_list.msgType AS msgType, chat_list.last_message_sent_time AS messageSentTimeMilli, chat_list.receiveOrderTime AS receiveOrderTime, chat_list.pinTime AS pinTime, chat_list.isFirstSender AS isFirstSender, chat_list.unread_message_count AS unreadMessageCount, chat_list.nptInstantReply AS nptInstantReply, chat_list.isNewToGiftPack AS isNewToGiftPack, chat_list.newForUpgradePack AS newForUpgradePack FROM chat_list JOIN user ON chat_list.chat_user_id = user.id WHERE (chat_list.login_user_id = ? AND chat_list.deleted = ? and chat_list.last_message_sent_time > ? and chat_list.chat_user_id = ?) ORDER BY chat_list.receiveOrderTime DESC,chat_list.pinTime DESC,chat_list.last_message_sent_time DESC LIMIT 1";
    // Four slots, one per placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, deleted);
    _argIndex = 3;
    _statement.bindLong(_argIndex, last_message_sent_time);
    _argIndex = 4;
    // chatUserId is the second method parameter but binds at index 4, because its placeholder is
    // the last one in the WHERE clause; swapping these indices would compare the wrong columns.
    _statement.bindLong(_argIndex, chatUserId);
    // Same blocking-call guard as the count query; this method also runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same alias lookup as the list method; both copies must stay in step with their SQL
      // strings.
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserAvatarURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatarURL");
      final int _cursorIndexOfImUid = CursorUtil.getColumnIndexOrThrow(_cursor, "imUid");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfSvipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "svipLevel");
      final int _cursorIndexOfSvipEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
      final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfIsWool = CursorUtil.getColumnIndexOrThrow(_cursor, "isWool");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfLiveRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveRoomId");
      final int _cursorIndexOfVerifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyType");
      final int _cursorIndexOfVerifyDescrib = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDescrib");
      final int _cursorIndexOfNoble = CursorUtil.getColumnIndexOrThrow(_cursor, "noble");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMessageSentTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSentTimeMilli");
      final int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
      final int _cursorIndexOfPinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTime");
      final int _cursorIndexOfIsFirstSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstSender");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
      final int _cursorIndexOfNptInstantReply = CursorUtil.getColumnIndexOrThrow(_cursor, "nptInstantReply");
      final int _cursorIndexOfIsNewToGiftPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewToGiftPack");
      final int _cursorIndexOfNewForUpgradePack = CursorUtil.getColumnIndexOrThrow(_cursor, "newForUpgradePack");
      final MessageCenterItem _result;
      // LIMIT 1 leaves at most one row; if several chat_list rows match the same pair, the
      // descending receiveOrderTime, pinTime and time ordering picks which one is returned.
      if (_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserID);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserAvatarURL;
        if (_cursor.isNull(_cursorIndexOfUserAvatarURL)) {
          _tmpUserAvatarURL = null;
        } else {
          _tmpUserAvatarURL = _cursor.getString(_cursorIndexOfUserAvatarURL);
        }
        final String _tmpImUid;
        if (_cursor.isNull(_cursorIndexOfImUid)) {
          _tmpImUid = null;
        } else {
          _tmpImUid = _cursor.getString(_cursorIndexOfImUid);
        }
        final int _tmpVipLevel;
        _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
        final int _tmpSvipLevel;
        _tmpSvipLevel = _cursor.getInt(_cursorIndexOfSvipLevel);
        final Long _tmpSvipEndTime;
        if (_cursor.isNull(_cursorIndexOfSvipEndTime)) {
          _tmpSvipEndTime = null;
        } else {
          _tmpSvipEndTime = _cursor.getLong(_cursorIndexOfSvipEndTime);
        }
        final int _tmpBoxId;
        _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final Boolean _tmpIsWool;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsWool)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWool);
        }
        _tmpIsWool = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpIsActive;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp_1 == null ? null : _tmp_1 != 0;
        final Long _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        }
        final Long _tmpLiveRoomId;
        if (_cursor.isNull(_cursorIndexOfLiveRoomId)) {
          _tmpLiveRoomId = null;
        } else {
          _tmpLiveRoomId = _cursor.getLong(_cursorIndexOfLiveRoomId);
        }
        final Integer _tmpVerifyType;
        if (_cursor.isNull(_cursorIndexOfVerifyType)) {
          _tmpVerifyType = null;
        } else {
          _tmpVerifyType = _cursor.getInt(_cursorIndexOfVerifyType);
        }
        final String _tmpVerifyDescrib;
        if (_cursor.isNull(_cursorIndexOfVerifyDescrib)) {
          _tmpVerifyDescrib = null;
        } else {
          _tmpVerifyDescrib = _cursor.getString(_cursorIndexOfVerifyDescrib);
        }
        final String _tmpNoble;
        if (_cursor.isNull(_cursorIndexOfNoble)) {
          _tmpNoble = null;
        } else {
          _tmpNoble = _cursor.getString(_cursorIndexOfNoble);
        }
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final String _tmpMsgType;
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        }
        final long _tmpMessageSentTimeMilli;
        _tmpMessageSentTimeMilli = _cursor.getLong(_cursorIndexOfMessageSentTimeMilli);
        final Long _tmpReceiveOrderTime;
        if (_cursor.isNull(_cursorIndexOfReceiveOrderTime)) {
          _tmpReceiveOrderTime = null;
        } else {
          _tmpReceiveOrderTime = _cursor.getLong(_cursorIndexOfReceiveOrderTime);
        }
        final Long _tmpPinTime;
        if (_cursor.isNull(_cursorIndexOfPinTime)) {
          _tmpPinTime = null;
        } else {
          _tmpPinTime = _cursor.getLong(_cursorIndexOfPinTime);
        }
        final String _tmpIsFirstSender;
        if (_cursor.isNull(_cursorIndexOfIsFirstSender)) {
          _tmpIsFirstSender = null;
        } else {
          _tmpIsFirstSender = _cursor.getString(_cursorIndexOfIsFirstSender);
        }
        final int _tmpUnreadMessageCount;
        _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpNptInstantReply;
        if (_cursor.isNull(_cursorIndexOfNptInstantReply)) {
          _tmpNptInstantReply = null;
        } else {
          _tmpNptInstantReply = _cursor.getString(_cursorIndexOfNptInstantReply);
        }
        final Boolean _tmpIsNewToGiftPack;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsNewToGiftPack)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewToGiftPack);
        }
        _tmpIsNewToGiftPack = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpNewForUpgradePack;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNewForUpgradePack)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfNewForUpgradePack);
        }
        _tmpNewForUpgradePack = _tmp_3 == null ? null : _tmp_3 != 0;
        // Same mapping and argument order as the list method; a change to MessageCenterItem's
        // constructor must be made in both places.
        _result = new MessageCenterItem(_tmpUserId,_tmpUserName,_tmpUserAvatarURL,_tmpMessageContent,_tmpMessageSentTimeMilli,_tmpUnreadMessageCount,_tmpIsActive,_tmpImUid,_tmpAppVersion,_tmpVipLevel,_tmpSvipLevel,_tmpSvipEndTime,_tmpBoxId,_tmpRoomId,_tmpReceiveOrderTime,_tmpMsgType,_tmpPinTime,_tmpVerifyType,_tmpVerifyDescrib,_tmpNoble,_tmpLiveRoomId,_tmpIsWool,_tmpNptInstantReply,_tmpIsFirstSender,_tmpIsNewToGiftPack,_tmpNewForUpgradePack);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both released here because this statement, unlike the LiveData
      // one, serves a single call.
      _cursor.close();
      _statement.release();
    }
  }
}
