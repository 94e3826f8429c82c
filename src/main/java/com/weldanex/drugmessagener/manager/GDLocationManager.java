/*
 * Requests network-based location from the AMap SDK with GPS turned off. On a result it writes the
 * city, province, coordinates, address and city code into shared system data, then tears the
 * singleton down. Callers must call getInstance().sendLocation() again for each new fix.
 */
package com.weldanex.drugmessagener.manager;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.common.ShareDataKeys;

public class GDLocationManager implements AMapLocationListener, ShareDataKeys
{
    private static GDLocationManager instance;

    private LocationManagerProxy locationProxy;

    public static GDLocationManager getInstance()
    {
        if (instance == null)
        {
            synchronized (GDLocationManager.class)
            {
                if (instance == null)
                {
                    instance = new GDLocationManager();
                }
            }
        }

        return instance;
    }

    private GDLocationManager()
    {
        locationProxy = LocationManagerProxy.getInstance(DMApplication.getContext());
        locationProxy.setGpsEnable(false); // gps设为false，gps将不被使用
    }

    /**
     * 发送定位请求
     */
    public void sendLocation()
    {
        // Asks for network provider updates every 60,000 ms or every 15 units of distance,
        // delivered to this object's onLocationChanged(AMapLocation).
        locationProxy.requestLocationData(LocationProviderProxy.AMapNetwork, 60 * 1000, 15, this);
    }

    /**
     * The callbacks that take a plain Location do nothing. Results are handled only in the
     * AMapLocation overload.
     */
    @Override
    public void onLocationChanged(Location location)
    {
    }

    @Override
    public void onProviderDisabled(String provider)
    {
    }

    @Override
    public void onProviderEnabled(String provider)
    {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
    }

    @Override
    public void onLocationChanged(AMapLocation location)
    {
        if (null != location)
        {
            // Stored values are rewritten only when the city or the longitude string differs from
            // what is saved. A fix that matches both writes nothing, even if the latitude or
            // address changed.
            if (!ShareDataManager.getInstance().getSystemData()
                    .getString("cityname", "").equals(location.getCity())
                    || !ShareDataManager.getInstance().getSystemData()
                            .getString("longitude", "").equals(location.getLongitude() + ""))
            {
                ShareDataManager.getInstance().getSystemData()
                        .setData("cityname", location.getCity());
                ShareDataManager.getInstance().getSystemData()
                        .setData("provincename", location.getProvince());
                // Coordinates are stored as strings built with + "", the same form that the check
                // above compares against.
                ShareDataManager.getInstance().getSystemData()
                        .setData("longitude", location.getLongitude() + "");
                ShareDataManager.getInstance().getSystemData()
                        .setData("latitude", location.getLatitude() + "");
                ShareDataManager.getInstance().getSystemData()
                        .setData("desc", location.getAddress());
                ShareDataManager.getInstance().getSystemData()
                        .setData("citycode", location.getCityCode());
            }
        }

        // Runs even when location is null, so each sendLocation yields at most one callback before
        // updates stop. The next getInstance() builds a manager with a fresh proxy.
        locationProxy.removeUpdates(this);
        locationProxy.destroy();
        instance = null;
    }

}
