/*
 * Groups one user's profile, histories, skills, hobby, comment, honors, job intension and projects
 * into one holder; the four list fields hold several entries each.
 */
package com.zalnovio.resumethree.bean;

import java.util.List;

public class AllUserInfoBean {
    public UserInfoBean userInfoBean;
    public List<EducationHistoryBean> educationHistoryBeans;
    public List<SchoolHistoryBean> schoolHistoryBeans;
    public List<WorkHistoryBean> workHistoryBeans;
    public SkillBean skillBean;
    public HobbyBean hobbyBean;
    public CommentBean commentBean;
    public HonorBean honorBean;
    public JobIntension jobIntension;
    public List<ProjectBean> projectBeans;
}
