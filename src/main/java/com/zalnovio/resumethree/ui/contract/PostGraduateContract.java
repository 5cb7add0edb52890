/*
 * Declares a view with only progress show and hide callbacks.
 */
package com.zalnovio.resumethree.ui.contract;

public class PostGraduateContract {

    public interface PostGraduateView {
        void showProgress();

        void hideProgress();
    }
}
