/*
 * Holds a teacher's profile as plain strings so that it can be passed between screens. Every field
 * is read and written only through its getter and setter, and an unset field stays null.
 */
package norlaria.com.patriarch.MVP.modle;

import java.io.Serializable;

/**
 * One teacher of the member's class. Serializable, as it travels as an Intent extra.
 */
public class TeacherBean implements Serializable {

    /**
     * Every field is a String, so the whole object serializes without needing any other
     * Serializable type.
     */
    private String userName;
    private String userClassName;
    private String userAvatar;
    private String university;
    private String teacherCertification;
    /**
     * Kept as the text received; nothing here parses it as a date.
     */
    private String teacherCertificationTime;
    /**
     * Kept as text, not as a number, so it is shown exactly as received.
     */
    private String workingLife;
    /**
     * Kept as text, so leading zeros and signs survive.
     */
    private String phone;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserClassName() {
        return userClassName;
    }

    public void setUserClassName(String userClassName) {
        this.userClassName = userClassName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public String getTeacherCertification() {
        return teacherCertification;
    }

    public void setTeacherCertification(String teacherCertification) {
        this.teacherCertification = teacherCertification;
    }

    public String getTeacherCertificationTime() {
        return teacherCertificationTime;
    }

    public void setTeacherCertificationTime(String teacherCertificationTime) {
        this.teacherCertificationTime = teacherCertificationTime;
    }

    public String getWorkingLife() {
        return workingLife;
    }

    public void setWorkingLife(String workingLife) {
        this.workingLife = workingLife;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
