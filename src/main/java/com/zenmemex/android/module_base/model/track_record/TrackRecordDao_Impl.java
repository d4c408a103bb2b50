/*
 * Implements the insert with one prepared INSERT OR REPLACE statement. bind copies the six fields
 * into its placeholders, turning null fields into SQL NULL, and insertTrackRecord runs the
 * statement inside a transaction and returns the new row id.
 */
package com.zenmemex.android.module_base.model.track_record;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room implementation of TrackRecordDao over the `TrackRecord` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackRecordDao_Impl implements TrackRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackRecord> __insertionAdapterOfTrackRecord;

  public TrackRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackRecord = new EntityInsertionAdapter<TrackRecord>(__db) {
      @Override
      public String createQuery() {
        // Column names follow the field names, not the JSON keys, and their order fixes the
        // placeholder indexes used in bind.
        return "INSERT OR REPLACE INTO `TrackRecord`(`id`,`userID`,`lat`,`lng`,`createdAt`,`networkCode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLng());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getNetworkCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNetworkCode());
        }
      }
    };
  }

  @Override
  public long insertTrackRecord(TrackRecord trackRecord) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTrackRecord.insertAndReturnId(trackRecord);
      // Marking success before returning is what commits; if the insert throws, endTransaction in
      // finally rolls the write back and the exception reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
