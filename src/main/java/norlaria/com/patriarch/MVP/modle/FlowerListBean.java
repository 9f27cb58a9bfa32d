/*
 * Holds a ranking reply: the caller's own rank and id, a count for today, and a list of rank
 * entries. The sample above gives the expected key names. Each nested RankListBean entry holds one
 * receiver's id, name, avatar, sex code, a number and an order value. The outer object does not
 * sort or search the list, and it does not link selfId to any entry.
 */
package norlaria.com.patriarch.MVP.modle;

import java.util.ArrayList;
import java.util.List;

public class FlowerListBean {

    /**
     * rankList : [{"id_":"","number":0,"order":0,"receiveAvatar":"","receiveId":"","receiveName":"","receiveSex":0}]
     * selfRank : 0
     * selfId :
     * todayNum : 0
     */

    private long selfRank;
    private String selfId;
    private long todayNum;
    /**
     * Starts as an empty ArrayList, so getRankList returns an empty list rather than null on a
     * fresh object. The getter hands out this same list object, so changes made through it alter
     * this bean.
     */
    private List<RankListBean> rankList = new ArrayList<>();

    public long getSelfRank() {
        return selfRank;
    }

    public void setSelfRank(long selfRank) {
        this.selfRank = selfRank;
    }

    public String getSelfId() {
        return selfId;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public long getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(long todayNum) {
        this.todayNum = todayNum;
    }

    public List<RankListBean> getRankList() {
        return rankList;
    }

    /**
     * Replaces the list reference without copying it. Passing null makes later getRankList calls
     * return null.
     */
    public void setRankList(List<RankListBean> rankList) {
        this.rankList = rankList;
    }

    /**
     * Static nested class, so entries can be created without an outer FlowerListBean. The order
     * value is stored as given and is never used to sort rankList here.
     */
    public static class RankListBean {
        /**
         * id_ :
         * number : 0
         * order : 0
         * receiveAvatar :
         * receiveId :
         * receiveName :
         * receiveSex : 0
         */

        private String id_;
        private long number;
        private long order;
        private String receiveAvatar;
        private String receiveId;
        private String receiveName;
        private long receiveSex;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public long getNumber() {
            return number;
        }

        public void setNumber(long number) {
            this.number = number;
        }

        public long getOrder() {
            return order;
        }

        public void setOrder(long order) {
            this.order = order;
        }

        public String getReceiveAvatar() {
            return receiveAvatar;
        }

        public void setReceiveAvatar(String receiveAvatar) {
            this.receiveAvatar = receiveAvatar;
        }

        public String getReceiveId() {
            return receiveId;
        }

        public void setReceiveId(String receiveId) {
            this.receiveId = receiveId;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public long getReceiveSex() {
            return receiveSex;
        }

        public void setReceiveSex(long receiveSex) {
            this.receiveSex = receiveSex;
        }
    }
}
