/*
 * Holds one song as a Room table row and as a Parcelable. The seven constructor properties are
 * both the stored columns and the parcelled fields. The flags, the formatted duration and the
 * LiveData holders exist only in memory, so they reset to their defaults after a database load or
 * a parcel round trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.android.billingclient.api.m0_2
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper

/**
 * @Entity 表示 把这个类变成功能齐全了的实体（表）
 * @ColumnInfo name表示数据字段名称 有些类变量名和数据库字段不一样就需要指定
 * @PrimaryKey 唯一主键标记 autoGenerate表示 自动递增数字作为主键
 * @Ignore 忽略类变量 不在数据库字段中出现
 */
@Entity(
    tableName = "song",
    ignoredColumns = ["playState\$delegate", "playPosition\$delegate"]
)
/**
 * equals, hashCode and copy use only the seven constructor properties, so two songs that differ
 * only in isSelected or playState compare equal.
 */
data class Song(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long,

    @ColumnInfo(name = "mediaId", defaultValue = "0")
    var mediaId: Long = 0L,

    // 歌名
    @ColumnInfo(name = "name")
    var name: String?,

    // 歌手
    @ColumnInfo(name = "singer")
    var singer: String?,

    // 歌曲路径
    @ColumnInfo(name = "path")
    var path: String?,

    // 时长
    @ColumnInfo(name = "duration", defaultValue = "0")
    var duration: Long = 0L,

    //专辑ID
    @ColumnInfo(name = "albumId", defaultValue = "0")
    var albumId: Long = 0L
) : Parcelable {

    //是否添加了
    @Ignore
    var isAdd: Boolean = false

    //是否选中
    @Ignore
    var isSelected: Boolean = false

    /**
     * Computed once from duration during construction, so later assignments to duration leave it
     * unchanged.
     */
    @Ignore
    val durationStr: String = m0_2.d(duration)

    /**
     * ignoredColumns lists this delegate so that Room does not treat it as a column. NONE means
     * there is no locking, so the first access should come from one thread.
     */
    val playState: MutableLiveData<RoomMusicHelper.PlayState> by lazy(LazyThreadSafetyMode.NONE) {//默认是同步的这里把他改成不是同步的
        MutableLiveData(RoomMusicHelper.PlayState.IDLE)
    }

    val playPosition: MutableLiveData<Long> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData(0L)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match the Parcel constructor: id, mediaId, name, singer, path, duration,
     * albumId. Changing only one side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(mediaId)
        dest.writeString(name)
        dest.writeString(singer)
        dest.writeString(path)
        dest.writeLong(duration)
        dest.writeLong(albumId)
    }

    companion object CREATOR : Parcelable.Creator<Song> {

        override fun createFromParcel(parcel: Parcel): Song {
            return Song(parcel)
        }

        override fun newArray(size: Int): Array<Song?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        mediaId = parcel.readLong(),
        name = parcel.readString(),
        singer = parcel.readString(),
        path = parcel.readString(),
        duration = parcel.readLong(),
        albumId = parcel.readLong()
    )

}
