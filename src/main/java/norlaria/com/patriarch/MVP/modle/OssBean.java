/*
 * Carries everything one upload needs: where to send it (endpoint and bucketName) and a temporary
 * key set (accessKeyId, accessKeySecret, securityToken) with its expiration string.
 */
package norlaria.com.patriarch.MVP.modle;

/**
 * Upload settings for MyOssUtils: endpoint ("http://host:port", no trailing slash), bucket and
 * temporary credentials.
 */
public class OssBean {

    /**
     * Because there is no trailing slash, a path must be joined with a leading slash, as in
     * endpoint + "/" + key.
     */
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * Kept as a raw string; nothing here compares it with the current time, so an expired set is
     * still returned.
     */
    private String expiration;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
