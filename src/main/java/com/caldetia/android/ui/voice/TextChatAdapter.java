/*
 * Renders a list of ChannelMessage rows in a RecyclerView, choosing a layout and holder from each
 * message's type. getItemViewType reads the type, doCreateViewHolder maps it to one of three
 * holder classes, and bindItemData hands the item to that holder's bind. Every holder created is a
 * MessageModelHolder, so the cast in bindItemData always holds.
 */
package com.caldetia.android.ui.voice;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;

public class TextChatAdapter extends BaseRVAdapter {


    /**
     * The Context argument is not used, and every caller passes null.
     */
    public class MessageModelHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public MessageModelHolder(View itemView, Context context) {
            super(itemView);
            contentView = itemView.findViewById(R.id.text_content);
        }

        public void bind(ChannelMessage model, int position) {
            if (model != null) {
                // Both name and content are HTML-escaped before being wrapped in markup, so only
                // the grey font tag is interpreted. For example, name "A&B" and content "hi" give
                // "<font color='#999999'>A&amp;B</font>:hi". String.valueOf turns a null field
                // into the text "null".
                String text = "<font color='#999999'>"+TextUtils.htmlEncode(String.valueOf(model.getSenderUserName()))+"</font>:"+TextUtils.htmlEncode(String.valueOf(model.getContent()));
                // The two-argument fromHtml exists from API 24 (N). Older devices use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (contentView != null) {
                        contentView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
                    }
                } else {
                    if (contentView != null) {
                        contentView.setText(Html.fromHtml(text));
                    }
                }
            }
        }
    }


    /**
     * System rows show the content as plain text, with no sender name and no HTML parsing. Welcome
     * rows below work the same way.
     */
    public class SystemModelHolder extends MessageModelHolder {
        public TextView messageText;

        public SystemModelHolder(View itemView, Context context) {
            super(itemView, null);
            // Looks up the same view id as the base constructor, so messageText and contentView
            // refer to the same TextView.
            messageText = itemView.findViewById(R.id.text_content);
        }


        @Override
        public void bind(ChannelMessage model, int position) {
            if (model != null) {
                messageText.setText(model.getContent());
            }
        }
    }


    public class WelcomeModelHolder extends MessageModelHolder {
        public TextView messageText;

        public WelcomeModelHolder(View itemView, Context context) {
            super(itemView, null);

            messageText = itemView.findViewById(R.id.text_content);
        }


        @Override
        public void bind(ChannelMessage model, int position) {
            if (model != null) {
                messageText.setText(model.getContent());
            }
        }
    }

    @Override
    public void bindItemData(RecyclerView.ViewHolder holder, Object data, int position) {
        ((MessageModelHolder) holder).bind((ChannelMessage) data, position);
    }


    @Override
    public RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only WELCOME_MESSAGE, TEXT and SYSTEM_MESSAGE have their own case. Every other type,
        // including ANNOUNCEMENT and the room codes, gets the plain text-chat layout.
        switch (viewType) {
            // 欢迎词
            case ChannelMessage.WELCOME_MESSAGE:
                viewHolder = new WelcomeModelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_message_list_welcome, parent, false), null);
                break;
            case ChannelMessage.TEXT:
                viewHolder = new MessageModelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_chat_content, parent, false), null);
                break;
            case ChannelMessage.SYSTEM_MESSAGE:
                viewHolder = new SystemModelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_message_list_system, parent, false), null);
                break;
            default:
                viewHolder = new MessageModelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_chat_content, parent, false), null);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        ChannelMessage textModel = (ChannelMessage) getItem(position);
        // A null item is treated as type 1, TEXT, so it gets the ordinary chat layout.
        int type = (textModel != null) ? textModel.getType() : 1;
        return type;
    }
}
