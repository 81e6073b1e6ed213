/*
 * Supplies the SQL for a reusable delete statement on WorkProgress, choosing by variant between
 * deleting one work spec's rows and clearing the table.
 */
package app.common.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteStatement extends SharedSQLiteStatement {

    public final int variant;

    public WorkProgressDeleteStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Variant 0 needs a work_spec_id bound to the placeholder before running; any other
        // variant deletes every row.
        if (variant == 0) {
            return "DELETE from WorkProgress where work_spec_id=?";
        }
        return "DELETE FROM WorkProgress";
    }
}
