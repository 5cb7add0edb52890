/*
 * Shows and edits the user's resume on a single screen: personal details, an avatar, and optional
 * sections for honors, hobbies, self comment, job intention, skills, projects, work, education and
 * school history. initEventAndData binds the views, builds the avatar sheet, hides every optional
 * section and wires the five lists to their adapters. Each onResume waits 200 ms, reloads the
 * token, resets the section headers, and asks the presenter for data, which comes back through
 * showUserMsg and showAllUserInfo. The avatar runs from img_head through a permission check and
 * the sheet to the gallery or the camera, then onActivityResult and showCrop, and ends in an
 * upload reported by upAvatarSuccess. The fields headPath, uri, cropSource and token are shared
 * state that these steps read and write in turn.
 */
package com.zalnovio.resumethree.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.dialog.MyDialog;
import com.common.glide.GlideUtils;
import com.common.preimgloader.StartPreViewActivityUtil;
import com.common.util.RecycleViewDivider;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.resumethree.Constant;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.ResumeApplication;
import com.zalnovio.resumethree.adapter.MyPageEduAdapter;
import com.zalnovio.resumethree.adapter.MyPageProjectAdapter;
import com.zalnovio.resumethree.adapter.MyPageSchoolExAdapter;
import com.zalnovio.resumethree.adapter.MyPageSkillAdapter;
import com.zalnovio.resumethree.adapter.MyPageWorkExAdapter;
import com.zalnovio.resumethree.bean.AllUserInfoBean;
import com.zalnovio.resumethree.bean.EducationHistoryBean;
import com.zalnovio.resumethree.bean.HonorBean;
import com.zalnovio.resumethree.bean.ProjectBean;
import com.zalnovio.resumethree.bean.SchoolHistoryBean;
import com.zalnovio.resumethree.bean.SkillBean;
import com.zalnovio.resumethree.bean.UserInfoBean;
import com.zalnovio.resumethree.bean.WorkHistoryBean;
import com.zalnovio.resumethree.fragment.contract.MyFragmentContract;
import com.zalnovio.resumethree.fragment.presenter.MyFragmentPresenter;
import com.zalnovio.resumethree.ui.BaseActivity;
import com.zalnovio.resumethree.ui.view.EducationActivity;
import com.zalnovio.resumethree.ui.view.HobbyActivity;
import com.zalnovio.resumethree.ui.view.HonorActivity;
import com.zalnovio.resumethree.ui.view.JobIntensionActivity;
import com.zalnovio.resumethree.ui.view.PersonalInfoActivity;
import com.zalnovio.resumethree.ui.view.PostGraduateActivity;
import com.zalnovio.resumethree.ui.view.ProjectActivity;
import com.zalnovio.resumethree.ui.view.SchoolHistoryActivity;
import com.zalnovio.resumethree.ui.view.SelfCommentActivity;
import com.zalnovio.resumethree.ui.view.SkillActivity;
import com.zalnovio.resumethree.ui.view.VipCenterActivity;
import com.zalnovio.resumethree.ui.view.WorkHistoryActivity;
import com.zalnovio.resumethree.util.ToastUtil;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import top.limuyang2.customldialog.BottomTextListDialog;
import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

/**
 * Serves as the view half of MyFragmentContract, so the presenter built in createPresenter reports
 * back through showUserMsg, showAllUserInfo, upAvatarSuccess and eorrorMsg.
 */
public class MyActivity extends BaseActivity<MyFragmentPresenter> implements MyFragmentContract.MyFragmenView {


