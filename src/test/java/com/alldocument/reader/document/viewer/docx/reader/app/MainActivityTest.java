/*
 * Checks MainActivity under Robolectric: each of the four options starts DoxumentListActivity and
 * logs an "open" event, Back shows a dialog whose buttons either cancel or finish the activity,
 * and the banner layout holds exactly one child. The field initialiser builds a fresh activity for
 * every test.
 */
package com.alldocument.reader.document.viewer.docx.reader.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Reads the first log line under the MainActivity tag, then clears the log so the next call
     * again finds its own line at index 0.
     */
    private void assertOptionOpensList(int option, String logged) {
        activity.findViewById(option).performClick();
        assertEquals(DoxumentListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("open: " + logged, ShadowLog.getLogsForTag("MainActivity").get(0).msg);
        ShadowLog.clear();
    }

    @Test
    public void wordAndPdfOpenTheList() {
        assertOptionOpensList(R.id.word, "word");
        assertOptionOpensList(R.id.pdf, "pdf");
    }

    @Test
    public void pptAndXlsxOpenTheListWhenNoAdIsReady() {
        assertOptionOpensList(R.id.ppt, "ppt");
        assertOptionOpensList(R.id.xlsx, "xlsx");
    }

    @Test
    public void backShowsExitDialog() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel dismisses the dialog without finishing the activity.
        dialog.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // The second press shows a new dialog; its exit button both dismisses it and finishes the
        // activity.
        dialog.findViewById(R.id.exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerLayoutHoldsTheBanner() {
        RelativeLayout layout = activity.findViewById(R.id.banner);
        assertEquals(1, layout.getChildCount());
        // The activity's banner field is the single child placed in the layout.
        assertSame(activity.banner, layout.getChildAt(0));
    }
}
