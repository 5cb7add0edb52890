/*
 * Connects IndexActivity's annotated fields and its onViewClicked handler to the views of its
 * layout, and later disconnects them. The constructor finds each view by id under the given root
 * and assigns it to the matching field of the target. For the ten tiles and the back text, it also
 * attaches a debounced listener that passes the clicked view to target.onViewClicked. The views
 * that carry listeners are kept in this object's own fields, so unbind can remove those listeners
 * after clearing the target's fields. unbind may be called only once per instance.
 */
package com.zalnovio.resumethree.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.resumethree.R;

public class IndexActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private IndexActivity target;

  /**
   * Views that were given a click listener, kept so unbind can remove each one; txtBackClickView
   * has no matching field on the target.
   */
  private View oneClickView;
  private View twoClickView;
  private View threeClickView;
  private View fourClickView;
  private View fiveClickView;
  private View sixClickView;
  private View sevenClickView;
  private View eightClickView;
  private View nineClickView;
  private View tenClickView;
  private View txtBackClickView;

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // for the field, kept in its ClickView field, then given the listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.imgMbOne = Utils.findRequiredViewAsType(source, R.id.img_mb_one, "field 'imgMbOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_one, "field 'rlMbOne' and method 'onViewClicked'");
    target.rlMbOne = Utils.castView(view, R.id.rl_mb_one, "field 'rlMbOne'", RelativeLayout.class);
    oneClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbTwo = Utils.findRequiredViewAsType(source, R.id.img_mb_two, "field 'imgMbTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_two, "field 'rlMbTwo' and method 'onViewClicked'");
    target.rlMbTwo = Utils.castView(view, R.id.rl_mb_two, "field 'rlMbTwo'", RelativeLayout.class);
    twoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbThree = Utils.findRequiredViewAsType(source, R.id.img_mb_three, "field 'imgMbThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_three, "field 'rlMbThree' and method 'onViewClicked'");
    target.rlMbThree = Utils.castView(view, R.id.rl_mb_three, "field 'rlMbThree'", RelativeLayout.class);
    threeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbFour = Utils.findRequiredViewAsType(source, R.id.img_mb_four, "field 'imgMbFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_four, "field 'rlMbFour' and method 'onViewClicked'");
    target.rlMbFour = Utils.castView(view, R.id.rl_mb_four, "field 'rlMbFour'", RelativeLayout.class);
    fourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbFive = Utils.findRequiredViewAsType(source, R.id.img_mb_five, "field 'imgMbFive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_five, "field 'rlMbFive' and method 'onViewClicked'");
    target.rlMbFive = Utils.castView(view, R.id.rl_mb_five, "field 'rlMbFive'", RelativeLayout.class);
    fiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbSix = Utils.findRequiredViewAsType(source, R.id.img_mb_six, "field 'imgMbSix'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_six, "field 'rlMbSix' and method 'onViewClicked'");
    target.rlMbSix = Utils.castView(view, R.id.rl_mb_six, "field 'rlMbSix'", RelativeLayout.class);
    sixClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbSeven = Utils.findRequiredViewAsType(source, R.id.img_mb_seven, "field 'imgMbSeven'", ImageView.class);
    // The seventh tile keeps the id rl_mb_sevev and the field rlMbSevev, while its marker uses
    // img_mb_seven; these names must match IndexActivity exactly.
    view = Utils.findRequiredView(source, R.id.rl_mb_sevev, "field 'rlMbSevev' and method 'onViewClicked'");
    target.rlMbSevev = Utils.castView(view, R.id.rl_mb_sevev, "field 'rlMbSevev'", RelativeLayout.class);
    sevenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbEight = Utils.findRequiredViewAsType(source, R.id.img_mb_eight, "field 'imgMbEight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_eight, "field 'rlMbEight' and method 'onViewClicked'");
    target.rlMbEight = Utils.castView(view, R.id.rl_mb_eight, "field 'rlMbEight'", RelativeLayout.class);
    eightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbNine = Utils.findRequiredViewAsType(source, R.id.img_mb_nine, "field 'imgMbNine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_nine, "field 'rlMbNine' and method 'onViewClicked'");
    target.rlMbNine = Utils.castView(view, R.id.rl_mb_nine, "field 'rlMbNine'", RelativeLayout.class);
    nineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMbTen = Utils.findRequiredViewAsType(source, R.id.img_mb_ten, "field 'imgMbTen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_ten, "field 'rlMbTen' and method 'onViewClicked'");
    target.rlMbTen = Utils.castView(view, R.id.rl_mb_ten, "field 'rlMbTen'", RelativeLayout.class);
    tenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listeners; the activity only resizes these image views.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.imgSix = Utils.findRequiredViewAsType(source, R.id.img_six, "field 'imgSix'", ImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", ImageView.class);
    target.imgFive = Utils.findRequiredViewAsType(source, R.id.img_five, "field 'imgFive'", ImageView.class);
    target.imgSeven = Utils.findRequiredViewAsType(source, R.id.img_seven, "field 'imgSeven'", ImageView.class);
    target.imgEight = Utils.findRequiredViewAsType(source, R.id.img_eight, "field 'imgEight'", ImageView.class);
    target.imgNine = Utils.findRequiredViewAsType(source, R.id.img_nine, "field 'imgNine'", ImageView.class);
    target.imgTen = Utils.findRequiredViewAsType(source, R.id.img_ten, "field 'imgTen'", ImageView.class);
    // The back text gets only a listener, since IndexActivity has no field for it.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's view fields, after which IndexActivity code that uses them would throw
   * NullPointerException. It then detaches each listener, so the views no longer reach the target
   * through the anonymous listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexActivity target = this.target;
    // A second call finds target already null and throws here instead of acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgMbOne = null;
    target.rlMbOne = null;
    target.imgMbTwo = null;
    target.rlMbTwo = null;
    target.imgMbThree = null;
    target.rlMbThree = null;
    target.imgMbFour = null;
    target.rlMbFour = null;
    target.imgMbFive = null;
    target.rlMbFive = null;
    target.imgMbSix = null;
    target.rlMbSix = null;
    target.imgMbSeven = null;
    target.rlMbSevev = null;
    target.imgMbEight = null;
    target.rlMbEight = null;
    target.imgMbNine = null;
    target.rlMbNine = null;
    target.imgMbTen = null;
    target.rlMbTen = null;
    target.content = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgSix = null;
    target.imgFour = null;
    target.imgFive = null;
    target.imgSeven = null;
    target.imgEight = null;
    target.imgNine = null;
    target.imgTen = null;

    // Removing the listener drops that listener's captured reference to target; setting the field
    // to null then releases the view itself.
    oneClickView.setOnClickListener(null);
    oneClickView = null;
    twoClickView.setOnClickListener(null);
    twoClickView = null;
    threeClickView.setOnClickListener(null);
    threeClickView = null;
    fourClickView.setOnClickListener(null);
    fourClickView = null;
    fiveClickView.setOnClickListener(null);
    fiveClickView = null;
    sixClickView.setOnClickListener(null);
    sixClickView = null;
    sevenClickView.setOnClickListener(null);
    sevenClickView = null;
    eightClickView.setOnClickListener(null);
    eightClickView = null;
    nineClickView.setOnClickListener(null);
    nineClickView = null;
    tenClickView.setOnClickListener(null);
    tenClickView = null;
    txtBackClickView.setOnClickListener(null);
    txtBackClickView = null;
  }
}
