/*
 * Holds app-wide settings as public static fields: two ad unit id strings, the app name, the
 * server base URL and thirteen arrays of page addresses under the app's assets/www folder. The
 * pages are numbered 1 to 150 with no gaps and split in order across arr0 to arr12, so each array
 * starts at the number after the last page of the one before. The download tasks append a script
 * name straight onto SERVER_URL, so that value has to keep its trailing slash. None of the fields
 * is final, so any code can reassign them while the app runs.
 */
package jsk.xx.jadu.totke;

public class Constant {
    /**
     * The banner and interstitial ad unit ids are plain strings held in separate fields, one for
     * each ad format.
     */
    public static String BANNER_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
    public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
    public static String app_name = "Kali Kitab";
    /**
     * The app server that DownloadListIcon and DownloadGift post to.
     */
    public static String SERVER_URL = "http://appserver.example/www/";

    public static String arr0[] = {"file:///android_asset/www/1.html", "file:///android_asset/www/2.html",
            "file:///android_asset/www/3.html", "file:///android_asset/www/4.html",
            "file:///android_asset/www/5.html", "file:///android_asset/www/6.html",
            "file:///android_asset/www/7.html", "file:///android_asset/www/8.html"};

    /**
     * Pages 9 to 15, seven entries, continuing straight on from the end of arr0.
     */
    public static String arr1[] = {"file:///android_asset/www/9.html", "file:///android_asset/www/10.html",
            "file:///android_asset/www/11.html", "file:///android_asset/www/12.html",
            "file:///android_asset/www/13.html", "file:///android_asset/www/14.html",
            "file:///android_asset/www/15.html"};

    /**
     * Pages 16 to 26, eleven entries.
     */
    public static String arr2[] = {"file:///android_asset/www/16.html", "file:///android_asset/www/17.html",
            "file:///android_asset/www/18.html", "file:///android_asset/www/19.html",
            "file:///android_asset/www/20.html", "file:///android_asset/www/21.html",
            "file:///android_asset/www/22.html", "file:///android_asset/www/23.html",
            "file:///android_asset/www/24.html", "file:///android_asset/www/25.html",
            "file:///android_asset/www/26.html"};

    /**
     * Pages 27 to 35, nine entries.
     */
    public static String arr3[] = {"file:///android_asset/www/27.html", "file:///android_asset/www/28.html",
            "file:///android_asset/www/29.html", "file:///android_asset/www/30.html",
            "file:///android_asset/www/31.html", "file:///android_asset/www/32.html",
            "file:///android_asset/www/33.html", "file:///android_asset/www/34.html",
            "file:///android_asset/www/35.html"};

    /**
     * Pages 36 to 52, seventeen entries.
     */
    public static String arr4[] = {"file:///android_asset/www/36.html", "file:///android_asset/www/37.html",
            "file:///android_asset/www/38.html", "file:///android_asset/www/39.html",
            "file:///android_asset/www/40.html", "file:///android_asset/www/41.html",
            "file:///android_asset/www/42.html", "file:///android_asset/www/43.html",
            "file:///android_asset/www/44.html", "file:///android_asset/www/45.html",
            "file:///android_asset/www/46.html", "file:///android_asset/www/47.html",
            "file:///android_asset/www/48.html", "file:///android_asset/www/49.html",
            "file:///android_asset/www/50.html", "file:///android_asset/www/51.html",
            "file:///android_asset/www/52.html"};

    /**
     * Pages 53 to 80, twenty-eight entries, the largest of the thirteen arrays.
     */
    public static String arr5[] = {"file:///android_asset/www/53.html", "file:///android_asset/www/54.html",
            "file:///android_asset/www/55.html", "file:///android_asset/www/56.html",
            "file:///android_asset/www/57.html", "file:///android_asset/www/58.html",
            "file:///android_asset/www/59.html", "file:///android_asset/www/60.html",
            "file:///android_asset/www/61.html", "file:///android_asset/www/62.html",
            "file:///android_asset/www/63.html", "file:///android_asset/www/64.html",
            "file:///android_asset/www/65.html", "file:///android_asset/www/66.html",
            "file:///android_asset/www/67.html", "file:///android_asset/www/68.html",
            "file:///android_asset/www/69.html", "file:///android_asset/www/70.html",
            "file:///android_asset/www/71.html", "file:///android_asset/www/72.html",
            "file:///android_asset/www/73.html", "file:///android_asset/www/74.html",
            "file:///android_asset/www/75.html", "file:///android_asset/www/76.html",
            "file:///android_asset/www/77.html", "file:///android_asset/www/78.html",
            "file:///android_asset/www/79.html", "file:///android_asset/www/80.html"};

