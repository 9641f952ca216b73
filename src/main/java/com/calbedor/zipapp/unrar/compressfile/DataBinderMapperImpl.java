/*
 * Maps layout resource ids and root-view tags to data binding objects for the layouts of this
 * module. getDataBinder turns an R.layout id into a local index from 1 to 55 through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view carries a tag. It then hands off to one
 * of two factory methods, chosen from that index, which compare the tag with an expected string
 * and construct the matching binding. getLayoutId runs the other way, turning such a tag string
 * back into an R.layout id through a HashMap that is built on first use. The LAYOUT_ constants,
 * the SparseIntArray, the factory cases and the tag map must be kept in step, because each lookup
 * relies on the others.
 */
package com.calbedor.zipapp.unrar.compressfile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ActivityArchiveFileBinding;
import app.ui.binding.ActivitySubNotification2Binding;
import app.ui.binding.DialogFlashSaleBinding;
import app.ui.binding.EmptyLayoutBindingImpl;
import app.ui.binding.ItemSelectedBinding;
import app.ui.binding.FilterHeaderBinding;
import app.ui.binding.ActivitySubNotification3Binding;
import app.ui.binding.StorageBrowserBinding;
import app.ui.binding.InternalStorageItemBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ConfirmPolicyBindingImpl;
import app.ui.binding.SubSplashBindingImpl;
import app.ui.binding.MoveDialogBindingImpl;
import app.ui.binding.FeatureLayoutBindingImpl;
import app.ui.binding.StorageDropdownItemBindingImpl;
import app.ui.binding.SubSplashComparedBindingImpl;
import app.ui.binding.PasswordDialogBindingImpl;
import app.ui.binding.FileFragmentBindingImpl;
import app.ui.binding.FileExploreBindingImpl;
import app.ui.binding.ActivitySubSplashBindingImpl;
import app.ui.binding.DialogRenameBindingImpl;
import app.ui.binding.FeatureFooterBindingImpl;
import app.ui.binding.ActivityFileWithViewPagerBindingImpl;
import app.ui.binding.ActivitySubSplashComparedNewYearBindingImpl;
import app.ui.binding.DialogRewardCompressBindingImpl;
import app.ui.binding.ActivityHeaderSearchBindingImpl;
import app.ui.binding.FilterTabsBinding;
import app.ui.binding.SplashCompareBindingImpl;
import app.ui.binding.RewardExtractDialogBindingImpl;
import app.ui.binding.HeaderBindingImpl;
import app.ui.binding.HistoryActivityBindingImpl;
import app.ui.binding.CompareFilesBindingImpl;
import app.ui.binding.RateDialogBindingImpl;
import app.ui.binding.SortDialogBindingImpl;
import app.ui.binding.HeaderWithFilterBindingImpl;
import app.ui.binding.MainBindingImpl;
import app.ui.binding.CompressDialogBindingImpl;
import app.ui.binding.PremiumPlansBindingImpl;
import app.ui.binding.ItemIconTextBindingImpl;
import app.ui.binding.ActivitySettingBindingImpl;
import app.ui.binding.DialogConfirmBindingImpl;
import app.ui.binding.DialogSubOffer2BindingImpl;
import app.ui.binding.ItemBreadcrumbBindingImpl;
import app.ui.binding.ActivitySplashBindingImpl;
import app.ui.binding.ActivityFileConflictBindingImpl;
import app.ui.binding.FreeTrialPromoBindingImpl;
import app.ui.binding.FileItemBindingImpl;
import app.ui.binding.FlashSaleBindingImpl;
import app.ui.binding.CreateFolderDialogBindingImpl;
import app.ui.binding.UpdateDialogBindingImpl;
import app.ui.binding.LastItemBindingImpl;
import app.ui.binding.ExtractOptionsBinding;
import app.ui.binding.SubscribeDialogBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.ItemCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, which the library asks to turn an inflated
 * layout into its binding object. The class keeps no instance state, so every result comes from
 * the static tables and switch statements below, and any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 55 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as an unknown layout. getDataBinder
   * also picks the factory method from these numbers, so renumbering a constant can move its
   * layout from one factory group to the other.
   */
  private static final int LAYOUT_ACTIVITYARCHIVEFILE = 1;

  private static final int LAYOUT_ACTIVITYCLOUD = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMPOLICY = 3;

  private static final int LAYOUT_ACTIVITYFILEEXPLORE = 4;

  private static final int LAYOUT_ACTIVITYFILEWITHSELECTALL = 5;

  private static final int LAYOUT_ACTIVITYFILEWITHVIEWPAGER = 6;

  private static final int LAYOUT_ACTIVITYHISTORY = 7;

  private static final int LAYOUT_ACTIVITYLARGEFILE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYSUBFLASHSALE = 12;

  private static final int LAYOUT_ACTIVITYSUBNOTIFICATION1 = 13;

  private static final int LAYOUT_ACTIVITYSUBNOTIFICATION2 = 14;

  private static final int LAYOUT_ACTIVITYSUBNOTIFICATION3 = 15;

  private static final int LAYOUT_ACTIVITYSUBSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSUBSPLASHCOMPARED = 17;

  private static final int LAYOUT_ACTIVITYSUBSPLASHCOMPAREDHALLOWEEN = 18;

  private static final int LAYOUT_ACTIVITYSUBSPLASHCOMPAREDNEWYEAR = 19;

  private static final int LAYOUT_ACTIVITYSUBSPLASHCOMPAREDXMAS = 20;

  /**
   * Indices 21 to 39 are the dialog_ layouts. Their cases in createFirstGroupBinding follow the
   * same order, but the switch matches by value, so the order of the cases has no effect.
   */
  private static final int LAYOUT_DIALOGAPPREVIEW = 21;

  private static final int LAYOUT_DIALOGCOMPRESS = 22;

  private static final int LAYOUT_DIALOGCONFIRM = 23;

  private static final int LAYOUT_DIALOGCONFIRMREPLACE = 24;

  private static final int LAYOUT_DIALOGCREATEFOLDER = 25;

  private static final int LAYOUT_DIALOGEXTRACT = 26;

  private static final int LAYOUT_DIALOGFLASHSALE = 27;

  private static final int LAYOUT_DIALOGFOLDER = 28;

  private static final int LAYOUT_DIALOGMOVE = 29;

  private static final int LAYOUT_DIALOGPASSWORD = 30;

  private static final int LAYOUT_DIALOGRENAME = 31;

  private static final int LAYOUT_DIALOGREWARDCOMPRESS = 32;

  private static final int LAYOUT_DIALOGREWARDEXTRACT = 33;

  private static final int LAYOUT_DIALOGSORT = 34;

  private static final int LAYOUT_DIALOGSUBOFFER1 = 35;

  private static final int LAYOUT_DIALOGSUBOFFER2 = 36;

  private static final int LAYOUT_DIALOGSUBOFFERSALEOFF = 37;

  private static final int LAYOUT_DIALOGUPDATE = 38;

  private static final int LAYOUT_DIALOGWRONGPASSWORD = 39;

  /**
   * Indices 40 to 50, like everything from 1 upward, still fall in the first factory group,
   * because (index - 1) / 50 stays 0 up to index 50.
   */
  private static final int LAYOUT_EMPTYLAYOUT = 40;

  private static final int LAYOUT_EMPTYLAYOUTCENTER = 41;

  private static final int LAYOUT_FEATURELAYOUT = 42;

  private static final int LAYOUT_FRAGMENTFILE = 43;

  private static final int LAYOUT_FRAGMENTSELECTED = 44;

  private static final int LAYOUT_HEADERMAINLAYOUT = 45;

  private static final int LAYOUT_HEADERWITHBUTTONBACK = 46;

  private static final int LAYOUT_HEADERWITHFILTERLAYOUT = 47;

  private static final int LAYOUT_ITEMBILLINGDESC = 48;

  private static final int LAYOUT_ITEMBREADCRUMB = 49;

  /**
   * LAYOUT_ITEMFILE at 50 is the highest index that (index - 1) / 50 sends to
   * createFirstGroupBinding: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMFILE = 50;

  /**
   * From this constant on, indices 51 to 55 give (index - 1) / 50 = 1, so these layouts must have
   * their cases in createSecondGroupBinding and not in the first group.
   */
  private static final int LAYOUT_ITEMLAST = 51;

  private static final int LAYOUT_ITEMNATIVEADS = 52;

  private static final int LAYOUT_ITEMSELECTED = 53;

  private static final int LAYOUT_ITEMSTORAGE = 54;

  /**
   * The highest index, 55, also sets the capacity of both lookup tables. A new constant would take
   * 56, which still divides into group 1 and so needs a case in createSecondGroupBinding.
   */
  private static final int LAYOUT_ITEMSTORAGEDROPDOWN = 55;

  /**
   * Keys are R.layout resource ids and values are the local indices above. Both getDataBinder
   * overloads read this table. The capacity of 55 equals the number of entries the static block
   * puts in.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put links one layout resource to its index. If a layout is missing here, getDataBinder
    // returns null for it even when a factory case exists, because the lookup gives 0 and the
    // positive-index test fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive_file, LAYOUT_ACTIVITYARCHIVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud, LAYOUT_ACTIVITYCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_policy, LAYOUT_ACTIVITYCONFIRMPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_explore, LAYOUT_ACTIVITYFILEEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_with_select_all, LAYOUT_ACTIVITYFILEWITHSELECTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_with_view_pager, LAYOUT_ACTIVITYFILEWITHVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_large_file, LAYOUT_ACTIVITYLARGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_flash_sale, LAYOUT_ACTIVITYSUBFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_notification_1, LAYOUT_ACTIVITYSUBNOTIFICATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_notification_2, LAYOUT_ACTIVITYSUBNOTIFICATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_notification_3, LAYOUT_ACTIVITYSUBNOTIFICATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash, LAYOUT_ACTIVITYSUBSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash_compared, LAYOUT_ACTIVITYSUBSPLASHCOMPARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash_compared_halloween, LAYOUT_ACTIVITYSUBSPLASHCOMPAREDHALLOWEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash_compared_new_year, LAYOUT_ACTIVITYSUBSPLASHCOMPAREDNEWYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_splash_compared_xmas, LAYOUT_ACTIVITYSUBSPLASHCOMPAREDXMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_review, LAYOUT_DIALOGAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compress, LAYOUT_DIALOGCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_replace, LAYOUT_DIALOGCONFIRMREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_folder, LAYOUT_DIALOGCREATEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_extract, LAYOUT_DIALOGEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flash_sale, LAYOUT_DIALOGFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_folder, LAYOUT_DIALOGFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_move, LAYOUT_DIALOGMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_compress, LAYOUT_DIALOGREWARDCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_extract, LAYOUT_DIALOGREWARDEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub_offer_1, LAYOUT_DIALOGSUBOFFER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub_offer_2, LAYOUT_DIALOGSUBOFFER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub_offer_sale_off, LAYOUT_DIALOGSUBOFFERSALEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wrong_password, LAYOUT_DIALOGWRONGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout_center, LAYOUT_EMPTYLAYOUTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_layout, LAYOUT_FEATURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected, LAYOUT_FRAGMENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_main_layout, LAYOUT_HEADERMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_with_button_back, LAYOUT_HEADERWITHBUTTONBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_with_filter_layout, LAYOUT_HEADERWITHFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billing_desc, LAYOUT_ITEMBILLINGDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breadcrumb, LAYOUT_ITEMBREADCRUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last, LAYOUT_ITEMLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads, LAYOUT_ITEMNATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected, LAYOUT_ITEMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_storage, LAYOUT_ITEMSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_storage_dropdown, LAYOUT_ITEMSTORAGEDROPDOWN);
  }

  /**
   * Builds a new empty list on each call, so this mapper names no other mappers for the library to
   * consult. A layout that is not in the tables here is not resolved by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 0 matches the list staying empty. Callers receive a fresh ArrayList each
    // time, not a shared instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Resolves a single root view in one of four ways. An unknown layout id returns null. A known id
   * whose view has no tag throws RuntimeException. A known id with a tag goes to a group factory,
   * which either builds the binding or throws IllegalArgumentException when the tag text does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, and the next test turns that into the
    // null result at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the 55 constants, because the static block stores only those
    // values.
    if(localizedLayoutId > 0) {
      // The tag is read before any binding class is chosen, so a view that lacks its layout tag
      // fails here for every known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a tag with the wrong text raises
        // IllegalArgumentException in the group factories. The two failures can therefore be told
        // apart by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50 land here. For example, LAYOUT_ACTIVITYMAIN = 9 gives (9 - 1) / 50 = 0,
        // and LAYOUT_ITEMFILE = 50 gives 49 / 50 = 0.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 55 land here. For example, LAYOUT_ITEMLAST = 51 gives (51 - 1) / 50 = 1,
        // and LAYOUT_ITEMSTORAGEDROPDOWN = 55 gives 54 / 50 = 1.
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known id the index is
    // 1 to 55, so the switch matches case 0 or case 1, and each matching case returns or throws
    // before this line.
    return null;
  }

  /**
   * Variant for a layout supplied as several root views, where only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload, where 0 again means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag. When that tag is missing, this overload throws the
      // same RuntimeException as the single-view one.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds the binding for indices 1 to 50. Each case compares the tag with one string of the form
   * layout/<name>_0 and constructs the binding class tied to that case. The class names do not
   * always echo the layout names, so identify a pairing by its case constant and tag string. The
   * method is public, so a direct caller skips the missing-tag check in getDataBinder.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId,
      Object tag) {
    switch (localizedLayoutId) {
      // The string literal is the receiver of equals, so the comparison is simply false, not a
      // NullPointerException, when tag is null or is not a String. Such tags then fall through to
      // the throw.
      case  LAYOUT_ACTIVITYARCHIVEFILE: {
        if ("layout/activity_archive_file_0".equals(tag)) {
          return new ActivityArchiveFileBinding(component, view);
        }
        // String concatenation writes the tag with toString, or as null, so the message shows
        // exactly what the view carried next to the layout name.
        throw new IllegalArgumentException("The tag for activity_archive_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUD: {
        if ("layout/activity_cloud_0".equals(tag)) {
          return new FilterHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMPOLICY: {
        if ("layout/activity_confirm_policy_0".equals(tag)) {
          return new ConfirmPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEEXPLORE: {
        if ("layout/activity_file_explore_0".equals(tag)) {
          return new FileExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_explore is invalid. Received: " + tag);
      }
      // This layout and LAYOUT_ACTIVITYFILEWITHVIEWPAGER below have separate tags and separate
      // binding classes, so each needs its own case even though the layout names are close.
      case  LAYOUT_ACTIVITYFILEWITHSELECTALL: {
        if ("layout/activity_file_with_select_all_0".equals(tag)) {
          return new ActivityFileWithViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_with_select_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEWITHVIEWPAGER: {
        if ("layout/activity_file_with_view_pager_0".equals(tag)) {
          return new FilterTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_with_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new HistoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLARGEFILE: {
        if ("layout/activity_large_file_0".equals(tag)) {
          return new CompareFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_large_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBFLASHSALE: {
        if ("layout/activity_sub_flash_sale_0".equals(tag)) {
          return new FlashSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_flash_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBNOTIFICATION1: {
        if ("layout/activity_sub_notification_1_0".equals(tag)) {
          return new SubscribeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_notification_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBNOTIFICATION2: {
        if ("layout/activity_sub_notification_2_0".equals(tag)) {
          return new ActivitySubNotification2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_notification_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBNOTIFICATION3: {
        if ("layout/activity_sub_notification_3_0".equals(tag)) {
          return new ActivitySubNotification3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_notification_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSPLASH: {
        if ("layout/activity_sub_splash_0".equals(tag)) {
          return new SubSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_splash is invalid. Received: " + tag);
      }
      // The four activity_sub_splash_compared variants (indices 17 to 20) each have their own tag
      // string, and each string is checked in full by equals, so a shared name prefix never
      // matches the wrong case.
      case  LAYOUT_ACTIVITYSUBSPLASHCOMPARED: {
        if ("layout/activity_sub_splash_compared_0".equals(tag)) {
          return new SubSplashComparedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_splash_compared is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSPLASHCOMPAREDHALLOWEEN: {
        if ("layout/activity_sub_splash_compared_halloween_0".equals(tag)) {
          return new ActivitySubSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_splash_compared_halloween is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSPLASHCOMPAREDNEWYEAR: {
        if ("layout/activity_sub_splash_compared_new_year_0".equals(tag)) {
          return new ActivitySubSplashComparedNewYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_splash_compared_new_year is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSPLASHCOMPAREDXMAS: {
        if ("layout/activity_sub_splash_compared_xmas_0".equals(tag)) {
          return new SplashCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_splash_compared_xmas is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPREVIEW: {
        if ("layout/dialog_app_review_0".equals(tag)) {
          return new RateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPRESS: {
        if ("layout/dialog_compress_0".equals(tag)) {
          return new CompressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_compress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      // For dialog_confirm_replace, equals compares the whole string, so the shorter tag
      // layout/dialog_confirm_0 belongs only to the case above.
      case  LAYOUT_DIALOGCONFIRMREPLACE: {
        if ("layout/dialog_confirm_replace_0".equals(tag)) {
          return new ActivityFileConflictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_replace is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEFOLDER: {
        if ("layout/dialog_create_folder_0".equals(tag)) {
          return new CreateFolderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXTRACT: {
        if ("layout/dialog_extract_0".equals(tag)) {
          return new ExtractOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_extract is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLASHSALE: {
        if ("layout/dialog_flash_sale_0".equals(tag)) {
          return new DialogFlashSaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flash_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOLDER: {
        if ("layout/dialog_folder_0".equals(tag)) {
          return new StorageBrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOVE: {
        if ("layout/dialog_move_0".equals(tag)) {
          return new MoveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_move is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSWORD: {
        if ("layout/dialog_password_0".equals(tag)) {
          return new PasswordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENAME: {
        if ("layout/dialog_rename_0".equals(tag)) {
          return new DialogRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDCOMPRESS: {
        if ("layout/dialog_reward_compress_0".equals(tag)) {
          return new DialogRewardCompressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_compress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDEXTRACT: {
        if ("layout/dialog_reward_extract_0".equals(tag)) {
          return new RewardExtractDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_extract is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORT: {
        if ("layout/dialog_sort_0".equals(tag)) {
          return new SortDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBOFFER1: {
        if ("layout/dialog_sub_offer_1_0".equals(tag)) {
          return new PremiumPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sub_offer_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBOFFER2: {
        if ("layout/dialog_sub_offer_2_0".equals(tag)) {
          return new DialogSubOffer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sub_offer_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBOFFERSALEOFF: {
        if ("layout/dialog_sub_offer_sale_off_0".equals(tag)) {
          return new FreeTrialPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sub_offer_sale_off is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new UpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWRONGPASSWORD: {
        if ("layout/dialog_wrong_password_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wrong_password is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLAYOUTCENTER: {
        if ("layout/empty_layout_center_0".equals(tag)) {
          return new InternalStorageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATURELAYOUT: {
        if ("layout/feature_layout_0".equals(tag)) {
          return new FeatureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feature_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILE: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTED: {
        if ("layout/fragment_selected_0".equals(tag)) {
          return new FeatureFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERMAINLAYOUT: {
        if ("layout/header_main_layout_0".equals(tag)) {
          return new ActivityHeaderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWITHBUTTONBACK: {
        if ("layout/header_with_button_back_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_with_button_back is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWITHFILTERLAYOUT: {
        if ("layout/header_with_filter_layout_0".equals(tag)) {
          return new HeaderWithFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_with_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLINGDESC: {
        if ("layout/item_billing_desc_0".equals(tag)) {
          return new ItemIconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREADCRUMB: {
        if ("layout/item_breadcrumb_0".equals(tag)) {
          return new ItemBreadcrumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_breadcrumb is invalid. Received: " + tag);
      }
      // Last case of this group. A matching tag returns at once and any other tag throws, so index
      // 50 never reaches the null return below.
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new FileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here, such as 0 or 51 to 55. getDataBinder never
    // passes those values, but a direct caller could.
    return null;
  }

  /**
   * Builds the binding for indices 51 to 55 by the same rule as createFirstGroupBinding. An exact
   * tag match constructs the binding, and any other tag throws IllegalArgumentException naming the
   * layout.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId,
      Object tag) {
    switch (localizedLayoutId) {
      // (51 - 1) / 50 = 1 is what routes item_last here. Any index from 51 to 100 would also route
      // here, so a new layout numbered in that range needs its case in this switch.
      case  LAYOUT_ITEMLAST: {
        if ("layout/item_last_0".equals(tag)) {
          return new LastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEADS: {
        if ("layout/item_native_ads_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTED: {
        if ("layout/item_selected_0".equals(tag)) {
          return new ItemSelectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORAGE: {
        if ("layout/item_storage_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_storage is invalid. Received: " + tag);
      }
      // The last index, 55, sits in this group. Both lookup tables hold exactly 55 entries, ending
      // with this layout.
      case  LAYOUT_ITEMSTORAGEDROPDOWN: {
        if ("layout/item_storage_dropdown_0".equals(tag)) {
          return new StorageDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_storage_dropdown is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here, such as 1 to 50 when the method is called
    // directly.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. It returns 0 both for a null tag and
   * for a tag that is not in the map, so callers read 0 as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns without touching sKeys and does not trigger the nested
    // class's static block.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static block, so the tag map is built
    // on demand rather than when this mapper's class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing a missing entry, which would throw
    // NullPointerException. The result for an unknown tag is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so "_all" (id 0) is the only BR id.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holder class for the tag map. JVM class initialization runs its static block exactly once,
   * even with concurrent callers, and sKeys is complete before any reader sees it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings and values are R.layout ids. After the static block finishes, the
     * map is only read.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Every key here must equal the literal tested in the matching factory case. Otherwise
      // getLayoutId could resolve a tag to a layout whose binding construction then throws, or the
      // reverse.
      sKeys.put("layout/activity_archive_file_0", R.layout.activity_archive_file);
      sKeys.put("layout/activity_cloud_0", R.layout.activity_cloud);
      sKeys.put("layout/activity_confirm_policy_0", R.layout.activity_confirm_policy);
      sKeys.put("layout/activity_file_explore_0", R.layout.activity_file_explore);
      sKeys.put("layout/activity_file_with_select_all_0", R.layout.activity_file_with_select_all);
      sKeys.put("layout/activity_file_with_view_pager_0", R.layout.activity_file_with_view_pager);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_large_file_0", R.layout.activity_large_file);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_flash_sale_0", R.layout.activity_sub_flash_sale);
      sKeys.put("layout/activity_sub_notification_1_0", R.layout.activity_sub_notification_1);
      sKeys.put("layout/activity_sub_notification_2_0", R.layout.activity_sub_notification_2);
      sKeys.put("layout/activity_sub_notification_3_0", R.layout.activity_sub_notification_3);
      sKeys.put("layout/activity_sub_splash_0", R.layout.activity_sub_splash);
      sKeys.put("layout/activity_sub_splash_compared_0", R.layout.activity_sub_splash_compared);
      sKeys.put("layout/activity_sub_splash_compared_halloween_0", R.layout.activity_sub_splash_compared_halloween);
      sKeys.put("layout/activity_sub_splash_compared_new_year_0", R.layout.activity_sub_splash_compared_new_year);
      sKeys.put("layout/activity_sub_splash_compared_xmas_0", R.layout.activity_sub_splash_compared_xmas);
      sKeys.put("layout/dialog_app_review_0", R.layout.dialog_app_review);
      sKeys.put("layout/dialog_compress_0", R.layout.dialog_compress);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_replace_0", R.layout.dialog_confirm_replace);
      sKeys.put("layout/dialog_create_folder_0", R.layout.dialog_create_folder);
      sKeys.put("layout/dialog_extract_0", R.layout.dialog_extract);
      sKeys.put("layout/dialog_flash_sale_0", R.layout.dialog_flash_sale);
      sKeys.put("layout/dialog_folder_0", R.layout.dialog_folder);
      sKeys.put("layout/dialog_move_0", R.layout.dialog_move);
      sKeys.put("layout/dialog_password_0", R.layout.dialog_password);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_reward_compress_0", R.layout.dialog_reward_compress);
      sKeys.put("layout/dialog_reward_extract_0", R.layout.dialog_reward_extract);
      sKeys.put("layout/dialog_sort_0", R.layout.dialog_sort);
      sKeys.put("layout/dialog_sub_offer_1_0", R.layout.dialog_sub_offer_1);
      sKeys.put("layout/dialog_sub_offer_2_0", R.layout.dialog_sub_offer_2);
      sKeys.put("layout/dialog_sub_offer_sale_off_0", R.layout.dialog_sub_offer_sale_off);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_wrong_password_0", R.layout.dialog_wrong_password);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/empty_layout_center_0", R.layout.empty_layout_center);
      sKeys.put("layout/feature_layout_0", R.layout.feature_layout);
      sKeys.put("layout/fragment_file_0", R.layout.fragment_file);
      sKeys.put("layout/fragment_selected_0", R.layout.fragment_selected);
      sKeys.put("layout/header_main_layout_0", R.layout.header_main_layout);
      sKeys.put("layout/header_with_button_back_0", R.layout.header_with_button_back);
      sKeys.put("layout/header_with_filter_layout_0", R.layout.header_with_filter_layout);
      sKeys.put("layout/item_billing_desc_0", R.layout.item_billing_desc);
      sKeys.put("layout/item_breadcrumb_0", R.layout.item_breadcrumb);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_last_0", R.layout.item_last);
      sKeys.put("layout/item_native_ads_0", R.layout.item_native_ads);
      sKeys.put("layout/item_selected_0", R.layout.item_selected);
      sKeys.put("layout/item_storage_0", R.layout.item_storage);
      // Last of 55 entries, matching INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs an entry here,
      // an entry in that lookup, a LAYOUT_ constant and a case in the factory for its group.
      sKeys.put("layout/item_storage_dropdown_0", R.layout.item_storage_dropdown);
    }
  }
}
