/*
 * Holds one GST calculation as strings (initial amount, rate, GST amount, total and a timezone
 * text) with getters and setters and no checks. Constant_Data.Gst_Data_list is typed to hold these
 * records.
 */
package com.finance.taxrate.gstcalculator.Data;

public class Gst_Data {
    private String intitail_amount;
    private String rate_of_gst;
    private String gst_amount;
    private String total_amount;
    /**
     * Kept as free text in whatever form the caller stores.
     */
    private String timezone;

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getIntitail_amount() {
        return intitail_amount;
    }

    public void setIntitail_amount(String intitail_amount) {
        this.intitail_amount = intitail_amount;
    }

    public String getRate_of_gst() {
        return rate_of_gst;
    }

    public void setRate_of_gst(String rate_of_gst) {
        this.rate_of_gst = rate_of_gst;
    }

    public String getGst_amount() {
        return gst_amount;
    }

    public void setGst_amount(String gst_amount) {
        this.gst_amount = gst_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
