/*
 * Room database for two tables, mars_sol_entity and mars_image_entity, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops, validates and opens the
 * schema. Its identity hash must match the one written into room_master_table.
 * createInvalidationTracker tells Room which tables to watch, and clearAllTables empties both in
 * one transaction. The DAO getters build each implementation once per database object, locking on
 * this instance. Table names, CREATE statements and the expected TableInfo columns must change
 * together.
 */
package com.welderex.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welderex.database.dao.MarsSolDao;
import com.welderex.database.dao.MarsImageDao;
import com.welderex.database.dao.MarsImageDaoImpl;
import com.welderex.database.dao.MarsSolDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({
"unchecked",
"deprecation"
})
public final class MarsBrowserDatabase_Impl extends MarsBrowserDatabase {
@Override
protected InvalidationTracker createInvalidationTracker() {
// There are no FTS shadow tables or views, so both maps are empty; the table names given must
// match those created in createAllTables.
final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mars_sol_entity","mars_image_entity");
}

@Override
public void clearAllTables() {
// Fails on the main thread unless main-thread queries were allowed, since the deletes and VACUUM
// can take long.
super.assertNotMainThread();
// getWritableDatabase opens the file if needed, which can run creation or migration first.
final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
try {
super.beginTransaction();
// Both DELETEs share one transaction, so if either throws, neither table is left emptied.
_db.execSQL("DELETE FROM `mars_sol_entity`");
_db.execSQL("DELETE FROM `mars_image_entity`");
super.setTransactionSuccessful();
} finally {
// Runs even after a failed DELETE and rolls back when setTransactionSuccessful was not reached.
super.endTransaction();
// The full WAL checkpoint moves the changes into the main file before VACUUM; the cursor is closed
// at once because only the side effect matters.
_db.query("PRAGMA wal_checkpoint(FULL)").close();
// VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is still
// open on this connection.
if (!_db.inTransaction()) {
_db.execSQL("VACUUM");
}
}
}

@Override
protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration_) {
// Delegate(1) is the schema version; the two strings after the delegate are the identity hash and
// the legacy hash, checked against room_master_table on open.
final SupportSQLiteOpenHelper.Callback _openCallback =         new RoomOpenHelper(configuration_, new RoomOpenHelper.Delegate(1) {
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already has the tables. The column lists
        // must match the expectations built in onValidateSchema one for one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mars_sol_entity` (`idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rover_name` TEXT NOT NULL, `sol_number` INTEGER NOT NULL, `earth_date` TEXT NOT NULL, `image_count` INTEGER NOT NULL, `cameras_list` TEXT NOT NULL, `update_timestamp` INTEGER NOT NULL)");
        // Both tables key rows by the autoincrement idKey, so id and the other columns may repeat
        // across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mars_image_entity` (`idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `rover_name` TEXT NOT NULL, `sol_number` INTEGER NOT NULL, `camera_short_name` TEXT NOT NULL, `camera_full_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `image_url_thumbnail` TEXT NOT NULL, `earth_date` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL)");
        // On open, Room compares the stored identity_hash with its own, to catch a schema changed
        // without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must stay equal to the first string passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc51c03bbed074c52df912c9bdda236d')");
        }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped first, then each callback in mCallbacks runs in list order. A null
        // mCallbacks means there are no callbacks.
        _db.execSQL("DROP TABLE IF EXISTS `mars_sol_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `mars_image_entity`");
        if (MarsBrowserDatabase_Impl.this.mCallbacks != null) {
        int _size = MarsBrowserDatabase_Impl.this.mCallbacks.size();
        for (int _i = 0;
        _i < _size; _i++) {
        RoomDatabase.Callback callback = (RoomDatabase.Callback) MarsBrowserDatabase_Impl.this.mCallbacks.get(_i);
        callback.onDestructiveMigration(_db);
        }
        }
        }

@Override
protected void onCreate(SupportSQLiteDatabase _db) {
        // Each registered callback's onCreate runs in list order after the tables exist.
        if (MarsBrowserDatabase_Impl.this.mCallbacks != null) {
        int _size = MarsBrowserDatabase_Impl.this.mCallbacks.size();
        for (int _i = 0;
        _i < _size; _i++) {
        RoomDatabase.Callback callback = (RoomDatabase.Callback) MarsBrowserDatabase_Impl.this.mCallbacks.get(_i);
        callback.onCreate(_db);
        }
        }
        }

@Override
public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored in mDatabase before internalInitInvalidationTracker(_db) and the
        // callbacks run, so they see it already set.
        MarsBrowserDatabase_Impl.this.mDatabase = _db;
        MarsBrowserDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (MarsBrowserDatabase_Impl.this.mCallbacks != null) {
        int _size = MarsBrowserDatabase_Impl.this.mCallbacks.size();
        for (int _i = 0;
        _i < _size; _i++) {
        RoomDatabase.Callback callback = (RoomDatabase.Callback) MarsBrowserDatabase_Impl.this.mCallbacks.get(_i);
        callback.onOpen(_db);
        }
        }
        }

// Nothing runs before a migration.
@Override
public void onPreMigrate(SupportSQLiteDatabase _db) {
        }

@Override
public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers after any migration, even though this schema declares
        // no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
        }

