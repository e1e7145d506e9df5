/*
 * Describes one purchase both as a Room row in pending_purchase, keyed by transId, and as a
 * Parcelable; package, order and token are mutable and nullable, so a row can exist before they
 * are set.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The ColumnInfo names, not the property names, define the table; hasConsumed and hasPurchases are
 * Int flags starting at 0, and userId defaults to 0.
 */
@Parcelize
@Entity(tableName = "pending_purchase")
data class PendingPurchase(
    @PrimaryKey @ColumnInfo(name = "trans_id") val transId: Long,
    @ColumnInfo(name = "sku_id") val skuId: String,
    @ColumnInfo(name = "package_name") var packageName: String?,
    @ColumnInfo(name = "order_id") var orderId: String?,
    @ColumnInfo(name = "purchase_token") var purchaseToken: String?,
    @ColumnInfo(name = "has_comsumed") var hasConsumed: Int = 0,
    @ColumnInfo(name = "has_purchases") var hasPurchases: Int = 0,
    @ColumnInfo(name = "user_id") var userId: Long = 0,
) : Parcelable
