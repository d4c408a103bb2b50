/*
 * Stores and reads ConnectionHealth rows in a Room database: it inserts one row, reads all rows,
 * or reads the first row that matches a key. The constructor prepares one insertion adapter that
 * binds an entity's seven fields to an INSERT OR REPLACE statement. Each query acquires a
 * RoomSQLiteQuery, runs it on the shared RoomDatabase and maps the cursor columns onto a new
 * entity. It closes the cursor and releases the statement in finally, even when mapping throws.
 */
package com.zenmemex.android.module_base.model.connection_health;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionHealthDao_Impl implements ConnectionHealthDao {
  // The single database that every insert, transaction and query in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfConnectionHealth;

  public ConnectionHealthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectionHealth = new EntityInsertionAdapter<ConnectionHealth>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose key already exists replace the old row instead of
        // failing with a conflict.
        return "INSERT OR REPLACE INTO `ConnectionHealth`(`id`,`userId`,`ssid`,`mac`,`success`,`error`,`fault`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionHealth value) {
        // Placeholders are 1-based and follow the column order in createQuery; null boxed fields
        // are bound as SQL NULL because bindLong and bindString need a real value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getSsid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSsid());
        }
        if (value.getMac() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMac());
        }
        // success, error and fault are bound without a null check, so these columns are never
        // written as NULL by this adapter.
        stmt.bindLong(5, value.getSuccess());
        stmt.bindLong(6, value.getError());
        stmt.bindLong(7, value.getFault());
      }
    };
  }

  @Override
  public long insertConnectionHealth(ConnectionHealth user) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls the insert back; on success the new row id is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConnectionHealth.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ConnectionHealth> getAllConnectionHealth() {
    final String _sql = "SELECT * FROM ConnectionHealth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once before the loop, so the column order of SELECT *
      // does not matter; a missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfSuccess = _cursor.getColumnIndexOrThrow("success");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfFault = _cursor.getColumnIndexOrThrow("fault");
      // The list is sized from the row count, and an empty table gives an empty list, not null.
      final List<ConnectionHealth> _result = new ArrayList<ConnectionHealth>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConnectionHealth _item;
        _item = new ConnectionHealth();
        final Long _tmpId;
        // id and userId are read as Long only when the column is not NULL, so a missing value
        // stays null instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpSsid;
        // getString returns null for a NULL column, so a NULL ssid or mac reaches the entity as
        // null.
        _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        _item.setSsid(_tmpSsid);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        _item.setMac(_tmpMac);
        final int _tmpSuccess;
        _tmpSuccess = _cursor.getInt(_cursorIndexOfSuccess);
        _item.setSuccess(_tmpSuccess);
        final int _tmpError;
        _tmpError = _cursor.getInt(_cursorIndexOfError);
        _item.setError(_tmpError);
        final int _tmpFault;
        _tmpFault = _cursor.getInt(_cursorIndexOfFault);
        _item.setFault(_tmpFault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConnectionHealth getConnectionHealthById(String ssid) {
    final String _sql = "SELECT * FROM ConnectionHealth WHERE ID = ?";
    // The statement has one bind argument, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and in SQL "ID = NULL" never matches, so the method then returns
    // null.
    if (ssid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ssid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfSsid = _cursor.getColumnIndexOrThrow("ssid");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfSuccess = _cursor.getColumnIndexOrThrow("success");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfFault = _cursor.getColumnIndexOrThrow("fault");
      final ConnectionHealth _result;
      // Only the first matching row is mapped; when there is no row the result is null.
      if(_cursor.moveToFirst()) {
        _result = new ConnectionHealth();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpSsid;
        _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        _result.setSsid(_tmpSsid);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        _result.setMac(_tmpMac);
        final int _tmpSuccess;
        _tmpSuccess = _cursor.getInt(_cursorIndexOfSuccess);
        _result.setSuccess(_tmpSuccess);
        final int _tmpError;
        _tmpError = _cursor.getInt(_cursorIndexOfError);
        _result.setError(_tmpError);
        final int _tmpFault;
        _tmpFault = _cursor.getInt(_cursorIndexOfFault);
        _result.setFault(_tmpFault);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement returns the query object to Room's pool so that a later acquire
      // can reuse it.
      _statement.release();
    }
  }
}
