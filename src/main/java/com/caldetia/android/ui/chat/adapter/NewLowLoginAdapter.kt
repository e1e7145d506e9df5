/*
 * Creates the row holders for a list of login-kind layouts, picking the layout and holder class
 * from the view type. Each holder class carries its own VIEW_TYPE constant, and onCreateViewHolder
 * matches on those constants: 1, 2, 3, 4, 6 and 7 each get their own layout. Every created holder
 * extends NewLowLoginModelHolder, the type onBindViewHolder casts to.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.databinding.ItemLowNaverLoginBinding
import com.caldetia.android.databinding.ItemLowUnknowLoginBinding
import com.caldetia.android.databinding.ItemNewLowFacebookLoginBinding
import com.caldetia.android.databinding.ItemNewLowGoogleLoginBinding
import com.caldetia.android.databinding.ItemNewLowKakaotalkLoginBinding
import com.caldetia.android.databinding.ItemNewLowLineLoginBinding
import com.caldetia.android.databinding.ItemNewLowPhoneLoginBinding

class NewLowLoginAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun getItemViewType(position: Int): Int {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NewLowLoginModelHolder
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A when expression takes the first branch whose value equals viewType, so each holder's
        // VIEW_TYPE is distinct.
        return when (viewType) {
            NewLowFacebookViewHolder.VIEW_TYPE -> {
                val binding =
                    ItemNewLowFacebookLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewLowFacebookViewHolder(binding)
            }

            NewLowLineViewHolder.VIEW_TYPE -> {
                val binding =
                    ItemNewLowLineLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewLowLineViewHolder(binding)
            }

            NewLowGoogleViewHolder.VIEW_TYPE -> {
                val binding =
                    ItemNewLowGoogleLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewLowGoogleViewHolder(binding)
            }

            NewLowPhoneViewHolder.VIEW_TYPE -> {
                val binding =
                    ItemNewLowPhoneLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewLowPhoneViewHolder(binding)
            }

            NewLowKaKaoTalkViewHolder.VIEW_TYPE -> {
                val binding =
                    ItemNewLowKakaotalkLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewLowKaKaoTalkViewHolder(binding)
            }

            NewLowNaberViewHolder.VIEW_TYPE -> {
                val binding =
                    ItemLowNaverLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewLowNaberViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemLowUnknowLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewLowUnKnowViewHolder(binding)
            }
        }
    }
}
