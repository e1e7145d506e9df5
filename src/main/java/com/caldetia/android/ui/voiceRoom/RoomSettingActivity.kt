package com.caldetia.android.ui.voiceRoom

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.EditRoomConfig
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.RoomTagTypes
import com.caldetia.android.databinding.ActivityRoomSettingBinding
import com.caldetia.android.ui.applyService.activity.ActionClickListener
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomViewModel
import com.caldetia.android.ui.voiceRoom.adapter.RoomThemeAdapter

/**
 * The room's settings (ActivityUtil.startRoomSettingActivity): name, notice, welcome text, tag,
 * cover and background, the managers and the room theme. The room comes as "data"; "id" lists the
 * theme ids that are new to the user. The editable config is fetched on every start
 * (EditRoomConfigRequest, RoomSettingsResponseCallback).
 */
class RoomSettingActivity : VoiceRoomBaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityRoomSettingBinding
    lateinit var viewModel: VoiceRoomViewModel
    lateinit var roomData: LoginVoiceRoomData
    lateinit var themeAdapter: RoomThemeAdapter
    var memberAdapter: RoomMemberAdapter? = null
    var roomIds: ArrayList<String>? = null
    var editConfig: EditRoomConfig? = null
    var coverAuditing = false
    val tagTypes = ArrayList<RoomTagTypes>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the room there is nothing to edit.
        roomData = intent.getParcelableExtra("data") ?: run {
            finish()
            return
        }
        roomIds = intent.getStringArrayListExtra("id")
        viewModel = ViewModelProvider(this)[VoiceRoomViewModel::class.java]

        themeAdapter = RoomThemeAdapter(RoomSettingThemeObserver(this))
        binding.rvTheme.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTheme.adapter = themeAdapter

        memberAdapter = RoomMemberAdapter().also {
            it.clickListener = RoomSettingMemberListener(this)
            binding.rvRoomRole.layoutManager = LinearLayoutManager(this)
            binding.rvRoomRole.adapter = it
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.tvRoomName.setOnClickListener { openEditor(EditRoomNameActivity::class.java) }
        binding.tvRoomNotice.setOnClickListener { openEditor(EditAnnouncementActivity::class.java) }
        binding.tvWelcomeText.setOnClickListener(ActionClickListener(this, 11))
    }

    override fun onResume() {
        super.onResume()
        // Edits made on the other screens come back through a fresh config.
        ApiRequestCompatHelper.getInstance().sendHttpRequest(EditRoomConfigRequest(this), RoomSettingsResponseCallback(this))
    }

    private fun openEditor(editor: Class<*>) {
        val intent = Intent(this, editor)
        intent.putExtra(EditAnnouncementActivity.PARAMS_KEY_ROOM_DATA, roomData)
        startActivity(intent)
    }

    /** The shown name of a room tag; an unknown tag shows as it is. */
    fun resolveTagTypeName(tagType: String?): String? {
        return tagTypes.firstOrNull { it.tagType == tagType }?.tagTypeShow ?: tagType
    }
}
