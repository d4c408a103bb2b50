/*
 * Implements the plan DAO with one reusable insert adapter and one shared delete statement, both
 * built in the constructor, plus a fresh query for each read. Writes run in a transaction that
 * commits only after the work succeeds. Reads map each cursor row into a new ProductPlan, turning
 * a NULL id into null and copying text columns as read.
 */
package com.zenmemex.android.module_base.model.product_plan;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of ProductPlanDao over the `ProductPlan` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductPlanDao_Impl implements ProductPlanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductPlan> __insertionAdapterOfProductPlan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductPlans;

  public ProductPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once and reused by every insertProductPlans call; its SQL lists the
    // columns in the order that bind fills placeholders 1 to 4.
    this.__insertionAdapterOfProductPlan = new EntityInsertionAdapter<ProductPlan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProductPlan`(`id`,`planTitle`,`price`,`duration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductPlan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPlanTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlanTitle());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrice());
        }
        // Duration is a primitive int, so it is always bound as a number.
        stmt.bindLong(4, value.getDuration());
      }
    };
    // Shared statement compiled once and handed out through acquire and release, so repeated
    // deletes reuse it.
    this.__preparedStmtOfDeleteAllProductPlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductPlan";
        return _query;
      }
    };
  }

  @Override
  public void insertProductPlans(List<ProductPlan> productPlans) {
    __db.beginTransaction();
    try {
      // The whole list goes in inside one transaction: if any row fails, none of them stay, and an
      // empty list commits with no change.
      __insertionAdapterOfProductPlan.insert(productPlans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProductPlans() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductPlans.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even on failure, so it can be
      // acquired again.
      __preparedStmtOfDeleteAllProductPlans.release(_stmt);
    }
  }

  @Override
  public List<ProductPlan> getAllProductPlans() {
    final String _sql = "SELECT * FROM ProductPlan";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPlanTitle = _cursor.getColumnIndexOrThrow("planTitle");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<ProductPlan> _result = new ArrayList<ProductPlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductPlan _item;
        _item = new ProductPlan();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPlanTitle;
        _tmpPlanTitle = _cursor.getString(_cursorIndexOfPlanTitle);
        _item.setPlanTitle(_tmpPlanTitle);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
