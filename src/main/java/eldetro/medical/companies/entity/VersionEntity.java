/*
 * A plain holder for four string fields. The getters never return null: a missing version reads as
 * "0", and the other three fields read as the empty string.
 */
package eldetro.medical.companies.entity;

public class VersionEntity
{

    private String version;
    private String desc;
    private String url;
    private String is_force;

    public String getVersion()
    {
        return version == null ? "0" : version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getDesc()
    {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getUrl()
    {
        return url == null ? "" : url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getIs_force()
    {
        return is_force == null ? "" : is_force;
    }

    public void setIs_force(String is_force)
    {
        this.is_force = is_force;
    }
}
