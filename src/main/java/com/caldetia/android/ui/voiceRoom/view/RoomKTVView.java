/*
 * Custom frame that inflates view_room_ktv into itself and shows LitaEmoji items in a four-column
 * grid. Every constructor calls initView, so emojiList is bound before any caller can pass data.
 * setLitaEmojiList builds a fresh EmojiAdapter on each call. It also attaches a click handler that
 * records the tap, looks up the tapped item and returns early when the item is missing.
 */
package com.caldetia.android.ui.voiceRoom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.LitaEmoji;
import com.caldetia.android.ui.voiceRoom.adapter.EmojiAdapter;

import tracking.ClickTracker;

import java.util.List;

public class RoomKTVView  extends FrameLayout {
    public static final int DEFAULT_POSITION = 0;
    public RecyclerView emojiList;


    public interface ItemClickedListener {

    }


    public RoomKTVView(Context context) {
        super(context);
        initView(context);
    }

    public RoomKTVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomKTVView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Inflating with this view as the root attaches the layout directly to the frame. The returned
     * view is therefore the frame itself, and emojiList is found inside it.
     */
    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_room_ktv, this);

        emojiList = view.findViewById(R.id.emoji_list);

    }


    public void setLitaEmojiList(List<LitaEmoji> litaEmojiList) {
        // Any exception while building the grid is caught and dropped, so this method never throws
        // to its caller.
        try {
            // Guards against a call made before the list has been bound.
            if (emojiList == null) {
                return;
            }

            // A new adapter replaces the previous one entirely on every call, so passing a new
            // list is how the grid gets refreshed.
            EmojiAdapter emojiAdapter = new EmojiAdapter();
            emojiAdapter.setData(litaEmojiList);
            // With four columns, ten emoji fill three rows, and the last row holds two.
            emojiList.setLayoutManager(new GridLayoutManager(getContext(), 4));
            emojiList.setAdapter(emojiAdapter);
            emojiAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ClickTracker.trackClick(view);


                    BaseRVAdapter<LitaEmoji, ?> adapter = emojiAdapter;
                    if (adapter == null) {
                        return;
                    }
                    // The item is looked up by adapter position. A null item ends the handler with
                    // nothing else done.
                    LitaEmoji litaEmoji = adapter.getItem(position);

                    if (litaEmoji == null) {
                        return;
                    }

                  position = DEFAULT_POSITION;

                }
            });

        } catch (Exception e) {
            // ignore
        }
    }

    public void setOnItemClickedListener(ItemClickedListener onItemClickedListener) {
    }

}
