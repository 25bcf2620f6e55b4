/*
 * Drives DoxumentListActivity under Robolectric using files created in the emulated external
 * storage. It checks the scan, the row click into the viewer and the three row menu actions.
 * Helpers create files, build and lay out the activity so that view holders exist, fetch a row's
 * view, click a popup menu entry and press an alert dialog button. The two clicking helpers idle
 * the main looper so that posted work has run before the assertions.
 */
package com.alldocument.reader.document.viewer.docx.reader.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import app.ui.listeners.DocumentItem;

@RunWith(RobolectricTestRunner.class)
public class DocumentListTest {
    private static File document(String path) throws IOException {
        // Paths are relative to external storage, where the activity's scan begins; parent folders
        // are created so that nested paths like Work/deep/Budget.XLSX work.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private static DoxumentListActivity openList() {
        // setup runs onCreate, so the scan sees only files created before this call.
        DoxumentListActivity activity = Robolectric.buildActivity(DoxumentListActivity.class).setup().get();
        // Measuring and laying out at a fixed size makes RecyclerView create view holders; without
        // it, findViewHolderForAdapterPosition finds none.
        activity.listView.measure(0, 0);
        activity.listView.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static View row(DoxumentListActivity activity, int position) {
        // Throws a NullPointerException if no holder has been laid out for the position.
        return activity.listView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pops up the menu of the row at position and clicks the item with id. */
    private static void menu(DoxumentListActivity activity, int position, int id) {
        row(activity, position).findViewById(R.id.menu).performClick();
        // The popup is not clicked on screen; its item listener is invoked directly with the item
        // found by id.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        // Lets work posted by the action, such as showing a dialog or a toast, run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answer(int button) {
        // Acts on the most recent alert dialog, which is the one the last menu action showed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsDocumentsUnderStorageOrShowsEmptyView() throws IOException {
        // With no document on storage, the empty view shows and the list is gone.
        DoxumentListActivity empty = openList();
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        assertEquals(View.GONE, empty.listView.getVisibility());

        document("report.pdf");
        // Nested two folders deep with an uppercase extension, this file is still found while
        // notes.txt is not, giving 2 items.
        document("Work/deep/Budget.XLSX");
        document("notes.txt");
        DoxumentListActivity activity = openList();
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertEquals(2, activity.adapter.getItemCount());
        for (DocumentItem item : activity.documents) {
            // Title plus extension must give back the file name, so the split loses nothing.
            assertTrue(item.title + item.extension, item.file.getName().equals(item.title + item.extension));
            assertTrue(item.extension.startsWith("."));
        }
        TextView title = row(activity, 0).findViewById(R.id.title);
        // listFiles gives no fixed order, so the row is compared with whichever item came first.
        assertEquals(activity.documents.get(0).file.getName(), title.getText().toString());
    }

    @Test
    public void rowClickOpensTheViewer() throws IOException {
        File file = document("report.pdf");
        DoxumentListActivity activity = openList();
        // The click starts the viewer activity with the file's Uri in extra_file_uri.
        row(activity, 0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.pdftron.pdf.controls.DocumentActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Uri.fromFile(file), viewer.getParcelableExtra("extra_file_uri"));

    }

    @Test
    public void menuButtonPopsUpTheFileActions() throws IOException {
        document("report.pdf");
        DoxumentListActivity activity = openList();
        row(activity, 0).findViewById(R.id.menu).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // Exactly three entries, in the order delete, location, share.
        assertEquals(3, menu.size());
        assertEquals(R.id.delete, menu.getItem(0).getItemId());
        assertEquals(R.id.location, menu.getItem(1).getItemId());
        assertEquals(R.id.share, menu.getItem(2).getItemId());
    }

    @Test
    public void deleteAsksFirstThenDropsFileAndRow() throws IOException {
        File first = document("a.doc");
        File second = document("b.ppt");
        DoxumentListActivity activity = openList();
        menu(activity, 0, R.id.delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Read before answering, because the order of the two files in the list is not fixed.
        File shownFile = activity.documents.get(0).file;
        // Cancel closes the dialog and leaves both files and both rows in place.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertTrue(first.exists() && second.exists());
        assertEquals(2, activity.documents.size());

        menu(activity, 0, R.id.delete);
        // Confirming deletes the shown file from disk and drops its row; one row remains, so the
        // list stays visible.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(shownFile.exists());
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());

        // Lays the list out again so that a view holder exists at position 0 for the remaining row
        // before the next click.
        activity.listView.layout(0, 0, 1080, 1920);
        menu(activity, 0, R.id.delete);
        answer(AlertDialog.BUTTON_POSITIVE);
        // After the second deletion both files are gone, the list hides and the empty view shows.
        assertFalse(first.exists() || second.exists());
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.listView.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void locationShowsThePath() throws IOException {
        File file = document("report.pdf");
        menu(openList(), 0, R.id.location);
        // The location action shows the absolute path as a toast.
        assertEquals(file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsAContentUri() throws IOException {
        document("report.pdf");
        DoxumentListActivity activity = openList();
        menu(activity, 0, R.id.share);
        // Share starts a chooser that wraps an ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content Uri under the app's file provider authority, not a file Uri, and
        // its path ends with the file name.
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getString(R.string.file_provider_authority), uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/report.pdf"));
    }
}
