/*
 * Reads and writes game_red_dot rows scoped to one login user, either all of them as LiveData or,
 * as a plain list, those whose centerKey equals the given key.
 */
package com.caldetia.android.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.caldetia.android.data.model.GameRedDot

@Dao
interface GameRedDotDao {
    @Query("SELECT * FROM game_red_dot WHERE (loginUserID = :userID)")
    fun getAllGameRedDot(userID: Long): LiveData<List<GameRedDot>>

    @Query("SELECT * FROM game_red_dot WHERE (loginUserID = :userID AND centerKey = :gameKey )")
    fun getGameDataRedDot(userID: Long, gameKey: String): List<GameRedDot>

    /**
     * REPLACE overwrites a row that conflicts on a unique key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gameRedDotList: List<GameRedDot>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gameRedDot: GameRedDot) : Long?

    @Update
    fun update(gameRedDot: GameRedDot)
}
