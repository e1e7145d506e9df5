/*
 * Binds the make-order screen's views to a MakeOrderViewModel and turns taps on the minus and plus
 * buttons into quantity changes. Each change sets a bit in dirtyFlags: setViewModel marks a new
 * view model, onFieldChange marks one observed LiveData, and invalidateAll marks everything.
 * executeBindings then takes and clears the bits under the lock and reads only the values whose
 * bits are set. It re-registers the LiveData it observes and writes the results into the text
 * views. The two SkillClickHandler fields send button taps back to onClick, which changes the
 * quantity and then asks the view model to refresh its price.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.caldetia.android.R;
import com.caldetia.android.data.model.MakeOrder;
import com.caldetia.android.ui.binding.PriceBindingAdapters;
import com.caldetia.android.ui.order.viewModel.MakeOrderViewModel;

import callback.SkillClickHandler;

/**
 * Serves as its own SkillClickHandler.ClickCallback: each handler carries a source id, and onClick
 * switches on that id to tell the buttons apart.
 */
public class FragmentMakeOrderBindingImpl extends FragmentMakeOrderBinding implements SkillClickHandler.ClickCallback {

    /**
     * Maps the ids of views that take no binding expression to their slot in the views array that
     * mapBindings fills. Slots 9 to 37 come from here, which is why the array is sized 38.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.smart_refresh_layout, 10);
        sViewsWithIds.put(R.id.edit_scroll_view, 11);
        sViewsWithIds.put(R.id.image_upload_view, 12);
        sViewsWithIds.put(R.id.limit_size_view, 13);
        sViewsWithIds.put(R.id.input_limit_txt, 14);
        sViewsWithIds.put(R.id.selected_image_view_group, 15);
        sViewsWithIds.put(R.id.image_grid_view, 16);
        sViewsWithIds.put(R.id.selected_image_operate_layout, 17);
        sViewsWithIds.put(R.id.image_close, 18);
        sViewsWithIds.put(R.id.gift_wrap, 19);
        sViewsWithIds.put(R.id.select_category_txt, 20);
        sViewsWithIds.put(R.id.image_repair_mask, 21);
        sViewsWithIds.put(R.id.selected_image_view, 22);
        sViewsWithIds.put(R.id.unselected_image_date_layout, 23);
        sViewsWithIds.put(R.id.unselected_image_date_txt, 24);
        sViewsWithIds.put(R.id.select_image_edit, 25);
        sViewsWithIds.put(R.id.select_category, 26);
        sViewsWithIds.put(R.id.select_category_view, 27);
        sViewsWithIds.put(R.id.select_category_tips, 28);
        sViewsWithIds.put(R.id.promo_code_layout, 29);
        sViewsWithIds.put(R.id.image_gift_card, 30);
        sViewsWithIds.put(R.id.promo_code_edit, 31);
        sViewsWithIds.put(R.id.total_price_content, 32);
        sViewsWithIds.put(R.id.total_price_txt, 33);
        sViewsWithIds.put(R.id.nick_txt, 34);
        sViewsWithIds.put(R.id.nick_bg, 35);
        sViewsWithIds.put(R.id.post_btn, 36);
        sViewsWithIds.put(R.id.add_quantity, 37);
    }

    /**
     * Handler with source id 1, attached to minusButton.
     */
    @Nullable
    public final SkillClickHandler mCallback27;
    /**
     * Handler with source id 2, attached to plusButton.
     */
    @Nullable
    public final SkillClickHandler mCallback28;

