/*
 * Shows one image, loaded from a URL given at creation, and closes the host activity on a tap. A
 * long press tries to read a QR code from the view. newInstance stores the URL in the arguments,
 * initVar reads it back and initData loads it with Glide. The long-press handler turns the view
 * into a bitmap and passes its pixels to ZXing. Only when decoding succeeds does showSelectAlert
 * offer to save that bitmap through saveBitmap or to open the decoded text in BrowserActivity.
 */
package com.v594240366.ann.mvp.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.mvp.activity.BrowserActivity;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ImageBrowserFragment extends BaseFragment {
    /**
     * Read from the arguments in initVar, so the fragment has to be built through newInstance;
     * without arguments getArguments() returns null and initVar throws.
     */
    private String imageUrl;
    @BindView(R.id.photo_view)
    ImageView photoView;

    public static ImageBrowserFragment newInstance(String imageUrl) {
        ImageBrowserFragment imageBrowserFragment = new ImageBrowserFragment();
        Bundle bundle = new Bundle();
        // The key "imageUrl" must match the one initVar reads.
        bundle.putString("imageUrl", imageUrl);
        imageBrowserFragment.setArguments(bundle);
        return imageBrowserFragment;
    }

    @Override
    protected void initVar() {
        imageUrl = getArguments().getString("imageUrl");
    }

    @Override
    public void userVisible() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The same icon serves as placeholder and error image, so a failed load still shows the
        // default icon instead of an empty view; dontAnimate makes Glide swap the drawable in one
        // step.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_sq)
                .dontAnimate()
                .error(R.mipmap.default_icon_sq);
        Glide.with(this)
                .load(imageUrl)
                .apply(options)
                .into(photoView);
    }

    @Override
    public void initListener() {
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Result result = null;
                // The bitmap comes from the view through UIUtil.viewToBitmap, not from imageUrl,
                // so decoding works on what the view holds at this moment.
                Bitmap bitmap = UIUtil.viewToBitmap(view);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // One ARGB int per pixel, row after row with a stride of width; a 1080x1920 view
                // needs 2,073,600 ints. RGBLuminanceSource turns them into grey levels and
                // HybridBinarizer thresholds those in local blocks before QRCodeReader looks for a
                // code.
                int pixels[] = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
                QRCodeReader reader = new QRCodeReader();
                // Each decode failure (no code, bad checksum, bad format) is only logged and
                // leaves result null.
                try {
                    result = reader.decode(bitmap1);
                } catch (NotFoundException e) {
                    e.printStackTrace();
                } catch (ChecksumException e) {
                    e.printStackTrace();
                } catch (FormatException e) {
                    e.printStackTrace();
                }
                // Without a readable QR code the save-or-open dialog is never shown, so saving is
                // only offered for images that hold a code.
                if (result == null) {
                    ToastUtil.showToast("扫描二维码失败");
                } else {
                    showSelectAlert(bitmap, result.getText());
                }
                // Returning true consumes the long press, so the tap listener below does not also
                // fire and finish the activity.
                return true;
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    /**
     * Item 0 saves the same bitmap that was decoded. Item 1 opens BrowserActivity with the decoded
     * text under the "url" extra, passed on as it is.
     */
    private void showSelectAlert(final Bitmap bitmap, final String url) {
        AlertDialog.Builder ad = new AlertDialog.Builder(getActivity());
        ad.setItems(new String[]{"保存图片", "识别图中二维码"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        saveBitmap(bitmap);
                        break;
                    case 1:
                        Intent intent = new Intent(getActivity(), BrowserActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
            }
        });
        ad.show();
    }

    /**
     * Writes the bitmap as a PNG; the quality of 100 has no effect on the lossless PNG format. The
     * name starts with the current time in milliseconds, so saves only collide within the same
     * millisecond. Returns false if writing or the gallery insert fails. The success toast comes
     * after the write but before the insert, so a false return can follow it.
     */
    public boolean saveBitmap(Bitmap bitmap) {
        File dirFile = new File(Environment.getExternalStorageDirectory(), "bixiaobai");
        if (!dirFile.exists()) {
            // The result of mkdir is not checked; if the folder is still missing, the
            // FileOutputStream constructor throws and the method returns false.
            dirFile.mkdir();
        }
        String fileName = System.currentTimeMillis() + "币小白" + ".png";
        File myCaptureFile = new File(dirFile, fileName);
        try {
            FileOutputStream out = new FileOutputStream(myCaptureFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            ToastUtil.showToast("保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // 将图片插入系统图库
        try {
            // Adds the saved file to the system image store so it shows up in the gallery.
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                    myCaptureFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        // 最后通知图库更新
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file:///sdcard/bixiaobai/")));

        return true;
    }

    @Override
    public void userInVisible() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_browser;
    }
}
