/*
 * Shows the terms layout and, when the accept view is clicked, starts StartActivity without
 * finishing itself, so the terms screen stays on the back stack.
 */
package com.alldocument.reader.document.viewer.docx.reader.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the terms. Accepting them opens the storage permission gate.
 */
public class TermsAndConditions extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        findViewById(R.id.accept).setOnClickListener(v -> startActivity(new Intent(this, StartActivity.class)));
    }
}
