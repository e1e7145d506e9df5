/*
 * Implements the chat-message query as an observable list: it binds the two user ids into one SQL
 * statement and hands Room's invalidation tracker a callable that runs the statement and turns
 * each row into a ChatMessageItem. The returned LiveData reruns that callable whenever the
 * chat_message or user table changes, so observers get a freshly read list each time. The one
 * statement is shared by every rerun, which is why it is released only in finalize rather than
 * after each query. Each row's columns are found by their SQL alias and copied into locals before
 * the item is built.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageItemDao_Impl implements ChatMessageItemDao {

    // Supplies both the invalidation tracker and the database that DBUtil.query runs against.
    private final RoomDatabase __db;

    public ChatMessageItemDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @Override
    public LiveData<List<ChatMessageItem>> loadAllChatMessageItemWithUserID(long currentUserId, long otherUserId) {
        // Returns both directions of one conversation, messages sent from currentUserId to
        // otherUserId and the reverse, oldest message_sent_time first. The inner JOIN on user
        // supplies the sender's avatar_url and drops any message whose sender has no user row.
        // byOtherUser is 1 when the sender equals the first bound id.
        final String _sql = "SELECT chat_message.message_id AS messageID, chat_message.sender_user_id AS senderUserId, user.avatar_url AS senderUserAvatarUrl, chat_message.receiver_user_id AS receiveUserId, chat_message.type AS type, chat_message.title AS title, chat_message.body AS body, chat_message.orderId AS orderId, chat_message.mainStatus AS mainStatus, chat_message.voiceChatType AS voiceChatType, chat_message.data AS data, chat_message.targetId AS targetId, chat_message.status AS status, chat_message.createdAt AS createdAt, chat_message.chatBubble AS chatBubble, chat_message.skillName AS skillName, chat_message.skillBrickIcon AS skillBrickIcon, chat_message.skillBrickMini AS skillBrickMini, CAST(CASE WHEN chat_message.sender_user_id = ? THEN 1 ELSE 0 END AS BIT) AS byOtherUser, chat_message.message_sent_time AS time, chat_message.content AS content FROM chat_message JOIN user ON chat_message.sender_user_id = user.id WHERE ((chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?) OR (chat_message.receiver_user_id = ? AND chat_message.sender_user_id = ?)) ORDER BY chat_message.message_sent_time  ";
        // Five placeholders, filled in the order they appear in the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        // Placeholder 1 is the id in the CASE expression; with currentUserId 7 and otherUserId 9,
        // a row sent from 9 to 7 gets byOtherUser 1 and a row sent from 7 to 9 gets 0.
        _statement.bindLong(1, otherUserId);
        // Placeholders 2 and 3 match receiver currentUserId with sender otherUserId, and 4 and 5
        // match the reverse; swapping any of these binds changes which rows come back or flips
        // byOtherUser.
        _statement.bindLong(2, currentUserId);
        _statement.bindLong(3, otherUserId);
        _statement.bindLong(4, otherUserId);
        _statement.bindLong(5, currentUserId);
        // The table names tell the tracker which tables to watch; the false argument means the
        // callable does not run inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"chat_message", "user"}, false, new Callable<List<ChatMessageItem>>() {
            @Override
            public List<ChatMessageItem> call() throws Exception {
                // Runs again on each invalidation, reusing the same bound statement, with no
                // cancellation signal.
                Cursor c = DBUtil.query(ChatMessageItemDao_Impl.this.__db, _statement, false, null);
                try {
                    // Indexes are resolved by alias once per run; an alias missing from the result
                    // makes getColumnIndexOrThrow throw before any row is read.
                    int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(c, "messageID");
                    int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(c, "senderUserId");
                    int _cursorIndexOfSenderUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(c, "senderUserAvatarUrl");
                    int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(c, "receiveUserId");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(c, "type");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(c, "title");
                    int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(c, "body");
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(c, "orderId");
                    int _cursorIndexOfMainStatus = CursorUtil.getColumnIndexOrThrow(c, "mainStatus");
                    int _cursorIndexOfVoiceChatType = CursorUtil.getColumnIndexOrThrow(c, "voiceChatType");
                    int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(c, "data");
                    int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(c, "targetId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(c, "status");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(c, "createdAt");
                    int _cursorIndexOfChatBubble = CursorUtil.getColumnIndexOrThrow(c, "chatBubble");
                    int _cursorIndexOfSkillName = CursorUtil.getColumnIndexOrThrow(c, "skillName");
                    int _cursorIndexOfSkillBrickIcon = CursorUtil.getColumnIndexOrThrow(c, "skillBrickIcon");
                    int _cursorIndexOfSkillBrickMini = CursorUtil.getColumnIndexOrThrow(c, "skillBrickMini");
                    int _cursorIndexOfByOtherUser = CursorUtil.getColumnIndexOrThrow(c, "byOtherUser");
                    int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(c, "time");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(c, "content");
                    // Sized to the row count so the list does not regrow while it fills.
                    List<ChatMessageItem> _result = new ArrayList<ChatMessageItem>(c.getCount());
                    while (c.moveToNext()) {
                        final ChatMessageItem _item;
                        final String _tmpMessageID;
                        // Nullable columns are checked with isNull first, so SQL NULL becomes Java
                        // null rather than a default number.
                        if (c.isNull(_cursorIndexOfMessageID)) {
                            _tmpMessageID = null;
                        } else {
                            _tmpMessageID = c.getString(_cursorIndexOfMessageID);
                        }
                        // senderUserId, receiveUserId, type and byOtherUser are read without an
                        // isNull check because they go into primitive locals.
                        final long _tmpSenderUserId;
                        _tmpSenderUserId = c.getLong(_cursorIndexOfSenderUserId);
                        final String _tmpSenderUserAvatarUrl;
                        if (c.isNull(_cursorIndexOfSenderUserAvatarUrl)) {
                            _tmpSenderUserAvatarUrl = null;
                        } else {
                            _tmpSenderUserAvatarUrl = c.getString(_cursorIndexOfSenderUserAvatarUrl);
                        }
                        final long _tmpReceiveUserId;
                        _tmpReceiveUserId = c.getLong(_cursorIndexOfReceiveUserId);
                        final short _tmpType;
                        _tmpType = c.getShort(_cursorIndexOfType);
                        final String _tmpTitle;
                        if (c.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = c.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpBody;
                        if (c.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = c.getString(_cursorIndexOfBody);
                        }
                        final Long _tmpOrderId;
                        if (c.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null;
                        } else {
                            _tmpOrderId = c.getLong(_cursorIndexOfOrderId);
                        }
                        final Integer _tmpMainStatus;
                        if (c.isNull(_cursorIndexOfMainStatus)) {
                            _tmpMainStatus = null;
                        } else {
                            _tmpMainStatus = c.getInt(_cursorIndexOfMainStatus);
                        }
                        final Integer _tmpVoiceChatType;
                        if (c.isNull(_cursorIndexOfVoiceChatType)) {
                            _tmpVoiceChatType = null;
                        } else {
                            _tmpVoiceChatType = c.getInt(_cursorIndexOfVoiceChatType);
                        }
                        final String _tmpData;
                        if (c.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = c.getString(_cursorIndexOfData);
                        }
                        final Long _tmpTargetId;
                        if (c.isNull(_cursorIndexOfTargetId)) {
                            _tmpTargetId = null;
                        } else {
                            _tmpTargetId = c.getLong(_cursorIndexOfTargetId);
                        }
                        final Integer _tmpStatus;
                        if (c.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = c.getInt(_cursorIndexOfStatus);
                        }
                        final Long _tmpCreatedAt;
                        if (c.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = c.getLong(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpChatBubble;
                        if (c.isNull(_cursorIndexOfChatBubble)) {
                            _tmpChatBubble = null;
                        } else {
                            _tmpChatBubble = c.getString(_cursorIndexOfChatBubble);
                        }
                        final String _tmpSkillName;
                        if (c.isNull(_cursorIndexOfSkillName)) {
                            _tmpSkillName = null;
                        } else {
                            _tmpSkillName = c.getString(_cursorIndexOfSkillName);
                        }
                        final String _tmpSkillBrickIcon;
                        if (c.isNull(_cursorIndexOfSkillBrickIcon)) {
                            _tmpSkillBrickIcon = null;
                        } else {
                            _tmpSkillBrickIcon = c.getString(_cursorIndexOfSkillBrickIcon);
                        }
                        final String _tmpSkillBrickMini;
                        if (c.isNull(_cursorIndexOfSkillBrickMini)) {
                            _tmpSkillBrickMini = null;
                        } else {
                            _tmpSkillBrickMini = c.getString(_cursorIndexOfSkillBrickMini);
                        }
                        final boolean _tmpByOtherUser;
                        final int _tmp;
                        // The CASE result is read as an int, and any nonzero value counts as true.
                        _tmp = c.getInt(_cursorIndexOfByOtherUser);
                        _tmpByOtherUser = _tmp != 0;
                        final Long _tmpTime;
                        if (c.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = c.getLong(_cursorIndexOfTime);
                        }
                        final String _tmpContent;
                        if (c.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = c.getString(_cursorIndexOfContent);
                        }
                        // The argument between voiceChatType and data is always null here, because
                        // the query selects no column for it.
                        _item = new ChatMessageItem(_tmpMessageID, _tmpSenderUserId, _tmpSenderUserAvatarUrl, _tmpReceiveUserId, _tmpByOtherUser, _tmpTime, _tmpContent, _tmpType, _tmpTitle, _tmpBody, _tmpOrderId, _tmpMainStatus, _tmpVoiceChatType, null, _tmpData, _tmpStatus, _tmpCreatedAt, _tmpChatBubble, _tmpSkillName, _tmpSkillBrickIcon, _tmpSkillBrickMini, _tmpTargetId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even when a column lookup or read throws, so no rerun leaves its cursor
                    // open.
                    c.close();
                }
            }

            @Override
            public void finalize() {
                // Releasing here rather than in call keeps the statement bound for every later
                // rerun; it is released when the garbage collector finalizes the callable.
                _statement.release();
            }
        });
    }

    // Empty because every selected column maps directly to a String, number or boolean, so this
    // query needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
