package eldetro.medical.companies;

/*
 * 自动生成的，请勿修改
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eldetro.medical.companies";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.0.10";
  public static final String BANNER_URL = "${banner.url}";
  public static final String BASE_HOST = "${base.host}";
}
