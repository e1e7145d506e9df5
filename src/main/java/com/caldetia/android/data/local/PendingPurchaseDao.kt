/*
 * Keeps pending_purchase rows, read back by the has_purchases or has_comsumed flag, or singly by
 * trans_id.
 */
package com.caldetia.android.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.caldetia.android.data.model.PendingPurchase

@Dao
interface PendingPurchaseDao {

    /**
     * Uses Room's default ABORT strategy, so inserting a row whose primary key already exists
     * throws instead of overwriting it.
     */
    @Insert
    fun insert(pendingPurchase: PendingPurchase)

    @Delete
    fun delete(pendingPurchase: PendingPurchase)

    @Update
    fun update(pendingPurchase: PendingPurchase)

    @Query("SELECT * FROM pending_purchase WHERE has_purchases = 1")
    fun fetchAllPurchases(): List<PendingPurchase>

    @Query("SELECT * FROM pending_purchase WHERE has_comsumed = 1")
    fun fetchAllConsumedPurchases(): List<PendingPurchase>

    @Query("SELECT * FROM pending_purchase WHERE trans_id = :transID")
    fun findPendingPurchaseWithTransID(transID: Long): PendingPurchase
}
