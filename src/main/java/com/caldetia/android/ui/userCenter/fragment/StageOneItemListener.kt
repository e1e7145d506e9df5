/*
 * Handles clicks from the once-time item list of NewPlayerCenterStage1Fragment. An item click
 * chooses its request by the item's status: "received" starts the task through the view model,
 * "completed" claims its award, and any other status does nothing. After a successful result,
 * follow-up work is posted to the main thread with ThreadExecutor.runOnUI. The action button fills
 * and shows a guide dialog held by the fragment.
 */
package com.caldetia.android.ui.userCenter.fragment

import androidx.media3.common.util.c_2
import androidx.media3.exoplayer.offline.e_2
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.NPTAwardTask
import com.caldetia.android.data.model.NPTOnceTimeItem
import com.caldetia.android.data.model.NPTTaskBegin
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.userCenter.apply.NewGuidePlayWithDialog
import com.caldetia.android.ui.userCenter.newplayer.NewPlayerOnceTimeAdapter
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.ThreadExecutor

class StageOneItemListener(private val stage1Fragment: NewPlayerCenterStage1Fragment): NewPlayerOnceTimeAdapter.OnceTimeClickListener {

    override fun onItemClick(item: NPTOnceTimeItem?, position: Int) {
        val status = item?.status
        if ("received" == status) {
            // Item cannot be null here, since a null item yields a null status that matches
            // neither branch.
            stage1Fragment.viewModel.beginNptTask(NPTTaskBegin(item?.taskId), object : ResultCallback2<SimpleResponse> {
                override fun onResult(result: SimpleResponse?) {
                    // The result can arrive after the user has left. UI work is skipped when the
                    // activity is finishing or the fragment is already detached.
                    stage1Fragment.activity?.takeIf {
                        !ActivityUtil.isFinishing(it)
                    }?.let {
                        ThreadExecutor.runOnUI(e_2(2, it, item))
                    }
                }

                override fun onError(error: Throwable?) { }
            })
        } else if ("completed" == status) {
            stage1Fragment.viewModel.awardNptTask(NPTAwardTask(item?.taskId, null), object :
                ResultCallback2<SimpleResponse> {
                override fun onResult(result: SimpleResponse?) {
                    stage1Fragment.activity?.takeIf {
                        !ActivityUtil.isFinishing(it)
                    }?.let {
                        // Receives the clicked position together with the item and fragment, so it
                        // can act on that row.
                        ThreadExecutor.runOnUI(c_2(
                            position,
                            item,
                            stage1Fragment
                        ))
                    }
                }

                override fun onError(error: Throwable?) { }
            })
        }
    }

    override fun onItemAction(item: NPTOnceTimeItem?) {
        // A null item still opens the dialog, with empty strings for the icon, title and
        // description.
        val imageUrl = item?.imageString ?: ""

        val name = item?.name ?: ""
        val desc = item?.tip ?: ""
        // One dialog per fragment is created on first use and reused afterwards. Its fields are
        // overwritten before every show, so nothing from the previous item remains.
        if (stage1Fragment.guidePlayWithDialog == null) {
            stage1Fragment.guidePlayWithDialog = NewGuidePlayWithDialog()
        }
        stage1Fragment.guidePlayWithDialog?.run {
            iconUrl = imageUrl
            title = name
            this.desc = desc
            tryShow(stage1Fragment.childFragmentManager)
        }
    }
}
