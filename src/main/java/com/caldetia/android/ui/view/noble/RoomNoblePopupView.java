/*
 * Shows a centred vertical popup announcing a user's noble upgrade, built from an inflated view
 * binding. setNoblePopupMsg fills in the notice text and the avatar frame, sizes the frame from
 * the screen width, and sends badge taps to the click listener registered with setClickListener.
 */
package com.caldetia.android.ui.view.noble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.data.model.NoblePopupMsg;
import com.caldetia.android.databinding.ViewRoomNoblePopupBinding;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.utils.WindowUtil;

import tracking.ClickTracker;

public class RoomNoblePopupView extends LinearLayout {

    public ViewRoomNoblePopupBinding binding;

    public OnPopupClickListener clickListener;

    public RoomNoblePopupView(Context context) {
        super(context);
        initViews(context);
    }

    public RoomNoblePopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RoomNoblePopupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context){
        setOrientation(VERTICAL);

        // With no parent given, the root's own layout attributes from the XML are not applied; it
        // is added to this layout afterwards.
        binding = ViewRoomNoblePopupBinding.inflate(LayoutInflater.from(context), null, false);
        setGravity(Gravity.CENTER);
        addView(binding.getRoot());
    }

    public void setClickListener(OnPopupClickListener listener){
        this.clickListener = listener;
    }

    public void setNoblePopupMsg(NoblePopupMsg msg){

        // A null message leaves the content shown before unchanged.
        if (msg == null) { return; }

        // Experience-card upgrades use a different notice string; both strings are formatted with
        // the nickname and the noble name.
        int resId = msg.isExperienceCard() ? R.string.room_text_upgrade_top_notice : R.string.room_text_upgrade_notice;

        binding.nameText.setText(ResourceUtil.getString(resId, msg.getNick(), msg.getNobleName()));

        binding.avatarBorder.setAvatarFrameUrl(msg.getNoblePic());
        // The frame's height is 48% of the screen width; for example, 1080 px gives 518 px after
        // the cast drops the fraction.
        binding.avatarBorder.getLayoutParams().height = (int)(WindowUtil.getScreenWidth() * 0.48F);

        // The listener is read at tap time, so a listener set after this call still receives taps.
        binding.badgeImage.setOnClickListener(v -> {
            ClickTracker.onViewClicked(v);
            if(clickListener != null){
                clickListener.onPopupClick();
            }
        });
    }

    public interface OnPopupClickListener{
        void onPopupClick();
    }
}
