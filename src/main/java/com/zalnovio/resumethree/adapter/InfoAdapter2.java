/*
 * Binds each string to txt_tip and paints the view_line divider of every row with one shared
 * color.
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;

import java.util.List;

public class InfoAdapter2 extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Holds a color resource id, which Resources.getColor resolves on each bind. It must name a
     * valid color before rows bind, and setColor alone does not redraw rows that are already
     * bound.
     */
    private int color;

    public InfoAdapter2( int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }


    @Override
    protected void convert(BaseViewHolder helper, String s) {
        helper.setText(R.id.txt_tip,s);

        helper.getView(R.id.view_line).setBackgroundColor(mContext.getResources().getColor(color));
    }

}
