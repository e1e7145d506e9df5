/*
 * Stores RichConversation rows in the rich_conversation table of a Room database and reads them
 * back, flattening each conversation's receiver User, and that user's OnlineInfo, into columns of
 * the same row. Three statement adapters built in the constructor bind an entity's getters to
 * numbered parameters for insert-or-replace, delete and update, and the public write methods wrap
 * each adapter call in a database transaction. The read methods bind a user id, plus a
 * conversation id or receiver id where needed, run SELECT *, and rebuild RichConversation, User
 * and OnlineInfo objects from the cursor. A group of columns that is entirely NULL becomes an
 * absent nested object. One read returns LiveData that reruns whenever the table changes; the
 * others run once on the calling thread.
 */
package com.caldetia.android.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldetia.android.data.model.OnlineInfo;
import com.caldetia.android.data.model.RichConversation;
import com.caldetia.android.data.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RichConversationDao against the single RoomDatabase passed to the constructor. Writes
 * go through the three adapter fields, and reads build their own pooled query per call. The
 * column-to-position layout, with 1 to 11 for the conversation, 12 to 31 for the receiver and 32
 * to 33 for its OnlineInfo, is shared by the insert and update adapters and mirrored by every
 * reader. Any change to it must be made in all of them together.
 */
public final class RichConversationDao_Impl implements RichConversationDao {
  /**
   * Database that owns the connection. The adapters are created against it, and every query,
   * transaction and invalidation subscription in this class runs through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, binding all 33 columns from one RichConversation;
   * used by both insert overloads.
   */
  private final EntityInsertionAdapter<RichConversation> __insertionAdapterOfRichConversation;

  /**
   * Removes rows matched on imCid alone; every other field of the entity passed in is ignored by
   * this adapter.
   */
  private final EntityDeletionOrUpdateAdapter<RichConversation> __deletionAdapterOfRichConversation;

  /**
   * Rewrites all 33 columns of the row whose imCid equals the entity's imCid, binding 34
   * parameters in total.
   */
  private final EntityDeletionOrUpdateAdapter<RichConversation> __updateAdapterOfRichConversation;

