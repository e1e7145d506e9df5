/*
 * Shows the signed-in user's bound phone number and lets the user start a change or leave the
 * screen. After the view is built it fills the number from CurrentUserHelper and wires two click
 * listeners. It then subscribes to userMobile before calling fetchUserMobileInfo, so the fetched
 * result reaches the observer. A null result finishes the hosting activity; otherwise the reminder
 * text and whether d can be tapped follow the limit flag. The host supplies callback to react when
 * d is tapped.
 */
package com.caldetia.android.ui.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.caldetia.android.R
import com.caldetia.android.databinding.FragmentChangePhoneNumberBinding
import com.caldetia.android.ui.login.BindPhoneViewModel
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseFragment
import com.gyf.immersionbar.ImmersionBar

class ChangePhoneNumberFragment : BaseFragment() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Scoped to the activity, so everything using this model in the same activity sees the same
     * userMobile data.
     */
    private val viewModel: BindPhoneViewModel by activityViewModels()

    lateinit var binding: FragmentChangePhoneNumberBinding

    /**
     * While this is null, a tap on d does nothing, so the host must set it before the user can
     * tap.
     */
    var callback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangePhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives f the status bar's height.
        binding.f.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        val currentUser = CurrentUserHelper.currentUser
        // Built from the cached user, e.g. countryCode 62 and mobile 812345 give "+(62) 812345".
        binding.e.text = "+(${currentUser?.countryCode}) ${currentUser?.mobile}"
        binding.d.setOnClickListener {
            callback?.invoke()
        }
        binding.b.setOnClickListener {
            requireActivity().finish()
        }
        //重新拉取数据，并观察监听
        viewModel.userMobile.observe(viewLifecycleOwner){
            if (it == null){
                activity?.finish()
            }else{
                binding.run {
                    // limit is nullable, so only an explicit true selects the first reminder, and
                    // false or null select the second; both are formatted with limitDay.
                    c.text = if (it.limit == true) {
                        getLitaString(R.string.bind_phone_manage_reminder, it.limitDay)
                    } else {
                        getLitaString(R.string.bind_phone_manage_reminder2, it.limitDay)
                    }
                    // The same check dims d to half opacity and disables it, so callback cannot be
                    // invoked while the limit applies.
                    if (it.limit == true) {
                        d.isEnabled = false
                        d.alpha = 0.5f
                    } else {
                        d.isEnabled = true
                        d.alpha = 1f
                    }
                }
            }
        }
        // Called after observe is registered, so the response is delivered to the observer above.
        viewModel.fetchUserMobileInfo()
    }
}
