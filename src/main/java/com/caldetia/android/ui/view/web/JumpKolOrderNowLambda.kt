/*
 * Starts the KOL lottery screen with the given params under the "data" extra, then reports a
 * page-show event with the kol id and source.
 */
package com.caldetia.android.ui.view.web

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.j_2
import com.caldetia.android.data.model.KolLotteryParams
import com.caldetia.android.ui.kolLottery.KolLotteryActivity

internal class JumpKolOrderNowLambda(private val data: KolLotteryParams) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val intent = Intent(activity, KolLotteryActivity::class.java)
        intent.putExtra("data", data)
        activity.startActivity(intent)
        // The report fires as soon as startActivity returns, not once the new screen is visible.
        j_2.report("KOL_LOTTERY_DETAIL_PAGE_SHOW", "kol_id", data.kolId.toString(), "source", data.source)
    }
}
