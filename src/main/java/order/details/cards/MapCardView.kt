/*
 * Shows a collapsible card that can hold a static lite-mode Google map of an address, a directions
 * button and an optional QR code button, and reports taps to analytics. Setting mapAddress drives
 * the map part. A non-null address starts creating the map asynchronously, onMapReady adds the map
 * view, and onViewAdded then adds a spacer, the directions button and its spacer. A null address
 * tears the map down, and onViewRemoved removes those companions. Directions open an external geo
 * intent. dispatchDraw paints white curves over the map's square corners after the children draw.
 * Events are sent only while pageViewId is set.
 */
package order.details.cards

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.analytics.events.EventReporter
import app.analytics.events2.PageEvent
import app.di.AppComponent
import app.fop.viewmodel.CollapsibleCard
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryButtonView
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.UUID
import kotlin.math.abs
import kotlin.math.sin

/**
 * The instance is its own map-ready and map-click callback, so it is passed to both getMapAsync
 * and setOnMapClickListener.
 */
class MapCardView(context: Context) : CollapsibleCard(context), OnMapReadyCallback, GoogleMap.OnMapClickListener {

    /**
     * Lite mode renders a static map image. The id lets ConstraintSet rules refer to it as
     * R.id.map. The view is created once and reused across add and remove cycles.
     */
    private val mapView: MapView = MapView(context, GoogleMapOptions().liteMode(true)).apply { id = R.id.map }
    /**
     * Set only in onMapReady and reset to null when the address is cleared. While it is null,
     * addMapMarker does nothing.
     */
    var googleMap: GoogleMap? = null
    /**
     * Added and removed together with the map in onViewAdded and onViewRemoved.
     */
    private val mapSpace = Space(context).apply { id = R.id.map_space }

    /**
     * Card inputs, built through the assisted-injection factory. A null mapAddress means the card
     * shows no map.
     */
    class MapCardParams @AssistedInject constructor(
        @Assisted val label: CharSequence?,
        @Assisted val mapAddress: MapAddress?,
        @Assisted val expanded: Boolean,
        @Assisted val subtitle: CharSequence?,
        @Assisted val footer: CharSequence?
    ) {
        /**
         * A data class, so openDirections can destructure it into query and position.
         */
        data class MapAddress @AssistedInject constructor(
            @Assisted val query: String,
            @Assisted val latLng: LatLng
        ) {
            @AssistedInject.Factory
            interface MapAddressFactory {
                fun create(query: String, latLng: LatLng): MapAddress
            }
        }

        @AssistedInject.Factory
        interface MapCardParamsFactory {
            fun create(label: CharSequence?, mapAddress: MapAddress?, expanded: Boolean, subtitle: CharSequence?, footer: CharSequence?): MapCardParams
        }
    }

    /**
     * Created eagerly but attached only when the map view is added. A tap reports the directions
     * event when a page view id exists and then opens directions.
     */
    private val directionsButton: OrderDetailsSummaryButtonView = OrderDetailsSummaryButtonView(context).apply {
        id = R.id.directions
        setButtonText(context.getText(R.string.order_detail_direction_button))
        setStyle(R.style.ButtonPrimaryLight)
        findViewById<Button>(R.id.button_action).setOnClickListener {
            val pageViewId = pageViewId
            if (pageViewId != null) {
                multipleReporterAnalyticsManager.trackSessionSettings(PageEvent(pageViewId, PageEvent.PageEventType.DIRECTIONS_BUTTON_CLICKED, emptyList()))
            }
            openDirections()
        }
    }
    private val directionsSpace = Space(context).apply { id = R.id.directions_space }

