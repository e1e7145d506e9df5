/*
 * Binds FastReply items into RecyclerView rows and switches each row between a folding text view
 * and a plain text view with edit and delete icons, depending on the listener's isEditing.
 * doCreateViewHolder hands the adapter's current replyListener to each new Holder, which looks up
 * its views once. bindItemData then reads the holder's own listener on every bind. Row 0 hides its
 * action bar. Edit and delete clicks report the bound FastReply back through that listener.
 */
package com.caldetia.android.ui.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.core.state.InflaterUtils;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.FastReply;
import com.caldetia.android.ui.view.FolderTextView;

// 聊天窗口快捷指令
public class FastReplyAdapter extends BaseRVAdapter {

    /**
     * This field is read only when a holder is created. Assigning it after rows exist leaves those
     * holders with the old value, possibly null, until they are recreated.
     */
    public ReplyActionListener replyListener;

    @Override
    public final void bindItemData(RecyclerView.ViewHolder viewHolder, Object data, int position) {
        Holder holder = (Holder) viewHolder;
        FastReply item = (FastReply) data;
        // Every other position sets actionBar visible again. This matters because a holder last
        // used for row 0 can be reused at another position.
        if (position == 0) {
            holder.actionBar.setVisibility(View.GONE);
        } else {
            holder.actionBar.setVisibility(View.VISIBLE);
        }
        holder.contentText.setText(item.getContent());
        FolderTextView folderText = holder.folderText;
        // Colours, font, text size and expand style are reapplied on every bind, before the
        // content is set.
        folderText.applyTextStyle(Color.parseColor("#ff242633"),
                ResourcesCompat.getFont(holder.context, R.font.pretendard_medium));
        folderText.getContentText().setTextSize(14f);
        folderText.applyExpandStyle(Color.parseColor("#7733FF"), Color.parseColor("#ffffff"), R.drawable.icon_arrow);
        folderText.bindContent(2, item.getContent());
        // Uses the holder's listener, not replyListener. When it is null, the text and icon
        // visibility stays as the layout or an earlier bind left it, and no click handlers are
        // set.
        ReplyActionListener listener = holder.listener;
        if (listener != null) {
            // in editing mode the plain text and the edit/delete icons replace the folding text
            if (listener.isEditing()) {
                folderText.setVisibility(View.GONE);
                holder.contentText.setVisibility(View.VISIBLE);
                holder.editIcon.setVisibility(View.VISIBLE);
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.contentText.setVisibility(View.GONE);
                holder.editIcon.setVisibility(View.GONE);
                holder.deleteIcon.setVisibility(View.GONE);
                folderText.setVisibility(View.VISIBLE);
            }
            // The handlers are replaced on each bind so they capture this bind's item, which means
            // a recycled holder never reports an earlier row's reply. They are set in both modes,
            // but the icons are visible only while editing.
            holder.editIcon.setOnClickListener(v -> holder.listener.onEdit(item));
            holder.deleteIcon.setOnClickListener(v -> holder.listener.onDelete(item));
        }
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup group, int viewType) {
        // Each holder receives the value that replyListener has at this moment.
        return new Holder(InflaterUtils.inflate(group, R.layout.item_fast_reply_adapter, group, false), replyListener);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final TextView contentText;
        public final ImageView editIcon;
        public final FolderTextView folderText;

        public final ImageView deleteIcon;
        public final View actionBar;

        public final Context context;
        public final ReplyActionListener listener;

        /**
         * The views are looked up once per holder. Each id must exist in the row layout, because a
         * missing one is null and fails on first use in bindItemData.
         */
        public Holder(View itemView, ReplyActionListener listener) {
            super(itemView);
            this.listener = listener;
            context = itemView.getContext();
            contentText = itemView.findViewById(R.id.tv_content);
            editIcon = itemView.findViewById(R.id.iv_edit);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            folderText = itemView.findViewById(R.id.folder_text);
            actionBar = itemView.findViewById(R.id.action_bar);
        }
    }

    /**
     * isEditing is polled only during bind, so a change of editing mode shows only after the rows
     * are bound again.
     */
    public interface ReplyActionListener {
        void onEdit(FastReply reply);

        void onDelete(FastReply reply);

        boolean isEditing();
    }

}
