/*
 * Data-binding base for the item_player_skill layout, exposing its views and a bindable Skill.
 * inflate and bind always produce an ItemPlayerSkillBindingImpl, which receives the views through
 * this constructor and implements setSkill. getSkill just reads mSkill as last stored by that
 * subclass. skillIcon alone is looked up here rather than passed in.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Skill;
import com.caldetia.android.ui.voiceRoom.view.InfoPriceView;

public abstract class ItemPlayerSkillBinding extends ViewDataBinding {
    /**
     * Matches the 0 local-field count passed to the ViewDataBinding constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    @Bindable
    public Skill mSkill;

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final InfoPriceView priceView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView orderCountView;
    @NonNull
    public final TextView starView;

    @NonNull
    public final ImageView skillIcon;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order matters: the subclass passes views out of its bindings array in exactly this
     * order.
     */
    public ItemPlayerSkillBinding(Object _bindingComponent, View _root, TextView orderCountView, RelativeLayout container, InfoPriceView priceView, ImageView avatarView, TextView nameView, TextView starView) {
        super(_bindingComponent, _root, 0);
        this.orderCountView = orderCountView;
        this.container = container;
        this.priceView = priceView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.starView = starView;
        // Unlike the other views, this one is resolved by id here. findChildViewById searches
        // below _root and yields null when no such child exists.
        this.skillIcon = ViewBindings.findChildViewById(_root, R.id.skillIcon);
    }

    public abstract void setSkill(@Nullable Skill skill);

    @Nullable
    public Skill getSkill() {
        return mSkill;
    }

    @NonNull
    public static ItemPlayerSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attach is false at inflate time so the root gets the parent's layout params. When
        // attachToRoot is true the root is added by hand, which requires a non-null root.
        View view = inflater.inflate(R.layout.item_player_skill, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemPlayerSkillBinding bind(@NonNull View view) {
        // Binds with no DataBindingComponent; the Impl constructor maps the views and schedules a
        // first rebind.
        return new ItemPlayerSkillBindingImpl(view, null);
    }
}
