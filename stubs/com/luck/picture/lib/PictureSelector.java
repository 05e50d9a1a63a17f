// Stand-in device for the gallery picker: there is no gallery here. forResult writes a small
// solid-colour PNG into the app's cache dir and starts PictureStandInActivity, which returns it at
// once (RESULT_OK) to the caller's onActivityResult, where obtainMultipleResult reads it. The
// gallery, crop and compression settings are accepted and ignored.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class PictureSelector {

    static final String EXTRA_PATH = "stand_in_picked_path";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The file carried by the result intent. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // This throws on a null intent and gives an unmodifiable one-item list, where the library
        // returns a modifiable list that is empty when the intent is null. The path comes back as
        // the compress path even though compress is ignored; the library sets that path only for a
        // file it compressed.
        return Collections.singletonList(new LocalMedia(data.getStringExtra(EXTRA_PATH)));
    }

    public void forResult(int requestCode) {
        File file = new File(activity.getCacheDir(), "picture_stand_in.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Nothing to hand back: the caller sees no result.
            return;
        }
        Intent intent = new Intent(activity, PictureStandInActivity.class).putExtra(EXTRA_PATH, file.getPath());
        activity.startActivityForResult(intent, requestCode);
    }

    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    public PictureSelector maxSelectNum(int max) {
        return this;
    }

    public PictureSelector imageSpanCount(int count) {
        return this;
    }

    public PictureSelector selectionMode(int mode) {
        return this;
    }

    public PictureSelector previewImage(boolean enabled) {
        return this;
    }

    public PictureSelector isCamera(boolean enabled) {
        return this;
    }

    public PictureSelector imageFormat(String suffix) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean enabled) {
        return this;
    }

    public PictureSelector sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelector enableCrop(boolean enabled) {
        return this;
    }

    public PictureSelector compress(boolean enabled) {
        return this;
    }

    public PictureSelector withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelector isGif(boolean enabled) {
        return this;
    }

    public PictureSelector freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelector circleDimmedLayer(boolean enabled) {
        return this;
    }

    public PictureSelector showCropFrame(boolean enabled) {
        return this;
    }

    public PictureSelector showCropGrid(boolean enabled) {
        return this;
    }

    public PictureSelector openClickSound(boolean enabled) {
        return this;
    }

    public PictureSelector minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelector synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelector rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelector scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelector isDragFrame(boolean enabled) {
        return this;
    }
}
