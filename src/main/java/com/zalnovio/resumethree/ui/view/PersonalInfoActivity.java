/*
 * Lets the user view and edit their personal resume details. initEventAndData builds three bottom
 * list dialogs and two province–city–district pickers, then fills the form from the bean returned
 * by ResumeApplication.getUserInfoBean(). showUserMsg refills the form the same way when the view
 * contract hands over another bean. txtMarriage and txtNation keep a one-based code in their view
 * tag beside the visible label, and each place is shown as one space-joined string. On save,
 * onViewClicked validates the form, copies it into the shared userInfoBean and passes that bean to
 * the presenter's editUserMsg, whose outcome comes back through editSuccess or showErrormsg.
 */
package com.zalnovio.resumethree.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.dialog.MyDialog;
import com.common.util.SPUtils;
import com.common.util.ValidateUtil;
import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ResumeApplication;
import com.zalnovio.resumethree.bean.UserInfoBean;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.PersonalContract;
import com.zalnovio.resumethree.ui.presenter.PersonalPresenter;
import com.zalnovio.resumethree.util.KeyboardLayout;
import com.zalnovio.resumethree.util.ToastUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.limuyang2.customldialog.BottomTextListDialog;
import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

/**
 * 个人基本信息
 */

public class PersonalInfoActivity extends BaseActivity<PersonalPresenter> implements PersonalContract.PersonalView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.txt_marriage)
    TextView txtMarriage;
    @BindView(R.id.txt_nation)
    TextView txtNation;
    @BindView(R.id.txt_live_place)
    TextView txtLivePlace;
    @BindView(R.id.txt_home)
    TextView txtHome;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_age)
    ClearEditText etAge;
    @BindView(R.id.et_email)
    ClearEditText etEmail;
    @BindView(R.id.et_qq)
    ClearEditText etQq;
    @BindView(R.id.et_wx)
    ClearEditText etWx;
    @BindView(R.id.et_mz)
    ClearEditText etMz;
    @BindView(R.id.et_height)
    ClearEditText etHeight;
    @BindView(R.id.et_weight)
    ClearEditText etWeight;
    @BindView(R.id.keyboard_layout)
    KeyboardLayout keyboardLayout;
    /**
     * Sheet dialogs built once in initEventAndData and shown from onViewClicked; each item handler
     * writes the picked label (and, for marriage and nation, its code) and then dismisses its own
     * dialog.
     */
    BottomTextListDialog sexDialog;
    BottomTextListDialog marriageDialog;
    BottomTextListDialog nationDialog;

    /**
     * Dialog entries in display order; a one-based position in marriageList and nationList is the
     * code kept in the matching view's tag and saved to the bean, e.g. marriageList index 1 gives
     * code "2".
     */
    private List<String> sexList = new ArrayList<>(Arrays.asList("男", "女"));
    private List<String> marriageList = new ArrayList<>(Arrays.asList("未婚", "已婚", "保密"));
    private List<String> nationList = new ArrayList<>(Arrays.asList("中共党员", "预备党员", "共青团员", "群众", "民主党派", "其他", "不填写"));

    //三级地址选择器
    private CityPickerView cityDialog;
    /**
     * Separate picker for the native place shown in txtHome, while cityDialog fills txtLivePlace;
     * both get the same CityConfig in initEventAndData.
     */
    private CityPickerView homeDialog;

    /**
     * Shared with the save step, which overwrites its fields in place; replaced by the
     * application's bean in initEventAndData and by the contract's bean in showUserMsg.
     */
    private UserInfoBean userInfoBean = new UserInfoBean();

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("个人基本信息");
        // The returned dialog is kept in sexDialog and opened later by sexDialog.show(); a pick
        // writes only the label, and the save step maps the first entry to "1" and anything else
        // to "2".
        sexDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), new BottomTextListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                txtSex.setText(sexList.get(position));
                sexDialog.dismiss();
            }
        }, sexList);
        // Default codes before any data loads, so a save without a pick still has a tag to read:
        // marriage "3" is the last marriage entry, nation "6" the sixth nation entry.
        txtMarriage.setTag("3");
        txtNation.setTag("6");
        marriageDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), new BottomTextListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                txtMarriage.setText(marriageList.get(position));
                // Position to one-based code: picking index 0 stores "1", index 2 stores "3".
                txtMarriage.setTag("" + (position + 1));
                marriageDialog.dismiss();
            }
        }, marriageList);
        nationDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), new BottomTextListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The last nation entry shows no label but still tags its code, e.g. index 6 gives
                // tag "7" with empty text; the save step turns empty text into an empty
                // countryposition, so this pick saves "" rather than "7".
                if (position == nationList.size() - 1) {
                    txtNation.setText("");
                    txtNation.setTag("" + (position + 1));
                } else {
                    txtNation.setText(nationList.get(position));
                    txtNation.setTag("" + (position + 1));
                }
                nationDialog.dismiss();
            }
        }, nationList);

        // Each picker is initialised with this activity, then both get the same config, whose
        // wheels for province, city and district do not wrap around.
        cityDialog = new CityPickerView();
        cityDialog.init(this);
        homeDialog = new CityPickerView();
        homeDialog.init(this);
        //配置属性
        CityConfig config = new CityConfig.Builder()
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .build();
        cityDialog.setConfig(config);
        homeDialog.setConfig(config);
        cityDialog.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Parts are joined by single spaces; the save step splits this text on " " and
                // reads indexes 0 to 2, so the three-part layout must stay.
                txtLivePlace.setText(province.getName() + " " + city.getName() + " " + district.getName());
            }

            @Override
            public void onCancel() {

            }
        });

        homeDialog.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                txtHome.setText(province.getName() + " " + city.getName() + " " + district.getName());
            }

            @Override
            public void onCancel() {

            }
        });
        keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isShowing, int keyboardHeight) {
                if (isShowing) {
                    // Only a showing keyboard records its height, passed as a string under the key
                    // "keyheight"; hiding the keyboard stores nothing.
                    SPUtils.put(PersonalInfoActivity.this, "keyheight", keyboardHeight + "");
                }
            }
        });
        // Replaces the empty bean from the field initialiser with the application's bean, which
        // the form is filled from and later saved into.
        userInfoBean = ResumeApplication.getUserInfoBean();
        //设置界面
        etName.setText(userInfoBean.truename);
        etAge.setText(userInfoBean.age);
        etPhone.setText(userInfoBean.phone);
        etEmail.setText(userInfoBean.email);
        etQq.setText(userInfoBean.qq);
        etWx.setText(userInfoBean.weixin);
        etMz.setText(userInfoBean.nation);
        // A place line is built only when the province is non-null; the literal text "null" in a
        // part becomes an empty part, e.g. province "X", city "null", county "null" gives "X  ",
        // which saves back as "X", "", "".
        if (userInfoBean.nativeprovince != null)
            txtHome.setText(("null".equals(userInfoBean.nativeprovince) ? "" : userInfoBean.nativeprovince) + " " + ("null".equals(userInfoBean.nativecity) ? "" : userInfoBean.nativecity) + " " + ("null".equals(userInfoBean.nativecounty) ? "" : userInfoBean.nativecounty));
        if (userInfoBean.province != null)
            txtLivePlace.setText(("null".equals(userInfoBean.province) ? "" : userInfoBean.province) + " " + ("null".equals(userInfoBean.city) ? "" : userInfoBean.city) + " " + ("null".equals(userInfoBean.county) ? "" : userInfoBean.county));
        // Code "1" shows the first sex entry; any other value, null included, shows the second.
        txtSex.setText("1".equals(userInfoBean.sex) ? "男" : "女");
        etHeight.setText(userInfoBean.height);
        etWeight.setText(userInfoBean.weight);
        // Codes "1" to "3" set both tag and label; any other code keeps tag "3" and leaves the
        // label as it was.
        switch (userInfoBean.is_marry) {
            case "1":
                txtMarriage.setTag("1");
                txtMarriage.setText(marriageList.get(0));
                break;
            case "2":
                txtMarriage.setTag("2");
                txtMarriage.setText(marriageList.get(1));
                break;
            case "3":
                txtMarriage.setTag("3");
                txtMarriage.setText(marriageList.get(2));
                break;
            default:
                txtMarriage.setTag("3");
        }
        // Codes "1" to "6" set tag and label from nationList; any other code gets tag "7", the
        // last entry's code, and the label is not touched here.
        switch (userInfoBean.countryposition) {
            case "1":
                txtNation.setTag("1");
                txtNation.setText(nationList.get(0));
                break;
            case "2":
                txtNation.setTag("2");
                txtNation.setText(nationList.get(1));
                break;
            case "3":
                txtNation.setTag("3");
                txtNation.setText(nationList.get(2));
                break;
            case "4":
                txtNation.setTag("4");
                txtNation.setText(nationList.get(3));
                break;
            case "5":
                txtNation.setTag("5");
                txtNation.setText(nationList.get(4));
                break;
            case "6":
                txtNation.setTag("6");
                txtNation.setText(nationList.get(5));
                break;
            default:
                txtNation.setTag("7");
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PersonalPresenter(this, this);
    }

    /**
     * One click handler for the back control, the pickers and the save button; the dialogs it
     * opens must already exist, as they are built in initEventAndData.
     */
    @OnClick({R.id.txt_back, R.id.txt_sex, R.id.txt_marriage, R.id.txt_nation, R.id.txt_live_place, R.id.txt_home, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_sex:
                //性别选择
                sexDialog.show();
                break;
            case R.id.txt_marriage:
                //婚姻状况
                marriageDialog.show();
                break;
            case R.id.txt_nation:
                //政治面貌
                nationDialog.show();
                break;
            case R.id.txt_live_place:
                //现居市
                cityDialog.showCityPicker();
                break;
            case R.id.txt_home:
                //籍贯
                homeDialog.showCityPicker();
                break;
            case R.id.btn_save:
                // The checks run in order. The first failure shows its message and aborts the
                // save. Name and age are tested trimmed, as they are stored.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showErrorMsg("请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.showErrorMsg("请填写联系方式");
                    return;
                }
                if (!ValidateUtil.isMobile(etPhone.getText().toString())) {
                    ToastUtil.showErrorMsg("请填写正确格式的联系方式");
                    return;
                }
                if (TextUtils.isEmpty(txtSex.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(etAge.getText().toString().trim())) {
                    ToastUtil.showErrorMsg("请填写年龄");
                    return;
                }
                // The shared bean is written only after every check has passed, so a failed check
                // leaves it unchanged.
                userInfoBean.truename = etName.getText().toString().trim();
                userInfoBean.phone = etPhone.getText().toString().trim();
                userInfoBean.sex = "男".equals(txtSex.getText().toString()) ? "1" : "2";
                userInfoBean.age = etAge.getText().toString().trim();
                // Live-place fields are only overwritten when the text is non-blank. Otherwise the
                // loaded values are kept. The limit -1 keeps empty city and county parts.
                if (!TextUtils.isEmpty(txtLivePlace.getText().toString().trim())) {
                    // Example: "A B C" splits into "A", "B", "C", and "A  " into "A", "", "".
                    userInfoBean.province = txtLivePlace.getText().toString().split(" ", -1)[0];
                    userInfoBean.city = txtLivePlace.getText().toString().split(" ", -1)[1];
                    userInfoBean.county = txtLivePlace.getText().toString().split(" ", -1)[2];
                }
                userInfoBean.email = etEmail.getText().toString().trim();
                userInfoBean.qq = etQq.getText().toString().trim();
                userInfoBean.weixin = etWx.getText().toString().trim();
                // The tag is set by the defaults in initEventAndData, by the load switches or by a
                // pick, so the saved code is one of "1" to "3".
                userInfoBean.is_marry = txtMarriage.getTag().toString();
                // Empty nation text, as after picking the last entry, saves an empty code instead
                // of the tag.
                userInfoBean.countryposition =  "".equals(txtNation.getText().toString()) ? "" : txtNation.getTag().toString();
                userInfoBean.nation = etMz.getText().toString().trim();
                if (!TextUtils.isEmpty(txtHome.getText().toString().trim())) {
                    userInfoBean.nativeprovince = txtHome.getText().toString().split(" ", -1)[0];
                    userInfoBean.nativecity = txtHome.getText().toString().split(" ", -1)[1];
                    userInfoBean.nativecounty = txtHome.getText().toString().split(" ", -1)[2];
                }
                userInfoBean.height = etHeight.getText().toString().trim();
                userInfoBean.weight = etWeight.getText().toString().trim();
                // Hands the filled bean to the presenter; the outcome arrives through editSuccess
                // or showErrormsg.
                mPresenter.editUserMsg(userInfoBean);
                break;
        }
    }

    @Override
    public void editSuccess() {
        // Only reports success; the page stays open and the bean keeps the saved values.
        ToastUtil.showSuccessMsg("编辑成功");
    }

    @Override
    public void showErrormsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showUserMsg(UserInfoBean userInfoBean) {
        // Replaces the shared bean, so the next save writes into this one.
        this.userInfoBean = userInfoBean;
        //设置界面
        etName.setText(this.userInfoBean.truename);
        etAge.setText(this.userInfoBean.age);
        etPhone.setText(this.userInfoBean.phone);
        etEmail.setText(this.userInfoBean.email);
        etQq.setText(this.userInfoBean.qq);
        etWx.setText(this.userInfoBean.weixin);
        etMz.setText(this.userInfoBean.nation);
        // A null field shows as an empty part, so no "null" text is saved back.
        txtHome.setText((this.userInfoBean.nativeprovince == null ? "" : this.userInfoBean.nativeprovince) + " " + (this.userInfoBean.nativecity == null ? "" : this.userInfoBean.nativecity) + " " + (this.userInfoBean.nativecounty == null ? "" : this.userInfoBean.nativecounty));
        txtLivePlace.setText((this.userInfoBean.province == null ? "" : this.userInfoBean.province) + " " + (this.userInfoBean.city == null ? "" : this.userInfoBean.city) + " " + (this.userInfoBean.county == null ? "" : this.userInfoBean.county));
        txtSex.setText("1".equals(this.userInfoBean.sex) ? "男" : "女");
        etHeight.setText(this.userInfoBean.height);
        etWeight.setText(this.userInfoBean.weight);
        // Same code-to-label mapping as in initEventAndData, with the same default tag "3".
        switch (this.userInfoBean.is_marry) {
            case "1":
                txtMarriage.setTag("1");
                txtMarriage.setText(marriageList.get(0));
                break;
            case "2":
                txtMarriage.setTag("2");
                txtMarriage.setText(marriageList.get(1));
                break;
            case "3":
                txtMarriage.setTag("3");
                txtMarriage.setText(marriageList.get(2));
                break;
            default:
                txtMarriage.setTag("3");
        }
        switch (this.userInfoBean.countryposition) {
            case "1":
                txtNation.setTag("1");
                txtNation.setText(nationList.get(0));
                break;
            case "2":
                txtNation.setTag("2");
                txtNation.setText(nationList.get(1));
                break;
            case "3":
                txtNation.setTag("3");
                txtNation.setText(nationList.get(2));
                break;
            case "4":
                txtNation.setTag("4");
                txtNation.setText(nationList.get(3));
                break;
            case "5":
                txtNation.setTag("5");
                txtNation.setText(nationList.get(4));
                break;
            case "6":
                txtNation.setTag("6");
                txtNation.setText(nationList.get(5));
                break;
            default:
                // As in initEventAndData, an unknown code is the last entry, whose label is empty.
                txtNation.setTag("7");
                txtNation.setText("");
        }
    }

    /**
     * The contract's progress calls have no visible effect on this page.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
