package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.alldocument.reader.document.viewer.docx.reader.app.DoxumentListActivity;

import java.util.Objects;

/*
 * This class is used for deleting a file in [DoxumentListActivity].
 */

public final  class DeleteFileListener implements DialogInterface.OnClickListener {
    public final  DoxumentListActivity activity;
    public final  DocumentItem item;
    public final  int position;

    /**
     * Deletes the file, drops the row, and switches between the list and the empty view.
     */
    @Override
    public final  void onClick(DialogInterface dialog, int which) {
        Objects.requireNonNull(activity);
        try {
            item.file.delete();
            // The row is dropped only once the file is gone. The stored position is only checked
            // against the list end, so a shorter list skips the row update.
            if (!item.file.exists() && position < activity.documents.size()) {
                // The row is removed before the adapter is notified, so the notification matches
                // the new size.
                activity.documents.remove(position);
                activity.adapter.notifyItemRangeRemoved(position, 1);
                activity.adapter.notifyDataSetChanged();
                if (activity.documents.size() == 0) {
                    activity.listView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    activity.listView.setVisibility(View.VISIBLE);
                    activity.emptyView.setVisibility(View.GONE);
                }
            }
            // Reached only when nothing above throws; otherwise the dialog stays open.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DeleteFileListener(DoxumentListActivity activity, DocumentItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }
}
