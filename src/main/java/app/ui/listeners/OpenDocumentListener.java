package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import com.alldocument.reader.document.viewer.docx.reader.app.DoxumentListActivity;
import com.pdftron.pdf.controls.DocumentActivity;

import java.io.File;
import java.util.Objects;

/*
 * This class is used as a listener for handling click events related to opening a document in the user interface.
 * The item's path is converted to a Uri and passed to [DocumentActivity],
 * which is started to display the document. The password is empty.
 */

public final  class OpenDocumentListener implements View.OnClickListener {
    public final  DocumentListAdapter host;
    public final  DocumentItem item;

    /**
     * host.listener must be a DoxumentListActivity or the cast throws. item.path must be non-null,
     * because new File(null) throws NullPointerException.
     */
    @Override
    public final  void onClick(View v) {
        Context activity = (DoxumentListActivity) host.listener;
        Objects.requireNonNull(activity);
        // Builds a file: scheme Uri from the absolute path, not a content Uri.
        Uri uri = Uri.fromFile(new File(item.path));
        int navIcon = DocumentActivity.w;
        Intent intent = new Intent(activity, DocumentActivity.class);
        if (uri != null) {
            intent.putExtra("extra_file_uri", uri);
        }
        // An empty password is always sent, so protected files are opened without one.
        intent.putExtra("extra_file_password", "");
        intent.putExtra("extra_nav_icon", navIcon);
        intent.putExtra("extra_config", (Parcelable) null);
        activity.startActivity(intent);
    }

    public OpenDocumentListener(DocumentListAdapter host, DocumentItem item) {
        this.host = host;
        this.item = item;
    }
}
