/*
 * Base for one schema step from startVersion to endVersion. Subclasses implement migrate to apply
 * that change to the given database.
 */
package dbcallback;

public abstract class Migration {

    public final int startVersion;

    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(androidx.sqlite.db.SupportSQLiteDatabase db);
}
