/*
 * Builds a screen of 28 letter buttons that each put a picture into one shared ImageView, replay
 * one shared scale animation on it and start a sound. All wiring happens in onCreate. It creates
 * one MediaPlayer per sound up front, captures each player in an anonymous click listener, and
 * stores all of them in the players field. onDestroy walks that array to release them, so every
 * player created in onCreate must also be added to the array. The back and home buttons leave the
 * screen, either through the activity's own back handling or by starting MainActivity.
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

public class HijaiyahActivity extends AppCompatActivity {
    /**
     * show and hide are looked up by R.id.alif and R.id.ba, the same ids btnAlif and btnBa use
     * further down, so they refer to the same two views.
     */
    ImageButton  show, hide, backBtn, homebtn;
    /**
     * Filled once in onCreate and read only by onDestroy. An entry is null for any sound that
     * MediaPlayer.create could not load.
     */
    MediaPlayer[] players;
    /**
     * Single display target shared by every letter button, so each click replaces the previous
     * letter's picture.
     */
    ImageView TampilGambar;


    /**
     * Views, players and listeners are all set up here once, and they stay in use for as long as
     * this activity instance exists.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hijaiyah);
        // Sets the fullscreen flag on this activity's window so the layout also covers the status
        // bar area.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        TampilGambar = findViewById(R.id.tampil_hijaiyah);
        show = findViewById(R.id.alif);
        hide = findViewById(R.id.ba);
        // Loaded once and reused by every listener. Starting it again on TampilGambar restarts the
        // scale from its first frame, so quick successive taps each replay it.
        final Animation animScale = AnimationUtils.loadAnimation(this,R.anim.anim_scale);

        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only toggles visibility. Which image is shown is decided by the letter listeners
                // below.
                TampilGambar.setVisibility(View.VISIBLE);

            }
        });
        hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setVisibility(View.INVISIBLE);

            }
        });

//        =======================suara==============================//
        final MediaPlayer SuaraAlif = MediaPlayer.create(HijaiyahActivity.this, R.raw.alif);
        // MediaPlayer.create prepares each player synchronously and returns null if the raw
        // resource cannot be opened. This is why onDestroy checks each entry for null before
        // releasing it.
        final MediaPlayer SuaraBa = MediaPlayer.create(HijaiyahActivity.this, R.raw.ba);
        final MediaPlayer SuaraTa = MediaPlayer.create(HijaiyahActivity.this, R.raw.ta);
        final MediaPlayer SuaraSa = MediaPlayer.create(HijaiyahActivity.this, R.raw.sa);
        final MediaPlayer SuaraJim = MediaPlayer.create(HijaiyahActivity.this, R.raw.jim);
        final MediaPlayer SuaraHa = MediaPlayer.create(HijaiyahActivity.this, R.raw.ha);
        final MediaPlayer SuaraKho = MediaPlayer.create(HijaiyahActivity.this, R.raw.kho);
        final MediaPlayer SuaraDal = MediaPlayer.create(HijaiyahActivity.this, R.raw.dal);
        final MediaPlayer SuaraDzal = MediaPlayer.create(HijaiyahActivity.this, R.raw.dzal);
        final MediaPlayer SuaraRo = MediaPlayer.create(HijaiyahActivity.this, R.raw.ro);
        // Player names do not always match the raw file names: SuaraZa plays R.raw.dza, SuaraDo
        // plays R.raw.dho and SuaraMim plays R.raw.min. The sound a button makes depends only on
        // which player its listener starts.
        final MediaPlayer SuaraZa = MediaPlayer.create(HijaiyahActivity.this, R.raw.dza);
        final MediaPlayer SuaraSin = MediaPlayer.create(HijaiyahActivity.this, R.raw.sin);
        final MediaPlayer SuaraSyin = MediaPlayer.create(HijaiyahActivity.this, R.raw.syin);
        final MediaPlayer SuaraShad = MediaPlayer.create(HijaiyahActivity.this, R.raw.shad);
        // SuaraDod is started by btnDho and SuaraDo by btnDod, so the button named after one of
        // these sounds starts the player named after the other.
        final MediaPlayer SuaraDod = MediaPlayer.create(HijaiyahActivity.this, R.raw.dod);
        final MediaPlayer SuaraTo = MediaPlayer.create(HijaiyahActivity.this, R.raw.to);
        final MediaPlayer SuaraDo = MediaPlayer.create(HijaiyahActivity.this, R.raw.dho);
        final MediaPlayer SuaraAin = MediaPlayer.create(HijaiyahActivity.this, R.raw.ain);
        final MediaPlayer SuaraGin = MediaPlayer.create(HijaiyahActivity.this, R.raw.gin);
        final MediaPlayer Suarafa = MediaPlayer.create(HijaiyahActivity.this, R.raw.fa);
        final MediaPlayer SuaraKof = MediaPlayer.create(HijaiyahActivity.this, R.raw.kof);
        final MediaPlayer SuaraKaf = MediaPlayer.create(HijaiyahActivity.this, R.raw.kaf);
        final MediaPlayer SuaraLam = MediaPlayer.create(HijaiyahActivity.this, R.raw.lam);
        final MediaPlayer SuaraMim = MediaPlayer.create(HijaiyahActivity.this, R.raw.min);
        final MediaPlayer SuaraNun = MediaPlayer.create(HijaiyahActivity.this, R.raw.nun);
        final MediaPlayer SuaraWawu = MediaPlayer.create(HijaiyahActivity.this, R.raw.wawu);
        final MediaPlayer SuaraHA = MediaPlayer.create(HijaiyahActivity.this, R.raw.haa);
        final MediaPlayer SuaraYa = MediaPlayer.create(HijaiyahActivity.this, R.raw.ya);
        // Kept so that onDestroy can release every player.
        players = new MediaPlayer[]{
                SuaraAlif, SuaraBa, SuaraTa, SuaraSa, SuaraJim, SuaraHa, SuaraKho, SuaraDal,
                SuaraDzal, SuaraRo, SuaraZa, SuaraSin, SuaraSyin, SuaraShad, SuaraDod, SuaraTo,
                SuaraDo, SuaraAin, SuaraGin, Suarafa, SuaraKof, SuaraKaf, SuaraLam, SuaraMim,
                SuaraNun, SuaraWawu, SuaraHA, SuaraYa};

        //tombol
        final ImageButton btnAlif = findViewById(R.id.alif);
        // Button ids follow a third naming scheme, separate from the players and the drawables.
        // For example, btnZa uses R.id.za, shows pop_zai and starts SuaraZa.
        final ImageButton btnBa = findViewById(R.id.ba);
        final ImageButton btnTa = findViewById(R.id.ta);
        // btnTsa shows pop_tsa and starts SuaraSa, which plays R.raw.sa.
        final ImageButton btnTsa = findViewById(R.id.tsa);
        final ImageButton btnJa = findViewById(R.id.ja);
        final ImageButton btnHa = findViewById(R.id.ha);
        final ImageButton btnKha = findViewById(R.id.kha);
        final ImageButton btnDa = findViewById(R.id.da);
        final ImageButton btnDza = findViewById(R.id.dza);
        final ImageButton btnRo = findViewById(R.id.ro);
        final ImageButton btnZa = findViewById(R.id.za);
        final ImageButton btnSin = findViewById(R.id.sin);
        final ImageButton btnSyin = findViewById(R.id.syin);
        final ImageButton btnSod = findViewById(R.id.sod);
        final ImageButton btnDho = findViewById(R.id.dho);
        final ImageButton btnTho = findViewById(R.id.tho);
        final ImageButton btnDod = findViewById(R.id.dod);
        final ImageButton btnAin = findViewById(R.id.ain);
        final ImageButton btnGhain = findViewById(R.id.ghain);
        final ImageButton btnFa = findViewById(R.id.fa);
        final ImageButton btnKof = findViewById(R.id.kof);
        final ImageButton btnKa = findViewById(R.id.ka);
        final ImageButton btnLam = findViewById(R.id.lam);
        final ImageButton btnMim = findViewById(R.id.mim);
        final ImageButton btnNun = findViewById(R.id.nun);
        final ImageButton btnWau = findViewById(R.id.wau);
        final ImageButton btnHaa = findViewById(R.id.haa);
        final ImageButton btnYa = findViewById(R.id.ya);


        // Every letter listener follows the same three steps: swap the drawable, restart
        // animScale, then start that letter's own player. Because each letter has a separate
        // player, tapping two letters in quick succession plays both sounds at once. Tapping the
        // same letter while its sound is still playing does not restart it, since start() on a
        // playing MediaPlayer just continues playback.
        btnAlif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_alif);
                TampilGambar.startAnimation(animScale);
                // The player is not released after it finishes, so it stays in the completed
                // state. The next tap's start() then plays the sound again from the beginning.
                SuaraAlif.start();

            }
        });
        btnBa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ba);
                TampilGambar.startAnimation(animScale);
                SuaraBa.start();

            }
        });
        btnTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ta);
                TampilGambar.startAnimation(animScale);
                SuaraTa.start();

            }
        });
        btnTsa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_tsa);
                TampilGambar.startAnimation(animScale);
                // Example of the split naming: button btnTsa, drawable pop_tsa and player SuaraSa
                // all belong to this one letter.
                SuaraSa.start();

            }
        });
        btnJa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_jim);
                TampilGambar.startAnimation(animScale);
                SuaraJim.start();

            }
        });
        btnHa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ha);
                TampilGambar.startAnimation(animScale);
                SuaraHa.start();

            }
        });
        btnKha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kha);
                TampilGambar.startAnimation(animScale);
                // Pairs btnKha with drawable pop_kha and player SuaraKho, which plays R.raw.kho.
                SuaraKho.start();

            }
        });
        btnDa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_dal);
                TampilGambar.startAnimation(animScale);
                SuaraDal.start();

            }
        });
        btnDza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_dzal);
                TampilGambar.startAnimation(animScale);
                SuaraDzal.start();

            }
        });
        btnRo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ra);
                TampilGambar.startAnimation(animScale);
                SuaraRo.start();

            }
        });
        btnZa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_zai);
                TampilGambar.startAnimation(animScale);
                SuaraZa.start();

            }
        });
        btnSin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_sin);
                TampilGambar.startAnimation(animScale);
                SuaraSin.start();

            }
        });
        btnSyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_syin);
                TampilGambar.startAnimation(animScale);
                SuaraSyin.start();

            }
        });
        btnSod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_shad);
                TampilGambar.startAnimation(animScale);
                SuaraShad.start();

            }
        });
        btnDho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnDho shows pop_dhad and starts SuaraDod, which plays R.raw.dod.
                TampilGambar.setImageResource(R.drawable.pop_dhad);
                TampilGambar.startAnimation(animScale);
                SuaraDod.start();

            }
        });
        btnTho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_tha);
                TampilGambar.startAnimation(animScale);
                SuaraTo.start();

            }
        });
        btnDod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnDod shows pop_zha and starts SuaraDo, which plays R.raw.dho.
                TampilGambar.setImageResource(R.drawable.pop_zha);
                TampilGambar.startAnimation(animScale);
                SuaraDo.start();
            }
        });
        btnAin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ain);
                TampilGambar.startAnimation(animScale);
                SuaraAin.start();

            }
        });
        btnGhain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This drawable uses the pop_hijaiyah_ prefix, while the other letters use plain
                // pop_ names.
                TampilGambar.setImageResource(R.drawable.pop_hijaiyah_ghain);
                TampilGambar.startAnimation(animScale);
                SuaraGin.start();

            }
        });
        btnFa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_fa);
                TampilGambar.startAnimation(animScale);
                Suarafa.start();

            }
        });
        btnKof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnKof shows pop_qaf and starts SuaraKof, which plays R.raw.kof.
                TampilGambar.setImageResource(R.drawable.pop_qaf);
                TampilGambar.startAnimation(animScale);
                SuaraKof.start();

            }
        });
        btnKa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_kaf);
                TampilGambar.startAnimation(animScale);
                SuaraKaf.start();

            }
        });

        btnLam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_lam);
                TampilGambar.startAnimation(animScale);
                SuaraLam.start();

            }
        });
        btnMim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_mim);
                TampilGambar.startAnimation(animScale);
                // SuaraMim plays R.raw.min, as set where the players are created.
                SuaraMim.start();

            }
        });
        btnNun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_nun);
                TampilGambar.startAnimation(animScale);
                SuaraNun.start();

            }
        });
        btnWau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_wawu);
                TampilGambar.startAnimation(animScale);
                SuaraWawu.start();

            }
        });
        btnHaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_haa);
                TampilGambar.startAnimation(animScale);
                // SuaraHA, with a capital A, plays R.raw.haa. It is a different player from
                // SuaraHa, which btnHa starts with R.raw.ha.
                SuaraHA.start();

            }
        });
        btnYa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_ya);
                TampilGambar.startAnimation(animScale);
                SuaraYa.start();

            }
        });

        backBtn = findViewById(R.id.buttonBack);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Delegates to the activity's own back handling, which by default finishes this
                // activity and so leads to onDestroy releasing the players.
                onBackPressed();
            }
        });

        homebtn = findViewById(R.id.buttonHome);
        homebtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Starts MainActivity without calling finish(), so this button does not release
                // the players. They are released only when this activity is destroyed.
                Intent sendIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(sendIntent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Each non-null player frees its native resources here and
        // must not be started again afterwards.
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
    }
}
