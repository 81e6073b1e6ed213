/*
 * Room DAO that empties the user and user access tables; deleteAll clears both in one transaction,
 * so one is never cleared without the other.
 */
package com.welvivio.data.local.database.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface UserDao {

    @Query("DELETE FROM user_table")
    suspend fun deleteUsers()

    @Query("DELETE FROM user_access_table")
    suspend fun deleteAllAccess()

    @Transaction
    suspend fun deleteAll() {
        deleteUsers()
        deleteAllAccess()
    }
}
