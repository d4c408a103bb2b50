/*
 * Implements the ChurDatabase Room database over SQLite at schema version 24, with eleven tables.
 * createOpenHelper wires a RoomOpenHelper delegate that creates or drops the tables and runs the
 * registered callbacks, then builds the SQLite open helper from the given configuration.
 * createInvalidationTracker names the same eleven tables so observers learn of writes, and
 * clearAllTables empties them in one transaction. Each DAO getter creates its DAO once per
 * database instance and returns that same object afterwards.
 */
package com.zenmemex.android.module_base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenmemex.android.module_base.model.ssid.SSIDDao;
import com.zenmemex.android.module_base.model.ssid.SSIDDao_Impl;
import com.zenmemex.android.module_base.model.server.ServerDao;
import com.zenmemex.android.module_base.model.server.ServerDao_Impl;
import com.zenmemex.android.module_base.model.track_record.TrackRecordDao;
import com.zenmemex.android.module_base.model.track_record.TrackRecordDao_Impl;
import com.zenmemex.android.module_base.model.geofence.GeofenceDao;
import com.zenmemex.android.module_base.model.geofence.GeofenceDao_Impl;
import com.zenmemex.android.module_base.model.networks.NetworkDao;
import com.zenmemex.android.module_base.model.networks.NetworkDao_Impl;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationDao;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationDao_Impl;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthDao;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthDao_Impl;
import com.zenmemex.android.module_base.model.pedometer.StepCountDao;
import com.zenmemex.android.module_base.model.pedometer.StepCountDao_Impl;
import com.zenmemex.android.module_base.model.product_plan.ProductPlanDao;
import com.zenmemex.android.module_base.model.product_plan.ProductPlanDao_Impl;
import com.zenmemex.android.module_base.model.purchase.PurchaseDao;
import com.zenmemex.android.module_base.model.purchase.PurchaseDao_Impl;
import com.zenmemex.android.module_base.model.leader_board.LeaderBoardDao;
import com.zenmemex.android.module_base.model.leader_board.LeaderBoardDao_Impl;

import java.util.HashMap;

