/*
 * Shows a list of login-type strings as login buttons. getItemViewType maps each string to one of
 * seven private ints, and onCreateViewHolder maps each int to a holder class and layout.
 * onBindViewHolder then passes the string and the one shared handler to that holder's bind. The
 * two mappings must change together, because a type missing from either one falls through to the
 * unknown holder.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.databinding.ItemLowFacebookLoginBinding
import com.caldetia.android.databinding.ItemLowGoogleLoginBinding
import com.caldetia.android.databinding.ItemLowKakaotalkLoginBinding
import com.caldetia.android.databinding.ItemLowLineLoginBinding
import com.caldetia.android.databinding.ItemLowNaverLoginBinding
import com.caldetia.android.databinding.ItemLowPhoneLoginBinding
import com.caldetia.android.databinding.ItemLowUnknowLoginBinding
import com.caldetia.android.ui.login.fragment.LoginFragmentActionHandler

class LowLoginAdapter(
    actionHandler: LoginFragmentActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fragment handler is stored as the ActionHandler type that every holder's bind expects.
     */
    private val actionHandler: ActionHandler = actionHandler
    private val facebookViewType = 1
    private val lineViewType = 2
    private val googleViewType = 3
    private val phoneViewType = 4
    private val unknownViewType = 5
    private val kakaoViewType = 6
    private val naverViewType = 7
    /**
     * Assigning a new list does not notify the adapter, so whoever sets it must request a refresh.
     */
    var items: List<String> = emptyList()

    override fun getItemCount() = items.size

    /**
     * Matching is exact and case-sensitive: "kakao" gives 6, while "Facebook" or "email" gives
     * unknownViewType (5).
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        "facebook" -> facebookViewType
        "line" -> lineViewType
        "google" -> googleViewType
        "phone" -> phoneViewType
        "kakao" -> kakaoViewType
        "naver" -> naverViewType
        else -> unknownViewType
    }

    /**
     * The cast holds because every holder created below extends LowLoginModelHolder, and unknown
     * rows keep its empty bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LowLoginModelHolder).bind(items[position], actionHandler)
    }

    /**
     * Example: ["google", "email"] gives types 3 and 5, which produce a Google holder and an
     * unknown holder; attachToRoot is false because RecyclerView attaches the rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == facebookViewType) {
            LowFacebookViewHolder(ItemLowFacebookLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == lineViewType) {
            LowLineViewHolder(ItemLowLineLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == googleViewType) {
            LowGoogleViewHolder(ItemLowGoogleLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == phoneViewType) {
            LowPhoneViewHolder(ItemLowPhoneLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == kakaoViewType) {
            LowKaKaoTalkViewHolder(ItemLowKakaotalkLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == naverViewType) {
            LowNaberViewHolder(ItemLowNaverLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            LowUnKnowViewHolder(ItemLowUnknowLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
}
