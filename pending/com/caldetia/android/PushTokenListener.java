/*
 * Handles completion of a task that yields a push token: on success with a non-null result it
 * launches a coroutine in the view model's scope on the main dispatcher and passes it the token.
 */
package com.caldetia.android;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CoroutineScope;

public final class PushTokenListener implements OnCompleteListener {
    public final MainViewModel viewModel;

    public PushTokenListener(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // A failed task ends here with nothing logged.
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            // Only null is filtered, so an empty string still launches the coroutine, unlike the
            // empty check in AgoraTokenListener.
            if (result != null) {
                // The coroutine is bound to the view model's scope, so clearing the view model
                // cancels it.
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
                kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                // CoroutineStart.DEFAULT is the start mode passed with this launch call, the same one
                // the Agora listener uses.
                kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getMain(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new MainViewModel$fetchPushToken$1$1$1$1(result, null));
            }
        }
    }
}
