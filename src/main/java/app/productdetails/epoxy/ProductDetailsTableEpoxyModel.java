/*
 * Builds a TableSectionView in code, writes a title into its title label and hands it a list of
 * table rows. The two setters mark required bits that addTo checks, title first, once the model
 * has reached the controller, and the hooks around binding check that nothing changed after
 * adding. A rebind against a previous model of this class updates only the title or rows that
 * differ by equals, while a previous model of any other class gets the full bindTableView. equals
 * and hashCode cover rows and title on top of the base model state, and the row spans the whole
 * grid width.
 */
package app.productdetails.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.morrisons.atm.mobile.android.R;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import app.product.details.ProductSection.Table.Row;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model for a TableSectionView built in code; both a title and a row list are required before addTo
 * runs.
 */
public class ProductDetailsTableEpoxyModel extends EpoxyModel implements GeneratedModel, ProductDetailsTableModelBuilder {

    // Tracks which required attributes have been assigned: 0 = table, 1 = title.
    public final BitSet requiredFlags = new BitSet(2);

    /**
     * Set only through setTable, which rejects null; rebinding and equals compare it with
     * List.equals, so row equality decides updates.
     */
    public List<Row> tableRows;
    /**
     * Starts empty; setTitle writes into this same holder rather than replacing it.
     */
    public StringAttributeData title = new StringAttributeData();

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The title is checked before the rows, so a model missing both reports the title.
        if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for title");
        } else if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for table");
        }
    }

    @Override
    public void bind(Object view) {
        bindTableView((TableSectionView) view);
    }

    @Override
    public void bind(Object view, EpoxyModel epoxyModel) {
        TableSectionView tableSectionView = (TableSectionView) view;
        // A previous model of another class cannot be compared, so title and rows are both pushed.
        if (!(epoxyModel instanceof ProductDetailsTableEpoxyModel)) {
            bindTableView(tableSectionView);
            return;
        }
        ProductDetailsTableEpoxyModel productDetailsTableEpoxyModel = (ProductDetailsTableEpoxyModel) epoxyModel;
        StringAttributeData titleData = this.title;
        if (titleData == null ? productDetailsTableEpoxyModel.title != null : !titleData.equals(productDetailsTableEpoxyModel.title)) {
            // Resolves the title against the view's context and writes it into the label from the
            // view's cached lookup; the Kotlin checks throw if either is null.
            CharSequence titleText = this.title.toString(tableSectionView.getContext());
            Intrinsics.checkNotNullParameter(titleText, "titleText");
            TextView textView = (TextView) tableSectionView.findCachedView(R.id.catalogue_section_title_label);
            Intrinsics.checkNotNullExpressionValue(textView, "catalogue_section_title_label");
            textView.setText(titleText);
        }
        List<Row> previousTableRows = productDetailsTableEpoxyModel.tableRows;
        // setRows runs only when the lists differ: previous rows [a, b] against new [a, b] with
        // equal elements skip it, while [a] against [a, b] calls it.
        if (tableRows == null ? previousTableRows != null : !tableRows.equals(previousTableRows)) {
            tableSectionView.setRows(this.tableRows);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        TableSectionView tableSectionView = new TableSectionView(viewGroup.getContext());
        // Full width and content height, like the other models here.
        tableSectionView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tableSectionView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductDetailsTableEpoxyModel)) {
            return false;
        }
        // Base state such as the id is compared before the table fields.
        if (!super.equals(obj)) {
            return false;
        }
        ProductDetailsTableEpoxyModel productDetailsTableEpoxyModel = (ProductDetailsTableEpoxyModel) obj;
        Objects.requireNonNull(productDetailsTableEpoxyModel);
        List<Row> otherTableRows = productDetailsTableEpoxyModel.tableRows;
        // Rows are compared first, then the title; null equals only null.
        if (tableRows == null ? otherTableRows != null : !tableRows.equals(otherTableRows)) {
            return false;
        }
        StringAttributeData titleData = this.title;
        StringAttributeData otherTitleData = productDetailsTableEpoxyModel.title;
        return titleData == null ? otherTitleData == null : titleData.equals(otherTitleData);
    }

    /**
     * Nothing is cleared; the view keeps its title and rows until the next bind.
     */
    @Override
    public void unbind(Object view) {
    }

    /**
     * Full bind: title first, then rows, regardless of what the view held.
     */
    public void bindTableView(TableSectionView tableSectionView) {
        CharSequence titleText = this.title.toString(tableSectionView.getContext());
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        TextView textView = (TextView) tableSectionView.findCachedView(R.id.catalogue_section_title_label);
        Intrinsics.checkNotNullExpressionValue(textView, "catalogue_section_title_label");
        textView.setText(titleText);
        tableSectionView.setRows(this.tableRows);
    }

    @Override
    public int hashCode() {
        int rowsHash;
        // The zero terms add nothing, so this is the base hash times 31^5; a base hash of 1 gives
        // 28629151.
        int result = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        int titleHash = 0;
        if (tableRows != null) {
            rowsHash = tableRows.hashCode();
        } else {
            rowsHash = 0;
        }
        // Rows fold in as (running + hash) * 31, then the title hash is added; base 1 with null
        // rows and a title hashing to 0 gives 887503681.
        int resultWithRows = (result + rowsHash) * 31;
        StringAttributeData titleData = this.title;
        if (titleData != null) {
            titleHash = titleData.hashCode();
        }
        return resultWithRows + titleHash;
    }

    public ProductDetailsTableModelBuilder setTable(List tableRows) {
        if (tableRows == null) {
            // Null is rejected before the flag is set, so the rows stay required after a failed
            // call.
            throw new IllegalArgumentException("table cannot be null");
        }
        this.requiredFlags.set(0);
        // onMutation runs before the rows are stored, so a refused mutation keeps the old list.
        onMutation();
        this.tableRows = tableRows;
        return this;
    }

    public ProductDetailsTableModelBuilder setTitle(@NonNull CharSequence title) {
        onMutation();
        this.requiredFlags.set(1);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        // Writes into the existing holder; the title field object is never replaced.
        this.title.setValue(title);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductDetailsEpoxyTableViewModel_{table_List=");
        builder.append(this.tableRows);
        builder.append(", title_StringAttributeData=");
        builder.append(this.title);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns every span, so with 3 spans the row takes all 3.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // A fixed view type keeps Epoxy from asking getDefaultLayout, which throws.
        return 0;
    }
}
