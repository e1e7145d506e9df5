package app.response.list

import android.os.Parcelable

abstract class ListCallback<T: Parcelable> : ListResponseBehavior<T> {

    /**
     * Both error hooks are final and empty, so subclasses cannot react to exceptions or
     * throwables.
     */
    final override fun onException(exception: Exception) {
    }

    final override fun onThrowable(throwable: Throwable) {
    }

}
