package com.caldetia.android.event

/** 用户资料信息变化 */
class UserProfileChangedEvent {}
