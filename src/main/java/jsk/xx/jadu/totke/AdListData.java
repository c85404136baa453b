package jsk.xx.jadu.totke;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One app of the exit list. The loaded list is kept statically, so DownloadListIcon can hand it
 * over and AdListAdapter can read it without holding each other.
 */
public class AdListData {
    static ArrayList<AdListData> arrAdListData = new ArrayList<AdListData>();
    String app_name, package_name, app_icon;
    Bitmap bmp;

    public static ArrayList<AdListData> getArrAdListData() {
        return arrAdListData;
    }

    public static void setArrAdListData(ArrayList<AdListData> arr) {
        arrAdListData = arr;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public Bitmap getBmp() {
        return bmp;
    }

    public void setBmp(Bitmap bmp) {
        this.bmp = bmp;
    }
}
