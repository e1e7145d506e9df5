/*
 * Builds an observable list of conversation rows for one login user by joining chat_list to user,
 * keeping rows whose deleted column equals a given value and whose last message time is after a
 * cutoff. loadAllMessageCenterItem binds the query once and hands it to the database's
 * invalidation tracker. The tracker reruns the Callable whenever chat_list or user changes and
 * publishes each fresh list through the returned LiveData. Each run reads the cursor by column
 * alias and packs every row into a MessageCenterItem.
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
public final class DeleteMessageCenterDao_Impl implements DeleteMessageCenterDao {
  // Database that runs the query and whose invalidation tracker decides when the LiveData must
  // recompute.
  private final RoomDatabase __db;

  public DeleteMessageCenterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Binds loginUserId, DeleteStatus and current to the three placeholders in that order. The same
  // bound statement is reused by every rerun, so those values stay fixed for the life of the
  // returned LiveData, and a new call is needed to change the user, status or cutoff.
  @Override
  public LiveData<List<MessageCenterItem>> loadAllMessageCenterItem(long loginUserId, int DeleteStatus,
      long current) {
    // The AS aliases must match the names looked up below, or getColumnIndexOrThrow fails. The
    // inner JOIN drops chat rows with no matching user row. The time test is strict: with current
    // = 1000, a row sent at 1000 is left out and one at 1001 is kept. SQLite treats NULL as
    // smaller than any value, so under pinTime DESC rows with a NULL pinTime sort after every row
    // that has one.
    final String _sql = "SELECT chat_list.chat_user_id AS userID, user.nick AS userName, user.avatar_url AS userAvatarURL, user.im_uid AS imUid, user.vipLevel AS vipLevel, user.svipLevel AS svipLevel, user.svipEndTime AS svipEndTime, user.boxId AS boxId, user.app_version AS appVersion, user.is_wool AS isWool, user.is_active AS isActive, user.roomId AS roomId, user.liveRoomId AS liveRoomId, user.verifyType AS verifyType, user.verifyDescrib AS verifyDescrib, user.noble AS noble, chat_list.lastMessage AS messageContent, chat_list.msgType AS msgType, chat_list.last_message_sent_time AS messageSentTimeMilli, chat_list.receiveOrderTime AS receiveOrderTime, chat_list.pinTime AS pinTime, chat_list.isFirstSender AS isFirstSender, chat_list.nptInstantReply AS nptInstantReply, chat_list.unread_message_count AS unreadMessageCount, chat_list.isNewToGiftPack AS isNewToGiftPack, chat_list.newForUpgradePack AS newForUpgradePack FROM chat_list JOIN user ON chat_list.chat_user_id = user.id WHERE (chat_list.login_user_id = ? AND chat_list.deleted = ? and chat_list.last_message_sent_time > ? )ORDER BY chat_list.pinTime DESC,chat_list.deletedTime DESC ";
    // Takes a pooled statement sized for exactly three bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginUserId);
    _argIndex = 2;
    // The int status is widened to long because SQLite binds integers through bindLong.
    _statement.bindLong(_argIndex, DeleteStatus);
    _argIndex = 3;
    _statement.bindLong(_argIndex, current);
    // Naming both joined tables means a write to either one triggers a rerun. The false argument
    // runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_list","user"}, false, new Callable<List<MessageCenterItem>>() {
      @Override
      public List<MessageCenterItem> call() throws Exception {
        // Each rerun executes the same bound statement again and gets a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved once per run, not once per row. A missing alias throws here
          // before any row is read.
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserAvatarURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatarURL");
          final int _cursorIndexOfImUid = CursorUtil.getColumnIndexOrThrow(_cursor, "imUid");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfSVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "svipLevel");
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
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfMessageSentTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSentTimeMilli");
          final int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
          final int _cursorIndexOfPinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pinTime");
          final int _cursorIndexOfMIsFirstSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstSender");
          final int _cursorIndexOfNptInstantReply = CursorUtil.getColumnIndexOrThrow(_cursor, "nptInstantReply");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfIsNewToGiftPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewToGiftPack");
          final int _cursorIndexOfNewForUpgradePack = CursorUtil.getColumnIndexOrThrow(_cursor, "newForUpgradePack");
          // Presized to the row count. No matching rows gives an empty list, never null.
          final List<MessageCenterItem> _result = new ArrayList<MessageCenterItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageCenterItem _item;
            final long _tmpUserID;
            // Primitive fields such as userID, the two level columns, boxId, message time and
            // unread count are read without a null check, so a NULL in those columns cannot come
            // back as a boxed null.
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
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
            final int _tmpSVipLevel;
            _tmpSVipLevel = _cursor.getInt(_cursorIndexOfSVipLevel);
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
            // Flags are stored as integers and mapped in two steps. NULL becomes null, 0 becomes
            // false, and any other value, for example 2, becomes true.
            final Boolean _tmpIsWool;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsWool)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsWool);
            }
            if (_tmp_1 == null) {
              _tmpIsWool = null;
            } else {
              _tmpIsWool = _tmp_1 != 0;
            }
            final Boolean _tmpIsActive;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp_2 == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp_2 != 0;
            }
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
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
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
            // This column is read as a String, not converted to a Boolean like the flag columns.
            final String _tmpMIsFirstSender;
            if (_cursor.isNull(_cursorIndexOfMIsFirstSender)) {
              _tmpMIsFirstSender = null;
            } else {
              _tmpMIsFirstSender = _cursor.getString(_cursorIndexOfMIsFirstSender);
            }
            final String _tmpNptInstantReply;
            if (_cursor.isNull(_cursorIndexOfNptInstantReply)) {
              _tmpNptInstantReply = null;
            } else {
              _tmpNptInstantReply = _cursor.getString(_cursorIndexOfNptInstantReply);
            }
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final Boolean _tmpIsNewToGiftPack;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsNewToGiftPack)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNewToGiftPack);
            }
            if (_tmp_3 == null) {
              _tmpIsNewToGiftPack = null;
            } else {
              _tmpIsNewToGiftPack = _tmp_3 != 0;
            }
            final Boolean _tmpNewForUpgradePack;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNewForUpgradePack)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfNewForUpgradePack);
            }
            if (_tmp_4 == null) {
              _tmpNewForUpgradePack = null;
            } else {
              _tmpNewForUpgradePack = _tmp_4 != 0;
            }
            // Arguments follow the MessageCenterItem constructor's parameter order, not the column
            // order above. Reordering either one silently puts values into the wrong fields when
            // neighbouring types match.
            _item = new MessageCenterItem(_tmpUserID,_tmpUserName,_tmpUserAvatarURL,_tmpMessageContent,_tmpMessageSentTimeMilli,_tmpUnreadMessageCount,_tmpIsActive,_tmpImUid,_tmpAppVersion,_tmpVipLevel,_tmpSVipLevel,_tmpSvipEndTime,_tmpBoxId,_tmpRoomId,_tmpReceiveOrderTime,_tmpMessageType,_tmpPinTime,_tmpVerifyType,_tmpVerifyDescrib,_tmpNoble,_tmpLiveRoomId,_tmpIsWool,_tmpNptInstantReply,_tmpMIsFirstSender,_tmpIsNewToGiftPack,_tmpNewForUpgradePack);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must survive for later reruns.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this Callable is garbage-collected, because
      // every invalidation needs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are used, since every column maps to a primitive, a boxed number or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
