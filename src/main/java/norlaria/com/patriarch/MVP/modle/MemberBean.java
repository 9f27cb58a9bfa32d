/*
 * Holds the logged-in member's record: a String id, the admission status, the child's sex, avatar
 * and name, parkName and className, allergy, address and phone, plus the parents linked to the
 * child. App stores one instance through setMemberBean, and App.isReview uses the same status
 * codes with an extra -1111. toString prints only id, isReview, childName and phone.
 */
package norlaria.com.patriarch.MVP.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in member and the child's data. isReview: -2 refused, 0 not applied, 1 pending, 2
 * approved. address is "region,detail".
 */
public class MemberBean {

    @Override
    public String toString() {
        // Field values are concatenated as they are, so a null field prints as the text null.
        return "MemberBean{id=" + id + ", isReview=" + isReview + ", childName=" + childName + ", phone=" + phone + '}';
    }

    /**
     * Kept as a String; compare it with equals.
     */
    private String id;
    /**
     * Defaults to 0, read as not applied, until set.
     */
    private long isReview;
    private long childSex;
    private String avatar;
    private String childName;
    private String parkName;
    private String className;
    private String allergy;
    /**
     * Split on the first comma to show the parts: "A,B" gives region "A" and detail "B". A detail
     * that itself contains commas stays whole only with split(",", 2).
     */
    private String address;
    private String phone;
    /**
     * Empty by default; each entry pairs a relation to the child with a phone number.
     */
    private List<MemberParentsBean> memberParents = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getIsReview() {
        return isReview;
    }

    public void setIsReview(long isReview) {
        this.isReview = isReview;
    }

    public long getChildSex() {
        return childSex;
    }

    public void setChildSex(long childSex) {
        this.childSex = childSex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<MemberParentsBean> getMemberParents() {
        return memberParents;
    }

    public void setMemberParents(List<MemberParentsBean> memberParents) {
        this.memberParents = memberParents;
    }

    /**
     * One linked parent: the relation to the child and a phone number.
     */
    public static class MemberParentsBean {
        private String childRelation;
        private String phone;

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
    }
}
