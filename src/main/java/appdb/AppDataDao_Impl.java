package appdb;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.p;
import androidx.activity.r;
import androidx.biometric.i0_2;
import androidx.biometric.l0_2;

import gd.k1_2;
import gd.k_2;
import gd.n0_2;
import gd.s1_2;
import gd.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jd.m_2;

import model.AppInfo;

import oc.d_2;
import oc.h_2;

import pc.a_2;

import u1.a0_2;
import u1.c0;
import u1.d0_2;
import u1.e_2;
import u1.y_2;

import y1.f_2;

/**
 * Every method binds a null argument as SQL NULL, not as text.
 */
public final class AppDataDao_Impl implements AppDataDao {
  public final y_2 database;

  public final InsertAdapter insertAdapter;

  public final DeleteByPackageAdapter deleteByPackageAdapter;

  public AppDataDao_Impl(y_2 database) {
    this.database = database;
    this.insertAdapter = new InsertAdapter(database);
    new DeleteAllAdapter(database);
    this.deleteByPackageAdapter = new DeleteByPackageAdapter(database);
  }

  @Override
  public void insert(AppInfo... appinfo) {
    database.b();
    database.c();
    try {
      final f_2 stmt = insertAdapter.a();
      try {
        // One statement is reused for every row; with INSERT OR REPLACE, a conflicting row is
        // overwritten rather than rejected.
        for (AppInfo app : appinfo) {
          insertAdapter.d(stmt, app);
          stmt.q0();
        }
      } finally {
        // The statement is handed back even when binding or executing a row throws.
        insertAdapter.c(stmt);
      }
      // Reached only when every row was executed without throwing; k() in finally runs either way.
      database.o();
    } finally {
      database.k();
    }
  }

  @Override
  public void deleteByPackageName(String packageName) {
    database.b();
    final f_2 stmt = deleteByPackageAdapter.a();
    // Index 1 is the only ? in the delete. Since packageName = NULL is never true in SQL, a null
    // name deletes nothing.
    if (packageName == null) {
      stmt.W(1);
    } else {
      stmt.m(1, packageName);
    }
    // Binding is done before c(), so only execution sits inside the try.
    database.c();
    try {
      stmt.n();
      database.o();
    } finally {
      database.k();
      deleteByPackageAdapter.c(stmt);
    }
  }

