/*
 * Shows a collapsible click-and-collect card that, when given a map address, adds a lite-mode map
 * of that spot, a directions button and spacer views. bindMapAddress starts the asynchronous map
 * load. onMapReady configures the map and adds the MapView, and onViewAdded then stacks the
 * spacers and button beneath it, while onViewRemoved removes them together. dispatchDraw paints
 * white corner masks over the map so its square edges follow the card's rounded corners. Map taps
 * and the directions button both open an external navigation intent, and expand/collapse, map
 * clicks and missing map apps are sent as analytics page events when pageViewId is set.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.airbnb.epoxy.ModelView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.util.createAccessibilityDelegate
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.databinding.WidgetCardviewClickAndCollectBinding
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEvent
import dagger.assisted.AssistedFactory
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.sin

@AndroidEntryPoint
@ModelView
class OrderDetailsClickAndCollectCardView(context: Context) :
    CollapsableCardView(context), OnMapReadyCallback, GoogleMap.OnMapClickListener {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Used only to check whether any activity can handle the directions intent before it is
     * started.
     */
    @Inject
    lateinit var packageManager: PackageManager

    /**
     * Last address passed to bindMapAddress; while it is null, openDirections and updateMapMarker
     * do nothing.
     */
    private var mapAddress: Model.MapAddress? = null
    /**
     * Set only after onMapReady has configured the map, and cleared when the address is unbound;
     * updateMapMarker skips drawing while it is null.
     */
    var googleMap: GoogleMap? = null
    /**
     * Every analytics event in this view is sent only when this is non-null; leaving it unset
     * silences them without changing what clicks do.
     */
    var pageViewId: UUID? = null

    /**
     * Lite mode renders a static map image. The view is not a child until onMapReady adds it, and
     * indexOfChild(mapView) is the test used throughout for whether the map is shown.
     */
    private val mapView = MapView(context, GoogleMapOptions().liteMode(true)).apply { id = R.id.mapView }
    private val mapSpace = Space(context).apply { id = R.id.middleSpace }
    private val topSpace = Space(context).apply { id = R.id.topSpace }
    /**
     * This button is added after mapView by onViewAdded and removed with it, and its click always
     * opens directions.
     */
    private val summaryButton =
        OrderDetailsSummaryButtonView(context).apply {
            id = R.id.summaryButton
            binding.saltButton.apply {
                visibility = View.VISIBLE
                text = context.getText(R.string.store_set_day_summary_button_text)
                setButtonType(SaltButtonType.PrimaryLight)
                setClickListener { openDirections() }
            }
        }
    private val bottomSpace = Space(context).apply { id = R.id.bottomSpace }
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.card_radius)
    /**
     * Offset of the quadratic control point from each edge, (1 - sin 45°) times the radius: for a
     * 16 px radius it is about 0.293 * 16 = 4.69 px.
     */
    private val cornerInset = abs((1 - sin(Math.toRadians(45.0))) * cornerRadius).toFloat()
    /**
     * Inflating with this card as root attaches the layout's views directly to it.
     */
    val binding = WidgetCardviewClickAndCollectBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Children are drawn first and the masks afterwards, so the white corners cover the map rather
     * than lying under it; nothing extra is drawn while the map is not attached.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        (mapView.takeIf { indexOfChild(it) != -1 })?.let {
            // Uses the map's laid-out bounds, so the masks follow wherever the constraints placed
            // it.
            val left = it.left.toFloat()
            val top = it.top.toFloat()
            val right = it.right.toFloat()
            val bottom = it.bottom.toFloat()

            path.apply {
                // Start from an empty path so masks from earlier layouts are not drawn again
                reset()

                // Draw top-left mask
                moveTo(left, top)
                // Each corner is a closed shape: out along the edge by the radius, a curve back to
                // the adjacent edge, then closed at the corner point, filling only the area
                // outside the rounded arc.
                lineTo(left + cornerRadius, top)
                quadTo(left + cornerInset, top + cornerInset, left, top + cornerRadius)
                close()

                // Draw top-right mask
                moveTo(right, top)
                lineTo(right - cornerRadius, top)
                quadTo(right - cornerInset, top + cornerInset, right, top + cornerRadius)
                close()

                // Draw bottom-right mask
                moveTo(right, bottom)
                // Bottom corners mirror the top ones, subtracting from bottom instead of adding to
                // top.
                lineTo(right - cornerRadius, bottom)
                quadTo(right - cornerInset, bottom - cornerInset, right, bottom - cornerRadius)
                close()

                // Draw bottom-left mask
                moveTo(left, bottom)
                lineTo(left + cornerRadius, bottom)
                quadTo(left + cornerInset, bottom - cornerInset, left, bottom - cornerRadius)
                close()
            }

            canvas.drawPath(path, paint)
        }
    }

    /**
     * Null tears the map down: markers are cleared, the map type is set to none, the reference is
     * dropped, and removing mapView also removes the spacers and button through onViewRemoved. A
     * non-null address either starts the first load, which finishes in onMapReady, or, when the
     * map is already shown, only redraws the marker.
     */
    fun bindMapAddress(mapAddress: Model.MapAddress?) {
        this.mapAddress = mapAddress

        if (mapAddress == null) {
            googleMap?.cleanMap()

            googleMap = null
            removeView(mapView)
            removeView(mapSpace)
        } else {
            if (indexOfChild(mapView) == -1) {
                // MapView needs onCreate before getMapAsync; null means no saved state is
                // restored.
                mapView.onCreate(null)
                mapView.getMapAsync(this)
            } else {
                updateMapMarker()
            }
        }
    }

    /**
     * Looks up only the optional collection button from setSummaryButtonVisible, so it does
     * nothing unless that button already exists. The listener receives this card, not the button.
     */
    fun setSummaryButtonClickListener(listener: View.OnClickListener?) {
        findViewById<OrderDetailsSummaryButtonView>(R.id.collectionSummaryButton)?.binding?.saltButton?.setClickListener {
            listener?.onClick(this)
        }
    }

    /**
     * Adds the collection button at most once, checked by id, and hides it by removing it. Its top
     * is tied to bottomSpace, which is a child only while the map is shown.
     */
    fun setSummaryButtonVisible(isVisible: Boolean) {
        val summaryButton = findViewById<View>(R.id.collectionSummaryButton)
        if (isVisible && summaryButton == null) {
            addView(
                OrderDetailsSummaryButtonView(context).apply {
                    id = R.id.collectionSummaryButton
                    binding.saltButton.apply {
                        visibility = View.VISIBLE
                        text = context.getText(R.string.click_and_collect_summary_brand_terminology_button_text)
                        setButtonType(SaltButtonType.PrimaryLight)
                    }
                }
            )
            ConstraintSet().apply {
                constrainWidth(R.id.collectionSummaryButton, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(R.id.collectionSummaryButton, ConstraintSet.WRAP_CONTENT)
                connect(R.id.collectionSummaryButton, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.collectionSummaryButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(R.id.collectionSummaryButton, ConstraintSet.TOP, R.id.bottomSpace, ConstraintSet.BOTTOM)
            }.applyTo(this)
        } else if (!isVisible && summaryButton != null) {
            removeView(summaryButton)
        }
    }

    fun setDescription(description: CharSequence?) = with(binding.orderDetailsClickAndCollectCardDescription) {
        // Null or empty text hides the description, and the accessibility delegate is rebuilt from
        // the same text on each call.
        visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = description
        accessibilityDelegate = description.createAccessibilityDelegate()
    }

    /**
     * The event is chosen from viewState before the base class handles the click: 0 or 1 sends the
     * expanded event, 2 or 3 the collapsed one, and any other value sends nothing.
     */
    override fun onClick(view: View) {
        pageViewId?.let { id ->
            when (viewState) {
                0, 1 ->
                    analyticsManager.sendEvent(
                        PageEvent(
                            id,
                            PageEvent.Type("CNC_COMPONENT_EXPANDED", "User expanded the CnC component"),
                            emptyList()
                        )
                    )
                2, 3 ->
                    analyticsManager.sendEvent(
                        PageEvent(
                            id,
                            PageEvent.Type("CNC_COMPONENT_COLLAPSED", "User collapsed the CnC component"),
                            emptyList()
                        )
                    )
            }
        }
        super.onClick(view)
    }

    /**
     * Runs when onMapReady adds mapView and stacks, in order, middleSpace under the map, topSpace
     * under baseBarrier, the directions button under topSpace and bottomSpace under the button.
     * Each view is added before its ConstraintSet is applied, because applyTo sets constraints on
     * existing children.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        if (child == mapView) {
            addView(mapSpace)
            ConstraintSet().apply {
                constrainWidth(R.id.middleSpace, ConstraintSet.MATCH_CONSTRAINT)
                // The three spacers share the same fixed height dimension.
                constrainHeight(R.id.middleSpace, context.resources.getDimensionPixelSize(R.dimen.click_and_collect_card_latitude_node_text_height))
                connect(R.id.middleSpace, ConstraintSet.START, R.id.mapView, ConstraintSet.START)
                connect(R.id.middleSpace, ConstraintSet.END, R.id.mapView, ConstraintSet.END)
                connect(R.id.middleSpace, ConstraintSet.TOP, R.id.mapView, ConstraintSet.BOTTOM)
            }.applyTo(this)
            addView(topSpace)
            ConstraintSet().apply {
                constrainWidth(R.id.topSpace, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(R.id.topSpace, context.resources.getDimensionPixelSize(R.dimen.click_and_collect_card_latitude_node_text_height))
                // topSpace takes its width from cardTitle and its top from baseBarrier, not from
                // the map.
                connect(R.id.topSpace, ConstraintSet.START, R.id.cardTitle, ConstraintSet.START)
                connect(R.id.topSpace, ConstraintSet.END, R.id.cardTitle, ConstraintSet.END)
                connect(R.id.topSpace, ConstraintSet.TOP, R.id.baseBarrier, ConstraintSet.BOTTOM)
            }.applyTo(this)
            addView(summaryButton)
            ConstraintSet().apply {
                constrainWidth(R.id.summaryButton, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(R.id.summaryButton, ConstraintSet.WRAP_CONTENT)
                connect(R.id.summaryButton, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.summaryButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(R.id.summaryButton, ConstraintSet.TOP, R.id.topSpace, ConstraintSet.BOTTOM)
            }.applyTo(this)
            addView(bottomSpace)
            ConstraintSet().apply {
                constrainWidth(R.id.bottomSpace, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(R.id.bottomSpace, context.resources.getDimensionPixelSize(R.dimen.click_and_collect_card_latitude_node_text_height))
                connect(R.id.bottomSpace, ConstraintSet.START, R.id.summaryButton, ConstraintSet.START)
                connect(R.id.bottomSpace, ConstraintSet.END, R.id.summaryButton, ConstraintSet.END)
                connect(R.id.bottomSpace, ConstraintSet.TOP, R.id.summaryButton, ConstraintSet.BOTTOM)
            }.applyTo(this)
        }
    }

    /**
     * Mirrors onViewAdded so the spacers and directions button are removed whenever the map is.
     */
    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)

        if (child == mapView) {
            removeView(mapSpace)
            removeView(topSpace)
            removeView(summaryButton)
            removeView(bottomSpace)
        }
    }

    /**
     * The tapped coordinate is not used: each tap logs an event when pageViewId is set and opens
     * directions to the bound address.
     */
    override fun onMapClick(ignored: LatLng) {
        pageViewId?.let { id ->
            analyticsManager.sendEvent(
                PageEvent(
                    id,
                    PageEvent.Type("MAP_IMAGE_CLICKED", "User clicked map image to open directions"),
                    emptyList()
                )
            )
        }
        openDirections()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Returns early if the address was unbound during loading or mapView is already attached,
        // so a repeated callback cannot add the view twice.
        if (mapAddress == null || indexOfChild(mapView) != -1) return
        googleMap.apply {
            uiSettings.apply {
                isMapToolbarEnabled = false
                // Without gestures the lite map acts as a static image, and taps reach onMapClick.
                setAllGesturesEnabled(false)
            }
            mapType = GoogleMap.MAP_TYPE_NORMAL
            setOnMapClickListener(this@OrderDetailsClickAndCollectCardView)
            setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        }

        // Kept so later bindMapAddress calls can redraw the marker or clean the map.
        this.googleMap = googleMap

        addView(mapView)

        ConstraintSet().apply {
            constrainWidth(R.id.mapView, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(R.id.mapView, context.resources.getDimensionPixelSize(R.dimen.click_and_collect_card_map_height))
            connect(R.id.mapView, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.mapView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // The map spans the parent's width at a fixed height, just below topBarrier.
            connect(R.id.mapView, ConstraintSet.TOP, R.id.topBarrier, ConstraintSet.BOTTOM)
        }.applyTo(this)

        updateMapMarker()
    }

    /**
     * Does nothing until both an address and a ready map exist. Otherwise it clears earlier
     * markers, centres the camera on the address at zoom 16 and adds one marker.
     */
    private fun updateMapMarker() {
        (mapAddress?.latLng)?.let { latLng ->
            googleMap?.let { googleMap ->
                googleMap.clear()
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))

                // The !! throws if the drawable cannot be loaded. Bounds are set first because a
                // drawable draws into its bounds.
                val markerDrawable = ContextCompat.getDrawable(context, R.drawable.ic_location)!!.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                // The marker icon is the drawable rasterised into an ARGB bitmap at its intrinsic
                // size.
                val markerBitmap = Bitmap.createBitmap(
                    markerDrawable.intrinsicWidth,
                    markerDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                markerDrawable.draw(Canvas().apply { setBitmap(markerBitmap) })
                googleMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                        .position(latLng)
                )
            }
        }
    }

    /**
     * Called on unbind: clears markers and switches to MAP_TYPE_NONE so no map tiles are shown.
     */
    private fun GoogleMap.cleanMap() {
        clear()
        setMapType(GoogleMap.MAP_TYPE_NONE)
    }

    /**
     * Formats the navigation URL resource with latitude, longitude and the URL-encoded query, for
     * example a space becomes %20. startActivity is called only when queryIntentActivities finds
     * at least one handler; otherwise NO_MAP_APPS_AVAILABLE is logged and nothing opens.
     */
    private fun openDirections() {
        mapAddress?.let { mapAddress ->
            context.getString(
                R.string.store_set_day_map_navigation_url,
                mapAddress.latLng.latitude,
                mapAddress.latLng.longitude,
                Uri.encode(mapAddress.query)
            )
                .toUri()
                ?.let { uri ->
                    Intent(Intent.ACTION_VIEW, uri).apply {
                        if (packageManager.queryIntentActivities(this, 0).size > 0) {
                            context.startActivity(this)
                        } else {
                            pageViewId?.let { id ->
                                analyticsManager.sendEvent(
                                    PageEvent(
                                        id,
                                        PageEvent.Type(
                                            "NO_MAP_APPS_AVAILABLE",
                                            "The user does not have any compatible map applications on their device"
                                        ),
                                        emptyList()
                                    )
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Data the card is bound from. addressLine and postcode are passed as String and exposed as
     * CharSequence.
     */
    class Model(
        val title: CharSequence?,
        val mapAddress: MapAddress?,
        val isHighlighted: Boolean,
        val subtitle: CharSequence?,
        addressLine: String?,
        postcode: String?
    ) {

        val addressLine: CharSequence? = addressLine
        val postcode: CharSequence? = postcode

        /**
         * Dagger assisted-injection factory with the same parameters as the constructor.
         */
        @AssistedFactory
        interface Factory {

            fun create(
                title: CharSequence?,
                mapAddress: MapAddress?,
                isHighlighted: Boolean,
                subtitle: CharSequence?,
                addressLine: String?,
                postcode: String?
            ): Model
        }

        /**
         * query is URL-encoded into the directions URL. latLng places the camera and marker and
         * gives the URL its coordinates. As a data class, addresses with equal fields compare
         * equal.
         */
        data class MapAddress(
            val query: String,
            val latLng: LatLng
        ) {

            @AssistedFactory
            interface Factory {

                fun create(query: String, latLng: LatLng): MapAddress
            }
        }
    }
}
