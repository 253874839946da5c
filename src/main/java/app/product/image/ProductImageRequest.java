/*
 * Value object describing one product image to fetch: its position, the retailer product
 * reference, the list of image references and a size in pixels. equals compares all four fields.
 * hashCode uses only position, product and size, so requests that differ only in their image list
 * can share a hash yet still compare unequal.
 */
package app.product.image;

import androidx.annotation.Px;

import com.renmero.mobile.android.common.reference.ImageReference;
import com.renmero.mobile.android.common.reference.RetailerProductReference;

import java.util.List;
import java.util.Objects;

public class ProductImageRequest {
    public final List<ImageReference> imageIds;
    public final int imagePosition;
    @Px
    public final int imageSize;
    public final RetailerProductReference retailerProductId;

    public ProductImageRequest(int imagePosition, RetailerProductReference retailerProductId, List<ImageReference> imageIds, int imageSize) {
        this.imagePosition = imagePosition;
        this.retailerProductId = retailerProductId;
        this.imageIds = imageIds;
        this.imageSize = imageSize;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        // Uses an exact class match rather than instanceof, so an instance of a subclass is never
        // equal to a plain ProductImageRequest.
        if (o == null || ProductImageRequest.class != o.getClass()) {
            return false;
        }
        ProductImageRequest that = (ProductImageRequest) o;
        if (this.imagePosition != that.imagePosition || this.imageSize != that.imageSize || !Objects.equals(this.retailerProductId, that.retailerProductId) || !Objects.equals(this.imageIds, that.imageIds)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Example: position 2, null product and size 100 give (2*31 + 0)*31 + 100 = 2022.
        int positionHash = this.imagePosition * 31;
        return ((positionHash + (retailerProductId != null ? retailerProductId.hashCode() : 0)) * 31) + this.imageSize;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductImageRequest{imagePosition=");
        sb.append(this.imagePosition);
        sb.append(", retailerProductId=");
        sb.append(this.retailerProductId);
        sb.append(", imageId=");
        sb.append(this.imageIds);
        sb.append(", imageSize=");
        sb.append(this.imageSize);
        sb.append('}');
        return sb.toString();
    }
}
