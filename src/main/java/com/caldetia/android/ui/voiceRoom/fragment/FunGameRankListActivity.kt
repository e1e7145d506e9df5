package com.caldetia.android.ui.voiceRoom.fragment

import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.ui.view.BaseActivity

/**
 * The fun voice room's game rank page, opened from the VIP page's game rank entry.
 */
class FunGameRankListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fun_game_rank_list)
    }
}
