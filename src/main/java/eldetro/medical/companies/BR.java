/*
 * Defines the integer ids 0 to 2 for bindable property names, which InnerBrLookup in
 * DataBinderMapperImpl maps back to the same names.
 */
package eldetro.medical.companies;

@SuppressWarnings("WeakerAccess")
public class BR {
    public static final int _all = 0;


    public static final int toolbarViewModel = 1;
    public static final int viewModel = 2;

}
