package com.caldetia.android.ui.messageCenter

import android.os.Bundle
import androidx.media3.common.g_2
import com.caldetia.android.R
import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.ui.common.LoggerUtils
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CopyOnWriteArrayList

@AndroidEntryPoint
class ArchiveActivity : Hilt_ArchiveActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_chat_page)

        // Dark status bar font keeps icons readable on the transparent bar; autoDarkModeEnable
        // lets ImmersionBar switch it in dark mode.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .autoDarkModeEnable(true).init()

        // The fragment is added only on first creation; after recreation the restored
        // ArchiveChatListFragment is reused.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.mFragment, ArchiveChatListFragment())
            }.commit()
        }
        val talentFullShows: CopyOnWriteArrayList<TalentFullShow> = LoggerUtils.talentFullShows
        // Report that the archived chats screen was shown
        g_2.report("ARCHIVED_CHATS_SHOW")
    }
}
