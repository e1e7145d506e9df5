/*
 * Implements ViewPlayerSkillBinding for data binding: it maps the layout's views into an array,
 * tracks pending changes with dirty flags, and writes Skill values into the views. The constructor
 * builds the view array, clears the tags on the bound views, and calls invalidateAll, which sets
 * the 0x2 flag and requests a rebind. setSkill marks flag 0x1 and requests a rebind too.
 * executeBindings then reads and clears the flags under the object's lock, and pushes the skill's
 * order count, name and average star into their views. Views appear in the array either through
 * sViewsWithIds or because the layout marks them as bound.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldetia.android.data.model.Skill;
import com.caldetia.android.ui.binding.BindingAdapters;
import com.caldetia.android.ui.discount.PriceView;

public class ViewPlayerSkillBindingImpl extends ViewPlayerSkillBinding {

    /**
     * Maps view ids without binding expressions to their slots in the bindings array. Slots 1 to 3
     * and the root, slot 0, are filled from the layout's own binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_2, 4);
        sViewsWithIds.put(R.id.view_player_skill_slot5, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.infoText, 7);
        sViewsWithIds.put(R.id.img_new_user_arrow, 8);
    }

    public ViewPlayerSkillBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 9-slot array, covering indexes 0 to 8, that the private constructor
        // unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewPlayerSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (PriceView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clearing these tags after mapping keeps them from being read as binding markers later;
        // the root's tag is then replaced by setRootTag.
        this.orderCount.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first binding pass sees flag 0x2 and fills the
        // views even before any skill is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Setting flags to 0x2 is enough, since executeBindings updates the views whenever either
        // low flag bit is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag means a rebind is still due; the check reads the flags under the same
        // lock as the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same variable id 4 is used when notifying property changes in setSkill. Other ids
        // leave the state untouched and return false.
        if (4 == variableId) {
            setSkill((Skill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSkill(@Nullable Skill Skill) {
        // The skill is stored before the flag is raised, so a rebind triggered by this call reads
        // the new value.
        this.mSkill = Skill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so changes reported by fields never trigger a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets changes made during this pass set
        // fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String skillName = null;
        int skillOrderCount = 0;
        Skill skill = mSkill;
        Double skillAvgStar = null;

        // The 0x3 mask covers both the skill flag and the full-invalidation flag. Example: right
        // after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null skill the defaults stay in place: null name, 0 orders and null
                // rating. These are then passed to the views.
                if (skill != null) {
                    // read skill.avgStar
                    skillAvgStar = skill.getAvgStar();
                    // read skill.name
                    skillName = skill.getName();
                    // read skill.orderCount
                    skillOrderCount = skill.getOrderCount();
                }


                BindingAdapters.setOrderCount(this.orderCount, skillOrderCount);
                TextViewBindingAdapter.setText(this.name, skillName);
                BindingAdapters.setAvgStar(this.rating, skillAvgStar);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skill
        flag 1 (0x2L): null
    flag mapping end*/
}
