/*
 * Builds a product image URL from a ProductImageRequest and loads it into an ImageView with Glide,
 * using one drawable as both placeholder and error image. buildImageUrl returns an empty string
 * when the requested image position does not exist, and load hands whatever URL it gets to Glide.
 */
package app.image.glide;

import android.widget.ImageView;

import app.network.UrlResolver;
import app.product.image.ProductImageRequest;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.ImageReference;

import java.util.List;
import java.util.Objects;

import com.bumptech.glide.RequestBuilder;

public class ProductImageLoader {

    public final UrlResolver imageSource;

    public ProductImageLoader(final UrlResolver imageSource) {
        this.imageSource = imageSource;
    }

    public String buildImageUrl(final ProductImageRequest data) {
        try {
            // For image id abc, product id 123 and imageSize 300, the path is
            // v1/images/abc?retailerProductId=123&sizeFormat=300x300.jpg; imageSize fills both
            // dimensions.
            final String path = "v1/images/" +
                    getImageIdOrThrow(data.imageIds, data.imagePosition) +
                    "?retailerProductId=" +
                    data.retailerProductId.getValue() +
                    "&sizeFormat=" +
                    data.imageSize + "x" + data.imageSize + ".jpg";
            // A null from resolveUrl becomes an empty string, so this method never returns null.
            return Objects.toString(imageSource.resolveUrl(path), "");
        } catch (SafeAreaException exception) {
            return "";
        }
    }

    public void load(final ProductImageRequest data, final ImageView target) {
        final String url = buildImageUrl(data);
        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(target).load(url)
                .placeholder(R.drawable.product_loading))
                .error(R.drawable.product_loading))
                .into(target);
    }

    private String getImageIdOrThrow(final List<ImageReference> imageIds, final int position) throws SafeAreaException {
        try {
            // A negative position or one past the end makes List.get throw
            // IndexOutOfBoundsException, which becomes SafeAreaException; a null list throws
            // NullPointerException instead, and that is not caught.
            return imageIds.get(position).getValue();
        } catch (IndexOutOfBoundsException e) {
            throw new SafeAreaException("No images found");
        }
    }
}
