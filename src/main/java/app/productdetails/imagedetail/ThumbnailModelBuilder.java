/*
 * Builder contract that ThumbnailModel2 implements; each setter returns the builder so calls can
 * be chained without casts.
 */
package app.productdetails.imagedetail;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder-style setters for the thumbnail model.
 */
@SuppressWarnings("unused")
public interface ThumbnailModelBuilder {
  ThumbnailModelBuilder setPosition(int position);

  ThumbnailModelBuilder setSelected(boolean selected);

  /**
   * ThumbnailModel2 turns the alt text into the model id instead of keeping it.
   */
  ThumbnailModelBuilder setAltText(@Nullable CharSequence altText);

  ThumbnailModelBuilder setItemImageUrl(String itemImageUrl);

  ThumbnailModelBuilder setSelectionListener(
      Function1<? super Integer, Unit> selectionListener);
}
