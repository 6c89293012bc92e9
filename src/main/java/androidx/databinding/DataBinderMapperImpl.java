package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's mapper, which brings in the
 * adapters library's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bridetix.puregold.DataBinderMapperImpl());
  }
}
