/*
 * Checks MainActivity: the background track on launch, the click sound and screen start of each
 * menu button, and the exit warning toast. It also checks the two-press rule of the back key and
 * the about screen's back and home buttons. Timing tests move time with ShadowSystemClock and the
 * main looper, which the instrumented app code reads.
 */
package com.torbevo.mengaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import java.time.Duration;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The app's classes are instrumented so that their System.currentTimeMillis reads the test's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.torbevo.mengaji")
public class HomeTest extends AppTest {

    /** The test clock starts near 0, where the app's first two-second window would still be open. */
    @Before
    public void moveTheClockToADay() {
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
    }

    @Test
    public void homeStartsWithTheTrackPlaying() {
        launch(MainActivity.class);
        assertEquals(Collections.singletonList(R.raw.backsound), playing());
    }

    @Test
    public void eachMenuButtonPlaysTheClickOpensItsScreenAndStopsTheTrack() {
        // The two arrays pair by index, so buttonKuis must sit at the same position as MenuKuis.
        // After each tap the click sound must be the only started player, which means the track is
        // no longer playing.
        int[] buttons = {R.id.buttonBelajar, R.id.buttonLatihan, R.id.buttonKuis, R.id.buttonAbout};
        Class<?>[] screens = {BelajarActivity.class, LatihanActivity.class, MenuKuis.class, AboutActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            players.clear();
            assertOpens(launch(MainActivity.class), buttons[i], screens[i]);
            assertEquals(Collections.singletonList(R.raw.button), playing());
        }
    }

    @Test
    public void exitButtonFirstTapOnlyWarns() {
        MainActivity home = launch(MainActivity.class);
        home.findViewById(R.id.buttonExit).performClick();
        assertEquals("Tekan lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backKeyLeavesOnlyOnASecondPressWithinTwoSeconds() {
        MainActivity home = launch(MainActivity.class);
        pressBack(home);
        assertEquals("Tekan lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Clearing the toast record makes the next assertion prove that a new warning was shown,
        // not the first one.
        ShadowToast.reset();
        // 2 500 ms is past the two-second window, so this press counts as a new first press and
        // warns again instead of leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        pressBack(home);
        assertEquals("Tekan lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // 1 500 ms after the second press is inside its window, so the third press finishes the
        // screen and leaves no player playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        pressBack(home);
        assertTrue(home.isFinishing());
        assertEquals(Collections.emptyList(), playing());
    }

    @Test
    public void aboutBackClosesItAndHomeOpensTheHomeScreen() {
        assertBackAndHome(AboutActivity.class);
    }

    private static void pressBack(MainActivity home) {
        // Both a down and an up event are sent, so the activity receives a complete back key
        // press.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
