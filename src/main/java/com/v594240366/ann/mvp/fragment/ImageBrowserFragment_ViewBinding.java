/*
 * Links the fragment's photoView to the photo_view view; findRequiredViewAsType throws if the id
 * is missing or not an ImageView.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

public class ImageBrowserFragment_ViewBinding implements Unbinder {
  private ImageBrowserFragment target;

  @UiThread
  public ImageBrowserFragment_ViewBinding(ImageBrowserFragment target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBrowserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared here, so a second unbind throws IllegalStateException instead of running
    // again.
    this.target = null;

    target.photoView = null;
  }
}
