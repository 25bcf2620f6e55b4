/*
 * Covers the path from splash to main screen. The splash starts nothing until the looper has run
 * for its delay; it then starts the terms screen, whose accept button starts StartActivity.
 * StartActivity is checked with permissions granted in the result callback, already granted
 * beforehand, and refused, where the dialog either leads to app settings or is dismissed.
 */
package com.alldocument.reader.document.viewer.docx.reader.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Test
    public void splashOpensTermsWhoseAcceptOpensStartActivity() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing is started before the delay has elapsed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing by exactly DELAY_MILLIS runs the posted task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.DELAY_MILLIS));
        Intent terms = shadowOf(splash).getNextStartedActivity();
        assertEquals(TermsAndConditions.class.getName(), terms.getComponent().getClassName());

        TermsAndConditions termsScreen = Robolectric.buildActivity(TermsAndConditions.class, terms).setup().get();
        termsScreen.findViewById(R.id.accept).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(termsScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionGrantedOpensMain() {
        StartActivity asked = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Without granted permissions, onCreate issues a request tagged with requestCode.
        assertEquals(StartActivity.requestCode, shadowOf(asked).getLastRequestedPermission().requestCode);
        // The result callback is called directly, as the system would call it after both are
        // allowed.
        asked.onRequestPermissionsResult(StartActivity.requestCode, StartActivity.PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), shadowOf(asked).getNextStartedActivity().getComponent().getClassName());

        // Granting beforehand makes onCreate open MainActivity itself without any request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartActivity.PERMISSIONS);
        StartActivity held = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(shadowOf(held).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), shadowOf(held).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionRefusedShowsSettingsDialog() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Drops anything started so far, so that later reads see only intents from the dialog.
        shadowOf(activity).clearNextStartedActivities();
        // One denial among the results is enough to count as refused.
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED};
        activity.onRequestPermissionsResult(StartActivity.requestCode, StartActivity.PERMISSIONS, refused);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The positive button opens this app's details page in the system settings.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());

        // A second refusal shows a new dialog, used here to check the negative button.
        activity.onRequestPermissionsResult(StartActivity.requestCode, StartActivity.PERMISSIONS, refused);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancel only dismisses the dialog; nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
