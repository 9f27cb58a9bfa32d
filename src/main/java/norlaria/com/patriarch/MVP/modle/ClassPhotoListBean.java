/*
 * Summary of one album for a list: String id, name, photo count and cover address.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * One class album: number is its photo count and background its cover.
 */
public class ClassPhotoListBean {

    private String id;
    private String name;
    /**
     * A long count that is 0 until set, so an album that has not been filled in reads as empty.
     */
    private long number;
    private String background;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
