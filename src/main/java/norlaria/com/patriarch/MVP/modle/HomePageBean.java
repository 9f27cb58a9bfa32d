/*
 * Groups page items into three lists named top, middle and bottom. Each list holds PageBean
 * records with a picture URL, a redirect URL, a title, a method string and numeric order, position
 * and type values. The bean only stores what it is given; it does not sort by order or filter by
 * position.
 */
package norlaria.com.patriarch.MVP.modle;

import java.util.List;

public class HomePageBean {

    /**
     * Concatenates the three lists, so a list that was never set prints as null. Entries print as
     * Object's default class-and-hash text because PageBean has no toString of its own.
     */
    @Override
    public String toString() {
        return "HomePageBean{" +
                "bottom=" + bottom +
                ", middle=" + middle +
                ", top=" + top +
                '}';
    }

    /**
     * id_ :
     * order : 0
     * pictureUrl :
     * position : 0
     * redirectUrl :
     * title :
     * type : 0
     * method :
     */

    private List<PageBean> bottom;
    /**
     * None of the three lists has an initialiser, so each getter returns null until its setter
     * runs; callers that iterate over them must check for null.
     */
    private List<PageBean> middle;
    private List<PageBean> top;

    public List<PageBean> getBottom() {
        return bottom;
    }

    public void setBottom(List<PageBean> bottom) {
        this.bottom = bottom;
    }

    public List<PageBean> getMiddle() {
        return middle;
    }

    public void setMiddle(List<PageBean> middle) {
        this.middle = middle;
    }

    public List<PageBean> getTop() {
        return top;
    }

    public void setTop(List<PageBean> top) {
        this.top = top;
    }

    /**
     * Static nested class whose fields repeat the keys in the sample above. Every String field is
     * null and every long field is 0 until set.
     */
    public static class PageBean {
        private String id_;
        private long order;
        private String pictureUrl;
        private long position;
        private String redirectUrl;
        private String title;
        private long type;
        private String method;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public long getOrder() {
            return order;
        }

        public void setOrder(long order) {
            this.order = order;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public long getPosition() {
            return position;
        }

        public void setPosition(long position) {
            this.position = position;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getType() {
            return type;
        }

        public void setType(long type) {
            this.type = type;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }
    }
}
