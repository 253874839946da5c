/*
 * RecyclerView adapter that shows delivery locations as cards: a nickname, plus optional
 * instructions, distance and address. onCreateViewHolder inflates the card layout and binds its
 * child views by id, failing at once if any is absent. onBindViewHolder fills those views from the
 * item at that position and gives the row a click listener built from the adapter and the item.
 * The adapter also holds a PublishSubject, created with it, next to the list.
 */
package app.address.clickandcollect.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemDeliveryAddressBinding;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation;
import com.renmero.mobile.android.feature.address.delivery.domain.model.Distance;

import java.util.List;

public class DeliveryLocationAdapter extends RecyclerView.Adapter {

  /**
   * Read directly on every count and bind, so after replacing or changing it the adapter must be
   * notified for rows to redraw.
   */
  public List<DeliveryLocation> items;
  /**
   * One subject per adapter; as a PublishSubject it does not replay, so subscribers only get items
   * emitted after they subscribe.
   */
  public io.reactivex.subjects.PublishSubject<DeliveryLocation> clickSubject;

  public DeliveryLocationAdapter(List<DeliveryLocation> items){
    this.items = items;
    clickSubject = io.reactivex.subjects.PublishSubject.create();
  }

  @Override
  public int getItemCount() {
    // A null list throws here, so items must be set before the adapter is attached.
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns DeliveryLocationViewHolder.
    DeliveryLocationViewHolder locationViewHolder = (DeliveryLocationViewHolder) holder;
    DeliveryLocation item = items.get(position);
    locationViewHolder.binding.nameText.setText(item.getDeliveryLocationAddress().getNickname());
    String info = item.getDeliveryLocationAddress().getDeliveryInstructions();
    // Null and empty instructions both hide the text. Visibility is set in both branches because a
    // recycled holder may still show the previous item's state.
    if (info == null || info.length() == 0) {
      locationViewHolder.binding.infoText.setVisibility(View.GONE);
    } else {
      locationViewHolder.binding.infoText.setVisibility(View.VISIBLE);
      locationViewHolder.binding.infoText.setText(info);
    }

    Distance distance = item.getDistance();
    // Without a distance the text is hidden. Otherwise the same value and unit fill both the
    // visible string and the accessibility description, so screen readers get their own wording.
    if (distance == null) {
      locationViewHolder.binding.distanceText.setVisibility(View.GONE);
    } else {
      locationViewHolder.binding.distanceText.setVisibility(View.VISIBLE);
      String distanceText = locationViewHolder.binding.distanceText.getContext().getString(R.string.distance, distance.getValue(), distance.getUnit());
      String accessibilityDescription = locationViewHolder.binding.distanceText.getContext().getString(R.string.accessibility_address_distance, distance.getValue(), distance.getUnit());

      locationViewHolder.binding.distanceText.setText(distanceText);
      locationViewHolder.binding.distanceText.setContentDescription(accessibilityDescription);
    }

    // Same null-or-empty rule as the instructions, with visibility reset in both branches for
    // recycled rows.
    String address = item.getDeliveryLocationAddress().getAddress();
    if (address == null || address.length() == 0) {
      locationViewHolder.binding.addressText.setVisibility(View.GONE);
    } else {
      locationViewHolder.binding.addressText.setVisibility(View.VISIBLE);
      locationViewHolder.binding.addressText.setText(address);
    }

    // A new listener is set on every bind, replacing the previous item's listener so a tap reports
    // the item now shown.
    locationViewHolder.binding.itemLayout.setOnClickListener(new LocationClickListener(this, item));


  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the view itself; the parent is passed
    // only so layout params come from it.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_address, parent, false);
    // Bind each child view; the id of the first one missing is reported.
    int missingId = R.id.arrow;
    ImageView arrow = view.findViewById(R.id.arrow);
    if (arrow != null) {
      // The layout root must be a CardView, and it is passed twice to the binding constructor.
      CardView cardView = (CardView) view;
      missingId = R.id.layout_delivery_item;
      ConstraintLayout layoutDeliveryItem = view.findViewById(R.id.layout_delivery_item);
      if (layoutDeliveryItem != null) {
        missingId = R.id.txt_delivery_address;
        TextView txtDeliveryAddress = view.findViewById(R.id.txt_delivery_address);
        if (txtDeliveryAddress != null) {
          missingId = R.id.txt_delivery_address_info;
          TextView txtDeliveryAddressInfo = view.findViewById(R.id.txt_delivery_address_info);
          if (txtDeliveryAddressInfo != null) {
            missingId = R.id.txt_delivery_title;
            TextView txtDeliveryTitle = view.findViewById(R.id.txt_delivery_title);
            if (txtDeliveryTitle != null) {
              missingId = R.id.txt_distance;
              TextView txtDistance = view.findViewById(R.id.txt_distance);
              if (txtDistance != null) {
                ItemDeliveryAddressBinding binding = new ItemDeliveryAddressBinding(cardView, arrow, cardView,
                    layoutDeliveryItem, txtDeliveryAddress, txtDeliveryAddressInfo, txtDeliveryTitle, txtDistance);
                return new DeliveryLocationViewHolder(binding);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }


  /**
   * Keeps the binding so each bind reaches the child views without looking them up again.
   */
  public static class DeliveryLocationViewHolder extends RecyclerView.ViewHolder {

    public ItemDeliveryAddressBinding binding;

    public DeliveryLocationViewHolder(@NonNull ItemDeliveryAddressBinding binding) {
      // The binding's root becomes the holder's item view.
      super(binding.root);
      this.binding = binding;

    }
  }
}
