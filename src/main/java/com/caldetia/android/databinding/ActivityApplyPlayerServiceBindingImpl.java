/*
 * Fills ten text views from one ApplySkillHints object. The constructor maps the inflated layout
 * into a 38-slot array, passes most slots to the superclass constructor, and keeps eight TextViews
 * of its own. It then clears their binding tags and schedules a first pass. setSkillHints and
 * invalidateAll set bits in pendingFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads each hint getter once, and writes the results
 * into the views.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * skillHints, skillLevelText and submitText are inherited from ActivityApplyPlayerServiceBinding;
 * only the eight TextViews below are declared here.
 */
public class ActivityApplyPlayerServiceBindingImpl extends ActivityApplyPlayerServiceBinding {

    /**
     * Maps layout view ids to slots 11 to 37 of the bindings array, and mapBindings places each
     * view with a listed id into its slot. Slots 0 to 10 are not listed here; they are filled from
     * the layout's binding tags, with the root in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_apply_player_service_slot11, 11);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot12, 12);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot13, 13);
        sViewsWithIds.put(R.id.privacyPolicyCheckImageView, 14);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot15, 15);
        sViewsWithIds.put(R.id.tv_first, 16);
        sViewsWithIds.put(R.id.tv_first_line, 17);
        sViewsWithIds.put(R.id.tv_second, 18);
        sViewsWithIds.put(R.id.tv_second_line, 19);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot20, 20);
        sViewsWithIds.put(R.id.tv_game_name, 21);
        sViewsWithIds.put(R.id.contentLayout_3, 22);
        sViewsWithIds.put(R.id.skillLevelLayout, 23);
        sViewsWithIds.put(R.id.tagLayout, 24);
        sViewsWithIds.put(R.id.tagGroup, 25);
        sViewsWithIds.put(R.id.skillInfoEdit, 26);
        sViewsWithIds.put(R.id.inputCountText, 27);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot28, 28);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot29, 29);
        sViewsWithIds.put(R.id.tv_one_levelegs_title, 30);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot31, 31);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot32, 32);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot33, 33);
        sViewsWithIds.put(R.id.tv_one_levelegs_des, 34);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot35, 35);
        sViewsWithIds.put(R.id.activity_apply_player_service_slot36, 36);
        sViewsWithIds.put(R.id.nextStepTv, 37);
    }
    // views
    @NonNull
    public final android.widget.TextView skillInfoHintView;
    @NonNull
    public final android.widget.TextView skillLevelPrecautionsView;
    @NonNull
    public final android.widget.TextView skillPreferenceDescView;
    @NonNull
    public final android.widget.TextView skillPreferenceNameView;
    @NonNull
    public final android.widget.TextView skillInfoDescView;
    /**
     * Taken from slot 8; this is the view that receives skillInfoHint.
     */
    @NonNull
    public final android.widget.TextView skillInfoHintTextView;
    @NonNull
    public final android.widget.TextView skillInfoNameView;
    /**
     * Taken from slot 9; receives voiceIntroduction through the plain setText adapter.
     */
    @NonNull
    public final android.widget.TextView voiceIntroductionView;

    /**
     * Dirty bits: 0x1 means skillHints changed and 0x2 means a full invalidate. The field starts
     * at -1L, so every bit is set, and each later read or write happens inside synchronized(this).
     */
    public long pendingFlags = -1L;

    public ActivityApplyPlayerServiceBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 38 is the slot count, one more than 37, the highest index in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 38, null, sViewsWithIds));
    }
    private ActivityApplyPlayerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, so a view of another
        // type at that slot fails here with ClassCastException. A slot that mapBindings did not
        // fill stays null.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[24]
            , (com.caldetia.android.ui.view.TagGroup) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to locate this view, so the tag does not
        // remain on it once the slot is filled.
        this.skillLevelText.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.skillInfoHintView = (android.widget.TextView) bindings[10];
        this.skillInfoHintView.setTag(null);
        this.skillLevelPrecautionsView = (android.widget.TextView) bindings[2];
        this.skillLevelPrecautionsView.setTag(null);
        this.skillPreferenceDescView = (android.widget.TextView) bindings[5];
        this.skillPreferenceDescView.setTag(null);
        this.skillPreferenceNameView = (android.widget.TextView) bindings[4];
        this.skillPreferenceNameView.setTag(null);
        this.skillInfoDescView = (android.widget.TextView) bindings[7];
        this.skillInfoDescView.setTag(null);
        this.skillInfoHintTextView = (android.widget.TextView) bindings[8];
        this.skillInfoHintTextView.setTag(null);
        this.skillInfoNameView = (android.widget.TextView) bindings[6];
        this.skillInfoNameView.setTag(null);
        this.voiceIntroductionView = (android.widget.TextView) bindings[9];
        this.voiceIntroductionView.setTag(null);
        this.submitText.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        // Replaces the initial -1L with 0x2 and schedules a pass, so the views get filled even if
        // setSkillHints is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. A pending 0x1 is dropped, which loses
                // nothing, because 0x2 alone passes the 0x3 test in executeBindings.
                pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after each setter or invalidate call.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts and matches the id given to
        // notifyPropertyChanged below. A value of another type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setSkillHints((com.caldetia.android.data.model.ApplySkillHints) variable);
        }
        else {
            // Any other id leaves the binding unchanged; false tells the caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSkillHints(@Nullable com.caldetia.android.data.model.ApplySkillHints SkillHints) {
        // Null is accepted: the next pass then writes null to every one of the ten views.
        this.skillHints = SkillHints;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a full invalidate is not downgraded by a later
            // setter.
            pendingFlags |= 0x1L;
        }
        // Reports the skillHints property, id 6, to callbacks registered on this binding.
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame can share a single pass.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with no observable fields registered, no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that arrives during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String skillHintsSkillInfoHint = null;
        java.lang.String skillHintsSkillInfoDesc = null;
        java.lang.String skillHintsSkillLevelOptions = null;
        // Reads the field once into a local, so the whole pass works from one object even if
        // setSkillHints runs meanwhile.
        com.caldetia.android.data.model.ApplySkillHints skillHints = this.skillHints;
        java.lang.String skillHintsSkillLevelName = null;
        java.lang.String skillHintsSkillPreferenceName = null;
        java.lang.String skillHintsSkillLevelPrecautions = null;
        java.lang.String skillHintsVoiceIntroductionDesc = null;
        java.lang.String skillHintsVoiceIntroduction = null;
        java.lang.String skillHintsSkillPreferenceDesc = null;
        java.lang.String skillHintsSkillInfoName = null;

        // For example, after setSkillHints alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1. After
        // invalidateAll it is 0x2, giving 2, and the first pass after construction sees 0x2 as
        // well. A pass with no bits set gives 0 and leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null hints every local stays null, so each view below receives null.
                if (skillHints != null) {
                    // read skillHints.skillInfoHint
                    skillHintsSkillInfoHint = skillHints.getSkillInfoHint();
                    // read skillHints.skillInfoDesc
                    skillHintsSkillInfoDesc = skillHints.getSkillInfoDesc();
                    // read skillHints.skillLevelOptions
                    skillHintsSkillLevelOptions = skillHints.getSkillLevelOptions();
                    // read skillHints.skillLevelName
                    skillHintsSkillLevelName = skillHints.getSkillLevelName();
                    // read skillHints.skillPreferenceName
                    skillHintsSkillPreferenceName = skillHints.getSkillPreferenceName();
                    // read skillHints.skillLevelPrecautions
                    skillHintsSkillLevelPrecautions = skillHints.getSkillLevelPrecautions();
                    // read skillHints.voiceIntroductionDesc
                    skillHintsVoiceIntroductionDesc = skillHints.getVoiceIntroductionDesc();
                    // read skillHints.voiceIntroduction
                    skillHintsVoiceIntroduction = skillHints.getVoiceIntroduction();
                    // read skillHints.skillPreferenceDesc
                    skillHintsSkillPreferenceDesc = skillHints.getSkillPreferenceDesc();
                    // read skillHints.skillInfoName
                    skillHintsSkillInfoName = skillHints.getSkillInfoName();
                }
        }
        // The same mask guards the writes, so either dirty bit rewrites all ten views together and
        // no partial update happens.
        if ((dirtyFlags & 0x3L) != 0) {

            // skillLevelOptions becomes the hint of skillLevelText, not its text.
            this.skillLevelText.setHint(skillHintsSkillLevelOptions);
            // Five views go through the bindTextAndAutoHide adapter and four through the standard
            // TextViewBindingAdapter.setText.
            com.caldetia.android.ui.binding.TextBindingAdapters.bindTextAndAutoHide(this.skillInfoHintView, skillHintsVoiceIntroductionDesc);
            com.caldetia.android.ui.binding.TextBindingAdapters.bindTextAndAutoHide(this.skillLevelPrecautionsView, skillHintsSkillLevelPrecautions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillPreferenceNameView, skillHintsSkillPreferenceName);
            com.caldetia.android.ui.binding.TextBindingAdapters.bindTextAndAutoHide(this.skillPreferenceDescView, skillHintsSkillPreferenceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillInfoNameView, skillHintsSkillInfoName);
            com.caldetia.android.ui.binding.TextBindingAdapters.bindTextAndAutoHide(this.skillInfoDescView, skillHintsSkillInfoDesc);
            com.caldetia.android.ui.binding.TextBindingAdapters.bindTextAndAutoHide(this.skillInfoHintTextView, skillHintsSkillInfoHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceIntroductionView, skillHintsVoiceIntroduction);
            // submitText shows skillLevelName, which ties this label to the same ApplySkillHints
            // object as the rest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, skillHintsSkillLevelName);
        }
    }
}
