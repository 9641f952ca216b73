/*
 * Implements HistoryDao with Room primitives against the histories table. Writes run inside a
 * database transaction; inserts, updates and the fixed-text deletes reuse statements prepared in
 * the constructor. The deletes acquire their statement before each call and release it afterwards.
 * Reads bind a pooled RoomSQLiteQuery, map cursor columns by name onto new History objects and
 * release the query afterwards, except getHistoriesLiveData, which keeps its query alive for
 * repeated runs by the invalidation tracker.
 */
package com.calbedor.zipapp.unrar.compressfile.data.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calbedor.zipapp.unrar.compressfile.data.entity.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryDao_Impl implements HistoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteHistories;
    private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryById;
    private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByPath;
    private final EntityDeletionOrUpdateAdapter<History> __updateAdapterOfHistory;

    public HistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(database) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement
                // id, while OR REPLACE overwrites an existing row with the same id; example: id 0
                // adds a fresh row, id 7 replaces row 7 or creates it.
                return "INSERT OR REPLACE INTO `histories` (`id`,`path`,`date`,`is_archive`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, History history) {
                statement.bindLong(1, history.getId());
                // A null path is bound as SQL NULL, which the path column allows.
                if (history.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, history.getPath());
                }
                statement.bindLong(3, history.getDate());
                // The boolean is stored as 1 or 0 in is_archive.
                statement.bindLong(4, history.isArchive() ? 1 : 0);
            }
        };
        this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(database) {

            @Override
            public String createQuery() {
                // Matches the row by id and rewrites every column; if no row has that id nothing
                // changes, and OR ABORT stops the statement on a constraint error.
                return "UPDATE OR ABORT `histories` SET `id` = ?,`path` = ?,`date` = ?,`is_archive` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, History history) {
                statement.bindLong(1, history.getId());
                if (history.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, history.getPath());
                }
                statement.bindLong(3, history.getDate());
                statement.bindLong(4, history.isArchive() ? 1 : 0);
                // The fifth placeholder is the WHERE id, bound to the same id as the first.
                statement.bindLong(5, history.getId());
            }
        };
        // Shared statements are compiled once and reused; each acquire must be paired with a
        // release so later calls can reuse them.
        this.__preparedStmtOfDeleteHistoryById = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM histories WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteHistoryByPath = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM histories WHERE path = ?";
            }
        };
        this.__preparedStmtOfDeleteHistories = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM histories";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteHistories() {
        // Room's check that this blocking call is not made inside a suspending coroutine
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteHistories.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released in finally so the shared statement is returned even when the delete throws.
            this.__preparedStmtOfDeleteHistories.release(statement);
        }
    }

    @Override
    public void deleteHistoriesByIds(List<Integer> list) {
        this.__db.assertNotSuspendingTransaction();
        // The IN list is built per call because its length varies; example: ids [3, 5, 9] give
        // DELETE FROM histories WHERE id IN (?,?,?) with 3, 5 and 9 bound at positions 1 to 3.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM histories WHERE id IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        // A fresh statement is compiled each time instead of a shared one, since the SQL text
        // changes with the list size.
        SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
        int index = 1;
        for (Integer id : list) {
            // A null element binds NULL, which matches no id.
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteHistoryById(int id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteHistoryById.acquire();
        statement.bindLong(1, id);
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteHistoryById.release(statement);
        }
    }

    @Override
    public void deleteHistoryByPath(String path) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteHistoryByPath.acquire();
        // A null path binds NULL, and path = NULL is never true in SQL, so rows with a null path
        // are not deleted this way.
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteHistoryByPath.release(statement);
        }
    }

    @Override
    public List<History> getHistories(boolean isArchive) {
        // The second argument is the placeholder count; the pooled query is returned in the
        // finally block.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM histories WHERE is_archive = ? ORDER BY date DESC", 1);
        statement.bindLong(1, isArchive ? 1 : 0);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied into memory, with no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on SELECT * order; a
            // missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_archive");
            ArrayList<History> histories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                History history = new History();
                history.setId(cursor.getInt(idIndex));
                history.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                history.setDate(cursor.getLong(dateIndex));
                // Any nonzero stored value reads as true; only 0 reads as false.
                boolean archived = true;
                if (cursor.getInt(archiveIndex) == 0) {
                    archived = false;
                }
                history.setArchive(archived);
                histories.add(history);
            }
            return histories;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public LiveData<List<History>> getHistoriesLiveData(boolean isArchive) {
        // Unlike getHistories, the query is not released after each run, because the tracker calls
        // call() again whenever histories changes; it is released in finalize when the callable is
        // collected.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM histories WHERE is_archive = ? ORDER BY date DESC", 1);
        statement.bindLong(1, isArchive ? 1 : 0);
        // Observes the histories table; false means each run happens outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"histories"}, false, new Callable<List<History>>() {

            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<History> call() throws Exception {
                boolean archived;
                Cursor cursor = DBUtil.query(HistoryDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_archive");
                    ArrayList<History> histories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        History history = new History();
                        history.setId(cursor.getInt(idIndex));
                        history.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                        history.setDate(cursor.getLong(dateIndex));
                        if (cursor.getInt(archiveIndex) != 0) {
                            archived = true;
                        } else {
                            archived = false;
                        }
                        history.setArchive(archived);
                        histories.add(history);
                    }
                    return histories;
                } finally {
                    // Only the cursor is closed, so the bound query stays usable for the next run.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public History getHistoryByPath(String path) {
        // Returns the first matching row, or null when none match; a null path binds NULL, which
        // matches nothing, so the result is then null, and with several rows on one path only the
        // first the cursor returns is used.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM histories WHERE path = ?", 1);
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        this.__db.assertNotSuspendingTransaction();
        // Stays false unless the stored flag is nonzero.
        boolean archived = false;
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_archive");
            History history = null;
            if (cursor.moveToFirst()) {
                History entry = new History();
                entry.setId(cursor.getInt(idIndex));
                entry.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                entry.setDate(cursor.getLong(dateIndex));
                if (cursor.getInt(archiveIndex) != 0) {
                    archived = true;
                }
                entry.setArchive(archived);
                history = entry;
            }
            return history;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insertHistory(History history) {
        this.__db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction, or joins one the caller already holds.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHistory.insert(history);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateHistory(History history) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the UPDATE for this single entity; a History whose id has no row leaves
            // the table unchanged.
            this.__updateAdapterOfHistory.handle(history);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
