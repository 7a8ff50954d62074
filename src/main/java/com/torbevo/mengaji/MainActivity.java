/*
 * Runs the app's main menu: it starts a background track, animates the logos and five buttons into
 * place, and opens one of four other screens from the navigation buttons. Each navigation tap
 * plays a short click sound, starts the next screen and stops the background track. Leaving takes
 * two presses within two seconds, on either the exit button or the back key, and both paths share
 * one timestamp. Both players live as long as the activity.
 */
package com.torbevo.mengaji;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {



    ImageButton btnSoal, btnAbout, btnBelajar, btnKuis, btnexit;
    Animation frombottom, fromTop, fromLeft, fromRight;
    ImageButton logo;
    ImageView logo1;
    SharedPreferences sharedpreferences;
    /**
     * mp carries the background track; suaraButton is one click-sound player shared by all four
     * navigation buttons, so quick taps reuse the same clip.
     */
    MediaPlayer mp, suaraButton;
    /**
     * Time of the last exit attempt in milliseconds, starting at 0, so the first press always
     * falls outside the two-second window and only shows the toast.
     */
    long backPressedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mp = MediaPlayer.create(getBaseContext(), R.raw.backsound);
        mp.start();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        suaraButton = MediaPlayer.create(this, R.raw.button);

        logo = findViewById(R.id.logo);
        logo1 = findViewById(R.id.logo1);


        btnAbout = findViewById(R.id.buttonAbout);
        btnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click sound first, then the next screen starts, then the background track stops;
                // the other three navigation buttons keep this same order.
                suaraButton.start();
                Intent a = new Intent(MainActivity.this, AboutActivity.class);
                startActivity(a);
                mp.stop();
            }
        });

        btnSoal = findViewById(R.id.buttonLatihan);
        btnSoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suaraButton.start();
                Intent a = new Intent(MainActivity.this, LatihanActivity.class);
                startActivity(a);
                mp.stop();
            }

        });

        btnBelajar = findViewById(R.id.buttonBelajar);
        btnBelajar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suaraButton.start();
                Intent a = new Intent(MainActivity.this, BelajarActivity.class);
                startActivity(a);
                mp.stop();

            }
        });

        btnKuis = findViewById(R.id.buttonKuis);
        btnKuis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suaraButton.start();

                Intent a = new Intent(MainActivity.this, MenuKuis.class);
                startActivity(a);
                mp.stop();

            }
        });

        btnexit = findViewById(R.id.buttonExit);
        btnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Worked example: with backPressedTime 0 and a tap at 10000 ms, 2000 > 10000 is
                // false, so the toast shows and 10000 is stored; a tap at 11500 gives 12000 >
                // 11500 and the app closes, while a tap at 12500 shows the toast again.
                if (backPressedTime + 2000 > System.currentTimeMillis()) {
                    mp.stop();
                    finish();
                    System.exit(0);
                } else {
                    Toast.makeText(MainActivity.this, "Tekan lagi untuk keluar", Toast.LENGTH_SHORT).show();
                }
                // Stored after either branch, so every press opens a fresh two-second window.
                backPressedTime = System.currentTimeMillis();
            }
        });
        // loadAnimation is called once per button so each view gets its own Animation instance;
        // the frombottom field ends up holding only the last one.
        frombottom = AnimationUtils.loadAnimation(this, R.anim.from_bottom);
        btnBelajar.setAnimation(frombottom);
        frombottom = AnimationUtils.loadAnimation(this, R.anim.from_bottom);
        btnKuis.setAnimation(frombottom);
        frombottom = AnimationUtils.loadAnimation(this, R.anim.from_bottom);
        btnSoal.setAnimation(frombottom);
        fromTop = AnimationUtils.loadAnimation(this, R.anim.from_top);
        logo.setAnimation(fromTop);
        fromLeft = AnimationUtils.loadAnimation(this, R.anim.from_leftside);
        btnexit.setAnimation(fromLeft);
        fromRight = AnimationUtils.loadAnimation(this, R.anim.from_rightside);
        btnAbout.setAnimation(fromRight);

        fromTop = AnimationUtils.loadAnimation(this, R.anim.from_top);
        logo1.setAnimation(fromTop);
    }

    @Override
    public void onBackPressed() {

        // Same two-second rule and same field as the exit button, so a tap on exit followed by the
        // back key within two seconds also closes the screen; this path calls only finish.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {

            mp.stop();
            finish();
        } else {
            Toast.makeText(this, "Tekan lagi untuk keluar", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both players are released with the screen.
        mp.release();
        suaraButton.release();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A menu button or the back key may have stopped the track; only a playing one pauses.
        if (mp.isPlaying()) {
            mp.pause();
        }
    }
}
