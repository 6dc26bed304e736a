package com.finance.taxrate.gstcalculator.Data;

/**
 * One section of the CGST Act: its title (st) and its HTML details. Stored as JSON with Gson.
 */
public class Gst_Section_Data {
    private String st;
    private String details;

    public String getSt() {
        return st;
    }

    public String getDetails() {
        return details;
    }
}
