/*
 * Wires a fullscreen practice menu in onCreate. Two buttons each start one screen,
 * HarokatDhomahActivity and TanwinDhomahActivity. buttonBack calls onBackPressed, and buttonHome
 * starts MainActivity. Each listener builds its own explicit Intent with no extras or flags, so
 * the started screens receive nothing from this menu.
 */
package com.torbevo.mengaji;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

/**
 * Practice menu. It opens the harokat dhomah and tanwin dhomah screens.
 */
public class LatihanActivity extends AppCompatActivity {
    ImageButton backBtn, homebtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latihan);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The ids must exist in activity_latihan. Otherwise findViewById gives null and setting
        // the listener throws during onCreate.
        ImageButton btnHarokatDhomah = findViewById(R.id.buttonHarokatDhomah);
        btnHarokatDhomah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(LatihanActivity.this, HarokatDhomahActivity.class);
                startActivity(a);
            }
        });

        ImageButton btnTanwinDhomah = findViewById(R.id.buttonTanwinDhomah);
        btnTanwinDhomah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(LatihanActivity.this, TanwinDhomahActivity.class);
                startActivity(a);
            }
        });

        backBtn = findViewById(R.id.buttonBack);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The home Intent uses the application context and sets no flags. MainActivity therefore
        // opens above this menu, which is not finished; MenusTest relies on that.
        homebtn = findViewById(R.id.buttonHome);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });
    }
}
