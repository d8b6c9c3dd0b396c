package eldetro.medical.companies.adapter;

/**
 * Has no members: HomeFragment only declares a field of this type and never uses it.
 */
public class ImageBannerAdapter {
}
