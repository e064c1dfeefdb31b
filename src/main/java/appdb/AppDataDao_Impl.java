/*
 * Room-style implementation of AppDataDao that stores AppInfo rows in the AppDataBaseModel table
 * of one RoomDatabase. Writes reuse shared precompiled statements, acquiring one, binding and
 * executing it inside a transaction, then releasing it. Reads build a pooled RoomSQLiteQuery per
 * call; getAllApps runs it once through CoroutinesRoom.execute, while getAll hands it to an
 * AllAppsCallable inside a Flow that reruns on table changes. The blocking methods first assert
 * they are not inside a suspending transaction.
 */
package appdb;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import model.AppInfo;

public final class AppDataDao_Impl implements AppDataDao {
  /**
   * Also read by AllAppsCallable through dao.database, so both run queries on the same database.
   */
  public final RoomDatabase database;

  public final InsertAdapter insertAdapter;

  public final DeleteByPackageAdapter deleteByPackageAdapter;

  public AppDataDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new InsertAdapter(database);
    new DeleteAllAdapter(database);
    this.deleteByPackageAdapter = new DeleteByPackageAdapter(database);
  }

  @Override
  public void insert(AppInfo... appinfo) {
    // Room check that fails if this blocking write is called from within a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One statement serves the whole batch; every bind sets all six indices, so no value carries
      // over from the previous item. If any insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the whole batch; an empty array commits no rows.
      final SupportSQLiteStatement stmt = insertAdapter.acquire();
      try {
        for (AppInfo app : appinfo) {
          insertAdapter.bind(stmt, app);
          stmt.executeInsert();
        }
      } finally {
        // Releasing in finally returns the shared statement to the adapter even when an insert
        // fails.
        insertAdapter.release(stmt);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByPackageName(String packageName) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = deleteByPackageAdapter.acquire();
    // A null name binds SQL NULL, and since packageName = NULL is never true in SQL, such a call
    // deletes nothing.
    if (packageName == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, packageName);
    }
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is released only after the transaction ends, on both the success and failure
      // paths.
      deleteByPackageAdapter.release(stmt);
    }
  }

  @Override
  public Object getAllApps(Continuation<? super List<AppInfo>> continuation) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AppDataBaseModel ORDER BY appName ASC", 0);
    // Passed to Room so that cancelling the caller's coroutine can cancel the running query.
    final CancellationSignal cancellationSignal = new CancellationSignal();
    // A local class lets call() be run directly without a checked exception
    final class AllAppsQuery implements Callable<List<AppInfo>> {
      @Override
      public List<AppInfo> call() {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
          final int _cursorIndexOfIsSystemApp = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
          final int _cursorIndexOfAppPath = CursorUtil.getColumnIndexOrThrow(cursor, "appPath");
          final List<AppInfo> _result = new ArrayList<AppInfo>(cursor.getCount());
          while (cursor.moveToNext()) {
            final AppInfo _item;
            final String _tmpPackageName;
            if (cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
            }
            final boolean _tmpIsSystemApp;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsSystemApp);
            _tmpIsSystemApp = _tmp != 0;
            final String _tmpAppName;
            if (cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpVersionName;
            if (cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null;
            } else {
              _tmpVersionName = cursor.getString(_cursorIndexOfVersionName);
            }
            final int _tmpVersionCode;
            _tmpVersionCode = cursor.getInt(_cursorIndexOfVersionCode);
            final String _tmpAppPath;
            if (cursor.isNull(_cursorIndexOfAppPath)) {
              _tmpAppPath = null;
            } else {
              _tmpAppPath = cursor.getString(_cursorIndexOfAppPath);
            }
            _item = new AppInfo(_tmpPackageName,_tmpIsSystemApp,_tmpAppName,_tmpVersionName,_tmpVersionCode,_tmpAppPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          cursor.close();
          // This query runs exactly once, so it is released with the cursor, unlike the flow's
          // statement, which AllAppsCallable keeps.
          statement.release();
        }
      }
    }
    final AllAppsQuery query = new AllAppsQuery();
    // Room's coroutine runner: runs the query on the database's query dispatcher and resumes the
    // caller with its list (directly when already in a transaction on an open database).
    return CoroutinesRoom.execute(database, false, cancellationSignal, query, continuation);
  }

  @Override
  public String getPackageName(String packageName) {
    // Yields the stored packageName of the first matching row, or null when no row matches, so a
    // non-null result means the package is in the table.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT packageName FROM AppDataBaseModel WHERE packageName = ?", 1);
    if (packageName == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, packageName);
    }
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      final String _result;
      // An empty cursor makes moveToFirst false, which takes the null branch instead of reading
      // column 0.
      if(cursor.moveToFirst()) {
        if (cursor.isNull(0)) {
          _result = null;
        } else {
          _result = cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public Flow<List<AppInfo>> getAll() {
    // Not released here: the AllAppsCallable built below owns this statement and releases it in
    // its finalize.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AppDataBaseModel ORDER BY appName ASC", 0);
    // Any write to this table makes the flow rerun the callable and emit a fresh list.
    final String[] tables = {"AppDataBaseModel"};
    final AllAppsCallable callable = new AllAppsCallable(this, statement);
    return CoroutinesRoom.createFlow(database, false, tables, callable);
  }

  /**
   * OR REPLACE means a row that breaks a uniqueness constraint replaces the stored row instead of
   * making executeInsert fail.
   */
  public static final class InsertAdapter extends EntityInsertionAdapter<AppInfo> {
    public InsertAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public String createQuery() {
      return "INSERT OR REPLACE INTO `AppDataBaseModel` (`packageName`,`isSystemApp`,`appName`,`versionName`,`versionCode`,`appPath`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Bind indices must follow the column order in createQuery(), from packageName at 1 to appPath at 6.
     */
    @Override
    public void bind(final SupportSQLiteStatement stmt, final AppInfo value) {
      if (value.packageName == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindString(1, value.packageName);
      }
      final int _tmp;
      // Stores the boolean as 1 or 0, the form that the readers' != 0 test turns back into a
      // boolean.
      _tmp = value.isSystemApp ? 1 : 0;
      stmt.bindLong(2, _tmp);
      if (value.appName == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, value.appName);
      }
      if (value.versionName == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, value.versionName);
      }
      stmt.bindLong(5, value.versionCode);
      if (value.appPath == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, value.appPath);
      }
    }
  }

  /**
   * Shared statement that deletes every row of the table.
   */
  public static final class DeleteAllAdapter extends SharedSQLiteStatement {
    public DeleteAllAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public String createQuery() {
      final String query = "DELETE FROM AppDataBaseModel";
      return query;
    }
  }

  /**
   * Shared statement behind deleteByPackageName; its single placeholder is bound at index 1 on
   * each use.
   */
  public static final class DeleteByPackageAdapter extends SharedSQLiteStatement {
    public DeleteByPackageAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public String createQuery() {
      final String query = "DELETE FROM AppDataBaseModel WHERE packageName = ?";
      return query;
    }
  }
}
