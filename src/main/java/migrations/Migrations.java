package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvivio.data.local.database.AppDatabase_Impl;

/**
 * The two Room migrations that bring the app's database to schema 8 (AppDatabase_Impl), version 6
 * to 7 and 7 to 8. The tree keeps no schema older than 8, and every table holds a copy of server
 * data (user, energy orders, remote configuration, energy contracts), so each step drops the tables
 * and creates them as schema 8 declares them; the next sync fills them again.
 */
public final class Migrations {
    public static final Migration first = new Rebuild(6, 7);
    public static final Migration second = new Rebuild(7, 8);

    private Migrations() {
    }

    private static final class Rebuild extends Migration {
        Rebuild(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            AppDatabase_Impl.OpenDelegate schema = new AppDatabase_Impl.OpenDelegate(null, 8);
            schema.dropAllTables(db);
            schema.createAllTables(db);
        }
    }
}
