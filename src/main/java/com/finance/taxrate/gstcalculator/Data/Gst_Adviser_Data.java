/*
 * Public-field record for one adviser place result, with route start coordinates and an end
 * Location; callers set and read the fields directly.
 */
package com.finance.taxrate.gstcalculator.Data;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public class Gst_Adviser_Data  {

    public String id;
    public String name;
    public String address;
    public String url;
    public String Opening_Hours;
    public String reference;
    public String icon;
    public LatLng latLng;
    public String distantce;
    public String rating;
    public String types;
    public String vicinity;
    public String phoneNo;
    public String internationPhoneNo;
    public String website;
    public String timing;
    public double startlat;
    public double startlong;
    public Location endingpoint;

    /**
     * Returns its argument unchanged and neither reads nor writes the endingpoint field.
     */
    public Location meth1(Location endingpoint) {
        return endingpoint;
    }

}