  /**
   * Builds all three adapters up front. They hold SQL text and binding logic but touch no rows
   * until insert, delete or update invokes them.
   */
  public RichConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRichConversation = new EntityInsertionAdapter<RichConversation>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used by bind below. OR REPLACE means
        // a row that conflicts on a uniqueness constraint is removed and the new row written, so
        // inserting a conversation that is already stored overwrites it instead of throwing. The
        // table has 33 columns and the VALUES list has 33 placeholders; the two counts must stay
        // equal.
        return "INSERT OR REPLACE INTO `rich_conversation` (`imCid`,`userId`,`receiverId`,`userImId`,`receiverImId`,`createTime`,`lastUpdateTime`,`unreadMessageCount`,`messageContent`,`messageSentTimeMilli`,`voiceChatType`,`id`,`avatar_url`,`nick`,`is_player`,`im_uid`,`app_version`,`country_name`,`user_no`,`is_active`,`vipLevel`,`boxId`,`verifyType`,`verifyDescrib`,`kolChatStatus`,`noble`,`liveRoomId`,`svipLevel`,`svipEndTime`,`is_wool`,`isFriendMode`,`roomId`,`roomName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the 33 positions of the INSERT. Every reference-typed getter is
      // tested for null first, because a null must go through bindNull rather than bindString or
      // bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, RichConversation value) {
        // imCid is the key that delete and update search on; a null here is stored as SQL NULL,
        // and the other adapters then cannot match that row by imCid.
        if (value.getImCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImCid());
        }
        // userId and receiverId are primitive longs, so they are always bound as numbers and never
        // stored as NULL through this path.
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getReceiverId());
        if (value.getUserImId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserImId());
        }
        if (value.getReceiverImId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiverImId());
        }
        // createTime, lastUpdateTime, unreadMessageCount, messageSentTimeMilli and voiceChatType
        // are primitives and are bound directly; the readers likewise read them without NULL
        // checks.
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getLastUpdateTime());
        stmt.bindLong(8, value.getUnreadMessageCount());
        if (value.getMessageContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageContent());
        }
        stmt.bindLong(10, value.getMessageSentTimeMilli());
        stmt.bindLong(11, value.getVoiceChatType());
        // The receiver fills positions 12 to 33. When it is null, every one of those positions
        // receives NULL, which is exactly the pattern the readers test for before deciding the
        // receiver was absent.
        final User _tmpReceiver = value.getReceiver();
        if (_tmpReceiver != null) {
          // id is bound without a null check whenever a receiver exists, as are the three boolean
          // columns below. A stored receiver therefore always has non-NULL values in these
          // columns, so the readers' all-NULL test cannot mistake a present receiver for a missing
          // one.
          stmt.bindLong(12, _tmpReceiver.getId());
          if (_tmpReceiver.getAvatarUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpReceiver.getAvatarUrl());
          }
          if (_tmpReceiver.getNick() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpReceiver.getNick());
          }
          final int _tmp;
          // Booleans are stored as 1 for true and 0 for false; the readers turn any nonzero value
          // back into true.
          _tmp = _tmpReceiver.isPlayer() ? 1 : 0;
          stmt.bindLong(15, _tmp);
          if (_tmpReceiver.getImUid() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpReceiver.getImUid());
          }
          if (_tmpReceiver.getAppVersion() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpReceiver.getAppVersion());
          }
          if (_tmpReceiver.getCountryName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpReceiver.getCountryName());
          }
          if (_tmpReceiver.getNo() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpReceiver.getNo());
          }
          final int _tmp_1;
          _tmp_1 = _tmpReceiver.isActive() ? 1 : 0;
          stmt.bindLong(20, _tmp_1);
          // Boxed numeric fields such as vipLevel keep the difference between null and zero: null
          // becomes SQL NULL, not 0, so a reader gets null back rather than a default.
          if (_tmpReceiver.getVipLevel() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpReceiver.getVipLevel());
          }
          if (_tmpReceiver.getBoxId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpReceiver.getBoxId());
          }
          if (_tmpReceiver.getVerifyType() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpReceiver.getVerifyType());
          }
          if (_tmpReceiver.getVerifyDescrib() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpReceiver.getVerifyDescrib());
          }
          if (_tmpReceiver.getKolChatStatus() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpReceiver.getKolChatStatus());
          }
          if (_tmpReceiver.getNoble() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpReceiver.getNoble());
          }
          if (_tmpReceiver.getLiveRoomId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpReceiver.getLiveRoomId());
          }
          if (_tmpReceiver.getSvipLevel() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpReceiver.getSvipLevel());
          }
          if (_tmpReceiver.getSvipEndTime() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpReceiver.getSvipEndTime());
          }
          // is_wool is a primitive boolean and, like is_player and is_active, always gets 1 or 0
          // when a receiver is present.
          final int _tmp_2;
          _tmp_2 = _tmpReceiver.isWool() ? 1 : 0;
          stmt.bindLong(30, _tmp_2);
          // isFriendMode is a nullable Boolean with three states: null stays NULL, true becomes 1
          // and false becomes 0. Converting it to an Integer first lets one null check choose
          // between bindNull and bindLong.
          final Integer _tmp_3;
          if (_tmpReceiver.isFriendMode() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpReceiver.isFriendMode() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmp_3);
          }
          // OnlineInfo fills the last two positions. A null OnlineInfo binds NULL to both, and so
          // does one whose roomId and roomName are both null; the readers turn both cases back
          // into a null OnlineInfo rather than an empty object.
          final OnlineInfo _tmpOnlineInfo = _tmpReceiver.getOnlineInfo();
          if (_tmpOnlineInfo != null) {
            if (_tmpOnlineInfo.getRoomId() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpOnlineInfo.getRoomId());
            }
            if (_tmpOnlineInfo.getRoomName() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpOnlineInfo.getRoomName());
            }
          } else {
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
        } else {
          // All 22 receiver positions, 12 through 33, are bound to NULL explicitly, including the
          // boolean columns that are never NULL when a receiver exists. This is the only write
          // path that produces the all-NULL pattern the readers look for.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // A null imCid binds NULL, and because imCid = NULL is never true in SQL, deleting an entity
    // whose imCid is null removes no row.
    this.__deletionAdapterOfRichConversation = new EntityDeletionOrUpdateAdapter<RichConversation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rich_conversation` WHERE `imCid` = ?";
      }

      // Only position 1 is bound, since the DELETE has a single placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, RichConversation value) {
        if (value.getImCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImCid());
        }
      }
    };
    // The UPDATE binds the same 33 values as the insert plus the key again at position 34.
    this.__updateAdapterOfRichConversation = new EntityDeletionOrUpdateAdapter<RichConversation>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation stops this statement and undoes its changes. The
        // exception then leaves update() before setTransactionSuccessful, so that transaction is
        // rolled back too. The SET list repeats the insert's column order, which keeps positions 1
        // to 33 identical in both adapters.
        return "UPDATE OR ABORT `rich_conversation` SET `imCid` = ?,`userId` = ?,`receiverId` = ?,`userImId` = ?,`receiverImId` = ?,`createTime` = ?,`lastUpdateTime` = ?,`unreadMessageCount` = ?,`messageContent` = ?,`messageSentTimeMilli` = ?,`voiceChatType` = ?,`id` = ?,`avatar_url` = ?,`nick` = ?,`is_player` = ?,`im_uid` = ?,`app_version` = ?,`country_name` = ?,`user_no` = ?,`is_active` = ?,`vipLevel` = ?,`boxId` = ?,`verifyType` = ?,`verifyDescrib` = ?,`kolChatStatus` = ?,`noble` = ?,`liveRoomId` = ?,`svipLevel` = ?,`svipEndTime` = ?,`is_wool` = ?,`isFriendMode` = ?,`roomId` = ?,`roomName` = ? WHERE `imCid` = ?";
      }

      // Binds positions 1 to 33 exactly as the insertion adapter does, then appends the WHERE key.
      // Any column added to the table needs the same position in both bind methods.
      @Override
      public void bind(SupportSQLiteStatement stmt, RichConversation value) {
        if (value.getImCid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImCid());
        }
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getReceiverId());
        if (value.getUserImId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserImId());
        }
        if (value.getReceiverImId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiverImId());
        }
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getLastUpdateTime());
        stmt.bindLong(8, value.getUnreadMessageCount());
        if (value.getMessageContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageContent());
        }
        stmt.bindLong(10, value.getMessageSentTimeMilli());
        stmt.bindLong(11, value.getVoiceChatType());
        // Receiver handling matches the insert path, including writing NULL to all 22 columns when
        // the receiver is null, which clears any receiver data the row held before.
        final User _tmpReceiver = value.getReceiver();
        if (_tmpReceiver != null) {
          stmt.bindLong(12, _tmpReceiver.getId());
          if (_tmpReceiver.getAvatarUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpReceiver.getAvatarUrl());
          }
          if (_tmpReceiver.getNick() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpReceiver.getNick());
          }
          final int _tmp;
          _tmp = _tmpReceiver.isPlayer() ? 1 : 0;
          stmt.bindLong(15, _tmp);
          if (_tmpReceiver.getImUid() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpReceiver.getImUid());
          }
          if (_tmpReceiver.getAppVersion() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpReceiver.getAppVersion());
          }
          if (_tmpReceiver.getCountryName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpReceiver.getCountryName());
          }
          if (_tmpReceiver.getNo() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpReceiver.getNo());
          }
          final int _tmp_1;
          _tmp_1 = _tmpReceiver.isActive() ? 1 : 0;
          stmt.bindLong(20, _tmp_1);
          if (_tmpReceiver.getVipLevel() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpReceiver.getVipLevel());
          }
          if (_tmpReceiver.getBoxId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpReceiver.getBoxId());
          }
          if (_tmpReceiver.getVerifyType() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpReceiver.getVerifyType());
          }
          if (_tmpReceiver.getVerifyDescrib() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpReceiver.getVerifyDescrib());
          }
          if (_tmpReceiver.getKolChatStatus() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpReceiver.getKolChatStatus());
          }
          if (_tmpReceiver.getNoble() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpReceiver.getNoble());
          }
          if (_tmpReceiver.getLiveRoomId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpReceiver.getLiveRoomId());
          }
          if (_tmpReceiver.getSvipLevel() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpReceiver.getSvipLevel());
          }
          if (_tmpReceiver.getSvipEndTime() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpReceiver.getSvipEndTime());
          }
          final int _tmp_2;
          _tmp_2 = _tmpReceiver.isWool() ? 1 : 0;
          stmt.bindLong(30, _tmp_2);
          // The same three-state conversion as on insert: a null isFriendMode overwrites the
          // stored value with NULL rather than leaving it unchanged.
          final Integer _tmp_3;
          if (_tmpReceiver.isFriendMode() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpReceiver.isFriendMode() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmp_3);
          }
          // With a null OnlineInfo, roomId and roomName are set to NULL, so an update always
          // replaces both room columns, never just one.
          final OnlineInfo _tmpOnlineInfo = _tmpReceiver.getOnlineInfo();
          if (_tmpOnlineInfo != null) {
            if (_tmpOnlineInfo.getRoomId() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpOnlineInfo.getRoomId());
            }
            if (_tmpOnlineInfo.getRoomName() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpOnlineInfo.getRoomName());
            }
          } else {
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // Position 34 feeds the WHERE clause with the same imCid as position 1, so the row is
        // found by, and left holding, the entity's own imCid. Example: an entity with imCid c1
        // changes only row c1. A null imCid matches nothing, so such an update changes no row.
        if (value.getImCid() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getImCid());
        }
      }
    };
  }

  /**
   * No type converters are needed because every column maps directly to a string, a number or a
   * boolean stored as 0 or 1.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one row inside a transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls the write back before the exception
   * propagates.
   */
  @Override
  public void insert(final RichConversation richConversation) {
    // Throws when a suspending transaction is open and this blocking call is not on that
    // transaction's thread; it runs before beginTransaction so the check happens before any
    // database state changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRichConversation.insert(richConversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every row in the list is written under one transaction, so either all rows are stored or, if
   * any insert throws, none are. An empty list commits an empty transaction. Because the rows are
   * inserted in list order under OR REPLACE, when two entries conflict the later one is the one
   * kept.
   */
  @Override
  public void insert(final List<RichConversation> richConversationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRichConversation.insert(richConversationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deleting a conversation that is not stored is a silent no-op; the affected-row count returned
   * by handle is discarded.
   */
  @Override
  public void delete(final RichConversation richConversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRichConversation.handle(richConversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The same transaction pattern as insert. An update with no matching imCid changes nothing and
   * raises no error, whereas insert would create the row.
   */
  @Override
  public void update(final RichConversation richConversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRichConversation.handle(richConversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData holding the conversations whose userId is myUserId, newest
   * messageSentTimeMilli first. The query does not run here. The Callable runs when the LiveData
   * becomes active and again each time the invalidation tracker reports a change to
   * rich_conversation, such as any write through this class.
   */
  @Override
  public LiveData<List<RichConversation>> getAllChatListWithUserID(final long myUserId) {
    // Rows that share the same messageSentTimeMilli have no ordering between them, because DESC
    // sorts on that one column only.
    final String _sql = "SELECT * FROM rich_conversation WHERE (userId = ?) order by messageSentTimeMilli DESC";
    // The statement is taken from the pool and bound once, then reused by every rerun of the
    // Callable; it goes back to the pool only in the Callable's finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myUserId);
    // The array names the tables to watch, and false means each run is not wrapped in a
    // transaction. A change to any row of the table triggers a rerun, even a row that belongs to a
    // different userId.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rich_conversation"}, false, new Callable<List<RichConversation>>() {
      @Override
      public List<RichConversation> call() throws Exception {
        // Each run opens a fresh cursor from the shared statement and closes it in finally, so no
        // cursor outlives a single run, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than hard-coded, because
          // SELECT * returns columns in table order. A missing column throws here, before any row
          // is read.
          final int _cursorIndexOfImCid = CursorUtil.getColumnIndexOrThrow(_cursor, "imCid");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfUserImId = CursorUtil.getColumnIndexOrThrow(_cursor, "userImId");
          final int _cursorIndexOfReceiverImId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverImId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
          final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
          final int _cursorIndexOfMessageSentTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSentTimeMilli");
          final int _cursorIndexOfVoiceChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceChatType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
          final int _cursorIndexOfIsPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_player");
          final int _cursorIndexOfImUid = CursorUtil.getColumnIndexOrThrow(_cursor, "im_uid");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_no");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
          final int _cursorIndexOfVerifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyType");
          final int _cursorIndexOfVerifyDescrib = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDescrib");
          final int _cursorIndexOfKolChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kolChatStatus");
          final int _cursorIndexOfNoble = CursorUtil.getColumnIndexOrThrow(_cursor, "noble");
          final int _cursorIndexOfLiveRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveRoomId");
          final int _cursorIndexOfSvipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "svipLevel");
          final int _cursorIndexOfSvipEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
          final int _cursorIndexOfIsWool = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wool");
          final int _cursorIndexOfIsFriendMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriendMode");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          // Presized to the cursor's row count. A user with no conversations gets an empty list,
          // never null.
          final List<RichConversation> _result = new ArrayList<RichConversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RichConversation _item;
            final String _tmpImCid;
            // Nullable text columns are checked with isNull before getString, so SQL NULL comes
            // back as Java null.
            if (_cursor.isNull(_cursorIndexOfImCid)) {
              _tmpImCid = null;
            } else {
              _tmpImCid = _cursor.getString(_cursorIndexOfImCid);
            }
            // Primitive columns are read without a NULL check; the write paths always store a
            // number in them.
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpUserImId;
            if (_cursor.isNull(_cursorIndexOfUserImId)) {
              _tmpUserImId = null;
            } else {
              _tmpUserImId = _cursor.getString(_cursorIndexOfUserImId);
            }
            final String _tmpReceiverImId;
            if (_cursor.isNull(_cursorIndexOfReceiverImId)) {
              _tmpReceiverImId = null;
            } else {
              _tmpReceiverImId = _cursor.getString(_cursorIndexOfReceiverImId);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUnreadMessageCount;
            _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpMessageContent;
            if (_cursor.isNull(_cursorIndexOfMessageContent)) {
              _tmpMessageContent = null;
            } else {
              _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
            }
            final long _tmpMessageSentTimeMilli;
            _tmpMessageSentTimeMilli = _cursor.getLong(_cursorIndexOfMessageSentTimeMilli);
            final int _tmpVoiceChatType;
            _tmpVoiceChatType = _cursor.getInt(_cursorIndexOfVoiceChatType);
            final User _tmpReceiver;
            // The receiver is rebuilt only when at least one of its 22 columns is non-NULL. Writes
            // through this class bind id and three booleans whenever a receiver exists, so a
            // stored receiver never reads back as null, and a row written with a null receiver
            // reads back with a null receiver.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfIsPlayer) && _cursor.isNull(_cursorIndexOfImUid) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfNo) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfVipLevel) && _cursor.isNull(_cursorIndexOfBoxId) && _cursor.isNull(_cursorIndexOfVerifyType) && _cursor.isNull(_cursorIndexOfVerifyDescrib) && _cursor.isNull(_cursorIndexOfKolChatStatus) && _cursor.isNull(_cursorIndexOfNoble) && _cursor.isNull(_cursorIndexOfLiveRoomId) && _cursor.isNull(_cursorIndexOfSvipLevel) && _cursor.isNull(_cursorIndexOfSvipEndTime) && _cursor.isNull(_cursorIndexOfIsWool) && _cursor.isNull(_cursorIndexOfIsFriendMode) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpReceiver = null;
            } else {
              final long _tmpId;
              // id, is_player, is_active and is_wool are read without NULL checks, since this
              // branch is reached only after at least one receiver column was found non-NULL.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpAvatarUrl;
              if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              }
              final String _tmpNick;
              if (_cursor.isNull(_cursorIndexOfNick)) {
                _tmpNick = null;
              } else {
                _tmpNick = _cursor.getString(_cursorIndexOfNick);
              }
              // Any nonzero integer reads as true, so a stored 2 gives true just as 1 does.
              final boolean _tmpIsPlayer;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPlayer);
              _tmpIsPlayer = _tmp != 0;
              final String _tmpImUid;
              if (_cursor.isNull(_cursorIndexOfImUid)) {
                _tmpImUid = null;
              } else {
                _tmpImUid = _cursor.getString(_cursorIndexOfImUid);
              }
              final String _tmpAppVersion;
              if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                _tmpAppVersion = null;
              } else {
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
              }
              final String _tmpCountryName;
              if (_cursor.isNull(_cursorIndexOfCountryName)) {
                _tmpCountryName = null;
              } else {
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
              }
              final String _tmpNo;
              if (_cursor.isNull(_cursorIndexOfNo)) {
                _tmpNo = null;
              } else {
                _tmpNo = _cursor.getString(_cursorIndexOfNo);
              }
              final boolean _tmpActive;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp_1 != 0;
              // Boxed Integer and Long fields read NULL as null, so the null-versus-zero
              // difference kept on write survives the round trip.
              final Integer _tmpVipLevel;
              if (_cursor.isNull(_cursorIndexOfVipLevel)) {
                _tmpVipLevel = null;
              } else {
                _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
              }
              final Integer _tmpBoxId;
              if (_cursor.isNull(_cursorIndexOfBoxId)) {
                _tmpBoxId = null;
              } else {
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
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
              final String _tmpKolChatStatus;
              if (_cursor.isNull(_cursorIndexOfKolChatStatus)) {
                _tmpKolChatStatus = null;
              } else {
                _tmpKolChatStatus = _cursor.getString(_cursorIndexOfKolChatStatus);
              }
              final String _tmpNoble;
              if (_cursor.isNull(_cursorIndexOfNoble)) {
                _tmpNoble = null;
              } else {
                _tmpNoble = _cursor.getString(_cursorIndexOfNoble);
              }
              final Long _tmpLiveRoomId;
              if (_cursor.isNull(_cursorIndexOfLiveRoomId)) {
                _tmpLiveRoomId = null;
              } else {
                _tmpLiveRoomId = _cursor.getLong(_cursorIndexOfLiveRoomId);
              }
              final Integer _tmpSvipLevel;
              if (_cursor.isNull(_cursorIndexOfSvipLevel)) {
                _tmpSvipLevel = null;
              } else {
                _tmpSvipLevel = _cursor.getInt(_cursorIndexOfSvipLevel);
              }
              final Long _tmpSvipEndTime;
              if (_cursor.isNull(_cursorIndexOfSvipEndTime)) {
                _tmpSvipEndTime = null;
              } else {
                _tmpSvipEndTime = _cursor.getLong(_cursorIndexOfSvipEndTime);
              }
              final boolean _tmpIsWool;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsWool);
              _tmpIsWool = _tmp_2 != 0;
              // Mirrors the three-state write: NULL gives null, 0 gives false and any other value
              // gives true.
              final Boolean _tmpIsFriendMode;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsFriendMode)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFriendMode);
              }
              if (_tmp_3 == null) {
                _tmpIsFriendMode = null;
              } else {
                _tmpIsFriendMode = _tmp_3 != 0;
              }
              final OnlineInfo _tmpOnlineInfo;
              // OnlineInfo is created only when roomId or roomName is non-NULL. Example: roomId 42
              // with roomName NULL gives OnlineInfo(42, null), while two NULLs give a null
              // OnlineInfo, even for one that was written with both fields null.
              if (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
                _tmpOnlineInfo = null;
              } else {
                final Long _tmpRoomId;
                if (_cursor.isNull(_cursorIndexOfRoomId)) {
                  _tmpRoomId = null;
                } else {
                  _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
                }
                final String _tmpRoomName;
                if (_cursor.isNull(_cursorIndexOfRoomName)) {
                  _tmpRoomName = null;
                } else {
                  _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                }
                _tmpOnlineInfo = new OnlineInfo(_tmpRoomId,_tmpRoomName);
              }
              // The User constructor takes onlineInfo as its twelfth argument, right after boxId,
              // which is not the column order. Arguments here must follow the constructor
              // signature, not the table layout.
              _tmpReceiver = new User(_tmpId,_tmpAvatarUrl,_tmpNick,_tmpIsPlayer,_tmpImUid,_tmpAppVersion,_tmpCountryName,_tmpNo,_tmpActive,_tmpVipLevel,_tmpBoxId,_tmpOnlineInfo,_tmpVerifyType,_tmpVerifyDescrib,_tmpKolChatStatus,_tmpNoble,_tmpLiveRoomId,_tmpSvipLevel,_tmpSvipEndTime,_tmpIsWool,_tmpIsFriendMode);
            }
            // The rebuilt receiver is the last constructor argument; null here means the row
            // carried no receiver data.
            _item = new RichConversation(_tmpImCid,_tmpUserId,_tmpReceiverId,_tmpUserImId,_tmpReceiverImId,_tmpCreateTime,_tmpLastUpdateTime,_tmpUnreadMessageCount,_tmpMessageContent,_tmpMessageSentTimeMilli,_tmpVoiceChatType,_tmpReceiver);
            _result.add(_item);
          }
          // Each rerun returns a new list, which the LiveData delivers to its observers in place
          // of the previous one.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // Ties the pooled statement's lifetime to the Callable held by the LiveData rather than to a
      // single run, so the release happens only when the garbage collector reclaims it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous counterpart to the LiveData query: it runs once on the calling thread and returns
   * a snapshot that later writes do not update. Mapping from cursor to objects is identical to
   * getAllChatListWithUserID.
   */
  @Override
  public List<RichConversation> queryCurrentUserAllChatList(final long myUserId) {
    // There is no ORDER BY, so row order is whatever SQLite produces; callers that need a sort
    // order must apply it themselves.
    final String _sql = "SELECT * FROM rich_conversation WHERE (userId = ?)";
    // Acquired from Room's statement pool with one argument slot, and returned in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myUserId);
    // Checked before the cursor opens, so a call from the wrong thread during a suspending
    // transaction fails without running the query.
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it first, and null passes no cancellation
    // signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImCid = CursorUtil.getColumnIndexOrThrow(_cursor, "imCid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfUserImId = CursorUtil.getColumnIndexOrThrow(_cursor, "userImId");
      final int _cursorIndexOfReceiverImId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverImId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfMessageSentTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSentTimeMilli");
      final int _cursorIndexOfVoiceChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceChatType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfIsPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_player");
      final int _cursorIndexOfImUid = CursorUtil.getColumnIndexOrThrow(_cursor, "im_uid");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_no");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
      final int _cursorIndexOfVerifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyType");
      final int _cursorIndexOfVerifyDescrib = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDescrib");
      final int _cursorIndexOfKolChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kolChatStatus");
      final int _cursorIndexOfNoble = CursorUtil.getColumnIndexOrThrow(_cursor, "noble");
      final int _cursorIndexOfLiveRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveRoomId");
      final int _cursorIndexOfSvipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "svipLevel");
      final int _cursorIndexOfSvipEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
      final int _cursorIndexOfIsWool = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wool");
      final int _cursorIndexOfIsFriendMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriendMode");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      // Presized to the row count; an empty table, or an unknown userId, yields an empty list.
      final List<RichConversation> _result = new ArrayList<RichConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RichConversation _item;
        final String _tmpImCid;
        if (_cursor.isNull(_cursorIndexOfImCid)) {
          _tmpImCid = null;
        } else {
          _tmpImCid = _cursor.getString(_cursorIndexOfImCid);
        }
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpReceiverId;
        _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
        final String _tmpUserImId;
        if (_cursor.isNull(_cursorIndexOfUserImId)) {
          _tmpUserImId = null;
        } else {
          _tmpUserImId = _cursor.getString(_cursorIndexOfUserImId);
        }
        final String _tmpReceiverImId;
        if (_cursor.isNull(_cursorIndexOfReceiverImId)) {
          _tmpReceiverImId = null;
        } else {
          _tmpReceiverImId = _cursor.getString(_cursorIndexOfReceiverImId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final int _tmpUnreadMessageCount;
        _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpMessageSentTimeMilli;
        _tmpMessageSentTimeMilli = _cursor.getLong(_cursorIndexOfMessageSentTimeMilli);
        final int _tmpVoiceChatType;
        _tmpVoiceChatType = _cursor.getInt(_cursorIndexOfVoiceChatType);
        final User _tmpReceiver;
        // The same all-NULL test as the LiveData reader decides between a null receiver and a
        // rebuilt User.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfIsPlayer) && _cursor.isNull(_cursorIndexOfImUid) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfNo) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfVipLevel) && _cursor.isNull(_cursorIndexOfBoxId) && _cursor.isNull(_cursorIndexOfVerifyType) && _cursor.isNull(_cursorIndexOfVerifyDescrib) && _cursor.isNull(_cursorIndexOfKolChatStatus) && _cursor.isNull(_cursorIndexOfNoble) && _cursor.isNull(_cursorIndexOfLiveRoomId) && _cursor.isNull(_cursorIndexOfSvipLevel) && _cursor.isNull(_cursorIndexOfSvipEndTime) && _cursor.isNull(_cursorIndexOfIsWool) && _cursor.isNull(_cursorIndexOfIsFriendMode) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpReceiver = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpNick;
          if (_cursor.isNull(_cursorIndexOfNick)) {
            _tmpNick = null;
          } else {
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
          }
          final boolean _tmpIsPlayer;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsPlayer);
          _tmpIsPlayer = _tmp != 0;
          final String _tmpImUid;
          if (_cursor.isNull(_cursorIndexOfImUid)) {
            _tmpImUid = null;
          } else {
            _tmpImUid = _cursor.getString(_cursorIndexOfImUid);
          }
          final String _tmpAppVersion;
          if (_cursor.isNull(_cursorIndexOfAppVersion)) {
            _tmpAppVersion = null;
          } else {
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
          }
          final String _tmpCountryName;
          if (_cursor.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
          }
          final String _tmpNo;
          if (_cursor.isNull(_cursorIndexOfNo)) {
            _tmpNo = null;
          } else {
            _tmpNo = _cursor.getString(_cursorIndexOfNo);
          }
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_1 != 0;
          final Integer _tmpVipLevel;
          if (_cursor.isNull(_cursorIndexOfVipLevel)) {
            _tmpVipLevel = null;
          } else {
            _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
          }
          final Integer _tmpBoxId;
          if (_cursor.isNull(_cursorIndexOfBoxId)) {
            _tmpBoxId = null;
          } else {
            _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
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
          final String _tmpKolChatStatus;
          if (_cursor.isNull(_cursorIndexOfKolChatStatus)) {
            _tmpKolChatStatus = null;
          } else {
            _tmpKolChatStatus = _cursor.getString(_cursorIndexOfKolChatStatus);
          }
          final String _tmpNoble;
          if (_cursor.isNull(_cursorIndexOfNoble)) {
            _tmpNoble = null;
          } else {
            _tmpNoble = _cursor.getString(_cursorIndexOfNoble);
          }
          final Long _tmpLiveRoomId;
          if (_cursor.isNull(_cursorIndexOfLiveRoomId)) {
            _tmpLiveRoomId = null;
          } else {
            _tmpLiveRoomId = _cursor.getLong(_cursorIndexOfLiveRoomId);
          }
          final Integer _tmpSvipLevel;
          if (_cursor.isNull(_cursorIndexOfSvipLevel)) {
            _tmpSvipLevel = null;
          } else {
            _tmpSvipLevel = _cursor.getInt(_cursorIndexOfSvipLevel);
          }
          final Long _tmpSvipEndTime;
          if (_cursor.isNull(_cursorIndexOfSvipEndTime)) {
            _tmpSvipEndTime = null;
          } else {
            _tmpSvipEndTime = _cursor.getLong(_cursorIndexOfSvipEndTime);
          }
          final boolean _tmpIsWool;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsWool);
          _tmpIsWool = _tmp_2 != 0;
          final Boolean _tmpIsFriendMode;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsFriendMode)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFriendMode);
          }
          if (_tmp_3 == null) {
            _tmpIsFriendMode = null;
          } else {
            _tmpIsFriendMode = _tmp_3 != 0;
          }
          final OnlineInfo _tmpOnlineInfo;
          // A room column pair with at least one value produces an OnlineInfo; two NULLs leave it
          // null.
          if (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
            _tmpOnlineInfo = null;
          } else {
            final Long _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            }
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            _tmpOnlineInfo = new OnlineInfo(_tmpRoomId,_tmpRoomName);
          }
          _tmpReceiver = new User(_tmpId,_tmpAvatarUrl,_tmpNick,_tmpIsPlayer,_tmpImUid,_tmpAppVersion,_tmpCountryName,_tmpNo,_tmpActive,_tmpVipLevel,_tmpBoxId,_tmpOnlineInfo,_tmpVerifyType,_tmpVerifyDescrib,_tmpKolChatStatus,_tmpNoble,_tmpLiveRoomId,_tmpSvipLevel,_tmpSvipEndTime,_tmpIsWool,_tmpIsFriendMode);
        }
        _item = new RichConversation(_tmpImCid,_tmpUserId,_tmpReceiverId,_tmpUserImId,_tmpReceiverImId,_tmpCreateTime,_tmpLastUpdateTime,_tmpUnreadMessageCount,_tmpMessageContent,_tmpMessageSentTimeMilli,_tmpVoiceChatType,_tmpReceiver);
        _result.add(_item);
      }
      // The list is fully built before return, so the cursor can be closed safely in finally.
      return _result;
    } finally {
      // Unlike the LiveData query, the statement is released right after the cursor closes,
      // because it serves this one run only. Both steps sit in finally, so an exception during
      // mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one conversation by imCid and owning userId. It returns null when no row matches; if
   * several rows match, only the first the cursor yields is mapped.
   */
  @Override
  public RichConversation getChatListWithUserID(final long myUserId, final String conversationID) {
    // Both conditions must hold, so a conversation id stored under another userId is not returned.
    final String _sql = "SELECT * FROM rich_conversation WHERE imCid = ? AND userId = ?";
    // Two argument slots, one for each placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null conversationID binds NULL, and imCid = NULL is never true in SQL, so a null id always
    // produces a null result.
    if (conversationID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationID);
    }
    // Positions follow the SQL text, with imCid first and userId second, which is the reverse of
    // the method's argument order.
    _argIndex = 2;
    _statement.bindLong(_argIndex, myUserId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until SQLite returns; the cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImCid = CursorUtil.getColumnIndexOrThrow(_cursor, "imCid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfUserImId = CursorUtil.getColumnIndexOrThrow(_cursor, "userImId");
      final int _cursorIndexOfReceiverImId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverImId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfMessageSentTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSentTimeMilli");
      final int _cursorIndexOfVoiceChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceChatType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfIsPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_player");
      final int _cursorIndexOfImUid = CursorUtil.getColumnIndexOrThrow(_cursor, "im_uid");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_no");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
      final int _cursorIndexOfVerifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyType");
      final int _cursorIndexOfVerifyDescrib = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDescrib");
      final int _cursorIndexOfKolChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kolChatStatus");
      final int _cursorIndexOfNoble = CursorUtil.getColumnIndexOrThrow(_cursor, "noble");
      final int _cursorIndexOfLiveRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveRoomId");
      final int _cursorIndexOfSvipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "svipLevel");
      final int _cursorIndexOfSvipEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
      final int _cursorIndexOfIsWool = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wool");
      final int _cursorIndexOfIsFriendMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriendMode");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final RichConversation _result;
      // moveToFirst returns false for an empty result. Only the first row is read, and any further
      // rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpImCid;
        if (_cursor.isNull(_cursorIndexOfImCid)) {
          _tmpImCid = null;
        } else {
          _tmpImCid = _cursor.getString(_cursorIndexOfImCid);
        }
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpReceiverId;
        _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
        final String _tmpUserImId;
        if (_cursor.isNull(_cursorIndexOfUserImId)) {
          _tmpUserImId = null;
        } else {
          _tmpUserImId = _cursor.getString(_cursorIndexOfUserImId);
        }
        final String _tmpReceiverImId;
        if (_cursor.isNull(_cursorIndexOfReceiverImId)) {
          _tmpReceiverImId = null;
        } else {
          _tmpReceiverImId = _cursor.getString(_cursorIndexOfReceiverImId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final int _tmpUnreadMessageCount;
        _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpMessageSentTimeMilli;
        _tmpMessageSentTimeMilli = _cursor.getLong(_cursorIndexOfMessageSentTimeMilli);
        final int _tmpVoiceChatType;
        _tmpVoiceChatType = _cursor.getInt(_cursorIndexOfVoiceChatType);
        final User _tmpReceiver;
        // Receiver and OnlineInfo are rebuilt by the same all-NULL rules as the list readers, so a
        // single lookup and a list entry for the same row give equal field values.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfIsPlayer) && _cursor.isNull(_cursorIndexOfImUid) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfNo) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfVipLevel) && _cursor.isNull(_cursorIndexOfBoxId) && _cursor.isNull(_cursorIndexOfVerifyType) && _cursor.isNull(_cursorIndexOfVerifyDescrib) && _cursor.isNull(_cursorIndexOfKolChatStatus) && _cursor.isNull(_cursorIndexOfNoble) && _cursor.isNull(_cursorIndexOfLiveRoomId) && _cursor.isNull(_cursorIndexOfSvipLevel) && _cursor.isNull(_cursorIndexOfSvipEndTime) && _cursor.isNull(_cursorIndexOfIsWool) && _cursor.isNull(_cursorIndexOfIsFriendMode) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpReceiver = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpNick;
          if (_cursor.isNull(_cursorIndexOfNick)) {
            _tmpNick = null;
          } else {
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
          }
          final boolean _tmpIsPlayer;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsPlayer);
          _tmpIsPlayer = _tmp != 0;
          final String _tmpImUid;
          if (_cursor.isNull(_cursorIndexOfImUid)) {
            _tmpImUid = null;
          } else {
            _tmpImUid = _cursor.getString(_cursorIndexOfImUid);
          }
          final String _tmpAppVersion;
          if (_cursor.isNull(_cursorIndexOfAppVersion)) {
            _tmpAppVersion = null;
          } else {
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
          }
          final String _tmpCountryName;
          if (_cursor.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
          }
          final String _tmpNo;
          if (_cursor.isNull(_cursorIndexOfNo)) {
            _tmpNo = null;
          } else {
            _tmpNo = _cursor.getString(_cursorIndexOfNo);
          }
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_1 != 0;
          final Integer _tmpVipLevel;
          if (_cursor.isNull(_cursorIndexOfVipLevel)) {
            _tmpVipLevel = null;
          } else {
            _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
          }
          final Integer _tmpBoxId;
          if (_cursor.isNull(_cursorIndexOfBoxId)) {
            _tmpBoxId = null;
          } else {
            _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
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
          final String _tmpKolChatStatus;
          if (_cursor.isNull(_cursorIndexOfKolChatStatus)) {
            _tmpKolChatStatus = null;
          } else {
            _tmpKolChatStatus = _cursor.getString(_cursorIndexOfKolChatStatus);
          }
          final String _tmpNoble;
          if (_cursor.isNull(_cursorIndexOfNoble)) {
            _tmpNoble = null;
          } else {
            _tmpNoble = _cursor.getString(_cursorIndexOfNoble);
          }
          final Long _tmpLiveRoomId;
          if (_cursor.isNull(_cursorIndexOfLiveRoomId)) {
            _tmpLiveRoomId = null;
          } else {
            _tmpLiveRoomId = _cursor.getLong(_cursorIndexOfLiveRoomId);
          }
          final Integer _tmpSvipLevel;
          if (_cursor.isNull(_cursorIndexOfSvipLevel)) {
            _tmpSvipLevel = null;
          } else {
            _tmpSvipLevel = _cursor.getInt(_cursorIndexOfSvipLevel);
          }
          final Long _tmpSvipEndTime;
          if (_cursor.isNull(_cursorIndexOfSvipEndTime)) {
            _tmpSvipEndTime = null;
          } else {
            _tmpSvipEndTime = _cursor.getLong(_cursorIndexOfSvipEndTime);
          }
          final boolean _tmpIsWool;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsWool);
          _tmpIsWool = _tmp_2 != 0;
          final Boolean _tmpIsFriendMode;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsFriendMode)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFriendMode);
          }
          if (_tmp_3 == null) {
            _tmpIsFriendMode = null;
          } else {
            _tmpIsFriendMode = _tmp_3 != 0;
          }
          final OnlineInfo _tmpOnlineInfo;
          if (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
            _tmpOnlineInfo = null;
          } else {
            final Long _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            }
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            _tmpOnlineInfo = new OnlineInfo(_tmpRoomId,_tmpRoomName);
          }
          _tmpReceiver = new User(_tmpId,_tmpAvatarUrl,_tmpNick,_tmpIsPlayer,_tmpImUid,_tmpAppVersion,_tmpCountryName,_tmpNo,_tmpActive,_tmpVipLevel,_tmpBoxId,_tmpOnlineInfo,_tmpVerifyType,_tmpVerifyDescrib,_tmpKolChatStatus,_tmpNoble,_tmpLiveRoomId,_tmpSvipLevel,_tmpSvipEndTime,_tmpIsWool,_tmpIsFriendMode);
        }
        // The single result is built from the first row only.
        _result = new RichConversation(_tmpImCid,_tmpUserId,_tmpReceiverId,_tmpUserImId,_tmpReceiverImId,_tmpCreateTime,_tmpLastUpdateTime,_tmpUnreadMessageCount,_tmpMessageContent,_tmpMessageSentTimeMilli,_tmpVoiceChatType,_tmpReceiver);
      } else {
        // No matching row yields null, not an empty object; callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are freed in finally whether the lookup found a row, found none or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the conversation owned by myUserId whose counterpart is receiverUserId. Example:
   * myUserId 7 with receiverUserId 9 matches a row with userId 7 and receiverId 9, but not the
   * mirrored row with userId 9 and receiverId 7.
   */
  @Override
  public RichConversation getChatListWithUserID(final long myUserId, final long receiverUserId) {
    // Both ids are numbers, so there is no null case here, unlike the imCid overload.
    final String _sql = "SELECT * FROM rich_conversation WHERE receiverId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // receiverUserId goes to position 1 because receiverId comes first in the WHERE clause;
    // swapping the two bindings would search for the mirrored conversation.
    _statement.bindLong(_argIndex, receiverUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, myUserId);
    // The same wrong-thread check as the other blocking reads, made before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImCid = CursorUtil.getColumnIndexOrThrow(_cursor, "imCid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfUserImId = CursorUtil.getColumnIndexOrThrow(_cursor, "userImId");
      final int _cursorIndexOfReceiverImId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverImId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
      final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
      final int _cursorIndexOfMessageSentTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSentTimeMilli");
      final int _cursorIndexOfVoiceChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceChatType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfIsPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_player");
      final int _cursorIndexOfImUid = CursorUtil.getColumnIndexOrThrow(_cursor, "im_uid");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_no");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
      final int _cursorIndexOfVerifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyType");
      final int _cursorIndexOfVerifyDescrib = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyDescrib");
      final int _cursorIndexOfKolChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kolChatStatus");
      final int _cursorIndexOfNoble = CursorUtil.getColumnIndexOrThrow(_cursor, "noble");
      final int _cursorIndexOfLiveRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveRoomId");
      final int _cursorIndexOfSvipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "svipLevel");
      final int _cursorIndexOfSvipEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "svipEndTime");
      final int _cursorIndexOfIsWool = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wool");
      final int _cursorIndexOfIsFriendMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriendMode");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final RichConversation _result;
      // When more than one stored row has this userId and receiverId pair, the query does not fix
      // which one comes first.
      if(_cursor.moveToFirst()) {
        final String _tmpImCid;
        if (_cursor.isNull(_cursorIndexOfImCid)) {
          _tmpImCid = null;
        } else {
          _tmpImCid = _cursor.getString(_cursorIndexOfImCid);
        }
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpReceiverId;
        _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
        final String _tmpUserImId;
        if (_cursor.isNull(_cursorIndexOfUserImId)) {
          _tmpUserImId = null;
        } else {
          _tmpUserImId = _cursor.getString(_cursorIndexOfUserImId);
        }
        final String _tmpReceiverImId;
        if (_cursor.isNull(_cursorIndexOfReceiverImId)) {
          _tmpReceiverImId = null;
        } else {
          _tmpReceiverImId = _cursor.getString(_cursorIndexOfReceiverImId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final int _tmpUnreadMessageCount;
        _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpMessageContent;
        if (_cursor.isNull(_cursorIndexOfMessageContent)) {
          _tmpMessageContent = null;
        } else {
          _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        }
        final long _tmpMessageSentTimeMilli;
        _tmpMessageSentTimeMilli = _cursor.getLong(_cursorIndexOfMessageSentTimeMilli);
        final int _tmpVoiceChatType;
        _tmpVoiceChatType = _cursor.getInt(_cursorIndexOfVoiceChatType);
        final User _tmpReceiver;
        // A row with all 22 receiver columns NULL returns a conversation whose receiver is null,
        // even though receiverId itself is set.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfNick) && _cursor.isNull(_cursorIndexOfIsPlayer) && _cursor.isNull(_cursorIndexOfImUid) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfNo) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfVipLevel) && _cursor.isNull(_cursorIndexOfBoxId) && _cursor.isNull(_cursorIndexOfVerifyType) && _cursor.isNull(_cursorIndexOfVerifyDescrib) && _cursor.isNull(_cursorIndexOfKolChatStatus) && _cursor.isNull(_cursorIndexOfNoble) && _cursor.isNull(_cursorIndexOfLiveRoomId) && _cursor.isNull(_cursorIndexOfSvipLevel) && _cursor.isNull(_cursorIndexOfSvipEndTime) && _cursor.isNull(_cursorIndexOfIsWool) && _cursor.isNull(_cursorIndexOfIsFriendMode) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpReceiver = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpNick;
          if (_cursor.isNull(_cursorIndexOfNick)) {
            _tmpNick = null;
          } else {
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
          }
          final boolean _tmpIsPlayer;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsPlayer);
          _tmpIsPlayer = _tmp != 0;
          final String _tmpImUid;
          if (_cursor.isNull(_cursorIndexOfImUid)) {
            _tmpImUid = null;
          } else {
            _tmpImUid = _cursor.getString(_cursorIndexOfImUid);
          }
          final String _tmpAppVersion;
          if (_cursor.isNull(_cursorIndexOfAppVersion)) {
            _tmpAppVersion = null;
          } else {
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
          }
          final String _tmpCountryName;
          if (_cursor.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
          }
          final String _tmpNo;
          if (_cursor.isNull(_cursorIndexOfNo)) {
            _tmpNo = null;
          } else {
            _tmpNo = _cursor.getString(_cursorIndexOfNo);
          }
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_1 != 0;
          final Integer _tmpVipLevel;
          if (_cursor.isNull(_cursorIndexOfVipLevel)) {
            _tmpVipLevel = null;
          } else {
            _tmpVipLevel = _cursor.getInt(_cursorIndexOfVipLevel);
          }
          final Integer _tmpBoxId;
          if (_cursor.isNull(_cursorIndexOfBoxId)) {
            _tmpBoxId = null;
          } else {
            _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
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
          final String _tmpKolChatStatus;
          if (_cursor.isNull(_cursorIndexOfKolChatStatus)) {
            _tmpKolChatStatus = null;
          } else {
            _tmpKolChatStatus = _cursor.getString(_cursorIndexOfKolChatStatus);
          }
          final String _tmpNoble;
          if (_cursor.isNull(_cursorIndexOfNoble)) {
            _tmpNoble = null;
          } else {
            _tmpNoble = _cursor.getString(_cursorIndexOfNoble);
          }
          final Long _tmpLiveRoomId;
          if (_cursor.isNull(_cursorIndexOfLiveRoomId)) {
            _tmpLiveRoomId = null;
          } else {
            _tmpLiveRoomId = _cursor.getLong(_cursorIndexOfLiveRoomId);
          }
          final Integer _tmpSvipLevel;
          if (_cursor.isNull(_cursorIndexOfSvipLevel)) {
            _tmpSvipLevel = null;
          } else {
            _tmpSvipLevel = _cursor.getInt(_cursorIndexOfSvipLevel);
          }
          final Long _tmpSvipEndTime;
          if (_cursor.isNull(_cursorIndexOfSvipEndTime)) {
            _tmpSvipEndTime = null;
          } else {
            _tmpSvipEndTime = _cursor.getLong(_cursorIndexOfSvipEndTime);
          }
          final boolean _tmpIsWool;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsWool);
          _tmpIsWool = _tmp_2 != 0;
          final Boolean _tmpIsFriendMode;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIsFriendMode)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFriendMode);
          }
          if (_tmp_3 == null) {
            _tmpIsFriendMode = null;
          } else {
            _tmpIsFriendMode = _tmp_3 != 0;
          }
          final OnlineInfo _tmpOnlineInfo;
          if (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName)) {
            _tmpOnlineInfo = null;
          } else {
            final Long _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            }
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            _tmpOnlineInfo = new OnlineInfo(_tmpRoomId,_tmpRoomName);
          }
          _tmpReceiver = new User(_tmpId,_tmpAvatarUrl,_tmpNick,_tmpIsPlayer,_tmpImUid,_tmpAppVersion,_tmpCountryName,_tmpNo,_tmpActive,_tmpVipLevel,_tmpBoxId,_tmpOnlineInfo,_tmpVerifyType,_tmpVerifyDescrib,_tmpKolChatStatus,_tmpNoble,_tmpLiveRoomId,_tmpSvipLevel,_tmpSvipEndTime,_tmpIsWool,_tmpIsFriendMode);
        }
        // Mapping matches the imCid overload field for field; only the WHERE clause differs.
        _result = new RichConversation(_tmpImCid,_tmpUserId,_tmpReceiverId,_tmpUserImId,_tmpReceiverImId,_tmpCreateTime,_tmpLastUpdateTime,_tmpUnreadMessageCount,_tmpMessageContent,_tmpMessageSentTimeMilli,_tmpVoiceChatType,_tmpReceiver);
      } else {
        // Returns null when this user has no conversation with that receiver.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are freed in finally even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up unreadMessageCount over every conversation owned by myUserId. Example: rows holding 3,
   * 0 and 4 give 7, while rows owned by other users are left out.
   */
  @Override
  public long getTotalUnreadMessageCount(final long myUserId) {
    // An aggregate without GROUP BY yields exactly one row even when nothing matches, and SUM over
    // no rows is NULL. If every summed value is an integer and the total overflows 64 bits, SQLite
    // raises an integer overflow error, which reaches the caller as an exception.
    final String _sql = "SELECT SUM(unreadMessageCount) FROM rich_conversation WHERE userId = ?";
    // One argument slot for the userId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Because the aggregate always yields one row, the else branch is taken only if the cursor
      // comes back empty.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        // For a user with no conversations the single cell is NULL, and Android's cursor window
        // reads a NULL cell as 0 through getLong, so the method returns 0 rather than failing.
        _tmp = _cursor.getLong(0);
        _result = _tmp;
      } else {
        // Falls back to 0 so the method never has to return a null total.
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are released in finally on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
