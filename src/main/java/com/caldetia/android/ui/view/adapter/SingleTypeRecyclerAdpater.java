/*
 * Builds every data row by reflectively calling the configured view class's constructor that takes
 * a Context. All data rows report one view type, so only headers and footers get other types.
 */
package com.caldetia.android.ui.view.adapter;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;

public class SingleTypeRecyclerAdpater<T> extends BaseTypeRecyclerAdpater<T> {
    private static final int TYPE_ITEM = 1;
    private Context context;
    private Class itemViewClass;

    public SingleTypeRecyclerAdpater(Context context, Class itemViewClass) {
        this.context = context;
        this.itemViewClass = itemViewClass;
    }

    @Override // com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdpater
    public View getItemView(int position) {
        View view;
        try {
            // Looks the class up by name and opens a possibly non-public constructor, so the item
            // view class must declare a constructor taking only a Context.
            Constructor<?> declaredConstructor = Class.forName(this.itemViewClass.getName()).getDeclaredConstructor(Context.class);
            declaredConstructor.setAccessible(true);
            view = (View) declaredConstructor.newInstance(this.context);
        } catch (Exception e) {
            // Any reflection failure is printed and yields a null view instead of throwing.
            e.printStackTrace();
            view = null;
        }
        return view;
    }

    @Override // com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdpater
    public int getChildItemViewType(int position) {
        // Matches TYPE_ITEM; every data row shares this type whatever its position.
        return 1;
    }
}
