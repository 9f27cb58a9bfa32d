/*
 * Summary of one work for a list row: id, cover image (background), creation time, author and
 * title. Its String id has the same type as the id of ChildWorkInfoBean.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * One child's work in the list. id is a String because it travels as a String extra.
 */
public class ChildWorkListBean {

    private String id;
    /**
     * Address of the row's cover image.
     */
    private String background;
    private String createTime;
    private String authorName;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
