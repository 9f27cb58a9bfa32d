/*
 * Carries update information for the Android app: the latest version string, its description and
 * release time, a force-download flag and a notice text. Every field is a String, including the
 * flag, so callers compare text such as "1" rather than numbers. An unset field reads null, not
 * the empty string described for the notice.
 */
package norlaria.com.patriarch.MVP.modle;

public class VersionBean {
    /**
     * androidVersion	否	string	// 最新android版本号
     * androidVersionDesc	否	string	// 新版本说明
     * androidVersionTime	否	string	// 新版本发布时间
     * androidForceDownload	否	string	// 是否强制下载0非强制下载，1强制下载
     * notice	否	string	// 滚动消息内容，为空字符串则不显示
     */
    private String androidVersion;
    private String androidVersionDesc;
    private String androidVersionTime;
    private String androidForceDownload;
    private String notice;

    /**
     * Puts each field on its own line using newline characters; unset fields appear as the text
     * null.
     */
    @Override
    public String toString() {
        return "MemberBean{" +
                "androidVersion=" + androidVersion +
                "\nandroidVersionDesc=" + androidVersionDesc +
                "\nandroidVersionTime=" + androidVersionTime +
                "\nandroidForceDownload=" + androidForceDownload +
                "\nnotice=" + notice + "\n";
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getAndroidVersionDesc() {
        return androidVersionDesc;
    }

    public void setAndroidVersionDesc(String androidVersionDesc) {
        this.androidVersionDesc = androidVersionDesc;
    }

    public String getAndroidVersionTime() {
        return androidVersionTime;
    }

    public void setAndroidVersionTime(String androidVersionTime) {
        this.androidVersionTime = androidVersionTime;
    }

    public String getAndroidForceDownload() {
        return androidForceDownload;
    }

    public void setAndroidForceDownload(String androidForceDownload) {
        this.androidForceDownload = androidForceDownload;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