    /**
     * Built once in initEventAndData from list, and shown only from the img_head click once all
     * three permissions are held.
     */
    private BottomTextListDialog dialog;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    /**
     * The order is load-bearing: the sheet's click listener treats position 0 as preview, 1 as
     * gallery pick and 2 as camera, so reordering these entries means changing those position
     * checks too.
     */
    private List<String> list = new ArrayList<>(Arrays.asList("证件预览", "从相册中选择", "拍照"));
    @BindView(R.id.txt_name)
    TextView      txtName;
    @BindView(R.id.txt_sex)
    TextView      txtSex;
    @BindView(R.id.txt_phone)
    TextView      txtPhone;
    @BindView(R.id.img_head)
    ImageView     imgHead;
    @BindView(R.id.txt_honor)
    TextView      txtHonor;
    @BindView(R.id.txt_honor2)
    TextView      txtHonor2;
    @BindView(R.id.txt_skill)
    TextView      txtSkill;
    @BindView(R.id.recy_list_skill)
    RecyclerView  skill_view;
    @BindView(R.id.txt_job)
    TextView      txtJob;
    @BindView(R.id.ll_job)
    LinearLayout  llJob;
    @BindView(R.id.txt_location)
    TextView      txtLocation;
    @BindView(R.id.txt_position)
    TextView      txtPosition;
    @BindView(R.id.txt_salary)
    TextView      txtSalary;
    @BindView(R.id.txt_hobby)
    TextView      txtHobby;
    @BindView(R.id.txt_hobby2)
    TextView      txtHobby2;
    @BindView(R.id.txt_self)
    TextView      txtSelf;
    @BindView(R.id.txt_self2)
    TextView      txtSelf2;
    @BindView(R.id.recy_list_edu)
    RecyclerView  edu_view;
    @BindView(R.id.recy_list_school)
    RecyclerView  school_view;
    @BindView(R.id.recy_list_work)
    RecyclerView  work_view;
    @BindView(R.id.recy_list_project)
    RecyclerView  project_view;

