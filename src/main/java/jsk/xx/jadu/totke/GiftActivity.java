/*
 * Builds a grid from the gifts already held in GiftData's static list and sends a tapped cell's
 * package to MainActivity.openStore.
 */
package jsk.xx.jadu.totke;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * Shows the loaded gifts in a grid; a tap opens that app's store page.
 */
public class GiftActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        GridView grid = findViewById(R.id.grid);
        // The list is read once here, so the adapter and the click handler index the same list; a
        // list set later does not reach this grid.
        final ArrayList<GiftData> gifts = GiftData.getArrAdListData();
        grid.setAdapter(new GiftAdapter(this, gifts));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainActivity.openStore(GiftActivity.this, gifts.get(position).getPackage_name());
            }
        });
    }
}
