/*
 * Writes ConnectionInformation rows: the adapter built once in the constructor holds the INSERT OR
 * REPLACE statement and a binder that copies each field into its placeholder, and the insert
 * method runs it inside a transaction and returns the rowid.
 */
package com.zenmemex.android.module_base.model.connection_information;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room implementation of ConnectionInformationDao over the `ConnectionInformation` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionInformationDao_Impl implements ConnectionInformationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConnectionInformation> __insertionAdapterOfConnectionInformation;

  public ConnectionInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectionInformation = new EntityInsertionAdapter<ConnectionInformation>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column list, so bind indexes 1 to 10 must keep this same
        // order; adding a column means changing both.
        return "INSERT OR REPLACE INTO `ConnectionInformation`(`id`,`ssid`,`mac`,`lat`,`lng`,`dataUpload`,`dataDownload`,`connectionId`,`connectionStartTime`,`connectionEndTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionInformation value) {
        // Each boxed or String field is checked for null and bound as NULL; a null id leaves key
        // selection to SQLite.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSsid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSsid());
        }
        if (value.getMac() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMac());
        }
        if (value.getLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLng());
        }
        // Primitive fields cannot be null and are bound directly.
        stmt.bindLong(6, value.getDataUpload());
        stmt.bindLong(7, value.getDataDownload());
        if (value.getConnectionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getConnectionId());
        }
        stmt.bindLong(9, value.getConnectionStartTime());
        stmt.bindLong(10, value.getConnectionEndTime());
      }
    };
  }

  @Override
  public long insertUsageStatistics(ConnectionInformation connectionInformation) {
    // The write is committed only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in finally rolls it back and the exception propagates.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConnectionInformation.insertAndReturnId(connectionInformation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
