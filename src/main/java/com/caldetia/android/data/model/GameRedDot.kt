package com.caldetia.android.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
  游戏中心红点
 */
@Parcelize
@Entity(tableName = "game_red_dot")
data class GameRedDot(
        @PrimaryKey(autoGenerate = true) var id: Int,
        //用户id
        @ColumnInfo(name = "loginUserID") var loginUserID: Long = 0L,
        //游戏中心点击key
        @ColumnInfo(name = "centerKey") var centerKey: String = "",
        //游戏中心红点key
        @ColumnInfo(name = "redKey") var redKey: String = "",
        //游戏中心红点点击检查时间
        @ColumnInfo(name = "lastClickTime") var lastClickTime: Long = 0L
)  :Parcelable
