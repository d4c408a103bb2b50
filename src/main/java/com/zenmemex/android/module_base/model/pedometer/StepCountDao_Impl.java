/*
 * Inserts StepCount rows with INSERT OR REPLACE, binding each field to its placeholder, and wraps
 * the insert in a transaction that commits only when no exception escapes.
 */
package com.zenmemex.android.module_base.model.pedometer;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room implementation of StepCountDao over the `StepCount` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepCountDao_Impl implements StepCountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StepCount> __insertionAdapterOfStepCount;

  public StepCountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepCount = new EntityInsertionAdapter<StepCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StepCount`(`id`,`date`,`step`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepCount value) {
        // A null id is bound as NULL so that SQLite picks the row id; on a table that has never
        // held a row, that id is 1.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        // The step count is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(3, value.getStep());
      }
    };
  }

  @Override
  public long insertStepCount(StepCount stepCount) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStepCount.insertAndReturnId(stepCount);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws; without the success mark, the insert is rolled back.
      __db.endTransaction();
    }
  }
}