    /**
     * Pages 81 to 89, nine entries.
     */
    public static String arr6[] = {"file:///android_asset/www/81.html", "file:///android_asset/www/82.html",
            "file:///android_asset/www/83.html", "file:///android_asset/www/84.html",
            "file:///android_asset/www/85.html", "file:///android_asset/www/86.html",
            "file:///android_asset/www/87.html", "file:///android_asset/www/88.html",
            "file:///android_asset/www/89.html"};

    /**
     * Pages 90 to 94, five entries, the smallest of the arrays.
     */
    public static String arr7[] = {"file:///android_asset/www/90.html", "file:///android_asset/www/91.html",
            "file:///android_asset/www/92.html", "file:///android_asset/www/93.html",
            "file:///android_asset/www/94.html"};

    /**
     * Pages 95 to 103, nine entries.
     */
    public static String arr8[] = {"file:///android_asset/www/95.html", "file:///android_asset/www/96.html",
            "file:///android_asset/www/97.html", "file:///android_asset/www/98.html",
            "file:///android_asset/www/99.html", "file:///android_asset/www/100.html",
            "file:///android_asset/www/101.html", "file:///android_asset/www/102.html",
            "file:///android_asset/www/103.html"};

    /**
     * Pages 104 to 120, seventeen entries.
     */
    public static String arr9[] = {"file:///android_asset/www/104.html", "file:///android_asset/www/105.html",
            "file:///android_asset/www/106.html", "file:///android_asset/www/107.html",
            "file:///android_asset/www/108.html", "file:///android_asset/www/109.html",
            "file:///android_asset/www/110.html", "file:///android_asset/www/111.html",
            "file:///android_asset/www/112.html", "file:///android_asset/www/113.html",
            "file:///android_asset/www/114.html", "file:///android_asset/www/115.html",
            "file:///android_asset/www/116.html", "file:///android_asset/www/117.html",
            "file:///android_asset/www/118.html", "file:///android_asset/www/119.html",
            "file:///android_asset/www/120.html"};

    /**
     * Pages 121 to 130, ten entries.
     */
    public static String arr10[] = {"file:///android_asset/www/121.html", "file:///android_asset/www/122.html",
            "file:///android_asset/www/123.html", "file:///android_asset/www/124.html",
            "file:///android_asset/www/125.html", "file:///android_asset/www/126.html",
            "file:///android_asset/www/127.html", "file:///android_asset/www/128.html",
            "file:///android_asset/www/129.html", "file:///android_asset/www/130.html"};

    /**
     * Pages 131 to 140, ten entries.
     */
    public static String arr11[] = {"file:///android_asset/www/131.html", "file:///android_asset/www/132.html",
            "file:///android_asset/www/133.html", "file:///android_asset/www/134.html",
            "file:///android_asset/www/135.html", "file:///android_asset/www/136.html",
            "file:///android_asset/www/137.html", "file:///android_asset/www/138.html",
            "file:///android_asset/www/139.html", "file:///android_asset/www/140.html"};

    /**
     * Pages 141 to 150, ten entries, ending the sequence at 150. A page added here with the next
     * number keeps the numbering unbroken.
     */
    public static String arr12[] = {"file:///android_asset/www/141.html", "file:///android_asset/www/142.html",
            "file:///android_asset/www/143.html", "file:///android_asset/www/144.html",
            "file:///android_asset/www/145.html", "file:///android_asset/www/146.html",
            "file:///android_asset/www/147.html", "file:///android_asset/www/148.html",
            "file:///android_asset/www/149.html", "file:///android_asset/www/150.html"};

}
