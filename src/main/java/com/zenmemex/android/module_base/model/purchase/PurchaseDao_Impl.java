/*
 * Implements the purchase DAO with an insert adapter and a parameterised delete statement, both
 * built once in the constructor, plus a fresh query for each per-user read. Writes run inside
 * transactions that commit only when no exception escapes. Reads map each cursor row into a new
 * Purchase, keeping a NULL userId or productId as null and reading the primitive id and times
 * directly.
 */
package com.zenmemex.android.module_base.model.purchase;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of PurchaseDao over the `Purchase` table. The user id is bound as a
 * parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Purchase> __insertionAdapterOfPurchase;

  private final SharedSQLiteStatement __preparedStmtOfDeletePurchasesByUserId;

  public PurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchase = new EntityInsertionAdapter<Purchase>(__db) {
      @Override
      public String createQuery() {
        // The columns are listed in the order that bind fills placeholders 1 to 5.
        return "INSERT OR REPLACE INTO `Purchase`(`id`,`userId`,`productId`,`startTime`,`endTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Purchase value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getProductId());
        }
        // Start and end times are primitives, so they are always bound and never NULL.
        stmt.bindLong(4, value.getStartTime());
        stmt.bindLong(5, value.getEndTime());
      }
    };
    // The ? is filled with the user id on each call; the statement is compiled once and shared.
    this.__preparedStmtOfDeletePurchasesByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Purchase WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPurchases(List<Purchase> purchases) {
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failing row leaves none of the batch stored; a
      // row whose id already exists replaces the stored one.
      __insertionAdapterOfPurchase.insert(purchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePurchasesByUserId(long userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePurchasesByUserId.acquire();
    // The user id is bound to the held statement before the transaction opens; for user 7, this
    // deletes every row with userId 7 and no other.
    _stmt.bindLong(1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, also on failure, so the next acquire
      // can reuse it.
      __preparedStmtOfDeletePurchasesByUserId.release(_stmt);
    }
  }

  @Override
  public List<Purchase> getPurchasesByUserId(long userId) {
    final String _sql = "SELECT * FROM Purchase WHERE userId = ?";
    // The second argument is the number of placeholders: one, for the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once; a column missing from the result throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      // A user with no rows gives an empty list, never null.
      final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Purchase _item;
        _item = new Purchase();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpUserId;
        // Nullable columns are checked first, so NULL maps to a null Long rather than to a number.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
