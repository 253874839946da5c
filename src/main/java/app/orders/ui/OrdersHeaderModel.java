package app.orders.ui;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import p.b.a.v;
import p.b.a.y;

public class OrdersHeaderModel extends OrderHeaderModel
    implements y,
    OrdersHeaderModelBuilder {

  @Override
  public OrdersHeaderModelBuilder setTitle(String title) {
    Z0();
    this.title = title;
    return this;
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
  public OrdersHeaderModelBuilder setTitleText(@Nullable CharSequence titleText) {
    V0(titleText);
    return this;
  }

  @Override
  public OrdersHeaderModelBuilder setItemHandler(
      @Nullable p.b.a.s.b onModelBoundListener) {
    h = onModelBoundListener;
    return this;
  }

  // This model does nothing on visibility changes or unbinding.
  @Override
  public void c1(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
  }

  @Override
  public void d1(int visibilityState, Object object) {
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // The instanceof check lets subclasses compare equal, provided super.equals also agrees.
    if (!(object instanceof OrdersHeaderModel)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    OrderHeaderModel that = (OrdersHeaderModel) object;
    // The title takes part in equality, so two models that match in superclass state but differ in
    // title are not equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public void f1(Object object) {
  }

  @Override
  public int hashCode() {
    // The four "+ 0" steps keep the multiplier chain fixed before the title. With a null title the
    // result is superHash * 31^5 = superHash * 28629151, wrapping on int overflow.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return result + (title != null ? title.hashCode() : 0);
  }

  @Override
  public p.b.a.q i1() {
    // Each call returns a new holder instance.
    return new OrderHeaderModel.OrderHeaderHolder();
  }

  @Override
  public void c1(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, p.b.a.q object) {
  }

  @Override
  public void d1(int visibilityState, p.b.a.q object) {
  }

  @Override
  public void f1(p.b.a.q object) {
  }

  @Override
  public void s(Object object, int position) {
    g1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // The superclass text is appended after this model's own fields.
    return "OrdersHeaderViewHolder_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  public int R0() {
    return R.layout.orders_header_view_holder;
  }
}
