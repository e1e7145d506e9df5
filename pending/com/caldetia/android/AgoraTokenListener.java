/*
 * Handles completion of a task that yields a string token: on success with a non-empty result it
 * launches a coroutine in the view model's scope, on the IO dispatcher, and hands it the token.
 */
package com.caldetia.android;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AgoraTokenListener implements OnCompleteListener {
    public final MainViewModel viewModel;

    public AgoraTokenListener(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // A failed task is dropped with no log or retry.
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            // TextUtils.isEmpty is true for both null and a zero-length string, so neither starts
            // a coroutine.
            if (!TextUtils.isEmpty(result)) {
                // Because the coroutine is bound to viewModelScope, clearing the view model
                // cancels it.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlinx.coroutines.Dispatchers.getIO(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new MainViewModel$getAgoraToken$1$3$1(result, null));
            }
        }
    }
}
