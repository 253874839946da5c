package app.browse.promotion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import p.b.a.n;
import p.b.a.p0_2;
import p.b.a.s;
import p.b.a.v;
import p.b.a.y;

/**
 * Shows an offer's short and long descriptions on an OfferHeaderView that is built in code rather
 * than from a layout.
 */
public class OfferHeaderViewModel extends s<OfferHeaderView> implements y<OfferHeaderView>, OfferHeaderViewModelBuilder {

  /**
   * Both fields are created here and never reassigned. The setters change the existing objects, so
   * the calls to c in the binders always have an object to call.
   */
  public p0_2 shortDescText = new p0_2(null);
  public p0_2 longDescText = new p0_2(null);

  @Override
  public void O0(OfferHeaderView offerHeaderView, s epoxyModel) {
    // A previous model of another type cannot be compared, so both texts are set through N0.
    if (!(epoxyModel instanceof OfferHeaderViewModel)) {
      N0(offerHeaderView);
      return;
    }
    OfferHeaderViewModel that = (OfferHeaderViewModel) epoxyModel;
    // Only text that differs from the previous model is set again.
    if ((longDescText != null ? !longDescText.equals(that.longDescText) : that.longDescText != null)) {
      offerHeaderView.longDescriptionText.setText(longDescText.c(offerHeaderView.getContext()));
    }
    if ((shortDescText != null ? !shortDescText.equals(that.shortDescText) : that.shortDescText != null)) {
      offerHeaderView.shortDescriptionText.setText(shortDescText.c(offerHeaderView.getContext()));
    }
  }

  @Override
  public View Q0(ViewGroup parent) {
    // Full width, height wrapping the content.
    LinearLayout view = new OfferHeaderView(parent.getContext());
    view.setLayoutParams(
            new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  public int R0() {
      // The view always comes from Q0, so no layout id exists to return.
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int S0(int totalSpanCount, int position, int itemCount) { return totalSpanCount; }

  @Override
  public int T0() { return 0; }

  @Override
  public s U0(long j) {
    super.U0(j);
    return this;
  }

  @Override
  public void F0(v holder, OfferHeaderView object, int index) {
    g1("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public void s(OfferHeaderView object, int index) {
    g1("The model was changed during the bind call.", index);
  }

  @Override
  public void L0(n controller) {
    controller.addInternal(this);
    M0(controller);
  }

  @Override
  public void N0(OfferHeaderView view) {
    // Sets both texts every time, whatever their previous values.
    view.longDescriptionText.setText(longDescText.c(view.getContext()));
    view.shortDescriptionText.setText(shortDescText.c(view.getContext()));
  }

  /**
   * These hooks leave the view untouched.
   */
  @Override
  public void c1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                 int visibleWidth, OfferHeaderView object) { }

  @Override
  public void d1(int visibilityState, OfferHeaderView object) { }

  @Override
  public void f1(OfferHeaderView object) { }

  /** Short description of the offer */
  public OfferHeaderViewModelBuilder setShortDescText(@Nullable CharSequence attributeValue) {
    Z0();
    // Changes the existing field object in place; the field reference stays the same.
    this.shortDescText.c = attributeValue;
    this.shortDescText.d = 0;
    return this;
  }

  /** Long description of the offer */
  public OfferHeaderViewModelBuilder setLongDescText(@Nullable CharSequence attributeValue) {
    Z0();
    // Same in-place update as setShortDescText, for the long text.
    this.longDescText.c = attributeValue;
    this.longDescText.d = 0;
    return this;
  }

  @Override
  public String toString() {
    return "OfferHeaderViewModel_{"
            + "shortDescText_StringAttributeData=" + shortDescText
            + ", longDescText_StringAttributeData=" + longDescText
            + "}"
            + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OfferHeaderViewModel)) return false;
    // Parent state must match as well as both texts.
    if (!super.equals(o)) return false;

    OfferHeaderViewModel that = (OfferHeaderViewModel) o;
    if ((shortDescText != null ? !shortDescText.equals(that.shortDescText) : that.shortDescText != null)) {
      return false;
    }
    if ((longDescText != null ? !longDescText.equals(that.longDescText) : that.longDescText != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four zero terms never change equality, but they do change the value. A parent hash of
    // 1 becomes 923521 (31^4) before the text hashes are folded in.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (shortDescText != null ? shortDescText.hashCode() : 0);
    result = 31 * result + (longDescText != null ? longDescText.hashCode() : 0);
    return result;
  }
}
