/*
 * Binds a score screen layout to two inputs, a ScoreAssignment and a UserScoreWrapper, and writes
 * week ranges, update times, points, a grade label and a progress value into its views. Each
 * setter stores its value, sets a dirty bit (0x1 for the assignment, 0x2 for the wrapper) and
 * requests a rebind, while invalidateAll sets 0x4 to force a full refresh. executeBindings later
 * takes and clears the bits under the object lock. It refreshes the wrapper-driven views when bit
 * 0x2 or 0x4 is set, and the assignment view when bit 0x1 or 0x4 is set. Views are looked up once,
 * in the constructor, from the slot array that mapBindings builds.
 */
package com.caldetia.android.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.data.model.ScoreAssignment;
import com.caldetia.android.data.model.UserScorePeriodReport;
import com.caldetia.android.data.model.UserScoreWrapper;
import com.caldetia.android.ui.score.view.LitaScoreProgress;
import com.caldetia.android.ui.score.view.ScoreAssignmentView;
import com.caldetia.android.ui.utils.ViewExtsKt;
import com.google.android.material.appbar.AppBarLayout;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("ALL")
public class ActivityScoreBindingImpl extends ActivityScoreBinding {

    /**
     * Assigns slots 12 to 15 of the bindings array to views that have IDs but no bound
     * expressions, so mapBindings can find them by ID. Those slots are then passed straight to the
     * superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.header_container, 13);
        sViewsWithIds.put(R.id.toolBar, 14);
        sViewsWithIds.put(R.id.rankList, 15);
    }

    /**
     * Root view of the layout, taken from slot 0; like the fields below it, it is assigned once
     * and never rebound.
     */
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView lastWeekRange;
    @NonNull
    public final TextView thisWeekRange;
    @NonNull
    public final TextView trackerUpdateTime;
    @NonNull
    public final TextView visibilityBadge;
    @NonNull
    public final TextView fullPoints;
    @NonNull
    public final TextView nextUpdateTime;
    @NonNull
    public final ScoreAssignmentView scoreAssignmentView;

