package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by name (generated code in a Gradle build): the
 * app's own mapper, which names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syvetro.manyouearth.DataBinderMapperImpl());
  }
}
