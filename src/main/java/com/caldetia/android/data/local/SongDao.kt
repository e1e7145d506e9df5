/*
 * Writes, lists and clears the song table; insertSongs returns one row id per song in list order,
 * and loadAll returns the highest id first.
 */
package com.caldetia.android.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldetia.android.data.model.Song

@Dao
interface SongDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSongs(songs: List<Song>) : List<Long>

    @Delete
    fun deleteSong(song: Song)

    @Query("DELETE FROM song")
    fun deleteAll()

    @Query("SELECT * FROM song ORDER BY id DESC")
    fun loadAll(): List<Song>
}
