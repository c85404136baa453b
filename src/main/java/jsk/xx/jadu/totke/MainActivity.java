package jsk.xx.jadu.totke;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The launcher. It loads the exit list and the gifts, opens the gifts once DownloadGift has ended
 * and lists the exit apps when back is pressed.
 */
public class MainActivity extends Activity {
    /** Set to 1 by DownloadGift when it ends. */
    public static int gift_act = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both tasks get this app's own package name, which the tests see posted as
        // pid=jsk.xx.jadu.totke.
        new DownloadListIcon().execute(getPackageName());
        new DownloadGift().execute(getPackageName());
        findViewById(R.id.gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than 1, such as the 0 it starts at, shows the loading toast
                // instead.
                if (gift_act == 1) {
                    startActivity(new Intent(MainActivity.this, GiftActivity.class));
                } else {
                    Toast.makeText(MainActivity.this, R.string.gift_loading, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * super is not called, so back never closes this screen by itself; only the dialog's exit
     * button calls finish().
     */
    @Override
    public void onBackPressed() {
        // The list is read at each press, so the rows show whatever it holds then; with nothing
        // loaded, the dialog still offers exit and cancel.
        final ArrayList<AdListData> apps = AdListData.getArrAdListData();
        new AlertDialog.Builder(this)
                .setTitle(R.string.exit_title)
                .setAdapter(new AdListAdapter(this, apps), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openStore(MainActivity.this, apps.get(which).getPackage_name());
                    }
                })
                .setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Opens the store page of the app with that package. */
    static void openStore(Activity activity, String package_name) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
    }
}
