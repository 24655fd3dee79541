package com.norrirex.fire.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.blankj.rxbus.RxBus;
import com.norrirex.fire.global.application.MyApplication;
import com.norrirex.fire.net.bean.EventType;
import com.norrirex.fire.net.bean.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Follows the device position through Android's LocationManager from startLocalService until
 * stopLocalService. Each fix is posted by RxBus as a LocationModel, tagged EventType.LocationFire
 * for type 1 and EventType.LocationHidden for type 2. Its place text comes from the Geocoder where
 * one answers, otherwise it is the coordinates "latitude,longitude".
 */
public class LocationUtils {

    private static final LocationUtils INSTANCE = new LocationUtils();
    private LocationManager mLocationManager;
    private int mType;
    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Posts the newest known position at once (if any), then each new fix.
     */
    public void startLocalService(int type) {
        stopLocalService();
        mType = type;
        mLocationManager = (LocationManager) MyApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            for (String provider : mLocationManager.getProviders(true)) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
                mLocationManager.requestLocationUpdates(provider, 5000, 10, mListener, Looper.getMainLooper());
            }
            if (last != null) {
                deliver(last);
            }
        } catch (SecurityException e) {
            MyLogger.e("LocationUtils", "no location permission");
        }
    }

    public void stopLocalService() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mListener);
        }
    }

    /**
     * The Geocoder may ask a server, so the place is looked up off the main thread; the event is
     * posted on the main thread.
     */
    private void deliver(final Location location) {
        final String tag = (mType == 1 ? EventType.LocationFire : EventType.LocationHidden).getType();
        Observable.fromCallable(new Callable<LocationModel>() {
            @Override
            public LocationModel call() {
                return toModel(location);
            }
        }).compose(RxSchedulers.<LocationModel>applySchedulers()).subscribe(new Consumer<LocationModel>() {
            @Override
            public void accept(LocationModel model) {
                RxBus.getDefault().post(model, tag);
            }
        });
    }

    /**
     * formatAddress is the full address line; replaceStr is the same line without the leading
     * country, province and city (e.g. "浦东新区世纪大道100号").
     */
    private static LocationModel toModel(Location location) {
        LocationModel model = new LocationModel();
        model.setLatitude(location.getLatitude());
        model.setLongitud(location.getLongitude());
        String text = String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
        model.setFormatAddress(text);
        model.setReplaceStr(text);
        if (Geocoder.isPresent()) {
            try {
                List<Address> list = new Geocoder(MyApplication.getAppContext(), Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                String line = list == null || list.isEmpty() ? null : list.get(0).getAddressLine(0);
                if (!StringUtil.isEmpty(line)) {
                    Address address = list.get(0);
                    String place = line;
                    for (String part : new String[]{address.getCountryName(), address.getAdminArea(), address.getLocality()}) {
                        if (!StringUtil.isEmpty(part) && place.startsWith(part)) {
                            place = place.substring(part.length());
                        }
                    }
                    model.setFormatAddress(line);
                    model.setReplaceStr(place.trim().isEmpty() ? line : place.trim());
                }
            } catch (Exception e) {
                MyLogger.e("LocationUtils", "geocoder " + e);
            }
        }
        return model;
    }
}
