// Stand-in for hongyangAndroid's TagFlowLayout (not served by any registry).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::render);
        render();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    private void render() {
        removeAllViews();
        addViews(adapter);
    }

    private <T> void addViews(TagAdapter<T> tags) {
        for (int i = 0; i < tags.getCount(); i++) {
            // Views are added bare, without the library's checkable TagView wrapper or any tap or
            // selection handling.
            addView(tags.getView(this, i, tags.getItem(i)));
        }
    }
}
