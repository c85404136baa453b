/*
 * Feeds a list view with one row per entry of the data list given to the constructor, showing an
 * app name, an icon bitmap and a star image. Each row is inflated once and then recycled through a
 * holder kept in the view's tag, and the star image is picked at random on every bind.
 */
package jsk.xx.jadu.totke;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class AdListAdapter extends BaseAdapter {
    ArrayList<AdListData> arr_data;
    Activity activity;
    LayoutInflater inflater;

    public static class ViewHolder {

        public ImageView app_img,rate_img;
        public TextView text;


    }

    public AdListAdapter(MainActivity mainActivity, ArrayList<AdListData> data) {
        arr_data = data;
        activity = mainActivity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return arr_data.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, not the AdListData entry, so callers of getItem get an
        // Integer.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View vi, ViewGroup parent) {

        ViewHolder holder;
        // A null view means there is no recycled row. Only then is the layout inflated and its
        // children looked up, and the holder is stored as the tag so later binds skip
        // findViewById.
        if (vi == null) {
            vi = inflater.inflate(R.layout.adview_listitem_exit, null);
            holder = new ViewHolder();
            holder.text = vi.findViewById(R.id.appname);
            holder.app_img = vi.findViewById(R.id.appicon);
            holder.rate_img=vi.findViewById(R.id.apprating);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // Setting all values in listview
        holder.app_img.setImageBitmap(AdListData.getArrAdListData().get(position).getBmp());
        Random r = new Random();
        // With min 0 and max 2 this is nextInt(3) + 0, so rate_index is 0, 1 or 2, matching the
        // three entries of rt_img. Because a new pick is made on each bind, a row's stars can
        // change when it scrolls back into view.
        int rate_index = r.nextInt(max - min + 1) + min;

        holder.text.setText(arr_data.get(position).getApp_name());
        holder.rate_img.setImageResource(rt_img[rate_index]);

        return vi;
    }

    int rt_img[] = {R.drawable.ad_star1,
            R.drawable.ad_star2,
            R.drawable.ad_star3};

    int min = 0, max = 2;

}
