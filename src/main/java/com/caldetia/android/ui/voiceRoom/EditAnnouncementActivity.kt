/*
 * Lets the user edit a voice room's notice text, received as a parcelable LoginVoiceRoomData, and
 * send it to the server. onCreate reads the extras and fills the field with the current notice. It
 * also wires a TextWatcher that keeps the save control and the character counter in step with the
 * text. Tapping the save control runs SaveClickListener, which builds an EditRoomInfoBody and
 * sends it through editRoomNotice or editRoomInfo, depending on editType. A response with status 0
 * closes the screen.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.body.EditRoomInfoBody
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.databinding.ActivityEditAnnouncementBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.ResourceUtil
import com.gyf.immersionbar.ImmersionBar
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import tracking.ClickTracker

class EditAnnouncementActivity : BaseVoiceRoomActivity2() {

    /**
     * Intent extra keys. EditRoomNameActivity also reads its room data with PARAMS_KEY_ROOM_DATA.
     */
    companion object {
        const val PARAMS_KEY_ROOM_DATA = "data"
        const val PARAMS_KEY_EDIT_TYPE = "type"
    }

    lateinit var binding: ActivityEditAnnouncementBinding

    /**
     * Set from the intent in onCreate. The screen finishes at once when it is absent, so later
     * code treats it as present.
     */
    var roomData: LoginVoiceRoomData? = null

    // 1表示编辑房间公告，其他值表示编辑房间信息
    var editType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAnnouncementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .autoDarkModeEnable(true).init()
        binding.toolbar.setOnClickListener {
            ClickTracker.trackClick(it)
            finish()
        }

        //获取传递过来的房间信息
        editType = intent.getIntExtra(PARAMS_KEY_EDIT_TYPE, 1)

        // editType, read just above, defaults to 1 when the extra is absent, so the notice
        // endpoint is used unless the caller passes another value.
        roomData = intent.getParcelableExtra(PARAMS_KEY_ROOM_DATA)

        if (roomData == null) {
            finish()
            return
        }

        // Captured once here. Both the watcher and SaveClickListener compare the live text against
        // this value, so the save control is always judged against the text the screen opened
        // with.
        val originalNotice = roomData!!.roomNotice
        // Android 8.0/8.1 上改用软件层绘制输入框
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
        ) {
            binding.contentEditText.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        binding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Also fires for the setText below, so the initial notice writes the counter and
            // leaves the save control disabled, because the text then equals originalNotice.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }

                val str = s.toString()

                //描述等于原始数据时，禁用确定按钮
                if (str == originalNotice) {
                    binding.titleText.isEnabled = false
                    binding.titleText.setTextColor(
                        ResourceUtil.getColor(
                            R.color.keyboard_text_disable_color
                        )
                    )
                } else {
                    binding.titleText.isEnabled = true
                    binding.titleText.setTextColor(
                        ResourceUtil.getColor(
                            R.color.tertiary_color
                        )
                    )

                }
                // Shows the raw length, e.g. 15 characters gives "15/2000"; the figure 2000 is
                // only written into the text on this line.
                binding.countText.text = "${str.length}/2000"
            }

        })

        if (!TextUtils.isEmpty(originalNotice)) {
            binding.contentEditText.setText(originalNotice)
            // For notices over 2000 characters the cursor goes to 2000, and the counter is
            // overwritten with "2000/2000" after the watcher wrote the real length. If
            // setSelection(2000) throws, the cursor falls back to 1999.
            if (originalNotice!!.length > 2000) {
                try {
                    binding.contentEditText.setSelection(2000)
                } catch (e: Exception) {
                    binding.contentEditText.setSelection(1999)
                }
                binding.countText.text = "2000/2000"
            } else {
                binding.contentEditText.setSelection(originalNotice!!.length)
                binding.countText.text = "${originalNotice!!.length}/2000"
            }
        }

        // The listener gets the same originalNotice, so a tap with unchanged text sends nothing.
        binding.titleText.setOnClickListener(SaveClickListener(this, originalNotice))
        binding.contentEditText.requestFocus()
        binding.contentEditText.isFocusableInTouchMode = true
        // Focus and the keyboard are requested only here, not on resume.
        KeyboardUtils.showSoftInput(binding.contentEditText)
    }

    override fun onResume() {
        super.onResume()
        // Restores the touch focusability that onStop removes.
        binding.contentEditText.isFocusableInTouchMode = true
    }

    /**
     * Input focus and the keyboard are released whenever the screen stops. Touch focus is allowed
     * again in onResume, but focus and the keyboard are requested only in onCreate, so returning
     * to the screen does not reopen the keyboard.
     */
    override fun onStop() {
        super.onStop()
        binding.contentEditText.isFocusableInTouchMode = false
        KeyboardUtils.hideSoftInput(binding.contentEditText)
    }


    /**
     * Reads the field through the activity's binding at tap time rather than keeping its own copy
     * of the text.
     */
    class SaveClickListener(private val activity: EditAnnouncementActivity, private val originalNotice: String?): View.OnClickListener {
        override fun onClick(v: View) {
            ClickTracker.trackClick(v)
            val content = activity.binding.contentEditText.text.toString()
            if (content == originalNotice) {
                return
            }

            val body = EditRoomInfoBody()
            // Empty content is sent as an empty string, which is how the notice gets cleared.
            body.roomNotice = if (TextUtils.isEmpty(content)) {
                ""
            } else {
                content
            }
            // With no roomData the body's roomId is left unset.
            if (activity.roomData != null) {
                body.roomId = activity.roomData!!.roomId
            }

            // editType 1 goes to editRoomNotice through AnnouncementRequest. Any other value sends
            // the same body to editRoomInfo.
            if (activity.editType == 1) {
                ApiRequestCompatHelper.instance.sendHttpRequest(
                    AnnouncementRequest(
                        body
                    ), AnnouncementResponse(this)
                )
            } else {
                ApiRequestCompatHelper.instance.sendHttpRequest(
                    RoomInfoRequest(
                        body
                    ), RoomInfoResponse(this)
                )
            }
        }

        class AnnouncementResponse(private val listener: SaveClickListener): ApiCallback<EmptyData>() {
            /**
             * A failed request is ignored, and the screen stays open with the edited text.
             */
            override fun onFailure() {

            }

            override fun onResponse(response: HttpResponse<EmptyData>?) {

                if (response == null) {
                    return
                }

                // Finishes only if the activity is not already finishing. A non-zero status leaves
                // the screen open and shows no message.
                if (!ActivityUtil.isFinishing(listener.activity)) {
                    if (response.status == 0) {
                        listener.activity.finish()
                    }
                }
            }
        }

        class AnnouncementRequest(private val body: EditRoomInfoBody): ApiRequest<EmptyData> {
            /**
             * Awaits the call returned by editRoomNotice and returns its HttpResponse as the
             * request's result.
             */
            override suspend fun getApiService(): HttpResponse<EmptyData> {
                return ApiClient.getApiService().editRoomNotice(body).await()
            }
        }

        class RoomInfoResponse(private val listener: SaveClickListener): ApiCallback<EmptyData>() {
            override fun onFailure() {

            }

            override fun onResponse(response: HttpResponse<EmptyData>?) {

                if (response == null) {
                    return
                }

                // Unlike AnnouncementResponse, this finishes on status 0 without first checking
                // whether the activity is already finishing.
                if (response.status == 0) {
                    listener.activity.finish()
                }
            }
        }

        class RoomInfoRequest(private val body: EditRoomInfoBody): ApiRequest<EmptyData> {
            override suspend fun getApiService(): HttpResponse<EmptyData> {
                return ApiClient.getApiService().editRoomInfo(body).await()
            }
        }
    }
}