@Override
protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
// Capacity 7 is the sol table's column count, and 11 below is the image table's. Each expected
// column must match the CREATE TABLE text in createAllTables.
final HashMap<String, TableInfo.Column> _columnsSolEntity = new HashMap<String, TableInfo.Column>(7);
        // Arguments are name, SQL type, not-null, position in the primary key (1 for idKey, 0 for
        // every other column) and default value (none).
        _columnsSolEntity.put("idKey", new TableInfo.Column("idKey", "INTEGER", true, 1, null, 1));
        _columnsSolEntity.put("rover_name", new TableInfo.Column("rover_name", "TEXT", true, 0, null, 1));
        _columnsSolEntity.put("sol_number", new TableInfo.Column("sol_number", "INTEGER", true, 0, null, 1));
        _columnsSolEntity.put("earth_date", new TableInfo.Column("earth_date", "TEXT", true, 0, null, 1));
        _columnsSolEntity.put("image_count", new TableInfo.Column("image_count", "INTEGER", true, 0, null, 1));
        _columnsSolEntity.put("cameras_list", new TableInfo.Column("cameras_list", "TEXT", true, 0, null, 1));
        _columnsSolEntity.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, 1));
// Empty foreign-key and index sets mean the table on disk must have none either, since both take
// part in the comparison.
final HashSet<TableInfo.ForeignKey> _foreignKeysSolEntity = new HashSet<TableInfo.ForeignKey>(0);
final HashSet<TableInfo.Index> _indicesSolEntity = new HashSet<TableInfo.Index>(0);
final TableInfo _infoSolEntity = new TableInfo("mars_sol_entity", _columnsSolEntity, _foreignKeysSolEntity, _indicesSolEntity);
// Reads the table as it exists in the file, so a missing or altered table fails the equals check.
final TableInfo _existingSolEntity = TableInfo.read(_db, "mars_sol_entity");
        if (!_infoSolEntity.equals(_existingSolEntity)) {
        // Returns at the first mismatching table without checking the image table; the message
        // shows the expected and found layouts side by side.
        return new RoomOpenHelper.ValidationResult(false, "mars_sol_entity(com.welderex.database.entity.MarsSolEntity).\n"
        + " Expected:\n" + _infoSolEntity + "\n"
        + " Found:\n" + _existingSolEntity);
        }
final HashMap<String, TableInfo.Column> _columnsImageEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsImageEntity.put("idKey", new TableInfo.Column("idKey", "INTEGER", true, 1, null, 1));
        _columnsImageEntity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("rover_name", new TableInfo.Column("rover_name", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("sol_number", new TableInfo.Column("sol_number", "INTEGER", true, 0, null, 1));
        _columnsImageEntity.put("camera_short_name", new TableInfo.Column("camera_short_name", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("camera_full_name", new TableInfo.Column("camera_full_name", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("image_url_thumbnail", new TableInfo.Column("image_url_thumbnail", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("earth_date", new TableInfo.Column("earth_date", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, 1));
        _columnsImageEntity.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, 1));
final HashSet<TableInfo.ForeignKey> _foreignKeysImageEntity = new HashSet<TableInfo.ForeignKey>(0);
final HashSet<TableInfo.Index> _indicesImageEntity = new HashSet<TableInfo.Index>(0);
final TableInfo _infoImageEntity = new TableInfo("mars_image_entity", _columnsImageEntity, _foreignKeysImageEntity, _indicesImageEntity);
final TableInfo _existingImageEntity = TableInfo.read(_db, "mars_image_entity");
        if (!_infoImageEntity.equals(_existingImageEntity)) {
        return new RoomOpenHelper.ValidationResult(false, "mars_image_entity(com.welderex.database.entity.MarsImageEntity).\n"
        + " Expected:\n" + _infoImageEntity + "\n"
        + " Found:\n" + _existingImageEntity);
        }
        // Both tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
        }
        }, "fc51c03bbed074c52df912c9bdda236d", "1c4431047dcd67c84329299e0a448451");
// The helper config combines configuration_.context, configuration_.name and the open callback
// above, and configuration_.sqliteOpenHelperFactory builds the helper.
final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration_.context);
        _sqliteConfigBuilder.name(configuration_.name);
        _sqliteConfigBuilder.callback(_openCallback);
final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
// The configured factory picks the SQLite implementation; the helper is returned unopened and
// opens on first access.
final SupportSQLiteOpenHelper _helper = configuration_.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
        }

@Override
public MarsImageDao marsImageDao() {
        // Fast path without locking; volatile makes a DAO built by another thread visible here.
        if (marsImageDaoInstance != null) {
        return marsImageDaoInstance;
        } else {
        // The second check under the lock means only one MarsImageDaoImpl is built per database,
        // even if two threads miss the fast path together.
        synchronized(this) {
        if(marsImageDaoInstance == null) {
        marsImageDaoInstance = new MarsImageDaoImpl(this);
        }
        return marsImageDaoInstance;
        }
        }
        }

@Override
public MarsSolDao marsSolDao() {
        // Same double-checked pattern as marsImageDao, guarded by the volatile marsSolDaoInstance.
        if (marsSolDaoInstance != null) {
        return marsSolDaoInstance;
        } else {
        synchronized(this) {
        if(marsSolDaoInstance == null) {
        marsSolDaoInstance = new MarsSolDaoImpl(this);
        }
        return marsSolDaoInstance;
        }
        }
        }
// Null until the first marsSolDao call; written only inside the synchronized block and never
// reset.
private volatile MarsSolDao marsSolDaoInstance;

// Same lifecycle as marsSolDaoInstance, for the image DAO.
private volatile MarsImageDao marsImageDaoInstance;
}
