/*
 * Binds SettingAvatarActivity's toolbar, preview image and two option labels from the layout, and
 * sends taps on the album and shoot labels to target.onViewClicked. It keeps its own references to
 * those two clickable views so unbind can detach their listeners. The toolbar and the image get no
 * click wiring. unbind clears each bound field and may be called only once.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingAvatarActivity_ViewBinding implements Unbinder {
  private SettingAvatarActivity target;

  private View albumView;
  private View shootView;

  @UiThread
  public SettingAvatarActivity_ViewBinding(SettingAvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAvatarActivity_ViewBinding(final SettingAvatarActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is absent from source or the view has another type.
    target.settingAvatarTb = Utils.findRequiredViewAsType(source, R.id.setting_avatar_tb, "field 'settingAvatarTb'", CustomDetailToolBar.class);
    target.settingAvatarIvShow = Utils.findRequiredViewAsType(source, R.id.setting_avatar_iv_show, "field 'settingAvatarIvShow'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_avatar_tv_album, "field 'settingAvatarTvAlbum' and method 'onViewClicked'");
    target.settingAvatarTvAlbum = Utils.castView(view, R.id.setting_avatar_tv_album, "field 'settingAvatarTvAlbum'", TextView.class);
    albumView = view;
    // The debouncing listener drops a tap that follows right after a handled one, so the picker is
    // not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_avatar_tv_shoot, "field 'settingAvatarTvShoot' and method 'onViewClicked'");
    target.settingAvatarTvShoot = Utils.castView(view, R.id.setting_avatar_tv_shoot, "field 'settingAvatarTvShoot'", TextView.class);
    shootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAvatarActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingAvatarTb = null;
    target.settingAvatarIvShow = null;
    target.settingAvatarTvAlbum = null;
    target.settingAvatarTvShoot = null;

    // Clearing the listeners removes the views' path back to the activity through the anonymous
    // listeners.
    albumView.setOnClickListener(null);
    albumView = null;
    shootView.setOnClickListener(null);
    shootView = null;
  }
}
