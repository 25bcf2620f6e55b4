package app.ui.listeners;

import android.content.Intent;

import com.alldocument.reader.document.viewer.docx.reader.app.Splash;
import com.alldocument.reader.document.viewer.docx.reader.app.TermsAndConditions;

import java.util.Objects;

/*
 * This class is used as a runnable that opens the terms and conditions from the [Splash] activity.
 The run() method starts a new activity, [TermsAndConditions], using the startActivity() method.
 */

public final  class TermsRunnable implements Runnable {
    public final  Splash activity;

    /**
     * Starts the terms screen without finishing Splash, so Back returns there.
     */
    @Override
    public final  void run() {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, TermsAndConditions.class));
    }

    public TermsRunnable(Splash activity) {
        this.activity = activity;
    }
}
