/*
 * Declares the app-table operations: batch insert, delete by package name, a suspending full read,
 * a single-package lookup and an observed list.
 */
package appdb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import model.AppInfo;

import kotlin.coroutines.Continuation;

public interface AppDataDao {

    void insert(AppInfo... appinfo);

    void deleteByPackageName(String packageName);

    Object getAllApps(Continuation<? super List<AppInfo>> continuation);

    String getPackageName(String packageName);

    Flow<List<AppInfo>> getAll();
}
