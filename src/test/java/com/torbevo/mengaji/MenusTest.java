/*
 * Checks that each menu screen starts the right screens from its buttons and handles back and home
 * as AppTest expects. Each assertOpens reads and removes the newest started Intent, so several
 * taps on one menu are checked in order.
 */
package com.torbevo.mengaji;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest extends AppTest {

    @Test
    public void learningMenuOpensTheLetterScreen() {
        assertOpens(launch(BelajarActivity.class), R.id.buttonHijaiyah, HijaiyahActivity.class);
        assertBackAndHome(BelajarActivity.class);
    }

    @Test
    public void practiceMenuOpensDhomahAndTanwin() {
        // One menu instance serves both taps, because starting a screen does not finish the menu.
        Activity menu = launch(LatihanActivity.class);
        assertOpens(menu, R.id.buttonHarokatDhomah, HarokatDhomahActivity.class);
        assertOpens(menu, R.id.buttonTanwinDhomah, TanwinDhomahActivity.class);
        assertBackAndHome(LatihanActivity.class);
    }

    @Test
    public void quizMenuOpensTheThreeQuizzes() {
        Activity menu = launch(MenuKuis.class);
        assertOpens(menu, R.id.buttonKuiskedua, Kuiskedua.class);
        assertOpens(menu, R.id.buttonKuiskeempat, Kuiskeempat.class);
        assertOpens(menu, R.id.buttonKuiskedelapan, Kuiskedelapan.class);
        assertBackAndHome(MenuKuis.class);
    }
}
