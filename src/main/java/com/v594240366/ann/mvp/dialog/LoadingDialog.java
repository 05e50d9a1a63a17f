/*
 * Loading indicator that plays an animated GIF inside a fixed-size dialog without dimming the
 * screen behind it. The GIF is decoded and started in the constructor, so it is already running
 * whenever show is called. If decoding fails, the error is printed and the dialog still shows,
 * just without an image.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LoadingDialog extends BaseDialog
{
    private GifImageView gifImageView;
    private GifDrawable gifDrawable;

    public LoadingDialog(@NonNull Context context)
    {
        this(context, 0);
    }

    public LoadingDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        // A dim amount of 0 leaves the content behind the dialog at full brightness.
        getWindow().setDimAmount(0);
        try
        {
            gifImageView = getView().findViewById(R.id.loading_gif);
            // GifDrawable reads the mipmap resource and may throw IOException, which is why these
            // steps sit in the try block. A failure here leaves gifImageView found but empty.
            gifDrawable = new GifDrawable(context.getResources(), R.mipmap.loading_gif);
            gifImageView.setImageDrawable(gifDrawable);
            gifDrawable.start();
            // The loop count is applied to the drawable that start has already set running;
            // nothing here restarts it.
            gifDrawable.setLoopCount(65535);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int setWidth()
    {
        return UIUtil.getDimension(R.dimen.x340);
    }

    @Override
    public int setHeight()
    {
        return UIUtil.getDimension(R.dimen.y160);
    }

    @Override
    public int setDialogView()
    {
        return R.layout.dialog_loading;
    }
}
