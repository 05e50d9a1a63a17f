/*
 * Fills ShareActivity's fields with views from one view tree: the scroll view, the top, center and
 * bottom parts of the share card, the share panel and the root layout. Five of those views also
 * get a debounced click listener that passes the tapped view to onViewClicked: the cancel text and
 * the four share items. Because they share one method, the activity tells them apart by the view
 * it receives. unbind clears every field, takes the five listeners off, drops the views kept for
 * that, and may run only once.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;

/**
 * Binds ShareActivity's card and share-panel views, and routes the four share items and cancel to
 * onViewClicked.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;
  /**
   * Each click view is held here so that unbind can remove its listener after the activity's
   * matching field has been nulled.
   */
  private View shareOperationCancelView;
  private View shareItemLlWechatView;
  private View shareItemLlSinaView;
  private View shareItemLlPyView;
  private View shareItemLlDownView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The window's decor view is the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.shareSvView = Utils.findRequiredViewAsType(source, R.id.share_sv_view, "field 'shareSvView'", ScrollView.class);
    // findRequiredView followed by castView: the same view serves as both field and click source,
    // so it is looked up once and then checked for its type.
    view = Utils.findRequiredView(source, R.id.share_operation_cancel, "field 'shareOperationCancel' and method 'onViewClicked'");
    target.shareOperationCancel = Utils.castView(view, R.id.share_operation_cancel, "field 'shareOperationCancel'", TextView.class);
    shareOperationCancelView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has reset
    // it, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout is bound as a field only; no listener is set on it.
    target.shareOpeaation = Utils.findRequiredViewAsType(source, R.id.share_operation, "field 'shareOpeaation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.share_item_ll_wechat, "field 'shareItemLlWechat' and method 'onViewClicked'");
    target.shareItemLlWechat = Utils.castView(view, R.id.share_item_ll_wechat, "field 'shareItemLlWechat'", LinearLayout.class);
    shareItemLlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_item_ll_sina, "field 'shareItemLlSina' and method 'onViewClicked'");
    target.shareItemLlSina = Utils.castView(view, R.id.share_item_ll_sina, "field 'shareItemLlSina'", LinearLayout.class);
    shareItemLlSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_item_ll_py, "field 'shareItemLlPy' and method 'onViewClicked'");
    target.shareItemLlPy = Utils.castView(view, R.id.share_item_ll_py, "field 'shareItemLlPy'", LinearLayout.class);
    shareItemLlPyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_item_ll_down, "field 'shareItemLlDown' and method 'onViewClicked'");
    target.shareItemLlDown = Utils.castView(view, R.id.share_item_ll_down, "field 'shareItemLlDown'", LinearLayout.class);
    shareItemLlDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain fields with no listener: the card's two title texts, its image
    // and divider, its top, center and bottom layouts, the share layout and the root.
    target.shareContentTopTvTitle = Utils.findRequiredViewAsType(source, R.id.share_content_top_tv_title, "field 'shareContentTopTvTitle'", TextView.class);
    target.shareContentBottomTvTitle = Utils.findRequiredViewAsType(source, R.id.share_content_bottom_tv_title, "field 'shareContentBottomTvTitle'", TextView.class);
    target.shareContentBottomForm = Utils.findRequiredViewAsType(source, R.id.share_content_bottom_form, "field 'shareContentBottomForm'", ImageView.class);
    target.shareContentBottomDivider = Utils.findRequiredViewAsType(source, R.id.share_content_bottom_divider, "field 'shareContentBottomDivider'", View.class);
    target.shareContentRlBottom = Utils.findRequiredViewAsType(source, R.id.share_content_rl_bottom, "field 'shareContentRlBottom'", RelativeLayout.class);
    target.shareContentRlTop = Utils.findRequiredViewAsType(source, R.id.share_content_rl_top, "field 'shareContentRlTop'", RelativeLayout.class);
    target.shareRlView = Utils.findRequiredViewAsType(source, R.id.share_rl_view, "field 'shareRlView'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.shareContentCenter = Utils.findRequiredViewAsType(source, R.id.share_content_center, "field 'shareContentCenter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Nulling target first makes any later unbind throw here instead of running again on views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareSvView = null;
    target.shareOperationCancel = null;
    target.shareOpeaation = null;
    target.shareItemLlWechat = null;
    target.shareItemLlSina = null;
    target.shareItemLlPy = null;
    target.shareItemLlDown = null;
    target.shareContentTopTvTitle = null;
    target.shareContentBottomTvTitle = null;
    target.shareContentBottomForm = null;
    target.shareContentBottomDivider = null;
    target.shareContentRlBottom = null;
    target.shareContentRlTop = null;
    target.shareRlView = null;
    target.rootView = null;
    target.shareContentCenter = null;

    // Setting the listeners to null releases the anonymous classes that captured the activity.
    shareOperationCancelView.setOnClickListener(null);
    shareOperationCancelView = null;
    shareItemLlWechatView.setOnClickListener(null);
    shareItemLlWechatView = null;
    shareItemLlSinaView.setOnClickListener(null);
    shareItemLlSinaView = null;
    shareItemLlPyView.setOnClickListener(null);
    shareItemLlPyView = null;
    shareItemLlDownView.setOnClickListener(null);
    shareItemLlDownView = null;
  }
}
