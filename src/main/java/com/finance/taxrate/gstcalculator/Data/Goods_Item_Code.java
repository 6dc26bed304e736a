/*
 * Plain holder for one goods entry: its type, description, rate and HSN code, all kept as strings
 * with getters and setters and no checks. Fields that were never set read as null.
 */
package com.finance.taxrate.gstcalculator.Data;

public  class Goods_Item_Code {
    private String Goods_type;
    private String Goods_Description;
    private String Goods_rate;
    private String Goods_hsn_code;



    public String getGoods_type() {
        return Goods_type;
    }

    public void setGoods_type(String good_type) {
        Goods_type = good_type;
    }

    public String getGoods_Description() {
        return Goods_Description;
    }

    public void setGoods_Description(String goods_Description) {
        Goods_Description = goods_Description;
    }

    /**
     * The rate is a String, so any arithmetic needs the caller to parse it.
     */
    public String getGoods_rate() {
        return Goods_rate;
    }

    public void setGoods_rate(String goods_rate) {
        Goods_rate = goods_rate;
    }

    public String getGoods_hsn_code() {
        return Goods_hsn_code;
    }

    public void setGoods_hsn_code(String goods_hsn_code) {
        Goods_hsn_code = goods_hsn_code;
    }



}
