/*
 * Plays one clip and shows one picture for each of 28 letter buttons: a tap loads that button's
 * drawable into one shared image view, replays a scale animation on it and starts that button's
 * own MediaPlayer. All players are created up front in onCreate, captured by the listeners and
 * also kept in the players array so onDestroy can release them. Two further buttons leave the
 * screen, one acting like the back key and one opening the main menu.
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

public class TanwinDhomahActivity extends AppCompatActivity {
    ImageButton show;
    /**
     * Filled in onCreate once all 28 players exist; onDestroy walks it to release them.
     */
    MediaPlayer[] players;
    /**
     * The single image view every letter tap writes into, so only the most recently tapped
     * letter's picture is shown.
     */
    ImageView TampilGambar;
    ImageButton backBtn;
    ImageButton homebtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tanwin_dhomah);
        // Looked up before any listener is set, because every letter listener writes into it.
        TampilGambar = findViewById(R.id.tampil_hijaiyah6);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // One Animation object shared by all letter listeners; each startAnimation call on the
        // image view replays it from the beginning.
        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        show = findViewById(R.id.domah_tain_alif);
        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setVisibility(View.VISIBLE);
            }
        });


        // MediaPlayer.create returns an already prepared player, or null if the clip cannot be
        // opened, which is why onDestroy checks each entry for null.
        final MediaPlayer SuaraAlif = MediaPlayer.create(this, R.raw.tanwin_domah_un);
        final MediaPlayer SuaraBa = MediaPlayer.create(this, R.raw.tanwin_domah_bun);
        final MediaPlayer SuaraTa = MediaPlayer.create(this, R.raw.tanwin_domah_tun);
        final MediaPlayer SuaraSa = MediaPlayer.create(this, R.raw.tanwin_domah_tsun);
        final MediaPlayer SuaraJim = MediaPlayer.create(this, R.raw.tanwin_domah_jun);
        final MediaPlayer SuaraHa = MediaPlayer.create(this, R.raw.tanwin_domah_hun);
        final MediaPlayer SuaraKho = MediaPlayer.create(this, R.raw.tanwin_domah_khun);
        final MediaPlayer SuaraDal = MediaPlayer.create(this, R.raw.tanwin_domah_dun);
        final MediaPlayer SuaraDzal = MediaPlayer.create(this, R.raw.tanwin_domah_dzun);
        final MediaPlayer SuaraRo = MediaPlayer.create(this, R.raw.tanwin_domah_run);
        final MediaPlayer SuaraZa = MediaPlayer.create(this, R.raw.tanwin_domah_zun);
        final MediaPlayer SuaraSin = MediaPlayer.create(this, R.raw.tanwin_domah_sun);
        final MediaPlayer SuaraSyin = MediaPlayer.create(this, R.raw.tanwin_domah_syun);
        final MediaPlayer SuaraShad = MediaPlayer.create(this, R.raw.tanwin_domah_shun);
        final MediaPlayer SuaraDod = MediaPlayer.create(this, R.raw.tanwin_domah_dhun);
        final MediaPlayer SuaraTo = MediaPlayer.create(this, R.raw.tanwin_domah_thun);
        final MediaPlayer SuaraDo = MediaPlayer.create(this, R.raw.tanwin_domah_dzuun);
        final MediaPlayer SuaraAin = MediaPlayer.create(this, R.raw.tanwin_domah_uun);
        final MediaPlayer SuaraGin = MediaPlayer.create(this, R.raw.tanwin_domah_ghun);
        final MediaPlayer Suarafa = MediaPlayer.create(this, R.raw.tanwin_domah_fun);
        final MediaPlayer SuaraKof = MediaPlayer.create(this, R.raw.tanwin_domah_qun);
        final MediaPlayer SuaraKaf = MediaPlayer.create(this, R.raw.tanwin_domah_kun);
        final MediaPlayer SuaraLam = MediaPlayer.create(this, R.raw.tanwin_domah_lun);
        final MediaPlayer SuaraMim = MediaPlayer.create(this, R.raw.tanwin_domah_mun);
        final MediaPlayer SuaraNun = MediaPlayer.create(this, R.raw.tanwin_domah_nun);
        final MediaPlayer SuaraWawu = MediaPlayer.create(this, R.raw.tanwin_domah_wun);
        final MediaPlayer SuaraHA = MediaPlayer.create(this, R.raw.tanwin_domah_huun);
        // 28 players in all, one per letter button, each holding its clip open until onDestroy.
        final MediaPlayer SuaraYa = MediaPlayer.create(this, R.raw.tanwin_domah_yun);
        // Kept so that onDestroy can release every player.
        players = new MediaPlayer[]{
                SuaraAlif, SuaraBa, SuaraTa, SuaraSa, SuaraJim, SuaraHa, SuaraKho, SuaraDal,
                SuaraDzal, SuaraRo, SuaraZa, SuaraSin, SuaraSyin, SuaraShad, SuaraDod, SuaraTo,
                SuaraDo, SuaraAin, SuaraGin, Suarafa, SuaraKof, SuaraKaf, SuaraLam, SuaraMim,
                SuaraNun, SuaraWawu, SuaraHA, SuaraYa};

        // Buttons are found by id in alphabet order. btnAlif through btnYa map to the 28 ids in
        // the same order as the players above.
        ImageButton btnAlif = findViewById(R.id.domah_tain_alif);
        ImageButton btnBa = findViewById(R.id.domah_tain_ba);
        ImageButton btnTa = findViewById(R.id.domah_tain_ta);
        ImageButton btnTsa = findViewById(R.id.domah_tain_tsa);
        ImageButton btnJa = findViewById(R.id.domah_tain_ja);
        ImageButton btnHa = findViewById(R.id.domah_tain_ha);
        ImageButton btnKha = findViewById(R.id.domah_tain_kha);
        ImageButton btnDa = findViewById(R.id.domah_tain_da);
        ImageButton btnDza = findViewById(R.id.domah_tain_dza);
        ImageButton btnRa = findViewById(R.id.domah_tain_ra);
        ImageButton btnZa = findViewById(R.id.domah_tain_za);
        ImageButton btnSin = findViewById(R.id.domah_tain_sin);
        ImageButton btnSyin = findViewById(R.id.domah_tain_syin);
        ImageButton btnShad = findViewById(R.id.domah_tain_shad);
        ImageButton btnDhad = findViewById(R.id.domah_tain_dhad);
        ImageButton btnTha = findViewById(R.id.domah_tain_tha);
        ImageButton btnDha = findViewById(R.id.domah_tain_dha);
        ImageButton btnAin = findViewById(R.id.domah_tain_ain);
        ImageButton btnGhain = findViewById(R.id.domah_tain_ghain);
        ImageButton btnFa = findViewById(R.id.domah_tain_fa);
        ImageButton btnQof = findViewById(R.id.domah_tain_qof);
        ImageButton btnKaf = findViewById(R.id.domah_tain_kaf);
        ImageButton btnLam = findViewById(R.id.domah_tain_lam);
        ImageButton btnMim = findViewById(R.id.domah_tain_mim);
        ImageButton btnNun = findViewById(R.id.domah_tain_nun);
        ImageButton btnWawu = findViewById(R.id.domah_tain_wawu);
        ImageButton btnHaa = findViewById(R.id.domah_tain_haa);
        ImageButton btnYa = findViewById(R.id.domah_tain_ya);

        // Every letter listener keeps this order: set the picture, then start the animation so it
        // runs on the new picture, then start the clip. start() on a player that has finished
        // plays it again from the beginning; on one still playing it keeps playing without
        // restarting.
        btnAlif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_un);
                TampilGambar.startAnimation(animScale);
                SuaraAlif.start();
            }
        });
        btnBa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_bun);
                TampilGambar.startAnimation(animScale);
                // Each clip has its own player, so tapping ba while alif is still playing plays
                // both together.
                SuaraBa.start();

            }
        });
        btnTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_tun);
                TampilGambar.startAnimation(animScale);
                SuaraTa.start();
            }
        });

        btnTsa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_tsun);
                TampilGambar.startAnimation(animScale);
                // The tsa button plays SuaraSa, the player made from tanwin_domah_tsun.
                SuaraSa.start();
            }
        });
        btnJa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_jun);
                TampilGambar.startAnimation(animScale);
                // The ja button's player is SuaraJim, made from tanwin_domah_jun.
                SuaraJim.start();
            }
        });
        btnHa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_hun);
                TampilGambar.startAnimation(animScale);
                // The ha button plays SuaraHa, not SuaraHA, which belongs to the haa button near
                // the end.
                SuaraHa.start();

            }
        });
        btnKha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_khun);
                TampilGambar.startAnimation(animScale);
                // The kha button pairs with SuaraKho and the khun picture and clip.
                SuaraKho.start();

            }
        });
        btnDa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_dun);
                TampilGambar.startAnimation(animScale);
                // The da button plays SuaraDal; its picture and clip are both named dun.
                SuaraDal.start();
            }
        });

        btnDza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_dzun);
                TampilGambar.startAnimation(animScale);
                // The dza button uses SuaraDzal and the dzun resources; the dha button below uses
                // the dzuun ones, so keep the two apart when editing.
                SuaraDzal.start();

            }
        });

        btnRa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_run);
                TampilGambar.startAnimation(animScale);
                // The ra button plays SuaraRo, made from tanwin_domah_run.
                SuaraRo.start();

            }
        });
        // For the za button, the image and clip names follow the zun sound rather than the button
        // id.
        btnZa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_zun);
                TampilGambar.startAnimation(animScale);
                SuaraZa.start();

            }
        });
        btnSin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_sun);
                TampilGambar.startAnimation(animScale);
                SuaraSin.start();

            }
        });
        btnSyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_syun);
                TampilGambar.startAnimation(animScale);
                // The syin button uses the syun picture and clip.
                SuaraSyin.start();

            }
        });
        btnShad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_shun);
                TampilGambar.startAnimation(animScale);
                SuaraShad.start();

            }
        });
        btnDhad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_dhun);
                TampilGambar.startAnimation(animScale);
                // The dhad button uses SuaraDod and the dhun picture; the player and button names
                // differ, so match them by resource name.
                SuaraDod.start();

            }
        });
        btnTha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_thun);
                TampilGambar.startAnimation(animScale);
                // The tha button uses SuaraTo with the thun picture and clip.
                SuaraTo.start();

            }
        });
        btnDha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dha button uses SuaraDo and the dzuun picture and clip, not the dzun ones of
                // the dza button.
                TampilGambar.setImageResource(R.drawable.pop_domahtain_dzuun);
                TampilGambar.startAnimation(animScale);
                SuaraDo.start();

            }
        });
        btnAin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ain button's picture and clip are both named uun.
                TampilGambar.setImageResource(R.drawable.pop_domahtain_uun);
                TampilGambar.startAnimation(animScale);
                SuaraAin.start();

            }
        });
        btnGhain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_ghun);
                TampilGambar.startAnimation(animScale);
                // The ghain button plays SuaraGin, made from tanwin_domah_ghun.
                SuaraGin.start();

            }
        });
        btnFa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_fun);
                TampilGambar.startAnimation(animScale);
                // Suarafa starts with a lowercase f, unlike the other player names.
                Suarafa.start();

            }
        });
        btnQof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_qun);
                TampilGambar.startAnimation(animScale);
                // The qof button plays SuaraKof, whose clip is tanwin_domah_qun; SuaraKaf below
                // belongs to the kaf button.
                SuaraKof.start();

            }
        });
        btnKaf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_kun);
                TampilGambar.startAnimation(animScale);
                // The kaf button uses SuaraKaf and the kun picture and clip.
                SuaraKaf.start();

            }
        });
        btnLam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_lun);
                TampilGambar.startAnimation(animScale);
                SuaraLam.start();

            }
        });
        btnMim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_mun);
                TampilGambar.startAnimation(animScale);
                SuaraMim.start();

            }
        });
        btnNun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_nun);
                TampilGambar.startAnimation(animScale);
                SuaraNun.start();

            }
        });
        btnWawu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_wun);
                TampilGambar.startAnimation(animScale);
                // The wawu button uses the wun picture and clip.
                SuaraWawu.start();

            }
        });
        btnHaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_huun);
                TampilGambar.startAnimation(animScale);
                // SuaraHA is a different player from SuaraHa of the ha button; the two names
                // differ only in case. This one uses the huun picture and clip.
                SuaraHA.start();

            }
        });
        btnYa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_yun);
                TampilGambar.startAnimation(animScale);
                // Ya is the last of the 28 letter buttons and matches the last entry of the
                // players array.
                SuaraYa.start();

            }
        });


        backBtn = findViewById(R.id.buttonBack);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed so the on-screen button behaves like the system back
                // key.
                onBackPressed();
            }
        });

        homebtn = findViewById(R.id.buttonHome);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main menu through the application context without finishing this
                // activity; if a new MainActivity is created, its onCreate starts the background
                // track again.
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player that create returned and skips null entries from clips that failed
        // to open; a released player cannot be started again.
        for (MediaPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
    }
}
