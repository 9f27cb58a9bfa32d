/*
 * Holds the address and creation time of one photo; the album it belongs to is not recorded here.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * One photo of a class album.
 */
public class ClassPhotoBean {

    private String imgUrl;
    private String createTime;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
