/*
 * Shows a mini chat as a dialog anchored to the bottom of the screen. It grows in from the bottom,
 * leaves the background undimmed, and can be closed by an outside touch or the back key.
 * getRootView inflates the layout and builds the view binding by hand. onViewCreated then sizes
 * the chat container to two thirds of the screen height and reads the chat id from the arguments.
 * It looks up that chat user and hands each result to a DialogChatObserver built with this dialog.
 */
package com.caldetia.android.ui.user.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.databinding.DialogUserServiceMiniChatBinding;
import com.caldetia.android.ui.chat.ChatActivity;
import com.caldetia.android.ui.chat.fragment.UserServerMiniChatHomeFragment;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.utils.WindowUtil;
import com.caldetia.android.ui.view.BaseDialogFragment;

import com.caldetia.android.ui.user.dialog.DialogChatObserver;

public class UserServiceMiniChatDialog extends BaseDialogFragment {
    public static final CaldetiaLog log = new CaldetiaLog("UserServiceMiniChatDialog");

    /**
     * Set in getRootView and read in onViewCreated to resize the container, so it stays null until
     * the root view has been inflated.
     */
    public DialogUserServiceMiniChatBinding binding;

    /**
     * Stays 0 when the dialog has no arguments, and that 0 is then passed to the chat user lookup.
     */
    public Long chatId = 0L;

    public UserServerMiniChatHomeFragment homeFragment;

    @Override
    public final int getWindowAnimations() {
        return R.style.GrowFromBottomPopupDialog;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public final float getDialogDim() {
        // A dim of zero leaves the screen behind the dialog at full brightness.
        return 0.0f;
    }

    @Override
    public final boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public final boolean isDisableBackPress() {
        return false;
    }

    @Override
    public final View getRootView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params, and the view is
        // returned rather than added to it.
        View view = layoutInflater.inflate(R.layout.dialog_user_service_mini_chat, viewGroup, false);
        // Finds the container the way generated view binding does, and fails fast with the
        // resource name when the layout lacks that id.
        FrameLayout container = ViewBindings.findChildViewById(view, R.id.container);
        if (container == null) {
            String resourceName = view.getResources().getResourceName(R.id.container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root element to be a RelativeLayout; any other root
        // throws ClassCastException.
        RelativeLayout root = (RelativeLayout) view;
        binding = new DialogUserServiceMiniChatBinding(root, container);
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The chat container takes two thirds of the screen height.
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        float percent = 0.6666667f;
        // For example, a 1920px screen times 0.6666667 gives 1280.00006, which the int cast
        // truncates to 1280px.
        layoutParams.height = (int) (WindowUtil.getScreenHeight() * percent);
        binding.container.setLayoutParams(layoutParams);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // Bundle.getLong returns 0 when the "data" key is absent, so an argument bundle
            // without it also leaves the id at 0.
            chatId = arguments.getLong("data");
        }

        // The chat user of that id is delivered to DialogChatObserver for as long as this
        // fragment's lifecycle is active.
        ChatActivity.Companion.getChatUserById(getContext(), getViewLifecycleOwner(), chatId).observe(this, new DialogChatObserver(this));
    }
}
