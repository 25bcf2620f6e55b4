/*
 * Scans external storage recursively at creation for files whose extension is in a fixed set, and
 * collects them as DocumentItem entries. The list is handed to DocumentListAdapter together with
 * this activity as the EmptyMarker. The scan runs on the calling thread before the adapter is
 * made, and its result decides whether the list or the empty view is shown.
 */
package com.alldocument.reader.document.viewer.docx.reader.app;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.listeners.DocumentItem;
import app.ui.listeners.DocumentListAdapter;
import app.ui.listeners.EmptyMarker;

/**
 * Lists the documents found on external storage, or an empty view when there are none.
 */
public class DoxumentListActivity extends AppCompatActivity implements EmptyMarker {
    /**
     * Checked against the lowercased extension, so entries must stay lowercase; a file named
     * Budget.XLSX matches ".xlsx".
     */
    public static final List<String> EXTENSIONS = Arrays.asList(".pdf", ".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx");

    /**
     * Shared with the adapter by reference, so the adapter's count follows changes to this list.
     */
    public ArrayList<DocumentItem> documents = new ArrayList<>();
    public DocumentListAdapter adapter;
    public RecyclerView listView;
    public View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_list);
        listView = findViewById(R.id.list);
        emptyView = findViewById(R.id.empty);
        // Must finish before the visibility checks below, which read the filled list.
        findDocuments(Environment.getExternalStorageDirectory());
        adapter = new DocumentListAdapter(this, documents, this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        listView.setVisibility(documents.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(documents.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds every document under dir, walking its folders.
     */
    public void findDocuments(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir cannot be listed, for example when it is unreadable;
        // that folder is then skipped without error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            // lastIndexOf takes the final dot, so archive.tar.pdf splits into archive.tar and
            // .pdf.
            int dot = name.lastIndexOf('.');
            if (file.isDirectory()) {
                findDocuments(file);
            } else if (dot > 0 && EXTENSIONS.contains(name.substring(dot).toLowerCase())) {
                // The extension keeps its original case, so title plus extension always equals the
                // file name.
                documents.add(new DocumentItem(name.substring(0, dot), name.substring(dot), 0, file, 0, file.getAbsolutePath()));
            }
        }
    }
}
