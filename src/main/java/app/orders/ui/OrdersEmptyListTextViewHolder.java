package app.orders.ui;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import p.b.a.v;
import p.b.a.y;

/**
 * Model for the empty orders list text, laid out from {@code orders_empty_list_text_view_holder}.
 */
public class OrdersEmptyListTextViewHolder extends OrderCardModel implements y, OrdersEmptyListTextViewHolderBuilder {

  public OrdersEmptyListTextViewHolder() {
    super();
  }

  /**
   * Each model instance gets a fresh holder, so holders are never shared between models.
   */
  @Override
  public p.b.a.q i1() {
    return new OrderCardModel.OrderCardHolder();
  }

  /**
   * Unlike the card model, this one inflates a layout resource rather than building its view in
   * code.
   */
  @Override
  @LayoutRes
  public int R0() {
    return R.layout.orders_empty_list_text_view_holder;
  }

  @Override
  public void F0(v holder, Object object, int position) {
    g1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void L0(p.b.a.n controller) {
    controller.addInternal(this);
    M0(controller);
  }

  @Override
  public p.b.a.s U0(long id) {
    super.U0(id);
    return this;
  }

  @Override
  public OrdersEmptyListTextViewHolderBuilder key(@Nullable CharSequence key) {
    V0(key);
    return this;
  }

  /**
   * Stored directly on the model as given; null is accepted.
   */
  @Override
  public OrdersEmptyListTextViewHolderBuilder boundListener(@Nullable p.b.a.s.b boundListener) {
    this.h = boundListener;
    return this;
  }

  @Override
  public void c1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
    // Nothing to do on visibility changes.
  }

  @Override
  public void d1(int visibilityState, Object object) {
    // Nothing to do on visibility state changes.
  }

  /**
   * There are no attributes of its own, so equality rests entirely on the superclass.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrdersEmptyListTextViewHolder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public void f1(Object object) {
    // Nothing to unbind.
  }

  @Override
  public int hashCode() {
    // The four zero slots keep the hash form (h * 31 + 0) repeated four times. For example, a
    // super hash of 1 gives 923521.
    return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }

  /**
   * Holder-typed overloads of the visibility and unbind callbacks; all are intentionally empty.
   */
  @Override
  public void c1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, p.b.a.q holder) {
    // Nothing to do on visibility changes.
  }

  @Override
  public void d1(int visibilityState, p.b.a.q holder) {
    // Nothing to do on visibility state changes.
  }

  @Override
  public void f1(p.b.a.q holder) {
    // Nothing to unbind.
  }

  @Override
  public void s(Object object, int position) {
    g1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "OrdersEmptyListTextViewHolder_{}" + super.toString();
  }
}
