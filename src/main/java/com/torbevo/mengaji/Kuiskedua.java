/*
 * Runs a ten-question picture quiz in one activity. onCreate copies each row of quizData into
 * quizArray and calls showNextQuiz, which picks a random remaining row, shows its drawable, deals
 * its four choices onto the buttons in random order and then removes that row. checkAnswer
 * compares the tapped button's text with rightAnswer, updates the counters, plays a sound and
 * flashes a short right or wrong popup. It then deals the next row, or opens the score dialog once
 * quizArray is empty. showNextQuiz must run before the first checkAnswer, because only it sets
 * rightAnswer.
 */
package com.torbevo.mengaji;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Kuiskedua extends AppCompatActivity {
    private TextView textViewScore, textViewQuestionCount,textViewhitung, textViewSkor;
    private ImageView questionImage;
    private Button  answerBtn1, answerBtn2, answerBtn3, answerBtn4;
    private String rightAnswer;
    private ImageButton btnClose, btnHome, btnUlang, backBtn, homebtn;
    /**
     * Both this and score go up by one for each correct answer, so each ends between 0 and 10 for
     * the ten rows.
     */
    private int rightAnswerCount = 0;
    /**
     * The 1-based number of the question on screen; it only advances when another row remains, so
     * it stops at 10.
     */
    private int quizCount = 1;
    private int score = 0;
    /**
     * Delay in milliseconds before the handler closes the right/wrong feedback popup.
     */
    final static int TIME_OUT = 1000;
    final static int MSG_DISMISS_DIALOG = 0;

    /**
     * myDialog holds the end-of-quiz score layout; myPopup is reused for both feedback layouts.
     */
    Dialog myDialog, myPopup;

    /**
     * Working copy of quizData; one row is removed per question shown, so its size is the number
     * of questions still to come.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    // Each row: drawable name of the question, correct answer, then the other choices
    String [][] quizData = {
            {"soal11","د", "ق", "ض", "ب"},
            {"soal12","ش", "ع", "ز", "ث"},
            {"soal13","ص", "ط", "ي", "ز"},
            {"soal14","ج", "ت", "ل", "س"},
            {"soal15","س", "ا", "ى", "ن"},
            {"soal16","ا", "ع", "ت", "ث"},
            {"soal17","ح", "م", "ر", "س"},
            {"soal18","ع", "س", "ى", "ق"},
            {"soal19","ق", "ب", "و", "ظ"},
            {"soal20","و", "م", "ل", "س"}
    };

    /**
     * Receives the delayed MSG_DISMISS_DIALOG posted by both feedback popups and closes myPopup
     * only if it is still showing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISMISS_DIALOG:
                    if (myPopup != null && myPopup.isShowing()) {
                        myPopup.dismiss();
                    }
                    break;
            }
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kuiskedua);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        textViewScore = findViewById(R.id.text_view_score);
        textViewQuestionCount = findViewById(R.id.text_view_question_count);
        questionImage = findViewById(R.id.iv_gambar);
        answerBtn1 = findViewById(R.id.b_answer1);
        answerBtn2 = findViewById(R.id.b_answer2);
        answerBtn3 = findViewById(R.id.b_answer3);
        answerBtn4 = findViewById(R.id.b_answer4);
        myDialog = new Dialog(this);
        myPopup = new Dialog(this);
        textViewhitung = findViewById(R.id.tv_hitung);
        textViewSkor = findViewById(R.id.tv_skor);

        // Sizes are in density-independent pixels, so the choices appear at the same physical size
        // on any screen density.
        answerBtn1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        answerBtn2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        answerBtn3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        answerBtn4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);

        backBtn = findViewById(R.id.buttonBack);
        // Back and home start a new MenuKuis or MainActivity; this activity is not finished here.
        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent backbtn = new Intent(getApplicationContext(), MenuKuis.class);
                startActivity(backbtn);
            }
        });
        homebtn = findViewById(R.id.buttonHome);
        homebtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent backhome = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(backhome);
            }
        });

        // Each row becomes its own mutable list, because showNextQuiz removes and shuffles entries
        // in it; quizData itself is left untouched. Indexes 0 to 4 are copied, so every row needs
        // exactly five entries.
        for (int i = 0; i < quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList<String>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            tmpArray.add(quizData[i][4]);
            quizArray.add(tmpArray);
        }

        showNextQuiz();



    }

    /**
     * Fills the score dialog with the final tally, for example 7 correct answers gives "7 / 10"
     * and a score of 7. Its buttons open MenuKuis, MainActivity or a fresh Kuiskedua to replay,
     * and each one dismisses the dialog after starting the new activity.
     */
    public void showPopup() {
        myDialog.setContentView(R.layout.customskorpopup);

        btnClose = myDialog.findViewById(R.id.btn_exit);
        btnHome = myDialog.findViewById(R.id.btn_home);
        btnUlang = myDialog.findViewById(R.id.btn_ulang);
        // From here textViewhitung and textViewSkor point at the dialog's views instead of the
        // activity layout's.
        textViewhitung = myDialog.findViewById(R.id.tv_hitung);
        textViewhitung.setText(String.valueOf(rightAnswerCount + " / 10"));
        textViewSkor = myDialog.findViewById(R.id.tv_skor);
        textViewSkor.setText(String.valueOf(score));

        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), MenuKuis.class);
                startActivity(i);
                myDialog.dismiss();
            }
        });
        btnHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                myDialog.dismiss();
            }
        });
        btnUlang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Kuiskedua.class);
                startActivity(i);
                myDialog.dismiss();
            }
        });

        // A transparent window background lets only the layout's own shape show.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        myDialog.show();

    }

    /**
     * The animation style is written into the window attributes before show, so it applies to this
     * appearance. Dismissal is then scheduled TIME_OUT ms later.
     */
    public void showPopupRight(int style) {
        myPopup.setContentView(R.layout.rightpopup);

        myPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = myPopup.getWindow().getAttributes();
        wmlp.windowAnimations = style;


        myPopup.show();
        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, TIME_OUT);
    }

    public void showPopupWrong(int style) {
        myPopup.setContentView(R.layout.wrongpopup);

        myPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = myPopup.getWindow().getAttributes();
        wmlp.windowAnimations = style;

        myPopup.show();
        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, TIME_OUT);

    }

    /**
     * Traced with row {"soal11", "د", "ق", "ض", "ب"}: index 0 is resolved as a drawable name and
     * index 1 is saved as rightAnswer. Index 0 is then removed, leaving the four choices, which
     * are shuffled onto the buttons. It must not run on an empty quizArray, because nextInt(0)
     * throws IllegalArgumentException.
     */
    public void showNextQuiz() {

        textViewQuestionCount.setText("Pertanyaan : " + quizCount + " / 10");

        Random rand = new Random();
        int randomNum = rand.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        // getIdentifier returns 0 when no drawable has that name.
        final int id = getResources().getIdentifier(quiz.get(0), "drawable", getPackageName());

        questionImage.setImageResource(id);


        rightAnswer = quiz.get(1);

        // Removing the name leaves exactly four entries, so indexes 0–3 match the four buttons.
        // rightAnswer was read before the shuffle, so it still holds the correct text.
        quiz.remove(0);
        Collections.shuffle(quiz);
        answerBtn1.setText(quiz.get(0));
        answerBtn2.setText(quiz.get(1));
        answerBtn3.setText(quiz.get(2));
        answerBtn4.setText(quiz.get(3));

        // Removing the shown row keeps any question from repeating; with ten rows the nextInt
        // bound runs 10, 9, … 1.
        quizArray.remove(randomNum);

    }




    /**
     * Looks up the tapped button by its view id and compares its label with rightAnswer from the
     * latest showNextQuiz.
     */
    public void checkAnswer(View view) {

        Button answerBtn = findViewById(view.getId());
        String btnText = answerBtn.getText().toString();
        // The correct-answer sound is created up front; the wrong branch releases it unused and
        // creates the other sound.
        MediaPlayer answer = MediaPlayer.create(getBaseContext(), R.raw.benar);


        if (btnText.equals(rightAnswer)) {
            rightAnswerCount++;
            score++;
            textViewScore.setText("Skor: "+score);
            // The player releases itself when playback completes.
            answer.setOnCompletionListener(MediaPlayer::release);
            answer.start();

            showPopupRight(R.style.DialogFade);


        } else {
            answer.release();
            MediaPlayer answer2 = MediaPlayer.create(getBaseContext(), R.raw.salah);
            answer2.setOnCompletionListener(MediaPlayer::release);
            answer2.start();
            showPopupWrong(R.style.DialogFade);

        }




        // Each row is removed as soon as it is displayed, so an empty list here means the question
        // just answered was the last. After the tenth answer the score dialog opens instead of
        // another question. Otherwise the next question is dealt at once, while the feedback popup
        // is still showing.
        if (quizArray.size() < 1) {


            showPopup();


        } else {
            quizCount++;
            showNextQuiz();
        }

    }
}
