package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.databinding.DialogUnlockEmojiBinding
import com.caldetia.android.ui.chat.adapter.ActivityClickListener
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * A locked SVIP emoji (EmojiItemClickListener; the emoji comes in the "data" argument): its picture,
 * name and unlock text, and a button to the SVIP center.
 */
class UnlockEmojiDialog : BaseDialogFragment() {

    lateinit var binding: DialogUnlockEmojiBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogUnlockEmojiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val emoji = arguments?.getParcelable<LitaEmoji>("data")
        binding.avatar.setImageURI(emoji?.memeIcon)
        binding.titleText.text = emoji?.memeName
        binding.descText.text = emoji?.unLockDes
        binding.confirmText.setOnClickListener(ActivityClickListener(this, 17))
    }
}
