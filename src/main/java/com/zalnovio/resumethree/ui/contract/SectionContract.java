/*
 * Declares one callback set that any resume section's editor can share, with the bean type as a
 * parameter.
 */
package com.zalnovio.resumethree.ui.contract;

/** A resume section's editor; B is the section's bean. */
public class SectionContract {

    public interface SectionView<B> {
        void showProgress();

        void hideProgress();

        void addSuccess();

        void showMsg(B bean);

        void delSuccess();

        void errorMsg(String msg);

        void editSuccess();
    }
}
