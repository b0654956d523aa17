/*
 * Shows the login and registration screen by inflating its layout; it keeps no state and has no
 * logic of its own.
 */
package com.example.salamnewsupdate.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.salamnewsupdate.R;

public class ActivityLoginRegister extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
    }
}
