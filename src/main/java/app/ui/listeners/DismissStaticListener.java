package app.ui.listeners;

import android.content.DialogInterface;

/*
 * This class is used to handle the event of clicking a button in a dialog box.
 * A shared instance is available as INSTANCE. The onClick() method
 * simply calls the dismiss() method on the dialog object.
 */

public final  class DismissStaticListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance can serve any dialog. The dialog to close comes from
     * the callback argument.
     */
    public static final  DismissStaticListener INSTANCE = new DismissStaticListener();

    @Override
    public final  void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
