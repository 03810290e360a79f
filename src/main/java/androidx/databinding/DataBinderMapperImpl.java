package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name, as a Gradle build generates it: it delegates to the
 * app's layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // This is the only mapper merged here, so every layout lookup goes to the app's mapper.
        addMapper(new com.evrenix.cydfh.DataBinderMapperImpl());
    }
}
