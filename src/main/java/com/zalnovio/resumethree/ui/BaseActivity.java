/*
 * Base screen for the resume editors. onCreate inflates the subclass layout, binds views and reads
 * the saved token. It then builds the loading, quota, share and welcome dialogs, and finally calls
 * createPresenter and initEventAndData in that order. A subclass calls createPdf or createPdf2
 * with a laid-out view; once storage permission is confirmed, these draw the view page by page
 * into a PdfDocument saved under the external storage root, and remember the target in file. The
 * success dialog can open that file or show the share sheet, which sends the same file to QQ or
 * WeChat. A ResumePresenter is also told to count the download.
 */
package com.zalnovio.resumethree.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.dialog.MyDialog;
import com.common.dialog.ZDYDialog;
import com.common.mvpbase.BasePresenter;
import com.common.net.mywidget.LoadingDialog;
import com.common.util.BaseActivityManager;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.zalnovio.resumethree.ResumeApplication;
import com.zalnovio.resumethree.ui.presenter.ResumePresenter;
import com.zalnovio.resumethree.ui.view.BuyVipActivity;
import com.zalnovio.resumethree.ui.view.ResumeNineActivity;
import com.zalnovio.resumethree.ui.view.ResumeOneActivity;
import com.zalnovio.resumethree.ui.view.ResumeTenActivity;
import com.zalnovio.resumethree.ui.view.ResumeThreeActivity;
import com.zalnovio.resumethree.util.ToastUtil;
import com.github.anzewei.parallaxbacklayout.ParallaxBack;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.limuyang2.customldialog.BottomTextListDialog;
import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

