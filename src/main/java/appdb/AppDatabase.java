package appdb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import model.AppInfo;

/**
 * The locker's Room database: one table, AppDataBaseModel (the locked apps). Room finds the
 * hand-written {@link AppDatabase_Impl} beside it by name.
 */
@Database(entities = {AppInfo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;
    private static Context instanceContext;

    public abstract AppDataDao appDataDao();

    /** One database per application (the scope of the app's singleton component). */
    public static AppDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instanceContext != app) {
            synchronized (AppDatabase.class) {
                if (instance == null || instanceContext != app) {
                    instanceContext = app;
                    instance = Room.databaseBuilder(app, AppDatabase.class,
                            "app_lock_database").build();
                }
            }
        }
        return instance;
    }
}
