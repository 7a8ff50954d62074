/*
 * Shared base for the Robolectric screen tests. Before each test it gives every media source a
 * playable duration and records each MediaPlayer the app creates into players. playing,
 * assertReleasesItsPlayers and the subclasses read that list. The static helpers launch a screen
 * through setup, tap its views and read the last started Intent from the shadow activity.
 */
package com.torbevo.mengaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the screen tests share: playable media, the players the app creates, taps and screens started. */
abstract class AppTest {
    /**
     * Only ever grows within a test. Callers that count players clear it first, because one test
     * may launch several screens.
     */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void prepareMedia() {
        // Every source gets a 60 000 ms duration and a 0 ms preparation delay. No sound completes
        // during a test, and no raw resource needs its own registered info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The raw resources of the players that are playing now. */
    List<Integer> playing() {
        List<Integer> sounds = new ArrayList<>();
        for (MediaPlayer player : players) {
            if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                sounds.add(shadowOf(player).getSourceResId());
            }
        }
        return sounds;
    }

    /** Taps the view and gives the class name of the screen that the tap started. */
    static String tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return started(activity);
    }

    /** The class name of the screen that the activity, or its dialogs, started last. */
    static String started(Activity activity) {
        // getNextStartedActivity removes the Intent it returns, so two taps in a row each read
        // their own start. If nothing was started it gives null and this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Takes the screen through stop and destroy: every player that it created ends released. */
    void assertReleasesItsPlayers(Class<? extends Activity> screen) {
        players.clear();
        // The list is cleared first so that only players created by this fresh instance are
        // checked for END.
        Robolectric.buildActivity(screen).setup().pause().stop().destroy();
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    static void assertOpens(Activity activity, int viewId, Class<?> screen) {
        assertEquals(screen.getName(), tap(activity, viewId));
    }

    /** buttonHome opens the home screen and leaves this one open; buttonBack closes it. */
    static void assertBackAndHome(Class<? extends Activity> screen) {
        Activity activity = launch(screen);
        assertOpens(activity, R.id.buttonHome, MainActivity.class);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.buttonBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
