package app.ui.listeners;

import android.view.View;
import android.widget.PopupMenu;

import com.alldocument.reader.document.viewer.docx.reader.app.R;

import java.util.Objects;

/*
 * This class is used as a listener for handling click events related to the file menu in the document list.
 * It creates a PopupMenu anchored to the item's menu button, sets a [FileMenuItemListener]
 * for clicks on the menu items, and shows the menu to the user.
 */

public final  class FileMenuClickListener implements View.OnClickListener {
    public final  DocumentListAdapter host;
    public final  DocumentListAdapter.ViewHolder anchor;
    public final  DocumentItem item;
    public final  int position;

    /**
     * A new menu is built on every click. Anchoring it to this row's menu button places it beside
     * that row.
     */
    @Override
    public final  void onClick(View v) {
        Objects.requireNonNull(host);
        PopupMenu menu = new PopupMenu(host.context, anchor.menuButton);
        menu.inflate(R.menu.menu_main);
        // Passes on the item and position captured when the row was bound, so actions target that
        // row as it was then.
        menu.setOnMenuItemClickListener(new FileMenuItemListener(host, item, position));
        menu.show();
    }

    public FileMenuClickListener(DocumentListAdapter documentListAdapter, DocumentListAdapter.ViewHolder anchor, DocumentItem item, int position) {
        this.host = documentListAdapter;
        this.anchor = anchor;
        this.item = item;
        this.position = position;
    }
}
