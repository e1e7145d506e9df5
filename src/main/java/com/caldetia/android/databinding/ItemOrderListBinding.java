/*
 * Gives typed access to the views of the item_order_list layout and to two bindable variables, an
 * Order and an OrderDisplayMode. Both inflate methods turn the layout into a view tree and hand it
 * to bind, which builds an ItemOrderListBindingImpl around it. The constructor stores most views
 * from its arguments but looks up refundIcon and orderTypeBadge under the root itself. The two
 * setters are abstract, so the concrete binding decides how a new value reaches the views, while
 * the getters here only read back the protected fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.model.OrderDisplayMode;
import com.caldetia.android.ui.view.CircleImageView;

/**
 * Data binding for item_order_list.xml, holding the views and variables that ItemOrderListBindingImpl binds.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView view2;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView orderTitleText;

  @NonNull
  public final TextView orderTypeLabel;

  @NonNull
  public final ConstraintLayout view0;

  @NonNull
  public final View view15;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView serviceNumberText;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final TextView statusText;

  public FrameLayout badgeContainer;

  public ImageView iconView;

  @NonNull
  public final ImageView refundIcon;

  @NonNull
  public final View orderTypeBadge;

  /**
   * Read back by getDisplayMode; the field is protected and not final, so a subclass can assign
   * it, and it stays null until one does.
   */
  @Bindable
  protected OrderDisplayMode displayMode;

  @Bindable
  protected Order order;

  public ItemOrderListBinding(Object _bindingComponent, View _root, ImageView view2,
      LinearLayout scoreLayout, CircleImageView avatarView, TextView createTimeText, TextView nickText,
      TextView orderTitleText, TextView orderTypeLabel, ConstraintLayout view0, View view15,
      TextView scoreText, TextView serviceNumberText, TextView skillNameText, TextView statusText) {
    // The 0 is ViewDataBinding's count of observable local fields, so this base class watches no
    // field for changes.
    super(_bindingComponent, _root, 0);
    this.view2 = view2;
    this.scoreLayout = scoreLayout;
    this.avatarView = avatarView;
    this.createTimeText = createTimeText;
    this.nickText = nickText;
    this.orderTitleText = orderTitleText;
    this.orderTypeLabel = orderTypeLabel;
    this.view0 = view0;
    this.view15 = view15;
    this.scoreText = scoreText;
    this.serviceNumberText = serviceNumberText;
    this.skillNameText = skillNameText;
    this.statusText = statusText;
    // These two are not passed in but searched for by ID inside _root, so each holds null if the
    // inflated layout lacks that ID.
    this.refundIcon = ViewBindings.findChildViewById(_root, R.id.refundIcon);
    this.orderTypeBadge = ViewBindings.findChildViewById(_root, R.id.orderTypeBadge);
  }

  /**
   * Abstract, so storing the value and applying it to the views is left to the concrete binding.
   */
  public abstract void setDisplayMode(@Nullable OrderDisplayMode displayMode);

  @Nullable
  public OrderDisplayMode getDisplayMode() {
    return displayMode;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return order;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens by hand below, so a true attachToRoot needs a non-null root or addView throws.
    View view = inflater.inflate(R.layout.item_order_list, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View view) {
    // Passes null as the binding component, so the implementation is built without one.
    return new ItemOrderListBindingImpl(view, null);
  }
}
