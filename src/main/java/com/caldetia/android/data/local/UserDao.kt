/*
 * Writes and reads user rows; the chat and message center queries inner-join this table, so after
 * deleteAll their results are empty until users are inserted again.
 */
package com.caldetia.android.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.caldetia.android.data.model.User

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userList: List<User>)

    /**
     * As an update, rows missing from the table are skipped, not added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateList(userList: List<User>)

    @Update
    fun update(user: User)

    @Query("SELECT * FROM user")
    fun findAllUser(): List<User>

    @Query("SELECT * FROM user WHERE id = :searchUid")
    fun findUserWithID(searchUid: Long): User?

    @Query("DELETE FROM user")
    fun deleteAll()
}
