/*
 * Robolectric tests of the Menu activity, driven through its real lifecycle. The first test checks
 * that the package's launch intent resolves to Menu, that setup inflates both views and that the
 * C2D_MESSAGE permission constant is prefixed with the package name. The second counts
 * interstitial shows, which appear only as "Ads" log lines written by the stub InterstitialAd. The
 * third clicks buttons found by label and compares the text view with whole asset files.
 */
package com.cynofen.tips_bigolive_video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launcherStartsMenuWithItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Menu.class.getName(), intent.getComponent().getClassName());

        Menu menu = Robolectric.buildActivity(Menu.class, intent).setup().get();
        assertNotNull(menu.findViewById(R.id.textView8));
        assertNotNull(menu.findViewById(R.id.adView));
        assertEquals(context.getPackageName() + ".permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
    }

    @Test
    public void interstitialShowsOnceFiveSecondsAfterItLoads() {
        Menu menu = Robolectric.buildActivity(Menu.class).create().get();
        String shown = "Interstitial shown: " + menu.getString(R.string.interstitial_full_screen);

        // Idling runs the load the stub posted to the main looper, so the five seconds are timed
        // from here.
        ShadowLooper.idleMainLooper(); // the load ends
        // Advancing 4999 ms and then 1 ms pins the show to exactly 5000 ms: none before, one at
        // that moment.
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        assertEquals(0L, shownCount(shown));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1L, shownCount(shown));
    }

    @Test
    public void tipButtonsShowTheirAssetText() throws Exception {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        TextView text = menu.findViewById(R.id.textView8);

        tap(menu, "Tip 3");
        assertEquals(asset(menu, "text3.txt"), text.getText().toString());
        tap(menu, "Tip 7");
        assertEquals(asset(menu, "text7.txt"), text.getText().toString());
    }

    private static long shownCount(String shown) {
        // Only exact message matches count, so the stub banner's "Banner ad requested" lines are
        // ignored.
        return ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.msg.equals(shown)).count();
    }

    private static void tap(Menu menu, String label) {
        ArrayList<View> found = new ArrayList<>();
        menu.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The first matching view is clicked; if no view matches, get(0) throws and the test
        // fails.
        found.get(0).performClick();
    }

    // The whole file as it is: every line of it ends with a newline, which Menu must keep.
    private static String asset(Menu menu, String name) throws Exception {
        // With "\A" as the delimiter the whole stream is one token; an empty file makes next()
        // throw.
        return new Scanner(menu.getAssets().open(name), "UTF-8").useDelimiter("\\A").next();
    }
}
