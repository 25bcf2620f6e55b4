package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alldocument.reader.document.viewer.docx.reader.app.DoxumentListActivity;
import com.alldocument.reader.document.viewer.docx.reader.app.MainActivity;
import com.alldocument.reader.document.viewer.docx.reader.app.R;
import com.unity3d.ads.UnityAds;

/*
 * This class is used as a listener for handling click events related to opening an XLSX document in the user interface.
 * The [onClick] method logs an "open" event with the parameter "xlsx".
 * It then checks if a Unity Ads advertisement is ready to be shown.
 * If an advertisement is ready, it is shown to the user.
 * If an advertisement is not ready, the user is taken to different activity, [DoxumentListActivity], which displays a list of documents.
 */

public final  class OpenXlsxListener implements View.OnClickListener {
    public final  MainActivity activity;

    /**
     * Same flow as the PPT option. Only the logged parameter differs.
     */
    @Override
    public final  void onClick(View v) {
        activity.logEvent("open", "xlsx");
        // The check and the show call read the same resource, so they refer to the same placement.
        if (UnityAds.isReady(activity.getResources().getString(R.string.INTERSTITIAL_ADS))) {
            UnityAds.show(activity, activity.getResources().getString(R.string.INTERSTITIAL_ADS));
        } else {
            // Only reached when no ad is ready, so a shown ad replaces the navigation for this
            // click.
            activity.startActivity(new Intent(activity, DoxumentListActivity.class));
        }
    }

    public OpenXlsxListener(MainActivity activity) {
        this.activity = activity;
    }
}
