package com.fentavel.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.fentavel.app.activity.LoginActivity;

public class Net58Utils {

    private static final Net58Utils instance = new Net58Utils();

    public interface LocationListener {
        void onLocation(double latitude, double longitude);
    }

    public static Net58Utils getInstance() {
        return instance;
    }

    @SuppressWarnings("MissingPermission")
    public void getLocation(Activity activity, LocationListener listener) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                listener.onLocation(location.getLatitude(), location.getLongitude());
                return;
            }
        }
    }

    public void sendNet(Activity activity, int type, Runnable retry) {
        ToastUtils.toastShort("登录已失效，请重新登录");
        LoginActivity.openActivityForValue(activity);
    }
}
