/*
 * Stores and reads Mars rover image rows in the mars_image_entity table through Room, with each
 * operation exposed as a Kotlin suspend call that takes a Continuation and returns an Object. The
 * constructor prepares one insert adapter and three reusable statements, all tied to the same
 * RoomDatabase. Each write method acquires its statement, binds the arguments, runs it inside a
 * transaction and then releases it. Reads bind a RoomSQLiteQuery before scheduling it, map every
 * cursor row into a MarsImageEntity column by column, and release the query in a finally block.
 */
package com.welderex.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welderex.database.entity.MarsImageEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MarsImageDaoImpl extends MarsImageDao {
  /**
   * Shared by the insert adapter, the three statements and every query below, so all of them read
   * and write through one connection pool and one transaction state.
   */
  private final RoomDatabase database;

  /**
   * Writes whole entities with INSERT OR ABORT, so a row that breaks a constraint throws instead
   * of being replaced or skipped.
   */
  private final EntityInsertionAdapter<MarsImageEntity> imageInsertAdapter;

  /**
   * Compiled once and handed out by acquire; each caller must release it afterwards so later calls
   * can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement deleteBySolStatement;

  /**
   * Sets is_favourite to 1 on every row whose image_url matches, not just on the first one.
   */
  private final SharedSQLiteStatement favouriteStatement;

  /**
   * Counterpart of favouriteStatement that writes 0, using the same URL match.
   */
  private final SharedSQLiteStatement unfavouriteStatement;

  public MarsImageDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.imageInsertAdapter = new EntityInsertionAdapter<MarsImageEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an idKey of 0 into NULL, so an entity built with key 0 leaves the key
        // to the database instead of inserting a literal 0; any other value, for example 42, is
        // inserted as given.
        return "INSERT OR ABORT INTO `mars_image_entity` (`idKey`,`id`,`rover_name`,`sol_number`,`camera_short_name`,`camera_full_name`,`image_url`,`image_url_thumbnail`,`earth_date`,`is_favourite`,`update_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MarsImageEntity entity) {
        // Placeholders are 1-based and follow the column order in the insert text, so reordering
        // the columns there means renumbering every bind here.
        statement.bindLong(1, entity.getIdKey());
        // Each nullable string is checked first and written as SQL NULL when it is absent.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getRoverName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRoverName());
        }
        statement.bindLong(4, entity.getSolNumber());
        if (entity.getCameraShortName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCameraShortName());
        }
        if (entity.getCameraFullName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCameraFullName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getImageUrlThumbnail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageUrlThumbnail());
        }
        if (entity.getEarthDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEarthDate());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and readers treat any
        // non-zero value as true.
        _tmp = entity.isFavourite() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // The entity's timestamp property is stored in the update_timestamp column; the property
        // and column names differ.
        statement.bindLong(11, entity.getTimeStamp());
      }
    };
    this.deleteBySolStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mars_image_entity WHERE rover_name = ? AND sol_number = ?";
        return _query;
      }
    };
    this.favouriteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mars_image_entity SET is_favourite=1 WHERE image_url = ?";
        return _query;
      }
    };
    this.unfavouriteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mars_image_entity SET is_favourite=0 WHERE image_url = ?";
        return _query;
      }
    };
  }

  /**
   * Removes every image of one rover for one sol. A null rover name is bound as NULL, and
   * rover_name = NULL matches no row, so in that case nothing is deleted.
   */
  @Override
  public Object deleteImages(final String roverName, final int solNumber,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a write in Room's transaction context; the explicit begin
    // and end below still wrap the single statement.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Arguments are rebound on every call, which overwrites the values left from the previous
        // use of the shared statement.
        final SupportSQLiteStatement _stmt = deleteBySolStatement.acquire();
        if (roverName == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, roverName);
        }
        _stmt.bindLong(2, solNumber);
        // The transaction starts after binding. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Release follows endTransaction inside finally, so the statement goes back to the pool
          // even when the delete fails.
          deleteBySolStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Marks images with this URL as favourite. As with the other URL matches, a null URL updates
   * nothing, and several rows that share the URL all change.
   */
  @Override
  public Object favouriteImage(final String imageUrl, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = favouriteStatement.acquire();
        if (imageUrl == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, imageUrl);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          favouriteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Despite its name, returns only this rover's favourite images, across all sols, and an empty
   * list when none match.
   */
  @Override
  public Object getImages(final String roverName,
      final Continuation<? super List<MarsImageEntity>> continuation) {
    final String _sql = "SELECT * FROM mars_image_entity WHERE rover_name=? AND is_favourite=1";
    // The query is acquired and bound on the calling thread before it is scheduled; the callable
    // releases it once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (roverName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roverName);
    }
    // The false flag marks a read, so no transaction is opened around the query.
    return CoroutinesRoom.execute(database, false, new Callable<List<MarsImageEntity>>() {
      @Override
      public List<MarsImageEntity> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop; a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfIdKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idKey");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoverName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_name");
          final int _cursorIndexOfSolNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sol_number");
          final int _cursorIndexOfCameraShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_short_name");
          final int _cursorIndexOfCameraFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_full_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageUrlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_thumbnail");
          final int _cursorIndexOfEarthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earth_date");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          // The list is presized to the row count so it does not grow while it fills.
          final List<MarsImageEntity> _result = new ArrayList<MarsImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarsImageEntity _item;
            final int _tmpIdKey;
            _tmpIdKey = _cursor.getInt(_cursorIndexOfIdKey);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpRoverName;
            _tmpRoverName = _cursor.getString(_cursorIndexOfRoverName);
            final int _tmpSolNumber;
            _tmpSolNumber = _cursor.getInt(_cursorIndexOfSolNumber);
            final String _tmpCameraShortName;
            _tmpCameraShortName = _cursor.getString(_cursorIndexOfCameraShortName);
            final String _tmpCameraFullName;
            _tmpCameraFullName = _cursor.getString(_cursorIndexOfCameraFullName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpImageUrlThumbnail;
            _tmpImageUrlThumbnail = _cursor.getString(_cursorIndexOfImageUrlThumbnail);
            final String _tmpEarthDate;
            _tmpEarthDate = _cursor.getString(_cursorIndexOfEarthDate);
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            // Any non-zero stored value reads as true, for example 1 or 2; only 0 reads as false.
            _tmpIsFavourite = _tmp != 0;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            // The argument order must match MarsImageEntity's constructor parameters, and a new
            // entity is built in full for each row.
            _item = new MarsImageEntity(_tmpIdKey,_tmpId,_tmpRoverName,_tmpSolNumber,_tmpCameraShortName,_tmpCameraFullName,_tmpImageUrl,_tmpImageUrlThumbnail,_tmpEarthDate,_tmpIsFavourite,_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both happen even when mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one image by URL. Returns null when no row matches; when several rows share the URL,
   * only the first row the cursor yields is returned.
   */
  @Override
  public Object getImage(final String imageUrl, final Continuation<? super MarsImageEntity> continuation) {
    final String _sql = "SELECT * FROM mars_image_entity WHERE image_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (imageUrl == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, imageUrl);
    }
    return CoroutinesRoom.execute(database, false, new Callable<MarsImageEntity>() {
      @Override
      public MarsImageEntity call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfIdKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idKey");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoverName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_name");
          final int _cursorIndexOfSolNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sol_number");
          final int _cursorIndexOfCameraShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_short_name");
          final int _cursorIndexOfCameraFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_full_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageUrlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_thumbnail");
          final int _cursorIndexOfEarthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earth_date");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final MarsImageEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch.
          if (_cursor.moveToFirst()) {
            final int _tmpIdKey;
            _tmpIdKey = _cursor.getInt(_cursorIndexOfIdKey);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpRoverName;
            _tmpRoverName = _cursor.getString(_cursorIndexOfRoverName);
            final int _tmpSolNumber;
            _tmpSolNumber = _cursor.getInt(_cursorIndexOfSolNumber);
            final String _tmpCameraShortName;
            _tmpCameraShortName = _cursor.getString(_cursorIndexOfCameraShortName);
            final String _tmpCameraFullName;
            _tmpCameraFullName = _cursor.getString(_cursorIndexOfCameraFullName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpImageUrlThumbnail;
            _tmpImageUrlThumbnail = _cursor.getString(_cursorIndexOfImageUrlThumbnail);
            final String _tmpEarthDate;
            _tmpEarthDate = _cursor.getString(_cursorIndexOfEarthDate);
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result = new MarsImageEntity(_tmpIdKey,_tmpId,_tmpRoverName,_tmpSolNumber,_tmpCameraShortName,_tmpCameraFullName,_tmpImageUrl,_tmpImageUrlThumbnail,_tmpEarthDate,_tmpIsFavourite,_tmpTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every image, favourite or not, for one rover on one sol, using the same rover and sol
   * filter as deleteImages.
   */
  @Override
  public Object getImagesFromPage(final String roverName, final int solNumber,
      final Continuation<? super List<MarsImageEntity>> continuation) {
    final String _sql = "SELECT * FROM mars_image_entity WHERE rover_name = ? AND sol_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (roverName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roverName);
    }
    _statement.bindLong(2, solNumber);
    return CoroutinesRoom.execute(database, false, new Callable<List<MarsImageEntity>>() {
      @Override
      public List<MarsImageEntity> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfIdKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idKey");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoverName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_name");
          final int _cursorIndexOfSolNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sol_number");
          final int _cursorIndexOfCameraShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_short_name");
          final int _cursorIndexOfCameraFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_full_name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfImageUrlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_thumbnail");
          final int _cursorIndexOfEarthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earth_date");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final List<MarsImageEntity> _result = new ArrayList<MarsImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarsImageEntity _item;
            final int _tmpIdKey;
            _tmpIdKey = _cursor.getInt(_cursorIndexOfIdKey);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpRoverName;
            _tmpRoverName = _cursor.getString(_cursorIndexOfRoverName);
            final int _tmpSolNumber;
            _tmpSolNumber = _cursor.getInt(_cursorIndexOfSolNumber);
            final String _tmpCameraShortName;
            _tmpCameraShortName = _cursor.getString(_cursorIndexOfCameraShortName);
            final String _tmpCameraFullName;
            _tmpCameraFullName = _cursor.getString(_cursorIndexOfCameraFullName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpImageUrlThumbnail;
            _tmpImageUrlThumbnail = _cursor.getString(_cursorIndexOfImageUrlThumbnail);
            final String _tmpEarthDate;
            _tmpEarthDate = _cursor.getString(_cursorIndexOfEarthDate);
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new MarsImageEntity(_tmpIdKey,_tmpId,_tmpRoverName,_tmpSolNumber,_tmpCameraShortName,_tmpCameraFullName,_tmpImageUrl,_tmpImageUrlThumbnail,_tmpEarthDate,_tmpIsFavourite,_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction. Because the insert uses INSERT OR ABORT, a conflict
   * on the third of five entities throws, and endTransaction then rolls back the first two as
   * well. An empty list inserts nothing.
   */
  @Override
  public Object saveAll(final List<MarsImageEntity> images, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          imageInsertAdapter.insert(images);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears the favourite flag on every row with this URL; a null URL matches no row.
   */
  @Override
  public Object unFavouriteImage(final String imageUrl, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = unfavouriteStatement.acquire();
        if (imageUrl == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, imageUrl);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          unfavouriteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * If the inherited update calls this DAO's write methods, their own begin and end pairs nest
   * inside this outer transaction, and a failure in any of them rolls back the whole block.
   */
  @Override
  public Object update(final List<MarsImageEntity> images, final Continuation<? super Unit> continuation) {
    // Runs the base implementation inside a single transaction.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> transactionContinuation) {
        // Passing transactionContinuation rather than the outer continuation keeps the base call's
        // suspending steps inside the transaction.
        return MarsImageDaoImpl.super.update(images, transactionContinuation);
      }
    }, continuation);
  }
}
