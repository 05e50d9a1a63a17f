// Stand-in for the QR scanner screen: there is no camera here, so it returns RESULT_CANCELED at
// once. For tests: if the starting intent carries the extra "stand_in_scan_text", it returns
// RESULT_OK with that text under "codedContent", as a scan would.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra("stand_in_scan_text");
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
        }
        finish();
    }
}
