/*
 * Builds a fullscreen menu with three image buttons: one starts HijaiyahActivity, buttonBack acts
 * like the system back key, and buttonHome starts MainActivity on top of this menu without
 * finishing it. All wiring happens in onCreate after setContentView, because findViewById only
 * finds the layout's views once the layout is set.
 */
package com.torbevo.mengaji;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

/**
 * Learning menu. It opens the hijaiyah letter screen.
 */
public class BelajarActivity extends AppCompatActivity {
    ImageButton backBtn, homebtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belajar);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageButton btnHijaiyah = findViewById(R.id.buttonHijaiyah);
        btnHijaiyah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(BelajarActivity.this, HijaiyahActivity.class);
                startActivity(a);
            }
        });

        // Back goes through onBackPressed, so this screen finishes and the user returns to the
        // screen that opened it. MenusTest checks that the menu ends up finishing.
        backBtn = findViewById(R.id.buttonBack);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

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
