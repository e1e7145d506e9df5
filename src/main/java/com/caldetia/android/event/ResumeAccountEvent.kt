package com.caldetia.android.event

import com.caldetia.android.data.model.LoginUser

/**
 * @Description:恢复账户
 */
class ResumeAccountEvent(var loginUser: LoginUser)
