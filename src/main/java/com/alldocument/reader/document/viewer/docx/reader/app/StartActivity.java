/*
 * Gate in front of MainActivity. If both storage permissions are already granted, onCreate opens
 * MainActivity at once; otherwise it requests them, and onRequestPermissionsResult opens
 * MainActivity only when every result is granted. A refusal shows a dialog whose positive button
 * leads to the app's settings and whose negative button dismisses it.
 */
package com.alldocument.reader.document.viewer.docx.reader.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.DismissStaticListener;
import app.ui.listeners.SettingsDialogListener;

/**
 * Asks for storage access, which the document list needs, before the main screen opens.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Checked in onRequestPermissionsResult so that results of any other request are ignored.
     */
    public static int requestCode = 100;
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both must be granted; if either is missing, the pair is requested together.
        if (checkSelfPermission(PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED) {
            openMain();
        } else {
            requestPermissions(PERMISSIONS, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        if (code != requestCode) {
            return;
        }
        // Starting from length > 0 makes an empty result array, as delivered when a request is
        // interrupted, count as refused; {DENIED, GRANTED} ends as false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            openMain();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Storage permission")
                    .setMessage("Allow storage access in settings so that your documents can be found.")
                    .setPositiveButton("Settings", new SettingsDialogListener(this))
                    .setNegativeButton("Cancel", DismissStaticListener.INSTANCE)
                    .show();
        }
    }

    /**
     * Does not finish this activity, so it stays beneath MainActivity on the back stack.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
    }
}
