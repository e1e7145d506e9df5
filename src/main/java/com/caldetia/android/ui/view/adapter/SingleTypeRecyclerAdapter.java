/*
 * Fills a BaseTypeRecyclerAdapter with rows of a single view class. Each row view is created by
 * reflection through that class's constructor that takes a Context. All rows report view type 1,
 * and an optional flag makes each row view fill its parent.
 */
package com.caldetia.android.ui.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;

public class SingleTypeRecyclerAdapter<T> extends BaseTypeRecyclerAdapter<T> {
    private static final int TYPE_ITEM = 1;
    private Context context;
    private Class itemViewClass;
    /** When set, every row fills its parent (a ViewPager2's pages must be MATCH_PARENT both ways). */
    private boolean isItemMatchParent;

    public SingleTypeRecyclerAdapter(Context context, Class itemViewClass) {
        this.context = context;
        this.itemViewClass = itemViewClass;
    }

    public boolean isItemMatchParent() {
        return isItemMatchParent;
    }

    /**
     * Overrides the base setter, so the base fill flag is left unchanged. The size is applied in
     * getItemView instead, and a fixed item size set in the base still replaces it.
     */
    public void setItemMatchParent(boolean itemMatchParent) {
        isItemMatchParent = itemMatchParent;
    }

    @Override // com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
    public int getChildItemViewType(int position) {
        return 1;
    }

    @Override // com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
    public View getItemView(int position) {
        View view;
        try {
            // Looks the class up again by name, and setAccessible lets a non-public constructor be
            // used. Any failure, such as a class with no (Context) constructor, is printed and
            // yields null.
            Constructor<?> declaredConstructor = Class.forName(this.itemViewClass.getName()).getDeclaredConstructor(Context.class);
            declaredConstructor.setAccessible(true);
            view = (View) declaredConstructor.newInstance(this.context);
        } catch (Exception e) {
            e.printStackTrace();
            view = null;
        }
        if (view != null && isItemMatchParent) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        }
        return view;
    }
}
