package com.welderex.database;

import androidx.room.h_2;
import androidx.room.k_2;
import androidx.room.n;
import androidx.room.v.f_2;

import com.welderex.database.dao.ImageDao;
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
protected h_2 e() {
final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
// Both table names are listed here, and a new table added to the schema has to be listed as well.
return new h_2(this, _shadowTablesMap, _viewTables, "mars_sol_entity","mars_image_entity");
}

@Override
protected d.r.a.c_2 f(androidx.room.c_2 configuration_) {
final n _openCallback =         new n(configuration_, new n.a(1) {
    @Override
    public void a(d.r.a.b _db) {
        // IF NOT EXISTS lets this run against a file that already has the tables. The column lists
        // must match the expectations built in g one for one.
        _db.v("CREATE TABLE IF NOT EXISTS `mars_sol_entity` (`idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rover_name` TEXT NOT NULL, `sol_number` INTEGER NOT NULL, `earth_date` TEXT NOT NULL, `image_count` INTEGER NOT NULL, `cameras_list` TEXT NOT NULL, `update_timestamp` INTEGER NOT NULL)");
        _db.v("CREATE TABLE IF NOT EXISTS `mars_image_entity` (`idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `rover_name` TEXT NOT NULL, `sol_number` INTEGER NOT NULL, `camera_short_name` TEXT NOT NULL, `camera_full_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `image_url_thumbnail` TEXT NOT NULL, `earth_date` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL)");
        _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must stay equal to the first string passed to n below.
        _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc51c03bbed074c52df912c9bdda236d')");
        }

    @Override
    public void b(d.r.a.b _db) {
        // Both tables are dropped first, then each callback in h runs in list order. A null h
        // means there are no callbacks.
        _db.v("DROP TABLE IF EXISTS `mars_sol_entity`");
        _db.v("DROP TABLE IF EXISTS `mars_image_entity`");
        if (MarsBrowserDatabase_Impl.this.h != null) {
        int _size = MarsBrowserDatabase_Impl.this.h.size();
        for (int _i = 0;
        _i < _size; _i++) {
        k_2.b callback = (k_2.b) MarsBrowserDatabase_Impl.this.h.get(_i);
        callback.b(_db);
        }
        }
        }

@Override
protected void c(d.r.a.b _db) {
        if (MarsBrowserDatabase_Impl.this.h != null) {
        int _size = MarsBrowserDatabase_Impl.this.h.size();
        for (int _i = 0;
        _i < _size; _i++) {
        k_2.b callback = (k_2.b) MarsBrowserDatabase_Impl.this.h.get(_i);
        callback.a(_db);
        }
        }
        }

@Override
public void d(d.r.a.b _db) {
        // The database is stored in a_4 before p(_db) and the callbacks run, so they see it
        // already set.
        MarsBrowserDatabase_Impl.this.a_4 = _db;
        MarsBrowserDatabase_Impl.this.p(_db);
        if (MarsBrowserDatabase_Impl.this.h != null) {
        int _size = MarsBrowserDatabase_Impl.this.h.size();
        for (int _i = 0;
        _i < _size; _i++) {
        k_2.b callback = (k_2.b) MarsBrowserDatabase_Impl.this.h.get(_i);
        callback.c(_db);
        }
        }
        }

@Override
public void e(d.r.a.b _db) {
        }

@Override
public void f(d.r.a.b _db) {
        androidx.room.v.c_2.a(_db);
        }

@Override
protected n.b g(d.r.a.b _db) {
// Capacity 7 is the sol table's column count, and 11 below is the image table's. Each expected
// column must match the CREATE TABLE text in a.
final HashMap<String, f_2.a> _columnsSolEntity = new HashMap<String, f_2.a>(7);
        _columnsSolEntity.put("idKey", new f_2.a("idKey", "INTEGER", true, 1, null, 1));
        _columnsSolEntity.put("rover_name", new f_2.a("rover_name", "TEXT", true, 0, null, 1));
        _columnsSolEntity.put("sol_number", new f_2.a("sol_number", "INTEGER", true, 0, null, 1));
        _columnsSolEntity.put("earth_date", new f_2.a("earth_date", "TEXT", true, 0, null, 1));
        _columnsSolEntity.put("image_count", new f_2.a("image_count", "INTEGER", true, 0, null, 1));
        _columnsSolEntity.put("cameras_list", new f_2.a("cameras_list", "TEXT", true, 0, null, 1));
        _columnsSolEntity.put("update_timestamp", new f_2.a("update_timestamp", "INTEGER", true, 0, null, 1));
final HashSet<f_2.b> _foreignKeysSolEntity = new HashSet<f_2.b>(0);
final HashSet<f_2.d_2> _indicesSolEntity = new HashSet<f_2.d_2>(0);
final f_2 _infoSolEntity = new f_2("mars_sol_entity", _columnsSolEntity, _foreignKeysSolEntity, _indicesSolEntity);
final f_2 _existingSolEntity = f_2.a(_db, "mars_sol_entity");
        // The check stops at the first mismatch, so mars_image_entity is not checked when
        // mars_sol_entity differs. The message carries both the expected and found descriptions.
        if (!_infoSolEntity.equals(_existingSolEntity)) {
        return new n.b(false, "mars_sol_entity(com.welderex.database.entity.MarsSolEntity).\n"
        + " Expected:\n" + _infoSolEntity + "\n"
        + " Found:\n" + _existingSolEntity);
        }
final HashMap<String, f_2.a> _columnsImageEntity = new HashMap<String, f_2.a>(11);
        _columnsImageEntity.put("idKey", new f_2.a("idKey", "INTEGER", true, 1, null, 1));
        _columnsImageEntity.put("id", new f_2.a("id", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("rover_name", new f_2.a("rover_name", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("sol_number", new f_2.a("sol_number", "INTEGER", true, 0, null, 1));
        _columnsImageEntity.put("camera_short_name", new f_2.a("camera_short_name", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("camera_full_name", new f_2.a("camera_full_name", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("image_url", new f_2.a("image_url", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("image_url_thumbnail", new f_2.a("image_url_thumbnail", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("earth_date", new f_2.a("earth_date", "TEXT", true, 0, null, 1));
        _columnsImageEntity.put("is_favourite", new f_2.a("is_favourite", "INTEGER", true, 0, null, 1));
        _columnsImageEntity.put("update_timestamp", new f_2.a("update_timestamp", "INTEGER", true, 0, null, 1));
final HashSet<f_2.b> _foreignKeysImageEntity = new HashSet<f_2.b>(0);
final HashSet<f_2.d_2> _indicesImageEntity = new HashSet<f_2.d_2>(0);
final f_2 _infoImageEntity = new f_2("mars_image_entity", _columnsImageEntity, _foreignKeysImageEntity, _indicesImageEntity);
final f_2 _existingImageEntity = f_2.a(_db, "mars_image_entity");
        if (!_infoImageEntity.equals(_existingImageEntity)) {
        return new n.b(false, "mars_image_entity(com.welderex.database.entity.MarsImageEntity).\n"
        + " Expected:\n" + _infoImageEntity + "\n"
        + " Found:\n" + _existingImageEntity);
        }
        // Reached only when both tables match their expected shape.
        return new n.b(true, null);
        }
        }, "fc51c03bbed074c52df912c9bdda236d", "1c4431047dcd67c84329299e0a448451");
// The helper config combines configuration_.b, configuration_.c and the open callback above, and
// configuration_.a builds the helper.
final d.r.a.c_2.b.a _sqliteConfigBuilder = d.r.a.c_2.b.a(configuration_.b);
        _sqliteConfigBuilder.c(configuration_.c);
        _sqliteConfigBuilder.b(_openCallback);
final d.r.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
final d.r.a.c_2 _helper = configuration_.a.a(_sqliteConfig);
        return _helper;
        }

@Override
public MarsImageDao solDao() {
        // This is double-checked creation. The volatile field lets the unlocked read see a fully
        // built DAO, and the lock keeps one instance per database object.
        if (solDaoInstance != null) {
        return solDaoInstance;
        } else {
        synchronized(this) {
        if(solDaoInstance == null) {
        solDaoInstance = new MarsImageDaoImpl(this);
        }
        return solDaoInstance;
        }
        }
        }

@Override
public ImageDao imageDao() {
        // Same double-checked pattern as solDao, guarded by the volatile imageDaoInstance.
        if (imageDaoInstance != null) {
        return imageDaoInstance;
        } else {
        synchronized(this) {
        if(imageDaoInstance == null) {
        imageDaoInstance = new MarsSolDaoImpl(this);
        }
        return imageDaoInstance;
        }
        }
        }
private volatile ImageDao imageDaoInstance;

private volatile MarsImageDao solDaoInstance;
}
