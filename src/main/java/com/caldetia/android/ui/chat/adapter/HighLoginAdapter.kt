/*
 * Lists login methods as rows, with one row type for each method name. getItemViewType turns each
 * name in items into a private int code. onCreateViewHolder turns that code into the matching
 * holder with its inflated layout. onBindViewHolder hands the name and the action handler to that
 * holder's bind, which wires the row's button tap. The codes are used only in these two when
 * expressions, and the holders' own viewType constants are not read here.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.databinding.ItemHighFacebookLoginBinding
import com.caldetia.android.databinding.ItemHighGoogleLoginBinding
import com.caldetia.android.databinding.ItemHighKakaotalkLoginBinding
import com.caldetia.android.databinding.ItemHighLineLoginBinding
import com.caldetia.android.databinding.ItemHighNaverLoginBinding
import com.caldetia.android.databinding.ItemHighPhoneLoginBinding
import com.caldetia.android.databinding.ItemHighUnknowLoginBinding
import com.caldetia.android.ui.login.fragment.LoginHomeListener

class HighLoginAdapter(actionHandler: LoginHomeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The LoginHomeListener is stored as an ActionHandler2, so it must implement ActionHandler2
     * for this to compile; every holder receives this same handler.
     */
    private val actionHandler: ActionHandler2 = actionHandler
    /**
     * Assigning a new list does not refresh the view by itself; nothing in this class calls a
     * notify method.
     */
    var items: List<String> = emptyList()
    private val facebookType = 1
    private val lineType = 2
    private val googleType = 3
    private val phoneType = 4
    private val unknownType = 5
    private val kakaoTalkType = 6
    private val naverType = 7
    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive: "kakao" gives kakaoTalkType (6), while "Facebook",
        // "apple" or an empty string all give unknownType (5).
        return when (items[position]) {
            "facebook" -> facebookType
            "line" -> lineType
            "google" -> googleType
            "phone" -> phoneType
            "kakao" -> kakaoTalkType
            "naver" -> naverType
            else -> unknownType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every branch of onCreateViewHolder returns a HighLoginModelHolder
        // subclass.
        val highLoginModelHolder = holder as HighLoginModelHolder
        highLoginModelHolder.bind(items[position], actionHandler)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each layout is inflated with attachToParent false because RecyclerView adds the view
        // itself. The else branch catches unknownType and any other code, giving a row whose bind
        // does nothing.
        return when (viewType) {
            facebookType -> HighFacebookViewHolder(
                ItemHighFacebookLoginBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            lineType -> HighLineViewHolder(
                ItemHighLineLoginBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            kakaoTalkType -> HighKaKaoTalkViewHolder(
                ItemHighKakaotalkLoginBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            naverType -> HighNaverViewHolder(
                ItemHighNaverLoginBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            phoneType -> HighPhoneViewHolder(
                ItemHighPhoneLoginBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            googleType -> HighGoogleViewHolder(
                ItemHighGoogleLoginBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )


            else -> HighUnKnowViewHolder(
                ItemHighUnknowLoginBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
