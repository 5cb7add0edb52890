/*
 * Shows a form for one education entry and sends it to the presenter to add, edit or delete. If
 * the launching intent carries an EducationHistoryBean under "edu", initEventAndData fills the
 * fields from it, and later saves go through editEdu. Without one, saves build a fresh bean for
 * addEduexperience. Focusing the school name or GPA field shows a tip bar that switches between
 * the soft keyboard and a tip panel. The panel's height follows the last measured keyboard height,
 * stored under "keyheight". Two article requests fill the panel's tip texts, and the presenter
 * reports results back through the EducationView callbacks.
 */
package com.zalnovio.resumethree.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.dialog.DatePickerDialogUtil;
import com.common.dialog.MyDialog;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.DateUtil;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.EducationHistoryBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.EducationContract;
import com.zalnovio.resumethree.ui.presenter.EducationPresenter;
import com.zalnovio.resumethree.util.KeyboardLayout;
import com.zalnovio.resumethree.util.ToastUtil;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.limuyang2.customldialog.BottomTextListDialog;
import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

/**
 * Implements EducationView so the presenter built in createPresenter can report add, edit, delete
 * and error outcomes back to this screen.
 */
public class EducationActivity extends BaseActivity<EducationPresenter> implements EducationContract.EducationView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_date_start)
    TextView txtDateStart;
    @BindView(R.id.txt_date_end)
    TextView txtDateEnd;
    /**
     * The chosen course string lives in this view's tag, not its text; the tag is what save and
     * the course editor read.
     */
    @BindView(R.id.txt_course)
    TextView txtCourse;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_gpa)
    ClearEditText etPga;
    @BindView(R.id.et_major)
    ClearEditText etMajor;
    /**
     * The text holds the label and the tag holds edu_level as a string, the one-based position of
     * that label in qualificationList.
     */
    @BindView(R.id.txt_qualification)
    TextView txtQualification;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.txt_desc_one)
    TextView descOne;
    @BindView(R.id.txt_desc_two)
    TextView descTwo;
    /**
     * Keyboard button in the tip bar; its first child is an ImageView whose icon shows whether
     * keyboard mode is active.
     */
    private LinearLayout mInput;


    /**
     * Both pickers are built once in initEventAndData and shown on tap; each writes its formatted
     * date into its text view.
     */
    private TimePickerView startDate;
    private TimePickerView endDate;
    /**
     * Null for a new entry; set from the intent or by showEduMsg for an existing one. Whether it
     * is null decides add versus edit on save, and whether delete does anything.
     */
    private EducationHistoryBean bean;
    /**
     * Position i stands for edu_level i + 1 in both directions, when loading a bean and when
     * picking from the sheet, so the order of this list fixes the level codes.
     */
    private List<String> qualificationList = new ArrayList<>(Arrays.asList("博士", "硕士", "本科", "大专", "中专", "高中", "其他"));
    BottomTextListDialog qualificationDialog;
    private KeyboardLayout mKeyboardLayout;
    /**
     * Tip panel given the keyboard's height so that it fills the same space when it replaces the
     * keyboard.
     */
    private View mEmojiView;
    private LinearLayout mEmojiBtn;
    /**
     * Whichever of etName or etPga last gained focus; it picks the tip text and the field the
     * keyboard targets. It is null until one of them is focused.
     */
    private ClearEditText currentEd;


    /**
     * Sets up in order: title bar, any entry passed in, pickers and sheet, the keyboard and tip
     * toggling, then the two tip-text requests.
     */
    @Override
    protected void initEventAndData() {
        txtTitle.setText("教育背景");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        // An empty tag lets save and the course editor call toString on it even if no course was
        // ever chosen.
        txtCourse.setTag("");
        // Makes the Gson built from this builder in get keep null fields in its JSON output.
        builder.serializeNulls();
        if (getIntent().getExtras() != null) {
            bean = (EducationHistoryBean) getIntent().getExtras().get("edu");
            txtDateEnd.setText(bean.end_time);
            txtDateStart.setText(bean.start_time);
            // edu_level is read as a one-based number: "3" gives index 2, the third label. It must
            // be a number from 1 to the list size, or this line throws.
            txtQualification.setText(qualificationList.get(Integer.valueOf(bean.edu_level) - 1));
            txtQualification.setTag(bean.edu_level);
            etMajor.setText(bean.major);
            etName.setText(bean.school_name);
            txtCourse.setTag(bean.course);
            etPga.setText(bean.gpa);
        }
        // The picker is only created here; the date view's click shows it.
        startDate = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                txtDateStart.setText(DateUtil.getDate(date));
            }
        }, true, false);
        endDate = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                txtDateEnd.setText(DateUtil.getDate(date));
            }
        }, true, false);

        // Picking row position stores the label as text and position + 1 as the tag, so row 0
        // stores level "1".
        qualificationDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), new BottomTextListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                txtQualification.setText(qualificationList.get(position));
                txtQualification.setTag((position + 1) + "");
                qualificationDialog.dismiss();
            }
        }, qualificationList);

        // Starts with the keyboard hidden and the window resizing for it, the resting mode the
        // other handlers return to.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mKeyboardLayout = findViewById(R.id.keyboard_layout);
        mEmojiView = findViewById(R.id.emoji);
        // Restore the keyboard height remembered from an earlier session
        if (!"0".equals(SPUtils.get(this, "keyheight", "0").toString())) {
            // Only a stored non-zero height replaces the field's default of 400 and resizes the
            // panel at start.
            mKeyboardHeight = Integer.valueOf(SPUtils.get(this, "keyheight", "0").toString());
            ViewGroup.LayoutParams params = mEmojiView.getLayoutParams();
            params.height = mKeyboardHeight;
            mEmojiView.setLayoutParams(params);
        }
        mEmojiBtn = findViewById(R.id.emoji_btn);
        mInput = findViewById(R.id.input);

        // Only the name and GPA fields get the tip bar behaviour; etMajor stays an ordinary field.
        disableShowInput(etName);
        disableShowInput(etPga);


        // On focus, records the field, shows the tip bar and opens the keyboard through mInput's
        // handler. On losing focus, hides the tip bar and the panel.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    currentEd = etName;
                    llTip.setVisibility(View.VISIBLE);
                    mEmojiBtn.setSelected(false);
                    // The click runs mInput's listener, which calls showInput on currentEd, so
                    // currentEd must be set before this call.
                    mInput.performClick();
                } else {
                    llTip.setVisibility(View.GONE);
                    mEmojiView.setVisibility(View.GONE);
                }
            }
        });

        etPga.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    currentEd = etPga;
                    llTip.setVisibility(View.VISIBLE);
                    mEmojiBtn.setSelected(false);
                    mInput.performClick();
                } else {
                    llTip.setVisibility(View.GONE);
                    mEmojiView.setVisibility(View.GONE);
                }
            }
        });

        // Done button: hides keyboard and panel, then clears focus from the active field, whose
        // focus listener also hides the tip bar.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                mEmojiView.setVisibility(View.GONE);
                llTip.setVisibility(View.GONE);
                if (currentEd == etName) {
                    etName.clearFocus();
                } else if (currentEd == etPga) {
                    etPga.clearFocus();
                }
            }
        });


        // Switches to keyboard mode. The keyboard and icons change at once, but the panel is
        // hidden and resize mode restored only after 250 ms, so the panel holds the space while
        // the keyboard opens.
        mInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInput(currentEd);
                ((ImageView) mInput.getChildAt(0)).setImageResource(R.mipmap.keyboard_sel);
                ((ImageView) mEmojiBtn.getChildAt(0)).setImageResource(R.mipmap.icon_tip_un);

                mKeyboardLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEmojiBtn.setSelected(false);
                        mEmojiView.setVisibility(View.GONE);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }, 250);
            }
        });

        // Switches to tip mode and does nothing while the panel is already showing. First picks
        // the tip text that matches the focused field, then flips the button's selected state.
        mEmojiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEmojiView.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (currentEd == etName) {
                    descOne.setVisibility(View.VISIBLE);
                    descTwo.setVisibility(View.GONE);
                } else if (currentEd == etPga) {
                    descOne.setVisibility(View.GONE);
                    descTwo.setVisibility(View.VISIBLE);
                }

                ((ImageView) mInput.getChildAt(0)).setImageResource(R.mipmap.keyboard_un);
                ((ImageView) mEmojiBtn.getChildAt(0)).setImageResource(R.mipmap.icon_tip_on);

                mEmojiBtn.setSelected(!mEmojiBtn.isSelected());
                if (mKeyboardLayout.isKeyboardActive()) {
                    // With the keyboard open, ADJUST_NOTHING is set before the keyboard is hidden,
                    // so the window does not resize as it closes and the same-height panel takes
                    // its place.
                    if (mEmojiBtn.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mInput.getApplicationWindowToken(), 0);
                        mEmojiView.setVisibility(View.VISIBLE);
                    } else {
                        mEmojiView.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mInput.getApplicationWindowToken(), 0);

                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                } else {
                    // With no keyboard up, the panel is shown whichever way the toggle went; only
                    // the soft input mode differs.
                    if (mEmojiBtn.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    } else {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                    mEmojiView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each time the keyboard opens, a changed height resizes the panel and is saved for later
        // launches. A selected tip button is reset, so the keyboard, not the panel, is what shows.
        mKeyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int height) {
                if (isActive) {
                    if (mKeyboardHeight != height) {
                        mKeyboardHeight = height;
                        initEmojiView();
                    }
                    if (mEmojiBtn.isSelected()) {
                        mEmojiView.setVisibility(View.GONE);
                        mEmojiBtn.setSelected(false);
                    }
                }
            }
        });
        get("17");
        get("18");
    }

    /**
     * Panel height in pixels until a stored or measured keyboard height replaces it.
     */
    int mKeyboardHeight = 400;

    /**
     * Applies mKeyboardHeight to the panel and saves it as a string under "keyheight", which
     * initEventAndData reads back on the next launch.
     */
    private void initEmojiView() {
        ViewGroup.LayoutParams params = mEmojiView.getLayoutParams();
        params.height = mKeyboardHeight;
        SPUtils.put(EducationActivity.this, "keyheight", mKeyboardHeight + "");
        mEmojiView.setLayoutParams(params);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_education;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new EducationPresenter(this, this);
    }


    /**
     * Routes every tap bound in EducationActivity_ViewBinding by view id.
     */
    @OnClick({R.id.txt_date_start, R.id.txt_date_end, R.id.txt_course, R.id.txt_qualification, R.id.txt_right, R.id.txt_paper, R.id.txt_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_date_start:
                startDate.show();
                break;
            case R.id.txt_date_end:
                endDate.show();
                break;
            case R.id.txt_course:
                Bundle bundle = new Bundle();
                // The tag holds the courses as last chosen. Request code 5 must match the check in
                // onActivityResult.
                bundle.putString("course", txtCourse.getTag().toString());
                StartActivityUtil.startActivityForResultByA(this, EditEduCourseActivity.class, bundle, 5);
                break;
            case R.id.txt_qualification:
                qualificationDialog.show();
                break;
            case R.id.txt_right:
                // Delete needs the edu_id of an existing entry, so it does nothing for a new one;
                // on success delSuccess closes the screen.
                if (bean != null) {
                    mPresenter.delEdu(token, bean.edu_id);
                }
                break;
            case R.id.txt_back:
                finish();
                break;
            case R.id.btn_save:
                // Checks run in order and stop at the first empty required field with a message.
                // Major, GPA and courses may be left empty.
                if (TextUtils.isEmpty(txtDateStart.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(txtDateEnd.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(txtQualification.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择学历");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.showErrorMsg("请输入学校名称");
                    return;
                }
                // No bean means a new entry, which is added without a token and kept out of bean,
                // so a failed add is retried as an add. An existing bean is updated in place and
                // sent for editing with the token. The paper fields are always sent empty.
                if (bean == null) {
                    EducationHistoryBean bean = new EducationHistoryBean();
                    bean.major = etMajor.getText().toString().trim();
                    bean.school_name = etName.getText().toString().trim();
                    bean.start_time = txtDateStart.getText().toString();
                    bean.end_time = txtDateEnd.getText().toString();
                    bean.gpa = etPga.getText().toString().trim();
                    // The qualification text is non-empty here, and both the bean load and the
                    // sheet set this tag whenever they set that text.
                    bean.edu_level = txtQualification.getTag().toString();
                    bean.course = txtCourse.getTag().toString();
                    bean.paper_content = "";
                    bean.paper_title = "";
                    mPresenter.addEduexperience(bean);
                } else {
                    bean.major = etMajor.getText().toString().trim();
                    bean.school_name = etName.getText().toString().trim();
                    bean.start_time = txtDateStart.getText().toString();
                    bean.end_time = txtDateEnd.getText().toString();
                    bean.gpa = etPga.getText().toString().trim();
                    bean.edu_level = txtQualification.getTag().toString();
                    bean.course = txtCourse.getTag().toString();
                    bean.paper_content = "";
                    bean.paper_title = "";
                    mPresenter.editEdu(token, bean);
                }


                break;
        }
    }


    @Override
    public void showProgress() {

    }

    /**
     * An add closes the screen, while an edit keeps it open.
     */
    @Override
    public void addEduSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        finish();
    }

    /**
     * Adopts the passed bean as the current entry, so later saves go through editEdu and delete
     * uses its edu_id.
     */
    @Override
    public void showEduMsg(EducationHistoryBean bean) {
        this.bean = bean;
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        finish();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    /**
     * The screen stays open after an edit, unlike after an add or a delete.
     */
    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
    }

    /**
     * Only RESULT_OK for request 5, the course editor, replaces the stored course string; any
     * other result keeps the previous tag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 5) {
            txtCourse.setTag(data.getStringExtra("course"));
        }

    }

    /**
     * Shared by every get reply; initEventAndData calls serializeNulls on it before any request
     * starts.
     */
    GsonBuilder builder = new GsonBuilder();

    /**
     * Requests one article by id. On reply, it puts article_msg.content, rendered as HTML, into
     * the matching tip view. A JSON error is only logged and leaves the text unchanged.
     */
    private void get(String id) {

        Map<String, Object> map = new HashMap<>();
        map.put("article_id", id);
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // onDestroy may have unbound the views before the reply arrives.
                if (descOne == null) {
                    return;
                }
                try {
                    // The reply comes as a plain Object, so it is turned into JSON with Gson and
                    // parsed again to reach the nested fields by name.
                    JSONObject jsonObject = new JSONObject(builder.create().toJson(o));

                    // Article 17 describes the school name field, any other the GPA field
                    switch (id) {
                        case "17":
                            descOne.setText(Html.fromHtml(jsonObject.getJSONObject("article_msg").getString("content")));
                            break;
                        default:
                            descTwo.setText(Html.fromHtml(jsonObject.getJSONObject("article_msg").getString("content")));
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onFail(Object msg) {

            }

        }, this, false, false, ""), map);
        HttpManager.getInstance().getArticleMsg(subjectPost);
    }
}
