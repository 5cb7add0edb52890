/*
 * Edits a comma-separated list of course names as removable tags. On start it splits the "course"
 * extra into HobbyBean entries that a TagFlowLayout shows through MyTagAdapter. The add button
 * appends the text field's value, and each tag's delete icon removes its entry. OK joins the
 * entries back with commas and returns them under the same "course" key with RESULT_OK. Every
 * change to hobbyBeans is followed by notifyDataChanged so the tags redraw.
 */
package com.zalnovio.resumethree.ui.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.HobbyBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.HobbyContract;
import com.zalnovio.resumethree.ui.presenter.HobbyPresenter;
import com.zalnovio.resumethree.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EditEduCourseActivity extends BaseActivity<HobbyPresenter> implements HobbyContract.HobbyView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.et_hobby_name)
    ClearEditText etHobbyName;
    @BindView(R.id.fl_hobby)
    TagFlowLayout flHobby;

    private LayoutInflater inflater;
    private MyTagAdapter tagAdapter;

    /**
     * Backing list for the tag adapter, in display order.
     */
    private List<HobbyBean> hobbyBeans = new ArrayList<>();
    String course = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_hobby;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("教育课程");
        // Set before the adapter is attached because MyTagAdapter inflates each tag view with it.
        inflater = LayoutInflater.from(this);
        tagAdapter = new MyTagAdapter(hobbyBeans);
        flHobby.setAdapter(tagAdapter);
        etHobbyName.setHint("课程名称");
        course = getIntent().getExtras().getString("course");
        // An empty string means no courses; splitting it would produce one empty tag. Example:
        // "A,B" becomes two tags, "A" and "B".
        if (!"".equals(course)) {
            String[] s = course.split(",");
            for (int i = 0; i < s.length; i++) {
                HobbyBean h = new HobbyBean();
                h.content = s[i];
                hobbyBeans.add(h);
                tagAdapter.notifyDataChanged();
            }
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HobbyPresenter(this, this);
    }


    @OnClick({R.id.txt_back, R.id.img_add, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.img_add:
                // Blank input shows a toast and leaves the list unchanged.
                if (TextUtils.isEmpty(etHobbyName.getText().toString())) {
                    ToastUtil.showErrorMsg("请输入课程名称");
                    return;
                }
                HobbyBean hobbyBean = new HobbyBean();
                hobbyBean.content = etHobbyName.getText().toString();
                hobbyBeans.add(hobbyBean);
                // Clears the field so the next course starts empty.
                etHobbyName.setText("");
                tagAdapter.notifyDataChanged();
                break;
            case R.id.btn_ok:
                //确定
                String courseName = "";
                // Joins with commas except after the last entry: ["A","B","C"] gives "A,B,C", and
                // an empty list gives "".
                for (int j = 0; j < hobbyBeans.size(); j++) {
                    if (j == hobbyBeans.size() - 1) {
                        courseName = courseName + hobbyBeans.get(j).content;
                    } else {
                        courseName = courseName + hobbyBeans.get(j).content + ",";
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("course", courseName);
                // Returns the joined list to the caller under the same key this screen reads at
                // start.
                setResult(RESULT_OK, intent);

                finish();
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showHobbyMsg(HobbyBean bean) {

    }

    @Override
    public void editSuccess() {

    }

    @Override
    public void addHobbySuccess() {

    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void errorMsg(String text) {

    }


    /**
     * Renders each HobbyBean as an item_text view showing its content, with txt_skill hidden and a
     * delete icon that removes that entry.
     */
    class MyTagAdapter extends TagAdapter {

        public MyTagAdapter(List datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, final int position, Object o) {
            HobbyBean hobbyBean = (HobbyBean) o;
            View view = inflater.inflate(R.layout.item_text, parent, false);
            ((TextView) view.findViewById(R.id.txt_tag)).setText(hobbyBean.content);
            view.findViewById(R.id.txt_skill).setVisibility(View.GONE);
            view.findViewById(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured when this view was built, then redraws the
                    // tags from the updated list.
                    hobbyBeans.remove(position);
                    notifyDataChanged();
                }
            });
            return view;
        }
    }

}
