/*
 * Epoxy model for a product details section with a title and a body text, shown in a
 * DetailSectionView built in code. The setters store each text and mark a bit in
 * assignedAttributes, and addTo refuses the model unless both bits are set. bind writes both texts
 * into the view's two labels, and the two-argument bind rewrites only the text that differs from
 * the previous model. equals and hashCode cover both texts, which is what Epoxy's diff uses to
 * decide whether to rebind. The pre- and post-bind hooks make Epoxy throw if the model is changed
 * after it was added.
 */
package app.productdetails.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.morrisons.atm.mobile.android.R;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class CatalogueSectionModel extends EpoxyModel<DetailSectionView>
    implements GeneratedModel<DetailSectionView>, CatalogueSectionBuilder {

  /**
   * Bit 0 records that setTitle ran and bit 1 that setContent ran; addTo reads them to reject a
   * model missing either value.
   */
  public final BitSet assignedAttributes = new BitSet(2);
  /**
   * Holds either literal text or a string resource id; it is turned into characters only at bind
   * time, using the view's context.
   */
  public StringAttributeData title = new StringAttributeData();

  public StringAttributeData content = new StringAttributeData();

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This model creates its view in buildView, so it has no layout resource; a request for one
    // fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(@NonNull ViewGroup parent) {
    // The view fills the parent's width and wraps its content's height, so each section spans the
    // row and grows with its text.
    FrameLayout view = new DetailSectionView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void addTo(EpoxyController controllerToAddTo) {
    super.addTo(controllerToAddTo);
    // The required-attribute checks run after the model has been added. A missing title or content
    // is therefore reported as an IllegalStateException at addTo time, with the title checked
    // first.
    addWithDebugValidation(controllerToAddTo);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for title");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for content");
    }
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DetailSectionView object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DetailSectionView object) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CatalogueSectionModel)) return false;
    // super.equals covers the base model state such as the id. The title and content comparisons
    // then decide whether Epoxy's diff treats the row as changed.
    if (!super.equals(o)) return false;
    CatalogueSectionModel that = (CatalogueSectionModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(DetailSectionView object) {
  }

  @Override
  public void bind(final DetailSectionView view) {
    StringAttributeData titletextProp = title;
    // toString(context) resolves the stored text or resource id into the characters that are
    // displayed.
    CharSequence titletext = titletextProp.toString(view.getContext());
    TextView titletextView = (TextView) view.findCachedView(R.id.catalogue_section_title_label);
    titletextView.setText(titletext);
    StringAttributeData contenttextProp = content;
    CharSequence contenttext = contenttextProp.toString(view.getContext());
    TextView contenttextView = (TextView) view.findCachedView(R.id.catalogue_section_detail_label);
    contenttextView.setText(contenttext);
  }

  @Override
  public void bind(final DetailSectionView view, EpoxyModel previousModel) {
    // A previous model of another class can't be compared field by field, so the whole view is
    // rebound.
    if (!(previousModel instanceof CatalogueSectionModel)) {
      bind(view);
      return;
    }
    CatalogueSectionModel that = (CatalogueSectionModel) previousModel;
    // Only text that differs from the previous model is pushed to the view. When just one of the
    // two texts changed, this saves a setText call.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      StringAttributeData titletextProp = title;
      CharSequence titletext = titletextProp.toString(view.getContext());
      TextView titletextView = (TextView) view.findCachedView(R.id.catalogue_section_title_label);
      titletextView.setText(titletext);
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      StringAttributeData contenttextProp = content;
      CharSequence contenttext = contenttextProp.toString(view.getContext());
      TextView contenttextView = (TextView) view.findCachedView(R.id.catalogue_section_detail_label);
      contenttextView.setText(contenttext);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always add zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Example: with base hash h, title hash t and content hash c, the result is h·31^6 + t·31 + c,
    // wrapping on int overflow; equal models therefore hash equally, as equals requires.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    return result;
  }

  public CatalogueSectionBuilder setTitle(@NonNull CharSequence title) {
    // onMutation() comes first so that Epoxy can reject a change to a model already added to a
    // controller before any field is written.
    onMutation();
    assignedAttributes.set(0);
    // A null title throws IllegalArgumentException, and by that point bit 0 is already set;
    // setContent makes no such check.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  public CatalogueSectionBuilder setContent(@NonNull CharSequence content) {
    onMutation();
    assignedAttributes.set(1);
    this.content.setValue(content);
    return this;
  }

  /**
   * Takes the full span count of a grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(DetailSectionView view, int position) {
    // Epoxy compares the model's present state with its state when it was added. If a setter ran
    // during bind, this throws with the message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DetailSectionView view, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "ProductDetailsEpoxyDetailsViewModel_{"
        + "title_StringAttributeData=" + title
        + ", content_StringAttributeData=" + content
        + "}"
        + super.toString();
  }
}
