// Stand-in for the document viewer (a renderer, not served here): a plain screen that shows the
// name of the file whose Uri came in "extra_file_uri".
package com.pdftron.pdf.controls;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

public class DocumentActivity extends Activity {
    /** The nav icon's drawable id. */
    public static int w = android.R.drawable.ic_menu_close_clear_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra("extra_file_uri");
        TextView name = new TextView(this);
        name.setText(uri == null ? "" : uri.getLastPathSegment());
        setContentView(name);
    }
}
