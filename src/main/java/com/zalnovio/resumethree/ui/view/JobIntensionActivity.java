/*
 * Lets the user view, save and delete one job-intention record made of a salary range, a list of
 * positions and a list of locations. On start the screen asks the presenter for the stored record.
 * getJobSuccess fills the salary text and both tag lists, and keeps the record so a later save
 * edits it instead of adding a new one. Positions and locations are added through two bottom
 * dialogs and removed through a delete icon on each tag, and each list is shown by its own tag
 * adapter. Saving joins each list into a comma-separated string and sends it with the salary
 * bounds. Add and edit successes reload the record, and a successful delete clears all local
 * state.
 */
package com.zalnovio.resumethree.ui.view;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.dialog.MyDialog;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.JobIntension;
import com.zalnovio.resumethree.bean.SkillBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.JobIntensionContract;
import com.zalnovio.resumethree.ui.presenter.JobIntensinoPresenter;
import com.zalnovio.resumethree.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import top.limuyang2.ldialog.LDialog;
import top.limuyang2.ldialog.base.BaseLDialog;
import top.limuyang2.ldialog.base.ViewHandlerListener;
import top.limuyang2.ldialog.base.ViewHolder;

/**
 * Implements the view callbacks that report the outcome of the presenter requests made from this
 * screen.
 */
