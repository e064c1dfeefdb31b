package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A locked app, one row of table AppDataBaseModel (columns as appdb.AppDataDao_Impl binds them).
 */
@Entity(tableName = "AppDataBaseModel")
public class AppInfo {
    @PrimaryKey
    @NonNull
    public String packageName;
    public boolean isSystemApp;
    public String appName;
    public String versionName;
    public int versionCode;
    public String appPath;
    /** Not a column: the all-apps loader marks apps without a launch intent. */
    @androidx.room.Ignore
    public boolean offOn;

    public AppInfo(@NonNull String packageName, boolean isSystemApp, String appName, String versionName,
            int versionCode, String appPath) {
        this.packageName = packageName;
        this.isSystemApp = isSystemApp;
        this.appName = appName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.appPath = appPath;
    }
}
