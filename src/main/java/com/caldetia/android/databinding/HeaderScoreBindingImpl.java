/*
 * Implements the header_score binding with dirty bits. Each setter stores its model, sets a flag
 * bit under the object lock and requests a rebind. executeBindings later takes and clears the
 * flags and passes only the changed models into the score views. A third bit marks a full refresh,
 * set by invalidateAll from the constructor, so every view receives its model on the first pass.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <b>头部项</b>
 */
public class HeaderScoreBindingImpl extends HeaderScoreBinding  {

    @NonNull
    public final com.caldetia.android.ui.score.view.ScorePerformanceTitleView mboundView5;

    public HeaderScoreBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings scans root for tagged views and returns six slots. The private constructor
        // takes slots 1 to 5 for the typed views and slot 0 for the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private HeaderScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.caldetia.android.ui.score.view.ScoreAssignmentView) bindings[4]
            , (com.caldetia.android.ui.score.view.ScoreBannerView) bindings[1]
            , (com.caldetia.android.ui.score.view.ScoreLevelView) bindings[3]
            , (com.caldetia.android.ui.score.view.ScoreTopView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView5 = (com.caldetia.android.ui.score.view.ScorePerformanceTitleView) bindings[5];
        // Clears the tags that mapBindings used to find each bound view. setRootTag then records
        // this binding on root, and invalidateAll sets the full-refresh bit so the first
        // executeBindings fills every view.
        this.mboundView5.setTag(null);
        this.scoreAssignmentView.setTag(null);
        this.scoreBannerView.setTag(null);
        this.scoreLevelView.setTag(null);
        this.scoreTopView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, keeping only the full-refresh
                // bit 0x4, which both checks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids are passed to notifyPropertyChanged in the setters below. Any other id is
        // not handled, and the method reports that by returning false.
        if (12 == variableId) {
            setScoreAssignment((com.caldetia.android.data.model.ScoreAssignment) variable);
        }
        else if (18 == variableId) {
            setUserScoreWrapper((com.caldetia.android.data.model.UserScoreWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreAssignment(@Nullable com.caldetia.android.data.model.ScoreAssignment ScoreAssignment) {
        this.mScoreAssignment = ScoreAssignment;
        synchronized(this) {
            // Bit 0x1 marks the assignment as changed. It is set under the lock because
            // executeBindings reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setUserScoreWrapper(@Nullable com.caldetia.android.data.model.UserScoreWrapper UserScoreWrapper) {
        this.mUserScoreWrapper = UserScoreWrapper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot of the flags and clearing them under the lock means a setter that
            // runs during the bindings sets a fresh bit and triggers another rebind, so the change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldetia.android.data.model.ScoreAssignment scoreAssignment = mScoreAssignment;
        com.caldetia.android.data.model.UserScoreWrapper userScoreWrapper = mUserScoreWrapper;

        // 0x6 covers the wrapper bit 0x2 and the full-refresh bit 0x4. After only
        // setUserScoreWrapper the flags are 0x2: 0x2 & 0x6 is nonzero, so these four views update,
        // while 0x2 & 0x5 is zero, so the assignment view is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView5.setUserScoreWrapper(userScoreWrapper);
                this.scoreBannerView.setUserScoreWrapper(userScoreWrapper);
                this.scoreLevelView.setUserScoreWrapper(userScoreWrapper);
                this.scoreTopView.setUserScoreWrapper(userScoreWrapper);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.scoreAssignmentView.setScoreAssignment(scoreAssignment);
        }
    }
    /**
     * The constructor's invalidateAll runs after this initializer and replaces its value with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreAssignment
        flag 1 (0x2L): userScoreWrapper
        flag 2 (0x4L): null
    flag mapping end*/
}