    /**
     * Reused on every draw. The paint is white because it fills the corner wedges drawn over the
     * map.
     */
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.round_corner_radius)
    /**
     * Distance from a corner to the quadratic control point, (1 - sin 45°) × radius. For a radius
     * of 24 px: 0.2929 × 24 ≈ 7.03 px, so the control point sits on the corner's diagonal, just
     * inside it.
     */
    private val cornerOffset: Float = abs((1 - sin(Math.toRadians(45.0))) * cornerRadius).toFloat()

    /**
     * While this is null, no handler in this class sends analytics events.
     */
    var pageViewId: UUID? = null
    lateinit var multipleReporterAnalyticsManager: EventReporter
    /**
     * openDirections uses it to check that some app can handle the geo intent before starting it.
     */
    lateinit var packageManager: PackageManager

    var mapAddress: MapCardParams.MapAddress? = null
        /**
         * The setter is private, so updates go through updateMapAddress. A non-null value on a
         * card without the map view starts the map lifecycle and waits for onMapReady. If the map
         * is already shown, only the marker is redrawn. A null value clears the map, drops the
         * reference and removes the map view, and removing the map view also removes its
         * companions through onViewRemoved.
         */
        private set(value) {
            field = value
            if (value != null) {
                if (indexOfChild(mapView) == -1) {
                    // onCreate must come before getMapAsync. A second non-null value before
                    // onMapReady requests the map again, and onMapReady then ignores the second
                    // callback because the view is already a child.
                    mapView.onCreate(null)
                    mapView.getMapAsync(this)
                } else {
                    addMapMarker()
                }
            } else {
                googleMap?.run {
                    clear()
                    setMapType(0)
                }
                googleMap = null
                removeView(mapView)
                removeView(mapSpace)
            }
        }

    fun updateMapAddress(newMapAddress: MapCardParams.MapAddress?) {
        mapAddress = newMapAddress
    }

    init {
        // The layout is inflated first, so ids such as header_space, address_nickname_space and
        // barrier_under_directions exist for the constraints added later.
        inflate(context, R.layout.widget_cardview_click_and_collect, this)
        ((context.applicationContext as ShoppingApplication).appComponent as AppComponent).run {
            multipleReporterAnalyticsManager = eventReporterProvider.get()
            // Inside run, packageManager refers to the component's provider, so the qualified
            // target is needed to set this class's field.
            this@MapCardView.packageManager = packageManager.get()
        }
    }

    /**
     * Works only while the QR button is attached, so call it after setQrButtonVisible(true);
     * otherwise it does nothing. A button that is removed and recreated loses this listener. The
     * tap is reported before the listener runs.
     */
    fun setQrButtonListener(listener: OnClickListener?) {
        findViewById<OrderDetailsSummaryButtonView>(R.id.qr_button)?.run {
            findViewById<Button>(R.id.button_action).setOnClickListener {
                val pageViewId = pageViewId
                if (pageViewId != null) {
                    multipleReporterAnalyticsManager.trackSessionSettings(PageEvent(pageViewId, PageEvent.PageEventType.QR_CODE_BUTTON_CLICKED, emptyList()))
                }
                listener?.onClick(it)
            }
        }
    }

    /**
     * Idempotent: the button is created only if it is absent and removed only if it is present.
     */
    fun setQrButtonVisible(showCode: Boolean) {
        val existingView = findViewById<View>(R.id.qr_button)
        if (showCode) {
            if (existingView == null) {
                OrderDetailsSummaryButtonView(context).apply {
                    id = R.id.qr_button
                    setButtonText(context.getText(R.string.order_detail_qr_button))
                    setStyle(R.style.ButtonPrimaryLight)
                    this@MapCardView.addView(this)
                    ConstraintSet().run {
                        // Width 0 with start and end tied to the parent makes the button span the
                        // card. It sits under barrier_under_directions from the inflated layout.
                        constrainWidth(R.id.qr_button, 0)
                        constrainHeight(R.id.qr_button, ConstraintSet.WRAP_CONTENT)
                        connect(R.id.qr_button, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        connect(R.id.qr_button, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        connect(R.id.qr_button, ConstraintSet.TOP, R.id.barrier_under_directions, ConstraintSet.BOTTOM)
                        applyTo(this@MapCardView)
                    }
                }
            }
        } else if (existingView != null) {
            this.removeView(existingView)
        }
    }

    /**
     * Returns early without an address and does nothing before the map is ready; onMapReady calls
     * it once the map is ready. Clearing first leaves exactly one pin on the map.
     */
    fun addMapMarker() {
        val latLng = mapAddress?.latLng ?: return
        googleMap?.run {
            clear()
            moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            // The drawable is drawn into a bitmap of its intrinsic size because the marker icon
            // takes a bitmap descriptor. The non-null assertion throws if the drawable cannot be
            // loaded.
            val mapPinDrawable = ContextCompat.getDrawable(context, R.drawable.map_pin_primary)!!
            mapPinDrawable.setBounds(0, 0, mapPinDrawable.intrinsicWidth, mapPinDrawable.intrinsicHeight)
            val mapPinBitmap = Bitmap.createBitmap(mapPinDrawable.intrinsicWidth, mapPinDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            Canvas().run {
                setBitmap(mapPinBitmap)
                mapPinDrawable.draw(this)
            }
            addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(mapPinBitmap)))
        }
    }

    /**
     * Paints over the children because it runs after super.dispatchDraw, and only while the map
     * view is attached.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val singleHeightCard = mapView.takeIf { indexOfChild(it) != -1 }
        if (singleHeightCard != null) {
            singleHeightCard.run {
                // Despite their names, these hold the map's left, top, right and bottom edges in
                // this view's coordinates.
                val width = left.toFloat()
                val height = top.toFloat()
                val widthEnd = right.toFloat()
                val heightEnd = bottom.toFloat()

                path.reset()

                // top left
                path.moveTo(width, height)
                // Each corner is a closed wedge. It runs from the corner along one edge by the
                // radius, then follows a quadratic curve through the control point to the other
                // edge at the radius. Filling it leaves the map with a rounded corner.
                path.lineTo(width + cornerRadius, height)
                path.quadTo(width + cornerOffset, height + cornerOffset, width, height + cornerRadius)
                path.close()

                // top right
                path.moveTo(widthEnd, height)
                path.lineTo(widthEnd - cornerRadius, height)
                path.quadTo(widthEnd - cornerOffset, height + cornerOffset, widthEnd, height + cornerRadius)
                path.close()

                // bottom right
                path.moveTo(widthEnd, heightEnd)
                path.lineTo(widthEnd - cornerRadius, heightEnd)
                path.quadTo(widthEnd - cornerOffset, heightEnd - cornerOffset, widthEnd, heightEnd - cornerRadius)
                path.close()

                // bottom left
                path.moveTo(width, heightEnd)
                path.lineTo(width + cornerRadius, heightEnd)
                path.quadTo(width + cornerOffset, heightEnd - cornerOffset, width, heightEnd - cornerRadius)
                path.close()

                // All four wedges are filled with white in one call.
                canvas.drawPath(path, paint)
            }
        }
    }

    fun openDirections() {
        // Does nothing without an address.
        val (query, latLng) = mapAddress ?: return
        // The geo URI is built from the string pattern with the latitude, the longitude and the
        // URL-encoded query.
        val uri = Uri.parse(context.getString(R.string.pattern_geo_with_query, latLng.latitude, latLng.longitude, Uri.encode(query)))
            ?: return
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val handlers = packageManager.queryIntentActivities(intent, 0)
        // If no activity can handle the intent, a no-map-apps event is reported and the intent is
        // not started.
        if (handlers.size > 0) {
            context.startActivity(intent)
        } else {
            val pageViewId = pageViewId
            if (pageViewId != null) {
                multipleReporterAnalyticsManager.trackSessionSettings(PageEvent(pageViewId, PageEvent.PageEventType.NO_MAP_APPS_AVAILABLE, emptyList()))
            }
        }
    }

    override fun onClick(view: View) {
        val pageViewId = pageViewId
        if (pageViewId != null) {
            // The state is read before super.onClick runs. States 0 and 1 report an expanded
            // event, 2 and 3 report a collapsed one, and any other value reports nothing.
            when (getCollapseState()) {
                0, 1 ->
                    multipleReporterAnalyticsManager.trackSessionSettings(
                            PageEvent(pageViewId, PageEvent.PageEventType.CNC_COMPONENT_EXPANDED, emptyList()))
                2, 3 ->
                    multipleReporterAnalyticsManager.trackSessionSettings(
                            PageEvent(pageViewId, PageEvent.PageEventType.CNC_COMPONENT_COLLAPSED, emptyList()))
            }
        }
        super.onClick(view)
    }

    /**
     * A tap on the map reports its own event, then opens directions the same way as the directions
     * button.
     */
    override fun onMapClick(ignored: LatLng) {
        val pageViewId = pageViewId
        if (pageViewId != null) {
            multipleReporterAnalyticsManager.trackSessionSettings(PageEvent(pageViewId, PageEvent.PageEventType.MAP_IMAGE_CLICKED, emptyList()))
        }
        openDirections()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Ignores the callback if the address was cleared in the meantime or the map view is
        // already attached.
        if (mapAddress == null || indexOfChild(mapView) != -1) return
        googleMap.uiSettings.run {
            // Gestures and the toolbar are turned off, so the map stays a static preview.
            setAllGesturesEnabled(false)
            setMapToolbarEnabled(false)
        }
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        googleMap.setOnMapClickListener(this)
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_click_and_collect_card))
        this.googleMap = googleMap
        // Adding the view triggers onViewAdded, which places the spacer and directions button. The
        // marker is added last because addMapMarker needs the googleMap field set above.
        addView(mapView)
        ConstraintSet().run {
            constrainWidth(R.id.map, 0)
            constrainHeight(R.id.map, context.resources.getDimensionPixelSize(R.dimen.click_and_collect_map_height))
            connect(R.id.map, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.map, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // The map spans the card below header_space, with a fixed height taken from resources.
            connect(R.id.map, ConstraintSet.TOP, R.id.header_space, ConstraintSet.BOTTOM)
            applyTo(this@MapCardView)
        }
        addMapMarker()
    }

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)

        if (view != mapView) return // These are necessary only for the mapview
        // Each addView here calls back into onViewAdded, but those calls return at the check above
        // because only the map view passes it.
        this.addView(mapSpace)
        ConstraintSet().run {
            constrainWidth(R.id.map_space, 0)
            constrainHeight(R.id.map_space, context.resources.getDimensionPixelSize(R.dimen.default_double_content_padding))
            connect(R.id.map_space, ConstraintSet.START, R.id.map, ConstraintSet.START)
            connect(R.id.map_space, ConstraintSet.END, R.id.map, ConstraintSet.END)
            connect(R.id.map_space, ConstraintSet.TOP, R.id.map, ConstraintSet.BOTTOM)
            applyTo(this@MapCardView)
        }
        this.addView(directionsButton)
        ConstraintSet().run {
            constrainWidth(R.id.directions, 0)
            constrainHeight(R.id.directions, ConstraintSet.WRAP_CONTENT)
            connect(R.id.directions, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.directions, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // The directions button is anchored under address_nickname_space, not under the map.
            connect(R.id.directions, ConstraintSet.TOP, R.id.address_nickname_space, ConstraintSet.BOTTOM)
            applyTo(this@MapCardView)
        }
        this.addView(directionsSpace)
        ConstraintSet().run {
            constrainWidth(R.id.directions_space, 0)
            constrainHeight(R.id.directions_space, context.resources.getDimensionPixelSize(R.dimen.default_double_content_padding))
            connect(R.id.directions_space, ConstraintSet.START, R.id.directions, ConstraintSet.START)
            connect(R.id.directions_space, ConstraintSet.END, R.id.directions, ConstraintSet.END)
            connect(R.id.directions_space, ConstraintSet.TOP, R.id.directions, ConstraintSet.BOTTOM)
            applyTo(this@MapCardView)
        }
    }

    override fun onViewRemoved(view: View) {
        super.onViewRemoved(view)
        if (view != mapView) return // These are necessary only for the mapview
        // Mirrors onViewAdded, so the spacers and the directions button are present only while the
        // map view is.
        this.removeView(mapSpace)
        this.removeView(directionsButton)
        this.removeView(directionsSpace)
    }
}
