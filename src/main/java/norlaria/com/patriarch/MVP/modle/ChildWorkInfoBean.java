/*
 * Holds one child's work for a detail view: id, title, comment, author, class name, creation time
 * and a like flag, plus its images, each address wrapped in an ImgListBean.
 */
package norlaria.com.patriarch.MVP.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * A child's work with its images. laud is 1 when the current member has liked it.
 */
public class ChildWorkInfoBean {

    private String id;
    /**
     * Stored as a long, not a boolean: only 1 means liked, and any other value, including the
     * default 0, counts as not liked.
     */
    private long laud;
    private String name;
    private String comment;
    /**
     * Kept as the raw string; no date format is parsed or checked here.
     */
    private String createTime;
    private String authorName;
    private String className;
    /**
     * Empty by default, so a work without images can be shown without a null check, unless
     * setImgList passes null.
     */
    private List<ImgListBean> imgList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getLaud() {
        return laud;
    }

    public void setLaud(long laud) {
        this.laud = laud;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * Same shape as CookBookBean.ImgListBean but a distinct type, so values cannot be passed
     * between the two without copying.
     */
    public static class ImgListBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
