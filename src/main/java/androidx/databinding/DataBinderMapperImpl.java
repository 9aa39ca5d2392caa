package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It hands every layout on to the app's own
 * mapper, which adds the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quarinia.phototune.DataBinderMapperImpl());
  }
}
