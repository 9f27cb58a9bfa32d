/*
 * Pairs a shown name with its teacher and the index letter used to group the contact list. The
 * teacher reference is carried along so that a tapped entry can give back its TeacherBean.
 */
package norlaria.com.patriarch.TXL;

import norlaria.com.patriarch.MVP.modle.TeacherBean;

/**
 * One entry of the contact list: the shown name, its teacher and the index letter it is grouped
 * under (set by CommomUtils.initSourceDatas; "" until then).
 */
public class CityBean {

    private String city;
    private TeacherBean teacherBean;
    /**
     * Starts as "" rather than null, so reading the tag before indexing never returns null.
     */
    private String baseIndexTag = "";

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public TeacherBean getTeacherBean() {
        return teacherBean;
    }

    public void setTeacherBean(TeacherBean teacherBean) {
        this.teacherBean = teacherBean;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
