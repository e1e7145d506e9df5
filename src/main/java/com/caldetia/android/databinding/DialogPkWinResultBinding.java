/*
 * Implements ViewBinding through getRoot alone, with no view fields and no inflate or bind
 * factories.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPkWinResultBinding implements ViewBinding {
	@Override
	@NonNull
	public final View getRoot() {
		return null;
	}
}
