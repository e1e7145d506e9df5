/*
 * Refreshes the apply screen of PlayerApplicationActivity: it reorders the verification row
 * through ConstraintLayout anchors, chooses which completed, to-finish and error views show for
 * the profile and verification steps, and then sets the apply button's alpha. It reads the
 * activity's fields (mIdentityEnable, mIdentityRequired, mApplyStatus, mCurrentUser,
 * mHasUploadAvatar, mHasUploadIDCard) and writes to views in its binding. The alpha step reads the
 * visibility the earlier steps have just set, so the visibility blocks must run first. Being a
 * Runnable, it can be posted to run later.
 */
package com.caldetia.android.ui.userCenter.apply

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible

/**
 * Keeps a direct reference to the activity, so run has to check whether that activity is still
 * usable before touching its views.
 */
class ApplyStatusResultTask(private val activity: PlayerApplicationActivity) : Runnable {
    override fun run() {
        // The whole refresh is skipped once the activity is finishing or destroyed, because a
        // posted run may arrive after the screen has been torn down.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Inside this block, unqualified names such as mViewBinding and the m-fields resolve
            // to members of the activity.
            activity.run {
                // When identity is disabled, the verification row is hidden and its constraints
                // are left as they were.
                mViewBinding.llVerificationView.setVisible(mIdentityEnable)
                if (mIdentityEnable) {
                    // A required verification step goes above the optional section, otherwise below it
                    if (mIdentityRequired) {
                        (mViewBinding.llVerificationView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The resulting order is complete-profile, verification, optional
                            // label, invite. Each params object is assigned back so the view picks
                            // up the changed anchor.
                            topToBottom = mViewBinding.llCompleteProfileView.id
                            mViewBinding.llVerificationView.layoutParams = this
                        }
                        (mViewBinding.tvOptional.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToBottom = mViewBinding.llVerificationView.id
                            mViewBinding.tvOptional.layoutParams = this
                        }
                        (mViewBinding.layoutInvite.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToBottom = mViewBinding.tvOptional.id
                            mViewBinding.layoutInvite.layoutParams = this
                        }
                    } else {
                        (mViewBinding.llVerificationView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The resulting order is complete-profile, optional label,
                            // verification, invite.
                            topToBottom = mViewBinding.tvOptional.id
                            mViewBinding.llVerificationView.layoutParams = this
                        }
                        (mViewBinding.tvOptional.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToBottom = mViewBinding.llCompleteProfileView.id
                            mViewBinding.tvOptional.layoutParams = this
                        }
                        (mViewBinding.layoutInvite.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToBottom = mViewBinding.llVerificationView.id
                            mViewBinding.layoutInvite.layoutParams = this
                        }
                    }
                }
                updateOptionalTextVisibility()
                val errorStatusList = mApplyStatus?.errorStatus
                logger.d("showApplyStatusResultView() errorStatusList : $errorStatusList")
                // A null mApplyStatus or an empty error list falls to the else branch, which hides
                // both error views.
                if (!errorStatusList.isNullOrEmpty()) {
                    // Either profile error code shows the error and to-finish views, whatever the
                    // user's fields hold.
                    if (errorStatusList.contains("user_info_base_error") || errorStatusList.contains("user_info_photo_error")) {
                        mViewBinding.tvCompleteProfileCompletedView.setVisible(false)
                        mViewBinding.llCompleteProfileErrorView.setVisible(true)
                        mViewBinding.llCompleteProfileToFinishView.setVisible(true)
                    } else {
                        // The profile counts as complete only when gender, birthday, intro and
                        // nick are all non-empty and an avatar was uploaded. If mCurrentUser is
                        // null, every field reads as null, which isEmpty treats as empty, so the
                        // result is false.
                        val userInfoComplete = !TextUtils.isEmpty(mCurrentUser?.gender) &&
                                !TextUtils.isEmpty(mCurrentUser?.birthday) &&
                                !TextUtils.isEmpty(mCurrentUser?.intro) &&
                                !TextUtils.isEmpty(mCurrentUser?.nick) &&
                                mHasUploadAvatar

                        // The error view is hidden in both outcomes so that one shown by an
                        // earlier run does not linger.
                        if (userInfoComplete) {
                            mViewBinding.llCompleteProfileToFinishView.setVisible(false)
                            mViewBinding.llCompleteProfileErrorView.setVisible(false)
                            mViewBinding.tvCompleteProfileCompletedView.setVisible(true)
                        } else {
                            mViewBinding.tvCompleteProfileCompletedView.setVisible(false)
                            mViewBinding.llCompleteProfileErrorView.setVisible(false)
                            mViewBinding.llCompleteProfileToFinishView.setVisible(true)
                        }
                    }

                    // The identity_error code shows the error and to-finish views even if an ID
                    // card has been uploaded.
                    if (errorStatusList.contains("identity_error")) {
                        mViewBinding.llVerificationErrorView.setVisible(true)
                        mViewBinding.tvVerificationCompletedView.setVisible(false)
                        mViewBinding.llVerificationToFinishView.setVisible(true)
                    } else {
                        mViewBinding.llVerificationErrorView.setVisible(false)
                        // Without that error code, only mHasUploadIDCard decides the verification
                        // views. These views are set even when identity is disabled and the row is
                        // hidden.
                        if (mHasUploadIDCard) {
                            mViewBinding.llVerificationToFinishView.setVisible(false)
                            mViewBinding.tvVerificationCompletedView.setVisible(true)
                        } else {
                            mViewBinding.tvVerificationCompletedView.setVisible(false)
                            mViewBinding.llVerificationToFinishView.setVisible(true)
                        }
                    }
                } else {
                    // With no error codes, the same completeness rules as above apply, minus the
                    // error views.
                    mViewBinding.llCompleteProfileErrorView.setVisible(false)
                    mViewBinding.llVerificationErrorView.setVisible(false)

                    val userInfoComplete = !TextUtils.isEmpty(mCurrentUser?.gender) &&
                            !TextUtils.isEmpty(mCurrentUser?.birthday) &&
                            !TextUtils.isEmpty(mCurrentUser?.intro) &&
                            !TextUtils.isEmpty(mCurrentUser?.nick) &&
                            mHasUploadAvatar
                    if (userInfoComplete) {
                        mViewBinding.llCompleteProfileToFinishView.setVisible(false)
                        mViewBinding.tvCompleteProfileCompletedView.setVisible(true)
                    } else {
                        mViewBinding.tvCompleteProfileCompletedView.setVisible(false)
                        mViewBinding.llCompleteProfileToFinishView.setVisible(true)
                    }
                    if (mHasUploadIDCard) {
                        mViewBinding.llVerificationToFinishView.setVisible(false)
                        mViewBinding.tvVerificationCompletedView.setVisible(true)
                    } else {
                        mViewBinding.tvVerificationCompletedView.setVisible(false)
                        mViewBinding.llVerificationToFinishView.setVisible(true)
                    }
                }
                // The apply button is fully opaque only when every step that counts shows its
                // completed view; otherwise its alpha is 0.5. For example, with identity required
                // and both mobile and profile completed but no ID card, the verification completed
                // view is hidden, so alpha is 0.5.
                if (mIdentityEnable) {
                    if (mIdentityRequired) {
                        // The mobile-binding completed view is not set in this method, so its
                        // current visibility comes from whatever code last set it.
                        if (mViewBinding.tvBindMobileCompletedView.isVisible && mViewBinding.tvCompleteProfileCompletedView.isVisible && mViewBinding.tvVerificationCompletedView.isVisible) {
                            mViewBinding.tvApply.alpha = 1F
                        } else {
                            mViewBinding.tvApply.alpha = 0.5F
                        }
                    } else {
                        if (mViewBinding.tvBindMobileCompletedView.isVisible && mViewBinding.tvCompleteProfileCompletedView.isVisible) {
                            mViewBinding.tvApply.alpha = 1F
                        } else {
                            mViewBinding.tvApply.alpha = 0.5F
                        }
                    }
                } else {
                    // With identity disabled, verification is ignored even though its views were
                    // set above.
                    if (mViewBinding.tvBindMobileCompletedView.isVisible && mViewBinding.tvCompleteProfileCompletedView.isVisible) {
                        mViewBinding.tvApply.alpha = 1F
                    } else {
                        mViewBinding.tvApply.alpha = 0.5F
                    }
                }
            }
        }
    }
}
