/*
 * Dialog button handler that only dismisses the dialog; the constructor's activity argument is not
 * stored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.alldocument.reader.document.viewer.docx.reader.app.DoxumentListActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(DoxumentListActivity doxumentListActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
