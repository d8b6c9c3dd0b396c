package androidx.databinding;

/**
 * The app-level mapper that the binding compiler generates in every app using data binding, written
 * by hand here: it merges this module's mapper (and, through its dependencies, the adapters
 * library's). DataBindingUtil creates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new eldetro.medical.companies.DataBinderMapperImpl());
    }
}
