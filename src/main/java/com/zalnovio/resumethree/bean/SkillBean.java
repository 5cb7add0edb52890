/*
 * Holds a user's skill record and a list of Skill items.
 */
package com.zalnovio.resumethree.bean;

import java.util.List;

public class SkillBean {
    public String user_id;

    public String name;
    public String id;

    public String skill_str;
    public String skill_id;
    public String skill_master;
    public String createtime;
    public String openId;
    public List<Skill> list;

    /**
     * Non-static, so each Skill holds a reference to an enclosing SkillBean and cannot be built
     * without one.
     */
    public class Skill {
        public String name;
        public String percent;
        public String skill;
    }
}
