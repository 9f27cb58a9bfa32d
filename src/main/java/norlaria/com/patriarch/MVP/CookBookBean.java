/*
 * Carries one day's menu: five meal texts and the day's photos, with each photo's address wrapped
 * in an ImgListBean.
 */
package norlaria.com.patriarch.MVP;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipe of one day. The meals are null when nothing was uploaded.
 */
public class CookBookBean {

    private String breakfast;
    private String breakfastPlus;
    private String lunch;
    private String lunchPlus;
    private String dinner;
    /**
     * Starts as an empty list so a day without photos can be iterated without a null check, though
     * setImgList may replace it with null.
     */
    private List<ImgListBean> imgList = new ArrayList<>();

    public String getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public String getBreakfastPlus() {
        return breakfastPlus;
    }

    public void setBreakfastPlus(String breakfastPlus) {
        this.breakfastPlus = breakfastPlus;
    }

    public String getLunch() {
        return lunch;
    }

    public void setLunch(String lunch) {
        this.lunch = lunch;
    }

    public String getLunchPlus() {
        return lunchPlus;
    }

    public void setLunchPlus(String lunchPlus) {
        this.lunchPlus = lunchPlus;
    }

    public String getDinner() {
        return dinner;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * Wraps one photo address per list entry; it is a separate type from the ImgListBean of other
     * beans, even though both have the same shape.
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
