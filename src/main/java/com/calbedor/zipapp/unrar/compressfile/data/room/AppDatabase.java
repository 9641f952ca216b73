/*
 * Holds the process-wide Room database for history rows and hands out its HistoryDao;
 * Room.databaseBuilder instantiates the AppDatabase_Impl subclass.
 */
package com.calbedor.zipapp.unrar.compressfile.data.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "a202106_azrar";
    public static volatile AppDatabase INSTANCE;

    public static AppDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    synchronized (AppDatabase.class) {
                        if (INSTANCE == null) {
                            // The application context is used so the database does not hold on to
                            // an Activity or another short-lived context.
                            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                                    AppDatabase.class,
                                    DATABASE_NAME);
                            // A schema version change with no migration drops and recreates the
                            // tables, losing the stored history.
                            builder.fallbackToDestructiveMigration();
                            // Lets HistoryRepository's synchronous reads and deletes run on the
                            // main thread without Room throwing.
                            builder.allowMainThreadQueries();
                            INSTANCE = builder.build();
                        }
                    }
                }
            }
        }
        return INSTANCE;
    }

    public abstract HistoryDao historyDao();
}
