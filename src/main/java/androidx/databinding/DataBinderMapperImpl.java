package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; the data-binding compiler would generate it. It merges
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds the app's mapper, so binding lookups for its layouts reach it.
    addMapper(new com.calbedor.zipapp.unrar.compressfile.DataBinderMapperImpl());
  }
}
