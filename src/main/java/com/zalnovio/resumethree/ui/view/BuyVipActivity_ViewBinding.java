/*
 * Wires BuyVipActivity to its views through ButterKnife's Unbinder contract. The constructor looks
 * up the title and radio group and assigns them into the activity's fields. It then attaches click
 * listeners on the back and buy views, and both listeners forward to onViewClicked(View), which
 * switches on the view id. unbind releases everything in reverse and can run only once.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

public class BuyVipActivity_ViewBinding implements Unbinder {


    private BuyVipActivity target;

    private View view2131231177;
    private View view2131231178;

    @UiThread
    public BuyVipActivity_ViewBinding(BuyVipActivity target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
        this.target = target;
        // A missing view or wrong type fails here at once instead of leaving a null field.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.rgVip = Utils.findRequiredViewAsType(source, R.id.rg_vip, "field 'rgVip'", RadioGroup.class);

        View view2131231177 = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
        this.view2131231177 = view2131231177;
        // Debounced so a rapid double tap does not run the handler twice; the clicked view is
        // passed on so the activity can tell back from buy.
        view2131231177.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2131231178 = Utils.findRequiredView(source, R.id.txt_buy, "method 'onViewClicked'");
        this.view2131231178 = view2131231178;
        view2131231178.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    public void unbind() {
        BuyVipActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            // Nulling target first makes any second unbind hit the exception above.
            this.target = null;

            target.txtTitle = null;
            target.rgVip = null;

            // Removing the listener drops the anonymous class's hold on the activity.
            this.view2131231177.setOnClickListener(null);
            this.view2131231177 = null;

            this.view2131231178.setOnClickListener(null);
            this.view2131231178 = null;
        }
    }
}
