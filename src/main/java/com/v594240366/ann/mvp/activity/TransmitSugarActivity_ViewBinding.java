/*
 * Binds the views of TransmitSugarActivity's layout into its fields and routes clicks on two of
 * them to the activity's onViewClicked. The constructor looks up each view by id with
 * ButterKnife's Utils, which throws when a required id is absent or has the wrong type. unbind
 * later undoes that work. The two clickable views are kept in fields so their listeners can be
 * removed, and unbind may run only once per binding.
 */
package com.v594240366.ann.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.v594240366.ann.R;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class TransmitSugarActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, where it also serves as the already-cleared flag.
     */
    private TransmitSugarActivity target;
    /**
     * This field and the next keep the two clickable views so unbind can remove their listeners.
     */
    private View             view2131232348;
    private View             view2131232354;

    @UiThread
    public TransmitSugarActivity_ViewBinding(TransmitSugarActivity target)
    {
        // The window's decor view is the search root, so the activity must have set its content
        // view before this runs or the lookups fail.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public TransmitSugarActivity_ViewBinding(final TransmitSugarActivity target, View source)
    {
        this.target = target;

        View view;
        target.transmitTvTextId = Utils.findRequiredViewAsType(source, R.id.transmit_tv_text_id, "field 'transmitTvTextId'", TextView.class);
        target.transmitEtId = Utils.findRequiredViewAsType(source, R.id.transmit_et_id, "field 'transmitEtId'", EditText.class);
        target.transmitTvTextNumber = Utils.findRequiredViewAsType(source, R.id.transmit_tv_text_number, "field 'transmitTvTextNumber'", TextView.class);
        target.transmitEtNumber = Utils.findRequiredViewAsType(source, R.id.transmit_et_number, "field 'transmitEtNumber'", EditText.class);
        target.transmitTvTextCode = Utils.findRequiredViewAsType(source, R.id.transmit_tv_text_code, "field 'transmitTvTextCode'", TextView.class);
        target.transmitEtCode = Utils.findRequiredViewAsType(source, R.id.transmit_et_code, "field 'transmitEtCode'", EditText.class);
        // The view is first looked up as a plain View so that one reference can be cast into the
        // field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.transmit_iv_code, "field 'transmitIvCode' and method 'onViewClicked'");
        target.transmitIvCode = Utils.castView(view, R.id.transmit_iv_code, "field 'transmitIvCode'", ImageView.class);
        view2131232348 = view;
        // DebouncingOnClickListener ignores a click that follows another debounced click too
        // quickly. Both clickable views call the same onViewClicked, which must tell them apart by
        // the view's id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.transmit_tv, "field 'transmitTv' and method 'onViewClicked'");
        target.transmitTv = Utils.castView(view, R.id.transmit_tv, "field 'transmitTv'", TextView.class);
        view2131232354 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.transmitToolbar = Utils.findRequiredViewAsType(source, R.id.transmit_toolbar, "field 'transmitToolbar'", CustomDetailToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        TransmitSugarActivity target = this.target;
        // A second call finds target already null and throws, so callers must not unbind twice.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        // Drops the activity's references to every bound view, including the two clickable ones.
        target.transmitTvTextId = null;
        target.transmitEtId = null;
        target.transmitTvTextNumber = null;
        target.transmitEtNumber = null;
        target.transmitTvTextCode = null;
        target.transmitEtCode = null;
        target.transmitIvCode = null;
        target.transmitTv = null;
        target.transmitToolbar = null;

        // The anonymous listeners hold the activity, so they are detached before the view
        // references are dropped.
        view2131232348.setOnClickListener(null);
        view2131232348 = null;
        view2131232354.setOnClickListener(null);
        view2131232354 = null;
    }
}
