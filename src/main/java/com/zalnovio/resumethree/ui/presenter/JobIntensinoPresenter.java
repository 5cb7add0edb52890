/*
 * Reads, adds, edits and deletes the job wish through HttpManager and reports each outcome to
 * JobIntensionView. Add sends four named form fields, while edit sends the whole bean's non-null
 * scalar fields.
 */
package com.zalnovio.resumethree.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zalnovio.resumethree.bean.JobIntension;
import com.zalnovio.resumethree.http.HttpManager;
import com.zalnovio.resumethree.ui.contract.JobIntensionContract.JobIntensionView;

import java.util.Map;

public class JobIntensinoPresenter extends NetPresenter<JobIntensionView> {

    public JobIntensinoPresenter(JobIntensionView view, Context context) {
        super(view, context, JobIntensionView::showProgress, JobIntensionView::hideProgress, JobIntensionView::errorMsg);
    }

    /** Hands the saved record to getJobSuccess, or null when there is none. */
    public void getExpectJobMsg(String token) {
        HttpManager.getInstance().getJob(post(params(token), JobIntension.class, JobIntensionView::getJobSuccess));
    }

    public void delExpectJobMsg(String token) {
        HttpManager.getInstance().delJob(post(params(token), JobIntensionView::delSuccess));
    }

    public void addExpectedJob(String token, String startSalary, String endSalary, String position, String address) {
        // Each value is sent under its snake_case name. A null argument is left out of the form by
        // HttpManager rather than sent.
        HttpManager.getInstance().addJob(post(params(token, "start_salary", startSalary, "end_salary", endSalary,
                "position", position, "address", address), JobIntensionView::addJobSuccess));
    }

    public void edit(JobIntension jobIntension) {
        Map<String, Object> map = HttpManager.toParams(jobIntension);
        // isEmpty is true for null and "". A bean token of "" is therefore replaced by the saved
        // one, and a null token, which toParams left out, is added. A non-empty token on the bean
        // is kept.
        if (TextUtils.isEmpty(jobIntension.token)) {
            map.put("token", savedToken());
        }
        HttpManager.getInstance().editJob(post(map, JobIntensionView::editSuccess));
    }
}
