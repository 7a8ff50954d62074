/*
 * Runs a ten-question picture quiz in which each question shows a drawable and offers four text
 * answers on four buttons, one of them correct. onCreate copies quizData into quizArray and shows
 * the first question. Each answer goes through checkAnswer, which scores it, plays a right or
 * wrong sound and flashes a short popup. It then either draws the next question or, once quizArray
 * is empty, opens the score dialog. showNextQuiz removes each question it uses, so no question
 * repeats and the quiz ends after quizData.length answers. rightAnswer links the question on
 * screen to the check.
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

public class Kuiskedelapan extends AppCompatActivity {
    private ImageView questionImage;
    private Button answerBtn1;
    private Button answerBtn2;
    private Button answerBtn3;
    private Button answerBtn4;
    private ImageButton backBtn, homebtn;
    private TextView textViewhitung, textViewSkor, textViewScore, textViewQuestionCount;
    private ImageButton btnClose, btnHome, btnUlang;
    private String rightAnswer;
    /**
     * rightAnswerCount and score start at 0 and are only ever incremented together, so they always
     * hold the same value.
     */
    private int rightAnswerCount = 0;
    /**
     * Starts at 1 because the first question is shown from onCreate before any answer is given.
     */
    private int quizCount = 1;
    private int score = 0 ;
    //quiz array list
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    /**
     * Column 0 must name a drawable in this package. Column 1 must differ from the other three
     * options, because checkAnswer compares the button text with it exactly.
     */
    String[][] quizData = {
            // {"gambar", "kunci jawaban", opsi2, opsi3, opsi4}
            {"soal71", "khun", "run", "shun", "qun"},
            {"soal72", "sun", "mun", "kun", "lun"},
            {"soal73", "dun", "dzhun", "khun", "shun"},
            {"soal74", "lun", "syun", "thun", "tsun"},
            {"soal75", "syun", "lun", "dzhun", "thun"},
            {"soal76", "yun", "syun", "dun", "kun"},
            {"soal77", "tun", "dun", "fun", "run"},
            {"soal78", "run", "yun", "lun", "kun"},
            {"soal79", "fun", "khun", "shun", "lun"},
            {"soal80", "kun", "tsun", "dzhun", "dun"},
    };
    Dialog myDialog;
    static final int MSG_DISMISS_DIALOG = 0;
    /**
     * TIME_OUT is in milliseconds: each right or wrong popup is dismissed 1000 ms after it is
     * shown.
     */
    static final int TIME_OUT = 1000;
    Dialog myPopup ;
    /**
     * The no-argument Handler binds to the Looper of the thread creating this activity, which is
     * the main thread, so the dismiss runs on the UI thread. The isShowing check makes a late
     * message harmless.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_DISMISS_DIALOG && myPopup != null && myPopup.isShowing()) {
                myPopup.dismiss();
            }
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuiskedelapan);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        textViewScore = findViewById(R.id.text_view_score);
        textViewQuestionCount = findViewById(R.id.text_view_question_count);
        questionImage = findViewById(R.id.iv_gambar);
        answerBtn1 = findViewById(R.id.b_answer1);
        answerBtn2 = findViewById(R.id.b_answer2);
        answerBtn3 = findViewById(R.id.b_answer3);
        answerBtn4 = findViewById(R.id.b_answer4);
        myDialog =  new Dialog(this);
        myPopup =  new Dialog(this);
        textViewhitung = findViewById(R.id.tv_hitung);
        textViewSkor = findViewById(R.id.tv_skor);


        backBtn = findViewById(R.id.buttonBack);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(getApplicationContext(), MenuKuis.class);
                startActivity(sendIntent);
            }
        });

        homebtn = findViewById(R.id.buttonHome);
        homebtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent sendIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(sendIntent);
            }
        });

        // quizData's arrays cannot shrink, so each row is copied into a mutable list, which allows
        // the removals in showNextQuiz.
        for(int i = 0; i < quizData.length; i++) {
            ArrayList<String> quizRow = new ArrayList<>();
            quizRow.add(quizData[i][0]);
            quizRow.add(quizData[i][1]);
            quizRow.add(quizData[i][2]);
            quizRow.add(quizData[i][3]);
            quizRow.add(quizData[i][4]);
            quizArray.add(quizRow);
        }
        showNextQuiz();
    }

    public void showPopup() {
        myDialog.setContentView(R.layout.customskorpopup);
        btnClose = myDialog.findViewById(R.id.btn_exit);
        btnHome = myDialog.findViewById(R.id.btn_home);
        btnUlang = myDialog.findViewById(R.id.btn_ulang);
        textViewhitung = myDialog.findViewById(R.id.tv_hitung);
        // With 7 right answers this shows "7 / 10". The field is repointed to the dialog's own
        // view before use.
        textViewhitung.setText(String.valueOf(rightAnswerCount + " / 10"));
        textViewSkor = myDialog.findViewById(R.id.tv_skor);
        textViewSkor.setText(String.valueOf(score));

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(getApplicationContext(), MenuKuis.class);
                startActivity(sendIntent);
                myDialog.dismiss();
            }
        });
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(sendIntent);
                myDialog.dismiss();
            }
        });
        btnUlang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new Kuiskedelapan whose fields are freshly initialised, so the quiz
                // restarts with all ten rows and a score of zero.
                Intent sendIntent = new Intent(getApplicationContext(), Kuiskedelapan.class);
                startActivity(sendIntent);
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

    }

    public void showPopupRight(int windowAnimations) {
        // The right and wrong popups share myPopup, so each call swaps its layout before showing
        // it.
        myPopup.setContentView(R.layout.rightpopup);
        myPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myPopup.getWindow().getAttributes().windowAnimations = windowAnimations;
        myPopup.show();
        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, TIME_OUT);
    }

    public void showPopupWrong(int windowAnimations) {
        myPopup.setContentView(R.layout.wrongpopup);
        myPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myPopup.getWindow().getAttributes().windowAnimations = windowAnimations;
        myPopup.show();
        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, TIME_OUT);
    }

    public void showNextQuiz() {
        textViewQuestionCount.setText("Pertanyaan : " + quizCount + " / 10");
        Random random = new Random();
        // quizArray must be non-empty here, because nextInt throws for a bound of 0. onCreate
        // calls this with ten rows, and checkAnswer only calls it when at least one row remains.
        int randomNumber = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNumber);

        questionImage.setImageResource(getResources().getIdentifier(quiz.get(0), "drawable", getPackageName()));
        // Read before the removal below. A row is [image, answer, w1, w2, w3], so index 1 is the
        // answer only while the image name still sits at index 0.
        rightAnswer = quiz.get(1);
        quiz.remove(0);
        // Example: for {soal72, sun, mun, kun, lun}, removing the image leaves [sun, mun, kun,
        // lun]. A shuffle to [kun, sun, lun, mun] puts the right answer on answerBtn2.
        Collections.shuffle(quiz);

        answerBtn1.setText(quiz.get(0));
        answerBtn2.setText(quiz.get(1));
        answerBtn3.setText(quiz.get(2));
        answerBtn4.setText(quiz.get(3));

        // Removes by int index, which drops the used row so it cannot be drawn again.
        quizArray.remove(randomNumber);
    }
    public void checkAnswer(View view) {
        // Reads the clicked button's label through its id, and scoring depends only on this exact
        // text.
        String textBtnPressed = ((Button) findViewById(view.getId())).getText().toString();
        // The benar player is created before the branch. The wrong branch releases it unused and
        // creates the salah player instead, and each started player releases itself on completion.
        MediaPlayer answer = MediaPlayer.create(getBaseContext(), R.raw.benar);

        if (textBtnPressed.equals(rightAnswer)) {
            rightAnswerCount++;
            score++;
            textViewScore.setText("Skor: " + score);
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
        // Runs for both outcomes. With rows left, the next question is drawn at once while the
        // popup is still showing; after the tenth answer the score dialog opens instead.
        if (quizArray.size() < 1) {
            showPopup();
        } else {
            quizCount++;
            showNextQuiz();
        }
    }
}
