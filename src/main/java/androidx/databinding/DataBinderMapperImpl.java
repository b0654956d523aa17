package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's own mapper, which knows every
 * data-binding layout of the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper is the only one added here, and it reports no dependencies.
    addMapper(new com.example.salamnewsupdate.DataBinderMapperImpl());
  }
}
