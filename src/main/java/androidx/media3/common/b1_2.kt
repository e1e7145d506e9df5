/*
 * Runnable that performs one of two UI actions chosen by kind. Kind 3 shows a join-room popup
 * fragment in a skill activity's flash-order container. It then wires the popup's callback, marks
 * the flash order as showing and logs the popup. Any other kind completes a phone login from the
 * SMS verification fragment, using the LoginUser held in action.
 */
package androidx.media3.common

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.PopupInfo
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity
import com.caldetia.android.ui.categorizedSkill.JoinRoomCallback
import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.fragment.LoginSmsCodeVerificationFragment
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.FlashOrderState

class b1_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val action: Any?) : Runnable {
    override fun run() {
        when(kind) {
            3 -> {
                val activity = target as CategorizedSkillActivity
                val popupInfo = action as PopupInfo
                val fragment: JoinRoomFragment = JoinRoomFragment().apply {
                    setPopupData(popupInfo, "skill_page")
                }
                val fm: FragmentManager = activity.supportFragmentManager
                val transaction: FragmentTransaction = fm.beginTransaction()
                transaction.replace(R.id.flashOrderContainerView,fragment)
                // Lets the replace go through even after the activity has saved its state, at the
                // cost of the change being lost if that state is restored.
                transaction.commitAllowingStateLoss()

                fragment.listener = JoinRoomCallback(activity,fragment)
                FlashOrderState.getInstance().isShowing = true

                // Falls back to "unknow" when the info, room info or room type is null, so the
                // logger always receives a string.
                val roomType: String = popupInfo.info?.roomInfo?.roomType ?: "unknow"
                LoggerUtils.logChatRoomGuidePopupShow(roomType,"skill_page")
            }
            else -> {
                val fragment = target as LoginSmsCodeVerificationFragment
                val data = action as LoginUser
                // Only an operator exactly equal to "WHATSAPP" selects the WhatsApp source tag.
                // Anything else, including null or a different case, counts as SMS login.
                val from = if ("WHATSAPP" == fragment.operator)
                {
                    //WhatsApp登录
                    "phone_whatsup"
                } else {
                    //短信登录
                    "phone_sms"
                }
                // When loginActivity is null, the source passed to login is null as well.
                CurrentUserHelper.login(from, data, fragment.sessionManager, fragment.loginActivity?.source)
            }
        }
    }
}
