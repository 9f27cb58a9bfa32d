/*
 * Holds the cameras for the member along with a class name. Each LiveListBean gives a camera's id,
 * name, viewer count, still image, stream address and introduction. screenImage and pullFlow are
 * separate addresses: one for a still picture, the other for the stream.
 */
package norlaria.com.patriarch.MVP.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * The cameras the member can watch, with the member's class name.
 */
public class LiveListMode {

    private String name;
    /**
     * Empty by default, so a member with no cameras gets an empty list rather than null, unless
     * setLiveList passes null.
     */
    private List<LiveListBean> liveList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LiveListBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveListBean> liveList) {
        this.liveList = liveList;
    }

    /**
     * One camera: number is its viewer count and pullFlow the stream address.
     */
    public static class LiveListBean {
        /**
         * The id is a long, while number is an int, unlike the long counts used in the other
         * beans.
         */
        private long id;
        private String name;
        /**
         * An int count that is 0 until set.
         */
        private int number;
        private String screenImage;
        /**
         * Kept as a raw string; nothing here checks its format before it is read.
         */
        private String pullFlow;
        private String introduction;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getScreenImage() {
            return screenImage;
        }

        public void setScreenImage(String screenImage) {
            this.screenImage = screenImage;
        }

        public String getPullFlow() {
            return pullFlow;
        }

        public void setPullFlow(String pullFlow) {
            this.pullFlow = pullFlow;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