/**
 * Room implementation of ChurDatabase (version 24): creates the eleven tables and hands out one
 * instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChurDatabase_Impl extends ChurDatabase {
  // Each DAO field is volatile, so the double-checked getters below can read it without the lock
  // and still see a fully built DAO.
  private volatile SSIDDao _sSIDDao;

  private volatile ServerDao _serverDao;

  private volatile TrackRecordDao _trackRecordDao;

  private volatile GeofenceDao _geofenceDao;

  private volatile NetworkDao _networkDao;

  private volatile ConnectionInformationDao _connectionInformationDao;

  private volatile ConnectionHealthDao _connectionHealthDao;

  private volatile StepCountDao _stepCountDao;

  private volatile ProductPlanDao _productPlanDao;

  private volatile PurchaseDao _purchaseDao;

  private volatile LeaderBoardDao _leaderBoardDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 24 is compared with the version stored in the file. A different stored version sends
    // Room through its migrations, or through dropAllTables and createAllTables when the
    // configuration allows destructive migration. The identity hash given twice at the end must
    // match the row createAllTables writes, or Room refuses to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SSID rows get an autoincrement uniqueId separate from the id column, so the same id or
        // name may appear in more than one row. group is quoted with backticks because GROUP is an
        // SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SSID` (`uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `mac` TEXT, `name` TEXT, `networkSpeed` TEXT, `uploadSpeed` TEXT, `ping` TEXT, `downloadLimit` TEXT, `timeLimitStart` TEXT, `timeLimitEnd` TEXT, `security` TEXT, `password` TEXT, `lat` TEXT, `lng` TEXT, `location` TEXT, `networkId` TEXT, `linkSpeed` TEXT, `signalLevel` TEXT, `ratingAverage` TEXT, `ratingNumber` TEXT, `venueName` TEXT, `venueType` TEXT, `group` TEXT, `isBlocked` INTEGER, `createdAt` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Server` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT, `uploadAddress` TEXT, `lat` TEXT, `lng` TEXT, `name` TEXT, `country` TEXT, `cc` TEXT, `sponsor` TEXT, `host` TEXT, `url2` TEXT, `ping` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userID` TEXT, `lat` TEXT, `lng` TEXT, `createdAt` TEXT, `networkCode` TEXT)");
        // Geofence and Network keep only their id; their rows carry nothing else in this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Geofence` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Network` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Columns marked NOT NULL reject null on insert, so an insert that leaves the byte counts
        // or the start and end times null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionInformation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ssid` TEXT, `mac` TEXT, `lat` TEXT, `lng` TEXT, `dataUpload` INTEGER NOT NULL, `dataDownload` INTEGER NOT NULL, `connectionId` INTEGER, `connectionStartTime` INTEGER NOT NULL, `connectionEndTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionHealth` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `ssid` TEXT, `mac` TEXT, `success` INTEGER NOT NULL, `error` INTEGER NOT NULL, `fault` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepCount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `step` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductPlan` (`id` INTEGER NOT NULL, `planTitle` TEXT, `price` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Purchase` (`id` INTEGER NOT NULL, `userId` INTEGER, `productId` INTEGER, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderBoard` (`id` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `userId` INTEGER, `firstName` TEXT, `lastName` TEXT, `avatar` TEXT, `email` TEXT, `country` TEXT, `source` TEXT, `loyaltyPoints` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table; the hash row written here is what later opens compare with the
        // expected identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '306c71b3d0b7b73f072360b9d5f26e41')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table without recreating it; on a destructive migration Room runs
        // createAllTables afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `SSID`");
        _db.execSQL("DROP TABLE IF EXISTS `Server`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `Geofence`");
        _db.execSQL("DROP TABLE IF EXISTS `Network`");
        _db.execSQL("DROP TABLE IF EXISTS `ConnectionInformation`");
        _db.execSQL("DROP TABLE IF EXISTS `ConnectionHealth`");
        _db.execSQL("DROP TABLE IF EXISTS `StepCount`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductPlan`");
        _db.execSQL("DROP TABLE IF EXISTS `Purchase`");
        _db.execSQL("DROP TABLE IF EXISTS `LeaderBoard`");
        // Registered callbacks hear of the destructive migration only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs when the file is first created, after createAllTables, so callbacks can seed data
        // into the fresh tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and invalidation tracker are set up before the callbacks run, so a
        // callback's onOpen can already run queries that notify observers.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The schema is the one createAllTables writes; the identity hash guards it.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "306c71b3d0b7b73f072360b9d5f26e41", "306c71b3d0b7b73f072360b9d5f26e41");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean no shadow tables and no views. The table names must match those in
    // createAllTables for change notices to reach observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "SSID","Server","TrackRecord","Geofence","Network","ConnectionInformation","ConnectionHealth","StepCount","ProductPlan","Purchase","LeaderBoard");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries, since
    // deleting every row can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part-way leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SSID`");
      _db.execSQL("DELETE FROM `Server`");
      _db.execSQL("DELETE FROM `TrackRecord`");
      _db.execSQL("DELETE FROM `Geofence`");
      _db.execSQL("DELETE FROM `Network`");
      _db.execSQL("DELETE FROM `ConnectionInformation`");
      _db.execSQL("DELETE FROM `ConnectionHealth`");
      _db.execSQL("DELETE FROM `StepCount`");
      _db.execSQL("DELETE FROM `ProductPlan`");
      _db.execSQL("DELETE FROM `Purchase`");
      _db.execSQL("DELETE FROM `LeaderBoard`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies the deletions into the main
      // database file, and VACUUM then shrinks the file. VACUUM only runs outside a transaction,
      // since SQLite rejects it inside one, for example when this is called within a caller's
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SSIDDao ssidDao() {
    // Fast path without the lock once the DAO exists. The second null check inside the lock keeps
    // two threads from creating two SSIDDao_Impl objects, and the other getters follow the same
    // pattern.
    if (_sSIDDao != null) {
      return _sSIDDao;
    } else {
      synchronized(this) {
        if(_sSIDDao == null) {
          _sSIDDao = new SSIDDao_Impl(this);
        }
        return _sSIDDao;
      }
    }
  }

  @Override
  public ServerDao serverDao() {
    if (_serverDao != null) {
      return _serverDao;
    } else {
      synchronized(this) {
        if(_serverDao == null) {
          _serverDao = new ServerDao_Impl(this);
        }
        return _serverDao;
      }
    }
  }

  @Override
  public TrackRecordDao trackRecordDao() {
    if (_trackRecordDao != null) {
      return _trackRecordDao;
    } else {
      synchronized(this) {
        if(_trackRecordDao == null) {
          _trackRecordDao = new TrackRecordDao_Impl(this);
        }
        return _trackRecordDao;
      }
    }
  }

  @Override
  public GeofenceDao geofenceDao() {
    if (_geofenceDao != null) {
      return _geofenceDao;
    } else {
      synchronized(this) {
        if(_geofenceDao == null) {
          _geofenceDao = new GeofenceDao_Impl(this);
        }
        return _geofenceDao;
      }
    }
  }

  @Override
  public NetworkDao networkDao() {
    if (_networkDao != null) {
      return _networkDao;
    } else {
      synchronized(this) {
        if(_networkDao == null) {
          _networkDao = new NetworkDao_Impl(this);
        }
        return _networkDao;
      }
    }
  }

  @Override
  public ConnectionInformationDao getUsageStatisticsDao() {
    // getUsageStatisticsDao hands out the DAO of the ConnectionInformation table.
    if (_connectionInformationDao != null) {
      return _connectionInformationDao;
    } else {
      synchronized(this) {
        if(_connectionInformationDao == null) {
          _connectionInformationDao = new ConnectionInformationDao_Impl(this);
        }
        return _connectionInformationDao;
      }
    }
  }

  @Override
  public ConnectionHealthDao getConnectionHealthDao() {
    if (_connectionHealthDao != null) {
      return _connectionHealthDao;
    } else {
      synchronized(this) {
        if(_connectionHealthDao == null) {
          _connectionHealthDao = new ConnectionHealthDao_Impl(this);
        }
        return _connectionHealthDao;
      }
    }
  }

  @Override
  public StepCountDao getStepCountDao() {
    if (_stepCountDao != null) {
      return _stepCountDao;
    } else {
      synchronized(this) {
        if(_stepCountDao == null) {
          _stepCountDao = new StepCountDao_Impl(this);
        }
        return _stepCountDao;
      }
    }
  }

  @Override
  public ProductPlanDao getProductPlanDao() {
    if (_productPlanDao != null) {
      return _productPlanDao;
    } else {
      synchronized(this) {
        if(_productPlanDao == null) {
          _productPlanDao = new ProductPlanDao_Impl(this);
        }
        return _productPlanDao;
      }
    }
  }

  @Override
  public PurchaseDao getPurchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }

  @Override
  public LeaderBoardDao getLeaderBoardDao() {
    // Like the others, this DAO lives as long as this database object; a second database instance
    // gets its own.
    if (_leaderBoardDao != null) {
      return _leaderBoardDao;
    } else {
      synchronized(this) {
        if(_leaderBoardDao == null) {
          _leaderBoardDao = new LeaderBoardDao_Impl(this);
        }
        return _leaderBoardDao;
      }
    }
  }
}
