/*
 * Stores and reads Wi-Fi network records of type SSID in a Room-managed SQLite table named SSID.
 * The constructor builds reusable insert, update and delete statements on the shared RoomDatabase,
 * and each write method runs one of them inside its own transaction. Read methods bind their
 * arguments to a pooled query, map every cursor column back onto SSID objects, and always close
 * the cursor and release the query in a finally block. The column order in the insert and update
 * SQL must match the parameter numbers used in the bind methods.
 */
package com.zenmemex.android.module_base.model.ssid;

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
 * Implements the SSIDDao interface on top of one RoomDatabase; every method works directly against
 * that database, and the statement helpers built in the constructor are held for the life of this
 * object.
 */
@SuppressWarnings("unchecked")
public final class SSIDDao_Impl implements SSIDDao {
  /**
   * Database every query and transaction runs on; it is supplied once by the caller and never
   * replaced.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both single and list inserts, so a
   * row that hits a uniqueness conflict is replaced rather than rejected.
   */
  private final EntityInsertionAdapter<SSID> __insertionAdapterOfSSID;

  /**
   * Binds the UPDATE statement that rewrites every column of the row whose uniqueId matches the
   * entity's own uniqueId.
   */
  private final EntityDeletionOrUpdateAdapter<SSID> __updateAdapterOfSSID;

