/*
 * Keeps a list of songs in the song table. insertSongs writes a batch in one transaction and
 * returns the row ids, letting SQLite assign an id to any song that still holds 0. deleteSong
 * removes one song by id, deleteAll empties the table, and loadAll reads every row back with the
 * highest id first.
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

import com.caldetia.android.data.model.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SongDao over the song table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SongDao_Impl implements SongDao {
  // Database that the adapters and the shared statement run on; each write begins and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a song that clashes with a stored row on a unique constraint
  // replaces that row.
  private final EntityInsertionAdapter<Song> __insertionAdapterOfSong;

  private final EntityDeletionOrUpdateAdapter<Song> __deletionAdapterOfSong;

  // Reused compiled statement that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSong = new EntityInsertionAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the id of a song whose id is still 0.
        return "INSERT OR REPLACE INTO `song` (`id`,`mediaId`,`name`,`singer`,`path`,`duration`,`albumId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Song value) {
        // For example, an id of 0 becomes NULL through nullif, so SQLite chooses the id, while an
        // id of 12 is written as 12.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMediaId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSinger() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSinger());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getAlbumId());
      }
    };
    this.__deletionAdapterOfSong = new EntityDeletionOrUpdateAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `song` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Song value) {
        // Only the id is bound, so the Song's other fields don't affect which row is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM song";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertSongs(final List<Song> songs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per song, in list order. A failure on any song rolls back the whole
      // batch.
      List<Long> _result = __insertionAdapterOfSong.insertAndReturnIdsList(songs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSong(final Song song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSong.handle(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it, so a
    // failure still returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Song> loadAll() {
    // Sorts by id, highest first, and takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM song ORDER BY id DESC", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSinger = CursorUtil.getColumnIndexOrThrow(_cursor, "singer");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The strings are null-checked, and the numeric columns are read as primitives.
        final Song _item = new Song(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfMediaId),
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _cursor.isNull(_cursorIndexOfSinger) ? null : _cursor.getString(_cursorIndexOfSinger),
            _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath),
            _cursor.getLong(_cursorIndexOfDuration), _cursor.getLong(_cursorIndexOfAlbumId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement returns to Room's pool only after the cursor is closed.
      _statement.release();
    }
  }
}
