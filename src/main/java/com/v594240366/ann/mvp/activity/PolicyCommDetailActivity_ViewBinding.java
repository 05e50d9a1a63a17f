/*
 * Connects a PolicyCommDetailActivity to its layout and click handling. The constructor looks up
 * each required view under a root view, casts it into the activity's fields, and gives the
 * clickable ones a DebouncingOnClickListener that forwards to the activity's single onViewClicked
 * handler. Each clickable view is also kept in a field here, because unbind needs those references
 * to detach the listeners. unbind may run only once after construction: it clears the activity's
 * view fields, removes every listener and drops the target, so a second call throws.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.view.CustomModuleHead;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class PolicyCommDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PolicyCommDetailActivity target;

  /**
   * Reference to the reward image, kept only so unbind can remove its click listener. The other
   * View fields below do the same for the remaining clickable views.
   */
  private View view2131231797;

  private View view2131231793;

  private View view2131231792;

  private View view2131231818;

  private View view2131231817;

  /**
   * Share row. It is a click target with no matching field on the activity, so this is the only
   * reference to it.
   */
  private View view2131231804;

  /**
   * Content area. Like the share row, it is bound only for clicks.
   */
  private View view2131231810;

  /**
   * Up row, kept only for removing its listener.
   */
  private View view2131231805;

  /**
   * Down row, kept only for removing its listener.
   */
  private View view2131231800;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the first lookup fails.
   */
  @UiThread
  public PolicyCommDetailActivity_ViewBinding(PolicyCommDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one, so a layout missing any of these ids throws here with the
   * quoted field description instead of leaving a null field for later.
   */
  @UiThread
  public PolicyCommDetailActivity_ViewBinding(final PolicyCommDetailActivity target,
      View source) {
    this.target = target;

    // Scratch holder for views that need both a field cast and a listener, so a single lookup
    // serves both.
    View view;
    target.commToolbar = Utils.findRequiredViewAsType(source, R.id.comm_toolbar, "field 'commToolbar'", CustomDetailToolBar.class);
    target.policyIvLogo = Utils.findRequiredViewAsType(source, R.id.policy_iv_logo, "field 'policyIvLogo'", ImageView.class);
    target.policyTvType = Utils.findRequiredViewAsType(source, R.id.policy_tv_type, "field 'policyTvType'", TextView.class);
    target.policyTvPrice = Utils.findRequiredViewAsType(source, R.id.policy_tv_price, "field 'policyTvPrice'", TextView.class);
    target.policyTvRank = Utils.findRequiredViewAsType(source, R.id.policy_tv_rank, "field 'policyTvRank'", TextView.class);
    // Lookup and cast are split here so that the same View instance can also receive the click
    // listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.policy_iv_reward, "field 'policyIvReward' and method 'onViewClicked'");
    target.policyIvReward = Utils.castView(view, R.id.policy_iv_reward, "field 'policyIvReward'", ImageView.class);
    view2131231797 = view;
    // The debouncing listener collapses rapid repeated taps into one call. All nine listeners call
    // the same onViewClicked, which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.policyRvReward = Utils.findRequiredViewAsType(source, R.id.policy_rv_reward, "field 'policyRvReward'", RecyclerView.class);
    target.policyTvRaise = Utils.findRequiredViewAsType(source, R.id.policy_tv_raise, "field 'policyTvRaise'", TextView.class);
    target.policyTvCommNumber = Utils.findRequiredViewAsType(source, R.id.policy_tv_comm_number, "field 'policyTvCommNumber'", TextView.class);
    target.policyTvShareNumber = Utils.findRequiredViewAsType(source, R.id.policy_tv_share_number, "field 'policyTvShareNumber'", TextView.class);
    target.policyCommHead = Utils.findRequiredViewAsType(source, R.id.policy_comm_head, "field 'policyCommHead'", CustomModuleHead.class);
    target.policyCommEt = Utils.findRequiredViewAsType(source, R.id.policy_comm_et, "field 'policyCommEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.policy_iv_avatar_center, "field 'policyIvAvatarCenter' and method 'onViewClicked'");
    target.policyIvAvatarCenter = Utils.castView(view, R.id.policy_iv_avatar_center, "field 'policyIvAvatarCenter'", ImageView.class);
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_iv_avatar_bitmap, "field 'policyIvAvatarBitmap' and method 'onViewClicked'");
    target.policyIvAvatarBitmap = Utils.castView(view, R.id.policy_iv_avatar_bitmap, "field 'policyIvAvatarBitmap'", ImageView.class);
    view2131231792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.policyTvNameCenter = Utils.findRequiredViewAsType(source, R.id.policy_tv_name_center, "field 'policyTvNameCenter'", TextView.class);
    target.policyTvNameBitmap = Utils.findRequiredViewAsType(source, R.id.policy_tv_name_bitmap, "field 'policyTvNameBitmap'", TextView.class);
    target.policyTvTimeCenter = Utils.findRequiredViewAsType(source, R.id.policy_tv_time_center, "field 'policyTvTimeCenter'", TextView.class);
    target.policyTvTimeBitmap = Utils.findRequiredViewAsType(source, R.id.policy_tv_time_bitmap, "field 'policyTvTimeBitmap'", TextView.class);
    target.policyTvOperateContentCenter = Utils.findRequiredViewAsType(source, R.id.policy_tv_operate_content_center, "field 'policyTvOperateContentCenter'", TextView.class);
    // The bitmap-side content text is cast to EmojiconTextView, while its center counterpart is a
    // plain TextView, so the layout must declare that type here or castView throws.
    target.policyTvOperateContentBitmap = Utils.findRequiredViewAsType(source, R.id.policy_tv_operate_content_bitmap, "field 'policyTvOperateContentBitmap'", EmojiconTextView.class);
    view = Utils.findRequiredView(source, R.id.policy_tv_attention_center, "field 'policyTvAttentionCenter' and method 'onViewClicked'");
    target.policyTvAttentionCenter = Utils.castView(view, R.id.policy_tv_attention_center, "field 'policyTvAttentionCenter'", TextView.class);
    view2131231818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_tv_attention_bitmap, "field 'policyTvAttentionBitmap' and method 'onViewClicked'");
    target.policyTvAttentionBitmap = Utils.castView(view, R.id.policy_tv_attention_bitmap, "field 'policyTvAttentionBitmap'", TextView.class);
    view2131231817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.policyRlTitleBitmap = Utils.findRequiredViewAsType(source, R.id.policy_rl_title_bitmap, "field 'policyRlTitleBitmap'", RelativeLayout.class);
    target.policyRlTitleCenter = Utils.findRequiredViewAsType(source, R.id.policy_rl_title_center, "field 'policyRlTitleCenter'", RelativeLayout.class);
    target.policyIvOperateBitmap = Utils.findRequiredViewAsType(source, R.id.policy_iv_operate_bitmap, "field 'policyIvOperateBitmap'", ImageView.class);
    target.policyTvNumberReward = Utils.findRequiredViewAsType(source, R.id.policy_tv_number_reward, "field 'policyTvNumberReward'", TextView.class);
    target.policyIvUp = Utils.findRequiredViewAsType(source, R.id.policy_iv_up, "field 'policyIvUp'", ImageView.class);
    target.policyIvDown = Utils.findRequiredViewAsType(source, R.id.policy_iv_down, "field 'policyIvDown'", ImageView.class);
    // From here on the share, content, down and up containers are only click targets: no activity
    // field is assigned, and the view is kept only in this object for unbind.
    view = Utils.findRequiredView(source, R.id.policy_ll_share, "method 'onViewClicked'");
    view2131231804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_rl_content, "method 'onViewClicked'");
    view2131231810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_ll_down, "method 'onViewClicked'");
    view2131231800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_ll_up, "method 'onViewClicked'");
    view2131231805 = view;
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
    PolicyCommDetailActivity target = this.target;
    // Takes and clears the target before doing anything else, so a second call fails fast instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commToolbar = null;
    target.policyIvLogo = null;
    target.policyTvType = null;
    target.policyTvPrice = null;
    target.policyTvRank = null;
    target.policyIvReward = null;
    target.policyRvReward = null;
    target.policyTvRaise = null;
    target.policyTvCommNumber = null;
    target.policyTvShareNumber = null;
    target.policyCommHead = null;
    target.policyCommEt = null;
    target.policyIvAvatarCenter = null;
    target.policyIvAvatarBitmap = null;
    target.policyTvNameCenter = null;
    target.policyTvNameBitmap = null;
    target.policyTvTimeCenter = null;
    target.policyTvTimeBitmap = null;
    target.policyTvOperateContentCenter = null;
    target.policyTvOperateContentBitmap = null;
    target.policyTvAttentionCenter = null;
    target.policyTvAttentionBitmap = null;
    target.policyRlTitleBitmap = null;
    target.policyRlTitleCenter = null;
    target.policyIvOperateBitmap = null;
    target.policyTvNumberReward = null;
    target.policyIvUp = null;
    target.policyIvDown = null;

    // Each anonymous listener captures the activity, so leaving it on a view would keep the
    // activity reachable from that view. Listeners are removed before the stored reference is
    // dropped, while it can still be used.
    view2131231797.setOnClickListener(null);
    view2131231797 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
    view2131231792.setOnClickListener(null);
    view2131231792 = null;
    view2131231818.setOnClickListener(null);
    view2131231818 = null;
    view2131231817.setOnClickListener(null);
    view2131231817 = null;
    view2131231804.setOnClickListener(null);
    view2131231804 = null;
    view2131231810.setOnClickListener(null);
    view2131231810 = null;
    view2131231800.setOnClickListener(null);
    view2131231800 = null;
    view2131231805.setOnClickListener(null);
    view2131231805 = null;
  }
}
