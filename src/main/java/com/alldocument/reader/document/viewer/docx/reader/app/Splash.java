/*
 * Shows the splash layout and posts a task to the main looper that runs after DELAY_MILLIS; the
 * task is given this activity and starts the terms screen.
 */
package com.alldocument.reader.document.viewer.docx.reader.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.TermsRunnable;

/**
 * The launcher screen. After a short delay it opens the terms screen.
 */
public class Splash extends AppCompatActivity {
    /**
     * Two seconds; the start-flow test advances the looper by exactly this amount.
     */
    public static final long DELAY_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new TermsRunnable(this), DELAY_MILLIS);
    }
}
