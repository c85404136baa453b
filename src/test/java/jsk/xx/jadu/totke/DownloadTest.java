/*
 * Runs DownloadListIcon and DownloadGift directly against a TestServer, waiting on each with
 * get(). The tests check what the tasks leave in AdListData, GiftData and MainActivity.gift_act
 * for a full list, an unsuccessful answer, an entry without an icon and a failed request.
 */
package jsk.xx.jadu.totke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // The static lists and gift_act are cleared so each test sees only its own task's result.
        AdListData.setArrAdListData(new ArrayList<AdListData>());
        GiftData.setArrAdListData(new ArrayList<GiftData>());
        MainActivity.gift_act = 0;
    }

    @After
    public void tearDown() {
        server.server.stop(0);
    }

    @Test
    public void adListHoldsTheServedAppsWithTheirIcons() throws Exception {
        server.replyApps("One", "p.one", "Two", "p.two");
        new DownloadListIcon().execute("jsk.xx.jadu.totke").get();

        assertEquals("pid=jsk.xx.jadu.totke", server.posted);
        ArrayList<AdListData> apps = AdListData.getArrAdListData();
        assertEquals(2, apps.size());
        assertEquals("One", apps.get(0).getApp_name());
        assertEquals("p.two", apps.get(1).getPackage_name());
        // TestServer's icon is a 20x10 PNG, so a width of 20 shows the bitmap was fetched from
        // icon_url and decoded.
        assertEquals(20, apps.get(1).getBmp().getWidth());
    }

    @Test
    public void adListStaysEmptyWithoutSuccess() throws Exception {
        server.replyApps("One", "p.one");
        server.reply = server.reply.replace("\"success\":1", "\"success\":0");
        new DownloadListIcon().execute("jsk.xx.jadu.totke").get();

        assertTrue(AdListData.getArrAdListData().isEmpty());
    }

    @Test
    public void adListKeepsTheAppsBeforeOneWithoutIcon() throws Exception {
        server.replyApps("One", "p.one", "Three", "p.three");
        // This inserts Two, with no icon_url, between One and Three; only One is kept, so loading
        // stops at the first entry that lacks an icon and drops the rest.
        server.reply = server.reply.replace("},{", "},{\"app_name\":\"Two\",\"package_name\":\"p.two\"},{");
        new DownloadListIcon().execute("jsk.xx.jadu.totke").get();

        assertEquals(1, AdListData.getArrAdListData().size());
        assertEquals("One", AdListData.getArrAdListData().get(0).getApp_name());
    }

    @Test
    public void giftsLoadAndGiftActIsSet() throws Exception {
        server.replyApps("One", "p.one", "Two", "p.two");
        new DownloadGift().execute("jsk.xx.jadu.totke").get();
        // Idling lets anything the task posted to the main looper run before gift_act is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, GiftData.getArrAdListData().size());
        assertEquals("p.one", GiftData.getArrAdListData().get(0).getPackage_name());
        assertEquals(1, MainActivity.gift_act);
    }

    @Test
    public void giftActIsSetWhenTheRequestFails() throws Exception {
        // With the server stopped the request fails, yet gift_act still becomes 1, so the gift
        // button does not stay on the loading toast.
        server.server.stop(0);
        new DownloadGift().execute("jsk.xx.jadu.totke").get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(GiftData.getArrAdListData().isEmpty());
        assertEquals(1, MainActivity.gift_act);
    }
}