public class JobIntensionActivity extends BaseActivity<JobIntensinoPresenter> implements JobIntensionContract.JobIntensionView {


    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tab_position)
    TagFlowLayout tabPosition;
    @BindView(R.id.tab_address)
    TagFlowLayout tabAddress;
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.txt_right)
    TextView txtRight;

    private LayoutInflater inflater;
    private MyTagAdapter tagAdapter;
    /**
     * Choices for the first and second picker columns, in thousands. The two picks are ordered
     * into a range on selection, so either column may end up holding the lower bound.
     */
    private List<String> list1 = new ArrayList<>(Arrays.asList("2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"));
    private List<String> list2 = new ArrayList<>(Arrays.asList("4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17"));
    /**
     * Backing data of the two tag adapters. After each change, notifyDataChanged must be called on
     * the matching adapter for the tags to redraw.
     */
    private List<SkillBean> locations = new ArrayList<>();
    private List<SkillBean> jobs = new ArrayList<>();
    private JobTagAdapter jobsAdapter;

    /**
     * Points at the input field of whichever dialog last built its view. convertView reassigns it,
     * and the OK handlers read it at click time.
     */
    private EditText editText;

    private OptionsPickerView moneyPicker, jobPicker;

    @Override
    protected int getLayout() {
        return R.layout.activity_job_intension;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("求职意向");
        txtRight.setText("删除");
        // The picker is attached to the parent of the root view. On selection the two picks are
        // compared as integers and written low to high: for example, a first column of 12 and a
        // second of 5 gives "5k - 12k". The save handler later splits this text on " - ".
        moneyPicker = MyDialog.showOptionsPickView(this, (ViewGroup) findViewById(R.id.root).getParent(), "选择月薪", "k", "k", list1, list2, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (Integer.valueOf(list1.get(options1)) > Integer.valueOf(list2.get(option2)))
                    txtMoney.setText(list2.get(option2) + "k - " + list1.get(options1) + "k");
                else
                    txtMoney.setText(list1.get(options1) + "k - " + list2.get(option2) + "k");
            }
        });
        inflater = LayoutInflater.from(this);
        tagAdapter = new MyTagAdapter(locations);
        tabAddress.setAdapter(tagAdapter);
        jobsAdapter = new JobTagAdapter(jobs);
        tabPosition.setAdapter(jobsAdapter);
        // The result arrives in getJobSuccess, which replaces both tag lists and keeps the record.
        mPresenter.getExpectJobMsg(token);
        // This value is replaced by the dialog's own input as soon as either dialog builds its
        // view.
        editText = LayoutInflater.from(this).inflate(R.layout.ll, null).findViewById(R.id.input_editText);
        // Position dialog: a full-width bottom sheet whose OK button appends the typed text as a
        // new position tag. Blank or whitespace-only input just closes it. Here the stored text is
        // not trimmed, unlike in the location dialog.
        lDialogJob = LDialog.Companion.init(getSupportFragmentManager())
                .setLayoutRes(R.layout.ll)
                .setGravity(Gravity.BOTTOM)
                .setWidthScale(1.0f)
                .setVerticalMargin(0.015f)
                .setAnimStyle(R.style.LDialogBottomAnimation)
                .setViewHandlerListener(new ViewHandlerListener() {
                    @Override
                    public void convertView(@NotNull ViewHolder holder, @NotNull BaseLDialog<?> dialog) {
                        okBtn = holder.getView(R.id.ok_btn);
                        editText = holder.getView(R.id.input_editText);
                        okBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (editText.getText().toString().trim().equals("")) {
                                    lDialogJob.dismiss();
                                    return;
                                }
                                SkillBean bean = new SkillBean();
                                bean.name = editText.getText().toString();
                                jobs.add(bean);
                                jobsAdapter.notifyDataChanged();
                                editText.setText("");
                                lDialogJob.dismiss();
                            }
                        });

                    }
                });
        // Location dialog: same layout and flow as the position dialog, but it trims the text and
        // appends to the location list.
        cityDlg = LDialog.Companion.init(getSupportFragmentManager())
                .setLayoutRes(R.layout.ll)
                .setGravity(Gravity.BOTTOM)
                .setWidthScale(1.0f)
                .setVerticalMargin(0.015f)
                .setAnimStyle(R.style.LDialogBottomAnimation)
                .setViewHandlerListener(new ViewHandlerListener() {
                    @Override
                    public void convertView(@NotNull ViewHolder holder, @NotNull BaseLDialog<?> dialog) {
                        okBtn = holder.getView(R.id.ok_btn);
                        editText = holder.getView(R.id.input_editText);
                        okBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (editText.getText().toString().trim().equals("")) {
                                    cityDlg.dismiss();
                                    return;
                                }
                                SkillBean bean = new SkillBean();
                                bean.name = editText.getText().toString().trim();
                                locations.add(bean);
                                tagAdapter.notifyDataChanged();
                                editText.setText("");
                                cityDlg.dismiss();
                            }
                        });
                    }
                });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new JobIntensinoPresenter(this, this);
    }

    /**
     * Both dialogs are built in initEventAndData, so they are set only after that method has run.
     */
    private LDialog cityDlg, lDialogJob;

    /**
     * Shared by both dialogs and reassigned whenever either one builds its view.
     */
    private Button okBtn;

    /**
     * Handles every click that the view binding forwards, telling the source apart by view id.
     */
    @OnClick({R.id.txt_back, R.id.txt_add_city, R.id.txt_add_job, R.id.txt_right, R.id.txt_money, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_money:
                moneyPicker.show();
                break;
            case R.id.txt_add_city:
                // The limit of two is checked only here, before the dialog opens. Entries loaded
                // in getJobSuccess are added without this limit.
                if (locations.size() >= 2) {
                    ToastUtil.showErrorMsg("最多可以添加两项哦");
                    return;
                }
                cityDlg.show();
                break;
            case R.id.txt_add_job:
                if (jobs.size() >= 2) {
                    ToastUtil.showErrorMsg("最多可以添加两项哦");
                    return;
                }
                lDialogJob.show();
                break;
            case R.id.txt_right://删除
                // Deleting needs a loaded record; without one, only an error toast is shown. The
                // outcome arrives in delSuccess.
                if (jobIntension == null) {
                    ToastUtil.showErrorMsg("请先添加求职意向哦");
                    return;
                }
                mPresenter.delExpectJobMsg(token);
                break;
            case R.id.btn_save://保存
                // Save is skipped silently only when salary, positions and locations are all
                // empty. Any one of them is enough to go on.
                if (TextUtils.isEmpty(txtMoney.getText().toString()) && jobs.size() <= 0 && locations.size() <= 0) {
                    return;
                }
                String position = "";

                // Joins names with commas and no trailing comma: positions A and B give "A,B", and
                // an empty list gives an empty string. getJobSuccess splits on the same comma.
                for (int i = 0; i < jobs.size(); i++) {
                    if (i == jobs.size() - 1)
                        position += jobs.get(i).name;
                    else
                        position += (jobs.get(i).name + ",");

                }
                String address = "";
                for (int i = 0; i < locations.size(); i++) {
                    if (i == locations.size() - 1)
                        address += locations.get(i).name;
                    else
                        address += (locations.get(i).name + ",");
                }
                // With no loaded record a new one is added. A salary text such as "5k - 12k"
                // splits into start "5k" and end "12k", and an empty text sends empty bounds.
                if (jobIntension == null)
                    mPresenter.addExpectedJob(token, TextUtils.isEmpty(txtMoney.getText().toString()) ? "" : txtMoney.getText().toString().split(" - ")[0], TextUtils.isEmpty(txtMoney.getText().toString()) ? "" : txtMoney.getText().toString().split(" - ")[1], position, address);
                else {
                    // Otherwise the loaded record is changed in place and sent for editing. Its
                    // salary fields are overwritten only when a range is shown, so an empty salary
                    // text keeps the old bounds.
                    if (!"".equals(txtMoney.getText().toString())) {
                        jobIntension.start_salary = TextUtils.isEmpty(txtMoney.getText().toString()) ? "\"\"" : txtMoney.getText().toString().split(" - ")[0];
                        jobIntension.end_salary = TextUtils.isEmpty(txtMoney.getText().toString()) ? "\"\"" : txtMoney.getText().toString().split(" - ")[1];
                    }
                    jobIntension.address = address;
                    jobIntension.position = position;
                    mPresenter.edit(jobIntension);
                }
                break;
        }
    }

    /**
     * Renders location tags. The delete icon removes the entry at the tag's bound position and
     * redraws all tags, which binds each remaining tag to its new index.
     */
    class MyTagAdapter extends TagAdapter {
        public MyTagAdapter(List data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, final int position, Object o) {
            SkillBean location = (SkillBean) o;
            View view = inflater.inflate(R.layout.item_text, parent, false);
            TextView tv = view.findViewById(R.id.txt_tag);
            tv.setText(location.name);
            // The shared item layout has a second label that these tags leave hidden.
            view.findViewById(R.id.txt_skill).setVisibility(View.GONE);
            view.findViewById(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locations.remove(position);
                    notifyDataChanged();
                }
            });

            return view;
        }
    }

    /**
     * Same as the location adapter, but backed by the position list.
     */
    class JobTagAdapter extends TagAdapter {
        public JobTagAdapter(List data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, final int position, Object o) {
            SkillBean job = (SkillBean) o;
            View view = inflater.inflate(R.layout.item_text, parent, false);
            TextView tv = view.findViewById(R.id.txt_tag);
            tv.setText(job.name);
            view.findViewById(R.id.txt_skill).setVisibility(View.GONE);
            view.findViewById(R.id.img_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jobs.remove(position);
                    notifyDataChanged();
                }
            });

            return view;
        }
    }

    @Override
    public void addJobSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        mPresenter.getExpectJobMsg(token);
    }

    /**
     * The loaded record. Null means none is known: save then adds a new record and delete refuses.
     */
    private JobIntension jobIntension;

    @Override
    public void getJobSuccess(JobIntension jobIntension) {
        // A null result leaves the screen and the kept record unchanged.
        if (jobIntension == null) return;
        this.jobIntension = jobIntension;
        // The salary is shown as "start - end" only when a start bound is set. The save handler
        // splits on the same separator.
        if (!"".equals(jobIntension.start_salary))
            txtMoney.setText(jobIntension.start_salary + " - " + jobIntension.end_salary);
        // Both lists are cleared before refilling, so repeated loads don't duplicate tags. Each
        // non-empty comma-separated field gives one tag per part: "A,B" gives tags A and B.
        jobs.clear();
        locations.clear();
        if (!"".equals(jobIntension.position)) {
            String[] positionArr = jobIntension.position.split(",");
            for (int i = 0; i < positionArr.length; i++) {
                SkillBean skill = new SkillBean();
                skill.name = positionArr[i];
                jobs.add(skill);
            }
            jobsAdapter.notifyDataChanged();

        }
        if (!"".equals(jobIntension.address)) {
            String[] addressArg = jobIntension.address.split(",");
            for (int i = 0; i < addressArg.length; i++) {
                SkillBean skill = new SkillBean();
                skill.name = addressArg[i];
                locations.add(skill);
            }
            tagAdapter.notifyDataChanged();
        }

    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        jobIntension = null;
        txtMoney.setText("");
        jobs.clear();
        locations.clear();
        jobsAdapter.notifyDataChanged();
        tagAdapter.notifyDataChanged();
        jobIntension = null;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        mPresenter.getExpectJobMsg(token);
    }
}
