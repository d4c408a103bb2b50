package androidx.databinding;

/** LOCAL ONLY (not committed): the module mappers while the app's mapper does not compile. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.draroro.android.module_login.DataBinderMapperImpl());
    }
}
