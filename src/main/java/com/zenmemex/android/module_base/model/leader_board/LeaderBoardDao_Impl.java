/*
 * Room data-access implementation that stores, clears and reads LeaderBoard rows in the
 * LeaderBoard table. The constructor prepares a reusable insertion adapter and a shared delete
 * statement bound to the given database. insertLeaderBoardRecord and deleteAllLeaderBoardRecords
 * each run inside their own transaction, while getAllLeaderBoardRecords maps every cursor row back
 * into a LeaderBoard. The INSERT column order must match bind indexes 1 to 10, and reads look
 * columns up by name, so renaming a field means changing the SQL, the binds and the lookups
 * together.
 */
package com.zenmemex.android.module_base.model.leader_board;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class LeaderBoardDao_Impl implements LeaderBoardDao {
    /**
     * Database handle that every query and transaction here goes through.
     */
    private final RoomDatabase __db;

    /**
     * Built once per DAO and reused for every insert, binding one LeaderBoard per executed row.
     */
    private final EntityInsertionAdapter<LeaderBoard> __insertionAdapterOfLeaderBoard;

    /**
     * Reused delete statement; it must be acquired before use and released afterwards so it
     * returns to the shared pool.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLeaderBoardRecords;

    public LeaderBoardDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLeaderBoard = new EntityInsertionAdapter<LeaderBoard>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique or primary key is overwritten,
                // so saving the same entries again updates them instead of failing.
                return "INSERT OR REPLACE INTO `LeaderBoard`(`id`,`rank`,`userId`,`firstName`,`lastName`,`avatar`,`email`,`country`,`source`,`loyaltyPoints`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LeaderBoard value) {
                // Nullable boxed fields are bound as SQL NULL rather than unboxed, which would
                // throw a NullPointerException; placeholders are 1-based and follow the column
                // list, so userId, the third column, binds at index 3.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // Rank is a primitive int, so it is always bound and never NULL.
                stmt.bindLong(2, value.getRank());
                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getUserId());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLastName());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvatar());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEmail());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCountry());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSource());
                }
                // Loyalty points are stored as text, not as a number.
                if (value.getLoyaltyPoints() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLoyaltyPoints());
                }
            }
        };
        this.__preparedStmtOfDeleteAllLeaderBoardRecords = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LeaderBoard";
                return _query;
            }
        };
    }

    @Override
    public void insertLeaderBoardRecord(List<LeaderBoard> leaderBoards) {
        // All rows go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch, so the table never holds only
        // part of a list.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLeaderBoard.insert(leaderBoards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllLeaderBoardRecords() {
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLeaderBoardRecords.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllLeaderBoardRecords.release(_stmt);
        }
    }

    @Override
    public List<LeaderBoard> getAllLeaderBoardRecords() {
        final String _sql = "SELECT * FROM LeaderBoard";
        // The query has no bind arguments, hence the count of 0; the pooled statement is released
        // in the finally block together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are resolved once by name before the loop; a missing column makes
            // getColumnIndexOrThrow throw instead of reading the wrong data.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
            final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
            final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
            final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
            final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
            final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
            final int _cursorIndexOfLoyaltyPoints = _cursor.getColumnIndexOrThrow("loyaltyPoints");
            // The list is presized from the row count; an empty table yields an empty list, not
            // null.
            final List<LeaderBoard> _result = new ArrayList<LeaderBoard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LeaderBoard _item;
                _item = new LeaderBoard();
                final Long _tmpId;
                // isNull is checked first because a primitive long cannot hold a missing value,
                // and the Long fields must keep null distinct from 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                _item.setRank(_tmpRank);
                final Long _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _item.setFirstName(_tmpFirstName);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                _item.setLastName(_tmpLastName);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                _item.setAvatar(_tmpAvatar);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _item.setEmail(_tmpEmail);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                _item.setCountry(_tmpCountry);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                _item.setSource(_tmpSource);
                final String _tmpLoyaltyPoints;
                _tmpLoyaltyPoints = _cursor.getString(_cursorIndexOfLoyaltyPoints);
                _item.setLoyaltyPoints(_tmpLoyaltyPoints);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
