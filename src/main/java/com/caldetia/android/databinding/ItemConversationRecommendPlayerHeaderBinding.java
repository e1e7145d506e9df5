/*
 * Binds the item_conversation_recommend_player_header layout, whose root is a ConstraintLayout, to
 * 32 final view fields. inflate creates the tree without attaching it, optionally adds it to
 * parent and passes the root to bind. bind runs 30 child lookups in a fixed order, stops at the
 * first one that returns null and throws a NullPointerException carrying that id's resource name.
 * Two fields are not looked up at all: rootView and rootLayout both receive the root itself.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.player.view.LiveRoomDetailEntryView;
import com.caldetia.android.ui.view.LitaEmptyView;

public final class ItemConversationRecommendPlayerHeaderBinding implements ViewBinding {
    /**
     * getRoot hands this back; bind fills it with the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Shares the LitaEmptyView type with emptyView, so passing one where the other belongs
     * compiles without complaint; only the id chosen in bind tells the two apart.
     */
    @NonNull
    public final LitaEmptyView avatarImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final FrameLayout cardLayout;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final LitaEmptyView emptyView;

    @NonNull
    public final ImageView hostOrderServiceIv;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final TextView introText;

    @NonNull
    public final ImageView ivKolTag;

    @NonNull
    public final ImageView ivNewOrder;

    @NonNull
    public final ImageView ivNewUserTag;

    @NonNull
    public final ImageView ivPin;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivValuableUserTag;

    @NonNull
    public final LiveRoomDetailEntryView liveRoomEntryView;

    @NonNull
    public final LinearLayout llChatContent;

    @NonNull
    public final LinearLayout llSkill;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nickText;

    /**
     * official, unreadMessageCount and vipBadge are held as plain View, so bind accepts any view
     * class under those ids, and callers must cast to reach subclass methods.
     */
    @NonNull
    public final View official;

    @NonNull
    public final ImageView playerActiveIv;

    @NonNull
    public final TextView ratingText;

    /**
     * Not found by id: bind passes the cast root both here and for rootView, so on that path the
     * two fields name one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout secondaryAvatarFrame;

    @NonNull
    public final TextView tvNewOrderDes;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView unreadCountText;

    @NonNull
    public final View unreadMessageCount;

    @NonNull
    public final View vipBadge;

    /**
     * The 32 parameters are positional and long runs of them share a type, so a reordered argument
     * list still compiles but wires views to the wrong fields; the call at the end of bind has to
     * stay in step with this order.
     */
    public ItemConversationRecommendPlayerHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LitaEmptyView avatarImage, @NonNull ImageView imageView,
            @NonNull FrameLayout avatarFrame, @NonNull FrameLayout cardLayout,
            @NonNull ConstraintLayout contentView, @NonNull LitaEmptyView emptyView,
            @NonNull ImageView hostOrderServiceIv, @NonNull ImageView imgAvatar,
            @NonNull TextView introText, @NonNull ImageView ivKolTag,
            @NonNull ImageView ivNewOrder, @NonNull ImageView ivNewUserTag,
            @NonNull ImageView ivPin, @NonNull ImageView ivSelect,
            @NonNull ImageView ivValuableUserTag,
            @NonNull LiveRoomDetailEntryView liveRoomEntryView,
            @NonNull LinearLayout llChatContent, @NonNull LinearLayout llSkill,
            @NonNull TextView messageContent, @NonNull TextView nameText,
            @NonNull TextView nickText, @NonNull View official, @NonNull ImageView playerActiveIv,
            @NonNull TextView ratingText, @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout secondaryAvatarFrame, @NonNull TextView tvNewOrderDes,
            @NonNull TextView tvOrderNum, @NonNull TextView unreadCountText,
            @NonNull View unreadMessageCount, @NonNull View vipBadge) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.imageView = imageView;
        this.avatarFrame = avatarFrame;
        this.cardLayout = cardLayout;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.hostOrderServiceIv = hostOrderServiceIv;
        this.imgAvatar = imgAvatar;
        this.introText = introText;
        this.ivKolTag = ivKolTag;
        this.ivNewOrder = ivNewOrder;
        this.ivNewUserTag = ivNewUserTag;
        this.ivPin = ivPin;
        this.ivSelect = ivSelect;
        this.ivValuableUserTag = ivValuableUserTag;
        this.liveRoomEntryView = liveRoomEntryView;
        this.llChatContent = llChatContent;
        this.llSkill = llSkill;
        this.messageContent = messageContent;
        this.nameText = nameText;
        this.nickText = nickText;
        this.official = official;
        this.playerActiveIv = playerActiveIv;
        this.ratingText = ratingText;
        this.rootLayout = rootLayout;
        this.secondaryAvatarFrame = secondaryAvatarFrame;
        this.tvNewOrderDes = tvNewOrderDes;
        this.tvOrderNum = tvOrderNum;
        this.unreadCountText = unreadCountText;
        this.unreadMessageCount = unreadMessageCount;
        this.vipBadge = vipBadge;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConversationRecommendPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent means the root's XML layout_ attributes get no LayoutParams from
        // a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConversationRecommendPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so inflate returns the layout's own
        // root rather than parent; here parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_conversation_recommend_player_header, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a lookup then throws, the partly bound root
            // stays inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConversationRecommendPlayerHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the error path after the labelled block reads it
        // to name the missing view.
        int id;
        // A break leaves this block and skips every later lookup; e.g. if cardLayout is null, the
        // three views before it were found, id is R.id.cardLayout, and contentView onward are
        // never searched.
        missingId: {
            id = R.id.avatarImage;
            // findChildViewById searches rootView's descendants and is generic, so the cast to
            // LitaEmptyView happens at this assignment; a view of another class under this id
            // throws ClassCastException here rather than the missing-view error.
            LitaEmptyView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.avatarFrame;
            FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.id.cardLayout;
            FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.contentView;
            // A ConstraintLayout found by id, separate from the root ConstraintLayout that
            // rootView and rootLayout hold.
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.hostOrderServiceIv;
            ImageView hostOrderServiceIv = ViewBindings.findChildViewById(rootView, id);
            if (hostOrderServiceIv == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.introText;
            TextView introText = ViewBindings.findChildViewById(rootView, id);
            if (introText == null) {
                break missingId;
            }

            id = R.id.ivKolTag;
            ImageView ivKolTag = ViewBindings.findChildViewById(rootView, id);
            if (ivKolTag == null) {
                break missingId;
            }

            id = R.id.ivNewOrder;
            ImageView ivNewOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivNewOrder == null) {
                break missingId;
            }

            id = R.id.ivNewUserTag;
            ImageView ivNewUserTag = ViewBindings.findChildViewById(rootView, id);
            if (ivNewUserTag == null) {
                break missingId;
            }

            id = R.id.ivPin;
            ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ivValuableUserTag;
            ImageView ivValuableUserTag = ViewBindings.findChildViewById(rootView, id);
            if (ivValuableUserTag == null) {
                break missingId;
            }

            id = R.id.liveRoomEntryView;
            // LiveRoomDetailEntryView was already constructed during inflate, so a failure in its
            // constructor surfaces from inflate before bind runs.
            LiveRoomDetailEntryView liveRoomEntryView = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomEntryView == null) {
                break missingId;
            }

            id = R.id.llChatContent;
            LinearLayout llChatContent = ViewBindings.findChildViewById(rootView, id);
            if (llChatContent == null) {
                break missingId;
            }

            id = R.id.llSkill;
            LinearLayout llSkill = ViewBindings.findChildViewById(rootView, id);
            if (llSkill == null) {
                break missingId;
            }

            id = R.id.messageContent;
            TextView messageContent = ViewBindings.findChildViewById(rootView, id);
            if (messageContent == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.nickText;
            TextView nickText = ViewBindings.findChildViewById(rootView, id);
            if (nickText == null) {
                break missingId;
            }

            id = R.id.official;
            // Any View subclass satisfies this lookup, so it can fail only on absence, never on
            // type.
            View official = ViewBindings.findChildViewById(rootView, id);
            if (official == null) {
                break missingId;
            }

            id = R.id.playerActiveIv;
            ImageView playerActiveIv = ViewBindings.findChildViewById(rootView, id);
            if (playerActiveIv == null) {
                break missingId;
            }

            id = R.id.ratingText;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.secondaryAvatarFrame;
            // secondaryAvatarFrame, avatarFrame and cardLayout are all FrameLayout; only the id
            // assigned at each step keeps them apart.
            FrameLayout secondaryAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAvatarFrame == null) {
                break missingId;
            }

            id = R.id.tvNewOrderDes;
            TextView tvNewOrderDes = ViewBindings.findChildViewById(rootView, id);
            if (tvNewOrderDes == null) {
                break missingId;
            }

            id = R.id.tvOrderNum;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.unreadCountText;
            TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
            if (unreadCountText == null) {
                break missingId;
            }

            id = R.id.unreadMessageCount;
            View unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (unreadMessageCount == null) {
                break missingId;
            }

            id = R.id.vipBadge;
            // Last of the 30 lookups; reaching the return below means every required id resolved.
            View vipBadge = ViewBindings.findChildViewById(rootView, id);
            if (vipBadge == null) {
                break missingId;
            }

            // The cast root is passed twice, first as rootView and again in the rootLayout
            // position; a root that is not a ConstraintLayout throws ClassCastException here,
            // after all lookups have passed.
            return new ItemConversationRecommendPlayerHeaderBinding((ConstraintLayout) rootView,
                    avatarImage, imageView, avatarFrame, cardLayout, contentView, emptyView,
                    hostOrderServiceIv, imgAvatar, introText, ivKolTag, ivNewOrder, ivNewUserTag, ivPin,
                    ivSelect, ivValuableUserTag, liveRoomEntryView, llChatContent, llSkill,
                    messageContent, nameText, nickText, official, playerActiveIv, ratingText,
                    (ConstraintLayout) rootView, secondaryAvatarFrame, tvNewOrderDes, tvOrderNum,
                    unreadCountText, unreadMessageCount, vipBadge);
        }
        // getResourceName gives the package:type/entry form of whatever id the failed step left in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required view fail at bind time, with its
        // name, instead of leaving a null field to fail at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
