/*
 * Loads the gift app list in the background. It posts a pid form field to the server's gift script
 * and reads a JSON reply of the form success plus app_list, where each entry carries app_name,
 * package_name and icon_url. For each entry it downloads the icon, builds a GiftData and hands the
 * growing list to GiftData. Network and JSON errors are only logged. Afterwards, onPostExecute
 * sets MainActivity.gift_act to 1 on the UI thread.
 */
package jsk.xx.jadu.totke;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadGift extends AsyncTask<String,Void,Bitmap>{
    /**
     * Stays 0 if the request or parsing fails before the reply's success value is read.
     */
    int success=0;
    ArrayList<GiftData> arr_gift=new ArrayList<GiftData>();
    @Override
    protected void onPreExecute(){
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The first argument to execute is sent as pid, so the task must be started with at least
        // one string.
        String packege_n =params[0];
        String json_url = Constant.SERVER_URL + "get_jsk_app_ad_gift.php";
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(json_url);
        try {
            // The 3 is only a capacity hint; just the pid pair is added and sent form-encoded as
            // the POST body.
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("pid", packege_n));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity httpEntity = response.getEntity();
            String app_json = EntityUtils.toString(httpEntity);
           JSONObject app_obj = new JSONObject(app_json);
            // If success is missing, getInt throws a JSONException that lands in the catch below.
            // Any value other than 1 skips the list entirely.
            success=app_obj.getInt("success");
            if(success==1) {
                // if success get app list
                JSONArray app_arry = app_obj.getJSONArray("app_list");
                for (int i = 0; i < app_arry.length(); i++) {
                    JSONObject explrObject = app_arry.getJSONObject(i);
                    String app_name = explrObject.getString("app_name");
                    String package_name = explrObject.getString("package_name");
                    String app_icon = explrObject.getString("icon_url");
                    GiftData gift_data=new GiftData();
                    gift_data.setApp_name(app_name);
                    gift_data.setPackage_name(package_name);
                    gift_data.setApp_icon(app_icon);
                    Bitmap bmp;
                    // Icons are fetched one after another on this background thread.
                    // Try-with-resources closes the stream even if decoding fails. decodeStream
                    // yields null for data it cannot decode, and that null is stored as the
                    // bitmap.
                    try (InputStream icon_stream = new URL(app_icon).openStream()) {
                        bmp = BitmapFactory.decodeStream(icon_stream);
                    }
                    gift_data.setBmp(bmp);
                    arr_gift.add(gift_data);
                    // The list is passed on after every add, so if a later entry throws, the
                    // earlier entries have already been handed over.
                    GiftData.setArrAdListData(arr_gift);

                }
            }

        }  catch (ClientProtocolException e) {
            Log.e("DownloadGift", "gift list load failed", e);
        } catch (IOException e) {
            Log.e("DownloadGift", "gift list load failed", e);
        } catch (JSONException e) {
            Log.e("DownloadGift", "gift list load failed", e);
        }
        // Runs after success and after any of the three caught exceptions, releasing the client's
        // connections.
        httpclient.getConnectionManager().shutdown();
        return null;
    }
    /**
     * Sets the flag whether or not the list loaded, because doInBackground always returns normally
     * after logging.
     */
    protected void onPostExecute(Bitmap result){
        MainActivity.gift_act=1;
    }
}
