/*
 * Immutable value for one product line: retailer reference, description, quantity, unit price,
 * brand and size. fromProductItem copies these out of a ProductItem, and equals and hashCode both
 * cover all six fields, so equal keys collapse in sets and maps.
 */
package app.analytics.events;

import com.renmero.mobile.android.common.domain.model.ProductItem;
import com.renmero.mobile.android.common.reference.RetailerProductReference;

import java.util.Objects;

public class ProductKey {
    public final RetailerProductReference reference;
    public final String productName;
    public final long sequence;
    public final org.joda.money.Money addedAt;
    public final String brand;
    public final String size;

    public ProductKey(RetailerProductReference reference, String productName, long sequence, org.joda.money.Money addedAt, String brand, String size) {
        this.reference = reference;
        this.productName = productName;
        this.sequence = sequence;
        this.addedAt = addedAt;
        this.brand = brand;
        this.size = size;
    }

    public static ProductKey fromProductItem(ProductItem item) {
        // The sequence field receives the basket item quantity and addedAt receives the unit cost.
        // If getBasketInfo() or getPrice() returns null, the chained call throws
        // NullPointerException.
        return new ProductKey(item.getRetailerProductId(), item.getDescription(), item.getBasketInfo().getItemQuantity(), item.getPrice().getUnitCost(), item.getBrand(), item.getProductSize());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProductKey)) {
            return false;
        } else {
            ProductKey that = (ProductKey) o;
            // The primitive sequence is compared first with a cheap != check. The other fields go
            // through Objects.equals, so two null values count as equal.
            if (this.sequence != that.sequence) {
                return false;
            } else if (!Objects.equals(this.reference, that.reference)) {
                return false;
            } else if (!Objects.equals(this.productName, that.productName)) {
                return false;
            } else if (!Objects.equals(this.addedAt, that.addedAt)) {
                return false;
            } else if (!Objects.equals(this.brand, that.brand)) {
                return false;
            } else {
                return Objects.equals(this.size, that.size);
            }
        }
    }

    @Override
    public int hashCode() {
        // sequence is autoboxed to a Long here, and the same six fields as equals are hashed, so
        // equal keys give equal hashes.
        return Objects.hash(new Object[]{this.reference, this.productName, this.sequence, this.addedAt, this.brand, this.size});
    }
}