    /**
     * Returned by ButterKnife.bind in initEventAndData.
     */
    private Unbinder    unbinder;
    /**
     * The capture target made by takePhoto and read back for request code 1; while it is null a
     * camera result is ignored.
     */
    private Uri         uri          = null;
    /**
     * Holds the avatar path last set by showUserMsg (the server value) or by a pick, capture or
     * crop (a local path). The preview prepends Constant.IMG_URL to a server path; upAvatarSuccess
     * shows the uploaded local file.
     */
    private String      headPath     = "";
    private MyPageSkillAdapter        skillAdapter;
    /**
     * Read from SPUtils under the "token" key by the delayed onResume task, with "" as the
     * default, and sent with every presenter request and avatar upload; it stays empty until that
     * task first runs.
     */
    private String                 token        = "";
    private MyPageEduAdapter          eduAdapter;                                    //教育背景
    private MyPageSchoolExAdapter     schoolExAdapter;                               //在校经历
    private MyPageWorkExAdapter       workExAdapter;                                 //工作经历
    private MyPageProjectAdapter      projectAdapter;                                //作品项目
    /**
     * These lists are the adapters' own backing lists; showAllUserInfo clears and refills them in
     * place, so the adapters keep seeing the same objects, and a click position indexes straight
     * into them.
     */
    private List<EducationHistoryBean> edus         = new ArrayList<>();  //教育背景
    private List<SchoolHistoryBean>    schools      = new ArrayList<>();  //在校经历
    private List<WorkHistoryBean>      works        = new ArrayList<>();  //工作经历
    private List<ProjectBean>          projects     = new ArrayList<>();  //作品项目
    private List<SkillBean.Skill>      skills       = new ArrayList<>(); //技能专长
    /**
     * Written from each response that carries skills; nothing in this class reads it back.
     */
    private SkillBean skillBean;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initEventAndData() {
        // Binding has to come first, because every @BindView field used below, and the @OnClick
        // handler, is null or unwired until this call.
        unbinder = ButterKnife.bind(this);//将Activity与ButterKnife绑定
        dialog = MyDialog.showSheetDialog(getSupportFragmentManager(), new BottomTextListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View itemView, int position) {
                // The sheet is dismissed before any branch runs, so it is already closed when the
                // preview, picker or camera screen opens.
                dialog.dismiss();
                if (position == 0) {
                    // "".equals(null) is false, so a null headPath falls through to the second
                    // test and still gets the error toast rather than a preview.
                    if ("".equals(headPath)||headPath==null){
                        ToastUtil.showErrorMsg("您还没上传证件照");
                    }else {
                        List<String> imgs=new ArrayList<>();
                        // A pick, capture or crop leaves a local path, the server a relative one.
                        imgs.add(headPath.startsWith("/") ? headPath : Constant.IMG_URL+headPath);
                        StartPreViewActivityUtil.startPre(imgs,MyActivity.this,0);
                    }
                }else if (position==1){
                    // Both branches start a gallery pick with request code 0; the older path names
                    // the external images URI explicitly and only logs when no app can handle the
                    // pick, so the tap then does nothing visible.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, 0);
                    } else {
                        try {
                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
                            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(photoPickerIntent, 0);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }else if (position==2){
                    takePhoto();
                }
            }
        }, list);
        // The optional parts stay hidden until showAllUserInfo finds data for them, while the
        // section headers remain visible as entry points to the editors.
        llJob.setVisibility(View.GONE);
        edu_view.setVisibility(View.GONE);
        school_view.setVisibility(View.GONE);
        work_view.setVisibility(View.GONE);
        project_view.setVisibility(View.GONE);
        skill_view.setVisibility(View.GONE);
        txtHonor2.setVisibility(View.GONE);
        txtHobby2.setVisibility(View.GONE);
        txtSelf2.setVisibility(View.GONE);
        // Runs after binding because it configures the bound RecyclerViews.
        initAdapter();
    }
    @Override
    protected void createPresenter() {
        // Passing this as the view is what routes the presenter's results into the callback
        // methods of this class.
        mPresenter = new MyFragmentPresenter(this,mContext);
    }
    /**
     * Each of the five lists gets a vertical LinearLayoutManager, a divider and an adapter over
     * its shared field list. Four of them open their editor with the tapped entry; the skill list
     * has no click handler, so skills are edited through the txt_skill header.
     */
    private void initAdapter() {

        LinearLayoutManager eduManager = new LinearLayoutManager(mContext);
        eduManager.setOrientation(LinearLayoutManager.VERTICAL);
        edu_view.setLayoutManager(eduManager);
        edu_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        eduAdapter = new MyPageEduAdapter(R.layout.item_my_page_edu, edus);
        eduAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The clicked entry is passed to its editor, while the section header opens the
                // same editor without a bundle.
                bundle.putSerializable("edu",edus.get(position));
                // The editor receives the bean under the key "edu", and the school, work and
                // project lists below follow the same pattern with their own keys.
                StartActivityUtil.startActivity(mContext, EducationActivity.class,bundle);
            }
        });
        edu_view.setAdapter(eduAdapter);

        LinearLayoutManager schoolManager = new LinearLayoutManager(mContext);
        schoolManager.setOrientation(LinearLayoutManager.VERTICAL);
        school_view.setLayoutManager(schoolManager);
        schoolExAdapter = new MyPageSchoolExAdapter(R.layout.item_my_page_school_ex, schools);
        school_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        schoolExAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("school",schools.get(position));
                StartActivityUtil.startActivity(mContext, SchoolHistoryActivity.class,bundle);
            }
        });
        school_view.setAdapter(schoolExAdapter);

        LinearLayoutManager workManager = new LinearLayoutManager(mContext);
        workManager.setOrientation(LinearLayoutManager.VERTICAL);
        work_view.setLayoutManager(workManager);
        workExAdapter = new MyPageWorkExAdapter(R.layout.item_my_page_work_ex, works);
        work_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        workExAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("work",works.get(position));
                StartActivityUtil.startActivity(mContext, WorkHistoryActivity.class,bundle);
            }
        });
        work_view.setAdapter(workExAdapter);

        //项目作品集数据
        LinearLayoutManager projectManager = new LinearLayoutManager(mContext);
        projectManager.setOrientation(LinearLayoutManager.VERTICAL);
        project_view.setLayoutManager(projectManager);
        // The project adapter reuses the education item layout rather than having one of its own.
        projectAdapter = new MyPageProjectAdapter(R.layout.item_my_page_edu, projects);
        project_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("project",projects.get(position));
                StartActivityUtil.startActivity(mContext, ProjectActivity.class,bundle);
            }
        });
        project_view.setAdapter(projectAdapter);

        LinearLayoutManager skillManager = new LinearLayoutManager(mContext);
        skillManager.setOrientation(LinearLayoutManager.VERTICAL);
        skill_view.setLayoutManager(skillManager);
        skillAdapter = new MyPageSkillAdapter(R.layout.item_my_page_skill, skills);
        skill_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        // Skills are shown for display only; tapping a row does nothing.
        skill_view.setAdapter(skillAdapter);
    }

    @Override
    public void onResume() {
        // onResume also runs when the user returns from any editor started here, so reloading at
        // this point is what makes edits appear on this screen.
        super.onResume();
        // new Handler() binds to the main looper because onResume runs on the main thread, so the
        // delayed task may safely touch views 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // SPUtils.get returns an Object, and toString turns the stored value, or the ""
                // default, into the token string.
                token = SPUtils.get(mContext, "token","").toString();
                // Every header goes back to the add icon and the optional text and skill views are
                // hidden, so a section that has since been removed does not keep showing stale
                // content; showAllUserInfo switches back only what the response contains.
                setRightDrawable(R.mipmap.icon_add, txtSkill);
                setRightDrawable(R.mipmap.icon_add, txtJob);
                setRightDrawable(R.mipmap.icon_add, txtHonor);
                setRightDrawable(R.mipmap.icon_add, txtHobby);
                setRightDrawable(R.mipmap.icon_add, txtSelf);
                llJob.setVisibility(View.GONE);
                setRightDrawable(R.mipmap.icon_add, txtJob);
                txtHonor2.setVisibility(View.GONE);
                txtHobby2.setVisibility(View.GONE);
                txtSelf2.setVisibility(View.GONE);
                skill_view.setVisibility(View.GONE);
                // The requests are sent only after the reset, so the callbacks land on a clean
                // state. The education, school, work and project lists are not hidden here and
                // change only when a response carries their list.
                getData();
            }
        }, 200);
    }

    private void getData() {
        // The two requests fill separate views, so the screen looks the same whichever callback
        // arrives first; only showUserMsg touches headPath.
        mPresenter.getUserMsg(token);
        mPresenter.getResumeInfo(token);
    }


    @OnClick({R.id.txt_test,R.id.txt_project,R.id.txt_work, R.id.txt_self,R.id.txt_school,R.id.txt_education, R.id.txt_back, R.id.txt_info, R.id.txt_job, R.id.txt_hobby, R.id.txt_skill, R.id.txt_vip_center, R.id.img_head, R.id.txt_honor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_test:
                //研究生经历
                StartActivityUtil.startActivity(mContext, PostGraduateActivity.class);
                break;
            case R.id.txt_vip_center:
                //VIP中心
                StartActivityUtil.startActivity(mContext, VipCenterActivity.class);
                break;
            case R.id.txt_info:
                //个人信息
                StartActivityUtil.startActivity(mContext, PersonalInfoActivity.class);
                break;
            case R.id.txt_job:
                //求职意向
                StartActivityUtil.startActivity(mContext, JobIntensionActivity.class);
                break;
            case R.id.txt_back:
                finish();
                break;

            case R.id.txt_skill:
                //技能专长
                StartActivityUtil.startActivity(mContext, SkillActivity.class);
                break;
            case R.id.txt_honor:
                //荣誉奖项
                StartActivityUtil.startActivity(mContext, HonorActivity.class);
                break;

            //兴趣爱好
            case R.id.txt_hobby:
                StartActivityUtil.startActivity(mContext, HobbyActivity.class);
                break;
            //自我评价
            case R.id.txt_self:
                StartActivityUtil.startActivity(mContext, SelfCommentActivity.class);
                break;

            //项目作品集
            case R.id.txt_project:
                StartActivityUtil.startActivity(mContext, ProjectActivity.class);
                break;
            //工作经历
            case R.id.txt_work:
                StartActivityUtil.startActivity(mContext, WorkHistoryActivity.class);
                break;
            case R.id.img_head:
                //证件照
                if (XXPermissions.isHasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) && XXPermissions.isHasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) && XXPermissions.isHasPermission(mContext, Manifest.permission.CAMERA)) {
                    dialog.show();
                } else {
                    //权限申明弹窗
                    MyDialog.showMaterialDialog(getSupportFragmentManager(), "操作提示", "此操作需要读取您手机相册、相机等权限", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //权限申明
                            requestPermission();
                        }
                    }).show();
                }
                break;
            //教育背景
            case R.id.txt_education:
                StartActivityUtil.startActivity(mContext, EducationActivity.class);
                break;
            //在校经历
            case R.id.txt_school:
                StartActivityUtil.startActivity(mContext, SchoolHistoryActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for all three permissions the avatar flow checks. The granted callback is empty, so
     * after granting, the user has to tap the avatar again to open the sheet; a denial shows an
     * error toast.
     */
    private void requestPermission() {
        ArrayList<String> allPermission = new ArrayList<>(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA));
        XXPermissions.with(this)
                .permission(allPermission).request(new OnPermission() {

            @Override
            public void hasPermission(List<String> granted, boolean isAll) {

            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                ToastUtil.showErrorMsg("您取消授权");

            }
        });
    }
    /**
     * Null until the first capture or gallery pick; showCrop hands it to UCrop as the image to
     * crop.
     */
    private Uri cropSource;
    /**
     * Prepares a timestamped file under the "resume" folder of external storage (from Android 10
     * on, MediaStore places a file of that name) and opens the camera to write into it.
     */
    public void takePhoto() {
        // The folder sits at the root of external storage, and mkdirs makes sure it exists before
        // the camera writes into it.
        File photoDir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "resume");
        if (photoDir.exists()) {
            photoDir.delete();
        }
        photoDir.mkdirs();
        // The name follows the pattern yyyy_MM_dd_HH_mm_ss with each field zero-padded, so two
        // captures within the same second get the same file name.
        String format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        File file = new File(photoDir, format + ".jpg");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            ContentValues values = new ContentValues(1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
            } else {
                values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
            }
            uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // cropSource keeps the capture URI for showCrop. A later gallery pick
        // overwrites it with the picked URI, so a crop always starts from the most recent image.
        cropSource=uri;
        // Both branches start the same capture with request code 1 and the output URI. The older
        // path also sets a quality extra and only logs when the camera cannot be started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(cameraIntent, 1);
        } else {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(intent, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Both the gallery and camera branches end in showCrop, so every new image is first shown
        // locally and then either uploaded directly or cropped; the crop branch uploads at once
        // without asking again.
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled pickers and cameras fall through untouched. Request code 0 is the gallery
        // pick, 1 is the camera capture, and UCrop.REQUEST_CROP is the crop screen started from
        // showCrop.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                Uri data = null;
                if (intent != null) {
                    data = intent.getData();
                    if (data != null) {
                        // The picked URI replaces any earlier capture, so a crop started from this
                        // pick works on the chosen image.
                        cropSource=data;
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        //使用contentProvider通过URI获取原始图片
                        Cursor cursor = mContext.getContentResolver().query(data, filePathColumn, null, null, null);
                        if (cursor == null) {
                            ToastUtil.showErrorMsg("获取相册图片失败");
                            return;
                        }
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        final String picturePath = cursor.getString(columnIndex);
                        cursor.close();
                        // headPath takes the local path first, so the preview entry in the sheet
                        // works before any upload finishes.
                        headPath=picturePath;
                        GlideUtils.showImageView(mContext,null, picturePath,imgHead );
                        showCrop(picturePath);
                    }
                }

            } else if (requestCode == 1) {
                if (uri != null) {
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // The capture URI is a MediaStore row, or a file URI below Android N, so its
                    // DATA column gives the path of the file the camera wrote.
                    Cursor cursor = mContext.getContentResolver().query(uri, filePathColumn, null, null, null);
                    if (cursor == null) {
                        ToastUtil.showErrorMsg("获取拍照图片失败");
                    } else {
                        cursor.moveToFirst();
                        int index = cursor.getColumnIndex(filePathColumn[0]);
                        String path = cursor.getString(index);
                        cursor.close();
                        // The media scanner broadcast lets other apps, such as the gallery, index
                        // the new photo.
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scanIntent.setData(Uri.fromFile(new File(path)));
                        mContext.sendBroadcast(scanIntent);
                        headPath=path;
                        GlideUtils.showImageView(mContext,null, path,imgHead );
                        showCrop(path);
                    }
                }

            }else if (requestCode==UCrop.REQUEST_CROP) {
                //裁剪
                final Uri resultUri = UCrop.getOutput(intent);
                String croppedPath = getRealPathFromURI(mContext, resultUri);
                headPath=croppedPath;
                GlideUtils.showImageView(mContext,null, croppedPath,imgHead );
                // The cropped file goes up immediately; upAvatarSuccess later shows it from
                // headPath.
                mPresenter.upAvatar(new File(croppedPath),token);

            }else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(intent);
                ToastUtil.showErrorMsg(cropError.getLocalizedMessage());
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // On a crop failure UCrop returns RESULT_ERROR with a Throwable, and its message is
            // shown as a toast.
            ToastUtil.showErrorMsg(UCrop.getError(intent).getLocalizedMessage());
        }
    }

    /**
     * 选择裁剪或者直接上传 功能
     * @param picturePath 图片路径
     */
    private void showCrop(final String picturePath) {
        // The left button uploads the unmodified image at picturePath. The right button crops
        // cropSource, and the upload happens only when the crop result returns to onActivityResult.
        MyDialog.showMaterialDialog(getSupportFragmentManager(), "上传证件照", "是否需要裁剪", "直接上传", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.upAvatar(new File(picturePath),token);
            }
        }, "裁剪", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination is one fixed file at the root of external storage, so each crop
                // overwrites the previous one.
                Uri destinationUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),"icon_18_2.jpg"));
                UCrop uCrop = UCrop.of(cropSource, destinationUri);//第一个参数：原图片路径，第二个参数目标图片路径
                //设置宽高比例
                uCrop.withAspectRatio(3, 4);//比例
                uCrop.withMaxResultSize(600, 600);//图片大小
                //裁剪界面设置
                UCrop.Options options=new UCrop.Options();
                // UCrop takes one gesture set per tab, in the order scale tab, rotate tab, aspect
                // ratio tab; the last tab allows every gesture.
                options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
                options.setToolbarColor(ActivityCompat.getColor(mContext, R.color.main_color2));//统一工具栏颜色
                options.setStatusBarColor(ActivityCompat.getColor(mContext, R.color.main_color2));//统一状态栏颜色
                uCrop.withOptions(options);
                uCrop.start(MyActivity.this);
            }
        }).show();

    }

    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String res = cursor.getString(index);
            cursor.close();
            return res;
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, hence setBounds with the drawable's
     * minimum size. The call also clears any left, top and bottom drawables, so only the right
     * icon remains.
     */
    private void setRightDrawable(int img_id, TextView textView) {
        Drawable drawable = getResources().getDrawable(img_id);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void eorrorMsg(String errorMsg) {
        ToastUtil.showErrorMsg(errorMsg);

    }


    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {

        if (bean.honorBean != null) {
            //荣誉奖项
            setRightDrawable(R.mipmap.icon_edit, txtHonor);
            txtHonor2.setVisibility(View.VISIBLE);
            txtHonor2.setText("");
            // Names are joined with <br/> and no trailing break, so ["A","B"] becomes "A<br/>B"
            // and fromHtml renders two lines; an empty list leaves the text empty but still
            // visible, with the edit icon.
            List<HonorBean.Honor> list = bean.honorBean.list;
            String honorText="";
            for (int i = 0; i < list.size(); i++) {
                if (i==list.size()-1){
                    honorText+=list.get(i).name;
                }else {
                    honorText+=list.get(i).name+"<br/>";
                }
            }
            txtHonor2.setText(Html.fromHtml(honorText));
        }

        if (bean.hobbyBean != null) {
            //兴趣爱好
            setRightDrawable(R.mipmap.icon_edit, txtHobby);
            txtHobby2.setVisibility(View.VISIBLE);
            txtHobby2.setText("");
            // Commas become line breaks, so "a,b" shows as two lines. String.split drops trailing
            // empty parts, so "a,b," also gives two lines.
            String[] array = bean.hobbyBean.hobby_str.split(",");
            String hobby="";
            for (int i = 0; i < array.length; i++) {
                if (i==array.length-1){
                    hobby+=array[i];
                }else {
                    hobby+=array[i]+"<br/>";
                }
            }
            txtHobby2.setText(Html.fromHtml(hobby));
        }


        if (bean.commentBean != null) {
            //自我评价
            setRightDrawable(R.mipmap.icon_edit, txtSelf);
            txtSelf2.setVisibility(View.VISIBLE);
            txtSelf2.setText(bean.commentBean.content);
        }

        if (bean.jobIntension != null) {
            //求职意向
            llJob.setVisibility(View.VISIBLE);
            txtLocation.setText("期望工作地点: " + bean.jobIntension.address);
            txtPosition.setText("期望职位:" + bean.jobIntension.position);
            // The salary reads as a range built from the start and end values, for example
            // "期望月薪:5000 - 8000".
            txtSalary.setText("期望月薪:" + bean.jobIntension.start_salary + " - " + bean.jobIntension.end_salary);
            setRightDrawable(R.mipmap.icon_edit, txtJob);
        }
        //技能专长
        if (bean.skillBean != null) {
            skillBean=bean.skillBean;
            // The edit icon appears even when the skill list is empty; only the list itself is
            // then hidden.
            setRightDrawable(R.mipmap.icon_edit, txtSkill);
            skills.clear();
            skills.addAll(bean.skillBean.list);
            if (skills.size() == 0) {
                skill_view.setVisibility(View.GONE);
            } else {
                skill_view.setVisibility(View.VISIBLE);
            }
            skillAdapter.notifyDataSetChanged();
        }
        //项目作品集
        if (bean.projectBeans != null) {
            // The project, work, education and school sections below never change header icons;
            // only their lists are shown, hidden and refreshed.
            projects.clear();
            projects.addAll(bean.projectBeans);
            if (projects.size() == 0) {
                project_view.setVisibility(View.GONE);
            } else {
                project_view.setVisibility(View.VISIBLE);
            }
            projectAdapter.notifyDataSetChanged();
        }

       // 工作经历
        if (bean.workHistoryBeans != null) {
            works.clear();
            works.addAll(bean.workHistoryBeans);
            if (works.size() == 0) {
                work_view.setVisibility(View.GONE);
            } else {
                work_view.setVisibility(View.VISIBLE);
            }
            workExAdapter.notifyDataSetChanged();
        }

        //教育背景
        if (bean.educationHistoryBeans != null) {
            edus.clear();
            edus.addAll(bean.educationHistoryBeans);
            if (edus.size() == 0) {
                edu_view.setVisibility(View.GONE);
            } else {
                edu_view.setVisibility(View.VISIBLE);
            }
            eduAdapter.notifyDataSetChanged();
            // Set only after data arrives; it tells the RecyclerView that adapter changes do not
            // alter its own size.
            edu_view.setHasFixedSize(true);
        }
        //在校经历
        if (bean.schoolHistoryBeans != null) {
            schools.clear();
            schools.addAll(bean.schoolHistoryBeans);
            if (schools.size() == 0) {
                school_view.setVisibility(View.GONE);
            } else {
                school_view.setVisibility(View.VISIBLE);
            }
            schoolExAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUserMsg(UserInfoBean bean) {
        // The bean is also stored application-wide through ResumeApplication.
        ResumeApplication.setUserInfoBean(bean);
        //个人信息
        txtName.setText(bean.truename);
        txtPhone.setText("手机号: " + bean.phone);
        String text;
        // Sex codes "1" and "2" map to the two labels, and any other value, null included, shows
        // as blank.
        if ("1".equals(bean.sex)){
            text="男";
        }else if ("2".equals(bean.sex)){
            text="女";
        }else {
            text="";
        }
        txtSex.setText(text);
        // The server value replaces any local path left by an earlier pick, so after each reload
        // the preview builds its URL from Constant.IMG_URL.
        headPath=bean.resume_avatar;
        // The phone arrives as the literal string "null" when missing, and in that case the whole
        // info block is hidden.
        if ("null".equals(bean.phone)){
            llInfo.setVisibility(View.GONE);
        }else {
            llInfo.setVisibility(View.VISIBLE);
        }
        // The avatar loads from the server base URL joined with the relative path, with the logo
        // drawable also passed to GlideUtils.
        GlideUtils.showImageView(mContext,getResources().getDrawable(R.mipmap.logo),Constant.IMG_URL+bean.resume_avatar ,imgHead );

    }

    @Override
    public void upAvatarSuccess() {
        ToastUtil.showSuccessMsg("上传成功");
        GlideUtils.showImageView(mContext,getResources().getDrawable(R.mipmap.logo),headPath ,imgHead );
    }
}
