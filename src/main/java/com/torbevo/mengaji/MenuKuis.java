/*
 * Wires a fullscreen quiz menu in onCreate. Three buttons start Kuiskedua, Kuiskeempat and
 * Kuiskedelapan, buttonBack calls onBackPressed, and buttonHome starts MainActivity. Every
 * listener is an anonymous class set once after setContentView. Each builds an explicit Intent
 * with no extras, so a quiz gets nothing from this menu but the start itself.
 */
package com.torbevo.mengaji;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

/**
 * Quiz menu. It opens the three quizzes, and their back and close buttons return here.
 */
public class MenuKuis extends AppCompatActivity {
    ImageButton backBtn, homebtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_kuis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // These ids must exist in activity_menu_kuis. Otherwise findViewById gives null and the
        // setOnClickListener call throws while the screen is being created.
        ImageButton btnKuiskedua = findViewById(R.id.buttonKuiskedua);
        btnKuiskedua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(MenuKuis.this, Kuiskedua.class);
                startActivity(a);
            }
        });

        ImageButton btnKuiskeempat = findViewById(R.id.buttonKuiskeempat);
        btnKuiskeempat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(MenuKuis.this, Kuiskeempat.class);
                startActivity(a);
            }
        });

        ImageButton btnKuiskedelapan = findViewById(R.id.buttonKuiskedelapan);
        btnKuiskedelapan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(MenuKuis.this, Kuiskedelapan.class);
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

        // Home is started from the application context with no flags, so this menu is not finished
        // and stays beneath the home screen. MenusTest checks that it is not finishing after the
        // tap.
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
