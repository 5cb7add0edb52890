/*
 * Factory helpers for three dialog kinds: a bottom text-list sheet, a two-button alert held in a
 * DialogFragment, and a two-wheel options picker. The alert's texts travel in fragment arguments,
 * while its fragment manager and click listeners are set straight into fields. Callers must then
 * call MaterialDialog.show() on the returned object. Only the arguments outlive a system
 * re-creation of the fragment.
 */
package com.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

import top.limuyang2.customldialog.BottomTextListDialog;
import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

public class MyDialog {

    /**
     * Chains init, the text list and the item listener on the library dialog and returns it.
     */
    public static BottomTextListDialog showSheetDialog(FragmentManager manager, BottomTextListAdapter.OnItemClickListener listener, List<String> list) {
        return BottomTextListDialog.init(manager)
                .setTextList(list)
                .setOnItemClickListener(listener);
    }

    /**
     * Texts go in under the keys "title", "msg", "left" and "right", which onCreateDialog reads
     * back. Renaming a key here needs the same change there.
     */
    public static MaterialDialog showMaterialDialog(FragmentManager manager, String title, String msg,
                                                    String leftText, View.OnClickListener leftListener,
                                                    String rightText, View.OnClickListener rightListener) {
        MaterialDialog dialog = new MaterialDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putString("left", leftText);
        args.putString("right", rightText);
        dialog.setArguments(args);
        // These are plain fields, not arguments, so they exist only on this instance and show()
        // depends on manager being set here.
        dialog.manager = manager;
        dialog.leftListener = leftListener;
        dialog.rightListener = rightListener;
        return dialog;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static OptionsPickerView showOptionsPickView(Activity activity, ViewGroup decorView, String title, String unit1, String unit2,
                                                        List<String> list1, List<String> list2, OnOptionsSelectListener listener) {
        // unit1 and unit2 label the first and second wheels; the third wheel is unused, hence the
        // nulls.
        OptionsPickerView picker = new OptionsPickerBuilder(activity, listener)
                .setTitleText(title)
                .setLabels(unit1, unit2, null)
                .setDecorView(decorView)
                .build();
        // setNPicker makes the two lists independent, so the second wheel's items do not change
        // with the first wheel's choice.
        picker.setNPicker(list1, list2, null);
        return picker;
    }

    /**
     * Shows an AlertDialog built from its arguments, with the left text on the negative button and
     * the right text on the positive one.
     */
    public static class MaterialDialog extends DialogFragment {
        private FragmentManager manager;
        private View.OnClickListener leftListener;
        private View.OnClickListener rightListener;

        /**
         * Needs manager from showMaterialDialog. Every instance uses the same tag, "MyDialog".
         */
        public void show() {
            show(manager, "MyDialog");
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Arguments are set only by showMaterialDialog, so a MaterialDialog created any other
            // way has none here.
            Bundle args = getArguments();
            return new AlertDialog.Builder(getActivity())
                    .setTitle(args.getString("title"))
                    .setMessage(args.getString("msg"))
                    .setNegativeButton(args.getString("left"), (d, which) -> run(leftListener, d, which))
                    .setPositiveButton(args.getString("right"), (d, which) -> run(rightListener, d, which))
                    .create();
        }

        /**
         * Turns the DialogInterface callback into a View.OnClickListener call by looking up the
         * clicked button: which = BUTTON_NEGATIVE passes the left button's view. With a null
         * listener the click only closes the dialog.
         */
        private static void run(View.OnClickListener listener, DialogInterface dialog, int which) {
            if (listener != null) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        }
    }
}
