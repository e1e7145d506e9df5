/*
 * Routes three unrelated UI callbacks to one stored owner, and each handler casts that owner to
 * the screen it serves. Keyboard changes go to an order form, emoji taps go to a horizontal video
 * room, and load-more requests go to a user intro list. Each handler reads and writes that
 * screen's own fields and view model. The owner must therefore match the callback it is registered
 * for, or the cast throws ClassCastException.
 */
package com.caldetia.android.ui.applyService.activity

import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.ui.applyService.dialog.CloseEditSkillDialog
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.user.fragment.UserIntroFragment
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.videoRoom.fragment.EmojiMessageCallback
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomHorizontalFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView
import com.google.android.gms.tasks.OnFailureListener
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LiveRoomEmojiBody
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Callback adapter whose handlers each expect a different type of [owner].
 */
class MultiCallbackListener(val owner: Any) :
    CloseEditSkillDialog.GiveUpListener,
    KeyboardUtils.OnSoftInputChangedListener,
    OnLoadMoreListener,
    EmojiKeyBoardView.EmojiClickListener,
    OnFailureListener
{

    override fun onSoftInputChanged(height: Int) {
        with (owner as MakeOrderFragment) {
            try {
                // A height of 0 means the keyboard has closed. The typed quantity is committed
                // only if an earlier opening set isPendingOrder.
                if (height == 0) {
                    if (isPendingOrder) {
                        val number = viewBinding.quantityEdit.text.toString()
                        // Non-numeric, zero, negative or Int-overflowing text fails this test:
                        // "abc" or "0" gives 0, so the field resets to "1". Text such as "3"
                        // passes and updates the quantity to 3.
                        if (!TextUtils.isEmpty(number) && (number.toIntOrNull() ?: 0) >= 1) {
                            viewModel.updateQuantity(number.toInt())
                        } else {
                            viewBinding.quantityEdit.setText("1")
                            // Places the cursor after the single character just written.
                            viewBinding.quantityEdit.setSelection(1)
                            viewModel.updateQuantity(1)
                        }
                    }
                    viewBinding.quantityEdit.setCursorVisible(false)
                } else {
                    // When the keyboard opens, the cursor moves to the end of the text and the
                    // order is marked pending, so the next close commits the value.
                    viewBinding.quantityEdit.setSelection(viewBinding.quantityEdit.text.toString().length)
                    viewBinding.quantityEdit.setCursorVisible(true)
                    isPendingOrder = true
                }
            } catch (e: Exception) { }
        }
    }

    override fun onEmojiClicked(emoji: LitaEmoji) {
        with (owner as VideoRoomHorizontalFragment) {
            // isChatShown works as a send guard: it is set before sending, so later taps return
            // here until it is cleared.
            if (isChatShown) {
                return
            }
            if (liveInRoomData?.isShutuping == true) {
                AppToast.showOnAnyThread(
                    ResourceUtil.getString(
                        R.string.shutuped_in_room,
                        liveInRoomData?.shutUpTime
                    )
                )
            } else {
                // Nothing is sent, and the guard stays unset, when the view model's send limit
                // check fails.
                if (viewModel.checkSendMessageLimit()) {
                    isChatShown = true
                    @Suppress("UNCHECKED_CAST") viewModel.sendEmojiMessage(emoji, EmojiMessageCallback(this) as ResultCallback2<LiveRoomEmojiBody>)
                }
            }
        }
    }

    override fun onLoadMore(it: RefreshLayout) {
        with (owner as UserIntroFragment) {
            val model = viewModel
            // With no moment page loaded yet, or no next id, "0" is used as the cursor.
            val momentId = model.userMoment.value?.nextMomentId ?: "0"
            model.fetchUserMoment(momentId)
        }
    }

    override fun onFailure(exception: java.lang.Exception) {
        // Removed: firebase-perf's RemoteConfigManager is not served and nothing hands this listener one.
    }
}
