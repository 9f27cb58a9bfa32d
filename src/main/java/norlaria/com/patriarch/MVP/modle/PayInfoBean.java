/*
 * Holds one fee record: class and customer fields, dated strings, a set of separate fee amounts,
 * last month's balance, this month's total, a payment amount and a payment status, plus a nested
 * attendance summary. All amounts are long fields that the bean only stores. No method adds up the
 * separate fees, compares them with thisMonthFee or applies lastMonthBalance. Dates are kept as
 * plain strings and never parsed, so their format is whatever the sender supplies. payTime is not
 * among the sample keys listed above and is set on its own.
 */
package norlaria.com.patriarch.MVP.modle;

public class PayInfoBean {
    /**
     * attendanceLog : {"absent":0,"childClassName":"","childName":"","childParkName":"","id":0,"id_":"","registerPhone":"","status":0,"unAbsent":0}
     * classId : 0
     * className :
     * createTime :
     * customId :
     * customName :
     * enable : 0
     * id : 0
     * id_ :
     * remark :
     * updateTime :
     * nurseryFee : 0
     * mealFee : 0
     * clothesFee : 0
     * bedFee : 0
     * airconFee : 0
     * heatingFee : 0
     * featureFee : 0
     * otherFee : 0
     * sundryFee : 0
     * lastMonthBalance : 0
     * thisMonthFee : 0
     * payment : 0
     * type : 0
     * paySubject :
     * payStatus : 0
     */

    //支付时间
    private String payTime;

    /**
     * Nested object holding the attendance summary. It is null until setAttendanceLog runs, so
     * callers reading its fields must check it first.
     */
    private AttendanceLogBean attendanceLog;
    private long classId;
    private String className;
    /**
     * createTime, updateTime and payTime are held as Strings. Nothing here parses them, so any
     * date checks belong to the caller.
     */
    private String createTime;
    private String customId;
    private String customName;
    /**
     * enable and type are numeric codes stored as given. The bean attaches no meaning to their
     * values and applies no range check.
     */
    private long enable;
    /**
     * The record carries two identifiers, the numeric id and the string id_. They are separate
     * fields, and setting one leaves the other unchanged.
     */
    private long id;
    private String id_;
    private String remark;
    private String updateTime;
    /**
     * Each fee from nurseryFee through sundryFee is a separate long that holds whole numbers only.
     * Each defaults to 0 when never set, so a missing fee reads the same as a zero fee.
     */
    private long nurseryFee;
    private long mealFee;
    private long clothesFee;
    private long bedFee;
    private long airconFee;
    private long heatingFee;
    private long featureFee;
    private long otherFee;
    private long sundryFee;
    /**
     * lastMonthBalance, thisMonthFee and payment are stored independently. Changing any fee field
     * does not update thisMonthFee, and setting payment does not change the balance.
     */
    private long lastMonthBalance;
    private long thisMonthFee;
    private long payment;
    /**
     * paySubject is free text with no default, so it reads null until set.
     */
    private long type;
    private String paySubject;
    /**
     * Unlike the numeric fields above, payStatus is an Integer, so it is null when never set
     * rather than 0.
     */
    private Integer payStatus;

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public AttendanceLogBean getAttendanceLog() {
        return attendanceLog;
    }

    public void setAttendanceLog(AttendanceLogBean attendanceLog) {
        this.attendanceLog = attendanceLog;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public long getEnable() {
        return enable;
    }

    public void setEnable(long enable) {
        this.enable = enable;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getNurseryFee() {
        return nurseryFee;
    }

    public void setNurseryFee(long nurseryFee) {
        this.nurseryFee = nurseryFee;
    }

    public long getMealFee() {
        return mealFee;
    }

    public void setMealFee(long mealFee) {
        this.mealFee = mealFee;
    }

    public long getClothesFee() {
        return clothesFee;
    }

    public void setClothesFee(long clothesFee) {
        this.clothesFee = clothesFee;
    }

    public long getBedFee() {
        return bedFee;
    }

    public void setBedFee(long bedFee) {
        this.bedFee = bedFee;
    }

    public long getAirconFee() {
        return airconFee;
    }

    public void setAirconFee(long airconFee) {
        this.airconFee = airconFee;
    }

    public long getHeatingFee() {
        return heatingFee;
    }

    public void setHeatingFee(long heatingFee) {
        this.heatingFee = heatingFee;
    }

    public long getFeatureFee() {
        return featureFee;
    }

    public void setFeatureFee(long featureFee) {
        this.featureFee = featureFee;
    }

    public long getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(long otherFee) {
        this.otherFee = otherFee;
    }

    public long getSundryFee() {
        return sundryFee;
    }

    public void setSundryFee(long sundryFee) {
        this.sundryFee = sundryFee;
    }

    public long getLastMonthBalance() {
        return lastMonthBalance;
    }

    public void setLastMonthBalance(long lastMonthBalance) {
        this.lastMonthBalance = lastMonthBalance;
    }

    public long getThisMonthFee() {
        return thisMonthFee;
    }

    public void setThisMonthFee(long thisMonthFee) {
        this.thisMonthFee = thisMonthFee;
    }

    public long getPayment() {
        return payment;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public String getPaySubject() {
        return paySubject;
    }

    public void setPaySubject(String paySubject) {
        this.paySubject = paySubject;
    }

    /**
     * Can return null. Assigning the result to an int, or comparing it with == against an int
     * literal, unboxes it and throws NullPointerException in that case.
     */
    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }



    /**
     * Static nested class, so an attendance record can be built without a PayInfoBean. Its id and
     * id_ are distinct from the outer record's id and id_.
     */
    public static class AttendanceLogBean {
        /**
         * absent : 0
         * childClassName :
         * childName :
         * childParkName :
         * id : 0
         * id_ :
         * registerPhone :
         * status : 0
         * unAbsent : 0
         */

        private long absent;
        private String childClassName;
        private String childName;
        private String childParkName;
        private long id;
        private String id_;
        /**
         * Kept as a String, so leading zeros and symbols are preserved; no format check is made.
         */
        private String registerPhone;
        private long status;
        /**
         * absent and unAbsent are two separate counts. Neither is computed from the other or from
         * status.
         */
        private long unAbsent;

        public long getAbsent() {
            return absent;
        }

        public void setAbsent(long absent) {
            this.absent = absent;
        }

        public String getChildClassName() {
            return childClassName;
        }

        public void setChildClassName(String childClassName) {
            this.childClassName = childClassName;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getChildParkName() {
            return childParkName;
        }

        public void setChildParkName(String childParkName) {
            this.childParkName = childParkName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getRegisterPhone() {
            return registerPhone;
        }

        public void setRegisterPhone(String registerPhone) {
            this.registerPhone = registerPhone;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public long getUnAbsent() {
            return unAbsent;
        }

        public void setUnAbsent(long unAbsent) {
            this.unAbsent = unAbsent;
        }
    }
}
