// Stand-in for LDialog's LDialog (not served by any registry).
package top.limuyang2.ldialog;

import android.support.v4.app.FragmentManager;

import top.limuyang2.ldialog.base.BaseLDialog;
import top.limuyang2.ldialog.base.ViewHandlerListener;

public class LDialog extends BaseLDialog<LDialog> {
    public static final Companion Companion = new Companion();
    private ViewHandlerListener viewHandlerListener;

    public LDialog setViewHandlerListener(ViewHandlerListener listener) {
        this.viewHandlerListener = listener;
        return this;
    }

    @Override
    protected ViewHandlerListener viewHandler() {
        return viewHandlerListener;
    }

    public static final class Companion {
        private Companion() {
        }

        public LDialog init(FragmentManager fm) {
            LDialog dialog = new LDialog();
            dialog.fragmentManager = fm;
            return dialog;
        }
    }
}
