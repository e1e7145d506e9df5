/*
 * Binds a player service header layout to one PlayerSkillDetail and writes its audio seconds,
 * skill name, average star rating and nickname into four views. setPlayerSkillDetail stores the
 * value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 to force a refresh.
 * executeBindings takes and clears the bits under the object lock, reads the four values once and
 * pushes them through binding adapters. The other views in the layout are only located through the
 * slot array in the constructor and then handed to the superclass.
 */
package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.data.model.PlayerSkillDetail;
import com.caldetia.android.ui.discount.PriceView;
import com.caldetia.android.ui.player.view.PlayerServiceBannerView;
import com.caldetia.android.ui.view.FolderTextView;
import com.caldetia.android.ui.view.PromotionView;

import utils.common.android.adapters.CoroutineLauncher;

@SuppressWarnings("ALL")
public class HeaderPlayerServiceBindingImpl extends HeaderPlayerServiceBinding {

    /**
     * Gives 28 views that have IDs but no bound expressions slots 5 to 32, so mapBindings can
     * place them and the constructor can pass them to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_image_placeholder, 5);
        sViewsWithIds.put(R.id.price_view, 6);
        sViewsWithIds.put(R.id.promotion_view, 7);
        sViewsWithIds.put(R.id.player_info, 8);
        sViewsWithIds.put(R.id.player_icon, 9);
        sViewsWithIds.put(R.id.service_detail_container, 10);
        sViewsWithIds.put(R.id.appointment_disabled, 11);
        sViewsWithIds.put(R.id.appointment_enabled, 12);
        sViewsWithIds.put(R.id.comments_list, 13);
        sViewsWithIds.put(R.id.comments_ratings_container, 14);
        sViewsWithIds.put(R.id.comment_count, 15);
        sViewsWithIds.put(R.id.comment_rate_stars, 16);
        sViewsWithIds.put(R.id.comment_view_more, 17);
        sViewsWithIds.put(R.id.comment_preview, 18);
        sViewsWithIds.put(R.id.description_view_more, 19);
        sViewsWithIds.put(R.id.description_text, 20);
        sViewsWithIds.put(R.id.description_text_view_more, 21);
        sViewsWithIds.put(R.id.more_description_indicator, 22);
        sViewsWithIds.put(R.id.banner_divider, 23);
        sViewsWithIds.put(R.id.player_introduction, 24);
        sViewsWithIds.put(R.id.playInfoContainer, 25);
        sViewsWithIds.put(R.id.download_count, 26);
        sViewsWithIds.put(R.id.color_view, 27);
        sViewsWithIds.put(R.id.animation_view, 28);
        sViewsWithIds.put(R.id.download_detail_text, 29);
        sViewsWithIds.put(R.id.operation_text, 30);
        sViewsWithIds.put(R.id.badge, 31);
        sViewsWithIds.put(R.id.badge_empty, 32);
    }

    /**
     * Root view of the layout, taken from slot 0 and never rebound.
     */
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Builds a 33-slot array, indices 0 to 32, covering the root, the bound views in slots 1 to 4,
     * and every ID-mapped slot above.
     */
    public HeaderPlayerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private HeaderPlayerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match both the view types in the layout and the parameter order of the
        // superclass constructor; a mismatch fails with a ClassCastException at construction.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (ImageView) bindings[7]
                , (PlayerServiceBannerView) bindings[5]
                , (PriceView) bindings[8]
                , (PromotionView) bindings[9]
                , (TextView) bindings[28]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (FolderTextView) bindings[20]
                , (LinearLayout) bindings[21]
                , (ImageView) bindings[22]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[24]
                , (View) bindings[10]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
                , (LottieAnimationView) bindings[19]
                , (TextView) bindings[16]
                , (ImageView) bindings[18]
                , (RelativeLayout) bindings[17]
        );
        // Clears the tags of the four data-receiving views (superclass fields set by the call
        // above) and the root, once their slots have been captured.
        this.skillAudioSeconds.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skillName.setTag(null);
        this.skillAvgStar.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes default values into all four views
        // before any detail is supplied.
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x2, which the 0x3 checks in executeBindings match, forcing the
     * four views to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll call until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ID 11 is accepted; any other ID stores nothing and returns false, and a value
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setPlayerSkillDetail((PlayerSkillDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass this call requests reads the new
     * detail; null is allowed and leads to default values.
     */
    @Override
    public void setPlayerSkillDetail(@Nullable PlayerSkillDetail PlayerSkillDetail) {
        this.playerSkillDetail = PlayerSkillDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Always false, so changes made inside a PlayerSkillDetail are not seen; calling the setter
     * again is what triggers a refresh.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Pushes the current detail into the four bound views; the locked snapshot-and-clear means a
     * setter call made during the pass schedules another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the detail is null: 0 seconds, 0.0 stars,
        // and null for the skill name and nickname.
        PlayerSkillDetail playerSkillDetail = this.playerSkillDetail;
        double playerSkillDetailSkillAvgStar = 0;
        String playerSkillDetailNick = null;
        int playerSkillDetailSkillAudioSeconds = 0;
        String playerSkillDetailSkillName = null;

        // 0x3 matches either the setter bit (0x1) or the full-refresh bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter is called once per pass, and only when a detail is present.
            if (playerSkillDetail != null) {
                // read playerSkillDetail.skillAudioSeconds
                playerSkillDetailSkillAudioSeconds = playerSkillDetail.getSkillAudioSeconds();
                // read playerSkillDetail.skillName
                playerSkillDetailSkillName = playerSkillDetail.getSkillName();
                // read playerSkillDetail.skillAvgStar
                playerSkillDetailSkillAvgStar = playerSkillDetail.getSkillAvgStar();
                // read playerSkillDetail.nick
                playerSkillDetailNick = playerSkillDetail.getNick();
            }
        }
        // All four views are written together on every matching pass, so clearing the detail to
        // null also resets them to the defaults above.
        if ((dirtyFlags & 0x3L) != 0) {
            // The audio seconds and star rating go through CoroutineLauncher helpers, while the
            // two strings use TextViewBindingAdapter.setText instead of calling TextView.setText
            // directly.
            CoroutineLauncher.setAudioSeconds(this.skillAudioSeconds, playerSkillDetailSkillAudioSeconds);
            TextViewBindingAdapter.setText(this.skillName, playerSkillDetailSkillName);
            CoroutineLauncher.setSkillAvgStar(this.skillAvgStar, playerSkillDetailSkillAvgStar);
            TextViewBindingAdapter.setText(this.nickname, playerSkillDetailNick);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
