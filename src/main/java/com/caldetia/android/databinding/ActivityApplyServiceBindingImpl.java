/*
 * Concrete data binding for R.layout.activity_apply_service that fills ten text views from one
 * ApplySkillHints object. The constructor gathers the inflated views into 22 slots, hands thirteen
 * of them to the superclass, and keeps eight TextViews itself. It then clears binding tags and
 * schedules a first pass. Setters record dirty bits in pendingFlags and request a rebind.
 * executeBindings atomically takes those bits, reads each hint getter once, and pushes the values
 * into the views.
 */
package com.caldetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldetia.android.R;

/**
 * bind in ActivityApplyServiceBinding always returns this class, so this is the path that runs for
 * every inflate or bind call.
 */
public class ActivityApplyServiceBindingImpl extends ActivityApplyServiceBinding {

    /**
     * Assigns slots 11 to 21 by view id, with toolbar in slot 11 and submitButton in slot 21.
     * Slots 0 to 10 come from the layout's binding tags instead, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.contentLayout_3, 12);
        sViewsWithIds.put(R.id.skillLevelLayout, 13);
        sViewsWithIds.put(R.id.tagLayout, 14);
        sViewsWithIds.put(R.id.tagGroup, 15);
        sViewsWithIds.put(R.id.skillInfoEdit, 16);
        sViewsWithIds.put(R.id.inputCountText, 17);
        sViewsWithIds.put(R.id.nextStepTv, 18);
        sViewsWithIds.put(R.id.closeButton, 19);
        sViewsWithIds.put(R.id.positionLayout, 20);
        sViewsWithIds.put(R.id.submitButton, 21);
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
     * Filled from slot 8; it is the view that shows skillInfoHint.
     */
    @NonNull
    public final android.widget.TextView skillInfoHintTextView;
    @NonNull
    public final android.widget.TextView skillInfoNameView;
    /**
     * Filled from slot 9; shows voiceIntroduction through the plain setText adapter.
     */
    @NonNull
    public final android.widget.TextView voiceIntroductionView;

    /**
     * Dirty bits: 0x1 means skillHints changed and 0x2 means a full invalidate. -1L sets every
     * bit, and all later access is inside synchronized(this).
     */
    public long pendingFlags = -1L;

    public ActivityApplyServiceBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 is the slot count, one more than 21, the highest index in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }
    private ActivityApplyServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the superclass parameters in declaration order: for example, slot 13 becomes
        // levelLayout, slot 3 skillLevelText, slot 1 submitText and slot 21 submitButton. A
        // mismatched type fails the cast with ClassCastException.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.caldetia.android.ui.view.TagGroup) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Removes the binding tags that located these views once their slots are filled.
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
        // Lets DataBindingUtil.getBinding find this binding again from the root view.
        setRootTag(root);
        // Turns the initial -1L into 0x2 and schedules the first pass, so the views are filled
        // even if no hints are ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This plain assignment may drop a pending 0x1. That is harmless, because 0x2
                // alone passes the 0x3 mask.
                pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; each setter or invalidate call
            // makes it true again.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the skillHints variable, is handled, and a value of another type fails the
        // cast.
        if (6 == variableId) {
            setSkillHints((com.caldetia.android.data.model.ApplySkillHints) variable);
        }
        else {
            // Other ids change nothing, and false reports that to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSkillHints(@Nullable com.caldetia.android.data.model.ApplySkillHints SkillHints) {
        // Null is allowed and clears all ten views on the next pass.
        this.skillHints = SkillHints;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a setter never reduces a pending full invalidate.
            pendingFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 6 changed.
        notifyPropertyChanged(6);
        // Schedules a pass rather than binding now, so repeated sets before the next frame can
        // collapse into one.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is nothing to react to, so this always
        // returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a concurrent setter's bit survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String skillHintsSkillInfoHint = null;
        java.lang.String skillHintsSkillInfoDesc = null;
        java.lang.String skillHintsSkillLevelOptions = null;
        // A local copy keeps the pass consistent even if the field is replaced while it runs.
        com.caldetia.android.data.model.ApplySkillHints skillHints = this.skillHints;
        java.lang.String skillHintsSkillLevelName = null;
        java.lang.String skillHintsSkillPreferenceName = null;
        java.lang.String skillHintsSkillLevelPrecautions = null;
        java.lang.String skillHintsVoiceIntroductionDesc = null;
        java.lang.String skillHintsVoiceIntroduction = null;
        java.lang.String skillHintsSkillPreferenceDesc = null;
        java.lang.String skillHintsSkillInfoName = null;

        // For example, dirtyFlags 0x1 after a setter gives 0x1 & 0x3 = 1, and 0x2 after
        // invalidateAll gives 2; both read the getters. 0 skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // When skillHints is null every local stays null, and every view below is set to
                // null.
                if (skillHints != null) {
                    // read skillHints.skillInfoHint
                    skillHintsSkillInfoHint = skillHints.getSkillInfoHint();
                    // read skillHints.skillInfoDesc
                    skillHintsSkillInfoDesc = skillHints.getSkillInfoDesc();
                    // read skillHints.skillLevelOptions
                    skillHintsSkillLevelOptions = skillHints.getSkillLevelOptions();
                    // read skillHints.skillInfoName
                    skillHintsSkillInfoName = skillHints.getSkillInfoName();
                    // read skillHints.voiceIntroduction
                    skillHintsVoiceIntroduction = skillHints.getVoiceIntroduction();
                    // read skillHints.skillPreferenceDesc
                    skillHintsSkillPreferenceDesc = skillHints.getSkillPreferenceDesc();
                    // read skillHints.skillLevelName
                    skillHintsSkillLevelName = skillHints.getSkillLevelName();
                    // read skillHints.voiceIntroductionDesc
                    skillHintsVoiceIntroductionDesc = skillHints.getVoiceIntroductionDesc();
                    // read skillHints.skillPreferenceName
                    skillHintsSkillPreferenceName = skillHints.getSkillPreferenceName();
                    // read skillHints.skillLevelPrecautions
                    skillHintsSkillLevelPrecautions = skillHints.getSkillLevelPrecautions();
                }
        }
        // Both bits lead to the same full write, so the ten views always change together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The level options go into the hint of skillLevelText, not its text.
            this.skillLevelText.setHint(skillHintsSkillLevelOptions);
            // bindTextAndAutoHide handles five views; TextViewBindingAdapter.setText handles
            // skillPreferenceNameView, skillInfoNameView, voiceIntroductionView and submitText.
            com.caldetia.android.ui.binding.TextBindingAdapters.bindTextAndAutoHide(this.skillInfoHintView, skillHintsVoiceIntroductionDesc);
            com.caldetia.android.ui.binding.TextBindingAdapters.bindTextAndAutoHide(this.skillLevelPrecautionsView, skillHintsSkillLevelPrecautions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillPreferenceNameView, skillHintsSkillPreferenceName);
            com.caldetia.android.ui.binding.TextBindingAdapters.bindTextAndAutoHide(this.skillPreferenceDescView, skillHintsSkillPreferenceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillInfoNameView, skillHintsSkillInfoName);
            com.caldetia.android.ui.binding.TextBindingAdapters.bindTextAndAutoHide(this.skillInfoDescView, skillHintsSkillInfoDesc);
            com.caldetia.android.ui.binding.TextBindingAdapters.bindTextAndAutoHide(this.skillInfoHintTextView, skillHintsSkillInfoHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceIntroductionView, skillHintsVoiceIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, skillHintsSkillLevelName);
        }
    }
}
