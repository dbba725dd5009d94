/*
 * Resolves this module's layout resource ids into data-binding objects for the Android data
 * binding library. A static SparseIntArray turns each R.layout id into a local index from 1 to 38.
 * getDataBinder switches on that index, checks the root view's tag against the one string that
 * layout expects, and builds the matching binding class. getLayoutId works in the other direction,
 * from tag string to R.layout id, through a HashMap held in a nested class. convertBrIdToString
 * reads a one-entry table, and collectDependencies returns two further mappers for layouts and ids
 * outside this module.
 */
package com.brirarel.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.ActivityAboutUsBindingImpl;
import com.brirarel.lib.databinding.ActivityAppWebBindingImpl;
import com.brirarel.lib.databinding.ActivityLoginBindingImpl;
import com.brirarel.lib.databinding.ActivityLoginWechatBindingImpl;
import com.brirarel.lib.databinding.ActivityNormalRecyclerBindingImpl;
import com.brirarel.lib.databinding.ActivityNormalRecyclerBlackBindingImpl;
import com.brirarel.lib.databinding.ActivityNormalRecyclerWithRefreshBindingImpl;
import com.brirarel.lib.databinding.ActivityTestBindingImpl;
import com.brirarel.lib.databinding.DialogAppPrivacyBindingImpl;
import com.brirarel.lib.databinding.DialogAppUpdateBindingImpl;
import com.brirarel.lib.databinding.DialogDatePickerBindingImpl;
import com.brirarel.lib.databinding.DialogEditContentBindingImpl;
import com.brirarel.lib.databinding.DialogImageShareBindingImpl;
import com.brirarel.lib.databinding.DialogLoadingBindingImpl;
import com.brirarel.lib.databinding.DialogLocationPickerBindingImpl;
import com.brirarel.lib.databinding.DialogLoginBindingImpl;
import com.brirarel.lib.databinding.DialogLogoutBindingImpl;
import com.brirarel.lib.databinding.DialogMessageBindingImpl;
import com.brirarel.lib.databinding.DialogNavigationAppPickBindingImpl;
import com.brirarel.lib.databinding.DialogOptionPickerBindingImpl;
import com.brirarel.lib.databinding.DialogPhoneNumberBindBindingImpl;
import com.brirarel.lib.databinding.DialogPrivacyConfirmAgainBindingImpl;
import com.brirarel.lib.databinding.DialogReportImageBindingImpl;
import com.brirarel.lib.databinding.DialogTextPickerBindingImpl;
import com.brirarel.lib.databinding.DialogTimePickerBindingImpl;
import com.brirarel.lib.databinding.DialogViewPagerBindingImpl;
import com.brirarel.lib.databinding.FragmentGuideChoiceBindingImpl;
import com.brirarel.lib.databinding.FragmentGuideChoiceHorizonBindingImpl;
import com.brirarel.lib.databinding.ItemBaseOptionBindingImpl;
import com.brirarel.lib.databinding.ItemNavigationAppOptionBindingImpl;
import com.brirarel.lib.databinding.ItemOptionPickerBindingImpl;
import com.brirarel.lib.databinding.ItemReportImageQuestionBindingImpl;
import com.brirarel.lib.databinding.LayoutEmptyBindingImpl;
import com.brirarel.lib.databinding.LayoutNormalRecyclerBindingImpl;
import com.brirarel.lib.databinding.LayoutNormalRecyclerWithRefreshBindingImpl;
import com.brirarel.lib.databinding.LayoutPermissionTipsBindingImpl;
import com.brirarel.lib.databinding.TitleTopBlackBindingImpl;
import com.brirarel.lib.databinding.TitleTopWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so a single instance or many
 * give the same answers. Adding a layout means adding four things in step: a constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. If
 * any one is missing, that layout resolves to null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes are numbered from 1 with no gaps and no repeats. Zero is never used, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module". Starting at 1 keeps that sentinel free.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPWEB = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 4;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLER = 5;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLERBLACK = 6;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH = 7;

  private static final int LAYOUT_ACTIVITYTEST = 8;

  private static final int LAYOUT_DIALOGAPPPRIVACY = 9;

  private static final int LAYOUT_DIALOGAPPUPDATE = 10;

  private static final int LAYOUT_DIALOGDATEPICKER = 11;

  private static final int LAYOUT_DIALOGEDITCONTENT = 12;

  private static final int LAYOUT_DIALOGIMAGESHARE = 13;

  private static final int LAYOUT_DIALOGLOADING = 14;

  private static final int LAYOUT_DIALOGLOCATIONPICKER = 15;

  private static final int LAYOUT_DIALOGLOGIN = 16;

  private static final int LAYOUT_DIALOGLOGOUT = 17;

  private static final int LAYOUT_DIALOGMESSAGE = 18;

  private static final int LAYOUT_DIALOGNAVIGATIONAPPPICK = 19;

  private static final int LAYOUT_DIALOGOPTIONPICKER = 20;

  private static final int LAYOUT_DIALOGPHONENUMBERBIND = 21;

  private static final int LAYOUT_DIALOGPRIVACYCONFIRMAGAIN = 22;

  private static final int LAYOUT_DIALOGREPORTIMAGE = 23;

  private static final int LAYOUT_DIALOGTEXTPICKER = 24;

  private static final int LAYOUT_DIALOGTIMEPICKER = 25;

  private static final int LAYOUT_DIALOGVIEWPAGER = 26;

  private static final int LAYOUT_FRAGMENTGUIDECHOICE = 27;

  private static final int LAYOUT_FRAGMENTGUIDECHOICEHORIZON = 28;

  private static final int LAYOUT_ITEMBASEOPTION = 29;

  private static final int LAYOUT_ITEMNAVIGATIONAPPOPTION = 30;

  private static final int LAYOUT_ITEMOPTIONPICKER = 31;

  private static final int LAYOUT_ITEMREPORTIMAGEQUESTION = 32;

  private static final int LAYOUT_LAYOUTEMPTY = 33;

  private static final int LAYOUT_LAYOUTNORMALRECYCLER = 34;

  private static final int LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH = 35;

  private static final int LAYOUT_LAYOUTPERMISSIONTIPS = 36;

  private static final int LAYOUT_TITLETOPBLACK = 37;

  /**
   * This is the highest index, 38, which equals the number of layouts handled here and the initial
   * capacities given to both lookup tables.
   */
  private static final int LAYOUT_TITLETOPWHITE = 38;

  /**
   * Keyed by the real R.layout id, with the small local index as the value. The initial capacity
   * of 38 matches the number of puts below, so the table never has to grow. It is only read after
   * the static block has filled it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once, when the class is initialised and before any method can read the table. Each
    // R.layout id is put once, and no two layouts share an index, so each lookup finds at most one
    // case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web, LAYOUT_ACTIVITYAPPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wechat, LAYOUT_ACTIVITYLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler, LAYOUT_ACTIVITYNORMALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler_black, LAYOUT_ACTIVITYNORMALRECYCLERBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler_with_refresh, LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_privacy, LAYOUT_DIALOGAPPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_content, LAYOUT_DIALOGEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_share, LAYOUT_DIALOGIMAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_picker, LAYOUT_DIALOGLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_navigation_app_pick, LAYOUT_DIALOGNAVIGATIONAPPPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_picker, LAYOUT_DIALOGOPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_number_bind, LAYOUT_DIALOGPHONENUMBERBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_confirm_again, LAYOUT_DIALOGPRIVACYCONFIRMAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_image, LAYOUT_DIALOGREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_picker, LAYOUT_DIALOGTEXTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_pager, LAYOUT_DIALOGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_choice, LAYOUT_FRAGMENTGUIDECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_choice_horizon, LAYOUT_FRAGMENTGUIDECHOICEHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_option, LAYOUT_ITEMBASEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_app_option, LAYOUT_ITEMNAVIGATIONAPPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_picker, LAYOUT_ITEMOPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_image_question, LAYOUT_ITEMREPORTIMAGEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recycler, LAYOUT_LAYOUTNORMALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recycler_with_refresh, LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_tips, LAYOUT_LAYOUTPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_black, LAYOUT_TITLETOPBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_white, LAYOUT_TITLETOPWHITE);
  }

  /**
   * Returns a binding for one root view. For example, layoutId R.layout.dialog_loading gives index
   * 14, the tag must equal "layout/dialog_loading_0", and a DialogLoadingBindingImpl is returned.
   * An unknown layoutId returns null without touching the view. A known layout with a null tag
   * throws RuntimeException, and a known layout with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never registered comes back as 0 rather than throwing, so ids from other
    // modules pass through quietly.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index belongs to this module. Any other value skips straight to the null
    // return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other modules are
      // never required to carry one. The null check comes before the switch, so every case below
      // sees a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: it compares the tag, then either returns a new binding or
      // throws. None of them falls through to the next case or breaks out to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is on the left, so equals compares against the fixed string. A tag that is
          // some other type, such as an Integer, never matches and reaches the throw, where the
          // message prints it through string concatenation.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A known layout whose root carries the wrong tag throws here instead of returning null,
          // so the caller sees the mismatch at once rather than getting a binding of the wrong
          // class.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPWEB: {
          if ("layout/activity_app_web_0".equals(tag)) {
            return new ActivityAppWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWECHAT: {
          if ("layout/activity_login_wechat_0".equals(tag)) {
            return new ActivityLoginWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLER: {
          if ("layout/activity_normal_recycler_0".equals(tag)) {
            return new ActivityNormalRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLERBLACK: {
          if ("layout/activity_normal_recycler_black_0".equals(tag)) {
            return new ActivityNormalRecyclerBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH: {
          if ("layout/activity_normal_recycler_with_refresh_0".equals(tag)) {
            return new ActivityNormalRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPPRIVACY: {
          if ("layout/dialog_app_privacy_0".equals(tag)) {
            return new DialogAppPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCONTENT: {
          if ("layout/dialog_edit_content_0".equals(tag)) {
            return new DialogEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGESHARE: {
          if ("layout/dialog_image_share_0".equals(tag)) {
            return new DialogImageShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_share is invalid. Received: " + tag);
        }
        // As in every case, the constructor receives the component and view unchanged. All of its
        // work on the view happens inside DialogLoadingBindingImpl.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONPICKER: {
          if ("layout/dialog_location_picker_0".equals(tag)) {
            return new DialogLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNAVIGATIONAPPPICK: {
          if ("layout/dialog_navigation_app_pick_0".equals(tag)) {
            return new DialogNavigationAppPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigation_app_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONPICKER: {
          if ("layout/dialog_option_picker_0".equals(tag)) {
            return new DialogOptionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONENUMBERBIND: {
          if ("layout/dialog_phone_number_bind_0".equals(tag)) {
            return new DialogPhoneNumberBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_number_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYCONFIRMAGAIN: {
          if ("layout/dialog_privacy_confirm_again_0".equals(tag)) {
            return new DialogPrivacyConfirmAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_confirm_again is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTIMAGE: {
          if ("layout/dialog_report_image_0".equals(tag)) {
            return new DialogReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTPICKER: {
          if ("layout/dialog_text_picker_0".equals(tag)) {
            return new DialogTextPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWPAGER: {
          if ("layout/dialog_view_pager_0".equals(tag)) {
            return new DialogViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHOICE: {
          if ("layout/fragment_guide_choice_0".equals(tag)) {
            return new FragmentGuideChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHOICEHORIZON: {
          if ("layout/fragment_guide_choice_horizon_0".equals(tag)) {
            return new FragmentGuideChoiceHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_choice_horizon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEOPTION: {
          if ("layout/item_base_option_0".equals(tag)) {
            return new ItemBaseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATIONAPPOPTION: {
          if ("layout/item_navigation_app_option_0".equals(tag)) {
            return new ItemNavigationAppOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_app_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONPICKER: {
          if ("layout/item_option_picker_0".equals(tag)) {
            return new ItemOptionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTIMAGEQUESTION: {
          if ("layout/item_report_image_question_0".equals(tag)) {
            return new ItemReportImageQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_image_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLER: {
          if ("layout/layout_normal_recycler_0".equals(tag)) {
            return new LayoutNormalRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH: {
          if ("layout/layout_normal_recycler_with_refresh_0".equals(tag)) {
            return new LayoutNormalRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONTIPS: {
          if ("layout/layout_permission_tips_0".equals(tag)) {
            return new LayoutPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETOPBLACK: {
          if ("layout/title_top_black_0".equals(tag)) {
            return new TitleTopBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_black is invalid. Received: " + tag);
        }
        // This is the last case and covers the highest index, 38. Every index from 1 to 38 has a
        // case, so the switch never exits without returning or throwing.
        case  LAYOUT_TITLETOPWHITE: {
          if ("layout/title_top_white_0".equals(tag)) {
            return new TitleTopWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0 or less, which means layoutId is not one of this
    // module's 38 layouts.
    return null;
  }

  /**
   * This is the multi-root form of getDataBinder. No layout in this module is handled here, so
   * after its checks it returns null in every case, even for a known layout with a proper tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup takes place. This also guarantees that
    // views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag on a known layout still throws here,
      // even though a valid tag leads to the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. A null tag returns 0 before the map is touched. An
   * unknown tag also returns 0. For example, "layout/title_top_white_0" returns
   * R.layout.title_top_white. The first call here loads InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The ternary below catches that case, because
    // unboxing a null Integer straight into the int return value would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. Id 0 gives "_all", and any other id gives null, since
   * SparseArray.get returns null for absent keys and no other entry exists.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on each call, so callers may change it without affecting later calls. It
   * holds two mappers: the baseAdapters mapper and the me.hgj.jetpackmvvm mapper. The capacity of
   * 2 matches the two adds. Their layouts and ids are resolved by those mappers, not by the tables
   * in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding-variable id to name. Because it is a nested class, it is loaded
   * only when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, which maps id 0 to "_all". Every other id is absent.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the reverse of the path getDataBinder takes. Its keys must
   * match the literals compared in getDataBinder character for character. Otherwise getLayoutId
   * and getDataBinder would disagree about which layouts are valid. It is loaded on the first call
   * to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * In the standard HashMap, an initial capacity of 38 rounds up to a table of 64 buckets with a
     * resize threshold of 48 at the default load factor of 0.75. The 38 entries therefore fit
     * without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // The fully qualified R is the same class as the unqualified R used earlier, since this
      // class sits in com.brirarel.lib. So each id here equals the key of the matching put in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_us_0", com.brirarel.lib.R.layout.activity_about_us);
      sKeys.put("layout/activity_app_web_0", com.brirarel.lib.R.layout.activity_app_web);
      sKeys.put("layout/activity_login_0", com.brirarel.lib.R.layout.activity_login);
      sKeys.put("layout/activity_login_wechat_0", com.brirarel.lib.R.layout.activity_login_wechat);
      sKeys.put("layout/activity_normal_recycler_0", com.brirarel.lib.R.layout.activity_normal_recycler);
      sKeys.put("layout/activity_normal_recycler_black_0", com.brirarel.lib.R.layout.activity_normal_recycler_black);
      sKeys.put("layout/activity_normal_recycler_with_refresh_0", com.brirarel.lib.R.layout.activity_normal_recycler_with_refresh);
      sKeys.put("layout/activity_test_0", com.brirarel.lib.R.layout.activity_test);
      sKeys.put("layout/dialog_app_privacy_0", com.brirarel.lib.R.layout.dialog_app_privacy);
      sKeys.put("layout/dialog_app_update_0", com.brirarel.lib.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_date_picker_0", com.brirarel.lib.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_edit_content_0", com.brirarel.lib.R.layout.dialog_edit_content);
      sKeys.put("layout/dialog_image_share_0", com.brirarel.lib.R.layout.dialog_image_share);
      sKeys.put("layout/dialog_loading_0", com.brirarel.lib.R.layout.dialog_loading);
      sKeys.put("layout/dialog_location_picker_0", com.brirarel.lib.R.layout.dialog_location_picker);
      sKeys.put("layout/dialog_login_0", com.brirarel.lib.R.layout.dialog_login);
      sKeys.put("layout/dialog_logout_0", com.brirarel.lib.R.layout.dialog_logout);
      sKeys.put("layout/dialog_message_0", com.brirarel.lib.R.layout.dialog_message);
      sKeys.put("layout/dialog_navigation_app_pick_0", com.brirarel.lib.R.layout.dialog_navigation_app_pick);
      sKeys.put("layout/dialog_option_picker_0", com.brirarel.lib.R.layout.dialog_option_picker);
      sKeys.put("layout/dialog_phone_number_bind_0", com.brirarel.lib.R.layout.dialog_phone_number_bind);
      sKeys.put("layout/dialog_privacy_confirm_again_0", com.brirarel.lib.R.layout.dialog_privacy_confirm_again);
      sKeys.put("layout/dialog_report_image_0", com.brirarel.lib.R.layout.dialog_report_image);
      sKeys.put("layout/dialog_text_picker_0", com.brirarel.lib.R.layout.dialog_text_picker);
      sKeys.put("layout/dialog_time_picker_0", com.brirarel.lib.R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_view_pager_0", com.brirarel.lib.R.layout.dialog_view_pager);
      sKeys.put("layout/fragment_guide_choice_0", com.brirarel.lib.R.layout.fragment_guide_choice);
      sKeys.put("layout/fragment_guide_choice_horizon_0", com.brirarel.lib.R.layout.fragment_guide_choice_horizon);
      sKeys.put("layout/item_base_option_0", com.brirarel.lib.R.layout.item_base_option);
      sKeys.put("layout/item_navigation_app_option_0", com.brirarel.lib.R.layout.item_navigation_app_option);
      sKeys.put("layout/item_option_picker_0", com.brirarel.lib.R.layout.item_option_picker);
      sKeys.put("layout/item_report_image_question_0", com.brirarel.lib.R.layout.item_report_image_question);
      sKeys.put("layout/layout_empty_0", com.brirarel.lib.R.layout.layout_empty);
      sKeys.put("layout/layout_normal_recycler_0", com.brirarel.lib.R.layout.layout_normal_recycler);
      sKeys.put("layout/layout_normal_recycler_with_refresh_0", com.brirarel.lib.R.layout.layout_normal_recycler_with_refresh);
      sKeys.put("layout/layout_permission_tips_0", com.brirarel.lib.R.layout.layout_permission_tips);
      sKeys.put("layout/title_top_black_0", com.brirarel.lib.R.layout.title_top_black);
      // This is the 38th and last entry, matching LAYOUT_TITLETOPWHITE. The number of entries here
      // equals the number of puts in INTERNAL_LAYOUT_ID_LOOKUP and the number of cases in the
      // switch.
      sKeys.put("layout/title_top_white_0", com.brirarel.lib.R.layout.title_top_white);
    }
  }
}
