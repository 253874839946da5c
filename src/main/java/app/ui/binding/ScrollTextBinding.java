/*
 * Binds a ScrollView page holding a title, a tour LinearLayout and a description TextView, and
 * returns the ScrollView from getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView deliveryPassTitle;

  @NonNull
  public final LinearLayout deliveryPassTour;

  @NonNull
  public final TextView salaryRecommendationDescription;

  /**
   * Title and description are both TextViews, so their position here is the only thing that tells
   * them apart: the title comes first and the description last.
   */
  public ScrollTextBinding(@NonNull ScrollView rootView, @NonNull TextView deliveryPassTitle,
      @NonNull LinearLayout deliveryPassTour,
      @NonNull TextView salaryRecommendationDescription) {
    this.rootView = rootView;
    this.deliveryPassTitle = deliveryPassTitle;
    this.deliveryPassTour = deliveryPassTour;
    this.salaryRecommendationDescription = salaryRecommendationDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
