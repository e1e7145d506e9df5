/*
 * Maps a list of provider keys to login rows: getItemViewType turns each string into a view-type
 * number, onCreateViewHolder turns that number into the matching holder, and onBindViewHolder
 * passes the holder its string and the shared handler. Unrecognized strings get the unknown row,
 * which shows nothing bound.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.ui.login.fragment.LoginFragmentActionHandler

class NewHighLoginAdapter(actionHandler: LoginFragmentActionHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val actionHandler: LoginActionHandler = actionHandler
    /**
     * The two when blocks below must use these same numbers.
     */
    val facebookViewType = 1
    val lineViewType = 2
    val googleViewType = 3
    val phoneViewType = 4
    val unknownViewType = 5
    val kakaoTalkViewType = 6
    val naverViewType = 7
    /**
     * Assigning a new list does not notify the adapter here.
     */
    var items: List<String> = emptyList()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive: "kakao" gives 6 and a KakaoTalk row, while "Kakao"
        // gives 5 and an unknown row.
        return when (items[position]) {
            "facebook" -> facebookViewType
            "line" -> lineViewType
            "google" -> googleViewType
            "phone" -> phoneViewType
            "kakao" -> kakaoTalkViewType
            "naver" -> naverViewType
            else -> unknownViewType
        }
    }

    /**
     * The cast holds because every holder created below extends NewHighLoginModelHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewHighLoginModelHolder).bind(items[position], actionHandler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            facebookViewType -> NewHighFacebookViewHolder.createViewHolder(parent)
            lineViewType -> NewHighLineViewHolder.createViewHolder(parent)
            googleViewType -> NewHighGoogleViewHolder.createViewHolder(parent)
            phoneViewType -> NewHighPhoneViewHolder.createViewHolder(parent)
            kakaoTalkViewType -> NewHighKaKaoTalkViewHolder.createViewHolder(parent)
            naverViewType -> NewHighNaverViewHolder.createViewHolder(parent)
            else -> NewHighUnKnowViewHolder.createViewHolder(parent)
        }
    }
}
