/*
 * Injector that the comment activity's component is cast to; it fills the fields of the
 * CommentActivity it is given.
 */
package com.caldetia.android.ui.comment;

public interface CommentEntryPoint {

  void inject(CommentActivity activity);
}
