/*
 * Describes one picker tile: url holds a picked image, camera marks the tile that adds one,
 * showDelete says whether its delete mark shows, and imgId is an int.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * One tile of the medicine photo picker: a picked image (url) or the camera tile.
 */
public class AddImgBean {

    private String url;
    /**
     * Defaults to false, so a new tile is an image tile unless setCamera(true) is called.
     */
    private boolean camera;
    private boolean showDelete;
    private int imgId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCamera() {
        return camera;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
