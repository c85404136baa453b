/*
 * Binds each GiftData entry to a row showing its icon bitmap and a randomly chosen star image,
 * recycling rows through a holder stored in the view's tag. A single alpha animation built in the
 * constructor is started on every icon as it is bound. This makes the icons fade between half and
 * full opacity without end.
 */
package jsk.xx.jadu.totke;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

public class GiftAdapter extends BaseAdapter {
    Animation animation;
    ArrayList<GiftData> arr_data;
    Activity activity;
    LayoutInflater inflater;

    public static class ViewHolder {

        public ImageView app_img;
        public ImageView rate_img;


    }

    public GiftAdapter(GiftActivity giftActivity, ArrayList<GiftData> data) {
        arr_data = data;
        activity = giftActivity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Fades from 0.5 to 1.0 alpha over 450 ms after a 150 ms start offset, then plays backward
        // and forward forever. The one instance is shared by every row.
        this.animation = new AlphaAnimation(0.5f, 1.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setStartOffset(150);
        animation.setDuration(450);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
    }

    public int getCount() {
        return arr_data.size();
    }

    public Object getItem(int position) {
        // Gives back the position rather than the GiftData entry.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View vi, ViewGroup parent) {
        ViewHolder holder;
        if (vi == null) {
            vi = inflater.inflate(R.layout.raw_gift, null);
            holder = new ViewHolder();

            holder.app_img = vi.findViewById(R.id.appicon);
            holder.rate_img = vi.findViewById(R.id.app_rate);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        // Setting all values in listview

        holder.app_img.setImageBitmap(arr_data.get(position).getBmp());
        holder.app_img.startAnimation(animation);

        Random r = new Random();
        // nextInt(3) + 0 gives 0, 1 or 2, always a valid index into the three-entry rt_img. The
        // pick is redone each time a row is bound.
        int rate_index = r.nextInt(max - min + 1) + min;

        holder.rate_img.setImageResource(rt_img[rate_index]);
        return vi;
    }

    int rt_img[] = {R.drawable.ad_star1,
            R.drawable.ad_star2,
            R.drawable.ad_star3};

    int min = 0, max = 2;
}
