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
 * Model for a TableSectionView built in code; both a title and a row list are required before L0
 * runs.
 */
public class ProductDetailsTableEpoxyModel extends EpoxyModel implements GeneratedModel, ProductDetailsTableModelBuilder {

    // Tracks which required attributes have been assigned: 0 = table, 1 = title.
    public final BitSet requiredFlags = new BitSet(2);

    public List<Row> tableRows;
    public StringAttributeData title = new StringAttributeData();

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds itself before checking. When both attributes are missing, the title error is the
        // one thrown because it is checked first.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for title");
        } else if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for table");
        }
    }

    @Override
    public void bind(Object object) {
        bindTableView((TableSectionView) object);
    }

    /**
     * Compares title and rows separately against the previously bound model and updates only the
     * part that changed; any other model type gets a full bind.
     */
    @Override
    public void bind(Object object, EpoxyModel epoxyModel) {
        TableSectionView tableSectionView = (TableSectionView) object;
        if (!(epoxyModel instanceof ProductDetailsTableEpoxyModel)) {
            bindTableView(tableSectionView);
            return;
        }
        ProductDetailsTableEpoxyModel productDetailsTableEpoxyModel = (ProductDetailsTableEpoxyModel) epoxyModel;
        StringAttributeData titleData = this.title;
        if (titleData == null ? productDetailsTableEpoxyModel.title != null : !titleData.equals(productDetailsTableEpoxyModel.title)) {
            CharSequence charSequence = this.title.toString(tableSectionView.getContext());
            Intrinsics.checkNotNullParameter(charSequence, "titleText");
            TextView textView = (TextView) tableSectionView.findCachedView(R.id.catalogue_section_title_label);
            Intrinsics.checkNotNullExpressionValue(textView, "catalogue_section_title_label");
            textView.setText(charSequence);
        }
        List<Row> list = this.tableRows;
        List<Row> list2 = productDetailsTableEpoxyModel.tableRows;
        if (list == null ? list2 != null : !list.equals(list2)) {
            tableSectionView.setRows(this.tableRows);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        TableSectionView tableSectionView = new TableSectionView(viewGroup.getContext());
        tableSectionView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return tableSectionView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i3, Object object) {
    }

    @Override
    public void onVisibilityStateChanged(int i2, Object object) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductDetailsTableEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ProductDetailsTableEpoxyModel productDetailsTableEpoxyModel = (ProductDetailsTableEpoxyModel) obj;
        Objects.requireNonNull(productDetailsTableEpoxyModel);
        List<Row> list = this.tableRows;
        List<Row> list2 = productDetailsTableEpoxyModel.tableRows;
        if (list == null ? list2 != null : !list.equals(list2)) {
            return false;
        }
        StringAttributeData titleData = this.title;
        StringAttributeData titleData2 = productDetailsTableEpoxyModel.title;
        return titleData == null ? titleData2 == null : titleData.equals(titleData2);
    }

    @Override
    public void unbind(Object object) {
    }

    public void bindTableView(TableSectionView tableSectionView) {
        // Full bind: the title goes into the cached title label, then the whole row list is handed
        // to the view.
        CharSequence charSequence = this.title.toString(tableSectionView.getContext());
        Intrinsics.checkNotNullParameter(charSequence, "titleText");
        TextView textView = (TextView) tableSectionView.findCachedView(R.id.catalogue_section_title_label);
        Intrinsics.checkNotNullExpressionValue(textView, "catalogue_section_title_label");
        textView.setText(charSequence);
        tableSectionView.setRows(this.tableRows);
    }

    @Override
    public int hashCode() {
        int i;
        // This equals (super.hashCode() * 31^5 + rows hash) * 31 + title hash. With all three
        // equal to 1: (28629151 + 1) * 31 + 1 = 887503713; larger values wrap.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        List<Row> list = this.tableRows;
        int i2 = 0;
        if (list != null) {
            i = list.hashCode();
        } else {
            i = 0;
        }
        int i3 = (hashCode + i) * 31;
        StringAttributeData titleData = this.title;
        if (titleData != null) {
            i2 = titleData.hashCode();
        }
        return i3 + i2;
    }

    /**
     * Null rows are rejected before the flag is set, so a failed call leaves the table attribute
     * unset.
     */
    public ProductDetailsTableModelBuilder setTable(List list) {
        if (list == null) {
            throw new IllegalArgumentException("table cannot be null");
        }
        this.requiredFlags.set(0);
        onMutation();
        this.tableRows = list;
        return this;
    }

    /**
     * Writes into the existing title holder instead of replacing it.
     */
    public ProductDetailsTableModelBuilder setTitle(@NonNull CharSequence charSequence) {
        onMutation();
        this.requiredFlags.set(1);
        if (charSequence == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        StringAttributeData titleData = this.title;
        titleData.setValue(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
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
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
