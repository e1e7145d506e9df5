/*
 * Stores and reads per-user red-dot click records in the game_red_dot table. The constructor
 * builds two reusable statement adapters, an insert-or-replace and an update keyed by id. Each
 * write method runs one of them inside its own transaction. getAllGameRedDot returns LiveData that
 * reruns whenever the table changes, while getGameDataRedDot queries once and returns a plain list
 * for one user and key.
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

import com.caldetia.android.data.model.GameRedDot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameRedDotDao_Impl implements GameRedDotDao {
  private final RoomDatabase __db;

  // Reusable insert statement shared by both insert overloads.
  private final EntityInsertionAdapter<GameRedDot> __insertionAdapterOfGameRedDot;

  private final EntityDeletionOrUpdateAdapter<GameRedDot> __updateAdapterOfGameRedDot;

  public GameRedDotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameRedDot = new EntityInsertionAdapter<GameRedDot>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which lets SQLite assign a new row id for an integer
        // primary key. OR REPLACE means a row that clashes on a key is deleted and replaced
        // instead of failing. So id 0 adds a row, and an existing id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `game_red_dot` (`id`,`loginUserID`,`centerKey`,`redKey`,`lastClickTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameRedDot value) {
        // Bind positions 1 to 5 must follow the column list in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLoginUserID());
        if (value.getCenterKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCenterKey());
        }
        if (value.getRedKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRedKey());
        }
        stmt.bindLong(5, value.getLastClickTime());
      }
    };
    this.__updateAdapterOfGameRedDot = new EntityDeletionOrUpdateAdapter<GameRedDot>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id comes from the same object as the SET id, so this cannot change a row's id.
        // A constraint violation aborts the statement.
        return "UPDATE OR ABORT `game_red_dot` SET `id` = ?,`loginUserID` = ?,`centerKey` = ?,`redKey` = ?,`lastClickTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameRedDot value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLoginUserID());
        if (value.getCenterKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCenterKey());
        }
        if (value.getRedKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRedKey());
        }
        stmt.bindLong(5, value.getLastClickTime());
        // Position 6 is the WHERE id that selects which row to update.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public Long insert(GameRedDot gameRedDot) {
    // Refuses to run inside a suspending transaction, then wraps the write in a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. After a replace this is the id of the new row.
      long _result = __insertionAdapterOfGameRedDot.insertAndReturnId(gameRedDot);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert threw, setTransactionSuccessful was skipped, so ending the transaction rolls
      // it back.
      __db.endTransaction();
    }
  }

  @Override
  public void update(GameRedDot gameRedDot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so updating an id that does not exist does nothing
      // and reports nothing.
      __updateAdapterOfGameRedDot.handle(gameRedDot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<GameRedDot> gameRedDots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. One failing row rolls back every row in the
      // call.
      __insertionAdapterOfGameRedDot.insert(gameRedDots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GameRedDot>> getAllGameRedDot(long id) {
    // There is no ORDER BY, so callers get rows in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM game_red_dot WHERE (loginUserID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only writes to game_red_dot trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"game_red_dot"}, false, new Callable<List<GameRedDot>>() {
      @Override
      public List<GameRedDot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserID");
          final int _cursorIndexOfCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "centerKey");
          final int _cursorIndexOfRedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "redKey");
          final int _cursorIndexOfLastClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastClickTime");
          final List<GameRedDot> _result = new ArrayList<GameRedDot>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GameRedDot _item;
            final int _tmpId;
            // id is read as an int, although the write adapters bind it through bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpLoginUserID;
            _tmpLoginUserID = _cursor.getLong(_cursorIndexOfLoginUserID);
            final String _tmpCenterKey;
            if (_cursor.isNull(_cursorIndexOfCenterKey)) {
              _tmpCenterKey = null;
            } else {
              _tmpCenterKey = _cursor.getString(_cursorIndexOfCenterKey);
            }
            final String _tmpRedKey;
            if (_cursor.isNull(_cursorIndexOfRedKey)) {
              _tmpRedKey = null;
            } else {
              _tmpRedKey = _cursor.getString(_cursorIndexOfRedKey);
            }
            final long _tmpLastClickTime;
            _tmpLastClickTime = _cursor.getLong(_cursorIndexOfLastClickTime);
            _item = new GameRedDot(_tmpId,_tmpLoginUserID,_tmpCenterKey,_tmpRedKey,_tmpLastClickTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs at once on the calling thread and returns a snapshot list rather than LiveData.
  @Override
  public List<GameRedDot> getGameDataRedDot(long id, String game_key) {
    final String _sql = "SELECT * FROM game_red_dot WHERE (loginUserID = ? AND centerKey = ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null key binds NULL. In SQL, centerKey = NULL is never true, so a null game_key always
    // returns an empty list.
    if (game_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, game_key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserID");
      final int _cursorIndexOfCenterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "centerKey");
      final int _cursorIndexOfRedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "redKey");
      final int _cursorIndexOfLastClickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastClickTime");
      final List<GameRedDot> _result = new ArrayList<GameRedDot>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameRedDot _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpLoginUserID;
        _tmpLoginUserID = _cursor.getLong(_cursorIndexOfLoginUserID);
        final String _tmpCenterKey;
        if (_cursor.isNull(_cursorIndexOfCenterKey)) {
          _tmpCenterKey = null;
        } else {
          _tmpCenterKey = _cursor.getString(_cursorIndexOfCenterKey);
        }
        final String _tmpRedKey;
        if (_cursor.isNull(_cursorIndexOfRedKey)) {
          _tmpRedKey = null;
        } else {
          _tmpRedKey = _cursor.getString(_cursorIndexOfRedKey);
        }
        final long _tmpLastClickTime;
        _tmpLastClickTime = _cursor.getLong(_cursorIndexOfLastClickTime);
        _item = new GameRedDot(_tmpId,_tmpLoginUserID,_tmpCenterKey,_tmpRedKey,_tmpLastClickTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right away because this query runs only once, unlike the
      // LiveData query.
      _statement.release();
    }
  }

  // No type converters are needed, since the columns map to int, long and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
