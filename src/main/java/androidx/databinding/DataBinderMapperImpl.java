package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's mapper (and, through its
 * dependencies, the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zy.gardener.DataBinderMapperImpl());
  }
}
