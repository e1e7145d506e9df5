/*
 * Adapts the object in [target] to three callbacks, each casting it to a different screen, so the
 * instance must match the callback it is registered for.
 */
package androidx.media3.common

import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.ui.home.fragment.HomeSkillPlayerFragment
import com.caldetia.android.ui.login.fragment.LoginBindSmsCodeVerificationFragment
import com.caldetia.android.ui.login.view.CaptchaInputView
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.moment.fragment.MomentFragment
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

// Shared callback; which method runs decides what type [target] holds.
class r0_2(@JvmField val target: Any) : OnLoadMoreListener, CaptchaInputView.InputCodeChangedListener, PickImage.OnUpdateImageListener {
    /**
     * Both the code text and the complete flag are ignored, so every change calls bindPhoneNumber
     * on the fragment.
     */
    override fun onInputCodeChanged(code: String, complete: Boolean) =
        LoginBindSmsCodeVerificationFragment.bindPhoneNumber(this.target as LoginBindSmsCodeVerificationFragment)

    override fun onLoadMore(event: RefreshLayout) {
        (this.target as HomeSkillPlayerFragment).let {
            // An itemCount of 0 gives loadData(true), and an itemCount of 12 gives
            // loadData(false).
            it.loadData(it.adapter.itemCount == 0)
        }
    }

    override fun onUpload(listImage: ArrayList<AlbumPhoto>?, video: PickedVideo?) {
        (this.target as MomentFragment).let {
            // The picked photos and video are forwarded unchanged, together with the fixed string
            // "feed".
            NewMomentActivity.IntentLauncher.start(it.requireActivity(), listImage, video, "feed")
        }
    }
}
