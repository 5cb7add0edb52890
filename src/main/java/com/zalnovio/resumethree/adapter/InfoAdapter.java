/*
 * Binds each string in the list to the txt_tip text view of one row, using the row layout id
 * passed to the constructor.
 */
package com.zalnovio.resumethree.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnovio.resumethree.R;

import java.util.List;

public class InfoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public InfoAdapter( int layoutResId,  @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        helper.setText(R.id.txt_tip,s);
    }

}
