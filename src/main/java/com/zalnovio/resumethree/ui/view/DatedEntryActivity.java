/*
 * Forms a base screen for dated section entries. Each subclass passes its section name, title,
 * bean class and type labels, and fills in four hooks: showEntry, missing, entry and entryId.
 * createPresenter builds a SectionPresenter for that section. initEventAndData loads any entry
 * passed in, then builds the two date pickers and the type sheet, which onViewClicked later opens.
 * Save checks missing() first, then adds or edits depending on whether bean is set. The presenter
 * calls back into the toast-and-finish methods at the bottom.
 */
package com.zalnovio.resumethree.ui.view;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.dialog.DatePickerDialogUtil;
import com.common.dialog.MyDialog;
import com.common.util.DateUtil;
import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.SectionContract;
import com.zalnovio.resumethree.ui.presenter.SectionPresenter;
import com.zalnovio.resumethree.util.ToastUtil;

import java.util.Arrays;
import java.util.List;

import top.limuyang2.customldialog.BottomTextListDialog;

/**
 * A dated resume entry (work, school, project): with the extra named after its section it edits
 * that entry, without it adds one. The same form serves add, edit and delete.
 */
public abstract class DatedEntryActivity<B> extends BaseActivity<SectionPresenter<B>>
        implements SectionContract.SectionView<B> {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.et_name)
    ClearEditText etName;
    /**
     * This is null when the layout has no txt_type view, so only sections with a type field may
     * call showType.
     */
    @Nullable
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.txt_date_start)
    TextView txtDateStart;
    @BindView(R.id.txt_date_end)
    TextView txtDateEnd;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * The section name is used both as the intent-extra key for an existing entry and as the
     * presenter's request path.
     */
    private final String section;
    private final String title;
    private final Class<B> type;
    /** A stored type code is the label's index plus one, as the section's adapter labels it. */
    private final List<String> typeList;
    /**
     * Both pickers are built once in initEventAndData and shown on click.
     */
    private TimePickerView startDate;
    private TimePickerView endDate;
    private BottomTextListDialog typeDialog;
    /**
     * A null bean means the form adds a new entry. It is set from the intent extra or from the
     * server's copy through showMsg.
     */
    protected B bean;

    /**
     * Package-private, so only subclasses in this package can call it. For example, labels "a" and
     * "b" give type codes "1" and "2".
     */
    DatedEntryActivity(String section, String title, Class<B> type, String... types) {
        this.section = section;
        this.title = title;
        this.type = type;
        typeList = Arrays.asList(types);
    }

    /** Fills the form from the entry. */
    protected abstract void showEntry(B bean);

    /** The message for the first required field left empty, or null. */
    protected abstract String missing();

    /** The form's values in a new entry, or in bean when editing. */
    protected abstract B entry();

    /**
     * The id passed to delete. It is called only while bean is set.
     */
    protected abstract String entryId();

    @Override
    @SuppressWarnings("unchecked")
    protected void initEventAndData() {
        txtTitle.setText(title);
        txtRight.setText("删除");
        if (getIntent().getExtras() != null) {
            // The cast to B is unchecked, so the extra stored under the section key must be of
            // this screen's bean class.
            bean = (B) getIntent().getExtras().get(section);
            showEntry(bean);
        }
        // The pickers write the formatted date into the text views, which missingDates and the
        // subclasses' entry() read back.
        startDate = DatePickerDialogUtil.getInstance().showDatePicker(this, null, (date, v) -> txtDateStart.setText(DateUtil.getDate(date)), true, false);
        endDate = DatePickerDialogUtil.getInstance().showDatePicker(this, null, (date, v) -> txtDateEnd.setText(DateUtil.getDate(date)), true, false);
        typeDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (view, position) -> {
            // The sheet's position starts at 0 and the stored code at 1, so position 0 becomes
            // "1".
            showType((position + 1) + "");
            typeDialog.dismiss();
        }, typeList);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SectionPresenter<>(this, this, section, type);
    }

    /** The type code must be one of "1" to the number of labels. */
    protected void showType(String code) {
        // For example, code "2" shows typeList.get(1). A non-numeric code throws
        // NumberFormatException, and an out-of-range one throws IndexOutOfBoundsException.
        txtType.setText(typeList.get(Integer.valueOf(code) - 1));
        // The code is kept in the view's tag so a subclass can read it back when building the
        // entry.
        txtType.setTag(code);
    }

    protected void showDates(String start, String end, String content) {
        txtDateStart.setText(start);
        txtDateEnd.setText(end);
        etContent.setText(content);
    }

    protected String missingDates() {
        // The start date is checked before the end date, so only the first empty one is reported.
        return txtDateStart.length() == 0 ? "请选择开始时间" : txtDateEnd.length() == 0 ? "请选择结束时间" : null;
    }

    static String text(TextView view) {
        // Trimmed, so text made only of spaces counts as empty.
        return view.getText().toString().trim();
    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.txt_type, R.id.txt_date_start, R.id.txt_date_end, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                // Delete only applies to an existing entry; on a new one the button does nothing.
                if (bean != null) {
                    mPresenter.del(token, entryId());
                }
                break;
            case R.id.txt_type:
                typeDialog.show();
                break;
            case R.id.txt_date_start:
                startDate.show();
                break;
            case R.id.txt_date_end:
                endDate.show();
                break;
            case R.id.btn_save:
                // Nothing is sent while missing() returns a message.
                String error = missing();
                if (error != null) {
                    ToastUtil.showErrorMsg(error);
                } else if (bean == null) {
                    // entry() fills a new bean here. In the edit branch it fills the existing
                    // bean, so that bean's id fields go out with the edit.
                    mPresenter.add(token, entry());
                } else {
                    mPresenter.edit(token, entry());
                }
                break;
        }
    }

    /**
     * No progress is shown, so the base class's show and hide hooks do nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void addSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        finish();
    }

    /** Replaces the entry with the server's copy, so later saves edit that record. */
    @Override
    public void showMsg(B bean) {
        this.bean = bean;
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    /** Unlike add and delete, a successful edit keeps the screen open. */
    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
    }
}
