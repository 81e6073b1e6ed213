/*
 * Reads the single row that a prepared RoomSQLiteQuery returns and maps it to an entity, serving
 * as the Callable behind a Room Flow. queryType 0 maps user_info columns to UserInfoEntity and any
 * other value maps user_settings columns to UserSettingsEntity. Column indexes are looked up by
 * name before reading, the cursor is closed on every path, and the query object is released when
 * this callable is finalized, which ties the query to this instance's lifetime.
 */
package com.welvivio.data.local.database.user;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class UserRecordQuery implements Callable<Object> {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery query;
    // 0 reads the user_info row, any other value reads the user_settings row
    public final int queryType;

    public UserRecordQuery(UserDaoImpl dao, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object result = null;
        boolean isNull;

        String idGovUaAuthId = null;
        int i = this.queryType;
        RoomSQLiteQuery query = this.query;
        UserDaoImpl dao = this.dao;
        switch (i) {
            case 0:
                Cursor _cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // getColumnIndexOrThrow throws if the result lacks a column, so a schema that
                    // drops or renames one breaks this read instead of yielding defaults.
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    int _cursorIndexOfIsGoogleIdConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleIdConnected");
                    int _cursorIndexOfIdGovUaAuthId = CursorUtil.getColumnIndexOrThrow(_cursor, "idGovUaAuthId");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Only the first row is mapped; when there are no rows, result stays null and
                    // the Flow emits null as the current value.
                    if (_cursor.moveToFirst()) {
                        String string = _cursor.getString(_cursorIndexOfUserId);
                        String string2 = _cursor.getString(_cursorIndexOfName);
                        String email = _cursor.getString(_cursorIndexOfEmail);
                        String phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        // Any nonzero stored integer reads as true, so a stored 1 or 2 both give
                        // true.
                        boolean z = _cursor.getInt(_cursorIndexOfIsGoogleIdConnected) != 0;

                        // idGovUaAuthId stays null for a SQL NULL column, which matches how the
                        // adapters bind a null value.
                        if (!_cursor.isNull(_cursorIndexOfIdGovUaAuthId)) {
                            idGovUaAuthId = _cursor.getString(_cursorIndexOfIdGovUaAuthId);
                        }
                        result = new UserInfoEntity(string, string2, email, phoneNumber, z, idGovUaAuthId, _cursor.getInt(_cursorIndexOfId));
                    }
                    return result;
                } finally {
                    _cursor.close();
                }
            default:
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int _cursorIndexOfIsPasswordConfirmationRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isPasswordConfirmationRequired");
                    int _cursorIndexOfIsBiometricConfirmationAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "isBiometricConfirmationAllowed");
                    int _cursorIndexOfIsBiometricSuggestedOnFirstPasswordSetup = CursorUtil.getColumnIndexOrThrow(cursor, "isBiometricSuggestedOnFirstPasswordSetup");
                    int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    Object obj = null;
                    if (cursor.moveToFirst()) {
                        boolean z3 = cursor.getInt(_cursorIndexOfIsPasswordConfirmationRequired) != 0;
                        boolean z4 = cursor.getInt(_cursorIndexOfIsBiometricConfirmationAllowed) != 0;
                        // isNull becomes true when the stored
                        // isBiometricSuggestedOnFirstPasswordSetup value is nonzero, and it is
                        // passed as that flag; the other two flags follow the same rule that 0
                        // means false.
                        if (cursor.getInt(_cursorIndexOfIsBiometricSuggestedOnFirstPasswordSetup) == 0) {
                            isNull = false;
                        } else {
                            isNull = true;
                        }

                        // UserSettingsEntity takes id first, unlike the column order used for
                        // binding.
                        obj = new UserSettingsEntity(cursor.getInt(_cursorIndexOfId2), z3, z4, isNull);
                    }

                    return obj;
                } finally {
                    cursor.close();
                }
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        int i = this.queryType;
        RoomSQLiteQuery query = this.query;
        switch (i) {
            case 0:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
