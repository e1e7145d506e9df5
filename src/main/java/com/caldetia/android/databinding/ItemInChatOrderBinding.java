/*
 * Abstract data-binding base for item_in_chat_order. It holds an Order and an OrderDisplayMode as
 * bindable variables, together with typed references to the layout's views. Seventeen views arrive
 * through the constructor; seven more are looked up by id under the root inside the constructor
 * itself. The variables are set through abstract setters that a subclass implements, and inflate
 * and bind produce ItemInChatOrderBindingImpl with no binding component.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.model.OrderDisplayMode;
import com.caldetia.android.ui.view.countdown.ListCountDownTextView;

public abstract class ItemInChatOrderBinding extends ViewDataBinding {
  /**
   * Zero observable local fields; the constructor passes the same 0 to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Returned by getOrder; this class never assigns it, so any value comes from code outside it,
   * such as a subclass's setOrder.
   */
  @Bindable
  public Order mOrder;

  /**
   * protected, unlike mOrder, so outside code reads it only through getDisplayMode; this class
   * never assigns it.
   */
  @Bindable
  protected OrderDisplayMode mDisplayMode;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ListCountDownTextView countDownText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ListCountDownTextView secondCountDownText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final FrameLayout chatOrderArrowLayout;

  @NonNull
  public final ListCountDownTextView chatOrderBottomCountdownTv;

  @NonNull
  public final FrameLayout chatOrderBottomLayout;

  @NonNull
  public final TextView chatOrderBottomTv;

  @NonNull
  public final FrameLayout chatOrderCountdownLayout;

  @NonNull
  public final FrameLayout chatOrderDoubleBtnLayout;

  @NonNull
  public final FrameLayout chatOrderSingleBtnLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameter order does not follow field order, so arguments must be matched by position against
   * this list. Several share a type (TextView, LinearLayout, RelativeLayout,
   * ListCountDownTextView), so swapping two of them would still compile.
   */
  public ItemInChatOrderBinding(Object _bindingComponent, View _root, FrameLayout rootLayout,
      ListCountDownTextView countDownText, TextView amountText, RelativeLayout footerLayout,
      TextView noteText, LinearLayout actionLayout, ListCountDownTextView secondCountDownText,
      LinearLayout detailLayout, RelativeLayout headerLayout, TextView priceText,
      View dividerView, TextView quantityText, TextView statusText, RelativeLayout infoLayout,
      TextView titleText, LinearLayout optionLayout, TextView totalText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.actionLayout = actionLayout;
    this.amountText = amountText;
    this.countDownText = countDownText;
    this.detailLayout = detailLayout;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.noteText = noteText;
    this.optionLayout = optionLayout;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.secondCountDownText = secondCountDownText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.totalText = totalText;
    // These seven views are found by id under _root rather than passed in. No missing-id check
    // runs here: findChildViewById returns null when an id is absent, and that null is stored in
    // the field.
    this.chatOrderArrowLayout = ViewBindings.findChildViewById(_root, R.id.chatOrderArrowLayout);
    this.chatOrderBottomCountdownTv = ViewBindings.findChildViewById(_root, R.id.chatOrderBottomCountdownTv);
    this.chatOrderBottomLayout = ViewBindings.findChildViewById(_root, R.id.chatOrderBottomLayout);
    this.chatOrderBottomTv = ViewBindings.findChildViewById(_root, R.id.chatOrderBottomTv);
    this.chatOrderCountdownLayout = ViewBindings.findChildViewById(_root, R.id.chatOrderCountdownLayout);
    this.chatOrderDoubleBtnLayout = ViewBindings.findChildViewById(_root, R.id.chatOrderDoubleBtnLayout);
    this.chatOrderSingleBtnLayout = ViewBindings.findChildViewById(_root, R.id.chatOrderSingleBtnLayout);
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and applied to the views.
   */
  public abstract void setDisplayMode(@Nullable OrderDisplayMode displayMode);

  /**
   * Abstract like setDisplayMode; getOrder returns whatever mOrder holds afterwards.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @Nullable
  public OrderDisplayMode getDisplayMode() {
    return mDisplayMode;
  }

  @NonNull
  public static ItemInChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached; root must be non-null when attachToRoot is true, since addView is called on
   * it.
   */
  @NonNull
  public static ItemInChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_in_chat_order, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Creates a new ItemInChatOrderBindingImpl for view each time, with a null binding component.
   */
  @NonNull
  public static ItemInChatOrderBinding bind(@NonNull View view) {
    return new ItemInChatOrderBindingImpl(view, null);
  }
}
