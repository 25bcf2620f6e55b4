/*
 * Wires four option views of activity_main to listener objects that each receive this activity,
 * loads a banner into the banner layout through BannerActivity.loadBanner, and replaces the
 * default Back behaviour with an exit dialog. logEvent writes to the Android log under the tag
 * MainActivity, and each option's click is expected to log a line such as "open: word".
 */
package com.alldocument.reader.document.viewer.docx.reader.app;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import app.ui.listeners.BannerActivity;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.ExitAppListener;
import app.ui.listeners.OpenPdfListener;
import app.ui.listeners.OpenPptListener;
import app.ui.listeners.OpenWordListener;
import app.ui.listeners.OpenXlsxListener;

/**
 * The main screen: one option per document kind, a banner, and an exit dialog on Back.
 */
public class MainActivity extends BannerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.word).setOnClickListener(new OpenWordListener(this));
        findViewById(R.id.pdf).setOnClickListener(new OpenPdfListener(this));
        findViewById(R.id.ppt).setOnClickListener(new OpenPptListener(this));
        findViewById(R.id.xlsx).setOnClickListener(new OpenXlsxListener(this));
        // Called after setContentView, because the banner container is looked up from that layout.
        loadBanner(findViewById(R.id.banner));
    }

    /**
     * Records a user event in the Android log.
     */
    public void logEvent(String event, String value) {
        // Written as "event: value", e.g. open: pdf.
        Log.i("MainActivity", event + ": " + value);
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on each press; the exit listener gets both the activity and the
        // dialog.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.exit).setOnClickListener(new ExitAppListener(this, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }
}
