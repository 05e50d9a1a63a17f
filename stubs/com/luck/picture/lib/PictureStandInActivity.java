// Stand-in gallery screen (no gallery here): returns at once, RESULT_OK, the intent it was started
// with, which carries the file PictureSelector.forResult wrote.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

public class PictureStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
