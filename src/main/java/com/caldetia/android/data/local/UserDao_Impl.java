/*
 * Maps User objects to and from rows of the SQLite table `user` through Room. Each write turns a
 * User into 22 bound columns, and each query turns a cursor row back into a User. The constructor
 * builds four reusable statement holders on the one RoomDatabase it is given: an insert-or-replace
 * adapter, a plain update adapter, an update-or-replace adapter and a shared delete-all statement.
 * Every write method wraps its adapter call in its own transaction and marks it successful only
 * after the call returns, so a thrown exception rolls the write back. The two queries read columns
 * by name, turn 0/1 integers back into booleans and rebuild the nested OnlineInfo from the roomId
 * and roomName columns.
 */
package com.caldetia.android.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldetia.android.data.model.OnlineInfo;
import com.caldetia.android.data.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every adapter and statement below is bound to; all transactions in this class
  // begin and end on it.
  private final RoomDatabase __db;

  // Used by both insert methods. Under INSERT OR REPLACE, a row that breaks a unique or
  // primary-key constraint is deleted and replaced instead of the insert failing.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Used by update(User). Under UPDATE OR ABORT, a constraint violation aborts the statement with
  // an exception.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Used by updateList. Under UPDATE OR REPLACE, any other row that the new values would clash
  // with on a unique constraint is deleted, and the update then goes through.
  private final EntityDeletionOrUpdateAdapter<User> __updateOrReplaceAdapterOfUser;

  // Kept as a shared statement so the compiled DELETE can be reused across deleteAll calls; each
  // use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and builds the adapters. Each adapter supplies its SQL through
  // createQuery when it is used, so no statement runs here.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions that bind fills: 1 is id, 2 is
        // avatar_url, and so on up to 22 for roomName. Adding or moving a column means changing
        // this list and every bind method together.
        return "INSERT OR REPLACE INTO `user` (`id`,`avatar_url`,`nick`,`is_player`,`im_uid`,`app_version`,`country_name`,`user_no`,`is_active`,`vipLevel`,`boxId`,`verifyType`,`verifyDescrib`,`kolChatStatus`,`noble`,`liveRoomId`,`svipLevel`,`svipEndTime`,`is_wool`,`isFriendMode`,`roomId`,`roomName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id is a primitive long, so it is always bound and is never NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable reference field follows the same pattern: null becomes SQL NULL, otherwise
        // the value is bound as text or integer.
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatarUrl());
        }
        if (value.getNick() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNick());
        }
        final int _playerFlag;
        // Primitive booleans are stored as integers: true binds 1 and false binds 0.
        _playerFlag = value.isPlayer() ? 1 : 0;
        stmt.bindLong(4, _playerFlag);
        if (value.getImUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImUid());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppVersion());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryName());
        }
        // getNo feeds the user_no column, so the Java name and the column name differ here.
        if (value.getNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNo());
        }
        final int _activeFlag;
        _activeFlag = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _activeFlag);
        // Boxed Integer fields such as vipLevel are widened to long for bindLong. Only null yields
        // NULL, so a level of 0 is stored as 0, not as NULL.
        if (value.getVipLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVipLevel());
        }
        if (value.getBoxId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBoxId());
        }
        if (value.getVerifyType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVerifyType());
        }
        if (value.getVerifyDescrib() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVerifyDescrib());
        }
        if (value.getKolChatStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKolChatStatus());
        }
        if (value.getNoble() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNoble());
        }
        if (value.getLiveRoomId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLiveRoomId());
        }
        if (value.getSvipLevel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSvipLevel());
        }
        // svipEndTime is a nullable Long and is bound as is, with no unit conversion.
        if (value.getSvipEndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSvipEndTime());
        }
        final int _woolFlag;
        _woolFlag = value.isWool() ? 1 : 0;
        stmt.bindLong(19, _woolFlag);
        // isFriendMode is a nullable Boolean, so it has three stored states: null binds NULL,
        // Boolean.TRUE binds 1 and Boolean.FALSE binds 0.
        final Integer _friendModeFlag;
        if (value.isFriendMode() == null) {
          _friendModeFlag = null;
        } else {
          _friendModeFlag = value.isFriendMode() ? 1 : 0;
        }
        if (_friendModeFlag == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _friendModeFlag);
        }
        final OnlineInfo _tmpOnlineInfo;
        // OnlineInfo is flattened into the last two columns of the same row rather than kept in a
        // table of its own.
        _tmpOnlineInfo = value.getOnlineInfo();
        // For example, OnlineInfo(7, null) binds roomId 7 and roomName NULL.
        if (_tmpOnlineInfo != null) {
          if (_tmpOnlineInfo.getRoomId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpOnlineInfo.getRoomId());
          }
          if (_tmpOnlineInfo.getRoomName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpOnlineInfo.getRoomName());
          }
        } else {
          // A null OnlineInfo is written as NULL in both columns, which the read path later turns
          // back into a null OnlineInfo.
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    // Binds the same 22 values in the same order as the insert adapter, plus the user's id at
    // position 23 for the WHERE clause.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched. For a User with id 42, positions 1 and 23 both get 42,
        // so the row keeps its key and only the other columns change. A User whose id matches no
        // row changes nothing and raises no error.
        return "UPDATE OR ABORT `user` SET `id` = ?,`avatar_url` = ?,`nick` = ?,`is_player` = ?,`im_uid` = ?,`app_version` = ?,`country_name` = ?,`user_no` = ?,`is_active` = ?,`vipLevel` = ?,`boxId` = ?,`verifyType` = ?,`verifyDescrib` = ?,`kolChatStatus` = ?,`noble` = ?,`liveRoomId` = ?,`svipLevel` = ?,`svipEndTime` = ?,`is_wool` = ?,`isFriendMode` = ?,`roomId` = ?,`roomName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Positions 1 to 22 must stay in step with the SET list in createQuery above.
        stmt.bindLong(1, value.getId());
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatarUrl());
        }
        if (value.getNick() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNick());
        }
        final int _playerFlag;
        _playerFlag = value.isPlayer() ? 1 : 0;
        stmt.bindLong(4, _playerFlag);
        if (value.getImUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImUid());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppVersion());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryName());
        }
        if (value.getNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNo());
        }
        final int _activeFlag;
        _activeFlag = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _activeFlag);
        if (value.getVipLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVipLevel());
        }
        if (value.getBoxId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBoxId());
        }
        if (value.getVerifyType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVerifyType());
        }
        if (value.getVerifyDescrib() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVerifyDescrib());
        }
        if (value.getKolChatStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKolChatStatus());
        }
        if (value.getNoble() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNoble());
        }
        if (value.getLiveRoomId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLiveRoomId());
        }
        if (value.getSvipLevel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSvipLevel());
        }
        if (value.getSvipEndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSvipEndTime());
        }
        final int _woolFlag;
        _woolFlag = value.isWool() ? 1 : 0;
        stmt.bindLong(19, _woolFlag);
        // Same three-state conversion as in the insert adapter, so an update can also reset
        // isFriendMode back to NULL.
        final Integer _friendModeFlag;
        if (value.isFriendMode() == null) {
          _friendModeFlag = null;
        } else {
          _friendModeFlag = value.isFriendMode() ? 1 : 0;
        }
        if (_friendModeFlag == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _friendModeFlag);
        }
        // A null OnlineInfo clears both room columns, the same way the insert adapter does.
        final OnlineInfo _tmpOnlineInfo;
        _tmpOnlineInfo = value.getOnlineInfo();
        if (_tmpOnlineInfo != null) {
          if (_tmpOnlineInfo.getRoomId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpOnlineInfo.getRoomId());
          }
          if (_tmpOnlineInfo.getRoomName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpOnlineInfo.getRoomName());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Position 23 fills WHERE `id` = ? and uses the same id as position 1.
        stmt.bindLong(23, value.getId());
      }
    };
    // The bindings are the same as in the update adapter; only the conflict clause in the SQL
    // differs.
    this.__updateOrReplaceAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values would violate a unique constraint held by another
        // row, SQLite deletes that other row and the update succeeds instead of aborting.
        return "UPDATE OR REPLACE `user` SET `id` = ?,`avatar_url` = ?,`nick` = ?,`is_player` = ?,`im_uid` = ?,`app_version` = ?,`country_name` = ?,`user_no` = ?,`is_active` = ?,`vipLevel` = ?,`boxId` = ?,`verifyType` = ?,`verifyDescrib` = ?,`kolChatStatus` = ?,`noble` = ?,`liveRoomId` = ?,`svipLevel` = ?,`svipEndTime` = ?,`is_wool` = ?,`isFriendMode` = ?,`roomId` = ?,`roomName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatarUrl());
        }
        if (value.getNick() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNick());
        }
        final int _playerFlag;
        _playerFlag = value.isPlayer() ? 1 : 0;
        stmt.bindLong(4, _playerFlag);
        if (value.getImUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImUid());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppVersion());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryName());
        }
        if (value.getNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNo());
        }
        final int _activeFlag;
        _activeFlag = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _activeFlag);
        if (value.getVipLevel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVipLevel());
        }
        if (value.getBoxId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBoxId());
        }
        if (value.getVerifyType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVerifyType());
        }
        if (value.getVerifyDescrib() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVerifyDescrib());
        }
        if (value.getKolChatStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKolChatStatus());
        }
        if (value.getNoble() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNoble());
        }
        if (value.getLiveRoomId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLiveRoomId());
        }
        if (value.getSvipLevel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSvipLevel());
        }
        if (value.getSvipEndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSvipEndTime());
        }
        final int _woolFlag;
        _woolFlag = value.isWool() ? 1 : 0;
        stmt.bindLong(19, _woolFlag);
        final Integer _friendModeFlag;
        if (value.isFriendMode() == null) {
          _friendModeFlag = null;
        } else {
          _friendModeFlag = value.isFriendMode() ? 1 : 0;
        }
        if (_friendModeFlag == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _friendModeFlag);
        }
        // Flattens OnlineInfo into roomId and roomName exactly as the other two adapters do.
        final OnlineInfo _tmpOnlineInfo;
        _tmpOnlineInfo = value.getOnlineInfo();
        if (_tmpOnlineInfo != null) {
          if (_tmpOnlineInfo.getRoomId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpOnlineInfo.getRoomId());
          }
          if (_tmpOnlineInfo.getRoomName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpOnlineInfo.getRoomName());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The WHERE id repeats position 1, as in the plain update adapter.
        stmt.bindLong(23, value.getId());
      }
    };
    // A DELETE with no WHERE clause removes every row of `user`. It takes no arguments, so nothing
    // is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Empties the user table in a single transaction.
  @Override
  public void deleteAll() {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so the shared
    // instance is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method drops. An
      // already empty table simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful has not run, endTransaction rolls back, so a failed delete
      // leaves the table unchanged.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row of `user` into a new list. The order is whatever SQLite returns, since the
  // query has no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<User> findAllUser() {
    final String _sql = "SELECT * FROM user";
    // A pooled query object with zero arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is rather than a copied one, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query rather than by position, so SELECT * works
      // whatever the table's physical column order is. A column missing from the table throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_player");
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
      final int _cursorIndexOfWool = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wool");
      final int _cursorIndexOfFriendMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriendMode");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      // Capacity is presized from the cursor's row count, so the list does not need to grow while
      // rows are added.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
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
        final boolean _tmpPlayer;
        final int _playerValue;
        // Any nonzero integer reads as true: a stored 2 gives true, and only 0 gives false.
        _playerValue = _cursor.getInt(_cursorIndexOfPlayer);
        _tmpPlayer = _playerValue != 0;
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
        final int _activeValue;
        _activeValue = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _activeValue != 0;
        final Integer _tmpVipLevel;
        // Nullable numeric columns are checked with isNull first, because getInt alone cannot tell
        // NULL apart from a stored 0.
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
        // liveRoomId is read as a long, matching the bindLong used when writing.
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
        final boolean _tmpWool;
        final int _woolValue;
        _woolValue = _cursor.getInt(_cursorIndexOfWool);
        _tmpWool = _woolValue != 0;
        // Reverses the three-state mapping used by the writers: NULL gives null, 0 gives false and
        // any other value gives true.
        final Boolean _tmpFriendMode;
        final Integer _friendModeValue;
        if (_cursor.isNull(_cursorIndexOfFriendMode)) {
          _friendModeValue = null;
        } else {
          _friendModeValue = _cursor.getInt(_cursorIndexOfFriendMode);
        }
        if (_friendModeValue == null) {
          _tmpFriendMode = null;
        } else {
          _tmpFriendMode = _friendModeValue != 0;
        }
        final OnlineInfo _tmpOnlineInfo;
        final boolean _onlineInfoIsNull;
        // OnlineInfo counts as absent only when both columns are NULL. A row with roomId 7 and a
        // NULL roomName yields OnlineInfo(7, null). A User saved with OnlineInfo(null, null) comes
        // back with a null OnlineInfo, because both columns hold NULL either way.
        _onlineInfoIsNull = _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName);
        if (_onlineInfoIsNull) {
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
        // The constructor's parameter order differs from the column order: onlineInfo goes
        // twelfth, right after boxId, and verifyType through friendMode follow it.
        _item = new User(_tmpId,_tmpAvatarUrl,_tmpNick,_tmpPlayer,_tmpImUid,_tmpAppVersion,_tmpCountryName,_tmpNo,_tmpActive,_tmpVipLevel,_tmpBoxId,_tmpOnlineInfo,_tmpVerifyType,_tmpVerifyDescrib,_tmpKolChatStatus,_tmpNoble,_tmpLiveRoomId,_tmpSvipLevel,_tmpSvipEndTime,_tmpWool,_tmpFriendMode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user whose id column equals the argument, or null when no row matches.
  @Override
  public User findUserWithID(long id) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    // One argument slot is reserved; bind positions start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Same suspending-transaction guard as the other methods, checked after binding and before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_player");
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
      final int _cursorIndexOfWool = CursorUtil.getColumnIndexOrThrow(_cursor, "is_wool");
      final int _cursorIndexOfFriendMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriendMode");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final User _result;
      // Only the first matching row is read; any further rows the query returns are ignored.
      if (_cursor.moveToFirst()) {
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
        final boolean _tmpPlayer;
        final int _playerValue;
        _playerValue = _cursor.getInt(_cursorIndexOfPlayer);
        _tmpPlayer = _playerValue != 0;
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
        final int _activeValue;
        _activeValue = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _activeValue != 0;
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
        final boolean _tmpWool;
        final int _woolValue;
        _woolValue = _cursor.getInt(_cursorIndexOfWool);
        _tmpWool = _woolValue != 0;
        // Same three-state Boolean decoding as in findAllUser.
        final Boolean _tmpFriendMode;
        final Integer _friendModeValue;
        if (_cursor.isNull(_cursorIndexOfFriendMode)) {
          _friendModeValue = null;
        } else {
          _friendModeValue = _cursor.getInt(_cursorIndexOfFriendMode);
        }
        if (_friendModeValue == null) {
          _tmpFriendMode = null;
        } else {
          _tmpFriendMode = _friendModeValue != 0;
        }
        final OnlineInfo _tmpOnlineInfo;
        final boolean _onlineInfoIsNull;
        // Same rule as in findAllUser: both room columns NULL means no OnlineInfo.
        _onlineInfoIsNull = _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomName);
        if (_onlineInfoIsNull) {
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
        // Built with the same argument order as in findAllUser, so a change to the User
        // constructor must be made in both places.
        _result = new User(_tmpId,_tmpAvatarUrl,_tmpNick,_tmpPlayer,_tmpImUid,_tmpAppVersion,_tmpCountryName,_tmpNo,_tmpActive,_tmpVipLevel,_tmpBoxId,_tmpOnlineInfo,_tmpVerifyType,_tmpVerifyDescrib,_tmpKolChatStatus,_tmpNoble,_tmpLiveRoomId,_tmpSvipLevel,_tmpSvipEndTime,_tmpWool,_tmpFriendMode);
      } else {
        // No match, including an empty table, gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally also covers the null-result path.
      _cursor.close();
      _statement.release();
    }
  }

  // Writes one user through the INSERT OR REPLACE adapter inside its own transaction.
  @Override
  public void insert(User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the user's fields and executes the prepared insert.
      __insertionAdapterOfUser.insert(user);
      // Marked successful only after the insert returns, so an exception skips this step and the
      // transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matching the user's id using UPDATE OR ABORT.
  @Override
  public void update(User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is discarded here, so the caller cannot tell
      // when no row had that id.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates all users in one transaction, so if any one of them throws, none of the updates is
  // kept.
  @Override
  public void updateList(List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update-or-replace statement once per user, in list
      // order. An empty list runs nothing and still commits.
      __updateOrReplaceAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction: either every row is written or, on an exception,
  // none is.
  @Override
  public void insert(List<User> liveUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn on the same prepared statement. A later element
      // that clashes on a unique constraint with an earlier one replaces it under INSERT OR
      // REPLACE.
      __insertionAdapterOfUser.insert(liveUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every User field maps directly to a text, integer or boolean
  // column without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
