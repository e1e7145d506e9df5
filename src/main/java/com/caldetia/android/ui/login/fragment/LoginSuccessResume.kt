package com.caldetia.android.ui.login.fragment
