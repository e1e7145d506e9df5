/*
 * Lets the user rename a voice room received through the same parcelable extra key that
 * EditAnnouncementActivity uses. A TextWatcher enables the save label only for names of at least 3
 * characters that differ from the current name, and keeps a count against 40. Tapping the label
 * sends the new name in an EditRoomInfoBody through editRoomInfo. Status 0 closes the screen, and
 * any other status shows the server's message as a toast.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.body.EditRoomInfoBody
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.databinding.ActivityEditRoomNameBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.gyf.immersionbar.ImmersionBar
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import tracking.ClickTracker

class EditRoomNameActivity : HiltVoiceRoomActivity() {

    lateinit var binding: ActivityEditRoomNameBinding

    var roomData: LoginVoiceRoomData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditRoomNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).autoDarkModeEnable(true).init()

        //获取传递过来的房间信息
        roomData = intent.getParcelableExtra(EditAnnouncementActivity.PARAMS_KEY_ROOM_DATA)
        // Finishes before any listener is attached, so everything below may assume roomData is
        // present.
        if (roomData ==null) {
            finish()
            return
        }

        binding.toolbar.setOnClickListener {
            ClickTracker.trackClick(it)
            finish()
        }
        // Captured once. The watcher and the click handler both compare against this original
        // name.
        val roomName = roomData!!.roomName
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }

                val str = s.toString()

                //名字为空、等于原始数据或少于3个字符时，禁用确定按钮
                if (TextUtils.isEmpty(str) || str == roomName || str.length < 3) {
                    binding.labelView.isEnabled = false
                    binding.labelView.setTextColor(ResourceUtil.getColor(R.color.keyboard_text_disable_color))
                    binding.hintView.text = "${str.length}/40"

                } else {
                    binding.labelView.isEnabled = true
                    binding.labelView.setTextColor(ResourceUtil.getColor(R.color.tertiary_color))
                    binding.hintView.text = "${str.length}/40"
                }
            }
        })

        // setText fires the watcher, which writes the count and disables the label because the
        // text equals roomName. A name of 40 or more characters gets the cursor at 39 and the
        // counter "40/40", so 45 characters still read "40/40". Any exception here is swallowed.
        try {
            if (!TextUtils.isEmpty(roomName)) {
                binding.nameInput.setText(roomName)
                val len = roomName!!.length
                if (len >= 40) {
                    binding.nameInput.setSelection(39)
                    binding.hintView.text = "40/40"
                } else {
                    binding.nameInput.setSelection(len)
                    binding.hintView.text = "${len}/40"
                }
            }
        } catch (e: Exception) {
        }

        binding.labelView.setOnClickListener {
            ClickTracker.trackClick(it)
            val content = binding.nameInput.text.toString()
            // Checks only for empty or unchanged text; the 3-character minimum works only through
            // the label's enabled state set by the watcher.
            if (TextUtils.isEmpty(content) || content == roomName) {
                return@setOnClickListener
            }

            // 提交名字修改
            val body = EditRoomInfoBody()
            body.roomName = content
            if (roomData != null) {
                body.roomId = roomData!!.roomId
            }
            // The anonymous callback finishes this activity directly on success.
            ApiRequestCompatHelper.instance.sendHttpRequest(RoomNameRequest(body), object : ApiCallback<EmptyData>(){
                override fun onFailure() {

                }

                override fun onResponse(response: HttpResponse<EmptyData>?) {

                    if (response == null) {
                        return
                    }

                    if (response.status == 0) {
                        finish()
                    } else {
                        // showOnAnyThread is used because this callback is not assumed to run on
                        // the main thread.
                        AppToast.showOnAnyThread(response.msg)
                    }
                }
            })
        }

    }

    override fun onResume() {
        super.onResume()
        // Focus and the keyboard are requested on every resume, so returning to the screen reopens
        // the keyboard.
        binding.nameInput.requestFocus()
        binding.nameInput.isFocusableInTouchMode = true
        KeyboardUtils.showSoftInput(binding.nameInput)
    }

    /**
     * Uses the same editRoomInfo endpoint that EditAnnouncementActivity uses when editType is not
     * 1, here carrying roomName instead of roomNotice.
     */
    class RoomNameRequest(private val body: EditRoomInfoBody): ApiRequest<EmptyData> {
        override suspend fun getApiService(): HttpResponse<EmptyData> {
            return ApiClient.getApiService().editRoomInfo(body).await()
        }

    }

}
