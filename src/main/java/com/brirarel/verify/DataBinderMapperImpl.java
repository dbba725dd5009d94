/*
 * Connects this module's layout resources to their generated binding classes for the data binding
 * runtime. Inflated root views carry a tag string: getDataBinder looks up the layout id, checks
 * the tag and constructs the matching BindingImpl. getLayoutId does the reverse lookup, from tag
 * to layout id. Layout ids not known here yield null or 0, and collectDependencies lists the
 * mappers of the libraries this module builds on.
 */
package com.brirarel.verify;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.verify.databinding.ActivityStartLoginChooseBindingImpl;
import com.brirarel.verify.databinding.LayoutPrivacyCancelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSTARTLOGINCHOOSE = 1;

  private static final int LAYOUT_LAYOUTPRIVACYCANCEL = 2;

  /**
   * Maps layout resource ids to the local case numbers 1 and 2. SparseIntArray.get returns 0 for
   * absent keys, which is why callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_login_choose, LAYOUT_ACTIVITYSTARTLOGINCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy_cancel, LAYOUT_LAYOUTPRIVACYCANCEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.layout_privacy_cancel gives 2, while a layout from another module gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A bound root must carry the layout tag, because an untagged view cannot be matched to a
        // layout variant.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTARTLOGINCHOOSE: {
          // The _0 suffix is part of the expected tag, and any other tag for this layout is
          // rejected with an exception.
          if ("layout/activity_start_login_choose_0".equals(tag)) {
            return new ActivityStartLoginChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_login_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRIVACYCANCEL: {
          if ("layout/layout_privacy_cancel_0".equals(tag)) {
            return new LayoutPrivacyCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_privacy_cancel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Only checks that the first view is tagged. It builds no binding for either layout and ends by
   * returning null or throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null or unknown tags map to 0, the same not-found value the layout lookup above uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brirarel.lib.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_start_login_choose_0", R.layout.activity_start_login_choose);
      sKeys.put("layout/layout_privacy_cancel_0", R.layout.layout_privacy_cancel);
    }
  }
}
