/*
 * Holds the full view of one medicine request: the time to give the medicine, the parent's note,
 * the attached photos and the replies. Each photo address is wrapped in an ImgsBean, and each
 * reply gives the replier's name, avatar, time and text in a RepliesBean.
 */
package norlaria.com.patriarch.MVP.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * A medicine request with its photos and the teachers' replies. eatTime is "yyyy-MM-dd...".
 */
public class MedicineInfoBean {

    private String eatTime;
    /**
     * The note sent with the request.
     */
    private String explanation;
    /**
     * Both lists start empty, so a request with no photos or replies iterates to nothing; passing
     * null to setImgs or setReplies removes that guarantee.
     */
    private List<ImgsBean> imgs = new ArrayList<>();
    private List<RepliesBean> replies = new ArrayList<>();

    public String getEatTime() {
        return eatTime;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public List<RepliesBean> getReplies() {
        return replies;
    }

    public void setReplies(List<RepliesBean> replies) {
        this.replies = replies;
    }

    /**
     * A distinct type from the ImgListBean of other beans, so values cannot be passed between them
     * without copying.
     */
    public static class ImgsBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * One reply to the request.
     */
    public static class RepliesBean {
        private String replyName;
        private String replyAvatar;
        /**
         * Kept as a raw string; nothing here sorts the replies by it.
         */
        private String replyTime;
        private String comment;

        public String getReplyName() {
            return replyName;
        }

        public void setReplyName(String replyName) {
            this.replyName = replyName;
        }

        public String getReplyAvatar() {
            return replyAvatar;
        }

        public void setReplyAvatar(String replyAvatar) {
            this.replyAvatar = replyAvatar;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
