/*
 * Contact screen: shows contact details from a presenter, places the address on a map and can
 * place a phone call. initView builds a location-services client, connected in onStart and
 * disconnected in onStop, and asks a presenter for the contact data. setContactModel binds the
 * data and, 500 ms later, geocodes the address on a background thread, then moves the map on the
 * UI thread. The map is requested in onResume while googleMap is null and arrives in onMapReady.
 * The geocoded move relies on that having already happened.
 */
package com.melveza.home.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melveza.R;
import com.melveza.databinding.CustomInfoWindowBinding;
import com.melveza.databinding.FragmentContactBinding;
import com.melveza.home.model.ContactModel;
import com.melveza.home.presenter.ContactPresenter;
import com.melveza.home.viewHandler.ContactViewHandler;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Fragment class for Contact screen.
 */
public class ContactFragment extends Fragment implements ContactViewHandler {
    private static final String TAG = "ContactFragment";
    FragmentContactBinding fragmentContactBinding;

    HomeActivityHandler homeActivityHandler;

    private GoogleApiClient googleApiClient;
    private GoogleMap googleMap;

    public ContactFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentContactBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);
        // Sets the layout's ContactViewHandler variable to this fragment, so the layout's bindings
        // can call its methods.
        fragmentContactBinding.setContactViewHandler(this);
        initView();
        return fragmentContactBinding.getRoot();
    }

    @Override
    public void initView() {
        setHasOptionsMenu(true);
        // Built here but connected only in onStart. initView runs during onCreateView, which comes
        // first, so the client exists by then.
        googleApiClient = new GoogleApiClient.Builder(getActivity()).addApi(LocationServices.API).build();
        getInformation();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(false);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public FrameLayout getContentView() {
        return fragmentContactBinding.contactContent;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void getInformation() {
        // The presenter is given this fragment as its ContactViewHandler.
        ContactPresenter contactPresenter = new ContactPresenter(this);
        contactPresenter.getInformation();
    }

    @Override
    public void setContactModel(final ContactModel contactModel) {
        // checkCallPhonePermission and onRequestPermissionsResult read the phone number back
        // through getContactModel, so they depend on this binding.
        fragmentContactBinding.setContactModel(contactModel);
        // new Handler() posts to the looper of the thread that calls setContactModel.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs of whitespace become one space before geocoding, so the words stay apart;
                // runs 500 ms after the model is bound.
                getAddressFromLocation(contactModel.getAddress().replaceAll("\\s+", " "));
            }
        }, 500);
    }

    @Override
    public void onClickCall(View view) {
        checkCallPhonePermission();
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        Log.e(TAG, "onRequestPermissionsResult: " + requestCode);

        // 4 must match the request code passed to requestPermissions in checkCallPhonePermission.
        if (requestCode == 4) {// phone
            // grantResults is empty when the request is cancelled. Only an actual grant places the
            // call; a denial does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Same tel: intent as the already-granted path, built from the bound model's
                // phone.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + fragmentContactBinding.getContactModel().getPhone()));
                startActivity(intent);
            }
        }
    }

    private void checkCallPhonePermission() {

        // ACTION_CALL places the call directly and needs CALL_PHONE. If the permission is already
        // held, the call starts now; otherwise the flow continues in onRequestPermissionsResult.
        if (AppUtils.checkPermission(Manifest.permission.CALL_PHONE, getActivity())) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + fragmentContactBinding.getContactModel().getPhone()));
            startActivity(intent);
        } else {
            // Requesting through the fragment sends the result to this fragment's
            // onRequestPermissionsResult with code 4.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 4);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {

            // A host that is not a HomeActivityHandler makes this cast throw; the exception is
            // caught and printed, and the field stays null.
            homeActivityHandler = (HomeActivityHandler) context;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This callback is triggered when the map is ready to use. We can set up some of the map's settings and after that we can add markers.
     *
     * @param mMap The instance of GoogleMap object
     */
    @Override
    public void onMapReady(final GoogleMap mMap) {
        if (mMap != null) {
            // Storing the map stops onResume from asking for it again and lets moveMap use it.
            this.googleMap = mMap;
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setCompassEnabled(true);
            // Starts at (0,0) until geocoding answers. Every moveMap call adds a marker, so a
            // marker stays at (0,0) next to the geocoded one.
            moveMap(new LatLng(0, 0));
            googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    // Inflated against getContentView without attaching, so layout params resolve
                    // without adding the view to the screen.
                    CustomInfoWindowBinding infoWindowBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                            R.layout.custom_info_window, getContentView(), false);
                    // The info window text is fixed and does not use the marker or the contact
                    // model.
                    infoWindowBinding.setStoreInfo("Demo Store 1, 100 Main Street, Anytown");
                    return infoWindowBinding.getRoot();
                }

                @Override
                public View getInfoContents(Marker marker) {
                    // The Maps API consults getInfoContents only when getInfoWindow returns null,
                    // and getInfoWindow here always returns a view.
                    if (marker != null && marker.isInfoWindowShown()) {
                        marker.showInfoWindow();
                    }
                    return null;
                }
            });

        }
    }

    @Override
    public void onStart() {
        // Paired with disconnect in onStop, so the client stays connected only while the fragment
        // is started.
        googleApiClient.connect();
        super.onStart();
    }


    @Override
    public void onStop() {
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks again on every resume until onMapReady has stored the map.
        if (googleMap == null) {// check if map is created successfully or not
            initGoogleMap();
        }
    }

    /**
     * Initialise Google Map
     */

    private void initGoogleMap() {
        // Finds the child map fragment with id map in this fragment's layout; onMapReady receives
        // the result.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);
    }


    /**
     * Move google map camera to given location and adds a draggable marker to it
     *
     * @param latLng {@link LatLng} of location where map is to be move and marker will be added
     */
    private void moveMap(LatLng latLng) {
        Log.e("Contact Fragment ", "moveMap: " + googleMap);
        // moveCamera jumps to the point at once, then animateCamera zooms to level 15.5 over 2000
        // ms.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.5f), 2000, null);
        // The marker title comes from the "storedName" preference, or an empty string when it is
        // unset.
        googleMap.addMarker(new MarkerOptions().position(latLng).draggable(true)
                .title(SharedPreferenceUtil.getString("storedName", "")));
    }

    public void getAddressFromLocation(final String locationAddress) {
        // Android forbids network I/O on the main thread, so the request runs on a new thread.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The address is URL-encoded as UTF-8, e.g. "12 High St" becomes "12+High+St".
                    String uri = "http://maps.google.com/maps/api/geocode/json?address=" + URLEncoder.encode(locationAddress, "UTF-8") + "&sensor=false";
                    URL urlObj = new URL(uri);
                    HttpURLConnection urlConnection = (HttpURLConnection) urlObj.openConnection();
                    InputStream is = urlConnection.getInputStream();
                    int ch = 0;
                    StringBuffer sb = new StringBuffer();

                    // Reads one byte at a time, appending each as a char, until read returns -1 at
                    // the end of the stream.
                    while ((ch = is.read()) != -1) {
                        sb.append((char) ch);
                    }
                    is.close();
                    urlConnection.disconnect();

                    Log.e(TAG, "getAddressFromLocation: " + sb.toString());
                    JSONObject jsonObj = new JSONObject(sb.toString());

                    Log.e(TAG, "run: " + jsonObj.getJSONArray("results").getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lat"));
                    Log.e(TAG, "run: " + jsonObj.getJSONArray("results").getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getDouble("lng"));

                    // Only the first result is used. An empty results array makes getJSONObject(0)
                    // throw, which is caught below, so the map stays where it was.
                    final Double lat = jsonObj.getJSONArray("results").getJSONObject(0)
                            .getJSONObject("geometry").getJSONObject("location").getDouble("lat");
                    final Double lng = jsonObj.getJSONArray("results").getJSONObject(0)
                            .getJSONObject("geometry").getJSONObject("location").getDouble("lng");

                    // Map calls must run on the UI thread. If the fragment has detached,
                    // getActivity() returns null and the resulting exception is caught below, so
                    // the move is skipped.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            moveMap(new LatLng(lat, lng));
                        }
                    });

                } catch (Exception e) {
                    // Network, parsing and detach failures all end here and are only printed.
                    e.printStackTrace();
                }
            }
        });
        th.start();
    }
}
