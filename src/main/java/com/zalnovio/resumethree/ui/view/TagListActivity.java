/*
 * Gives comma-stored sections a shared tag editor. initEventAndData sets the header texts and a
 * TagAdapter over the tags list, then calls the subclass's load(); showTags() replaces the list
 * with loaded names. Adding with img_add and removing with each tag's delete button change only
 * the in-memory list. Only btn_ok sends the list, joined with commas, to save(), and txt_right
 * calls delete(). The callbacks at the end report the outcome: added() reloads, while delSuccess()
 * closes the screen.
 */
package com.zalnovio.resumethree.ui.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.mvpbase.BasePresenter;
import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A resume section saved as comma-joined names (hobbies, honours), edited as removable tags.
 * OK adds the section while none is saved and edits it after.
 */
public abstract class TagListActivity<P extends BasePresenter> extends BaseActivity<P> {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.et_hobby_name)
    ClearEditText etHobbyName;
    @BindView(R.id.fl_hobby)
    TagFlowLayout flHobby;

    /**
     * title appears in the header and in the empty-save message; name appears in the input hint
     * and the empty-add message. With name N, the hint reads N名称.
     */
    private final String title;
    private final String name;
    /**
     * The adapter is built over this same list, so every change here must be followed by
     * notifyDataChanged() to be redrawn.
     */
    private final List<String> tags = new ArrayList<>();
    private TagAdapter<String> tagAdapter;

    /**
     * Package-private, so only subclasses in this package can supply title and name.
     */
    TagListActivity(String title, String name) {
        this.title = title;
        this.name = name;
    }

    protected abstract void load();

    /** Adds or edits the section with the joined names. */
    protected abstract void save(String joined);

    /** Deletes the section if one is saved. */
    protected abstract void delete();

    @Override
    protected int getLayout() {
        return R.layout.activity_hobby;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText(title);
        txtRight.setText("删除");
        etHobbyName.setHint(name + "名称");
        LayoutInflater inflater = LayoutInflater.from(this);
        tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                View view = inflater.inflate(R.layout.item_text, parent, false);
                ((TextView) view.findViewById(R.id.txt_tag)).setText(tag);
                view.findViewById(R.id.txt_skill).setVisibility(View.GONE);
                view.findViewById(R.id.img_del).setOnClickListener(v -> {
                    // position is the index at the time the view was built. Every removal calls
                    // notifyDataChanged and rebuilds the views, so the next tap uses fresh
                    // indices. With [a, b, c], deleting b removes index 1 and leaves [a, c].
                    tags.remove(position);
                    notifyDataChanged();
                });
                return view;
            }
        };
        flHobby.setAdapter(tagAdapter);
        // load() runs only after tagAdapter is set, because showTags() calls notifyDataChanged on
        // it.
        load();
    }

    /** Empty names, as an empty saved string gives, are left out. */
    protected void showTags(List<String> names) {
        // The given list is not kept; only its non-empty names are copied into tags.
        tags.clear();
        for (String s : names) {
            if (!s.isEmpty()) {
                tags.add(s);
            }
        }
        tagAdapter.notifyDataChanged();
    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.img_add, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                delete();
                break;
            case R.id.img_add:
                // Trimming turns a blank or space-only entry into the empty string, which is
                // refused. Duplicates are not checked and are added again.
                String tag = etHobbyName.getText().toString().trim();
                if (tag.isEmpty()) {
                    ToastUtil.showErrorMsg("请输入" + name + "名称");
                    return;
                }
                tags.add(tag);
                etHobbyName.setText("");
                tagAdapter.notifyDataChanged();
                break;
            case R.id.btn_ok:
                // An empty list never reaches save(), so the joined string is never empty; tags
                // [a, b] are sent as "a,b".
                if (tags.isEmpty()) {
                    ToastUtil.showErrorMsg("请先添加" + title);
                    return;
                }
                save(TextUtils.join(",", tags));
                break;
        }
    }

    public void showProgress() {

    }

    public void hideProgress() {

    }

    /** Reloads, so the section is edited from now on. */
    protected void added() {
        ToastUtil.showSuccessMsg("添加成功");
        load();
    }

    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
    }

    /**
     * After a delete the screen closes, while editSuccess() leaves it open for further edits.
     */
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        finish();
    }

    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }
}
