/*
 * Binds the position field of a WorkHistoryActivity on top of the fields its parent binding class
 * binds. On unbind it clears its own field before the parent clears its fields, reversing the
 * order the constructor used.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;

public class WorkHistoryActivity_ViewBinding extends DatedEntryActivity_ViewBinding {
  private WorkHistoryActivity target;

  @UiThread
  public WorkHistoryActivity_ViewBinding(WorkHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkHistoryActivity_ViewBinding(WorkHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    WorkHistoryActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPosition = null;

    super.unbind();
  }
}
