/*
 * Stores and reads PendingPurchase rows of pending_purchase, each identified by trans_id. Each
 * write runs in its own transaction through a Room adapter: insert aborts on a clashing row, and
 * delete and update locate their row by trans_id. Every read goes through __query, which takes a
 * freshly acquired statement, maps the cursor into PendingPurchase objects and then releases the
 * statement, so a caller must never reuse a statement after passing it in.
 */
package com.caldetia.android.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldetia.android.data.model.PendingPurchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PendingPurchaseDao over the pending_purchase table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingPurchaseDao_Impl implements PendingPurchaseDao {
  // Database that the adapters and queries run on; each write opens and ends its own transaction
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingPurchase> __insertionAdapterOfPendingPurchase;

  // Removes the row that matches the object's trans_id; the object's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<PendingPurchase> __deletionAdapterOfPendingPurchase;

  // Rewrites all eight columns of the row whose trans_id equals the object's.
  private final EntityDeletionOrUpdateAdapter<PendingPurchase> __updateAdapterOfPendingPurchase;

  public PendingPurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingPurchase = new EntityInsertionAdapter<PendingPurchase>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT (ABORT): a duplicate trans_id throws.
        return "INSERT OR ABORT INTO `pending_purchase` (`trans_id`,`sku_id`,`package_name`,`order_id`,`purchase_token`,`has_comsumed`,`has_purchases`,`user_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingPurchase value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfPendingPurchase = new EntityDeletionOrUpdateAdapter<PendingPurchase>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pending_purchase` WHERE `trans_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingPurchase value) {
        // Only trans_id is bound, so any object carrying that id deletes the row.
        stmt.bindLong(1, value.getTransId());
      }
    };
    this.__updateAdapterOfPendingPurchase = new EntityDeletionOrUpdateAdapter<PendingPurchase>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pending_purchase` SET `trans_id` = ?,`sku_id` = ?,`package_name` = ?,`order_id` = ?,`purchase_token` = ?,`has_comsumed` = ?,`has_purchases` = ?,`user_id` = ? WHERE `trans_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingPurchase value) {
        __bind(stmt, value);
        // Parameter 9 is the WHERE key. It equals the value bound at 1, so update never changes
        // trans_id itself.
        stmt.bindLong(9, value.getTransId());
      }
    };
  }

  // Binds the eight columns in the order the INSERT and UPDATE statements list them. The four
  // strings bind NULL when they are null, and the ids and the two flags are primitives bound
  // directly.
  private static void __bind(SupportSQLiteStatement stmt, PendingPurchase value) {
    stmt.bindLong(1, value.getTransId());
    if (value.getSkuId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getSkuId());
    }
    if (value.getPackageName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getPackageName());
    }
    if (value.getOrderId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getOrderId());
    }
    if (value.getPurchaseToken() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getPurchaseToken());
    }
    // The flags are stored as integers, and the fetch methods select the rows where a flag equals
    // 1.
    stmt.bindLong(6, value.getHasConsumed());
    stmt.bindLong(7, value.getHasPurchases());
    stmt.bindLong(8, value.getUserId());
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PendingPurchase pendingPurchase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a duplicate trans_id, the transaction is rolled back
      // and the exception reaches the caller.
      __insertionAdapterOfPendingPurchase.insert(pendingPurchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PendingPurchase pendingPurchase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an object whose trans_id has no row changes nothing and throws nothing.
      __deletionAdapterOfPendingPurchase.handle(pendingPurchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PendingPurchase pendingPurchase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is dropped, so updating a purchase that has no row does nothing.
      __updateAdapterOfPendingPurchase.handle(pendingPurchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PendingPurchase> fetchAllPurchases() {
    // Acquires a statement with zero bind arguments; __query releases it after reading.
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM pending_purchase WHERE has_purchases = 1", 0));
  }

  @Override
  public List<PendingPurchase> fetchAllConsumedPurchases() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM pending_purchase WHERE has_comsumed = 1", 0));
  }

  @Override
  public PendingPurchase findPendingPurchaseWithTransID(final long transID) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_purchase WHERE trans_id = ?", 1);
    _statement.bindLong(1, transID);
    final List<PendingPurchase> _rows = __query(_statement);
    // Returns the first matching row, or null when no row has that trans_id.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  // Takes ownership of the statement: the cursor is closed and the statement released in finally,
  // even when mapping a row throws.
  private List<PendingPurchase> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so a missing column throws before any row is read.
      final int _cursorIndexOfTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_id");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
      final int _cursorIndexOfHasConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_comsumed");
      final int _cursorIndexOfHasPurchases = CursorUtil.getColumnIndexOrThrow(_cursor, "has_purchases");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<PendingPurchase> _result = new ArrayList<PendingPurchase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The strings are null-checked, while the ids and flags are read as primitives, in the
        // constructor's argument order.
        _result.add(new PendingPurchase(_cursor.getLong(_cursorIndexOfTransId),
            _cursor.isNull(_cursorIndexOfSkuId) ? null : _cursor.getString(_cursorIndexOfSkuId),
            _cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName),
            _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId),
            _cursor.isNull(_cursorIndexOfPurchaseToken) ? null : _cursor.getString(_cursorIndexOfPurchaseToken),
            _cursor.getInt(_cursorIndexOfHasConsumed), _cursor.getInt(_cursorIndexOfHasPurchases),
            _cursor.getLong(_cursorIndexOfUserId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
