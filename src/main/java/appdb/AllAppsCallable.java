/*
 * Turns every row of a Room query on the app table into an AppInfo and serves as the callable that
 * AppDataDao_Impl.getAll hands to CoroutinesRoom.createFlow. Each call runs the held statement on
 * the dao's database, resolves the six column indices once, then reads row by row, mapping SQL
 * NULL to null strings and the integer flag to a boolean. The cursor is closed at the end of every
 * call, but the statement stays open so the flow can rerun it, and it is released only in
 * finalize.
 */
package appdb;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.AppInfo;

import androidx.room.RoomSQLiteQuery;

public final class AllAppsCallable implements Callable<List<AppInfo>> {
  public final AppDataDao_Impl dao;
  public final RoomSQLiteQuery statement;

  public AllAppsCallable(AppDataDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<AppInfo> call() {
    final Cursor cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
      final int _cursorIndexOfIsSystemApp = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
      final int _cursorIndexOfAppPath = CursorUtil.getColumnIndexOrThrow(cursor, "appPath");
      // Presizing to the row count avoids regrowing the list; an empty table yields an empty list,
      // not null.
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
        // The flag is stored as an integer, so any nonzero value reads as true, e.g. 1 gives true
        // and 0 gives false.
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
      // Closing in finally frees the cursor even when getColumnIndexOrThrow throws because a
      // column is missing.
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // The statement is released here and not in call() because the flow may call call() again
    // after each table change, and a released query could not be rerun.
    statement.release();
  }
}
