/*
 * Holds one article: numeric id, banner flag, cover image, title, publication time, read count and
 * the address of the article page.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * One article. headline 1 puts it in the banner; publicTime is "yyyy-MM-dd...".
 */
public class FaXianBean {

    /**
     * Unlike most ids in these beans, this one is a long rather than a String.
     */
    private long id;
    /**
     * Any value other than 1, including the default 0, keeps the article out of the banner.
     */
    private long headline;
    private String image;
    private String name;
    private String publicTime;
    /**
     * Read count as a long; it is 0 until set.
     */
    private long readNum;
    /**
     * Address of the article page itself, separate from image, which is the cover picture.
     */
    private String articleUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getHeadline() {
        return headline;
    }

    public void setHeadline(long headline) {
        this.headline = headline;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public long getReadNum() {
        return readNum;
    }

    public void setReadNum(long readNum) {
        this.readNum = readNum;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }
}
