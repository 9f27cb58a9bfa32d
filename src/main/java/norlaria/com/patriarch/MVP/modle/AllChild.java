/*
 * Plain data holder for one listed child: id, name, avatar address and class name, filled through
 * setters and read through getters.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * A child with full attendance in the previous month (attendance/absentAll).
 * childId is compared with MemberBean.getId, so both are Strings.
 */
public class AllChild {

    /**
     * Compare ids with equals, not ==, because both sides are String objects.
     */
    private String childId;
    private String childName;
    private String childAvatar;
    private String className;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildAvatar() {
        return childAvatar;
    }

    public void setChildAvatar(String childAvatar) {
        this.childAvatar = childAvatar;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
