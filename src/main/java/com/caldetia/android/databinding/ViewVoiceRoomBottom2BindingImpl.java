/*
 * Connects the second voice-room bottom-bar layout to a VoiceRoomActions view model purely through
 * click listeners. Construction maps the inflated tree into a 36-slot array, passes the views to
 * the parent binding in its parameter order, and clears the mapping tags on twelve views. It then
 * builds eleven SkillClickHandler objects keyed 1 to 11 and requests a full rebind. The first
 * executeBindings attaches each handler to one view, and onClick later turns the handler's id into
 * one view-model call. mDirtyFlags is shared between the setters and executeBindings under this
 * object's lock.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.SkillClickHandler;

import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomActions;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBannerView;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomGiftUpgradeView;

import org.libpag.PAGView;

public class ViewVoiceRoomBottom2BindingImpl extends ViewVoiceRoomBottom2Binding implements SkillClickHandler.ClickCallback {

    // layout view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are absent here because those views are the click targets, found by their
        // binding tags. Slot 0 is the root, and the id-only views fill slots 12 to 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_voice_room_bottom2_slot12, 12);
        sViewsWithIds.put(R.id.avatarBorder2, 13);
        sViewsWithIds.put(R.id.img_more_tag, 14);
        sViewsWithIds.put(R.id.img_chat_message, 15);
        sViewsWithIds.put(R.id.ciAvatar, 16);
        sViewsWithIds.put(R.id.viewView, 17);
        sViewsWithIds.put(R.id.tv_chat_message_count, 18);
        sViewsWithIds.put(R.id.icon_love_gift, 19);
        sViewsWithIds.put(R.id.ivMicEffect, 20);
        sViewsWithIds.put(R.id.view_voice_room_bottom2_slot21, 21);
        sViewsWithIds.put(R.id.tv_gift_guide_timer, 22);
        sViewsWithIds.put(R.id.livRoot, 23);
        sViewsWithIds.put(R.id.tvCountView, 24);
        sViewsWithIds.put(R.id.bannerView, 25);
        sViewsWithIds.put(R.id.gift_upgrade_view, 26);
        sViewsWithIds.put(R.id.pagEffectView, 27);
        sViewsWithIds.put(R.id.newGiftGuideLayout, 28);
        sViewsWithIds.put(R.id.tv_new_gift_guide, 29);
        sViewsWithIds.put(R.id.giftGuideLayout, 30);
        sViewsWithIds.put(R.id.view_voice_room_bottom2_slot31, 31);
        sViewsWithIds.put(R.id.avatarBorder1, 32);
        sViewsWithIds.put(R.id.view_voice_room_bottom2_slot33, 33);
        sViewsWithIds.put(R.id.tv_now_price, 34);
        sViewsWithIds.put(R.id.tv_original_price, 35);
    }
    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final SkillClickHandler mCallback10;
    /**
     * mCallbackN is built with source id N, so the number in each name is the onClick case it
     * triggers.
     */
    @Nullable
    public final SkillClickHandler mCallback8;
    @Nullable
    public final SkillClickHandler mCallback6;
    @Nullable
    public final SkillClickHandler mCallback4;
    @Nullable
    public final SkillClickHandler mCallback2;
    @Nullable
    public final SkillClickHandler mCallback3;
    @Nullable
    public final SkillClickHandler mCallback11;
    @Nullable
    public final SkillClickHandler mCallback9;
    @Nullable
    public final SkillClickHandler mCallback7;
    @Nullable
    public final SkillClickHandler mCallback5;
    @Nullable
    public final SkillClickHandler mCallback1;

    /**
     * The 36 slots cover indices 0 through 35, the highest index in sViewsWithIds. An id-only view
     * with a higher index needs this count raised.
     */
    public ViewVoiceRoomBottom2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private ViewVoiceRoomBottom2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping, following the parent constructor's parameter order: slot 1
        // becomes layoutRoom, slot 10 layoutRoom2, slot 23 livRoot and slot 32 avatarBorder1. A
        // view of the wrong type in a slot fails the cast with ClassCastException.
        super(bindingComponent, root
            , (AvatarBorderView) bindings[32]
            , (AvatarBorderView) bindings[13]
            , (VoiceRoomBannerView) bindings[25]
            , (CircleImageView) bindings[16]
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[30]
            , (VoiceRoomGiftUpgradeView) bindings[26]
            , (ImageView) bindings[19]
            , (AvatarBorderView) bindings[15]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[14]
            , (AvatarBorderView) bindings[5]
            , (PAGView) bindings[20]
            , (AvatarBorderView) bindings[2]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[23]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[28]
            , (PAGView) bindings[27]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (AvatarBorderView) bindings[7]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (View) bindings[17]
            );
        // These are exactly the root plus the eleven views that get listeners in executeBindings.
        // Clearing their tags removes the mapping markers now that fields hold the references.
        this.flAvatar.setTag(null);
        this.ivAvatar2.setTag(null);
        this.flAvatar2.setTag(null);
        this.ivAvatar4.setTag(null);
        this.ivTag.setTag(null);
        this.layoutAvatar.setTag(null);
        this.layoutRoom.setTag(null);
        this.layoutRoom2.setTag(null);
        this.llAvatar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.tagView.setTag(null);
        this.tvNameView.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new SkillClickHandler(this, 10);
        mCallback8 = new SkillClickHandler(this, 8);
        mCallback6 = new SkillClickHandler(this, 6);
        mCallback4 = new SkillClickHandler(this, 4);
        mCallback2 = new SkillClickHandler(this, 2);
        mCallback3 = new SkillClickHandler(this, 3);
        mCallback11 = new SkillClickHandler(this, 11);
        mCallback9 = new SkillClickHandler(this, 9);
        mCallback7 = new SkillClickHandler(this, 7);
        mCallback5 = new SkillClickHandler(this, 5);
        mCallback1 = new SkillClickHandler(this, 1);
        // Called after all handlers exist, so the scheduled full pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, the only bit that attaches listeners.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including 0x1 from setViewModel, until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one handled; other ids return false. A non-null value of the
        // wrong type throws ClassCastException, and null clears the model.
        if (3 == variableId) {
            setViewModel((VoiceRoomActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable VoiceRoomActions ViewModel) {
        // onClick reads this field on every click, so a new model takes effect at the next click
        // without any view update.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 3 to observers of this binding and then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together under the lock, so bits set while this runs survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction the flags are 0x2, so this branch attaches all eleven
        // listeners. After a later setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // branch is skipped while the listeners set earlier stay attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // Together with onClick's cases, this wires flAvatar to onJoin, llAvatar to onOpen,
            // flAvatar2 to onDismiss, ivAvatar4 to onLike, ivTag to onMore, layoutAvatar to
            // onRefresh, layoutRoom to onView, layoutRoom2 to onExit, tvNameView to onInfo,
            // tagView to onHide and ivAvatar2 to onDismissAll.
            this.flAvatar.setOnClickListener(mCallback4);
            this.llAvatar.setOnClickListener(mCallback9);
            this.flAvatar2.setOnClickListener(mCallback3);
            this.ivAvatar4.setOnClickListener(mCallback5);
            this.ivTag.setOnClickListener(mCallback2);
            this.layoutAvatar.setOnClickListener(mCallback6);
            this.layoutRoom.setOnClickListener(mCallback1);
            this.layoutRoom2.setOnClickListener(mCallback10);
            this.tvNameView.setOnClickListener(mCallback7);
            this.tagView.setOnClickListener(mCallback8);
            this.ivAvatar2.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Example: a tap on layoutRoom2 reaches its handler built with id 10, which calls this
        // method with 10, so case 10 calls onExit on the current view model. Every case reads
        // mViewModel once into a local and skips the call when it is null. An unknown id matches
        // no case and does nothing.
        switch(sourceId) {
            case 10: {
                // localize variables for thread safety
                // viewModel
                VoiceRoomActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onExit();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                VoiceRoomActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHide();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                VoiceRoomActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefresh();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                VoiceRoomActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onJoin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                VoiceRoomActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMore();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VoiceRoomActions viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                VoiceRoomActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDismiss();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                VoiceRoomActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLike();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VoiceRoomActions viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDismissAll();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                VoiceRoomActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOpen();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VoiceRoomActions viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onView();
                }
                break;
            }
        }
    }
}
