package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alldocument.reader.document.viewer.docx.reader.app.DoxumentListActivity;
import com.alldocument.reader.document.viewer.docx.reader.app.R;

import java.io.File;
import java.util.Objects;

/*
 * This class is used as a listener for handling menu items clicks for a specific document item in the document list activity.
 * The onMenuItemClick method checks which menu item was selected
 *  and performs the corresponding action.
 *
 * If the selected menu item is "delete", the method displays a dialog asking the user to confirm
 * that they want to delete the selected item. If the user confirms, the file is deleted and removed
 * from the list.
 *
 * If the selected menu item is "share", the method creates an intent to share the selected file
 * through a chooser.
 *
 * If the selected menu item is "location", the method creates a Toast message to display the location of
 *  the selected item.
 *
 * If the selected menu item is none of the above, the method returns false, indicating that it
 * did not handle the menu item click.
 */

public final  class FileMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final  DocumentListAdapter host;
    public final  DocumentItem item;
    public final  int position;

    /**
     * Returns true for delete, location and share, and false otherwise so the popup can pass other
     * items on.
     */
    @Override
    public final  boolean onMenuItemClick(MenuItem menuItem) {
        Objects.requireNonNull(host);
        int itemId = menuItem.getItemId();
        boolean handled = true;
        if (itemId != R.id.delete) {
            if (itemId != R.id.location) {
                if (itemId != R.id.share) {
                    handled = false;
                } else {
                    // host.listener must be a DoxumentListActivity, or this cast throws.
                    DoxumentListActivity activity = (DoxumentListActivity) host.listener;
                    // FileProvider only issues a Uri if this authority matches a provider declared
                    // for the app. Otherwise getting the Uri throws.
                    String authority = activity.getResources().getString(R.string.file_provider_authority);
                    File file = item.file;
                    Uri uri = FileProvider.getUriForFile(activity, authority, file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    intent.setType(activity.getContentResolver().getType(uri));
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(Intent.createChooser(intent, "Share File Using"));
                }
            } else {
                // Concatenating with "" makes a null path show as the text null, not throw.
                Toast.makeText(host.context, "" + item.path, Toast.LENGTH_LONG).show();
            }
        } else {
            // Nothing is deleted here. The file is only removed when the user presses Yes.
            DoxumentListActivity activity = (DoxumentListActivity) host.listener;
            Objects.requireNonNull(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Delete!");
            // Title and extension are joined without a separator, so the extension must carry its
            // own dot.
            builder.setMessage("Are you sure to delete " + item.title + item.extension + " ?");
            builder.setPositiveButton("Yes", new DeleteFileListener(activity, item, position));
            builder.setNegativeButton("No", new CancelDialogListener(activity));
            builder.show();
        }
        return handled;
    }

    public FileMenuItemListener(DocumentListAdapter host, DocumentItem item, int position) {
        this.host = host;
        this.item = item;
        this.position = position;
    }
}
