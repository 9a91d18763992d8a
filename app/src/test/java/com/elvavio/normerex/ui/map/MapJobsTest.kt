package com.elvavio.normerex.ui.map

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import android.os.IBinder
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import app.sylenor.SyleNorParagraphLinkListModel
import app.ui.models.SearchItemView
import app.ui.models.SearchResultItemModel
import com.elvavio.normerex.MainActivity
import com.elvavio.normerex.MyNormeRexApplication
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.domain.model.PoiMapFilter
import com.airbnb.mvrx.withState
import com.elvavio.normerex.ui.activities.FromTheLauncher
import com.elvavio.normerex.ui.splash.SplashActivity
import com.elvavio.normerex.ui.sylenor.SyleNorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.elvavio.normerex.stopKoinAfterTheModelBuilds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import stubs.server.ApiServer

/**
 * The map from the launcher against the stand-in server: the resort page's map link opens the map.
 * Once Google Maps has a map, each POI gets its marker when its picto is loaded, and a POI's
 * info window button opens its content. The map's search button opens map search, where a
 * text of three characters or more lists the POIs it matches and a POI-type chip filters the map.
 * The map asks for the device location; once granted, the position given by the platform's GPS
 * gets its marker on the map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyNormeRexApplication::class)
class MapJobsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        MapViewStandIn.readyCallbacks.clear()
        ApiServer.start(ApiServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoinAfterTheModelBuilds()
        ApiServer.stop()
    }

    @Test
    @Config(shadows = [MapViewStandIn::class], instrumentedPackages = ["com.google.android.gms.maps"])
    fun theMapShowsAMarkerForEachPoi() {
        val main = launchFromSplash()
        val map = openTheMap(main)
        // the map's state is complete (its POIs, and no position without the permission) before the map is ready
        waitFor { withState(map.viewModel) { it.pois()?.let { _ -> it.position() } } }
        val markers = mutableListOf<String>()
        // What Google Play services do with the map's own callback once they have a map (they can't here).
        MapViewStandIn.readyCallbacks.single().onMapReady(GoogleMap(fakeMapsSdk(markers)))

        assertEquals(listOf("Reception", "Ski rental"), waitFor { markers.sorted().takeIf { it.size == 2 } })
        // The reception's info window offers its resort information, which its button opens.
        val controller = map.mapManager!!
        val reception = controller.poiMarkers.single { it.poi.title == "Reception" }.marker
        val button = controller.infoWindowAdapter.getInfoWindow(reception).findViewById<TextView>(R.id.poi_button)
        assertEquals(context.getString(R.string.map_poi_more), button.text.toString())
        controller.infoWindowClickListener.onInfoWindowClick(reception)
        waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? SyleNorFragment }
    }

    @Test
    @Config(shadows = [MapViewStandIn::class], instrumentedPackages = ["com.google.android.gms.maps"])
    fun aPoiOpensTheResortOfTheCurrentTrip() {
        // Sam, signed in, starts his trip from the trip list; on its home the Resort tab, then the map link.
        val main = FromTheLauncher.home()
        main.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.menu_info
        val map = openTheMap(main, FromTheLauncher.screen(main))
        MapViewStandIn.readyCallbacks.single().onMapReady(GoogleMap(fakeMapsSdk(mutableListOf())))
        val controller = map.mapManager!!
        val reception = waitFor { controller.poiMarkers.firstOrNull { it.poi.title == "Reception" } }.marker
        val more = controller.infoWindowAdapter.getInfoWindow(reception).findViewById<TextView>(R.id.poi_button)
        assertEquals(context.getString(R.string.map_poi_more), more.text.toString())
        controller.infoWindowClickListener.onInfoWindowClick(reception)

        // The resort screen of the trip: its bottom bar, no "Book a trip" nor "Log in" of a visitor.
        val resort = FromTheLauncher.screen<SyleNorFragment>(main)
        val texts = waitFor { FromTheLauncher.views(resort.recyclerView).takeIf { it.size > 1 } }.flatMap { shownTexts(it) }
        assertEquals(emptyList<String>(), texts.filter { it == context.getString(R.string.resort_book_trip) || it == context.getString(R.string.resort_already_booked_login) })
        assertTrue(resort.bottomBar.isShown)
    }

    @Test
    @Config(shadows = [FusedLocationStandIn::class, MapViewStandIn::class], instrumentedPackages = ["com.google.android.gms.location", "com.google.android.gms.maps"])
    fun theMapShowsMyPosition() {
        val main = launchFromSplash()
        val map = openTheMap(main)
        val positions = mutableListOf<LatLng?>()
        MapViewStandIn.readyCallbacks.single().onMapReady(GoogleMap(fakeMapsSdk(mutableListOf(), positions)))

        // The map asks for the device location when it opens; the user grants it.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.005; longitude = 6.002; time = 1L }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(fix)

        assertEquals(LatLng(45.005, 6.002), waitFor { positions.lastOrNull() })
        assertNotNull(map.mapManager!!.currentMarker)
    }

    @Test
    fun aChipFiltersTheMapByPoiType() {
        val main = launchFromSplash()
        val map = openTheMap(main)

        // the first start's sync has stored the taxonomies, the POI types among them
        waitFor { GlobalContext.get().koin.get<AppPreferences>().lastCmsPoll.takeIf { it != 0L } }
        map.requireView().findViewById<View>(R.id.map_search_button).performClick()
        val search = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? MapSearchFragment }
        waitFor { chip(search.requireView(), "Shop") }.performClick()

        waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? MapFragment }
        assertEquals(listOf("Ski rental"), waitFor { withState(map.viewModel) { it.pois()?.map { poi -> poi.title }?.takeIf { titles -> titles.size == 1 } } })
    }

    @Test
    fun theMapSearchFiltersThePoisByText() {
        val main = launchFromSplash()
        val map = openTheMap(main)

        map.requireView().findViewById<View>(R.id.map_search_button).performClick()
        val search = waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? MapSearchFragment }
        val input = search.requireView().findViewById<TextView>(R.id.app_search_input)

        input.text = "rece"
        assertEquals(listOf("Reception"), waitFor { results(search).takeIf { it.isNotEmpty() } })
        input.text = "pool"
        assertEquals(emptyList<String>(), waitFor { results(search).takeIf { it.isEmpty() } })

        // A tapped result filters the map to that POI, back on the map.
        input.text = "reception"
        waitFor { search.epoxyController.adapter.copyOfModels.filterIsInstance<SearchResultItemModel>().firstOrNull() }
            .clickListener.onClick(search.recyclerView)
        waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? MapFragment }
        assertEquals(PoiMapFilter(listOf("10127")), withState(map.viewModel) { it.filter })
    }

    private fun openTheMap(main: Activity, shown: SyleNorFragment? = null): MapFragment {
        shown ?: GlobalContext.get().koin.get<AnalyticsTracker>().openSyleNor("101", BottomBarMode.NOT_CONNECTED)
        val resort = shown ?: waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? SyleNorFragment }
        val mapLink = waitFor {
            resort.epoxyController.adapter.copyOfModels.filterIsInstance<SyleNorParagraphLinkListModel>()
                .firstOrNull { it.linkListItemTitle_StringAttributeData.toString(context) == context.getString(R.string.resort_link_map) }
        }
        mapLink.clickListener_OnClickListener.onClick(resort.recyclerView)
        return waitFor { navHost(main).childFragmentManager.primaryNavigationFragment as? MapFragment }
    }

    /**
     * Stand-in of the Maps SDK's remote side: every delegate answers with defaults, and the map
     * records the title of each marker added and gives it its own id.
     */
    private fun fakeMapsSdk(markers: MutableList<String>, positions: MutableList<LatLng?> = mutableListOf()): IGoogleMapDelegate {
        fun <T> fake(type: Class<T>, onCall: (Method, Array<Any?>) -> Any? = { _, _ -> null }): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                onCall(method, args ?: emptyArray()) ?: when (val returned = method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    java.lang.Float.TYPE -> 0f
                    java.lang.Integer.TYPE -> 0
                    String::class.java -> "marker-" + markers.size
                    IObjectWrapper::class.java -> ObjectWrapper.wrap(Any())
                    else -> if (returned.isInterface && returned != IBinder::class.java) fake(returned) else null
                }
            })
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(fake(com.google.android.gms.internal.maps.zze::class.java))
        return fake(IGoogleMapDelegate::class.java) { method, args ->
            if (method.name != "addMarker") return@fake null
            (args[0] as MarkerOptions).run { title?.let { markers += it } ?: positions.add(position) }
            // each marker keeps its own id
            val id = "marker-" + (markers.size + positions.size)
            fake(method.returnType) { getter, _ -> id.takeIf { getter.name == "getId" } }
        }
    }

    /**
     * Stand-in of the fused location provider (Google Play services can't run here): it takes its
     * fixes from the platform's GPS provider, as the fused provider does on a device.
     */
    @Implements(FusedLocationProviderClient::class)
    class FusedLocationStandIn {
        private val listeners = HashMap<LocationCallback, LocationListener>()
        private val locationManager get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)

        @Implementation
        fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
            val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
            listeners[callback] = listener
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, listener, looper)
            return Tasks.forResult(null)
        }

        @Implementation
        fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
            listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
            return Tasks.forResult(null)
        }
    }

    /** The map's MapView as Google Play services see it: they call back each getMapAsync callback once a map is ready. */
    @Implements(MapView::class)
    class MapViewStandIn : ShadowViewGroup() {
        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) {
            readyCallbacks += callback
        }

        companion object {
            val readyCallbacks = mutableListOf<OnMapReadyCallback>()
        }
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun chip(view: View, text: String): View? = when {
        view is SearchItemView && view.contentText == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { chip(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun results(search: MapSearchFragment) =
        search.epoxyController.adapter.copyOfModels.filterIsInstance<SearchResultItemModel>().map { it.title.toString(context) }

    private fun <T> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        return found()!!
    }

    private fun launchFromSplash(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun navHost(activity: Activity) =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
