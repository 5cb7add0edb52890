/*
 * Serves any resume section by request path: each call builds its map, wraps the view callback
 * through post, and send prefixes the path with the section name. Replies that return an entry are
 * parsed into type, and an edit hands the saved entry to showMsg before editSuccess. Add and
 * delete ignore the reply's data.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.SectionContract.SectionView;

/** Reads, adds, edits and deletes the resume section {@code name} ("work", "honor", ...). */
public class SectionPresenter<B> extends NetPresenter<SectionView<B>> {
    /**
     * The section name is the first part of every request path and the prefix of the id key.
     */
    private final String name;
    /**
     * The class that info and edit replies are parsed into.
     */
    private final Class<B> type;

    public SectionPresenter(SectionView<B> view, Context context, String name, Class<B> type) {
        super(view, context, SectionView::showProgress, SectionView::hideProgress, SectionView::errorMsg);
        this.name = name;
        this.type = type;
    }

    /** Without a saved entry the reply is empty and showMsg is not called. */
    public void getDetail(String token) {
        send("info", post(params(token), type, some(SectionView<B>::showMsg)));
    }

    public void add(String token, B bean) {
        send("add", post(with(HttpManager.toParams(bean), token), SectionView::addSuccess));
    }

    /** The reply holds the saved entry, which replaces the screen's copy before editSuccess. */
    public void edit(String token, B bean) {
        // The lambda's parameters are typed, so its B binds to this presenter's type.
        send("edit", post(with(HttpManager.toParams(bean), token), type, (SectionView<B> v, B saved) -> {
            v.showMsg(saved);
            v.editSuccess();
        }));
    }

    /** id is the entry's {@code <name>_id}; a single section (honor) needs none. */
    public void del(String token, String id) {
        // For example, name "work" with id "7" sends {token, work_id=7}. A null id is still put
        // into the map.
        send("del", post(params(token, name + "_id", id), SectionView::delSuccess));
    }

    private void send(String op, SubjectPost post) {
        // For example, name "work" with op "add" calls the section request with "work/add".
        HttpManager.getInstance().section(name + "/" + op, post);
    }
}
