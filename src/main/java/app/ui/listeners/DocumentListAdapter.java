/*
 * Adapts a list of DocumentItem entries to RecyclerView rows inflated from item_document. Each
 * bound row shows the item's title joined to its extension and gets two click listeners built from
 * the adapter and the item: one on the whole row, and one on the menu button that also receives
 * the holder and the bound position. The list is held by reference, so changes the caller makes to
 * it show up in the count and in later binds.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alldocument.reader.document.viewer.docx.reader.app.R;

import java.util.List;

/**
 * One row per document: a click opens it, the menu button pops up its actions.
 */
public class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.ViewHolder> {
    public final Context context;
    /**
     * The same list object the caller passed in; getItemCount and onBindViewHolder read it live.
     */
    public final List<DocumentItem> documents;
    public final EmptyMarker listener;

    public DocumentListAdapter(Context context, List<DocumentItem> documents, EmptyMarker listener) {
        this.context = context;
        this.documents = documents;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final View menuButton;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once here, so binding, which runs far more often, only
            // reads the cached fields.
            title = itemView.findViewById(R.id.title);
            menuButton = itemView.findViewById(R.id.menu);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params come from it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_document, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DocumentItem item = documents.get(position);
        // Title and extension are stored apart, so joining them gives back the file name: "report"
        // and ".pdf" show as report.pdf.
        holder.title.setText(item.title + item.extension);
        // Listeners are set on every bind, which replaces those of the row's earlier item when a
        // holder is reused.
        holder.itemView.setOnClickListener(new OpenDocumentListener(this, item));
        holder.menuButton.setOnClickListener(new FileMenuClickListener(this, holder, item, position));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }
}
