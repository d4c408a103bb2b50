package androidx.databinding;

/**
 * Tests only, while main's androidx.databinding.DataBinderMapperImpl stays excluded (the app's
 * mapper does not compile yet): the same mapper, taking the app's mapper when the build has it
 * and the login module's otherwise. Drop this file once main's compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.draroro.app.android.DataBinderMapperImpl").newInstance());
        } catch (ReflectiveOperationException notBuiltYet) {
            addMapper(new com.draroro.android.module_login.DataBinderMapperImpl());
        }
    }
}
