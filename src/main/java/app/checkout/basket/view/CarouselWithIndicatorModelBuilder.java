package app.checkout.basket.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

/**
 * A builder interface to ease the construction of {@link CarouselWithIndicatorModel}s.
 */
public interface CarouselWithIndicatorModelBuilder {
  /**
   * Required.
   *  Carousel Models
   *
   * @param carouselModels Models to show in the Carousel
   */
  CarouselWithIndicatorModelBuilder carouselModels(List<? extends EpoxyModel<?>> carouselModels);

  /**
   * Sets a callback invoked when this model is unbound from its view.
   */
  CarouselWithIndicatorModelBuilder onModelBoundListener(
      OnModelUnboundListener listener);

  /**
   * Keys the model by a text id and returns this builder so that calls chain.
   */
  CarouselWithIndicatorModelBuilder id(@Nullable CharSequence key);
}
