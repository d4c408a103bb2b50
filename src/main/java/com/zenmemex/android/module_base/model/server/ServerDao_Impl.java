/*
 * Stores Server rows in the Server table of a Room database and reads them back. The constructor
 * prepares an insert adapter, an update adapter and two shared delete statements, all tied to the
 * same RoomDatabase. The write methods run these inside a transaction, while the three queries
 * read through a pooled RoomSQLiteQuery and a Cursor. Every column except id is bound and read as
 * a string, and a null Java value is written as SQL NULL. Each method releases its statement and
 * closes its cursor in a finally block, so they are freed even when the SQL throws.
 */
package com.zenmemex.android.module_base.model.server;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below use raw types, so calling them with a Server raises unchecked warnings,
 * which this annotation suppresses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerDao_Impl implements ServerDao {
  // Database that every adapter and query in this class runs against; it also supplies the
  // transactions.
  private final RoomDatabase __db;

  // Prepares and binds the INSERT OR REPLACE statement for a Server; insertServer and
  // insertServers both use it.
  private final EntityInsertionAdapter __insertionAdapterOfServer;

  // Binds a whole Server into an UPDATE keyed on its id; only updateServer uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfServer;

  // acquire hands out the compiled statement for reuse, and the caller must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteServerById;

  // Shared like the statement above, so the DELETE is compiled once and handed out again on later
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllServers;

  // Only creates the adapters and shared statements; each one prepares its SQL the first time it
  // is used.
  public ServerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServer = new EntityInsertionAdapter<Server>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and stores every other id as given. OR REPLACE
        // makes a uniqueness conflict delete the old row and insert this one instead of failing.
        return "INSERT OR REPLACE INTO `Server`(`id`,`serverId`,`uploadAddress`,`lat`,`lng`,`name`,`country`,`cc`,`sponsor`,`host`,`url2`,`ping`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Server value) {
        // Placeholders are 1-based and follow the column list: 1 is id, 2 is serverId, and so on
        // through 12 for ping. A null string is bound with bindNull because bindString rejects
        // null.
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUploadAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUploadAddress());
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
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getCc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCc());
        }
        if (value.getSponsor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSponsor());
        }
        if (value.getHost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHost());
        }
        if (value.getUrl2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl2());
        }
        if (value.getPing() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPing());
        }
      }
    };
    this.__updateAdapterOfServer = new EntityDeletionOrUpdateAdapter<Server>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw. Placeholder 13 is
        // the WHERE id.
        return "UPDATE OR ABORT `Server` SET `id` = ?,`serverId` = ?,`uploadAddress` = ?,`lat` = ?,`lng` = ?,`name` = ?,`country` = ?,`cc` = ?,`sponsor` = ?,`host` = ?,`url2` = ?,`ping` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Server value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUploadAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUploadAddress());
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
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getCc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCc());
        }
        if (value.getSponsor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSponsor());
        }
        if (value.getHost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHost());
        }
        if (value.getUrl2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl2());
        }
        if (value.getPing() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPing());
        }
        // Position 13 gets the same getId() as position 1, so the row is found by its id and the
        // SET leaves the key unchanged.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteServerById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Server WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllServers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Server";
        return _query;
      }
    };
  }

  @Override
  public void insertServer(final Server server) {
    // endTransaction in finally commits only if setTransactionSuccessful was reached; if insert
    // throws, the transaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServer.insert(server);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertServers(final List<Server> servers) {
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so if one row fails the entire batch rolls back;
      // an empty list inserts nothing and commits.
      __insertionAdapterOfServer.insert(servers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateServer(final Server server) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, and 0 when no row has that id.
      _total +=__updateAdapterOfServer.handle(server);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, so the count is taken before the transaction
      // ends.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteServerById(final String id) {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServerById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds SQL NULL, and id = NULL is never true, so nothing is deleted and the
      // method returns 0. An existing id returns the number of deleted rows, for example 1.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServerById.release(_stmt);
    }
  }

  @Override
  public void deleteAllServers() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServers.acquire();
    __db.beginTransaction();
    try {
      // The row count is discarded; the table stays in place but has no rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllServers.release(_stmt);
    }
  }

  // Reads outside any transaction and returns an empty list, not null, when the table has no rows.
  @Override
  public List<Server> getAllServers() {
    final String _sql = "SELECT * FROM Server";
    // The second argument, 0, is the number of bound arguments. The query object comes from Room's
    // pool and must be released, which finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if any of the twelve columns is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfUploadAddress = _cursor.getColumnIndexOrThrow("uploadAddress");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfCc = _cursor.getColumnIndexOrThrow("cc");
      final int _cursorIndexOfSponsor = _cursor.getColumnIndexOrThrow("sponsor");
      final int _cursorIndexOfHost = _cursor.getColumnIndexOrThrow("host");
      final int _cursorIndexOfUrl2 = _cursor.getColumnIndexOrThrow("url2");
      final int _cursorIndexOfPing = _cursor.getColumnIndexOrThrow("ping");
      // The list is sized to the cursor's row count, so it does not grow while being filled.
      final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Server _item;
        final long _tmpId;
        // Fields are read in table order and passed to the twelve-argument Server constructor in
        // the same order the INSERT binds them. getString yields null for an SQL NULL column.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpUploadAddress;
        _tmpUploadAddress = _cursor.getString(_cursorIndexOfUploadAddress);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCc;
        _tmpCc = _cursor.getString(_cursorIndexOfCc);
        final String _tmpSponsor;
        _tmpSponsor = _cursor.getString(_cursorIndexOfSponsor);
        final String _tmpHost;
        _tmpHost = _cursor.getString(_cursorIndexOfHost);
        final String _tmpUrl2;
        _tmpUrl2 = _cursor.getString(_cursorIndexOfUrl2);
        final String _tmpPing;
        _tmpPing = _cursor.getString(_cursorIndexOfPing);
        _item = new Server(_tmpId,_tmpServerId,_tmpUploadAddress,_tmpLat,_tmpLng,_tmpName,_tmpCountry,_tmpCc,_tmpSponsor,_tmpHost,_tmpUrl2,_tmpPing);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both on return and on an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching row, or null when no row matches.
  @Override
  public Server getServerById(final String id) {
    final String _sql = "SELECT * FROM Server WHERE id = ?";
    // 1 reserves one argument slot for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id arrives as a String and is bound as text. A null id binds SQL NULL, which matches no
    // row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfUploadAddress = _cursor.getColumnIndexOrThrow("uploadAddress");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfCc = _cursor.getColumnIndexOrThrow("cc");
      final int _cursorIndexOfSponsor = _cursor.getColumnIndexOrThrow("sponsor");
      final int _cursorIndexOfHost = _cursor.getColumnIndexOrThrow("host");
      final int _cursorIndexOfUrl2 = _cursor.getColumnIndexOrThrow("url2");
      final int _cursorIndexOfPing = _cursor.getColumnIndexOrThrow("ping");
      final Server _result;
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpUploadAddress;
        _tmpUploadAddress = _cursor.getString(_cursorIndexOfUploadAddress);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCc;
        _tmpCc = _cursor.getString(_cursorIndexOfCc);
        final String _tmpSponsor;
        _tmpSponsor = _cursor.getString(_cursorIndexOfSponsor);
        final String _tmpHost;
        _tmpHost = _cursor.getString(_cursorIndexOfHost);
        final String _tmpUrl2;
        _tmpUrl2 = _cursor.getString(_cursorIndexOfUrl2);
        final String _tmpPing;
        _tmpPing = _cursor.getString(_cursorIndexOfPing);
        _result = new Server(_tmpId,_tmpServerId,_tmpUploadAddress,_tmpLat,_tmpLng,_tmpName,_tmpCountry,_tmpCc,_tmpSponsor,_tmpHost,_tmpUrl2,_tmpPing);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the argument against the country column and returns every matching row, or an empty
  // list when none match.
  @Override
  public List<Server> findServerByName(final String name) {
    final String _sql = "SELECT * FROM Server WHERE country = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, which equals no row, so the result is an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfUploadAddress = _cursor.getColumnIndexOrThrow("uploadAddress");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfCc = _cursor.getColumnIndexOrThrow("cc");
      final int _cursorIndexOfSponsor = _cursor.getColumnIndexOrThrow("sponsor");
      final int _cursorIndexOfHost = _cursor.getColumnIndexOrThrow("host");
      final int _cursorIndexOfUrl2 = _cursor.getColumnIndexOrThrow("url2");
      final int _cursorIndexOfPing = _cursor.getColumnIndexOrThrow("ping");
      // Sized to the number of matching rows so the list does not grow while being filled.
      final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Server _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpUploadAddress;
        _tmpUploadAddress = _cursor.getString(_cursorIndexOfUploadAddress);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCc;
        _tmpCc = _cursor.getString(_cursorIndexOfCc);
        final String _tmpSponsor;
        _tmpSponsor = _cursor.getString(_cursorIndexOfSponsor);
        final String _tmpHost;
        _tmpHost = _cursor.getString(_cursorIndexOfHost);
        final String _tmpUrl2;
        _tmpUrl2 = _cursor.getString(_cursorIndexOfUrl2);
        final String _tmpPing;
        _tmpPing = _cursor.getString(_cursorIndexOfPing);
        _item = new Server(_tmpId,_tmpServerId,_tmpUploadAddress,_tmpLat,_tmpLng,_tmpName,_tmpCountry,_tmpCc,_tmpSponsor,_tmpHost,_tmpUrl2,_tmpPing);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
