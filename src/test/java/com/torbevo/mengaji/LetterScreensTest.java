/*
 * Checks the three letter screens. Tapping a letter button puts its drawable into the popup
 * ImageView, starts an animation on that view and plays the letter's raw sound. The tests also
 * check each screen's back and home buttons and that its players are released on destroy.
 * assertLetters takes the expected ids as flat triples, so one call covers several letters on one
 * launched screen.
 */
package com.torbevo.mengaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LetterScreensTest extends AppTest {

    @Test
    public void hijaiyahLettersShowTheirImageAndPlayTheirSound() {
        assertLetters(HijaiyahActivity.class, R.id.tampil_hijaiyah,
                R.id.alif, R.drawable.pop_alif, R.raw.alif,
                R.id.za, R.drawable.pop_zai, R.raw.dza);
        assertBackAndHome(HijaiyahActivity.class);
        assertReleasesItsPlayers(HijaiyahActivity.class);
    }

    @Test
    public void harokatDhomahLettersShowTheirImageAndPlayTheirSound() {
        assertLetters(HarokatDhomahActivity.class, R.id.tampil_hijaiyah5,
                R.id.domah_u, R.drawable.pop_domahtain_u, R.raw.u,
                R.id.domah_ghu, R.drawable.pop_domahtain_ghu, R.raw.ghu);
        assertBackAndHome(HarokatDhomahActivity.class);
        assertReleasesItsPlayers(HarokatDhomahActivity.class);
    }

    @Test
    public void harokatDuuAndHuuShowTheirOwnImages() {
        assertLetters(HarokatDhomahActivity.class, R.id.tampil_hijaiyah5,
                R.id.domah_duu, R.drawable.pop_domahtain_duu, R.raw.dhu,
                R.id.domah_huu, R.drawable.pop_domahtain_huu, R.raw.huu);
    }

    @Test
    public void tanwinDhomahLettersShowTheirImageAndPlayTheirSound() {
        assertLetters(TanwinDhomahActivity.class, R.id.tampil_hijaiyah6,
                R.id.domah_tain_alif, R.drawable.pop_domahtain_un, R.raw.tanwin_domah_un,
                R.id.domah_tain_ya, R.drawable.pop_domahtain_yun, R.raw.tanwin_domah_yun);
        assertBackAndHome(TanwinDhomahActivity.class);
        assertReleasesItsPlayers(TanwinDhomahActivity.class);
    }

    /** Taps each button of the (button, drawable, raw) triples in turn. */
    private void assertLetters(Class<? extends Activity> screen, int imageId, int... buttonImageSound) {
        Activity activity = launch(screen);
        ImageView image = activity.findViewById(imageId);
        for (int i = 0; i < buttonImageSound.length; i += 3) {
            activity.findViewById(buttonImageSound[i]).performClick();
            assertEquals(buttonImageSound[i + 1], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertNotNull(image.getAnimation());
            assertTrue(playing().contains(buttonImageSound[i + 2]));
            // With 60-second media no earlier sound has completed, so this count holds only if
            // each tap creates its own player and leaves the earlier one playing. For example, i =
            // 3 is the second tap and expects 2.
            assertEquals(i / 3 + 1, playing().size());
        }
    }
}