    /**
     * Builds a 16-slot array (indices 0 to 15, matching the highest slot used) by walking the view
     * tree, then hands it to the private constructor.
     */
    public ActivityScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order its constructor declares, so a slot number and a
        // cast must change together if the layout changes.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[12]
                , (LitaScoreProgress) bindings[6]
                , (RecyclerView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[2]
                , (Toolbar) bindings[14]
        );
        // Tags are cleared once each bound view is captured from its slot, so the tag is no longer
        // set on that view afterwards.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lastWeekRange = (TextView) bindings[1];
        this.lastWeekRange.setTag(null);
        this.thisWeekRange = (TextView) bindings[10];
        this.thisWeekRange.setTag(null);
        this.trackerUpdateTime = (TextView) bindings[11];
        this.trackerUpdateTime.setTag(null);
        this.visibilityBadge = (TextView) bindings[4];
        this.visibilityBadge.setTag(null);
        this.fullPoints = (TextView) bindings[5];
        this.fullPoints.setTag(null);
        this.nextUpdateTime = (TextView) bindings[7];
        this.nextUpdateTime.setTag(null);
        this.scoreAssignmentView = (ScoreAssignmentView) bindings[9];
        this.scoreAssignmentView.setTag(null);
        // These four views are fields of the superclass, already set by the super call above, so
        // they can be used here.
        this.scoreProgress.setTag(null);
        this.gradeBadge.setTag(null);
        this.gradeText.setTag(null);
        this.pointsText.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view, even before either setter
        // is called.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x4, which both the 0x6 and 0x5 checks in executeBindings
     * match, so one pass redraws every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a setter or invalidateAll call and
     * the next executeBindings.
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
     * Accepts only variable IDs 12 and 18; for any other ID nothing is stored and false is
     * returned, so callers can tell the variable does not belong to this layout. A value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setScoreAssignment((ScoreAssignment) variable);
        } else if (18 == variableId) {
            setUserScoreWrapper((UserScoreWrapper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass triggered by this call reads the new
     * value; null is accepted and passed on to the view.
     */
    @Override
    public void setScoreAssignment(@Nullable ScoreAssignment ScoreAssignment) {
        this.scoreAssignment = ScoreAssignment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Same pattern as the assignment setter, using bit 0x2 so only the wrapper-driven views are
     * refreshed.
     */
    @Override
    public void setUserScoreWrapper(@Nullable UserScoreWrapper UserScoreWrapper) {
        this.userScoreWrapper = UserScoreWrapper;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Always returns false, so changes made inside a ScoreAssignment or UserScoreWrapper are not
     * observed; calling the setter again is what triggers a refresh.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending refresh on the views, reading each input once into a local so the whole
     * pass sees one consistent value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a setter call that happens during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreAssignment scoreAssignment = this.scoreAssignment;
        UserScoreWrapper userScoreWrapper = this.userScoreWrapper;
        UserScorePeriodReport userScoreWrapperLastWeek = null;
        boolean usersShow = false;
        UserScorePeriodReport userScoreWrapperThisWeek = null;

        // 0x6 covers the wrapper bit (0x2) and the full-refresh bit (0x4); when neither is set,
        // the week values stay null and usersShow stays false, but they are not used.
        if ((dirtyFlags & 0x6L) != 0) {
            // read userScoreWrapper == null
            boolean userScoreWrapperJavaLangObjectNull = (userScoreWrapper) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (userScoreWrapperJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // With a null wrapper both week reports stay null, so every view guarded by a null
            // check below keeps the text it already had.
            if (userScoreWrapper != null) {
                // read userScoreWrapper.getThisWeek()
                userScoreWrapperThisWeek = userScoreWrapper.getThisWeek();
                // read userScoreWrapper.getLastWeek()
                userScoreWrapperLastWeek = userScoreWrapper.getLastWeek();
            }
            // read !(userScoreWrapper == null)
            usersShow = !userScoreWrapperJavaLangObjectNull;
        }
        // Each view update below is guarded by its own null check, so a wrapper whose last week is
        // null still updates the this-week range and both update times.
        if ((dirtyFlags & 0x6L) != 0) {
            if (userScoreWrapperLastWeek != null) {
                // The date range string from the report is inserted into the string resource's
                // format argument.
                this.lastWeekRange.setText(this.lastWeekRange.getContext().getString(R.string.score_last_week_range, userScoreWrapperLastWeek.getDateRange()));
            }
            if (userScoreWrapperThisWeek != null) {
                this.thisWeekRange.setText(this.thisWeekRange.getContext().getString(R.string.score_this_week_range, userScoreWrapperThisWeek.getDateRange()));
            }
            if (userScoreWrapper != null) {
                // hour with lower-case am/pm marker
                SimpleDateFormat trackerUpdateTimeJavaTextSimpleDateFormat = new SimpleDateFormat("ha", Locale.ENGLISH);
                // Custom am/pm strings make the hour render in lower case, for example an update
                // at 15:00 becomes "3pm"; the time is formatted in the device's default time zone.
                DateFormatSymbols trackerUpdateTimeJavaTextDateFormatSymbols = new DateFormatSymbols(Locale.ENGLISH);
                trackerUpdateTimeJavaTextDateFormatSymbols.setAmPmStrings(new String[]{"am", "pm"});
                trackerUpdateTimeJavaTextSimpleDateFormat.setDateFormatSymbols(trackerUpdateTimeJavaTextDateFormatSymbols);
                this.trackerUpdateTime.setText(this.trackerUpdateTime.getContext().getString(R.string.score_tracker_update_time,
                        trackerUpdateTimeJavaTextSimpleDateFormat.format(new Date(userScoreWrapper.getTrackerUpdateTime()))));
            }

            // Unlike the text views, this call runs on every wrapper refresh and receives
            // usersShow, which is true only when the wrapper is non-null.
            ViewExtsKt.setVisible(this.visibilityBadge, usersShow);
            // Shows the full points as a plain decimal string, for example 100 becomes "100".
            if (userScoreWrapperLastWeek != null) {
                this.fullPoints.setText(String.valueOf(userScoreWrapperLastWeek.getFullPoints()));
            }
            if (userScoreWrapper != null) {
                // A new formatter is built on each pass with the same am/pm strings; for example,
                // the 7 March at 15:00 gives "03/07 3pm".
                SimpleDateFormat nextUpdateTimeJavaTextSimpleDateFormat = new SimpleDateFormat("MM/dd ha", Locale.ENGLISH);
                DateFormatSymbols nextUpdateTimeJavaTextDateFormatSymbols = new DateFormatSymbols(Locale.ENGLISH);
                nextUpdateTimeJavaTextDateFormatSymbols.setAmPmStrings(new String[]{"am", "pm"});
                nextUpdateTimeJavaTextSimpleDateFormat.setDateFormatSymbols(nextUpdateTimeJavaTextDateFormatSymbols);
                this.nextUpdateTime.setText(this.nextUpdateTime.getContext().getString(R.string.score_next_update_time,
                        nextUpdateTimeJavaTextSimpleDateFormat.format(new Date(userScoreWrapper.getNextUpdateOn()))));
            }
            // The maximum is set before the progress, so the progress value is applied against the
            // current full points rather than the old ones.
            if (userScoreWrapperLastWeek != null) {
                this.scoreProgress.setMaxValue(userScoreWrapperLastWeek.getFullPoints());
                this.scoreProgress.setProgress(userScoreWrapperLastWeek.getPoints(), true);
            }
            // A zero grade makes the badge INVISIBLE rather than GONE, so it still takes up its
            // space in the layout.
            if (userScoreWrapperLastWeek != null) {
                if (userScoreWrapperLastWeek.getGrade() != 0) {
                    this.gradeBadge.setVisibility(View.VISIBLE);
                } else {
                    this.gradeBadge.setVisibility(View.INVISIBLE);
                }
            }
            // Only grades 0, 20, 40, 60 and 80 change the text; any other value, such as 30,
            // leaves the previous text and colour in place.
            if (userScoreWrapperLastWeek != null) {
                // read lastWeek.getGrade()
                int lastWeekGradeLastWeekGetGrade = userScoreWrapperLastWeek.getGrade();
                // Only this branch sets a text size (18 in scaled pixels); the other branches keep
                // whatever size the view already has.
                if (lastWeekGradeLastWeekGetGrade == 0) {
                    this.gradeText.setText(this.gradeText.getContext().getString(R.string.score_grade_none));
                    this.gradeText.setTextSize(18.0f);
                    this.gradeText.setTextColor(Color.parseColor("#a7a7a7"));
                } else if (lastWeekGradeLastWeekGetGrade == 20) {
                    this.gradeText.setText(this.gradeText.getContext().getString(R.string.admin_id_cropped));
                    this.gradeText.setTextColor(Color.parseColor("#98ff77"));
                } else if (lastWeekGradeLastWeekGetGrade == 40) {
                    this.gradeText.setText(this.gradeText.getContext().getString(R.string.admin_withdrawal_account_wrong));
                    this.gradeText.setTextColor(Color.parseColor("#98ff77"));
                } else if (lastWeekGradeLastWeekGetGrade == 60) {
                    this.gradeText.setText(this.gradeText.getContext().getString(R.string.admin_punishment_violations_points_deduct_notifi_button));
                    this.gradeText.setTextColor(Color.parseColor("#ff8a00"));
                } else if (lastWeekGradeLastWeekGetGrade == 80) {
                    this.gradeText.setText(this.gradeText.getContext().getString(R.string.score_grade_pending));
                    this.gradeText.setTextColor(Color.parseColor("#ff1616"));
                }
            }
            // Grade zero shows two dashes instead of a number; any other grade shows the points
            // through a string resource, for example 75 becomes "75" inside that format.
            if (userScoreWrapperLastWeek != null) {
                if (userScoreWrapperLastWeek.getGrade() == 0) {
                    this.pointsText.setText("\u2014 \u2014");
                    this.pointsText.setTextColor(Color.parseColor("#adadad"));
                } else {
                    this.pointsText.setText(this.pointsText.getContext().getString(R.string.cancel, String.valueOf(userScoreWrapperLastWeek.getPoints())));
                    this.pointsText.setTextColor(Color.parseColor("#ffec53"));
                }
            }
        }
        // 0x5 covers the assignment bit (0x1) and the full-refresh bit (0x4); the view receives
        // the value even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.scoreAssignmentView.setScoreAssignment(scoreAssignment);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
