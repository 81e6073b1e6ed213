/*
 * Callback hook that is handed a SupportSQLiteDatabase to work on.
 */
package dbcallback;

public interface DbCallback {

    void onDatabase(androidx.sqlite.db.SupportSQLiteDatabase db);
}