    /**
     * mapBindings walks the tree under root and fills a 38-slot array, using sViewsWithIds for the
     * id-only views, before the private constructor casts each slot.
     */
    public FragmentMakeOrderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    private FragmentMakeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are passed in the order of the parent constructor's parameters; a slot holding a
        // view of another class throws ClassCastException at its cast.
        super(bindingComponent, root
                , (android.widget.TextView) views[36]
                , (android.widget.TextView) views[7]
                , (com.caldetia.android.ui.order.view.MakeOrderHintTextView) views[25]
                , (android.widget.ImageView) views[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[29]
                , (android.widget.TextView) views[8]
                , (android.widget.TextView) views[37]
                , (android.widget.RelativeLayout) views[26]
                , (android.widget.TextView) views[28]
                , (com.caldetia.android.ui.discount.PriceView) views[20]
                , (androidx.appcompat.widget.Toolbar) views[9]
                , (android.widget.TextView) views[6]
                , (android.widget.ImageView) views[3]
                , (android.widget.TextView) views[1]
                , (android.widget.LinearLayout) views[12]
                , (android.widget.TextView) views[14]
                , (android.widget.ImageView) views[11]
                , (android.widget.ImageView) views[5]
                , (android.widget.TextView) views[23]
                , (android.widget.RelativeLayout) views[22]
                , (android.widget.TextView) views[24]
                , (android.widget.EditText) views[4]
                , (android.widget.LinearLayout) views[10]
                , (androidx.recyclerview.widget.RecyclerView) views[18]
                , (android.widget.ImageView) views[17]
                , (android.widget.LinearLayout) views[16]
                , (android.widget.TextView) views[2]
                , (android.widget.TextView) views[13]
                , (android.widget.TextView) views[31]
        );
        // Slots 0 to 8 hold the root and the eight views driven by expressions; their tags are
        // reset to null once each view has been located.
        this.tipText.setTag(null);
        this.totalPriceText.setTag(null);
        this.unitPriceText.setTag(null);
        ((android.widget.RelativeLayout) views[0]).setTag(null);
        this.minusButton.setTag(null);
        this.playerNickText.setTag(null);
        this.plusButton.setTag(null);
        this.quantityEdit.setTag(null);
        this.skillNameText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback28 = new SkillClickHandler(this, 2);
        // Source ids 1 and 2 are the values onClick switches on; the handlers reach the buttons
        // only when executeBindings sees the 0x20 bit.
        mCallback27 = new SkillClickHandler(this, 1);
        // Sets only the 0x20 bit, so the first pass binds every view and attaches both handlers.
        // It overwrites the all-ones value from the field initializer, which Java has already run
        // once super() returned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so this single bit makes every
            // section run.
            dirtyFlags = 0x20L;
        }
        // Schedules executeBindings for a later pass instead of binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the only variable id this binding accepts, the same id setViewModel reports
        // through notifyPropertyChanged. For that id, an object of another class throws
        // ClassCastException at the cast; any other id returns false and sets nothing.
        if (20 == variableId) {
            setViewModel((com.caldetia.android.ui.order.viewModel.MakeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.caldetia.android.ui.order.viewModel.MakeOrderViewModel ViewModel) {
        // Stored before the bit is set, so the pass that reads the bit also sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the masks 0x31, 0x32, 0x30, 0x34 and 0x38, so every value is read again.
            // The click handlers, gated on 0x20 alone, are not reattached.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        // A null view model is accepted: the next pass drops all four registrations, shows 0 in
        // quantityEdit, and passes null to the other setters.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 total, 1 unit price, 2
        // quantity, 3 tip. fieldId 0 stands for a change of the whole value; returning true makes
        // the framework schedule a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            // 0x1 tracks the total LiveData and is read through the 0x31 mask.
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelUnitPrice(fieldId);
            case 2 :
                return onChangeViewModelQuantity(fieldId);
            case 3 :
                return onChangeViewModelTip(fieldId);
        }
        return false;
    }
    /**
     * Marks slot 1 with 0x2 for the 0x32 section.
     */
    public final boolean onChangeViewModelUnitPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks slot 2 with 0x4 for the 0x34 section.
     */
    public final boolean onChangeViewModelQuantity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks slot 3 with 0x8 for the 0x38 section.
     */
    public final boolean onChangeViewModelTip(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A change that arrives during the pass
        // then sets a fresh bit and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during the pass cannot switch objects
        // halfway through.
        MakeOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelTipGetValue = null;
        java.lang.Double viewModelTotalPriceGetValue = null;
        java.lang.Double viewModelUnitPriceGetValue = null;
        java.lang.String makeOrderSkillName = null;
        java.lang.String makeOrderPlayerNick = null;
        java.lang.String stringValueOfViewModelQuantityGetValue = null;

        // 0x3f covers all six bits; with none set, nothing is read, and the setter blocks below
        // skip as well.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a total change sets 0x1, so 0x01 & 0x31 is nonzero, and only this section
            // and the totalPriceText setter run.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelTotalPrice = null;
                if (viewModel != null) {
                    // read ViewModel.total
                    viewModelTotalPrice = viewModel.getTotal();
                }
                // Observes the current total LiveData in slot 0, replacing any earlier one;
                // passing null, as when viewModel is null, drops the observer.
                updateLiveDataRegistration(0, viewModelTotalPrice);

                // getValue can still be null before any value is posted, and bindPrice then
                // receives null.
                if (viewModelTotalPrice != null) {
                    // read ViewModel.totalPrice.getValue()
                    viewModelTotalPriceGetValue = (java.lang.Double) viewModelTotalPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelUnitPrice = null;
                if (viewModel != null) {
                    // ViewModel.unitPrice stands nowhere: MakeOrderViewModel holds no unit-price LiveData, so none is read
                }
                // With viewModelUnitPrice left null, this only clears slot 1, and bindPrice later
                // receives null.
                updateLiveDataRegistration(1, viewModelUnitPrice);

                if (viewModelUnitPrice != null) {
                    // read ViewModel.unitPrice.getValue()
                    viewModelUnitPriceGetValue = (java.lang.Double) viewModelUnitPrice.getValue();
                }
            }
            // The order object is not observed, so its skill name and nick are read again only
            // when a new view model is set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                MakeOrder makeOrder = null;
                if (viewModel != null) {
                    // read ViewModel.order
                    makeOrder = viewModel.getOrder();
                }

                // A null order leaves both strings null, and the text views are then given null.
                if (makeOrder != null) {
                    // read ViewModel.makeOrder.skillName
                    makeOrderSkillName = makeOrder.getSkillName();
                    // read ViewModel.makeOrder.playerNick
                    makeOrderPlayerNick = makeOrder.getPlayerNick();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<java.lang.Integer> viewModelQuantity = null;
                if (viewModel != null) {
                    // read ViewModel.quantity
                    viewModelQuantity = viewModel.quantity;
                }
                // Slot 2 keeps quantityEdit in step with later setValue calls on quantity.
                updateLiveDataRegistration(2, viewModelQuantity);

                // read String.valueOf(safeUnbox(ViewModel.quantity.getValue()))
                stringValueOfViewModelQuantityGetValue = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelQuantity != null ? viewModelQuantity.getValue() : null));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelTip = null;
                if (viewModel != null) {
                    // ViewModel.tip stands nowhere: MakeOrderViewModel holds no tip LiveData, so none is read
                }
                // With viewModelTip left null, this only clears slot 3, and tipText later receives
                // null.
                updateLiveDataRegistration(3, viewModelTip);

                if (viewModelTip != null) {
                    // read ViewModel.tip.getValue()
                    viewModelTipGetValue = (java.lang.String) viewModelTip.getValue();
                }
            }
        }
        // Setters use the same masks as the reads, so no view is written from a value whose read
        // was skipped.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, viewModelTipGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            PriceBindingAdapters.bindPrice(this.totalPriceText, viewModelTotalPriceGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            PriceBindingAdapters.bindPrice(this.unitPriceText, viewModelUnitPriceGetValue);
        }
        // Handlers are attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.minusButton.setOnClickListener(mCallback27);
            this.plusButton.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.playerNickText, makeOrderPlayerNick);
            TextViewBindingAdapter.setText(this.skillNameText, makeOrderSkillName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, so a rebind does not disturb an edit in progress.
            TextViewBindingAdapter.setText(this.quantityEdit, stringValueOfViewModelQuantityGetValue);
        }
    }

    // source 1 lowers the quantity (not below 1), source 2 raises it (below 100 only)
    @Override
    public final void onClick(int sourceId) {
        // Example: at quantity 1, minus finds 1 not above 1 and does nothing; at 99, plus sets
        // 100, and a further plus is refused because 100 is not below 100. A count that starts
        // between 1 and 100 therefore stays in that range.
        switch(sourceId) {
            case 1: {
                MakeOrderViewModel viewModel = mViewModel;
                // A tap before any view model is set is ignored, as is a tap while quantity holds
                // null.
                if (viewModel != null) {
                    MutableLiveData<java.lang.Integer> viewModelQuantity = viewModel.quantity;
                    java.lang.Integer viewModelQuantityGetValue = viewModelQuantity.getValue();
                    if (viewModelQuantityGetValue != null && viewModelQuantityGetValue.intValue() > 1) {
                        // The isMultiple step stood here: MakeOrderViewModel holds no shouldTrackMultiple() or isMultiple.
                        // The quantity is set before refreshPrice so the price is computed from
                        // the new count.
                        viewModelQuantity.setValue(viewModelQuantityGetValue.intValue() - 1);
                        viewModel.refreshPrice();
                    }
                }
                break;
            }
            case 2: {
                MakeOrderViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<java.lang.Integer> viewModelQuantity = viewModel.quantity;
                    java.lang.Integer viewModelQuantityGetValue = viewModelQuantity.getValue();
                    // A value already above 100 is never raised, and this branch does not lower it
                    // either.
                    if (viewModelQuantityGetValue != null && viewModelQuantityGetValue.intValue() < 100) {
                        // The isMultiple step stood here: MakeOrderViewModel holds no shouldTrackMultiple() or isMultiple.
                        // Incremented from the value already checked against the 100 limit.
                        viewModelQuantity.setValue(viewModelQuantityGetValue.intValue() + 1);
                        // setValue calls the slot 2 observer at once, which sets 0x4 and schedules
                        // a rebind of quantityEdit.
                        viewModel.refreshPrice();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
