/*
 * Bottom sheet of actions for one chat list entry, with item, pinned, inConfirmMode and listener
 * set by the caller before it resumes. onResume picks between a confirm layout and a full action
 * layout. Each action button reports to ChatListActionListener when one is set and then dismisses.
 * The primary action is blocked while pinned is true or the item has a positive pin time. The
 * listener's default methods route mark unread and mark read to pin and unpin, and delete to
 * onDeleteChat.
 */
package com.caldetia.android.ui.messageCenter.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.data.model.MessageCenterItem;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import tracking.ClickTracker;

public class DeleteChatListDialog extends BottomSheetDialogFragment {

    public LinearLayout overlayView;
    public TextView cancelButton;
    public TextView primaryActionButton;
    public TextView clearButton;
    public TextView hideButton;
    public TextView pinToggleButton;
    public TextView markUnreadButton;
    public TextView unreadHintView;
    public TextView markAllButton;
    /**
     * May be null. The pin checks then treat it as unpinned, and listener calls receive null.
     */
    public MessageCenterItem item;
    /**
     * When true, the primary button takes the link color and its tap does nothing beyond tracking.
     */
    public boolean pinned = false;
    /**
     * Read in onResume to choose which buttons are visible, so it must be set before the sheet
     * resumes to take effect.
     */
    public boolean inConfirmMode = false;
    /**
     * Optional. Each action checks it for null and dismisses the sheet either way.
     */
    public ChatListActionListener listener;

    /**
     * The sheet's actions. The lists name some of them differently: the pin toggle is pin
     * (onToppingClicked) and unpin (onUnToppingClicked), and delete reaches onDeleteClicked, which
     * the archive's listener takes as onDeleteChat.
     */
    public interface ChatListActionListener {
        void onToppingClicked(MessageCenterItem item);
        void onUnToppingClicked(MessageCenterItem item);
        void onDeleteAll();

        /**
         * Forwards to onDeleteChat, whose default does nothing. An implementation overriding
         * neither method gets no delete action.
         */
        default void onDeleteClicked(MessageCenterItem item) {
            onDeleteChat(item);
        }

        default void onDeleteChat(MessageCenterItem item) {
        }

        default void onUnDeleteClicked(MessageCenterItem item) {
        }

        default void onClearMessages(MessageCenterItem item) {
        }

        /**
         * Without an override, mark read becomes unpin and mark unread becomes pin. The pin toggle
         * button calls these two methods, so overriding them changes what it does.
         */
        default void onMarkRead(MessageCenterItem item) {
            onUnToppingClicked(item);
        }

        default void onMarkUnread(MessageCenterItem item) {
            onToppingClicked(item);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate. It
        // applies BottomSheetDialogTheme to the sheet.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view to its window
        // itself.
        View view = inflater.inflate(R.layout.fragment_delete_option_dialog, container, false);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after onViewCreated, so the button fields are bound. Each branch sets the
        // visibility of all seven toggled views, so switching inConfirmMode between resumes leaves
        // nothing from the other layout showing.
        if (inConfirmMode) {
            hideButton.setVisibility(View.GONE);
            pinToggleButton.setVisibility(View.GONE);
            markUnreadButton.setVisibility(View.GONE);
            primaryActionButton.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
            primaryActionButton.setTextColor(ResourceUtil.getColor(R.color.destructive));
            primaryActionButton.setText(ResourceUtil.getString(R.string.common_hide));
            unreadHintView.setVisibility(View.VISIBLE);
            markAllButton.setVisibility(View.GONE);
        } else {
            hideButton.setVisibility(View.VISIBLE);
            // 检查聊天是否被置顶
            if (item != null && item.getPinTime() > 0) {
                // The label chosen here is what the pin toggle's click handler compares. For
                // example, a pin time of 0 gives the pin label, and a tap then calls onMarkUnread.
                pinToggleButton.setText(ResourceUtil.getString(R.string.common_unpin));
            } else {
                pinToggleButton.setText(ResourceUtil.getString(R.string.pin_button));
            }
            pinToggleButton.setVisibility(View.VISIBLE);
            markUnreadButton.setVisibility(View.VISIBLE);
            primaryActionButton.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
            // pinned only changes the primary button's color here. Its label is delete in this
            // branch either way.
            if (this.pinned) {
                primaryActionButton.setTextColor(ResourceUtil.getColor(R.color.link));
            } else {
                primaryActionButton.setTextColor(ResourceUtil.getColor(R.color.destructive));
            }
            unreadHintView.setVisibility(View.GONE);
            markAllButton.setVisibility(View.VISIBLE);
            primaryActionButton.setText(ResourceUtil.getString(R.string.common_delete));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        primaryActionButton = (TextView) view.findViewById(R.id.tv_delete_dialog_delete_conversation);
        overlayView = (LinearLayout) view.findViewById(R.id.rl_common_loading_overlay);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        hideButton = (TextView) view.findViewById(R.id.tv_delete_dialog_hide);
        pinToggleButton = (TextView) view.findViewById(R.id.tv_delete_pin_toggle);
        markUnreadButton = (TextView) view.findViewById(R.id.tv_delete_mark_unread);
        clearButton = (TextView) view.findViewById(R.id.tv_delete_dialog_clear_messages);
        unreadHintView = (TextView) view.findViewById(R.id.tv_delete_dialog_unread);
        markAllButton = (TextView) view.findViewById(R.id.tv_delete_dialog_mark_all);
        // Overlay and cancel taps dismiss without notifying the listener.
        overlayView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                dismiss();
            }
        });
        primaryActionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                // A pinned sheet ignores the tap and stays open, because returning here skips
                // dismiss.
                if (pinned) {
                    return;
                }

                // 检查聊天是否被置顶
                if (item != null && item.getPinTime() > 0) {
                    // 如果聊天被置顶，显示提示信息
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.unpin_hint));
                    return;
                }

                // Reached only when not pinned and the item is null or has a pin time of 0 or
                // less. In confirm mode this button reads hide but still calls onDeleteClicked.
                if (listener != null) {
                    listener.onDeleteClicked(item);
                }
                dismiss();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                // The clear button is visible only in confirm mode. Its listener call receives the
                // item, which may be null.
                if (listener != null) {
                    listener.onClearMessages(item);
                }
                dismiss();
            }
        });
        hideButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                // The hide button reports onDeleteAll, which takes no item, and then closes the
                // sheet.
                if (listener != null) {
                    listener.onDeleteAll();
                }
                dismiss();
            }
        });
        pinToggleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                // The action is chosen by comparing the label text set in onResume, so both places
                // must use the same string resources. Any label other than pin, including
                // unpin, leads to onMarkRead.
                String buttonText = pinToggleButton.getText().toString();
                if (ResourceUtil.getString(R.string.pin_button).equals(buttonText)) {
                    if (listener != null) {
                        // With the interface defaults, this ends in onToppingClicked unless
                        // onMarkUnread is overridden.
                        listener.onMarkUnread(item);
                    }
                } else {
                    if (listener != null) {
                        // With the interface defaults, this ends in onUnToppingClicked unless
                        // onMarkRead is overridden.
                        listener.onMarkRead(item);
                    }
                }
                // The sheet dismisses whether or not a listener is set.
                dismiss();
            }
        });
    }
}
