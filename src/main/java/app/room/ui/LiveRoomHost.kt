package app.room.ui

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.gift.GiftActionCallback

/**
 * 直播间 UI 宿主能力契约
 *
 * 由 Activity/Fragment 等 UI 具体类实现。
 */
interface LiveRoomHost {

    /** 宿主 Activity */
    fun getHostActivity(): FragmentActivity

    /** 获取当前房间 ID */
    val roomId: Long?

    /** 获取当前房间标题 */
    val title: String?

    /** 当前房间是否为锁麦模式 */
    val isRoomLocked: Boolean

    /** 更新本地房间 ID */
    fun updateRoomId(id: Long?)

    /** 关闭/退出当前直播间 */
    fun closeRoom()

    /** 显示提示消息 */
    fun showMessage(message: String?, onlyListUrl: String?)

    /** 显示提示消息（简化重载，iconUrl 默认为空） */
    fun showMessage(text: String) = showMessage(text, "")

    /** 获取礼物面板回调 */
    val giftPanel: GiftActionCallback?
}
