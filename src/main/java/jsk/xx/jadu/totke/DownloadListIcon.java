/*
 * Loads the advertised app list in the background. It posts a pid form field to the server's ad
 * list script and parses a reply of success plus app_list entries holding app_name, package_name
 * and icon_url. For each entry it downloads the icon bitmap and adds an AdListData to a list that
 * is passed on through setArrAdListData after every add. Errors are logged and swallowed, and
 * completion triggers no further action.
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

public class DownloadListIcon extends AsyncTask<String,Void,Bitmap> {
    /**
     * Keeps the server's success value; it stays 0 when the request or JSON parse fails first.
     */
    int success=0;
    ArrayList<AdListData> arrAdListData=new ArrayList<AdListData>();

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Requires at least one argument to execute; that value is posted as pid.
        String packege_n =params[0];
        String json_url = Constant.SERVER_URL + "get_jsk_app_ad_list.php";
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(json_url);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            // Only this single pair is sent, form-encoded, despite the list being sized for three.
            nameValuePairs.add(new BasicNameValuePair("pid", packege_n));

            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity httpEntity = response.getEntity();
            String app_json = EntityUtils.toString(httpEntity);
                JSONObject app_obj = new JSONObject(app_json);
            success=app_obj.getInt("success");
            // Any success value other than 1 leaves arrAdListData empty and never calls the
            // setter.
            if(success==1) {
                // if success get app list
                JSONArray app_arry = app_obj.getJSONArray("app_list");
                for (int i = 0; i < app_arry.length(); i++) {
                    JSONObject explrObject = app_arry.getJSONObject(i);
                    String app_name = explrObject.getString("app_name");
                    String package_name = explrObject.getString("package_name");
                    String app_icon = explrObject.getString("icon_url");
                    AdListData adl_data=new AdListData();
                    adl_data.setApp_name(app_name);
                    adl_data.setPackage_name(package_name);
                    adl_data.setApp_icon(app_icon);
                    Bitmap bmp;
                    // Each icon URL is opened and decoded synchronously in turn; a malformed URL
                    // or read error is an IOException that ends the loop early. A bitmap
                    // decodeStream cannot read comes back as null.
                    try (InputStream icon_stream = new URL(app_icon).openStream()) {
                        bmp = BitmapFactory.decodeStream(icon_stream);
                    }
                    adl_data.setBmp(bmp);
                    arrAdListData.add(adl_data);
                    // Called on each new entry with the same growing list, so entries built before
                    // a failure have already been passed on.
                    adl_data.setArrAdListData(arrAdListData);

                }
            }

        }  catch (ClientProtocolException e) {
            Log.e("DownloadListIcon", "ad list load failed", e);
        } catch (IOException e) {
            Log.e("DownloadListIcon", "ad list load failed", e);
        } catch (JSONException e) {
            Log.e("DownloadListIcon", "ad list load failed", e);
        }
        // Reached both on success and after a caught exception, shutting down the client's
        // connection manager.
        httpclient.getConnectionManager().shutdown();
        return null;
    }

    /**
     * Completion does nothing here, so the task gives no signal when the list is ready.
     */
    @Override
    protected void onPostExecute(Bitmap result) {

    }
}
