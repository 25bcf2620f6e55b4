package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.alldocument.reader.document.viewer.docx.reader.app.MainActivity;

import java.util.Objects;

/*
 * This class is used as a listener for handling click events related to exiting the application.
 * The dismiss() method is called to close the dialog box.
 * The finishAffinity() method is called to close the current activity and all other activities in the same task.
 */

public final  class ExitAppListener implements View.OnClickListener {
    public final  MainActivity activity;
    public final  Dialog dialog;

    /**
     * The dialog is dismissed while its activity is still running. finishAffinity then ends this
     * activity and those below it in the task.
     */
    @Override
    public final  void onClick(View v) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.finishAffinity();
    }

    public ExitAppListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
