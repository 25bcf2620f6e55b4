package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/*
 * This class is used as a listener for handling click events related to dismissing a dialog in the user interface.
 */

public final  class DismissDialogListener implements View.OnClickListener {
    public final  Dialog dialog;

    /**
     * Closes the dialog held in the field. Each dialog needs its own instance.
     */
    @Override
    public final  void onClick(View v) {
        dialog.dismiss();
    }

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
