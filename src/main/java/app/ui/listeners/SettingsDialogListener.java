package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alldocument.reader.document.viewer.docx.reader.app.StartActivity;

import java.util.Objects;

/*
 * This class is used as a listener for handling clicks on a dialog button
 * and opening the settings of the app.
 * The onClick(DialogInterface dialog, int which) method creates an intent with the action
 * "android.settings.APPLICATION_DETAILS_SETTINGS" and a "package:" Uri built from the
 * package name of the app, then starts it using startActivity().
 */

public final  class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final  StartActivity activity;

    /**
     * The package: Uri selects this app's own details page in system settings, not a general
     * settings screen.
     */
    @Override
    public final  void onClick(DialogInterface dialog, int which) {
        Objects.requireNonNull(activity);
        // getPackageName is read at click time, so the Uri always names the running app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public SettingsDialogListener(StartActivity activity) {
        this.activity = activity;
    }
}
