/*
 * Holds one admission application as shown to the parent: the child's avatar, name, birthday and
 * class, the applicant's relation and phone, and the review outcome with reviewer name, time and
 * remark. status decides which outcome applies.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * One admission application. sex 1 is a boy; status -2 refused, 2 approved, other pending.
 */
public class IntoApplyFor {

    /**
     * Any value other than 1, including the default 0, is treated as not a boy.
     */
    private long sex;
    private String childAvatar;
    private String childName;
    private String className;
    private String childRelation;
    private String phone;
    /**
     * Kept as the raw string; no date format is parsed here.
     */
    private String birthday;
    /**
     * The default 0 falls into pending, so an unset status never shows as approved or refused.
     * MemberBean.isReview uses the same -2 and 2 for refused and approved.
     */
    private long status;
    private String auditName;
    private String auditTime;
    /**
     * Free text attached to the review.
     */
    private String remark;

    public long getSex() {
        return sex;
    }

    public void setSex(long sex) {
        this.sex = sex;
    }

    public String getChildAvatar() {
        return childAvatar;
    }

    public void setChildAvatar(String childAvatar) {
        this.childAvatar = childAvatar;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getChildRelation() {
        return childRelation;
    }

    public void setChildRelation(String childRelation) {
        this.childRelation = childRelation;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getAuditName() {
        return auditName;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
