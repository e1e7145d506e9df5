/*
 * Binds the first voice-room bottom-bar layout to a VoiceRoomActions view model by turning eleven
 * views into click sources. The constructor maps the inflated tree into a 37-slot array, hands the
 * views to the parent binding, clears their binding tags, creates one SkillClickHandler per source
 * id and requests a full rebind. executeBindings then attaches those handlers, and each click
 * comes back through onClick with its id, which reads the current view model and calls the
 * matching action. The shared state is mDirtyFlags, guarded by this object's lock, and mViewModel,
 * which setViewModel can replace at any time.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class ViewVoiceRoomBottom1BindingImpl extends ViewVoiceRoomBottom1Binding implements SkillClickHandler.ClickCallback {

    // layout view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only ids for slots 12 to 36 are listed. Slots 0 to 11 are filled by mapBindings from the
        // views' binding tags, which the constructor clears afterward for the root and eleven
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_voice_room_bottom2_slot12, 12);
        sViewsWithIds.put(R.id.pAGView2, 13);
        sViewsWithIds.put(R.id.view_voice_room_bottom2_slot21, 14);
        sViewsWithIds.put(R.id.avatarBorder2, 15);
        sViewsWithIds.put(R.id.img_more_tag, 16);
        sViewsWithIds.put(R.id.img_chat_message, 17);
        sViewsWithIds.put(R.id.ciAvatar, 18);
        sViewsWithIds.put(R.id.viewView, 19);
        sViewsWithIds.put(R.id.tv_chat_message_count, 20);
        sViewsWithIds.put(R.id.icon_love_gift, 21);
        sViewsWithIds.put(R.id.ivMicEffect, 22);
        sViewsWithIds.put(R.id.tv_gift_guide_timer, 23);
        sViewsWithIds.put(R.id.livRoot, 24);
        sViewsWithIds.put(R.id.tvCountView, 25);
        sViewsWithIds.put(R.id.bannerView, 26);
        sViewsWithIds.put(R.id.gift_upgrade_view, 27);
        sViewsWithIds.put(R.id.pagEffectView, 28);
        sViewsWithIds.put(R.id.newGiftGuideLayout, 29);
        sViewsWithIds.put(R.id.tv_new_gift_guide, 30);
        sViewsWithIds.put(R.id.giftGuideLayout, 31);
        sViewsWithIds.put(R.id.view_voice_room_bottom2_slot31, 32);
        sViewsWithIds.put(R.id.avatarBorder1, 33);
        sViewsWithIds.put(R.id.view_voice_room_bottom2_slot33, 34);
        sViewsWithIds.put(R.id.tv_now_price, 35);
        sViewsWithIds.put(R.id.tv_original_price, 36);
    }
    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final SkillClickHandler mCallback10;
    /**
     * Each mCallbackN is created once with source id N and is never replaced; executeBindings
     * attaches it to exactly one view, and the same N selects its case in onClick.
     */
    @Nullable
    public final SkillClickHandler mCallback6;
    @Nullable
    public final SkillClickHandler mCallback1;
    @Nullable
    public final SkillClickHandler mCallback11;
    @Nullable
    public final SkillClickHandler mCallback7;
    @Nullable
    public final SkillClickHandler mCallback4;
    @Nullable
    public final SkillClickHandler mCallback8;
    @Nullable
    public final SkillClickHandler mCallback3;
    @Nullable
    public final SkillClickHandler mCallback9;
    @Nullable
    public final SkillClickHandler mCallback5;
    @Nullable
    public final SkillClickHandler mCallback2;

    /**
     * The 37 slots cover indices 0 through 36, and 36 is the highest index in sViewsWithIds.
     * Raising an index in the map needs this count raised with it.
     */
    public ViewVoiceRoomBottom1BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent binding's constructor expects at that position. A
     * layout whose view in a slot has a different type fails here with ClassCastException.
     */
    private ViewVoiceRoomBottom1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AvatarBorderView) bindings[33]
            , (AvatarBorderView) bindings[15]
            , (VoiceRoomBannerView) bindings[26]
            , (CircleImageView) bindings[18]
            , (FrameLayout) bindings[7]
            , (RelativeLayout) bindings[31]
            , (VoiceRoomGiftUpgradeView) bindings[27]
            , (ImageView) bindings[21]
            , (AvatarBorderView) bindings[17]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[16]
            , (AvatarBorderView) bindings[8]
            , (PAGView) bindings[22]
            , (AvatarBorderView) bindings[5]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[24]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[29]
            , (PAGView) bindings[13]
            , (PAGView) bindings[28]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (AvatarBorderView) bindings[3]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (View) bindings[19]
            );
        // Clears the binding markers left on these views during mapping, now that the references
        // are held in fields.
        this.livRoot.setTag(null);
        this.ivDismissAll.setTag(null);
        this.flDismiss.setTag(null);
        this.llClose.setTag(null);
        this.llGift.setTag(null);
        this.llLike.setTag(null);
        this.llMore.setTag(null);
        this.llRefresh.setTag(null);
        this.llView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.flHide.setTag(null);
        this.llAvatar.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new SkillClickHandler(this, 10);
        mCallback6 = new SkillClickHandler(this, 6);
        mCallback1 = new SkillClickHandler(this, 1);
        mCallback11 = new SkillClickHandler(this, 11);
        mCallback7 = new SkillClickHandler(this, 7);
        mCallback4 = new SkillClickHandler(this, 4);
        mCallback8 = new SkillClickHandler(this, 8);
        mCallback3 = new SkillClickHandler(this, 3);
        mCallback9 = new SkillClickHandler(this, 9);
        mCallback5 = new SkillClickHandler(this, 5);
        mCallback2 = new SkillClickHandler(this, 2);
        // Runs last, after all eleven handlers exist, so the full pass it schedules never attaches
        // a null listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags instead of OR-ing into them, so whatever was pending, including the
        // initial -1, becomes just bit 0x2. That is the only bit executeBindings acts on.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending. After setViewModel sets 0x1, this reports true until
        // executeBindings zeroes the flags, even though that pass attaches nothing new.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is handled; any other id returns false, so the
        // caller can tell the layout has no such variable. A non-null value that is not a
        // VoiceRoomActions throws ClassCastException at the cast, while null is accepted and
        // clears the view model.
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
        // onClick reads this field once per click into a local, so a click uses either the old
        // model or the new one, never a mix.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed and then schedules a rebind. No
        // view needs updating for bit 0x1, because the listeners read mViewModel only when a click
        // happens.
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
        // The flags are read and zeroed together under the lock. A change that arrives while
        // bindings run sets fresh bits and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners. Example: after the constructor's invalidateAll the
        // flags are 0x2, and 0x2 & 0x2 is nonzero, so all eleven listeners are set. A later
        // setViewModel alone leaves 0x1, and 0x1 & 0x2 is 0, so the branch is skipped and the
        // listeners attached earlier stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // Together with onClick's cases, this wires livRoot to onJoin, flDismiss to onDismiss,
            // llAvatar to onInfo, llGift to onMore, llMore to onView, llView to onOpen, flHide to
            // onHide and ivDismissAll to onDismissAll.
            this.livRoot.setOnClickListener(mCallback7);
            this.flDismiss.setOnClickListener(mCallback6);
            this.llAvatar.setOnClickListener(mCallback3);
            this.llClose.setOnClickListener(mCallback10);
            this.llGift.setOnClickListener(mCallback5);
            this.llLike.setOnClickListener(mCallback8);
            this.llMore.setOnClickListener(mCallback4);
            this.llRefresh.setOnClickListener(mCallback9);
            this.llView.setOnClickListener(mCallback2);
            this.flHide.setOnClickListener(mCallback1);
            this.ivDismissAll.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Dispatches on the id each SkillClickHandler was built with. Every case reads mViewModel
        // into a local once and skips the call when it is null, so clicks before a view model is
        // set are dropped. An id outside 1 to 11 matches no case and does nothing.
        switch(sourceId) {
            // Id 10 is attached to llClose.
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
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VoiceRoomActions viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDismiss();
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




                    viewModel.onHide();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                VoiceRoomActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDismissAll();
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




                    viewModel.onJoin();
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




                    viewModel.onView();
                }
                break;
            }
            // Id 8 is attached to llLike.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VoiceRoomActions viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLike();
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




                    viewModel.onInfo();
                }
                break;
            }
            // Id 9 is attached to llRefresh.
            case 9: {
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
            case 5: {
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
            case 2: {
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
        }
    }
}
