/*
 * Backs two unrelated callbacks. As a seek timestamp converter it turns microseconds into a FLAC
 * sample number through b. As a load-more listener it refreshes the screen held in b, chosen by a.
 */
package androidx.media3.extractor.flac

import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata

import com.caldetia.android.ui.messageCenter.ChatHeadsFragment
import com.caldetia.android.ui.wallet.fragment.TransactionsNobleCoinsFragment

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class a_2(val b: Any, val a: Int) : BinarySearchSeeker.SeekTimestampConverter, OnLoadMoreListener {
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (b as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun onLoadMore(event: RefreshLayout) {
        // An a of 1 treats b as the chat heads screen; every other value treats b as the
        // transactions screen.
        when (a) {
            1 -> (b as ChatHeadsFragment).refreshChatHeads()
            else -> (b as TransactionsNobleCoinsFragment).refreshTransactions()
        }
    }
}
