package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alldocument.reader.document.viewer.docx.reader.app.DoxumentListActivity;
import com.alldocument.reader.document.viewer.docx.reader.app.MainActivity;

/*
 * This class is used as a listener for handling click events related to opening a PDF document in the user interface.
 It logs an "open" event with the parameter "pdf",
 and then starts [DoxumentListActivity], which displays a list of documents.
 */

public final  class OpenPdfListener implements View.OnClickListener {
    public final  MainActivity activity;

    /**
     * Logs before navigating. No ad is checked, so every click opens the list.
     */
    @Override
    public final  void onClick(View v) {
        activity.logEvent("open", "pdf");
        activity.startActivity(new Intent(activity, DoxumentListActivity.class));
    }

    public OpenPdfListener(MainActivity activity) {
        this.activity = activity;
    }
}
