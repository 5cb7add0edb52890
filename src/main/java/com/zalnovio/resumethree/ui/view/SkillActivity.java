/*
 * Edits the user's list of professional skills, each a name plus one of five mastery levels.
 * Skills are collected in the skills list and shown as tags by MyTagAdapter. On save they are
 * packed into one '|'-joined string of JSON objects, which goes to the presenter as an add or an
 * edit depending on whether a stored bean was loaded. Presenter replies arrive through the view
 * callbacks, and showSkillMsg refills the list from the server copy. Alongside this, the screen
 * switches between the soft keyboard and a tip panel of the same height, whose text is fetched as
 * an article in get.
 */
package com.zalnovio.resumethree.ui.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.dialog.MyDialog;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.cretin.www.clearedittext.view.ClearEditText;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.bean.SkillBean;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.contract.SkillContract;
import com.zalnovio.resumethree.ui.presenter.SkillPresenter;
import com.zalnovio.resumethree.util.KeyboardLayout;
import com.zalnovio.resumethree.util.ToastUtil;
import com.google.gson.GsonBuilder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.limuyang2.customldialog.BottomTextListDialog;
import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

/**
 * 职业技能
 */
public class SkillActivity extends BaseActivity<SkillPresenter>
        implements SkillContract.SkillView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.et_skill_name)
    ClearEditText etSkillName;
    @BindView(R.id.txt_skill)
    TextView txtSkill;
    @BindView(R.id.fl_skill)
    TagFlowLayout flSkill;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.txt_right)
    TextView txtRight;
    private LayoutInflater inflater;
    private MyTagAdapter tagAdapter;
    /**
     * The five level labels offered in the bottom sheet; the save code maps exactly these strings
     * to percents, so the labels and the switch cases must match.
     */
    private List<String> skillList = new ArrayList<>(Arrays.asList("初学", "一般", "掌握", "熟练", "精通"));
    BottomTextListDialog skillDialog;
    /**
     * Skills being edited; the adapter shows this list object, so any change needs
     * notifyDataChanged before it appears.
     */
    private List<SkillBean> skills = new ArrayList<>();
    /**
     * Stored record from the server; it is null until showSkillMsg runs, and it selects add versus
     * edit on save and enables delete.
     */
    private SkillBean bean;
    @BindView(R.id.ok)
    TextView ok;

    @BindView(R.id.txt_desc_one)
    TextView descOne;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("职业技能");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        // Picking a row writes the chosen label into txtSkill, where img_add later reads it as the
        // level.
        skillDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), new BottomTextListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                txtSkill.setText(skillList.get(position));
                skillDialog.dismiss();
            }
        }, skillList);
        inflater = LayoutInflater.from(this);
        // MyTagAdapter receives the skills list object itself, and every later change to that list
        // is followed by notifyDataChanged to redraw.
        tagAdapter = new MyTagAdapter(skills);
        flSkill.setAdapter(tagAdapter);
        mPresenter.getSkillDetail(token);

        // The keyboard starts hidden, and the window resizes when it opens so the tip panel and
        // buttons stay above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mKeyboardLayout = findViewById(R.id.keyboard_layout);
        mEmojiView = findViewById(R.id.emoji);
        // A saved "keyheight" other than "0" replaces the 400 default, so the panel matches the
        // keyboard even before the keyboard is measured on this run.
        if (!"0".equals(SPUtils.get(this, "keyheight", "0").toString())) {
            mKeyboardHeight = Integer.valueOf(SPUtils.get(this, "keyheight", "0").toString());
            ViewGroup.LayoutParams params = mEmojiView.getLayoutParams();
            params.height = mKeyboardHeight;
            mEmojiView.setLayoutParams(params);
        }

        mEmojiBtn = findViewById(R.id.emoji_btn);

        mInput = findViewById(R.id.input);

        disableShowInput(etSkillName);
        etSkillName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus on the name field opens the tip bar and hides the save button, then
                // simulates a tap on the keyboard toggle so the keyboard opens; losing focus hides
                // both the bar and the panel.
                if (hasFocus) {
                    llTip.setVisibility(View.VISIBLE);
                    btnOk.setVisibility(View.GONE);
                    mEmojiBtn.setSelected(false);
                    mInput.performClick();
                } else {
                    llTip.setVisibility(View.GONE);
                    mEmojiView.setVisibility(View.GONE);
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm action closes the keyboard and the panel and brings the save button
                // back; clearing focus also runs the focus-loss branch above.
                hideInput();
                btnOk.setVisibility(View.VISIBLE);
                mEmojiView.setVisibility(View.GONE);
                llTip.setVisibility(View.GONE);
                etSkillName.clearFocus();
            }
        });

        mInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInput(etSkillName);
                ((ImageView) mInput.getChildAt(0)).setImageResource(R.mipmap.keyboard_sel);
                ((ImageView) mEmojiBtn.getChildAt(0)).setImageResource(R.mipmap.icon_tip_un);
                // The panel is removed only after 250 ms, giving the keyboard time to open in its
                // place, and resizing is restored for later keyboard use.
                mKeyboardLayout.postDelayed(new Runnable() {
                    public void run() {
                        mEmojiBtn.setSelected(false);
                        mEmojiView.setVisibility(View.GONE);
                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }, 250);
            }
        });

        mEmojiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tip button while the panel is already shown does nothing, so the
                // selected flag toggles only while the panel is hidden.
                if (mEmojiView.getVisibility() == View.VISIBLE) {
                    return;
                }
                descOne.setVisibility(View.VISIBLE);
                ((ImageView) mInput.getChildAt(0)).setImageResource(R.mipmap.keyboard_un);
                ((ImageView) mEmojiBtn.getChildAt(0)).setImageResource(R.mipmap.icon_tip_on);
                mEmojiBtn.setSelected(!mEmojiBtn.isSelected());
                // With the keyboard open and the button now selected, ADJUST_NOTHING keeps the
                // layout from growing back while the keyboard closes, so the panel of keyboard
                // height takes its place.
                if (mKeyboardLayout.isKeyboardActive()) {
                    if (mEmojiBtn.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mInput.getApplicationWindowToken(), 0);
                        mEmojiView.setVisibility(View.VISIBLE);
                    } else {
                        mEmojiView.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mInput.getApplicationWindowToken(), 0);
                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                } else {
                    // With no keyboard showing, the panel is shown either way; only the soft input
                    // mode follows the selected flag.
                    if (mEmojiBtn.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    } else {
                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                    mEmojiView.setVisibility(View.VISIBLE);
                }
            }
        });

        mKeyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            public void onKeyboardStateChanged(boolean active, int height) {
                // Only keyboard openings are handled: a new height is stored and applied to the
                // panel, and an opening keyboard replaces a shown panel.
                if (active) {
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
    }

    // Resizes the tip panel to the keyboard height and remembers that height
    private void initEmojiView() {
        // The height is saved as text under "keyheight", which initEventAndData reads on the next
        // start.
        ViewGroup.LayoutParams params = mEmojiView.getLayoutParams();
        params.height = mKeyboardHeight;
        SPUtils.put(this, "keyheight", mKeyboardHeight + "");
        mEmojiView.setLayoutParams(params);
    }

    private LinearLayout mEmojiBtn;
    private View mEmojiView;
    private LinearLayout mInput;
    private KeyboardLayout mKeyboardLayout;
    /**
     * Default panel height, replaced by a saved value on start and by the measured keyboard height
     * whenever it changes.
     */
    int mKeyboardHeight = 400;

    @Override
    protected void createPresenter() {
        // Besides the presenter, this starts the article request that fills the tip text in
        // descOne.
        mPresenter = new SkillPresenter(this, this);
        get("15");
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick({R.id.txt_right, R.id.txt_back, R.id.img_add, R.id.txt_skill, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_right:
                // Delete is sent only once a stored record has been loaded; local tags that were
                // never saved are left as they are.
                if (bean != null) {
                    mPresenter.delSkill(token);
                }
                break;
            case R.id.txt_back:
                finish();
                break;
            case R.id.img_add:
                // Both a name and a chosen level are required. The level text stays after adding
                // so several skills can share it, while the name field is emptied.
                if (TextUtils.isEmpty(etSkillName.getText().toString())) {
                    ToastUtil.showErrorMsg("请输入技能名称");
                    return;
                }
                if (TextUtils.isEmpty(txtSkill.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择技能熟练度");
                    return;
                }
                SkillBean skill = new SkillBean();
                skill.name = etSkillName.getText().toString();
                skill.skill_master = txtSkill.getText().toString();
                this.skills.add(skill);
                etSkillName.setText("");
                tagAdapter.notifyDataChanged();
                break;
            case R.id.txt_skill:
                skillDialog.show();
                break;
            case R.id.btn_ok:
                if (skills.size() <= 0) {
                    ToastUtil.showErrorMsg("请先添加职业技能");
                    return;
                }
                // Each skill becomes a JSON object; the entries are joined with '|'
                String skillStr = "";
                for (int i = 0; i < skills.size(); i++) {
                    // Each level has a fixed percent: 20, 40, 60, 80 or 100. For example, "Java"
                    // at 熟练 becomes {"name":"熟练","percent":"80","skill":"Java"}|. The skill name
                    // is quoted as a JSON string, so its quotes and backslashes are escaped.
                    switch (skills.get(i).skill_master) {
                        case "初学":
                            skillStr += "{\"name\":\"初学\",\"percent\":\"20\",\"skill\":" + JSONObject.quote(skills.get(i).name) + "}|";
                            break;
                        case "一般":
                            skillStr += "{\"name\":\"一般\",\"percent\":\"40\",\"skill\":" + JSONObject.quote(skills.get(i).name) + "}|";
                            break;
                        case "掌握":
                            skillStr += "{\"name\":\"掌握\",\"percent\":\"60\",\"skill\":" + JSONObject.quote(skills.get(i).name) + "}|";
                            break;
                        case "熟练":
                            skillStr += "{\"name\":\"熟练\",\"percent\":\"80\",\"skill\":" + JSONObject.quote(skills.get(i).name) + "}|";
                            break;
                        case "精通":
                            skillStr += "{\"name\":\"精通\",\"percent\":\"100\",\"skill\":" + JSONObject.quote(skills.get(i).name) + "}|";
                            break;
                    }
                }
                // The substring drops the final '|'. For example, Java at 熟练 and SQL at 一般 give
                // {...Java...}|{...SQL...} with one separator between them. With no loaded record
                // a new bean is added; otherwise the loaded bean is edited in place and sent with
                // the token.
                if(bean==null){
                    SkillBean bean = new SkillBean();
                    bean.skill_str = skillStr.substring(0, skillStr.length() - 1);
                    mPresenter.addSkill(bean);
                }else{
                    bean.skill_str = skillStr.substring(0, skillStr.length() - 1);
                    mPresenter.editSkill(token, bean);
                }
                break;
        }
    }

    @Override
    public void addSkillSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // Reloading fetches the stored record so bean gets set and the next save edits it.
        mPresenter.getSkillDetail(token);
    }

    @Override
    public void showSkillMsg(SkillBean bean) {
        this.bean = bean;
        // Each server entry keeps the level in name and the skill in skill, so the two are swapped
        // into the local shape: entry {name:"精通", skill:"Java"} becomes a tag named Java at level
        // 精通.
        List<SkillBean.Skill> list = bean.list;
        // Clearing first replaces any unsaved local tags with the server list.
        skills.clear();
        for (int i = 0; i < list.size(); i++) {
            SkillBean skill = new SkillBean();
            skill.name=list.get(i).skill;
            skill.skill_master=list.get(i).name;
            skills.add(skill);
        }
        tagAdapter.notifyDataChanged();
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

    @Override
    public void editSuccess() {
        // The screen stays open after an edit, keeping bean for further edits.
        ToastUtil.showSuccessMsg("编辑成功");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_skill;
    }

    /**
     * Builds one tag view per SkillBean, showing its name and level with a delete icon.
     */
    class MyTagAdapter extends TagAdapter {

        public MyTagAdapter(List list) {
            super(list);
        }

        @Override
        public View getView(FlowLayout parent, final int position, Object o) {
            SkillBean bean = (SkillBean) o;
            View view = inflater.inflate(R.layout.item_text, parent, false);
            TextView txtTag = view.findViewById(R.id.txt_tag);
            txtTag.setText(bean.name);
            TextView txtSkill = view.findViewById(R.id.txt_skill);
            txtSkill.setText(bean.skill_master);
            View imgDel = view.findViewById(R.id.img_del);
            imgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this view was built; removal shifts
                    // later items, and notifyDataChanged redraws the tags so each listener gets
                    // its current position again.
                    skills.remove(position);
                    notifyDataChanged();
                }
            });
            return view;
        }

    }

    /**
     * Posts article_id to the article endpoint through HttpManager and shows the returned
     * article's content as styled HTML in descOne.
     */
    private void get(String id){
        Map<String,Object> map=new HashMap<>();
        map.put("article_id",id);
        ProgressSubscriber subscriber=new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // onDestroy may have unbound the views before the reply arrives.
                if (descOne == null) {
                    return;
                }
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Nulls are kept when the reply is turned back into JSON, and then
                // article_msg.content is read; a missing key raises JSONException, which is only
                // printed.
                gsonBuilder.serializeNulls();
                try {
                    JSONObject jsonObj = new JSONObject(gsonBuilder.create().toJson(o));
                    JSONObject obj = jsonObj.getJSONObject("article_msg");
                    descOne.setText(Html.fromHtml(obj.getString("content")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures leave the tip text unchanged because this does nothing.
            @Override
            public void onFail(Object object) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        },this,false,false,"");
        SubjectPost post=new SubjectPost(subscriber,map);
        HttpManager.getInstance().getArticleMsg(post);
    }
}
