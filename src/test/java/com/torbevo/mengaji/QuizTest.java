/*
 * Plays each of the three quizzes through ten questions. The answer key is read by reflection from
 * the quiz's quizData field. The right answer for the question shown is found by matching the
 * question image's resource entry name against the first column of that key. After each answer the
 * score text is checked, and the feedback popup is checked for the first two answers. At the end
 * the score dialog's numbers are checked, along with the screens its three buttons start.
 */
package com.torbevo.mengaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest extends AppTest {
    private static final int[] ANSWERS = {R.id.b_answer1, R.id.b_answer2, R.id.b_answer3, R.id.b_answer4};

    @Test
    public void kuiskedua() throws Exception {
        assertQuiz(Kuiskedua.class);
    }

    @Test
    public void kuiskeempat() throws Exception {
        assertQuiz(Kuiskeempat.class);
    }

    @Test
    public void kuiskedelapan() throws Exception {
        assertQuiz(Kuiskedelapan.class);
    }

    /**
     * Ten answers, the second one wrong: right ones score and show the right popup for a second, the
     * wrong one doesn't score and shows the wrong popup; then the score popup and its three buttons.
     */
    private void assertQuiz(Class<? extends Activity> quiz) throws Exception {
        Activity activity = launch(quiz);
        // quizData must be a field declared on the quiz class itself, because getDeclaredField
        // skips inherited fields. Each row holds a drawable entry name in column 0 and the right
        // answer text in column 1.
        String[][] quizData = (String[][]) quiz.getDeclaredField("quizData").get(activity);
        // The back and home Intents are read and removed here, before any answer. Later started
        // calls then see only what the score dialog starts.
        assertOpens(activity, R.id.buttonBack, MenuKuis.class);
        assertOpens(activity, R.id.buttonHome, MainActivity.class);
        for (int n = 1; n <= 10; n++) {
            assertEquals("Pertanyaan : " + n + " / 10", text(activity, R.id.text_view_question_count));
            String rightAnswer = rightAnswer(activity, quizData);
            boolean right = n != 2;
            answer(activity, rightAnswer, right).performClick();
            // The expected score follows the answers right, wrong, then all right. n = 1 gives 1,
            // n = 2 stays at 1 after the miss, and from n = 3 on it is n - 1, ending at 9.
            assertEquals("Skor: " + (n == 1 ? 1 : n - 1), text(activity, R.id.text_view_score));
            if (n < 3) {
                Dialog popup = ShadowDialog.getLatestDialog();
                assertTrue(popup.isShowing());
                assertEquals(right ? R.drawable.benar : R.drawable.salah, imageOf(popup));
                assertTrue(playing().contains(right ? R.raw.benar : R.raw.salah));
                // One second of looper time must be enough for the feedback popup to close by
                // itself.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
                assertFalse(popup.isShowing());
            }
        }
        Dialog score = ShadowDialog.getLatestDialog();
        assertTrue(score.isShowing());
        assertEquals("9 / 10", ((TextView) score.findViewById(R.id.tv_hitung)).getText().toString());
        assertEquals("9", ((TextView) score.findViewById(R.id.tv_skor)).getText().toString());
        assertEquals(MenuKuis.class.getName(), tapIn(score, R.id.btn_exit, activity));
        assertEquals(MainActivity.class.getName(), tapIn(score, R.id.btn_home, activity));
        assertEquals(quiz.getName(), tapIn(score, R.id.btn_ulang, activity));
    }

    /** The quizData row of the question image on screen gives the right answer. */
    private static String rightAnswer(Activity activity, String[][] quizData) {
        ImageView question = activity.findViewById(R.id.iv_gambar);
        int image = shadowOf(question.getDrawable()).getCreatedFromResId();
        String name = activity.getResources().getResourceEntryName(image);
        for (String[] row : quizData) {
            if (row[0].equals(name)) {
                return row[1];
            }
        }
        throw new AssertionError("no question " + name);
    }

    /** The answer button that holds the right answer, or one that doesn't. */
    private static Button answer(Activity activity, String rightAnswer, boolean right) {
        for (int id : ANSWERS) {
            Button button = activity.findViewById(id);
            // Comparing with right picks the first button holding the answer when right is true,
            // and the first button not holding it when false. That only yields a wrong answer if
            // the buttons show different texts.
            if (button.getText().toString().equals(rightAnswer) == right) {
                return button;
            }
        }
        throw new AssertionError("no answer button holds " + rightAnswer);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int imageOf(Dialog popup) {
        // The feedback ImageView is expected as the first child of the popup's content view.
        ViewGroup content = popup.findViewById(android.R.id.content);
        return shadowOf(((ImageView) content.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    private static String tapIn(Dialog dialog, int id, Activity activity) {
        dialog.findViewById(id).performClick();
        return started(activity);
    }
}
