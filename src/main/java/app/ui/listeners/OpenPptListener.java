package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alldocument.reader.document.viewer.docx.reader.app.DoxumentListActivity;
import com.alldocument.reader.document.viewer.docx.reader.app.MainActivity;
import com.alldocument.reader.document.viewer.docx.reader.app.R;
import com.unity3d.ads.UnityAds;

/*
 * This class handles a click on the PPT option.
 * It first logs an "open" event with the parameter "ppt".
 * It then checks if a Unity Ads advertisement is ready to be shown.
 * If an advertisement is ready, it is shown to the user.
 * If an advertisement is not ready, the user is taken to a different activity, [DoxumentListActivity],
 * which displays a list of documents.
 */
public final  class OpenPptListener implements View.OnClickListener {
    public final  MainActivity activity;

    /**
     * Both calls read the same string resource, so the readiness check and the show call refer to
     * the same placement.
     */
    @Override
    public final  void onClick(View v) {
        activity.logEvent("open", "ppt");
        if (UnityAds.isReady(activity.getResources().getString(R.string.INTERSTITIAL_ADS))) {
            // When an ad is shown, the document list is not started by this click.
            UnityAds.show(activity, activity.getResources().getString(R.string.INTERSTITIAL_ADS));
        } else {
            activity.startActivity(new Intent(activity, DoxumentListActivity.class));
        }
    }

    public OpenPptListener(MainActivity activity) {
        this.activity = activity;
    }
}
