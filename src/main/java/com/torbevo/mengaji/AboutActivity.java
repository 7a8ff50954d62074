/*
 * Shows the about screen full-screen, slides the logo in from the top and the info image in from
 * the left, and offers back and home buttons. onCreate loads two sound players, the views and both
 * animations. Back closes the screen through onBackPressed, which also stops the backsound player,
 * and onDestroy releases both players.
 */
package com.torbevo.mengaji;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

public class AboutActivity extends AppCompatActivity {
    ImageButton homebtn, backBtn;
    ImageView logoabout, info;
    Animation  fromTop, fromLeft;
    MediaPlayer mp, button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Applied after the layout is set, the full-screen flag hides the status bar while this
        // window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //button sound
        button = MediaPlayer.create(this, R.raw.button);
        mp = MediaPlayer.create(getBaseContext(), R.raw.backsound);

        //animation
        logoabout = findViewById(R.id.logo_about);
        info = findViewById(R.id.iv_info);
        fromTop = AnimationUtils.loadAnimation(this, R.anim.from_top);
        fromLeft = AnimationUtils.loadAnimation(this, R.anim.from_leftside);



        //button back
        backBtn = findViewById(R.id.buttonBack);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //button back

        //button home
        homebtn = findViewById(R.id.buttonHome);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // No intent flags are set, so MainActivity opens above this screen and this screen
                // stays on the back stack.
                startActivity(intent);
            }
        });
        //button home

        //setting animation
        logoabout.setAnimation(fromTop);
        info.setAnimation(fromLeft);




    }
    public void onBackPressed() {
        // Finishing here replaces the default back handling, so the device back key and the
        // on-screen back arrow end the screen the same way.
        finish();
        mp.stop();
    }
    protected void onDestroy(){
        super.onDestroy();
        mp.release();
        button.release();
    }
}
