package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alldocument.reader.document.viewer.docx.reader.app.DoxumentListActivity;
import com.alldocument.reader.document.viewer.docx.reader.app.MainActivity;

/*
 * This class is used as a listener for handling click events on the Word option in the user interface.
 * It logs an "open" event and starts the [DoxumentListActivity].
 */

public final  class OpenWordListener implements View.OnClickListener {
    public final  MainActivity activity;

    /**
     * Logs first and then opens the list directly, without the ad check the PPT and XLSX options
     * use.
     */
    @Override
    public final  void onClick(View v) {
        activity.logEvent("open", "word");
        activity.startActivity(new Intent(activity, DoxumentListActivity.class));
    }

    public OpenWordListener(MainActivity activity) {
        this.activity = activity;
    }
}
