/*
 * Shows shared networks on a Mapbox map. Once the map is ready it asks for fine location. When
 * that is granted, it centres the camera on the stored location and asks the view model for
 * networks within the stored radius; showSsids turns the answer into markers kept in a
 * marker-to-network map. Tapping a marker copies that network into the card and selects it for
 * navigation and connection. Lifecycle calls are passed on to the MapView, which needs them to
 * draw and to release resources.
 */
package com.zenmemex.android.module_map.map;

import android.Manifest;
import android.os.Bundle;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.PermissionResultListener;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.zenmemex.android.module_map.BR;
import com.zenmemex.android.module_map.R;
import com.zenmemex.android.module_map.databinding.ActivityMapBinding;
import com.zenmemex.android.module_map.dialog.NavigationDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared networks around the user's stored location as markers; a tapped marker fills the card,
 * from which the navigation chooser and the connection screen open.
 */
public class MapActivity extends MapBaseActivity<ActivityMapBinding, MapViewModel>
        implements MapNavigator, PermissionResultListener {
    private static final int REQUEST_LOCATION = 1201;
    private MapViewModel viewModel;
    private MapboxMap mapboxMap;
    /**
     * Lets a tapped marker be traced back to its network; rebuilt on every showSsids.
     */
    private final Map<Marker, SSID> ssids = new HashMap<>();
    /**
     * The last tapped network, or null before any tap; navigation and detail do nothing while it
     * is null.
     */
    private SSID selected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public int getBindingVariable() {
        return BR.map;
    }

    @Override
    public MapViewModel createViewModel() {
        // The data sources and the repository are singletons, so when the activity is created
        // again these arguments are ignored and the first instances are reused.
        SSIDLocalDataSource local = SSIDLocalDataSource.getInstance(new AppExecutors(), ChurDatabase.getInstance(this).ssidDao());
        viewModel = new MapViewModel(SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), local),
                SchedulerProvider.getInstance());
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before the map is requested.
        getBinding().mapView.onCreate(savedInstanceState);
        getBinding().mapView.getMapAsync(map -> {
            mapboxMap = map;
            map.setOnMarkerClickListener(this::showMarker);
            // Permission is asked for only after the map is ready, so mapboxMap is already set
            // when this request leads to onPermissionGranted.
            checkAndRequestPermissions(getString(R.string.map_location_rationale),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION, this);
        });
    }

    @Override
    public void onPermissionGranted() {
        String location = AppPreferencesHelper.getInstance().getLocation();
        // The stored location is "lat,lng" text. "52.5,13.4" centres the camera there, while text
        // that does not parse leaves the camera where it was but still runs the search.
        LatLng target = position(location.split(","));
        if (target != null) {
            mapboxMap.setCameraPosition(new CameraPosition.Builder().target(target).zoom(13).build());
        }
        viewModel.setIsLoading(true);
        // The radius is parsed from its stored text before the search.
        viewModel.searchSsidsByRadius(location, Double.valueOf(AppPreferencesHelper.getInstance().getRadius()));
    }

    @Override
    public void onPermissionDenied() {
        ToastUtils.showShort(getString(R.string.map_location_rationale));
    }

    /**
     * Every network with a position becomes a marker; one without cannot be placed.
     */
    @Override
    public void showSsids(List<SSID> list) {
        viewModel.setIsLoading(false);
        // Clearing both the map and the markers first keeps markers from an earlier search from
        // pointing at old networks.
        mapboxMap.clear();
        ssids.clear();
        for (SSID ssid : list) {
            LatLng at = position(new String[]{ssid.getLat(), ssid.getLng()});
            if (at != null) {
                ssids.put(mapboxMap.addMarker(new MarkerOptions().position(at).title(ssid.getName())
                        .snippet(ssid.getVenueName())), ssid);
            }
        }
    }

    private static LatLng position(String[] latLng) {
        try {
            // Any parse or index failure gives null: text without a comma yields one element, so
            // the second index throws, and an empty value throws NumberFormatException.
            return new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private boolean showMarker(Marker marker) {
        selected = ssids.get(marker);
        // Returning false for a marker this screen did not add leaves the click to Mapbox's
        // default handling; true marks the click as handled.
        if (selected == null) return false;
        ActivityMapBinding binding = getBinding();
        binding.tvTitle.setText(selected.getName());
        binding.tvContent.setText(selected.getVenueName());
        binding.tvType.setText(selected.getVenueType());
        binding.tvUpload.setText(selected.getUploadSpeed());
        binding.tvDownload.setText(selected.getNetworkSpeed());
        binding.tvNumRatings.setText(selected.getRatingNumber());
        try {
            // A rating that is null or not a number shows as 0 stars.
            binding.rbResult.setRating(Float.parseFloat(selected.getRatingAverage()));
        } catch (RuntimeException e) {
            binding.rbResult.setRating(0);
        }
        viewModel.setSearchMode(true);
        return true;
    }

    /** Searches again around the stored location with the stored radius. */
    @Override
    public void openRadiusSearch() {
        onPermissionGranted();
    }

    @Override
    public void openFilter() {
        // Filtering reruns the same search around the stored location; it does not change the
        // radius.
        onPermissionGranted();
    }

    @Override
    public void openSsidSettings() {
        RouterUtils.openNearby();
    }

    @Override
    public void openDetail() {
        if (selected != null) RouterUtils.openWifiConnection(selected.getName(), selected.getMac());
    }

    @Override
    public void navigateBack() {
        finish();
    }

    @Override
    public void showMessage() {
        ToastUtils.showLong(getString(R.string.map_help));
    }

    @Override
    public void showNavigationDialog() {
        if (selected != null) {
            // The dialog gets the destination as "lat,lng" text built from the selected network.
            NavigationDialog.newInstance(selected.getLat() + "," + selected.getLng())
                    .show(getSupportFragmentManager(), "navigation");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getBinding().mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().mapView.onResume();
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy reach the MapView before the activity's own teardown, the
        // reverse of the order used for start and resume.
        getBinding().mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        getBinding().mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getBinding().mapView.onDestroy();
        super.onDestroy();
    }
}
