/*
 * Loads the top fifty chats of one logged-in user from a Room database. Each chat row is joined to
 * its user record and turned into a MessageCenterItem. The single query method binds the user id
 * and runs the SQL on the calling thread. It then resolves every column alias once, reads each row
 * into typed locals, and always closes the cursor and releases the pooled statement, whether it
 * returns or throws.
 */
package com.caldetia.android.data.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.caldetia.android.data.model.MessageCenterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Top50ChatListDao_Impl implements Top50ChatListDao {
    /**
     * Database that every query in this DAO runs against; set once in the constructor and never
     * replaced.
     */
    private final RoomDatabase db;

    public Top50ChatListDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Reports an empty list, so no type converters are involved: every column below is read as a
     * plain string, int or long and mapped by hand.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<MessageCenterItem> loadTop50ChatList(long loginUserId) {
        // The inner JOIN drops any chat_list row whose chat_user_id has no matching user.id, and
        // archive = 0 leaves archived chats out. SQLite sorts NULL below every value, so in DESC
        // order rows with no receiveOrderTime come last. Example: rows with (receiveOrderTime,
        // sent time) of (200, 5), (NULL, 50) and (200, 9) come back as (200, 9), (200, 5), (NULL,
        // 50). Rows past the fiftieth are cut off.
        final String sql = "SELECT chat_list.chat_user_id AS userID, user.nick AS userName, user.avatar_url AS userAvatarURL, user.im_uid AS imUid, user.vipLevel AS vipLevel, user.svipLevel AS svipLevel, user.svipEndTime AS svipEndTime, user.is_wool AS isWool, user.boxId AS boxId, user.app_version AS appVersion, user.is_active AS isActive, user.noble AS noble, user.roomId AS roomId, user.liveRoomId AS liveRoomId, chat_list.lastMessage AS messageContent, chat_list.msgType AS msgType, chat_list.last_message_sent_time AS messageSentTimeMilli, chat_list.receiveOrderTime AS receiveOrderTime, chat_list.unread_message_count AS unreadMessageCount FROM chat_list JOIN user ON chat_list.chat_user_id = user.id WHERE (chat_list.login_user_id = ? AND chat_list.archive = 0)ORDER BY chat_list.receiveOrderTime DESC,chat_list.last_message_sent_time DESC limit 50";
        // Takes a statement from Room's pool with one argument slot, which the finally block hands
        // back through release().
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        // Binds the user id to the single ? in the WHERE clause; argument indexes start at 1.
        _statement.bindLong(1, loginUserId);
        // Room throws here if the call is made inside a suspending transaction, because this
        // blocking read must not run on that transaction's thread.
        this.db.assertNotSuspendingTransaction();
        // The false argument returns the live cursor instead of a copied one, and null means the
        // query cannot be cancelled.
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Each alias is resolved to a column index once, before the loop. A renamed alias in
            // the SQL makes getColumnIndexOrThrow throw here, before any row is read.
            int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfUserAvatarURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatarURL");
            int _cursorIndexOfImUid = CursorUtil.getColumnIndexOrThrow(_cursor, "imUid");
            int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
            int _cursorIndexOfSvipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "svipLevel");
            int _cursorIndexOfSvipEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
            int _cursorIndexOfIsWool = CursorUtil.getColumnIndexOrThrow(_cursor, "isWool");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
            int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            int _cursorIndexOfNoble = CursorUtil.getColumnIndexOrThrow(_cursor, "noble");
            int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            int _cursorIndexOfLiveRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveRoomId");
            int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
            int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
            int _cursorIndexOfMessageSentTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSentTimeMilli");
            int _cursorIndexOfReceiveOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveOrderTime");
            int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
            // Sized from the cursor's row count, which the LIMIT caps at 50. No rows gives an
            // empty list, never null.
            List<MessageCenterItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Columns held in primitive fields (userID, vipLevel, svipLevel, boxId, sent time,
                // unread count) are read without a null check. Every other column checks isNull
                // first, so SQL NULL reaches the model as Java null.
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
                final Boolean _tmpIsWool;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsWool)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsWool);
                }
                // Turns the integer column into a three-state Boolean: NULL becomes null, 0
                // becomes false, and any other value, such as 2, becomes true. isActive below
                // follows the same rule.
                _tmpIsWool = _tmp == null ? null : _tmp != 0;
                final int _tmpBoxId;
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                final String _tmpAppVersion;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpAppVersion = null;
                } else {
                    _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                }
                final Boolean _tmpIsActive;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                }
                _tmpIsActive = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpNoble;
                if (_cursor.isNull(_cursorIndexOfNoble)) {
                    _tmpNoble = null;
                } else {
                    _tmpNoble = _cursor.getString(_cursorIndexOfNoble);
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
                final int _tmpUnreadMessageCount;
                _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
                // Arguments follow the constructor's parameter order, not the SELECT order. For
                // example, messageContent is fourth here but fifteenth in the query. Seven
                // positions that this query does not fill are passed as null. A new column must go
                // into its constructor slot.
                _result.add(new MessageCenterItem(_tmpUserId, _tmpUserName, _tmpUserAvatarURL, _tmpMessageContent, _tmpMessageSentTimeMilli, _tmpUnreadMessageCount, _tmpIsActive, _tmpImUid, _tmpAppVersion, _tmpVipLevel, _tmpSvipLevel, _tmpSvipEndTime, _tmpBoxId, _tmpRoomId, _tmpReceiveOrderTime, _tmpMsgType, null, null, null, _tmpNoble, _tmpLiveRoomId, _tmpIsWool, null, null, null, null));
            }
            // Rows keep the order the SQL returned them in.
            return _result;
        } finally {
            // Runs even when a column lookup throws, so the cursor never leaks.
            _cursor.close();
            // Returns the statement to the pool; it must not be touched after this line.
            _statement.release();
        }
    }
}
