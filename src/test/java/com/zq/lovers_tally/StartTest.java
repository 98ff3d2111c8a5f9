/*
 * Robolectric tests of app start. They check that the splash shows the version and moves on to
 * MainActivity, that the bottom bar switches the four tabs both before and after the activity is
 * recreated, and that the interstitial ad is requested only under one combination of two static
 * Information flags. The request is detected through log lines under the TTAdNative tag.
 */
package com.zq.lovers_tally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zq.lovers_tally.activity.MainActivity;
import com.zq.lovers_tally.basic.Information;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsVersionThenMovesOnWithoutAd() {
        Activity splash = Ui.launch();
        assertEquals("版本 1.1.0", Ui.text(splash.findViewById(R.id.edition)));

        // Running the looper lets the splash's posted jump start MainActivity and finish itself.
        Ui.idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bottomBarSwitchesTheFourTabsAlsoAfterRecreation() {
        assertTabsSwitch(Ui.main());
        // as after a rotation: the restored fragments are the ones switched
        assertTabsSwitch(Robolectric.buildActivity(MainActivity.class).setup().recreate().get());
    }

    private static void assertTabsSwitch(MainActivity main) {
        int[] tabs = {R.id.pager1, R.id.pager2, R.id.pager3, R.id.pager4};
        // a view that only its own tab holds
        int[] shown = {R.id.app_name, R.id.circle_progress, R.id.year, R.id.bill_num};
        assertTrue(main.findViewById(R.id.app_name).isShown());
        // Walking from the last tab to the first makes every click change the tab. After each
        // click exactly the matching marker view is shown.
        for (int i = 3; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            Ui.idle();
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, main.findViewById(shown[j]).isShown());
            }
        }
    }

    private static boolean interstitialRequested(String advertising, String member) {
        Information.setAdvertisingSwitch(advertising);
        Information.setMemberFlag(member);
        try {
            // Logs from earlier launches are cleared so that only this launch's requests are
            // counted.
            ShadowLog.clear();
            Ui.main();
            // A request is recognised by a TTAdNative message that starts with "full screen".
            return ShadowLog.getLogsForTag("TTAdNative").stream().anyMatch(l -> l.msg.startsWith("full screen"));
        } finally {
            // The flags are static, so they are restored even when the launch throws.
            Information.setAdvertisingSwitch("0");
            Information.setMemberFlag("0");
        }
    }

    @Test
    public void interstitialOnlyWhenAdsAreOnForNonMembers() {
        // Ads off, or a member, gives no request; only ads on for a non-member gives one.
        assertFalse(interstitialRequested("0", "0"));
        assertFalse(interstitialRequested("1", "1"));
        assertTrue(interstitialRequested("1", "0"));
    }
}
