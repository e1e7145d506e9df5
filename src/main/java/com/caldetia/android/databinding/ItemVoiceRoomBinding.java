/*
 * Binds item_voice_room, a row rooted at a CardView, to final references for its child views.
 * inflate inflates the layout and hands the root to bind. bind resolves forty-two ids one after
 * another and builds the binding only when every one is present; the first absent id ends the
 * search with a NullPointerException naming it. getRoot returns the card.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

public final class ItemVoiceRoomBinding implements ViewBinding {

    /**
     * The inflated root itself; bind casts rootView to CardView, so the layout's top element must
     * be a CardView.
     */
    @NonNull
    public final CardView rootCard;

    /**
     * One of three ConstraintLayout fields, along with topLayout and clTagRoomStatus; each is a
     * separate child with its own required id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * those views are shown or hidden together through this one object.
     */
    @NonNull
    public final Group seatGroup;

    @NonNull
    public final ImageView muteIcon;

    @NonNull
    public final ImageView handIcon;

    @NonNull
    public final AvatarBorderView avatarBorder;

    /**
     * Separate from avatarBorder, with its own id; both must be present for bind to succeed.
     */
    @NonNull
    public final AvatarBorderView secondAvatarBorder;

    /**
     * The CircleImageView at R.id.avatar, distinct from avatar1 to avatar5, which are separate
     * lookups in bind.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ConstraintLayout clTagRoomStatus;

    /**
     * Typed as plain View, so the layout may use any view class under this id without breaking the
     * lookup.
     */
    @NonNull
    public final View funRoomAllView;

    /**
     * A second Group; like seatGroup, it controls the visibility of the views it references rather
     * than drawing anything itself.
     */
    @NonNull
    public final Group groupHostName;

    @NonNull
    public final ImageView imgRoomTag;

    @NonNull
    public final ImageView moreImageView;

    @NonNull
    public final ImageView orderHostAvatar;

    @NonNull
    public final AvatarBorderView roomAvaterBorder;

    /**
     * Declared as AvatarBorderView, not ImageView, so the view under R.id.roomBadge must be that
     * class or a subclass.
     */
    @NonNull
    public final AvatarBorderView roomBadge;

    /**
     * Plain View like funRoomAllView, so any view class satisfies the lookup.
     */
    @NonNull
    public final View roomListTopLayoutView;

    @NonNull
    public final ImageView tagBadge;

    @NonNull
    public final ImageView tagMode;

    @NonNull
    public final TextView tagSubscribeContent;

    /**
     * These four TextViews sit next to each other in both the constructor and bind, so their order
     * is the one most easily swapped unnoticed.
     */
    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvOnLineNumber;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoomNumber;

    /**
     * userAvater1 to userAvater5 are ImageViews looked up in order at the end of bind; they differ
     * from the CircleImageViews avatar1 to avatar5, which bind also requires.
     */
    @NonNull
    public final ImageView userAvater1;

    @NonNull
    public final ImageView userAvater2;

    @NonNull
    public final ImageView userAvater3;

    @NonNull
    public final ImageView userAvater4;

    @NonNull
    public final ImageView userAvater5;

    /**
     * Parameters follow bind's lookup order exactly, with the root first. Many neighbours share a
     * type, such as the runs of TextView and ImageView near the end, so a reordering on one side
     * compiles and then binds the wrong views.
     */
    public ItemVoiceRoomBinding(@NonNull CardView rootCard,
                                @NonNull CircleImageView avatar1,
                                @NonNull CircleImageView avatar2,
                                @NonNull CircleImageView avatar3,
                                @NonNull CircleImageView avatar4,
                                @NonNull CircleImageView avatar5,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull Group seatGroup,
                                @NonNull ImageView muteIcon,
                                @NonNull ImageView handIcon,
                                @NonNull CircleImageView avatar,
                                @NonNull AvatarBorderView avatarBorder,
                                @NonNull AvatarBorderView secondAvatarBorder,
                                @NonNull TextView nameText,
                                @NonNull ConstraintLayout topLayout,
                                @NonNull TextView countText,
                                @NonNull RelativeLayout badgeLayout,
                                @NonNull ImageView badgeIcon,
                                @NonNull TextView badgeText,
                                @NonNull ImageView lockIcon,
                                @NonNull TextView statusText,
                                @NonNull TextView timeText,
            @NonNull ConstraintLayout clTagRoomStatus, @NonNull View funRoomAllView,
            @NonNull Group groupHostName, @NonNull ImageView imgRoomTag,
            @NonNull ImageView moreImageView, @NonNull ImageView orderHostAvatar,
            @NonNull AvatarBorderView roomAvaterBorder, @NonNull AvatarBorderView roomBadge,
            @NonNull View roomListTopLayoutView, @NonNull ImageView tagBadge,
            @NonNull ImageView tagMode, @NonNull TextView tagSubscribeContent,
            @NonNull TextView tvNickName, @NonNull TextView tvOnLineNumber,
            @NonNull TextView tvRoomName, @NonNull TextView tvRoomNumber,
            @NonNull ImageView userAvater1, @NonNull ImageView userAvater2, @NonNull ImageView userAvater3,
            @NonNull ImageView userAvater4, @NonNull ImageView userAvater5) {
        this.rootCard = rootCard;
        this.contentLayout = contentLayout;
        this.seatGroup = seatGroup;
        this.muteIcon = muteIcon;
        this.handIcon = handIcon;
        this.avatar = avatar;
        this.avatarBorder = avatarBorder;
        this.secondAvatarBorder = secondAvatarBorder;
        this.nameText = nameText;
        this.topLayout = topLayout;
        this.countText = countText;
        this.badgeLayout = badgeLayout;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.lockIcon = lockIcon;
        this.statusText = statusText;
        this.timeText = timeText;
        this.clTagRoomStatus = clTagRoomStatus;
        this.funRoomAllView = funRoomAllView;
        this.groupHostName = groupHostName;
        this.imgRoomTag = imgRoomTag;
        this.moreImageView = moreImageView;
        this.orderHostAvatar = orderHostAvatar;
        this.roomAvaterBorder = roomAvaterBorder;
        this.roomBadge = roomBadge;
        this.roomListTopLayoutView = roomListTopLayoutView;
        this.tagBadge = tagBadge;
        this.tagMode = tagMode;
        this.tagSubscribeContent = tagSubscribeContent;
        this.tvNickName = tvNickName;
        this.tvOnLineNumber = tvOnLineNumber;
        this.tvRoomName = tvRoomName;
        this.tvRoomNumber = tvRoomNumber;
        this.userAvater1 = userAvater1;
        this.userAvater2 = userAvater2;
        this.userAvater3 = userAvater3;
        this.userAvater4 = userAvater4;
        this.userAvater5 = userAvater5;
    }

    /**
     * Returns rootCard, the same object bind received as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }

    /**
     * Null parent: the root's layout_ attributes have no parent to produce LayoutParams, and the
     * view stays detached.
     */
    @NonNull
    public static ItemVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the card itself; passing parent still lets the
        // inflater build LayoutParams for it.
        View root = inflater.inflate(R.layout.item_voice_room, parent, false);
        // Needs a non-null parent when true; addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRoomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can read the id that failed.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several ids are
            // absent only the earliest, counting from avatar1, is reported.
            id = R.id.avatar1;
            // findChildViewById searches the root's descendants and skips the root. The generic
            // result is cast on assignment, so a wrong view class throws ClassCastException rather
            // than breaking.
            CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
            if (avatar1 == null) {
                break missingId;
            }

            id = R.id.avatar2;
            CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
            if (avatar2 == null) {
                break missingId;
            }

            id = R.id.avatar3;
            CircleImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
            if (avatar3 == null) {
                break missingId;
            }

            id = R.id.avatar4;
            CircleImageView avatar4 = ViewBindings.findChildViewById(rootView, id);
            if (avatar4 == null) {
                break missingId;
            }

            id = R.id.avatar5;
            CircleImageView avatar5 = ViewBindings.findChildViewById(rootView, id);
            if (avatar5 == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Groups are found by id like ordinary views, so the layout must declare seatGroup as
            // a descendant for this check to pass.
            id = R.id.seatGroup;
            Group seatGroup = ViewBindings.findChildViewById(rootView, id);
            if (seatGroup == null) {
                break missingId;
            }

            id = R.id.muteIcon;
            ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
            if (muteIcon == null) {
                break missingId;
            }

            id = R.id.handIcon;
            ImageView handIcon = ViewBindings.findChildViewById(rootView, id);
            if (handIcon == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // avatarBorder and secondAvatarBorder are looked up back to back with the same type;
            // swapping the two ids compiles and swaps the views.
            id = R.id.avatarBorder;
            AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
            if (avatarBorder == null) {
                break missingId;
            }

            id = R.id.secondAvatarBorder;
            AvatarBorderView secondAvatarBorder = ViewBindings.findChildViewById(rootView, id);
            if (secondAvatarBorder == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The assignment casts to RelativeLayout, which throws if the layout uses another
            // container type for badgeLayout.
            id = R.id.badgeLayout;
            RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missingId;
            }

            id = R.id.badgeIcon;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.badgeText;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.lockIcon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // First of sixteen lookups after timeText; from here the order runs from
            // clTagRoomStatus through tvRoomNumber, then to the userAvater views.
            id = R.id.clTagRoomStatus;
            ConstraintLayout clTagRoomStatus = ViewBindings.findChildViewById(rootView, id);
            if (clTagRoomStatus == null) {
                break missingId;
            }

            // Read as a plain View, so only its presence is checked, not its type.
            id = R.id.funRoomAllView;
            View funRoomAllView = ViewBindings.findChildViewById(rootView, id);
            if (funRoomAllView == null) {
                break missingId;
            }

            // Second Group lookup; if it is absent here, binding fails even when the views it
            // would reference exist.
            id = R.id.groupHostName;
            Group groupHostName = ViewBindings.findChildViewById(rootView, id);
            if (groupHostName == null) {
                break missingId;
            }

            id = R.id.imgRoomTag;
            ImageView imgRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (imgRoomTag == null) {
                break missingId;
            }

            id = R.id.moreImageView;
            ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
            if (moreImageView == null) {
                break missingId;
            }

            // orderHostAvatar is an ImageView, not a CircleImageView, so any ImageView class is
            // accepted.
            id = R.id.orderHostAvatar;
            ImageView orderHostAvatar = ViewBindings.findChildViewById(rootView, id);
            if (orderHostAvatar == null) {
                break missingId;
            }

            // Resolved as AvatarBorderView, the same class as avatarBorder and secondAvatarBorder
            // earlier.
            id = R.id.roomAvaterBorder;
            AvatarBorderView roomAvaterBorder = ViewBindings.findChildViewById(rootView, id);
            if (roomAvaterBorder == null) {
                break missingId;
            }

            id = R.id.roomBadge;
            AvatarBorderView roomBadge = ViewBindings.findChildViewById(rootView, id);
            if (roomBadge == null) {
                break missingId;
            }

            // Plain View, like funRoomAllView.
            id = R.id.roomListTopLayoutView;
            View roomListTopLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (roomListTopLayoutView == null) {
                break missingId;
            }

            id = R.id.tagBadge;
            ImageView tagBadge = ViewBindings.findChildViewById(rootView, id);
            if (tagBadge == null) {
                break missingId;
            }

            id = R.id.tagMode;
            ImageView tagMode = ViewBindings.findChildViewById(rootView, id);
            if (tagMode == null) {
                break missingId;
            }

            id = R.id.tagSubscribeContent;
            TextView tagSubscribeContent = ViewBindings.findChildViewById(rootView, id);
            if (tagSubscribeContent == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvOnLineNumber;
            TextView tvOnLineNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOnLineNumber == null) {
                break missingId;
            }

            id = R.id.tvRoomName;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tvRoomNumber;
            TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNumber == null) {
                break missingId;
            }

            // The five userAvater lookups come last. A failure at userAvater3, for example,
            // reports R.id.userAvater3's name even though thirty-nine lookups have already
            // succeeded.
            id = R.id.userAvater1;
            ImageView userAvater1 = ViewBindings.findChildViewById(rootView, id);
            if (userAvater1 == null) {
                break missingId;
            }

            id = R.id.userAvater2;
            ImageView userAvater2 = ViewBindings.findChildViewById(rootView, id);
            if (userAvater2 == null) {
                break missingId;
            }

            id = R.id.userAvater3;
            ImageView userAvater3 = ViewBindings.findChildViewById(rootView, id);
            if (userAvater3 == null) {
                break missingId;
            }

            id = R.id.userAvater4;
            ImageView userAvater4 = ViewBindings.findChildViewById(rootView, id);
            if (userAvater4 == null) {
                break missingId;
            }

            id = R.id.userAvater5;
            ImageView userAvater5 = ViewBindings.findChildViewById(rootView, id);
            if (userAvater5 == null) {
                break missingId;
            }

            // Reached only when all forty-two children are non-null; the argument list repeats
            // bind's lookup order, which is also the constructor's parameter order.
            return new ItemVoiceRoomBinding((CardView) rootView, avatar1, avatar2, avatar3, avatar4,
                    avatar5, contentLayout, seatGroup, muteIcon, handIcon, avatar, avatarBorder,
                    secondAvatarBorder, nameText, topLayout, countText, badgeLayout, badgeIcon,
                    badgeText, lockIcon, statusText, timeText, clTagRoomStatus, funRoomAllView,
                    groupHostName, imgRoomTag, moreImageView, orderHostAvatar, roomAvaterBorder,
                    roomBadge, roomListTopLayoutView, tagBadge, tagMode, tagSubscribeContent,
                    tvNickName, tvOnLineNumber, tvRoomName, tvRoomNumber, userAvater1, userAvater2,
                    userAvater3, userAvater4, userAvater5);
        }
        // Converts the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
