/*
 * Shows 28 image buttons that each put a matching picture into one shared image view, play a scale
 * animation on it and play a matching sound clip, plus back and home buttons. onCreate creates all
 * 28 MediaPlayer objects up front as final locals and keeps them in the players array. It then
 * looks up the buttons and gives each a listener that captures its picture id, the shared
 * animation and its player. Clicks only reuse these objects, and onDestroy releases every non-null
 * player, so the players live from onCreate until onDestroy.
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

public class HarokatDhomahActivity extends AppCompatActivity{
    /**
     * backBtn and homebtn are assigned near the end of onCreate and only carry their navigation
     * listeners.
     */
    ImageButton  show, hide,backBtn, homebtn;
    /**
     * Holds the 28 players in the order they are declared in onCreate; an entry is null where
     * MediaPlayer.create could not load its clip.
     */
    MediaPlayer[] players;
    /**
     * The one picture view that every letter button redraws and animates.
     */
    ImageView TampilGambar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_harokat_dhomah);
        // Assigned to a field because every click listener reads it; it is set before any listener
        // is attached, so no click can see it unset.
        TampilGambar = findViewById(R.id.tampil_hijaiyah5);

        // Set after the layout is attached; the flag hides the status bar while this window is
        // shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //tampilkan Gambar
        show = findViewById(R.id.domah_u);
        hide = findViewById(R.id.domah_bu);
        // One Animation object is shared by all 28 listeners; each click restarts it on
        // TampilGambar, so a press during a running scale cuts it short and starts it again from
        // the beginning.
        final Animation animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setVisibility(View.VISIBLE);
            }
        });

        hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setVisibility(View.INVISIBLE);
            }
        });



        // Every player is created and prepared here once, so a click only has to call start rather
        // than load a file. The locals are final because the anonymous listeners below capture
        // them, and the array after them is the only reference that outlives onCreate.
        final MediaPlayer SuaraAlif = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.u);
        final MediaPlayer SuaraBa = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.bu);
        final MediaPlayer SuaraTa = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.tu);
        final MediaPlayer SuaraSa = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.su);
        final MediaPlayer SuaraJim = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.ju);
        final MediaPlayer SuaraHa = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.hu);
        final MediaPlayer SuaraKho = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.khu);
        final MediaPlayer SuaraDal = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.du);
        final MediaPlayer SuaraDzal = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.dzu);
        final MediaPlayer SuaraRo = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.ru);
        final MediaPlayer SuaraZa = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.zu);
        final MediaPlayer SuaraSin = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.su);
        final MediaPlayer SuaraSyin = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.syu);
        final MediaPlayer SuaraShad = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.shu);
        final MediaPlayer SuaraDod = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.dhu);
        final MediaPlayer SuaraTo = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.thu);
        final MediaPlayer SuaraDo = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.dhu);
        final MediaPlayer SuaraAin = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.uu);
        final MediaPlayer SuaraGin = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.ghu);
        final MediaPlayer Suarafa = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.fu);
        final MediaPlayer SuaraKof = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.qu);
        final MediaPlayer SuaraKaf = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.ku);
        final MediaPlayer SuaraLam = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.lu);
        final MediaPlayer SuaraMim = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.mu);
        final MediaPlayer SuaraNun = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.nu);
        final MediaPlayer SuaraWawu = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.wu);
        final MediaPlayer SuaraHA = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.huu);
        // Twenty-eighth and last player; its position here fixes its index 27 in players.
        final MediaPlayer SuaraYa = MediaPlayer.create(HarokatDhomahActivity.this, R.raw.yu);
        // Kept so that onDestroy can release every player.
        players = new MediaPlayer[]{
                SuaraAlif, SuaraBa, SuaraTa, SuaraSa, SuaraJim, SuaraHa, SuaraKho, SuaraDal,
                SuaraDzal, SuaraRo, SuaraZa, SuaraSin, SuaraSyin, SuaraShad, SuaraDod, SuaraTo,
                SuaraDo, SuaraAin, SuaraGin, Suarafa, SuaraKof, SuaraKaf, SuaraLam, SuaraMim,
                SuaraNun, SuaraWawu, SuaraHA, SuaraYa};

        // Buttons are kept in locals because nothing after onCreate reads them; their order
        // matches the players, so btnU goes with SuaraAlif at index 0, btnBu with SuaraBa at index
        // 1, and so on to btnYu with SuaraYa at index 27.
        ImageButton btnU = findViewById(R.id.domah_u);
        ImageButton btnBu = findViewById(R.id.domah_bu);
        ImageButton btnTu = findViewById(R.id.domah_tu);
        ImageButton btnTsu = findViewById(R.id.domah_tsu);
        ImageButton btnJu= findViewById(R.id.domah_ju);
        ImageButton btnHu = findViewById(R.id.domah_hu);
        ImageButton btnKhu = findViewById(R.id.domah_khu);
        ImageButton btnDu = findViewById(R.id.domah_du);
        ImageButton btnDzu = findViewById(R.id.domah_dzu);
        ImageButton btnRu = findViewById(R.id.domah_ru);
        ImageButton btnZu = findViewById(R.id.domah_zu);
        ImageButton btnSu = findViewById(R.id.domah_su);
        ImageButton btnSyu = findViewById(R.id.domah_syu);
        ImageButton btnShu = findViewById(R.id.domah_shu);
        ImageButton btnDhu = findViewById(R.id.domah_dhu);
        ImageButton btnThu = findViewById(R.id.domah_thu);
        ImageButton btnDuu = findViewById(R.id.domah_duu);
        ImageButton btnUu = findViewById(R.id.domah_uu);
        ImageButton btnGhu = findViewById(R.id.domah_ghu);
        ImageButton btnFu = findViewById(R.id.domah_fu);
        ImageButton btnQu = findViewById(R.id.domah_qu);
        ImageButton btnKu = findViewById(R.id.domah_ku);
        ImageButton btnLu = findViewById(R.id.domah_lu);
        ImageButton btnMu = findViewById(R.id.domah_mu);
        ImageButton btnNu = findViewById(R.id.domah_nu);
        ImageButton btnWu = findViewById(R.id.domah_wu);
        ImageButton btnHuu = findViewById(R.id.domah_huu);
        ImageButton btnYu = findViewById(R.id.domah_yu);

        // Each anonymous listener holds a reference to the activity and to its one captured
        // player, so no lookup by id happens at click time.
        btnU.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The drawable is swapped before startAnimation, so the scale runs on the new
                // picture rather than the previous one.
                TampilGambar.setImageResource(R.drawable.pop_domahtain_u);
                // startAnimation replaces whatever animation the view is running, so taps on
                // different letters in quick succession never stack two scales.
                TampilGambar.startAnimation(animScale);
                // Calling start on a player that is still playing has no effect, so a repeated
                // press does not restart the clip until it ends; once the clip has completed,
                // start plays it again from the beginning.
                SuaraAlif.start();
            }
        });

        // Every listener below repeats these three steps with its own drawable and player; adding
        // a letter means a new player, a matching players entry, a button lookup and one more
        // listener of this form.
        btnBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domah_bu);
                TampilGambar.startAnimation(animScale);
                SuaraBa.start();
            }
        });

        btnTu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_tu);
                TampilGambar.startAnimation(animScale);
                SuaraTa.start();
            }
        });

        // btnTsu plays SuaraSa, the fourth player at index 3; the pairing follows position, not
        // the spelling of the names.
        btnTsu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_tsu);
                TampilGambar.startAnimation(animScale);
                SuaraSa.start();
            }
        });

        btnJu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_ju);
                TampilGambar.startAnimation(animScale);
                SuaraJim.start();
            }
        });

        btnHu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_hu);
                TampilGambar.startAnimation(animScale);
                SuaraHa.start();
            }
        });

        btnKhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_khu);
                TampilGambar.startAnimation(animScale);
                SuaraKho.start();
            }
        });

        btnDu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_du);
                TampilGambar.startAnimation(animScale);
                SuaraDal.start();
            }
        });

        btnDzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_dzu);
                TampilGambar.startAnimation(animScale);
                SuaraDzal.start();
            }
        });

        btnRu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_ru);
                TampilGambar.startAnimation(animScale);
                SuaraRo.start();
            }
        });

        btnZu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_zu);
                TampilGambar.startAnimation(animScale);
                SuaraZa.start();
            }
        });

        btnSu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_su);
                TampilGambar.startAnimation(animScale);
                SuaraSin.start();
            }
        });

        btnSyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_syu);
                TampilGambar.startAnimation(animScale);
                SuaraSyin.start();
            }
        });

        btnShu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_shu);
                TampilGambar.startAnimation(animScale);
                SuaraShad.start();
            }
        });

        btnDhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_dhu);
                TampilGambar.startAnimation(animScale);
                SuaraDod.start();
            }
        });

        btnThu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_thu);
                TampilGambar.startAnimation(animScale);
                SuaraTo.start();
            }
        });

        // btnDuu plays SuaraDo at index 16, while btnDhu above plays SuaraDod at index 14; again
        // the pairing is by position.
        btnDuu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_duu);
                TampilGambar.startAnimation(animScale);
                SuaraDo.start();
            }
        });

        btnUu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_uu);
                TampilGambar.startAnimation(animScale);
                SuaraAin.start();
            }
        });

        btnGhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_ghu);
                TampilGambar.startAnimation(animScale);
                SuaraGin.start();
            }
        });

        btnFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_fu);
                TampilGambar.startAnimation(animScale);
                Suarafa.start();
            }
        });

        btnQu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_qu);
                TampilGambar.startAnimation(animScale);
                SuaraKof.start();
            }
        });

        // btnKu pairs with SuaraKaf at index 21, and btnQu above with SuaraKof at index 20.
        btnKu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_ku);
                TampilGambar.startAnimation(animScale);
                SuaraKaf.start();
            }
        });

        btnLu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_lu);
                TampilGambar.startAnimation(animScale);
                SuaraLam.start();
            }
        });

        btnMu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_mu);
                TampilGambar.startAnimation(animScale);
                SuaraMim.start();
            }
        });

        btnNu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_nu);
                TampilGambar.startAnimation(animScale);
                SuaraNun.start();
            }
        });

        btnWu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_wu);
                TampilGambar.startAnimation(animScale);
                SuaraWawu.start();
            }
        });

        // btnHuu with SuaraHA at index 26, like btnWu with SuaraWawu at index 25 above, keeps the
        // same positional pairing.
        btnHuu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_huu);
                TampilGambar.startAnimation(animScale);
                SuaraHA.start();
            }
        });

        // Last listener; btnYu with SuaraYa closes the run of 28, one per entry in players.
        btnYu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TampilGambar.setImageResource(R.drawable.pop_domahtain_yu);
                TampilGambar.startAnimation(animScale);
                SuaraYa.start();
            }
        });



        //button back
        backBtn = findViewById(R.id.buttonBack);
        // Back and home are wired after the letter buttons; the order does not matter because each
        // listener is independent.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, which this class does not override, so the on-screen
                // arrow and the device back key share the inherited handling that normally
                // finishes the screen.
                onBackPressed();
            }
        });
        //button back

        //button home
        homebtn = findViewById(R.id.buttonHome);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No intent flags are set, so MainActivity opens on top and this screen is not
                // finished; its 28 players therefore stay allocated until onDestroy runs.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });
        //button home

    }


    /**
     * super.onDestroy is called first, then the players are released; nothing else in this class
     * stops them, so a clip still playing is cut off by release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Iterates players because the locals from onCreate are out of reach here.
        for (MediaPlayer player : players) {
            // MediaPlayer.create returns null for a clip it cannot load, and calling release on
            // such an entry would throw, so null entries are skipped.
            if (player != null) {
                // Frees the native playback resources; a released player cannot be started again.
                player.release();
            }
        }
    }
}