  @Override
  public Object getAllApps(d_2<? super List<AppInfo>> continuation) {
    // The first argument is the number of ? placeholders, here 0.
    final a0_2 statement = a0_2.f(0, "SELECT * FROM AppDataBaseModel ORDER BY appName ASC");
    final CancellationSignal cancellationSignal = new CancellationSignal();
    // A local class lets call() be run directly without a checked exception
    final class AllAppsQuery implements Callable<List<AppInfo>> {
      @Override
      public List<AppInfo> call() {
        final Cursor cursor = r.k(database, statement);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter.
          final int _cursorIndexOfPackageName = p.p(cursor, "packageName");
          final int _cursorIndexOfIsSystemApp = p.p(cursor, "isSystemApp");
          final int _cursorIndexOfAppName = p.p(cursor, "appName");
          final int _cursorIndexOfVersionName = p.p(cursor, "versionName");
          final int _cursorIndexOfVersionCode = p.p(cursor, "versionCode");
          final int _cursorIndexOfAppPath = p.p(cursor, "appPath");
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
            // isSystemApp is stored as an integer, and any nonzero value reads as true.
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
          // Every exit closes the cursor and calls j(), so this statement serves a single query.
          statement.j();
        }
      }
    }
    final AllAppsQuery query = new AllAppsQuery();
    Object result;
    // If m() and j() both return true, the query runs directly on the calling thread and the list
    // is returned at once.
    if (database.m() && database.j()) {
      result = query.call();
    } else {
      final d0_2 transactionElement = continuation.getContext().e(d0_2.v);
      oc.f_2 dispatcher = l0_2.p(database);
      final k_2<Object> cancellable = new k_2<>(1, i0_2.d(continuation));
      cancellable.t();
      final e_2 block = new e_2(query, cancellable, null);
      // start is fixed at 1, so the job is always an s1_2, never a k1_2.
      int start = 1;
      // Runs the query on the database's dispatcher and resumes the caller with its result
      oc.f_2 launchContext = x_2.a(h_2.v, dispatcher, true);
      final md.c_2 defaultDispatcher = n0_2.a;
      // The default dispatcher is added only when the context carries no oc.e_2.a_2 element of its
      // own.
      if (launchContext != defaultDispatcher && launchContext.e(oc.e_2.a_2.v) == null) {
        launchContext = launchContext.L(defaultDispatcher);
      }
      final s1_2 job;
      if (start == 2) {
        job = new k1_2(launchContext, block);
      } else {
        job = new s1_2(launchContext, true);
      }
      job.f0(start, job, block);
      cancellable.v(new u1.d_2(cancellationSignal, job));
      result = cancellable.s();
      // The marker is returned as is; the list then reaches the caller later through continuation.
      if (result == a_2.COROUTINE_SUSPENDED) {
        l0_2.x(continuation);
      }
    }
    return result;
  }

  @Override
  public String getPackageName(String packageName) {
    // There is one placeholder. A null name binds NULL, matches no row and gives null.
    final a0_2 statement = a0_2.f(1, "SELECT packageName FROM AppDataBaseModel WHERE packageName = ?");
    if (packageName == null) {
      statement.W(1);
    } else {
      statement.m(1, packageName);
    }
    database.b();
    final Cursor cursor = r.k(database, statement);
    try {
      final String _result;
      // No matching row and a stored NULL both yield null, so a caller cannot tell them apart.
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
      statement.j();
    }
  }

  @Override
  public m_2 getAll() {
    // Unlike getAllApps, this statement is not released after a query, because the callable may
    // run it many times.
    final a0_2 statement = a0_2.f(0, "SELECT * FROM AppDataBaseModel ORDER BY appName ASC");
    final String[] tables = {"AppDataBaseModel"};
    final AllAppsCallable callable = new AllAppsCallable(this, statement);
    final u1.c_2 flowSource = new u1.c_2(false, database, tables, callable, null);
    return new m_2<>(flowSource);
  }

  public static final class InsertAdapter extends u1.h_2 {
    public InsertAdapter(y_2 database) {
      super(database);
    }

    @Override
    public String b() {
      return "INSERT OR REPLACE INTO `AppDataBaseModel` (`packageName`,`isSystemApp`,`appName`,`versionName`,`versionCode`,`appPath`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Bind indices must follow the column order in b(), from packageName at 1 to appPath at 6.
     */
    @Override
    public void d(final f_2 stmt, final Object item) {
      final AppInfo value = (AppInfo) item;
      if (value.packageName == null) {
        stmt.W(1);
      } else {
        stmt.m(1, value.packageName);
      }
      final int _tmp;
      // Booleans are written as 1 or 0, which matches the != 0 check on read.
      _tmp = value.isSystemApp ? 1 : 0;
      stmt.B(2, _tmp);
      if (value.appName == null) {
        stmt.W(3);
      } else {
        stmt.m(3, value.appName);
      }
      if (value.versionName == null) {
        stmt.W(4);
      } else {
        stmt.m(4, value.versionName);
      }
      // versionCode is a primitive int, so it is never bound as NULL.
      stmt.B(5, value.versionCode);
      if (value.appPath == null) {
        stmt.W(6);
      } else {
        stmt.m(6, value.appPath);
      }
    }
  }

  public static final class DeleteAllAdapter extends c0 {
    public DeleteAllAdapter(y_2 database) {
      super(database);
    }

    @Override
    public String b() {
      final String query = "DELETE FROM AppDataBaseModel";
      return query;
    }
  }

  public static final class DeleteByPackageAdapter extends c0 {
    public DeleteByPackageAdapter(y_2 database) {
      super(database);
    }

    @Override
    public String b() {
      final String query = "DELETE FROM AppDataBaseModel WHERE packageName = ?";
      return query;
    }
  }
}
