/*
 * Turns Android layout resource ids and root-view tag strings into data-binding objects for fifty
 * layouts, and links this mapper to the mappers of its library dependencies. A static table first
 * converts a resource id into a small internal number from 1 to 50. getDataBinder switches on that
 * number, checks the root view's tag against the one string expected for that layout, and builds
 * the matching binding class. getLayoutId goes the other way, from a tag string back to a resource
 * id, through a map held in a nested class. convertBrIdToString resolves binding-variable ids the
 * same way, and collectDependencies hands back further mappers so layouts outside these fifty can
 * still be resolved.
 */
package com.syvetro.manyouearth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.databinding.ActivityAppRechargeBindingImpl;
import com.syvetro.manyouearth.databinding.ActivityBillionBindingImpl;
import com.syvetro.manyouearth.databinding.ActivityBillionSearchBindingImpl;
import com.syvetro.manyouearth.databinding.ActivityCityChooseBindingImpl;
import com.syvetro.manyouearth.databinding.ActivityGuideBindingImpl;
import com.syvetro.manyouearth.databinding.ActivityHelpCenterBindingImpl;
import com.syvetro.manyouearth.databinding.ActivityHomeBindingImpl;
import com.syvetro.manyouearth.databinding.ActivitySearchBindingImpl;
import com.syvetro.manyouearth.databinding.ActivitySettingBindingImpl;
import com.syvetro.manyouearth.databinding.ActivitySouthNeedleBindingImpl;
import com.syvetro.manyouearth.databinding.ActivityStartBindingImpl;
import com.syvetro.manyouearth.databinding.ActivityStoreAddressBindingImpl;
import com.syvetro.manyouearth.databinding.ActivityThemeInfoBindingImpl;
import com.syvetro.manyouearth.databinding.ActivityUserAgreementBindingImpl;
import com.syvetro.manyouearth.databinding.DialogGuide2LocationSettingBindingImpl;
import com.syvetro.manyouearth.databinding.DialogHdMapVipBindingImpl;
import com.syvetro.manyouearth.databinding.DialogHomeMarkInfoBindingImpl;
import com.syvetro.manyouearth.databinding.DialogRechargeBackWithoutCouponBindingImpl;
import com.syvetro.manyouearth.databinding.DialogRechargeCouponBindingImpl;
import com.syvetro.manyouearth.databinding.DialogTdtGestureTipsBindingImpl;
import com.syvetro.manyouearth.databinding.DialogThemePoiDetailBindingImpl;
import com.syvetro.manyouearth.databinding.DialogToolMapStyleBindingImpl;
import com.syvetro.manyouearth.databinding.DialogUnregisterBindingImpl;
import com.syvetro.manyouearth.databinding.DialogWildFishingPoiDetailBindingImpl;
import com.syvetro.manyouearth.databinding.ItemAppRechargeGoodsBindingImpl;
import com.syvetro.manyouearth.databinding.ItemBillionBindingImpl;
import com.syvetro.manyouearth.databinding.ItemGuideBannerBindingImpl;
import com.syvetro.manyouearth.databinding.ItemHelpCenterQuestionBindingImpl;
import com.syvetro.manyouearth.databinding.ItemHomeNoticeBindingImpl;
import com.syvetro.manyouearth.databinding.ItemNoticeListBindingImpl;
import com.syvetro.manyouearth.databinding.ItemSearchChildBindingImpl;
import com.syvetro.manyouearth.databinding.ItemSearchGroupBindingImpl;
import com.syvetro.manyouearth.databinding.ItemSearchPoiBindingImpl;
import com.syvetro.manyouearth.databinding.ItemStoreAddressBindingImpl;
import com.syvetro.manyouearth.databinding.ItemThemePoiBindingImpl;
import com.syvetro.manyouearth.databinding.ItemThemePoiFilterCityBindingImpl;
import com.syvetro.manyouearth.databinding.ItemThemePoiFilterCityCityBindingImpl;
import com.syvetro.manyouearth.databinding.ItemThemePoiFilterOptionBindingImpl;
import com.syvetro.manyouearth.databinding.ItemThemePoiFilterProvinceBindingImpl;
import com.syvetro.manyouearth.databinding.ItemThemePoiFilterTypeBindingImpl;
import com.syvetro.manyouearth.databinding.ItemUserSettingBindingImpl;
import com.syvetro.manyouearth.databinding.LayoutBillionFooterUnlockBindingImpl;
import com.syvetro.manyouearth.databinding.LayoutFooterHelpCenterBindingImpl;
import com.syvetro.manyouearth.databinding.LayoutMapMeasureBindingImpl;
import com.syvetro.manyouearth.databinding.LayoutMapStreetMarkBindingImpl;
import com.syvetro.manyouearth.databinding.LayoutMarkerThemePoiBindingImpl;
import com.syvetro.manyouearth.databinding.LayoutMyLocationBindingImpl;
import com.syvetro.manyouearth.databinding.PopupHomeNoticeInfoBindingImpl;
import com.syvetro.manyouearth.databinding.PopupHomeThemeEnterBindingImpl;
import com.syvetro.manyouearth.databinding.PopupHomeUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data-binding runtime's lookups for this package's layouts. Every lookup table it
 * uses is static and filled once, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run 1 to 50 with no gaps, in alphabetical order of the layout file
   * names. Zero is deliberately never used, because the lookup table returns 0 for an unknown
   * resource id and getDataBinder relies on that to tell a miss from a hit.
   */
  private static final int LAYOUT_ACTIVITYAPPRECHARGE = 1;

  private static final int LAYOUT_ACTIVITYBILLION = 2;

  private static final int LAYOUT_ACTIVITYBILLIONSEARCH = 3;

  private static final int LAYOUT_ACTIVITYCITYCHOOSE = 4;

  private static final int LAYOUT_ACTIVITYGUIDE = 5;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSOUTHNEEDLE = 10;

  private static final int LAYOUT_ACTIVITYSTART = 11;

  private static final int LAYOUT_ACTIVITYSTOREADDRESS = 12;

  private static final int LAYOUT_ACTIVITYTHEMEINFO = 13;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 14;

  /**
   * Numbers 15 to 24 cover the layouts whose file names begin with dialog_. The ones above cover
   * those beginning with activity_.
   */
  private static final int LAYOUT_DIALOGGUIDE2LOCATIONSETTING = 15;

  private static final int LAYOUT_DIALOGHDMAPVIP = 16;

  private static final int LAYOUT_DIALOGHOMEMARKINFO = 17;

  private static final int LAYOUT_DIALOGRECHARGEBACKWITHOUTCOUPON = 18;

  private static final int LAYOUT_DIALOGRECHARGECOUPON = 19;

  private static final int LAYOUT_DIALOGTDTGESTURETIPS = 20;

  private static final int LAYOUT_DIALOGTHEMEPOIDETAIL = 21;

  private static final int LAYOUT_DIALOGTOOLMAPSTYLE = 22;

  private static final int LAYOUT_DIALOGUNREGISTER = 23;

  private static final int LAYOUT_DIALOGWILDFISHINGPOIDETAIL = 24;

  /**
   * Numbers 25 to 41 cover the layouts whose file names begin with item_.
   */
  private static final int LAYOUT_ITEMAPPRECHARGEGOODS = 25;

  private static final int LAYOUT_ITEMBILLION = 26;

  private static final int LAYOUT_ITEMGUIDEBANNER = 27;

  private static final int LAYOUT_ITEMHELPCENTERQUESTION = 28;

  private static final int LAYOUT_ITEMHOMENOTICE = 29;

  private static final int LAYOUT_ITEMNOTICELIST = 30;

  private static final int LAYOUT_ITEMSEARCHCHILD = 31;

  private static final int LAYOUT_ITEMSEARCHGROUP = 32;

  private static final int LAYOUT_ITEMSEARCHPOI = 33;

  private static final int LAYOUT_ITEMSTOREADDRESS = 34;

  private static final int LAYOUT_ITEMTHEMEPOI = 35;

  private static final int LAYOUT_ITEMTHEMEPOIFILTERCITY = 36;

  private static final int LAYOUT_ITEMTHEMEPOIFILTERCITYCITY = 37;

  private static final int LAYOUT_ITEMTHEMEPOIFILTEROPTION = 38;

  private static final int LAYOUT_ITEMTHEMEPOIFILTERPROVINCE = 39;

  private static final int LAYOUT_ITEMTHEMEPOIFILTERTYPE = 40;

  private static final int LAYOUT_ITEMUSERSETTING = 41;

  /**
   * Numbers 42 to 47 cover the layouts whose file names begin with layout_, so the prefix shows up
   * twice in these constant names.
   */
  private static final int LAYOUT_LAYOUTBILLIONFOOTERUNLOCK = 42;

  private static final int LAYOUT_LAYOUTFOOTERHELPCENTER = 43;

  private static final int LAYOUT_LAYOUTMAPMEASURE = 44;

  private static final int LAYOUT_LAYOUTMAPSTREETMARK = 45;

  private static final int LAYOUT_LAYOUTMARKERTHEMEPOI = 46;

  private static final int LAYOUT_LAYOUTMYLOCATION = 47;

  /**
   * The last three numbers, 48 to 50, cover the layouts whose file names begin with popup_. A new
   * layout would take 51, with a matching entry in the static block below, a case in getDataBinder
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_POPUPHOMENOTICEINFO = 48;

  private static final int LAYOUT_POPUPHOMETHEMEENTER = 49;

  private static final int LAYOUT_POPUPHOMEUSERINFO = 50;

  /**
   * Keys are the app's R.layout resource ids and values are the internal numbers above. The
   * initial capacity of 50 equals the number of entries put into it, so the table is sized for the
   * whole set from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is first initialised, before any getDataBinder call can read the
    // table. Each line pairs one resource id with its internal constant, and a layout left out
    // here can never reach its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_recharge, LAYOUT_ACTIVITYAPPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billion, LAYOUT_ACTIVITYBILLION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billion_search, LAYOUT_ACTIVITYBILLIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_choose, LAYOUT_ACTIVITYCITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_south_needle, LAYOUT_ACTIVITYSOUTHNEEDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_address, LAYOUT_ACTIVITYSTOREADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_info, LAYOUT_ACTIVITYTHEMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    // The file name keeps the separator before the digit (guide_2), while the constant name drops
    // every underscore. Match layouts by the R.layout field, not by the constant's spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_2_location_setting, LAYOUT_DIALOGGUIDE2LOCATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hd_map_vip, LAYOUT_DIALOGHDMAPVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_mark_info, LAYOUT_DIALOGHOMEMARKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_back_without_coupon, LAYOUT_DIALOGRECHARGEBACKWITHOUTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_coupon, LAYOUT_DIALOGRECHARGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tdt_gesture_tips, LAYOUT_DIALOGTDTGESTURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme_poi_detail, LAYOUT_DIALOGTHEMEPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tool_map_style, LAYOUT_DIALOGTOOLMAPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unregister, LAYOUT_DIALOGUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wild_fishing_poi_detail, LAYOUT_DIALOGWILDFISHINGPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_recharge_goods, LAYOUT_ITEMAPPRECHARGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billion, LAYOUT_ITEMBILLION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_banner, LAYOUT_ITEMGUIDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center_question, LAYOUT_ITEMHELPCENTERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notice, LAYOUT_ITEMHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_list, LAYOUT_ITEMNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_child, LAYOUT_ITEMSEARCHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_group, LAYOUT_ITEMSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_poi, LAYOUT_ITEMSEARCHPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_address, LAYOUT_ITEMSTOREADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi, LAYOUT_ITEMTHEMEPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_filter_city, LAYOUT_ITEMTHEMEPOIFILTERCITY);
    // item_theme_poi_filter_city_city and item_theme_poi_filter_city are separate resources with
    // separate ids, so each gets its own entry and its own internal number (37 and 36).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_filter_city_city, LAYOUT_ITEMTHEMEPOIFILTERCITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_filter_option, LAYOUT_ITEMTHEMEPOIFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_filter_province, LAYOUT_ITEMTHEMEPOIFILTERPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_poi_filter_type, LAYOUT_ITEMTHEMEPOIFILTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_setting, LAYOUT_ITEMUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billion_footer_unlock, LAYOUT_LAYOUTBILLIONFOOTERUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_help_center, LAYOUT_LAYOUTFOOTERHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_measure, LAYOUT_LAYOUTMAPMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_street_mark, LAYOUT_LAYOUTMAPSTREETMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker_theme_poi, LAYOUT_LAYOUTMARKERTHEMEPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_location, LAYOUT_LAYOUTMYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_notice_info, LAYOUT_POPUPHOMENOTICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_theme_enter, LAYOUT_POPUPHOMETHEMEENTER);
    // Fiftieth and last entry. The table size must stay in step with the fifty constants and the
    // fifty tag entries in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_user_info, LAYOUT_POPUPHOMEUSERINFO);
  }

  /**
   * Builds the binding for a single-root layout. The resource id is mapped to an internal number,
   * the root view's tag is checked against the one tag string that layout expects, and the
   * matching binding class is constructed around the view. It returns null when this mapper does
   * not know the resource id, and it throws when the id is known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold. Any resource id outside these fifty
    // layouts therefore lands on 0 here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag checks. Example: R.layout.activity_home gives
    // 7, which passes this test, while an unrelated resource id gives 0 and falls through to the
    // null return at the end.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what proves that this view was inflated from the expected
      // layout file.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be bound at all, so it fails hard with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 50 has its own case, and each case either returns a binding or
      // throws. As a result, no positive number from the table can fall out of this switch to the
      // null return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPRECHARGE: {
          if ("layout/activity_app_recharge_0".equals(tag)) {
            return new ActivityAppRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLION: {
          if ("layout/activity_billion_0".equals(tag)) {
            return new ActivityBillionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLIONSEARCH: {
          if ("layout/activity_billion_search_0".equals(tag)) {
            return new ActivityBillionSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billion_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYCHOOSE: {
          if ("layout/activity_city_choose_0".equals(tag)) {
            return new ActivityCityChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.activity_home maps to 7, and a root tag of
        // "layout/activity_home_0" yields a new ActivityHomeBindingImpl. A tag such as
        // "layout/activity_home_1" passes the earlier null check but fails the match here, so an
        // IllegalArgumentException is thrown that names the tag received.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUTHNEEDLE: {
          if ("layout/activity_south_needle_0".equals(tag)) {
            return new ActivitySouthNeedleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_south_needle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREADDRESS: {
          if ("layout/activity_store_address_0".equals(tag)) {
            return new ActivityStoreAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMEINFO: {
          if ("layout/activity_theme_info_0".equals(tag)) {
            return new ActivityThemeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        // The expected tag keeps the underscore before the digit, exactly as in the layout file
        // name.
        case  LAYOUT_DIALOGGUIDE2LOCATIONSETTING: {
          if ("layout/dialog_guide_2_location_setting_0".equals(tag)) {
            return new DialogGuide2LocationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_2_location_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHDMAPVIP: {
          if ("layout/dialog_hd_map_vip_0".equals(tag)) {
            return new DialogHdMapVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hd_map_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEMARKINFO: {
          if ("layout/dialog_home_mark_info_0".equals(tag)) {
            return new DialogHomeMarkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_mark_info is invalid. Received: " + tag);
        }
        // The tag must match in full. A view tagged for dialog_recharge_coupon that arrives with
        // this layout id fails here, because only this exact string is accepted.
        case  LAYOUT_DIALOGRECHARGEBACKWITHOUTCOUPON: {
          if ("layout/dialog_recharge_back_without_coupon_0".equals(tag)) {
            return new DialogRechargeBackWithoutCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_back_without_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGECOUPON: {
          if ("layout/dialog_recharge_coupon_0".equals(tag)) {
            return new DialogRechargeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTDTGESTURETIPS: {
          if ("layout/dialog_tdt_gesture_tips_0".equals(tag)) {
            return new DialogTdtGestureTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tdt_gesture_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEMEPOIDETAIL: {
          if ("layout/dialog_theme_poi_detail_0".equals(tag)) {
            return new DialogThemePoiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_theme_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOOLMAPSTYLE: {
          if ("layout/dialog_tool_map_style_0".equals(tag)) {
            return new DialogToolMapStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tool_map_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNREGISTER: {
          if ("layout/dialog_unregister_0".equals(tag)) {
            return new DialogUnregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unregister is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWILDFISHINGPOIDETAIL: {
          if ("layout/dialog_wild_fishing_poi_detail_0".equals(tag)) {
            return new DialogWildFishingPoiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wild_fishing_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPRECHARGEGOODS: {
          if ("layout/item_app_recharge_goods_0".equals(tag)) {
            return new ItemAppRechargeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_recharge_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLION: {
          if ("layout/item_billion_0".equals(tag)) {
            return new ItemBillionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEBANNER: {
          if ("layout/item_guide_banner_0".equals(tag)) {
            return new ItemGuideBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPCENTERQUESTION: {
          if ("layout/item_help_center_question_0".equals(tag)) {
            return new ItemHelpCenterQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_center_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTICE: {
          if ("layout/item_home_notice_0".equals(tag)) {
            return new ItemHomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICELIST: {
          if ("layout/item_notice_list_0".equals(tag)) {
            return new ItemNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCHILD: {
          if ("layout/item_search_child_0".equals(tag)) {
            return new ItemSearchChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGROUP: {
          if ("layout/item_search_group_0".equals(tag)) {
            return new ItemSearchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPOI: {
          if ("layout/item_search_poi_0".equals(tag)) {
            return new ItemSearchPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREADDRESS: {
          if ("layout/item_store_address_0".equals(tag)) {
            return new ItemStoreAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOI: {
          if ("layout/item_theme_poi_0".equals(tag)) {
            return new ItemThemePoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOIFILTERCITY: {
          if ("layout/item_theme_poi_filter_city_0".equals(tag)) {
            return new ItemThemePoiFilterCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_filter_city is invalid. Received: " + tag);
        }
        // equals compares the whole string, so the tag for item_theme_poi_filter_city is rejected
        // here even though it is a prefix of this one.
        case  LAYOUT_ITEMTHEMEPOIFILTERCITYCITY: {
          if ("layout/item_theme_poi_filter_city_city_0".equals(tag)) {
            return new ItemThemePoiFilterCityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_filter_city_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOIFILTEROPTION: {
          if ("layout/item_theme_poi_filter_option_0".equals(tag)) {
            return new ItemThemePoiFilterOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_filter_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOIFILTERPROVINCE: {
          if ("layout/item_theme_poi_filter_province_0".equals(tag)) {
            return new ItemThemePoiFilterProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_filter_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPOIFILTERTYPE: {
          if ("layout/item_theme_poi_filter_type_0".equals(tag)) {
            return new ItemThemePoiFilterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_poi_filter_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSETTING: {
          if ("layout/item_user_setting_0".equals(tag)) {
            return new ItemUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_setting is invalid. Received: " + tag);
        }
        // The layout_-prefixed files follow the same tag format, so the word appears twice in the
        // tag, as in "layout/layout_billion_footer_unlock_0".
        case  LAYOUT_LAYOUTBILLIONFOOTERUNLOCK: {
          if ("layout/layout_billion_footer_unlock_0".equals(tag)) {
            return new LayoutBillionFooterUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_billion_footer_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOOTERHELPCENTER: {
          if ("layout/layout_footer_help_center_0".equals(tag)) {
            return new LayoutFooterHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_footer_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPMEASURE: {
          if ("layout/layout_map_measure_0".equals(tag)) {
            return new LayoutMapMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPSTREETMARK: {
          if ("layout/layout_map_street_mark_0".equals(tag)) {
            return new LayoutMapStreetMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_street_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKERTHEMEPOI: {
          if ("layout/layout_marker_theme_poi_0".equals(tag)) {
            return new LayoutMarkerThemePoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_theme_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYLOCATION: {
          if ("layout/layout_my_location_0".equals(tag)) {
            return new LayoutMyLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_location is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHOMENOTICEINFO: {
          if ("layout/popup_home_notice_info_0".equals(tag)) {
            return new PopupHomeNoticeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_home_notice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHOMETHEMEENTER: {
          if ("layout/popup_home_theme_enter_0".equals(tag)) {
            return new PopupHomeThemeEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_home_theme_enter is invalid. Received: " + tag);
        }
        // Last case. The internal number 50 and the tag "layout/popup_home_user_info_0" must stay
        // paired with the same resource id used in the static block and in InnerLayoutIdLookup.
        case  LAYOUT_POPUPHOMEUSERINFO: {
          if ("layout/popup_home_user_info_0".equals(tag)) {
            return new PopupHomeUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_home_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the fifty in the lookup table. A null result
    // tells the caller that this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It returns null when the array is null
   * or empty, and it throws when the id is known but the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] further down can never fail on a missing or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as in the single-view overload: 0 means the id is not one of this
    // mapper's fifty layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read, and a missing tag throws just as it does in the
      // single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in the switch above has a multi-root case here, so every call that passes the tag
    // check also ends with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, backed by the map in InnerLayoutIdLookup.
   * It returns 0 for a null tag or an unknown one, so callers can test the result against zero.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map is touched. Without this test, the null key would be looked up like
    // any other unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initialises the nested class, which fills the whole map. Apps that
    // never call this method never build it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, which is turned into 0 instead of being unboxed. Example:
    // "layout/item_billion_0" returns R.layout.item_billion, and "layout/missing_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id into its name through InnerBrLookup, which holds a single
   * entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key, so 0 returns "_all" and every other id
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the data-binding runtime should also ask, so that layouts from those
   * packages can still be resolved. Each call builds a new list filled with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base-adapters mapper from the androidx data-binding library comes first, and the four
    // mappers of other packages follow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.brirarel.lib.DataBinderMapperImpl());
    result.add(new com.brirarel.verify.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. It is a nested class so the table is built
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only one registered, and it is named "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings back to layout resource ids, covering the same fifty layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Because Java initialises a nested class only on first use, the map
   * is filled on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity of 50, one slot per layout entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      sKeys.put("layout/activity_app_recharge_0", com.syvetro.manyouearth.R.layout.activity_app_recharge);
      sKeys.put("layout/activity_billion_0", com.syvetro.manyouearth.R.layout.activity_billion);
      sKeys.put("layout/activity_billion_search_0", com.syvetro.manyouearth.R.layout.activity_billion_search);
      sKeys.put("layout/activity_city_choose_0", com.syvetro.manyouearth.R.layout.activity_city_choose);
      sKeys.put("layout/activity_guide_0", com.syvetro.manyouearth.R.layout.activity_guide);
      sKeys.put("layout/activity_help_center_0", com.syvetro.manyouearth.R.layout.activity_help_center);
      sKeys.put("layout/activity_home_0", com.syvetro.manyouearth.R.layout.activity_home);
      sKeys.put("layout/activity_search_0", com.syvetro.manyouearth.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.syvetro.manyouearth.R.layout.activity_setting);
      sKeys.put("layout/activity_south_needle_0", com.syvetro.manyouearth.R.layout.activity_south_needle);
      sKeys.put("layout/activity_start_0", com.syvetro.manyouearth.R.layout.activity_start);
      sKeys.put("layout/activity_store_address_0", com.syvetro.manyouearth.R.layout.activity_store_address);
      sKeys.put("layout/activity_theme_info_0", com.syvetro.manyouearth.R.layout.activity_theme_info);
      sKeys.put("layout/activity_user_agreement_0", com.syvetro.manyouearth.R.layout.activity_user_agreement);
      // As in getDataBinder, the tag string keeps the underscore before the digit 2.
      sKeys.put("layout/dialog_guide_2_location_setting_0", com.syvetro.manyouearth.R.layout.dialog_guide_2_location_setting);
      sKeys.put("layout/dialog_hd_map_vip_0", com.syvetro.manyouearth.R.layout.dialog_hd_map_vip);
      sKeys.put("layout/dialog_home_mark_info_0", com.syvetro.manyouearth.R.layout.dialog_home_mark_info);
      sKeys.put("layout/dialog_recharge_back_without_coupon_0", com.syvetro.manyouearth.R.layout.dialog_recharge_back_without_coupon);
      sKeys.put("layout/dialog_recharge_coupon_0", com.syvetro.manyouearth.R.layout.dialog_recharge_coupon);
      sKeys.put("layout/dialog_tdt_gesture_tips_0", com.syvetro.manyouearth.R.layout.dialog_tdt_gesture_tips);
      sKeys.put("layout/dialog_theme_poi_detail_0", com.syvetro.manyouearth.R.layout.dialog_theme_poi_detail);
      sKeys.put("layout/dialog_tool_map_style_0", com.syvetro.manyouearth.R.layout.dialog_tool_map_style);
      sKeys.put("layout/dialog_unregister_0", com.syvetro.manyouearth.R.layout.dialog_unregister);
      sKeys.put("layout/dialog_wild_fishing_poi_detail_0", com.syvetro.manyouearth.R.layout.dialog_wild_fishing_poi_detail);
      sKeys.put("layout/item_app_recharge_goods_0", com.syvetro.manyouearth.R.layout.item_app_recharge_goods);
      sKeys.put("layout/item_billion_0", com.syvetro.manyouearth.R.layout.item_billion);
      sKeys.put("layout/item_guide_banner_0", com.syvetro.manyouearth.R.layout.item_guide_banner);
      sKeys.put("layout/item_help_center_question_0", com.syvetro.manyouearth.R.layout.item_help_center_question);
      sKeys.put("layout/item_home_notice_0", com.syvetro.manyouearth.R.layout.item_home_notice);
      sKeys.put("layout/item_notice_list_0", com.syvetro.manyouearth.R.layout.item_notice_list);
      sKeys.put("layout/item_search_child_0", com.syvetro.manyouearth.R.layout.item_search_child);
      sKeys.put("layout/item_search_group_0", com.syvetro.manyouearth.R.layout.item_search_group);
      sKeys.put("layout/item_search_poi_0", com.syvetro.manyouearth.R.layout.item_search_poi);
      sKeys.put("layout/item_store_address_0", com.syvetro.manyouearth.R.layout.item_store_address);
      sKeys.put("layout/item_theme_poi_0", com.syvetro.manyouearth.R.layout.item_theme_poi);
      sKeys.put("layout/item_theme_poi_filter_city_0", com.syvetro.manyouearth.R.layout.item_theme_poi_filter_city);
      // Both filter_city tags are stored as separate keys. A lookup matches the whole string, so
      // neither one can stand in for the other.
      sKeys.put("layout/item_theme_poi_filter_city_city_0", com.syvetro.manyouearth.R.layout.item_theme_poi_filter_city_city);
      sKeys.put("layout/item_theme_poi_filter_option_0", com.syvetro.manyouearth.R.layout.item_theme_poi_filter_option);
      sKeys.put("layout/item_theme_poi_filter_province_0", com.syvetro.manyouearth.R.layout.item_theme_poi_filter_province);
      sKeys.put("layout/item_theme_poi_filter_type_0", com.syvetro.manyouearth.R.layout.item_theme_poi_filter_type);
      sKeys.put("layout/item_user_setting_0", com.syvetro.manyouearth.R.layout.item_user_setting);
      sKeys.put("layout/layout_billion_footer_unlock_0", com.syvetro.manyouearth.R.layout.layout_billion_footer_unlock);
      sKeys.put("layout/layout_footer_help_center_0", com.syvetro.manyouearth.R.layout.layout_footer_help_center);
      sKeys.put("layout/layout_map_measure_0", com.syvetro.manyouearth.R.layout.layout_map_measure);
      sKeys.put("layout/layout_map_street_mark_0", com.syvetro.manyouearth.R.layout.layout_map_street_mark);
      sKeys.put("layout/layout_marker_theme_poi_0", com.syvetro.manyouearth.R.layout.layout_marker_theme_poi);
      sKeys.put("layout/layout_my_location_0", com.syvetro.manyouearth.R.layout.layout_my_location);
      sKeys.put("layout/popup_home_notice_info_0", com.syvetro.manyouearth.R.layout.popup_home_notice_info);
      sKeys.put("layout/popup_home_theme_enter_0", com.syvetro.manyouearth.R.layout.popup_home_theme_enter);
      // Last of the fifty entries. Any layout added to the switch in getDataBinder needs its tag
      // here as well, or getLayoutId will return 0 for it.
      sKeys.put("layout/popup_home_user_info_0", com.syvetro.manyouearth.R.layout.popup_home_user_info);
    }
  }
}
