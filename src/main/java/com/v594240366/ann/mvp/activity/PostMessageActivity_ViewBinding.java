/*
 * Connects PostMessageActivity to its layout. Each required view is found by id under the source
 * view, cast to its widget type and stored in the activity's field. The emoji, picture and delete
 * icons get debounced click listeners that all forward to the activity's one onViewClicked method.
 * The three clickable views are also kept here so unbind can detach their listeners. Create the
 * binding once the layout is set, and call unbind at most once.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class PostMessageActivity_ViewBinding implements Unbinder {
    private PostMessageActivity target;

    /**
     * These references exist only so unbind can remove the click listeners after the activity's
     * own fields have been cleared.
     */
    private View postMsgIvEmojiView;
    private View postMsgIvPictureView;
    private View postMsgIvDeleteView;

    @UiThread
    public PostMessageActivity_ViewBinding(PostMessageActivity target) {
        // The window's decor view is the search root, so the content view must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostMessageActivity_ViewBinding(final PostMessageActivity target, View source) {
        this.target = target;

        View view;
        target.postMsgToolbar = Utils.findRequiredViewAsType(source, R.id.post_msg_toolbar, "field 'postMsgToolbar'", CustomDetailToolBar.class);
        target.postMsgEtText = Utils.findRequiredViewAsType(source, R.id.post_msg_et_text, "field 'postMsgEtText'", EditText.class);
        // The description string goes into the exception Butterknife's lookup throws when the id
        // is missing, and it names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.post_msg_iv_emoji, "field 'postMsgIvEmoji' and method 'onViewClicked'");
        target.postMsgIvEmoji = Utils.castView(view, R.id.post_msg_iv_emoji, "field 'postMsgIvEmoji'", ImageView.class);
        postMsgIvEmojiView = view;
        // The listener is debounced so rapid repeat taps don't fire several clicks. The clicked
        // view is passed on, so onViewClicked can tell the three icons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.postMsgTvNumber = Utils.findRequiredViewAsType(source, R.id.post_msg_tv_number, "field 'postMsgTvNumber'", TextView.class);
        target.postMsgRlEmoji = Utils.findRequiredViewAsType(source, R.id.post_msg_rl_emoji, "field 'postMsgRlEmoji'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.post_msg_iv_picture, "field 'postMsgIvPicture' and method 'onViewClicked'");
        target.postMsgIvPicture = Utils.castView(view, R.id.post_msg_iv_picture, "field 'postMsgIvPicture'", ImageView.class);
        postMsgIvPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_msg_iv_delete, "field 'postMsgIvDelete' and method 'onViewClicked'");
        target.postMsgIvDelete = Utils.castView(view, R.id.post_msg_iv_delete, "field 'postMsgIvDelete'", ImageView.class);
        postMsgIvDeleteView = view;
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
        PostMessageActivity target = this.target;
        // A second unbind fails here with a clear message instead of reaching the view fields
        // below, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postMsgToolbar = null;
        target.postMsgEtText = null;
        target.postMsgIvEmoji = null;
        target.postMsgTvNumber = null;
        target.postMsgRlEmoji = null;
        target.postMsgIvPicture = null;
        target.postMsgIvDelete = null;

        // Listeners are removed before the references are dropped, so these views can no longer
        // call back into the released activity.
        postMsgIvEmojiView.setOnClickListener(null);
        postMsgIvEmojiView = null;
        postMsgIvPictureView.setOnClickListener(null);
        postMsgIvPictureView = null;
        postMsgIvDeleteView.setOnClickListener(null);
        postMsgIvDeleteView = null;
    }
}
