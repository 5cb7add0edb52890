// Stand-in for CustomLDialog's BottomTextListDialog (not served by any registry).
package top.limuyang2.customldialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

public class BottomTextListDialog extends DialogFragment {
    private FragmentManager fragmentManager;
    private List<String> textList = new ArrayList<>();
    private BottomTextListAdapter.OnItemClickListener onItemClickListener;
    private boolean cancelableOutside = true;

    public static BottomTextListDialog init(FragmentManager fm) {
        BottomTextListDialog dialog = new BottomTextListDialog();
        dialog.fragmentManager = fm;
        return dialog;
    }

    public BottomTextListDialog setTextList(List<String> textList) {
        this.textList = textList == null ? new ArrayList<>() : textList;
        return this;
    }

    public BottomTextListDialog setOnItemClickListener(BottomTextListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public BottomTextListDialog setCancelableOutside(boolean cancelableOutside) {
        this.cancelableOutside = cancelableOutside;
        return this;
    }

    public BottomTextListDialog show() {
        if (!isAdded() && fragmentManager != null) {
            show(fragmentManager, getClass().getSimpleName());
        }
        return this;
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.addItemDecoration(new DividerItemDecoration(inflater.getContext(), DividerItemDecoration.VERTICAL));
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new BottomTextListAdapter(textList, onItemClickListener));
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(cancelableOutside);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
