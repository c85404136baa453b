/*
 * Runs MainActivity and GiftActivity under Robolectric against a TestServer that answers both
 * requests with two apps, One/p.one and Two/p.two. The tests drive the screens by key events,
 * clicks and dialog taps. Each test checks the text on a screen or the store Intent that a tap
 * starts.
 */
package jsk.xx.jadu.totke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity and GiftActivity as a person uses them, with both lists loaded from a test server. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    TestServer server;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.replyApps("One", "p.one", "Two", "p.two");
        // The lists and gift_act are static, so they are reset before startMain, which polls until
        // gift_act is 1; a value left at 1 would end that wait before this test's loads finish.
        AdListData.setArrAdListData(new ArrayList<AdListData>());
        GiftData.setArrAdListData(new ArrayList<GiftData>());
        MainActivity.gift_act = 0;
        main = AppLauncher.startMain();
    }

    @After
    public void tearDown() {
        server.server.stop(0);
    }

    @Test
    public void mainShowsTheGiftButtonAndPostsItsPackage() {
        assertEquals("Gift", ((TextView) main.findViewById(R.id.gift)).getText().toString());
        // posted keeps only the latest request body, here pid with this app's package.
        assertEquals("pid=jsk.xx.jadu.totke", server.posted);
    }

    @Test
    public void backListsTheAppsAndATapOpensTheStore() {
        // A back key down and up reaches onBackPressed, which opens the exit dialog.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter rows = dialog.getListView().getAdapter();
        assertEquals(2, rows.getCount());
        TextView name = rows.getView(1, null, dialog.getListView()).findViewById(R.id.appname);
        assertEquals("Two", name.getText().toString());

        // Row 1 holds Two, so the store Intent carries p.two.
        shadowOf(dialog).clickOnItem(1);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=p.two", store.getDataString());
    }

    @Test
    public void exitFinishesMain() {
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's handler runs through the main looper, so the looper must be idled
        // before the finish shows.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(main.isFinishing());
    }

    @Test
    public void giftButtonWaitsForTheGiftsThenOpensThem() {
        // startMain already set gift_act to 1; setting it back to 0 acts as loads still running.
        MainActivity.gift_act = 0;
        main.findViewById(R.id.gift).performClick();
        assertEquals("Gifts are still loading", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        MainActivity.gift_act = 1;
        main.findViewById(R.id.gift).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void giftActivityShowsACellPerGiftAndATapOpensTheStore() {
        // This reads the two gifts that startMain loaded into GiftData, so cell 0 is One and
        // tapping it opens p.one.
        GiftActivity gifts = Robolectric.buildActivity(GiftActivity.class).setup().get();
        GridView grid = gifts.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());

        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals("market://details?id=p.one", shadowOf(gifts).getNextStartedActivity().getDataString());
    }
}
