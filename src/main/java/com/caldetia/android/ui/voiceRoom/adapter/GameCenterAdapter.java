/*
 * Shows game-center entries as icon-and-name cells, each with a red dot whose visibility is
 * decided per entry. The adapter copies its redDotEnabled flag into every Holder it creates.
 * Holder.bind takes a bundled icon and string for local ids "-1" and "-2", and the entry's remote
 * icon and name otherwise. It then either hides the dot at once or hands the entry's
 * VoiceRoomGameCenterMenu a GameCenterRedDotListener for this holder, which sets the dot when the
 * menu answers.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VoiceRoomGameCenterInfoMapGame;
import com.caldetia.android.data.model.VoiceRoomGameCenterMenu;
import com.caldetia.android.ui.binding.ImageViewBindingKt;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class GameCenterAdapter extends BaseRVAdapter {
    /**
     * Fixed at construction; when true, every holder hides its dot without asking the menu.
     */
    public final boolean redDotEnabled;

    public GameCenterAdapter(boolean redDotEnabled) {
        this.redDotEnabled = redDotEnabled;
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(
                androidx.appcompat.graphics.drawable.a_2.inflate(parent, R.layout.layout_voice_room_game_center_item, parent, false),
                redDotEnabled
        );
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        ((Holder) holder).bind((VoiceRoomGameCenterInfoMapGame) item);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final RoundedImageView avatar;
        public final TextView nameText;
        public final ImageView redDot;
        public final boolean redDotEnabled;

        public Holder(View itemView, boolean redDotEnabled) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            redDot = itemView.findViewById(R.id.imgRedDot);
            this.redDotEnabled = redDotEnabled;
        }

        /**
         * The id is compared as "-1".equals(id), so a null local id falls through to the remote
         * icon and name instead of throwing.
         */
        void bind(VoiceRoomGameCenterInfoMapGame gameCenterInfoMap) {
            String localGameId = gameCenterInfoMap.getLocalId();
            // Local ids "-1" and "-2" mark built-in entries with bundled icons and titles.
            if ("-1".equals(localGameId)) {
                avatar.setImageResource(R.drawable.icon_party_audio_match);
                nameText.setText(ResourceUtil.getString(R.string.one_to_one));
            } else if ("-2".equals(localGameId)) {
                avatar.setImageResource(R.drawable.icon_party_talk_room_draw_guessing_game);
                nameText.setText(ResourceUtil.getString(R.string.draw_and_guess));
            } else {
                ImageViewBindingKt.loadCroppedImage(avatar, gameCenterInfoMap.getGameIcon(), R.drawable.icon_group_avatar, true);
                nameText.setText(gameCenterInfoMap.getGameName());
            }
            VoiceRoomGameCenterMenu menu = gameCenterInfoMap.getGameCenterMenu();
            // The dot of a recycled holder is reset either here or by the listener's answer.
            if (menu == null || redDotEnabled) {
                redDot.setVisibility(View.GONE);
                return;
            }
            // A new listener is made on each bind, and it holds this holder, not the entry.
            menu.isShowRedDot(new GameCenterRedDotListener(this));
        }
    }
}
