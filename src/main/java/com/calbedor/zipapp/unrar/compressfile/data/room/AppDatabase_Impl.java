/*
 * Concrete Room database for AppDatabase: it creates, validates and drops the single histories
 * table, wires the invalidation tracker that drives LiveData queries, and lazily builds one
 * HistoryDao_Impl. createOpenHelper supplies a version 1 delegate whose callbacks Room's open
 * helper invokes on create, open, migration and schema validation, and onOpen records the database
 * and starts change tracking before any user callback runs.
 */
package com.calbedor.zipapp.unrar.compressfile.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked read in historyDao sees a fully built DAO once another thread has
     * published it.
     */
    private volatile HistoryDao _historyDao;

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Only rows are removed; the table stays, and SQLite keeps its autoincrement counter,
            // so new ids continue from the old maximum.
            db.execSQL("DELETE FROM `histories`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed; the checkpoint copies the write-ahead log back into
            // the main database file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so histories is the only observed table.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "histories");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; a different stored version with no migration
        // triggers the destructive fallback set in AppDatabase.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Columns mirror History: an autoincrement id primary key, a nullable path, the
                // date as an integer and the archive flag stored as 0 or 1.
                database.execSQL("CREATE TABLE IF NOT EXISTS `histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `date` INTEGER NOT NULL, `is_archive` INTEGER NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash, the same string passed to RoomOpenHelper below,
                // so later opens can compare it.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7eacacd563ee6d568034c839adc15e2f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Used on destructive migration: the table is dropped and each registered callback
                // is told through onDestructiveMigration.
                database.execSQL("DROP TABLE IF EXISTS `histories`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                // These callbacks run only when the database file is first created.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // Records the open database and starts change tracking on it before user callbacks
                // see it.
                AppDatabase_Impl.this.mDatabase = database;
                AppDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Drops any FTS sync triggers before a migration; this schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                // Arguments are name, SQL type, not-null flag, primary-key position, default value
                // and a source marker; id is the only primary-key column, at position 1.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                columns.put("is_archive", new TableInfo.Column("is_archive", "INTEGER", true, 0, null, 1));
                TableInfo expected = new TableInfo("histories", columns, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(database, "histories");
                // Any difference in columns, types, nullability or keys fails validation, and Room
                // reports the expected-versus-found message below.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "histories(com.calbedor.zipapp.unrar.compressfile.data.entity.History).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "7eacacd563ee6d568034c839adc15e2f", "0259132a7c40c7647e1f9528b70ebdb8");
        // The helper gets the configured file name and this callback, and is built by whatever
        // factory the configuration supplies.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelperCallback);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // HistoryDao needs no type converters, so its entry maps to an empty list.
        typeConverters.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
        return typeConverters;
    }

    @Override
    public HistoryDao historyDao() {
        HistoryDao historyDao;
        // Fast path without locking once the DAO exists; the synchronized block creates at most
        // one HistoryDao_Impl per database.
        if (this._historyDao != null) {
            return this._historyDao;
        }
        synchronized (this) {
            if (this._historyDao == null) {
                this._historyDao = new HistoryDao_Impl(this);
            }
            historyDao = this._historyDao;
        }
        return historyDao;
    }
}
