/*
 * Runs a second ten-question picture quiz with the same flow, this time with romanised syllables
 * as the choices. onCreate copies quizData into quizArray and deals the first question. Each
 * showNextQuiz draws a random remaining row, shows its drawable, shuffles its four choices onto
 * the buttons and drops the row. checkAnswer scores the tapped button against rightAnswer, plays a
 * sound, flashes a feedback popup for TIME_OUT ms, and then either deals the next row or shows the
 * score dialog once no rows remain.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Kuiskeempat extends AppCompatActivity {

    private TextView textViewScore, textViewQuestionCount,textViewhitung, textViewSkor;
    private ImageView questionImage;
    private Button  answerBtn1, answerBtn2, answerBtn3, answerBtn4;
    private String rightAnswer;
    private ImageButton btnClose, btnHome, btnUlang, backBtn, homebtn;
    /**
     * Counts correct answers; shown as "n / 10" in the score dialog.
     */
    private int rightAnswerCount = 0;
    /**
     * The question number on screen, starting at 1 and advanced only when a further row exists.
     */
    private int quizCount = 1;
    private int score = 0;
    final static int TIME_OUT = 1000;
    final static int MSG_DISMISS_DIALOG = 0;

    /**
     * One dialog for the final score, and one shared by the right and wrong feedback layouts.
     */
    Dialog myDialog, myPopup;

    /**
     * Rows still to be asked; showNextQuiz removes one per question.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

    // Each row: drawable name of the question, correct answer, then the other choices
    String [][] quizData = {
            {"soal31","ni", "hi", "i", "ki"},
            {"soal32","yi", "dzi", "bi", "fi"},
            {"soal33","syi", "si", "shi", "li"},
            {"soal34","ji", "di", "bi", "ri"},
            {"soal35","ri", "qi", "ni", "shi"},
            {"soal36","di", "ti", "tsi", "Wawu"},
            {"soal37","khi", "yi", "shi", "di"},
            {"soal38","ghi", "syi", "di", "yi"},
            {"soal39","fi", "shi", "ni", "li"},
            {"soal40","bi", "khi", "ghi", "dzi"}
    };

    /**
     * Closes myPopup when the delayed MSG_DISMISS_DIALOG arrives, provided it is still showing.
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

        setContentView(R.layout.activity_kuiskeempat);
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

        // Navigation starts MenuKuis or MainActivity on top; this activity stays in the back
        // stack.
        backBtn = findViewById(R.id.buttonBack);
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

        // Copies each five-entry row into a separate mutable list that showNextQuiz may shorten
        // and shuffle.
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
     * Shows the tally and score in the dialog. Exit goes to MenuKuis, home to MainActivity, and
     * replay starts a new Kuiskeempat with fresh counters, each closing the dialog afterwards.
     */
    public void showPopup() {
        myDialog.setContentView(R.layout.customskorpopup);

        btnClose = myDialog.findViewById(R.id.btn_exit);
        btnHome = myDialog.findViewById(R.id.btn_home);
        btnUlang = myDialog.findViewById(R.id.btn_ulang);
        // From here the two text fields refer to the dialog's views.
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
                Intent i = new Intent(getApplicationContext(), Kuiskeempat.class);
                startActivity(i);
                myDialog.dismiss();
            }
        });

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        myDialog.show();

    }

    /**
     * The animation is set on the window attributes before showing; a delayed message then closes
     * the popup after 1000 ms.
     */
    public void showPopupRight(int style) {
        myPopup.setContentView(R.layout.rightpopup);

        myPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = myPopup.getWindow().getAttributes();
        wmlp.windowAnimations = style;


        myPopup.show();
        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, TIME_OUT);
    }

    /**
     * Same as showPopupRight except for the layout inflated.
     */
    public void showPopupWrong(int style) {
        myPopup.setContentView(R.layout.wrongpopup);

        myPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = myPopup.getWindow().getAttributes();
        wmlp.windowAnimations = style;

        myPopup.show();
        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, TIME_OUT);

    }

    /**
     * With a row such as {"soal31", "ni", "hi", "i", "ki"}, "soal31" is resolved as a drawable and
     * "ni" becomes rightAnswer. The name is then dropped, and the four syllables are shuffled
     * across the buttons. Calling this with quizArray empty would make nextInt(0) throw.
     */
    public void showNextQuiz() {

        textViewQuestionCount.setText("Pertanyaan : " + quizCount + " / 10");

        Random rand = new Random();
        int randomNum = rand.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);
        final int id = getResources().getIdentifier(quiz.get(0), "drawable", getPackageName());

        questionImage.setImageResource(id);


        rightAnswer = quiz.get(1);

        // The name must go before the shuffle so that only the four choices fill indexes 0–3.
        quiz.remove(0);
        Collections.shuffle(quiz);
        answerBtn1.setText(quiz.get(0));
        answerBtn2.setText(quiz.get(1));
        answerBtn3.setText(quiz.get(2));
        answerBtn4.setText(quiz.get(3));

        // The displayed row is discarded, so each of the ten rows appears once per run.
        quizArray.remove(randomNum);

    }




    /**
     * Reads the label of the tapped button, found again by its view id, and scores it against
     * rightAnswer.
     */
    public void checkAnswer(View view) {

        Button answerBtn = findViewById(view.getId());
        String btnText = answerBtn.getText().toString();
        // This sound is kept only on a correct answer; otherwise it is released and the other
        // sound is played.
        MediaPlayer answer = MediaPlayer.create(getBaseContext(), R.raw.benar);


        if (btnText.equals(rightAnswer)) {
            rightAnswerCount++;
            score++;
            textViewScore.setText("Skor: "+score);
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


        // Rows are removed when displayed, so an empty list means all ten have been answered and
        // the score dialog replaces a further question.
        if (quizArray.size() < 1) {


            showPopup();


        } else {
            quizCount++;
            showNextQuiz();
        }

    }
}