  /**
   * Reusable DELETE filtered on the id column; acquired and released around each call to
   * deleteSSIDById.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSSIDById;

  /**
   * Reusable DELETE with no WHERE clause, so executing it empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSSID;

  /**
   * Reusable DELETE that needs both a name and a password match before a row is removed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSSIDByName;

  /**
   * Only creates the statement wrappers here; the SQL text of each is requested through
   * createQuery when Room needs to compile it.
   */
  public SSIDDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSSID = new EntityInsertionAdapter<SSID>(__db) {
      @Override
      public String createQuery() {
        // The 25 placeholders are numbered 1 to 25 in the column order listed here, and bind below
        // must fill them in exactly that order.
        return "INSERT OR REPLACE INTO `SSID`(`uniqueId`,`id`,`mac`,`name`,`networkSpeed`,`uploadSpeed`,`ping`,`downloadLimit`,`timeLimitStart`,`timeLimitEnd`,`security`,`password`,`lat`,`lng`,`location`,`networkId`,`linkSpeed`,`signalLevel`,`ratingAverage`,`ratingNumber`,`venueName`,`venueType`,`group`,`isBlocked`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSID value) {
        // Each nullable value is checked first, because a null must be bound with bindNull rather
        // than passed to bindLong or bindString; uniqueId and id are bound as integers.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUniqueId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getMac() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMac());
        }
        // From the name column through group, every value is stored as text, including
        // numeric-looking fields such as speeds, coordinates and ratings.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNetworkSpeed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNetworkSpeed());
        }
        if (value.getUploadSpeed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUploadSpeed());
        }
        if (value.getPing() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPing());
        }
        if (value.getDownloadLimit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloadLimit());
        }
        if (value.getTimeLimitStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeLimitStart());
        }
        if (value.getTimeLimitEnd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeLimitEnd());
        }
        if (value.getSecurity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSecurity());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassword());
        }
        if (value.getLat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLng());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocation());
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNetworkId());
        }
        if (value.getLinkSpeed() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLinkSpeed());
        }
        if (value.getSignalLevel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSignalLevel());
        }
        if (value.getRatingAverage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRatingAverage());
        }
        if (value.getRatingNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRatingNumber());
        }
        if (value.getVenueName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVenueName());
        }
        if (value.getVenueType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVenueType());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGroup());
        }
        // The Boolean blocked flag is stored as an integer: true becomes 1, false becomes 0, and
        // null stays SQL NULL, so three states survive the round trip.
        final Integer _tmp;
        if (value.getBlocked() == null) {
          _tmp = null;
        } else {
          _tmp = value.getBlocked() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp);
        }
        // createdAt fills the last column placeholder, 25, and is bound as a long when present.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCreatedAt());
        }
      }
    };
    this.__updateAdapterOfSSID = new EntityDeletionOrUpdateAdapter<SSID>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 25 set the columns and parameter 26 selects the row by uniqueId, so an
        // entity whose uniqueId matches no row changes nothing.
        return "UPDATE OR ABORT `SSID` SET `uniqueId` = ?,`id` = ?,`mac` = ?,`name` = ?,`networkSpeed` = ?,`uploadSpeed` = ?,`ping` = ?,`downloadLimit` = ?,`timeLimitStart` = ?,`timeLimitEnd` = ?,`security` = ?,`password` = ?,`lat` = ?,`lng` = ?,`location` = ?,`networkId` = ?,`linkSpeed` = ?,`signalLevel` = ?,`ratingAverage` = ?,`ratingNumber` = ?,`venueName` = ?,`venueType` = ?,`group` = ?,`isBlocked` = ?,`createdAt` = ? WHERE `uniqueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSID value) {
        // Binds the same 25 values in the same order as the insert adapter, so any column added to
        // one statement has to be added to both.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUniqueId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getMac() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMac());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNetworkSpeed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNetworkSpeed());
        }
        if (value.getUploadSpeed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUploadSpeed());
        }
        if (value.getPing() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPing());
        }
        if (value.getDownloadLimit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloadLimit());
        }
        if (value.getTimeLimitStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeLimitStart());
        }
        if (value.getTimeLimitEnd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeLimitEnd());
        }
        if (value.getSecurity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSecurity());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassword());
        }
        if (value.getLat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLng());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocation());
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNetworkId());
        }
        if (value.getLinkSpeed() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLinkSpeed());
        }
        if (value.getSignalLevel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSignalLevel());
        }
        if (value.getRatingAverage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRatingAverage());
        }
        if (value.getRatingNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRatingNumber());
        }
        if (value.getVenueName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVenueName());
        }
        if (value.getVenueType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVenueType());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGroup());
        }
        final Integer _tmp;
        if (value.getBlocked() == null) {
          _tmp = null;
        } else {
          _tmp = value.getBlocked() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCreatedAt());
        }
        // Parameter 26 repeats the uniqueId for the WHERE clause; a null uniqueId binds NULL
        // there, and because NULL never equals anything in SQL the update then touches zero rows.
        if (value.getUniqueId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getUniqueId());
        }
      }
    };
    // The SQL text is supplied lazily; the shared statement object compiles it and hands it out
    // again on later acquire calls.
    this.__preparedStmtOfDeleteSSIDById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SSID WHERE id = ?";
        return _query;
      }
    };
    // Shared statement with no parameters, so deleteAllSSID acquires and executes it without
    // binding anything.
    this.__preparedStmtOfDeleteAllSSID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SSID";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSSIDByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Name and password must both be equal to the bound values; a row with the right name but
        // a different password is kept.
        final String _query = "DELETE FROM SSID WHERE  name = ? AND password = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity through the INSERT OR REPLACE adapter inside its own transaction.
   */
  @Override
  public void insertSSID(SSID info) {
    // Marking the transaction successful only after insert returns means an exception skips that
    // call, and endTransaction then rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSSID.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows whose id column equals the given value and returns how many rows were removed, 0
   * when none match.
   */
  @Override
  public int deleteSSIDById(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSSIDById.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and since id = NULL is never true in SQL, that call deletes
    // nothing and returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The transaction starts only after binding, so binding never runs inside it; the delete count
    // is returned only once the transaction is marked successful.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the shared statement back even if the delete throws, so the
      // next acquire can reuse it.
      __preparedStmtOfDeleteSSIDById.release(_stmt);
    }
  }

  /**
   * Removes every row of the SSID table in one transaction; the number of deleted rows is
   * discarded.
   */
  @Override
  public void deleteAllSSID() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSSID.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSSID.release(_stmt);
    }
  }

  /**
   * Deletes rows that match both name and password and returns the number removed; a null for
   * either argument binds NULL, which matches no row, so the result is then 0.
   */
  @Override
  public int deleteSSIDByName(String name, String password) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSSIDByName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // The password goes to placeholder 2 because it comes after name in the WHERE clause.
    _argIndex = 2;
    if (password == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, password);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSSIDByName.release(_stmt);
    }
  }

  /**
   * Inserts the whole list within one transaction, so a failure partway rolls back every row of
   * the batch rather than leaving some inserted.
   */
  @Override
  public void insertSSIDs(List<SSID> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSSID.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed, which is 0 when no stored row carries the
   * entity's uniqueId.
   */
  @Override
  public int updateSSID(SSID ssid) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity, runs the UPDATE and reports the affected row count, which is
      // added to the running total.
      _total += __updateAdapterOfSSID.handle(ssid);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row whose name equals the argument, in the order SQLite yields them, as a new
   * list that is empty when nothing matches.
   */
  @Override
  public List<SSID> findSSID(String name) {
    final String _sql = "SELECT * FROM SSID WHERE  name = ?";
    // Takes a query object from Room's pool sized for one argument; it must be released after use,
    // as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The query runs outside any explicit transaction, so the cursor reads whatever is committed
    // at that moment.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow fails at once
      // if the table lacks a column, rather than returning a bad index.
      final int _cursorIndexOfUniqueId = _cursor.getColumnIndexOrThrow("uniqueId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNetworkSpeed = _cursor.getColumnIndexOrThrow("networkSpeed");
      final int _cursorIndexOfUploadSpeed = _cursor.getColumnIndexOrThrow("uploadSpeed");
      final int _cursorIndexOfPing = _cursor.getColumnIndexOrThrow("ping");
      final int _cursorIndexOfDownloadLimit = _cursor.getColumnIndexOrThrow("downloadLimit");
      final int _cursorIndexOfTimeLimitStart = _cursor.getColumnIndexOrThrow("timeLimitStart");
      final int _cursorIndexOfTimeLimitEnd = _cursor.getColumnIndexOrThrow("timeLimitEnd");
      final int _cursorIndexOfSecurity = _cursor.getColumnIndexOrThrow("security");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("networkId");
      final int _cursorIndexOfLinkSpeed = _cursor.getColumnIndexOrThrow("linkSpeed");
      final int _cursorIndexOfSignalLevel = _cursor.getColumnIndexOrThrow("signalLevel");
      final int _cursorIndexOfRatingAverage = _cursor.getColumnIndexOrThrow("ratingAverage");
      final int _cursorIndexOfRatingNumber = _cursor.getColumnIndexOrThrow("ratingNumber");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfVenueType = _cursor.getColumnIndexOrThrow("venueType");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isBlocked");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      // The list is sized from the cursor's row count, so no regrowth is needed while rows are
      // added.
      final List<SSID> _result = new ArrayList<SSID>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and an empty
      // list is returned.
      while(_cursor.moveToNext()) {
        final SSID _item;
        // Integer columns are read through isNull first, because getLong would turn a NULL into 0
        // and lose the difference between missing and zero.
        final Long _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpMac;
        // Text columns are read with getString, which returns null for SQL NULL, so no separate
        // null check is needed.
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNetworkSpeed;
        _tmpNetworkSpeed = _cursor.getString(_cursorIndexOfNetworkSpeed);
        final String _tmpDownloadLimit;
        _tmpDownloadLimit = _cursor.getString(_cursorIndexOfDownloadLimit);
        final String _tmpTimeLimitStart;
        _tmpTimeLimitStart = _cursor.getString(_cursorIndexOfTimeLimitStart);
        final String _tmpTimeLimitEnd;
        _tmpTimeLimitEnd = _cursor.getString(_cursorIndexOfTimeLimitEnd);
        final String _tmpSecurity;
        _tmpSecurity = _cursor.getString(_cursorIndexOfSecurity);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpNetworkId;
        _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        final String _tmpLinkSpeed;
        _tmpLinkSpeed = _cursor.getString(_cursorIndexOfLinkSpeed);
        final String _tmpSignalLevel;
        _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        final String _tmpRatingAverage;
        _tmpRatingAverage = _cursor.getString(_cursorIndexOfRatingAverage);
        final String _tmpRatingNumber;
        _tmpRatingNumber = _cursor.getString(_cursorIndexOfRatingNumber);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpVenueType;
        _tmpVenueType = _cursor.getString(_cursorIndexOfVenueType);
        final Boolean _tmpBlocked;
        final Integer _tmp;
        // Reverses the write-side encoding: NULL gives a null flag, and any nonzero value gives
        // true, so a stored 1 reads as true and a stored 0 as false.
        if (_cursor.isNull(_cursorIndexOfBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBlocked);
        }
        if (_tmp == null) {
          _tmpBlocked = null;
        } else {
          // Any nonzero integer counts as true, so even a stored 2 would read back as true.
          _tmpBlocked = _tmp != 0;
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // The constructor arguments follow the SSID constructor's own order, not the column order:
        // name comes third and mac twelfth, so swapping positions here would silently put values
        // in the wrong fields.
        _item = new SSID(_tmpUniqueId,_tmpId,_tmpName,_tmpNetworkSpeed,_tmpDownloadLimit,_tmpTimeLimitStart,_tmpTimeLimitEnd,_tmpSecurity,_tmpPassword,_tmpLat,_tmpLng,_tmpMac,_tmpLocation,_tmpNetworkId,_tmpLinkSpeed,_tmpSignalLevel,_tmpRatingAverage,_tmpRatingNumber,_tmpVenueName,_tmpVenueType,_tmpBlocked,_tmpCreatedAt);
        // uploadSpeed, ping and group are not taken by the constructor, so they are assigned
        // through setters once the object exists.
        final String _tmpUploadSpeed;
        _tmpUploadSpeed = _cursor.getString(_cursorIndexOfUploadSpeed);
        _item.setUploadSpeed(_tmpUploadSpeed);
        final String _tmpPing;
        _tmpPing = _cursor.getString(_cursorIndexOfPing);
        _item.setPing(_tmpPing);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _item.setGroup(_tmpGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both are freed
      // even when a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id column equals the argument, or null when no row matches; the
   * argument is bound as text.
   */
  @Override
  public SSID findSSIDById(String ssid) {
    final String _sql = "SELECT * FROM SSID WHERE  id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ssid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null argument binds NULL, which matches no row under id = ?, so the method then returns
      // null.
      _statement.bindString(_argIndex, ssid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUniqueId = _cursor.getColumnIndexOrThrow("uniqueId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNetworkSpeed = _cursor.getColumnIndexOrThrow("networkSpeed");
      final int _cursorIndexOfUploadSpeed = _cursor.getColumnIndexOrThrow("uploadSpeed");
      final int _cursorIndexOfPing = _cursor.getColumnIndexOrThrow("ping");
      final int _cursorIndexOfDownloadLimit = _cursor.getColumnIndexOrThrow("downloadLimit");
      final int _cursorIndexOfTimeLimitStart = _cursor.getColumnIndexOrThrow("timeLimitStart");
      final int _cursorIndexOfTimeLimitEnd = _cursor.getColumnIndexOrThrow("timeLimitEnd");
      final int _cursorIndexOfSecurity = _cursor.getColumnIndexOrThrow("security");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("networkId");
      final int _cursorIndexOfLinkSpeed = _cursor.getColumnIndexOrThrow("linkSpeed");
      final int _cursorIndexOfSignalLevel = _cursor.getColumnIndexOrThrow("signalLevel");
      final int _cursorIndexOfRatingAverage = _cursor.getColumnIndexOrThrow("ratingAverage");
      final int _cursorIndexOfRatingNumber = _cursor.getColumnIndexOrThrow("ratingNumber");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfVenueType = _cursor.getColumnIndexOrThrow("venueType");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isBlocked");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final SSID _result;
      // Only the first row is mapped; if several rows share the id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNetworkSpeed;
        _tmpNetworkSpeed = _cursor.getString(_cursorIndexOfNetworkSpeed);
        final String _tmpDownloadLimit;
        _tmpDownloadLimit = _cursor.getString(_cursorIndexOfDownloadLimit);
        final String _tmpTimeLimitStart;
        _tmpTimeLimitStart = _cursor.getString(_cursorIndexOfTimeLimitStart);
        final String _tmpTimeLimitEnd;
        _tmpTimeLimitEnd = _cursor.getString(_cursorIndexOfTimeLimitEnd);
        final String _tmpSecurity;
        _tmpSecurity = _cursor.getString(_cursorIndexOfSecurity);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpNetworkId;
        _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        final String _tmpLinkSpeed;
        _tmpLinkSpeed = _cursor.getString(_cursorIndexOfLinkSpeed);
        final String _tmpSignalLevel;
        _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        final String _tmpRatingAverage;
        _tmpRatingAverage = _cursor.getString(_cursorIndexOfRatingAverage);
        final String _tmpRatingNumber;
        _tmpRatingNumber = _cursor.getString(_cursorIndexOfRatingNumber);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpVenueType;
        _tmpVenueType = _cursor.getString(_cursorIndexOfVenueType);
        final Boolean _tmpBlocked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBlocked);
        }
        if (_tmp == null) {
          _tmpBlocked = null;
        } else {
          _tmpBlocked = _tmp != 0;
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result = new SSID(_tmpUniqueId,_tmpId,_tmpName,_tmpNetworkSpeed,_tmpDownloadLimit,_tmpTimeLimitStart,_tmpTimeLimitEnd,_tmpSecurity,_tmpPassword,_tmpLat,_tmpLng,_tmpMac,_tmpLocation,_tmpNetworkId,_tmpLinkSpeed,_tmpSignalLevel,_tmpRatingAverage,_tmpRatingNumber,_tmpVenueName,_tmpVenueType,_tmpBlocked,_tmpCreatedAt);
        final String _tmpUploadSpeed;
        _tmpUploadSpeed = _cursor.getString(_cursorIndexOfUploadSpeed);
        _result.setUploadSpeed(_tmpUploadSpeed);
        final String _tmpPing;
        _tmpPing = _cursor.getString(_cursorIndexOfPing);
        _result.setPing(_tmpPing);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _result.setGroup(_tmpGroup);
      } else {
        // No matching row yields null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of the SSID table into a new list; the list is empty when the table is.
   */
  @Override
  public List<SSID> getAllSSID() {
    final String _sql = "SELECT * FROM SSID";
    // Zero is passed as the argument count because this SELECT has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUniqueId = _cursor.getColumnIndexOrThrow("uniqueId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMac = _cursor.getColumnIndexOrThrow("mac");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNetworkSpeed = _cursor.getColumnIndexOrThrow("networkSpeed");
      final int _cursorIndexOfUploadSpeed = _cursor.getColumnIndexOrThrow("uploadSpeed");
      final int _cursorIndexOfPing = _cursor.getColumnIndexOrThrow("ping");
      final int _cursorIndexOfDownloadLimit = _cursor.getColumnIndexOrThrow("downloadLimit");
      final int _cursorIndexOfTimeLimitStart = _cursor.getColumnIndexOrThrow("timeLimitStart");
      final int _cursorIndexOfTimeLimitEnd = _cursor.getColumnIndexOrThrow("timeLimitEnd");
      final int _cursorIndexOfSecurity = _cursor.getColumnIndexOrThrow("security");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfNetworkId = _cursor.getColumnIndexOrThrow("networkId");
      final int _cursorIndexOfLinkSpeed = _cursor.getColumnIndexOrThrow("linkSpeed");
      final int _cursorIndexOfSignalLevel = _cursor.getColumnIndexOrThrow("signalLevel");
      final int _cursorIndexOfRatingAverage = _cursor.getColumnIndexOrThrow("ratingAverage");
      final int _cursorIndexOfRatingNumber = _cursor.getColumnIndexOrThrow("ratingNumber");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfVenueType = _cursor.getColumnIndexOrThrow("venueType");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("isBlocked");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      // Pre-sizing from getCount gives an empty list of capacity 0 for an empty table, and the
      // loop below then adds nothing.
      final List<SSID> _result = new ArrayList<SSID>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SSID _item;
        final Long _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNetworkSpeed;
        _tmpNetworkSpeed = _cursor.getString(_cursorIndexOfNetworkSpeed);
        final String _tmpDownloadLimit;
        _tmpDownloadLimit = _cursor.getString(_cursorIndexOfDownloadLimit);
        final String _tmpTimeLimitStart;
        _tmpTimeLimitStart = _cursor.getString(_cursorIndexOfTimeLimitStart);
        final String _tmpTimeLimitEnd;
        _tmpTimeLimitEnd = _cursor.getString(_cursorIndexOfTimeLimitEnd);
        final String _tmpSecurity;
        _tmpSecurity = _cursor.getString(_cursorIndexOfSecurity);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpNetworkId;
        _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        final String _tmpLinkSpeed;
        _tmpLinkSpeed = _cursor.getString(_cursorIndexOfLinkSpeed);
        final String _tmpSignalLevel;
        _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        final String _tmpRatingAverage;
        _tmpRatingAverage = _cursor.getString(_cursorIndexOfRatingAverage);
        final String _tmpRatingNumber;
        _tmpRatingNumber = _cursor.getString(_cursorIndexOfRatingNumber);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpVenueType;
        _tmpVenueType = _cursor.getString(_cursorIndexOfVenueType);
        final Boolean _tmpBlocked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBlocked);
        }
        if (_tmp == null) {
          _tmpBlocked = null;
        } else {
          _tmpBlocked = _tmp != 0;
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // Same argument order as in findSSID: name third, mac twelfth, and the three setter-only
        // fields filled afterwards.
        _item = new SSID(_tmpUniqueId,_tmpId,_tmpName,_tmpNetworkSpeed,_tmpDownloadLimit,_tmpTimeLimitStart,_tmpTimeLimitEnd,_tmpSecurity,_tmpPassword,_tmpLat,_tmpLng,_tmpMac,_tmpLocation,_tmpNetworkId,_tmpLinkSpeed,_tmpSignalLevel,_tmpRatingAverage,_tmpRatingNumber,_tmpVenueName,_tmpVenueType,_tmpBlocked,_tmpCreatedAt);
        final String _tmpUploadSpeed;
        _tmpUploadSpeed = _cursor.getString(_cursorIndexOfUploadSpeed);
        _item.setUploadSpeed(_tmpUploadSpeed);
        final String _tmpPing;
        _tmpPing = _cursor.getString(_cursorIndexOfPing);
        _item.setPing(_tmpPing);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        _item.setGroup(_tmpGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here on every path, including when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
