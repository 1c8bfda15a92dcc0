/*
 * Keeps a per-rover list of sol records in mars_sol_entity through Room, with each call written as
 * a Kotlin suspend function that receives a Continuation. Entities are written through an insert
 * adapter and read back row by row. On both sides the cameras list passes through one
 * StringListConverter instance, which turns it into a single stored text value and back. Deleting
 * by rover uses one reusable statement inside its own transaction, and update runs the inherited
 * MarsSolDao logic within a single withTransaction block.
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

import com.welderex.database.StringListConverter;
import com.welderex.database.entity.MarsSolEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MarsSolDaoImpl extends MarsSolDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<MarsSolEntity> solInsertAdapter;

  /**
   * One instance serves both the insert binding and getEntries, so the same converter joins the
   * list into text and splits it back.
   */
  private final StringListConverter converters = new StringListConverter();

  private final SharedSQLiteStatement deleteByRoverStatement;

  public MarsSolDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.solInsertAdapter = new EntityInsertionAdapter<MarsSolEntity>(database) {
      @Override
      public String createQuery() {
        // An idKey of 0 is stored as NULL so the database picks the key, and INSERT OR ABORT
        // throws on a conflicting row instead of replacing it.
        return "INSERT OR ABORT INTO `mars_sol_entity` (`idKey`,`rover_name`,`sol_number`,`earth_date`,`image_count`,`cameras_list`,`update_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MarsSolEntity entity) {
        statement.bindLong(1, entity.getIdKey());
        if (entity.getRoverName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRoverName());
        }
        statement.bindLong(3, entity.getSolNumber());
        if (entity.getEarthDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEarthDate());
        }
        statement.bindLong(5, entity.getImageCount());
        final String _tmp;
        // The camera list is joined into one string before binding; if the converter returns null,
        // the column is written as SQL NULL.
        _tmp = converters.joinStrings(entity.getCameras());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getTimeStamp());
      }
    };
    // Deletes every sol of a rover at once; a null rover name matches no row.
    this.deleteByRoverStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mars_sol_entity WHERE rover_name = ?";
        return _query;
      }
    };
  }

  /**
   * Clears a rover's stored sol list. The statement is released in finally after the transaction
   * ends, so it can be reused even after a failed delete.
   */
  @Override
  public Object deleteManifest(final String roverName, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = deleteByRoverStatement.acquire();
        if (roverName == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, roverName);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByRoverStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns all sols of one rover in the order the cursor yields them, since the query has no
   * ORDER BY, and an empty list when there are none.
   */
  @Override
  public Object getEntries(final String roverName,
      final Continuation<? super List<MarsSolEntity>> continuation) {
    final String _sql = "SELECT * FROM mars_sol_entity WHERE rover_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (roverName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roverName);
    }
    return CoroutinesRoom.execute(database, false, new Callable<List<MarsSolEntity>>() {
      @Override
      public List<MarsSolEntity> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfIdKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idKey");
          final int _cursorIndexOfRoverName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_name");
          final int _cursorIndexOfSolNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sol_number");
          final int _cursorIndexOfEarthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earth_date");
          final int _cursorIndexOfImageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "image_count");
          final int _cursorIndexOfCameras = CursorUtil.getColumnIndexOrThrow(_cursor, "cameras_list");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final List<MarsSolEntity> _result = new ArrayList<MarsSolEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarsSolEntity _item;
            final int _tmpIdKey;
            _tmpIdKey = _cursor.getInt(_cursorIndexOfIdKey);
            final String _tmpRoverName;
            _tmpRoverName = _cursor.getString(_cursorIndexOfRoverName);
            final int _tmpSolNumber;
            _tmpSolNumber = _cursor.getInt(_cursorIndexOfSolNumber);
            final String _tmpEarthDate;
            _tmpEarthDate = _cursor.getString(_cursorIndexOfEarthDate);
            final int _tmpImageCount;
            _tmpImageCount = _cursor.getInt(_cursorIndexOfImageCount);
            final List<String> _tmpCameras;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCameras);
            // The converter splits the stored text back into a list; what a NULL column yields
            // depends on splitStrings.
            _tmpCameras = converters.splitStrings(_tmp);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item = new MarsSolEntity(_tmpIdKey,_tmpRoverName,_tmpSolNumber,_tmpEarthDate,_tmpImageCount,_tmpCameras,_tmpTimeStamp);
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
   * All entries go in within one transaction, so a conflict on any one of them rolls back the
   * whole batch.
   */
  @Override
  public Object insertEntries(final List<MarsSolEntity> entries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          solInsertAdapter.insert(entries);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The rover name and entries go unchanged to the inherited update.
   */
  @Override
  public Object update(final String roverName, final List<MarsSolEntity> entries,
      final Continuation<? super Unit> continuation) {
    // Runs the base implementation inside a single transaction.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> transactionContinuation) {
        // The transaction continuation keeps the base call's suspending steps inside the
        // transaction.
        return MarsSolDaoImpl.super.update(roverName, entries, transactionContinuation);
      }
    }, continuation);
  }
}
