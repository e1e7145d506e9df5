/*
 * Concrete data binding for item_player_skill that copies a Skill's name, order count and average
 * star into its text views. The constructor maps the layout's views into a seven-slot array,
 * forwards them to the base class and requests a full rebind. setSkill and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later clears the bits under the lock and,
 * when either bit was set, reads the skill and pushes its values through the binding adapters.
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
import com.caldetia.android.ui.binding.NumberBindingAdapters;
import com.caldetia.android.ui.voiceRoom.view.InfoPriceView;

public class ItemPlayerSkillBindingImpl extends ItemPlayerSkillBinding  {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the bindings array, here
     * slots 4, 5 and 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.avatarView_5, 4);
        viewsWithIds.put(R.id.locationImage, 5);
        viewsWithIds.put(R.id.priceView, 6);
        sViewsWithIds = viewsWithIds;
    }

    public ItemPlayerSkillBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 7-entry array from tagged views and the ids above before the private
        // constructor splits it up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPlayerSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (InfoPriceView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags the layout used to locate these views, now that they are mapped.
        this.orderCountView.setTag(null);
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.starView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2.
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, which executeBindings tests through the 0x3 mask, so all three text
     * views are refreshed on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // 4 is the only variable id accepted, the same id setSkill reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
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
        this.mSkill = Skill;
        synchronized(this) {
            // Bit 0x1 records that skill changed. It is set under the lock because executeBindings
            // reads and clears the flags in one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change recorded after this point sets
            // new bits and is handled by a later pass rather than cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double skillAvgStar = null;
        String skillName = null;
        int skillOrderCount = 0;
        Skill skill = mSkill;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null skill the defaults stay: name null, star null and order count 0, and
                // those are what the views receive.
                if (skill != null) {
                    // read skill.avgStar
                    skillAvgStar = skill.getAvgStar();
                    // read skill.name
                    skillName = skill.getName();
                    // read skill.orderCount
                    skillOrderCount = skill.getOrderCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            NumberBindingAdapters.bindOrderNum(this.orderCountView, skillOrderCount);
            TextViewBindingAdapter.setText(this.nameView, skillName);
            NumberBindingAdapters.bindStar(this.starView, skillAvgStar);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skill
        flag 1 (0x2L): null
    flag mapping end*/
}