@ParallaxBack
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Binding returned by ButterKnife in onCreate and released in onDestroy.
     */
    Unbinder unbind;
    /**
     * Assigned by subclasses in createPresenter. onDestroy tolerates null, and the welcome dialog
     * and download counting act only when this is a ResumePresenter.
     */
    protected T mPresenter;
    protected Activity mContext;
    /**
     * Read once in onCreate from the SPUtils key "token", which LoginActivity stores after a
     * successful server login; passed to addDownTimes after each saved PDF.
     */
    protected String token = "";
    /**
     * Together with name, this forms the PDF file name in createPdf and createPdf2, where slashes
     * in it are stripped.
     */
    protected String position = "求职意向";
    protected String name = "姓名";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind so the annotated views exist to be
        // found.
        setContentView(getLayout());
        unbind = ButterKnife.bind(this);
        token = SPUtils.get(this, "token", "").toString();
        mContext = this;
        // The dialogs are built before createPresenter and initEventAndData, so subclass setup can
        // use them right away.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTitle("生成中...");
        // Quota dialog: the left button only dismisses, and the right button dismisses and opens
        // BuyVipActivity. It is built here but not shown by this class.
        zdyDialog = new ZDYDialog(BaseActivity.this, "下载提示", "您当前免费生成简历次数已用完，充值会员后可享有无限次下载", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zdyDialog.dismiss();
            }
        }, "去充值", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zdyDialog.dismiss();
                StartActivityUtil.startActivity(mContext, BuyVipActivity.class);
            }
        });
        // Share sheet over shareList. Index 0 targets QQ, 1 targets WeChat, and index 2 (the last
        // entry) matches neither branch and only dismisses. Both branches send the field file, so
        // the sheet is only reached from the success dialog after a PDF is written.
        shareDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), new BottomTextListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (position == 0) {
                    PackageManager packageManager = getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mobileqq");
                    // When the target client is not installed, the listener returns before the
                    // dismiss call, so the sheet stays open behind the toast.
                    if (intent == null) {
                        ToastUtil.showErrorMsg("请安装QQ客户端");
                        return;
                    }
                    // The file URI goes straight to the named component instead of through a
                    // system chooser.
                    new Share2.Builder(BaseActivity.this)
                            .setContentType("*/*")
                            .setShareFileUri(Uri.fromFile(file))//uri类型的文件
                            .setShareToComponent("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
                            .setTitle("分享简历")
                            .build()
                            .shareBySystem();
                } else if (position == 1) {
                    PackageManager packageManager = getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                    if (intent == null) {
                        ToastUtil.showErrorMsg("请安装微信客户端");
                        return;
                    }
                    new Share2.Builder(BaseActivity.this)
                            .setContentType("*/*")
                            .setShareFileUri(Uri.fromFile(file))//uri类型的文件
                            .setShareToComponent("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                            .setTitle("分享简历")
                            .build()
                            .shareBySystem();
                }
                // Reached for the cancel item and after either share has been started.
                shareDialog.dismiss();
            }
        }, shareList);
        shareDialog.setCancelableOutside(false);
        // Must run before the instanceof check below, which depends on mPresenter being assigned.
        createPresenter();
        if (mPresenter instanceof ResumePresenter && ResumeApplication.getUserInfoBean() != null) {
            // The welcome dialog appears only when endtime is null or the literal text "null". The
            // count shown is 2 minus down_time; for example, down_time "1" shows 1.
            if (ResumeApplication.getUserInfoBean().endtime == null || "null".equals(ResumeApplication.getUserInfoBean().endtime)) {
                enterDialog = new ZDYDialog(BaseActivity.this, "简历模板", "欢迎使用简历模板，新用户享有两次免费下载机会，您当前还有" +
                        (2 - Integer.valueOf(ResumeApplication.getUserInfoBean().down_time)) + "次机会", "知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterDialog.dismiss();
                    }
                }, "升级会员", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterDialog.dismiss();
                        StartActivityUtil.startActivity(mContext, BuyVipActivity.class);
                    }
                });
                enterDialog.show();
            }
        }
        // Paired with removeActivity in onDestroy.
        BaseActivityManager.getInstance().addActivity(this);
        // Runs last so subclass setup sees the bound views, dialogs, token and presenter.
        initEventAndData();
    }

    protected ZDYDialog enterDialog; //进入提示
    /**
     * Target of the most recent createPdf or createPdf2 call; the open and share actions read it
     * when clicked, so they always act on the latest file.
     */
    File file;
    BottomTextListDialog shareDialog;
    /**
     * The order must match the index checks in the share sheet listener.
     */
    private List<String> shareList = new ArrayList<String>(Arrays.asList("QQ", "微信", "取消"));
    protected ZDYDialog zdyTipDialog;
    protected ZDYDialog zdyDialog; //下载提示

    /**
     * Expected to assign mPresenter; it runs after the dialogs are built and before
     * initEventAndData.
     */
    protected abstract void createPresenter();

    protected abstract void initEventAndData();

    /**
     * Layout resource passed to setContentView before view binding.
     */
    protected abstract int getLayout();

    protected LoadingDialog loadingDialog;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A presenter is optional, so detach only when one was created.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbind.unbind();
        BaseActivityManager.getInstance().removeActivity(this);
    }

    protected void createPdf(View view) {
        // Both storage permissions must already be granted. Otherwise nothing is generated and an
        // explanation dialog is shown instead.
        boolean hasWritePermission = XXPermissions.isHasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean hasReadPermission = XXPermissions.isHasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasWritePermission && hasReadPermission) {
            // The PDF goes directly into the external storage root; the mkdir guard only matters
            // if that directory is absent.
            String directPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
            File fileDic = new File(directPath);
            if (!fileDic.exists()) {
                fileDic.mkdir();
            }
            // For example, name "X" and position "Sales/Ops" give "X+SalesOps.pdf". Removing
            // slashes keeps the name from being read as a subdirectory. A file with the same name
            // is overwritten by the FileOutputStream.
            String fileName = name + "+" + position.replaceAll("/", "") + ".pdf";
            file = new File(fileDic, fileName);
            // createPdfFromView runs synchronously on this thread and dismisses this dialog in its
            // finally block.
            loadingDialog.show();
            createPdfFromView(view, file.getPath());
        } else {
            // Cancel does nothing, and confirm calls requestPermission. Granting does not call
            // back into createPdf, so the user must start the generation again.
            MyDialog.showMaterialDialog(getSupportFragmentManager(), "操作提示", "此操作需要读取您手机存储权限", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPermission();
                }
            }).show();
        }
    }

    /**
     * Same flow as createPdf, except that page breaks come from pages (the content height of each
     * page, in order), which is passed on to createPdfFromView2.
     */
    protected void createPdf2(View view, List<Integer> pages) {
        boolean hasWritePermission = XXPermissions.isHasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean hasReadPermission = XXPermissions.isHasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasWritePermission && hasReadPermission) {
            String directPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
            File fileDic = new File(directPath);
            if (!fileDic.exists()) {
                fileDic.mkdir();
            }
            String fileName = name + "+" + position.replaceAll("/", "") + ".pdf";
            file = new File(fileDic, fileName);
            loadingDialog.show();
            createPdfFromView2(view, file.getPath(), pages);
        } else {
            MyDialog.showMaterialDialog(getSupportFragmentManager(), "操作提示", "此操作需要读取您手机存储权限", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPermission();
                }
            }).show();
        }
    }

    private void requestPermission() {
        // CAMERA is requested together with the two storage permissions.
        List<String> permissionsList = new ArrayList<>(Arrays.asList(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA));

        XXPermissions.with(this)
                .permission(permissionsList)
                .request(new OnPermission() {
                    // The grant callback is empty, so generation is not resumed automatically.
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
     * 将布局写入pdf
     *
     * @param view        布局
     * @param targetPath  输出路径
     * @param corrections 每页内容高度
     */
    protected void createPdfFromView2(View view, String targetPath, List<Integer> corrections) {
        // A null view or path returns before any PDF work.
        if (view == null || targetPath == null) return;
        PdfDocument document = new PdfDocument();
        // One PDF page per list entry; every page is the view's width wide and 2670 tall.
        int pages = corrections.size();
        for (int i = 0; i < pages; i++) {
            // The first page draws the view from its top with no shift. For the Nine, One, Three
            // and Ten resume activities, the content rect runs from 100 to 100 + corrections[0];
            // other subclasses run from 0 to corrections[0]. The content rect bounds the region
            // that appears on the page.
            if (i == 0) {
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo
                        .Builder(view.getWidth(), 2670, 1)
                        .setContentRect(new Rect(0, (this instanceof ResumeNineActivity
                                || this instanceof ResumeOneActivity
                                || this instanceof ResumeThreeActivity
                                || this instanceof ResumeTenActivity) ? 100 : 0,
                                view.getWidth(), (this instanceof ResumeNineActivity
                                || this instanceof ResumeOneActivity
                                || this instanceof ResumeThreeActivity
                                || this instanceof ResumeTenActivity) ? (100 + corrections.get(i)) : corrections.get(i)))
                        .create();
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                canvas.translate(0f, 0f);
                view.draw(canvas);
                document.finishPage(page);
            } else {
                // Later pages use a rect from 100 to 100 + corrections[i], except the last page,
                // which always extends to 2570 whatever its own entry is.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo
                        .Builder(view.getWidth(), 2670, 1)
                        .setContentRect(new Rect(0, 100, view.getWidth(), i == (pages - 1) ? (2570) : corrections.get(i) + 100))
                        .create();
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                // 上移前面各页已绘制内容的总高度
                int historyTop = 0;
                // For example, with corrections [2400, 2300, 1500], page two shifts the view up
                // 2400 and page three up 4700. Each page therefore begins where the previous
                // pages' content heights end.
                for (int j = 0; j < i; j++) {
                    historyTop += corrections.get(j);
                }
                canvas.translate(0f, -1f * historyTop);
                view.draw(canvas);
                document.finishPage(page);
            }
        }
        // Try-with-resources closes the stream before finally closes the document. An IOException
        // from opening or writing leads to the error toast, with no success dialog and no download
        // count.
        try (FileOutputStream outputStream = new FileOutputStream(targetPath)) {
            document.writeTo(outputStream);
            // Success dialog: the open button fires ACTION_VIEW for file as application/pdf in a
            // new task, and the send button shows shareDialog. Tapping outside also dismisses it.
            zdyTipDialog = new ZDYDialog(BaseActivity.this, "简历模板", "简历已下载到本地" + targetPath, "打开简历", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromFile(file);
                    intent.setDataAndType(uri, "application/pdf");
                    startActivity(intent);
                    zdyTipDialog.dismiss();
                }
            }, "发送", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.show();
                    zdyTipDialog.dismiss();
                }
            });
            zdyTipDialog.setCanceledOnTouchOutside(true);
            zdyTipDialog.setCancelable(true);
            zdyTipDialog.show();
            // The download is counted only after a successful write, and only for a
            // ResumePresenter.
            if (mPresenter instanceof ResumePresenter) {
                ((ResumePresenter) mPresenter).addDownTimes(token);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showErrorMsg("简历保存失败");
        } finally {
            // Runs on both the success and failure paths, releasing the document and closing the
            // loading dialog that the caller showed.
            document.close();
            loadingDialog.dismiss();
        }
    }

    /**
     * 将布局写入pdf
     *
     * @param view       布局
     * @param targetPath 输出路径
     */
    protected void createPdfFromView(View view, String targetPath) {
        if (view == null || targetPath == null) return;
        PdfDocument document = new PdfDocument();
        // Ceiling division by 2370: heights 1 to 2370 give one page, 2371 gives two, and 5000
        // gives three. A height of 0 still gives one page, because (-1)/2370 truncates to 0 in
        // Java.
        int pages = (view.getHeight() - 1) / 2370 + 1;
        for (int i = 0; i < pages; i++) {
            if (i == 0) {
                // Every page uses the content rect 100 to 2470, a band 2370 tall. This equals the
                // per-page shift below, so consecutive pages meet without gap or overlap.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo
                        .Builder(view.getWidth(), 2670, 1)
                        .setContentRect(new Rect(0, 100, view.getWidth(), 2570 - 100))
                        .create();
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                canvas.translate(0f, 0f);
                view.draw(canvas);
                document.finishPage(page);
            } else {
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo
                        .Builder(view.getWidth(), 2670, 1)
                        .setContentRect(new Rect(0, 100, view.getWidth(), 2570 - 100))
                        .create();
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                // Page i shows the part of the view that starts at i*2370; for example, i = 1
                // starts at 2370.
                canvas.translate(0f, i * -2370f);
                view.draw(canvas);
                document.finishPage(page);
            }
        }
        // Error handling and cleanup are the same as in createPdfFromView2.
        try (FileOutputStream outputStream = new FileOutputStream(targetPath)) {
            document.writeTo(outputStream);
            zdyTipDialog = new ZDYDialog(BaseActivity.this, "简历模板", "简历已下载到本地" + targetPath, "打开简历", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromFile(file);
                    intent.setDataAndType(uri, "application/pdf");
                    startActivity(intent);
                    zdyTipDialog.dismiss();
                }
            }, "发送", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.show();
                    zdyTipDialog.dismiss();
                }
            });
            zdyTipDialog.setCanceledOnTouchOutside(true);
            zdyTipDialog.setCancelable(true);
            zdyTipDialog.show();
            if (mPresenter instanceof ResumePresenter) {
                ((ResumePresenter) mPresenter).addDownTimes(token);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showErrorMsg("简历保存失败");
        } finally {
            document.close();
            loadingDialog.dismiss();
        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null until the window's decor exists; in that case there is no
        // window token and nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void showInput(EditText editText) {
        // The editor is focused first, because the show request applies to the focused editor.
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * Calls setShowSoftInputOnFocus(false) through reflection so the editor can take focus without
     * raising the keyboard. Any exception is swallowed, leaving the default behavior.
     */
    public void disableShowInput(EditText editText) {
        try {
            Class<EditText> cls = EditText.class;
            Method method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }
    }

}
