/*
 * Maps Android layout resource ids and root-view tags to the matching ViewDataBinding classes for
 * this module's layouts, as the DataBinderMapper the data binding library calls. A layout resource
 * id is first turned into a small local number from 1 to 62 through INTERNAL_LAYOUT_ID_LOOKUP.
 * That number picks one of two switch-based factory methods, in blocks of 50, and each case checks
 * that the root view's tag equals the expected "layout/<name>_0" string before building the
 * binding. The reverse path, from tag string to resource id, goes through the lazily loaded
 * InnerLayoutIdLookup map, and InnerBrLookup holds the one binding-variable name. The three tables
 * and the switch cases must stay in step: a layout present in one and absent from another yields
 * null or 0 instead of a binding.
 */
package com.caltavia.aegis.android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.caltavia.aegis.android.databinding.ActivityAboutBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityAgreementBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityBaseBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityCallTransferBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityChannelBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityChannelDetailBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityContactBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityContactDetailBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityContactLogBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityExplainBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityExpressReplyBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityFeedBackBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityFilterBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityFocusBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityGuideBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityHelpBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityHelpDetailBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityLoginBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityMainBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityMsgBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityMsgDetailBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityMyAssistantBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityPermissionGrantBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityProtectBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityPushSettingBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityQuestBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityRecordBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityScenceEditBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityScenceItemBindingImpl;
import com.caltavia.aegis.android.databinding.ActivitySceneBindingImpl;
import com.caltavia.aegis.android.databinding.ActivitySplashBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityTalkEditBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityTalkSkillBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityWhiteOrBlackBindingImpl;
import com.caltavia.aegis.android.databinding.ActivityWhitelistBindingImpl;
import com.caltavia.aegis.android.databinding.DrawLayoutBindingImpl;
import com.caltavia.aegis.android.databinding.FragmentAllBindingImpl;
import com.caltavia.aegis.android.databinding.FragmentBaseBindingImpl;
import com.caltavia.aegis.android.databinding.FragmentBlackContactBindingImpl;
import com.caltavia.aegis.android.databinding.FragmentCustomBindingImpl;
import com.caltavia.aegis.android.databinding.FragmentFocusBindingImpl;
import com.caltavia.aegis.android.databinding.FragmentGuideOneBindingImpl;
import com.caltavia.aegis.android.databinding.FragmentGuideThreeBindingImpl;
import com.caltavia.aegis.android.databinding.FragmentGuideTwoBindingImpl;
import com.caltavia.aegis.android.databinding.FragmentRefuseBindingImpl;
import com.caltavia.aegis.android.databinding.FragmentWhiteContactBindingImpl;
import com.caltavia.aegis.android.databinding.ItemChannelBottomBindingImpl;
import com.caltavia.aegis.android.databinding.ItemChannelTopBindingImpl;
import com.caltavia.aegis.android.databinding.ItemOpenWhiteBindingImpl;
import com.caltavia.aegis.android.databinding.LayoutAudioPlayBindingImpl;
import com.caltavia.aegis.android.databinding.LayoutTopTitleBindingImpl;
import com.caltavia.aegis.android.databinding.MainBottomIncludeBindingImpl;
import com.caltavia.aegis.android.databinding.PopuContactBindingImpl;
import com.caltavia.aegis.android.databinding.PopuTelMarkBindingImpl;
import com.caltavia.aegis.android.databinding.RecylerviewGuideCenceItemBindingImpl;
import com.caltavia.aegis.android.databinding.RecylerviewRecordItemBindingImpl;
import com.caltavia.aegis.android.databinding.RecylerviewScenceItemBindingImpl;
import com.caltavia.aegis.android.databinding.RecylerviewScenceTalkSkillItemBindingImpl;
import com.caltavia.aegis.android.databinding.RecylerviewSystemOpeningItemBindingImpl;
import com.caltavia.aegis.android.databinding.RecylerviewTelMarkItemBindingImpl;
import com.caltavia.aegis.android.databinding.ReyclerviewContactDetailLeftBindingImpl;
import com.caltavia.aegis.android.databinding.ReyclerviewContactDetailRightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all state is in static lookup tables that are filled during class
 * initialization and only read afterwards, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers, used only inside this class as switch keys and as values of
   * INTERNAL_LAYOUT_ID_LOOKUP. They start at 1 so that 0, which SparseIntArray.get returns for a
   * missing key, can mean "not a layout of this module". Each number also decides which
   * internalGetViewDataBinding method holds its case: 1 to 50 go to the first and 51 upward to the
   * second.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYBASE = 3;

  private static final int LAYOUT_ACTIVITYCHANNEL = 4;

  private static final int LAYOUT_ACTIVITYCHANNELDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCONTACT = 6;

  private static final int LAYOUT_ACTIVITYCONTACTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCONTACTLOG = 8;

  private static final int LAYOUT_ACTIVITYEXPLAIN = 9;

  private static final int LAYOUT_ACTIVITYEXPRESSREPLY = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYFILTER = 12;

  private static final int LAYOUT_ACTIVITYFOCUS = 13;

  private static final int LAYOUT_ACTIVITYGUIDE = 14;

  private static final int LAYOUT_ACTIVITYHELP = 15;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMSG = 19;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 20;

  private static final int LAYOUT_ACTIVITYMYASSISTANT = 21;

  private static final int LAYOUT_ACTIVITYPERMISSIONGRANT = 22;

  private static final int LAYOUT_ACTIVITYPROTECT = 23;

  private static final int LAYOUT_ACTIVITYPUSHSETTING = 24;

  private static final int LAYOUT_ACTIVITYQUEST = 25;

  private static final int LAYOUT_ACTIVITYRECORD = 26;

  private static final int LAYOUT_ACTIVITYSCENCEEDIT = 27;

  private static final int LAYOUT_ACTIVITYSCENCEITEM = 28;

  private static final int LAYOUT_ACTIVITYSCENE = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYTALKEDIT = 31;

  private static final int LAYOUT_ACTIVITYTALKSKILL = 32;

  /**
   * Numbers 1 to 61 follow the sort order of the resource names, where '_' sorts before letters,
   * so white_or_black gets 33 and whitelist gets 34 even though they are declared the other way
   * round here. Only uniqueness and a matching switch case matter for lookup.
   */
  private static final int LAYOUT_ACTIVITYWHITELIST = 34;

  private static final int LAYOUT_ACTIVITYWHITEORBLACK = 33;

  /**
   * draw_layout, at 35, starts the non-activity layouts and continues the count from the activity
   * layouts.
   */
  private static final int LAYOUT_DRAWLAYOUT = 35;

  private static final int LAYOUT_FRAGMENTALL = 36;

  private static final int LAYOUT_FRAGMENTBASE = 37;

  private static final int LAYOUT_FRAGMENTBLACKCONTACT = 38;

  private static final int LAYOUT_FRAGMENTCUSTOM = 39;

  private static final int LAYOUT_FRAGMENTFOCUS = 40;

  private static final int LAYOUT_FRAGMENTGUIDEONE = 41;

  private static final int LAYOUT_FRAGMENTGUIDETHREE = 42;

  private static final int LAYOUT_FRAGMENTGUIDETWO = 43;

  private static final int LAYOUT_FRAGMENTREFUSE = 44;

  private static final int LAYOUT_FRAGMENTWHITECONTACT = 45;

  private static final int LAYOUT_ITEMCHANNELBOTTOM = 46;

  private static final int LAYOUT_ITEMCHANNELTOP = 47;

  private static final int LAYOUT_ITEMOPENWHITE = 48;

  private static final int LAYOUT_LAYOUTAUDIOPLAY = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LAYOUTTOPTITLE = 50;

  /**
   * Number 51 opens the second group: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MAINBOTTOMINCLUDE = 51;

  private static final int LAYOUT_POPUCONTACT = 52;

  private static final int LAYOUT_POPUTELMARK = 53;

  private static final int LAYOUT_RECYLERVIEWGUIDECENCEITEM = 54;

  private static final int LAYOUT_RECYLERVIEWRECORDITEM = 55;

  private static final int LAYOUT_RECYLERVIEWSCENCEITEM = 56;

  private static final int LAYOUT_RECYLERVIEWSCENCETALKSKILLITEM = 57;

  private static final int LAYOUT_RECYLERVIEWSYSTEMOPENINGITEM = 58;

  private static final int LAYOUT_RECYLERVIEWTELMARKITEM = 59;

  private static final int LAYOUT_REYCLERVIEWCONTACTDETAILLEFT = 60;

  private static final int LAYOUT_REYCLERVIEWCONTACTDETAILRIGHT = 61;

  /**
   * activity_call_transfer has the highest number, 62, outside the name order of the others; (62 -
   * 1) / 50 = 1 sends it to internalGetViewDataBinding1, where its case sits last.
   */
  private static final int LAYOUT_ACTIVITYCALLTRANSFER = 62;

  /**
   * Turns an R.layout resource id into the local number above. Resource ids are large, scattered
   * ints, so a SparseIntArray keyed by them gives a compact lookup, and a resource id that was
   * never put here reads back as 0. The constructor argument is only a starting capacity; the
   * array grows as more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Each put pairs a layout resource with its local number. A layout missing from this block is
    // never bound by this mapper, even if a switch case exists for it, because getDataBinder
    // returns null before it reaches the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel, LAYOUT_ACTIVITYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_detail, LAYOUT_ACTIVITYCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_detail, LAYOUT_ACTIVITYCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_log, LAYOUT_ACTIVITYCONTACTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explain, LAYOUT_ACTIVITYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_reply, LAYOUT_ACTIVITYEXPRESSREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus, LAYOUT_ACTIVITYFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_assistant, LAYOUT_ACTIVITYMYASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_grant, LAYOUT_ACTIVITYPERMISSIONGRANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protect, LAYOUT_ACTIVITYPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quest, LAYOUT_ACTIVITYQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scence_edit, LAYOUT_ACTIVITYSCENCEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scence_item, LAYOUT_ACTIVITYSCENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene, LAYOUT_ACTIVITYSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talk_edit, LAYOUT_ACTIVITYTALKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talk_skill, LAYOUT_ACTIVITYTALKSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_white_or_black, LAYOUT_ACTIVITYWHITEORBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whitelist, LAYOUT_ACTIVITYWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_layout, LAYOUT_DRAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_contact, LAYOUT_FRAGMENTBLACKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom, LAYOUT_FRAGMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus, LAYOUT_FRAGMENTFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_one, LAYOUT_FRAGMENTGUIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_three, LAYOUT_FRAGMENTGUIDETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_two, LAYOUT_FRAGMENTGUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refuse, LAYOUT_FRAGMENTREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_white_contact, LAYOUT_FRAGMENTWHITECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_bottom, LAYOUT_ITEMCHANNELBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_top, LAYOUT_ITEMCHANNELTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_white, LAYOUT_ITEMOPENWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_play, LAYOUT_LAYOUTAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_title, LAYOUT_LAYOUTTOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_include, LAYOUT_MAINBOTTOMINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_contact, LAYOUT_POPUCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_tel_mark, LAYOUT_POPUTELMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recylerview_guide_cence_item, LAYOUT_RECYLERVIEWGUIDECENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recylerview_record_item, LAYOUT_RECYLERVIEWRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recylerview_scence_item, LAYOUT_RECYLERVIEWSCENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recylerview_scence_talk_skill_item, LAYOUT_RECYLERVIEWSCENCETALKSKILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recylerview_system_opening_item, LAYOUT_RECYLERVIEWSYSTEMOPENINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recylerview_tel_mark_item, LAYOUT_RECYLERVIEWTELMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reyclerview_contact_detail_left, LAYOUT_REYCLERVIEWCONTACTDETAILLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reyclerview_contact_detail_right, LAYOUT_REYCLERVIEWCONTACTDETAILRIGHT);
    // activity_call_transfer is registered last; its position in this block has no effect, since
    // only the key and value pair matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_transfer, LAYOUT_ACTIVITYCALLTRANSFER);
  }

  /**
   * Entry point for a layout with one root view: resolves the local number, reads the tag and
   * hands off to the group method. It returns null, without throwing, when layoutId is not one of
   * this module's layouts. It throws when the layout is known but the view is untagged, or, inside
   * the group method, when the view carries a different tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 from the SparseIntArray, which fails the check below
    // and ends in the null return, signalling that this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each case only needs a single string
      // comparison against it.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it is treated as an error
      // rather than a miss; only layouts this mapper recognises reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local number 18 (activity_main) gives (18 - 1) / 50 = 0 and goes to the
      // first method, while 62 (activity_call_transfer) gives 61 / 50 = 1 and goes to the second.
      // A number above 100 would give 2, match no case and fall through to null, so a third group
      // would need its own method and a case here.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP and for group indexes with no case;
    // neither situation raises an exception.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 through 50. Every case has the same shape: if the tag
   * equals the expected string, the matching BindingImpl is built on the given view with the given
   * component; otherwise an IllegalArgumentException names the layout and the tag received.
   * Calling equals on the string literal lets a tag of any type be compared without a cast, and a
   * non-String tag simply fails the check.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are local numbers, not resource ids, so callers must translate through
    // INTERNAL_LAYOUT_ID_LOOKUP first.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // This string is the same one InnerLayoutIdLookup maps back to R.layout.activity_about. A
        // view whose tag differs, for instance one belonging to another layout, fails here.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates a wrong tag on a known layout from
        // a layout this mapper does not own, which yields null.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNEL: {
        if ("layout/activity_channel_0".equals(tag)) {
          return new ActivityChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELDETAIL: {
        if ("layout/activity_channel_detail_0".equals(tag)) {
          return new ActivityChannelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTDETAIL: {
        if ("layout/activity_contact_detail_0".equals(tag)) {
          return new ActivityContactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTLOG: {
        if ("layout/activity_contact_log_0".equals(tag)) {
          return new ActivityContactLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLAIN: {
        if ("layout/activity_explain_0".equals(tag)) {
          return new ActivityExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESSREPLY: {
        if ("layout/activity_express_reply_0".equals(tag)) {
          return new ActivityExpressReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_reply is invalid. Received: " + tag);
      }
      // The tag string follows the resource name, activity_feed_back, with its underscores, not
      // the spelling of the binding class name.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOCUS: {
        if ("layout/activity_focus_0".equals(tag)) {
          return new ActivityFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPDETAIL: {
        if ("layout/activity_help_detail_0".equals(tag)) {
          return new ActivityHelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSG: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGDETAIL: {
        if ("layout/activity_msg_detail_0".equals(tag)) {
          return new ActivityMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYASSISTANT: {
        if ("layout/activity_my_assistant_0".equals(tag)) {
          return new ActivityMyAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONGRANT: {
        if ("layout/activity_permission_grant_0".equals(tag)) {
          return new ActivityPermissionGrantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_grant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTECT: {
        if ("layout/activity_protect_0".equals(tag)) {
          return new ActivityProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSETTING: {
        if ("layout/activity_push_setting_0".equals(tag)) {
          return new ActivityPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUEST: {
        if ("layout/activity_quest_0".equals(tag)) {
          return new ActivityQuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENCEEDIT: {
        if ("layout/activity_scence_edit_0".equals(tag)) {
          return new ActivityScenceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scence_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENCEITEM: {
        if ("layout/activity_scence_item_0".equals(tag)) {
          return new ActivityScenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENE: {
        if ("layout/activity_scene_0".equals(tag)) {
          return new ActivitySceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTALKEDIT: {
        if ("layout/activity_talk_edit_0".equals(tag)) {
          return new ActivityTalkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talk_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTALKSKILL: {
        if ("layout/activity_talk_skill_0".equals(tag)) {
          return new ActivityTalkSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talk_skill is invalid. Received: " + tag);
      }
      // Cases 33 and 34 appear in numeric order here, white_or_black before whitelist, the reverse
      // of their constant declarations; switch order has no effect on which case matches.
      case  LAYOUT_ACTIVITYWHITEORBLACK: {
        if ("layout/activity_white_or_black_0".equals(tag)) {
          return new ActivityWhiteOrBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_white_or_black is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHITELIST: {
        if ("layout/activity_whitelist_0".equals(tag)) {
          return new ActivityWhitelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whitelist is invalid. Received: " + tag);
      }
      // Like every case in this method, draw_layout uses the same tag check, and its expected
      // string is the key InnerLayoutIdLookup maps to R.layout.draw_layout.
      case  LAYOUT_DRAWLAYOUT: {
        if ("layout/draw_layout_0".equals(tag)) {
          return new DrawLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draw_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALL: {
        if ("layout/fragment_all_0".equals(tag)) {
          return new FragmentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLACKCONTACT: {
        if ("layout/fragment_black_contact_0".equals(tag)) {
          return new FragmentBlackContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_black_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOM: {
        if ("layout/fragment_custom_0".equals(tag)) {
          return new FragmentCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOCUS: {
        if ("layout/fragment_focus_0".equals(tag)) {
          return new FragmentFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEONE: {
        if ("layout/fragment_guide_one_0".equals(tag)) {
          return new FragmentGuideOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_one is invalid. Received: " + tag);
      }
      // guide_three (42) comes before guide_two (43) because the numbers follow name order, not
      // the order the names suggest.
      case  LAYOUT_FRAGMENTGUIDETHREE: {
        if ("layout/fragment_guide_three_0".equals(tag)) {
          return new FragmentGuideThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDETWO: {
        if ("layout/fragment_guide_two_0".equals(tag)) {
          return new FragmentGuideTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUSE: {
        if ("layout/fragment_refuse_0".equals(tag)) {
          return new FragmentRefuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refuse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHITECONTACT: {
        if ("layout/fragment_white_contact_0".equals(tag)) {
          return new FragmentWhiteContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_white_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELBOTTOM: {
        if ("layout/item_channel_bottom_0".equals(tag)) {
          return new ItemChannelBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELTOP: {
        if ("layout/item_channel_top_0".equals(tag)) {
          return new ItemChannelTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENWHITE: {
        if ("layout/item_open_white_0".equals(tag)) {
          return new ItemOpenWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_white is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDIOPLAY: {
        if ("layout/layout_audio_play_0".equals(tag)) {
          return new LayoutAudioPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_play is invalid. Received: " + tag);
      }
      // Last case of the first group, number 50.
      case  LAYOUT_LAYOUTTOPTITLE: {
        if ("layout/layout_top_title_0".equals(tag)) {
          return new LayoutTopTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_title is invalid. Received: " + tag);
      }
    }
    // Returned only for a number outside 1 to 50 or one with no case. Since every number from 1 to
    // 50 has a case and getDataBinder routes only that range here, this is reached only if the
    // constants and the grouping stop matching.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 62, the second group, with the same tag-check pattern
   * as internalGetViewDataBinding0.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case of this group.
      case  LAYOUT_MAINBOTTOMINCLUDE: {
        if ("layout/main_bottom_include_0".equals(tag)) {
          return new MainBottomIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_include is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUCONTACT: {
        if ("layout/popu_contact_0".equals(tag)) {
          return new PopuContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUTELMARK: {
        if ("layout/popu_tel_mark_0".equals(tag)) {
          return new PopuTelMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_tel_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYLERVIEWGUIDECENCEITEM: {
        if ("layout/recylerview_guide_cence_item_0".equals(tag)) {
          return new RecylerviewGuideCenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recylerview_guide_cence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYLERVIEWRECORDITEM: {
        if ("layout/recylerview_record_item_0".equals(tag)) {
          return new RecylerviewRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recylerview_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYLERVIEWSCENCEITEM: {
        if ("layout/recylerview_scence_item_0".equals(tag)) {
          return new RecylerviewScenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recylerview_scence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYLERVIEWSCENCETALKSKILLITEM: {
        if ("layout/recylerview_scence_talk_skill_item_0".equals(tag)) {
          return new RecylerviewScenceTalkSkillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recylerview_scence_talk_skill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYLERVIEWSYSTEMOPENINGITEM: {
        if ("layout/recylerview_system_opening_item_0".equals(tag)) {
          return new RecylerviewSystemOpeningItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recylerview_system_opening_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYLERVIEWTELMARKITEM: {
        if ("layout/recylerview_tel_mark_item_0".equals(tag)) {
          return new RecylerviewTelMarkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recylerview_tel_mark_item is invalid. Received: " + tag);
      }
      // The left and right contact-detail item layouts are separate resources, each with its own
      // number and tag; a view from one passed with the other's resource id fails the tag check
      // and throws.
      case  LAYOUT_REYCLERVIEWCONTACTDETAILLEFT: {
        if ("layout/reyclerview_contact_detail_left_0".equals(tag)) {
          return new ReyclerviewContactDetailLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reyclerview_contact_detail_left is invalid. Received: " + tag);
      }
      case  LAYOUT_REYCLERVIEWCONTACTDETAILRIGHT: {
        if ("layout/reyclerview_contact_detail_right_0".equals(tag)) {
          return new ReyclerviewContactDetailRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reyclerview_contact_detail_right is invalid. Received: " + tag);
      }
      // Number 62, the highest local number; it belongs in this method because (62 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYCALLTRANSFER: {
        if ("layout/activity_call_transfer_0".equals(tag)) {
          return new ActivityCallTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_transfer is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case in this group; 51 through 62 are all covered.
    return null;
  }

  /**
   * Variant for a layout whose root is several views instead of one. A null or empty array returns
   * null at once, which guarantees views[0] below exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view method; 0 means the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, just as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so every known layout with a tagged first view falls through to
      // the null return; none of this mapper's layouts is bound through the multi-view path.
      switch(localizedLayoutId) {
      }
    }
    // Null for empty input, for unknown layouts and, given the empty switch, for known ones too.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout resource id. It returns the resource
   * id itself, not the local number used by the switches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away; the map holds no null key, so a lookup would also have
    // ended in 0.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the 62-entry map is built when a tag lookup is first needed, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives null, which becomes 0; otherwise the Integer is unboxed to
    // the resource id. Example: "layout/activity_main_0" returns R.layout.activity_main, while
    // "layout/activity_main_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding-variable id. SparseArray.get returns null for a missing key, so id
   * 0 gives "_all" and every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult alongside this one; here there is a single mapper from the
   * library's base adapters package. Each call builds a new list holding a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-variable names in a nested class, so its table is built only on the first
   * read of sKeys, by the Java rule that a class initializes on first use of its static field.
   * Capacity 2 is a starting size; only one entry is put.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all"; no other id is registered.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId, loaded lazily in the same way as InnerBrLookup.
   * Its keys are the strings the switch cases compare against, so a layout added to the binder
   * needs an entry here with an identical tag string, or getLayoutId reports 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 61 is only the initial capacity passed to HashMap; the map holds 62 entries and resizes as
     * needed, so the number does not cap how many tags fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Every key has the form "layout/<layout name>_0" and maps to the R.layout constant of that
      // same layout. A repeated key would replace the earlier value, leaving one tag for two
      // resources.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_channel_0", R.layout.activity_channel);
      sKeys.put("layout/activity_channel_detail_0", R.layout.activity_channel_detail);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_contact_detail_0", R.layout.activity_contact_detail);
      sKeys.put("layout/activity_contact_log_0", R.layout.activity_contact_log);
      sKeys.put("layout/activity_explain_0", R.layout.activity_explain);
      sKeys.put("layout/activity_express_reply_0", R.layout.activity_express_reply);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_focus_0", R.layout.activity_focus);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_detail_0", R.layout.activity_help_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      sKeys.put("layout/activity_msg_detail_0", R.layout.activity_msg_detail);
      sKeys.put("layout/activity_my_assistant_0", R.layout.activity_my_assistant);
      sKeys.put("layout/activity_permission_grant_0", R.layout.activity_permission_grant);
      sKeys.put("layout/activity_protect_0", R.layout.activity_protect);
      sKeys.put("layout/activity_push_setting_0", R.layout.activity_push_setting);
      sKeys.put("layout/activity_quest_0", R.layout.activity_quest);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_scence_edit_0", R.layout.activity_scence_edit);
      sKeys.put("layout/activity_scence_item_0", R.layout.activity_scence_item);
      sKeys.put("layout/activity_scene_0", R.layout.activity_scene);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_talk_edit_0", R.layout.activity_talk_edit);
      sKeys.put("layout/activity_talk_skill_0", R.layout.activity_talk_skill);
      sKeys.put("layout/activity_white_or_black_0", R.layout.activity_white_or_black);
      sKeys.put("layout/activity_whitelist_0", R.layout.activity_whitelist);
      sKeys.put("layout/draw_layout_0", R.layout.draw_layout);
      sKeys.put("layout/fragment_all_0", R.layout.fragment_all);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_black_contact_0", R.layout.fragment_black_contact);
      sKeys.put("layout/fragment_custom_0", R.layout.fragment_custom);
      sKeys.put("layout/fragment_focus_0", R.layout.fragment_focus);
      sKeys.put("layout/fragment_guide_one_0", R.layout.fragment_guide_one);
      sKeys.put("layout/fragment_guide_three_0", R.layout.fragment_guide_three);
      sKeys.put("layout/fragment_guide_two_0", R.layout.fragment_guide_two);
      sKeys.put("layout/fragment_refuse_0", R.layout.fragment_refuse);
      sKeys.put("layout/fragment_white_contact_0", R.layout.fragment_white_contact);
      sKeys.put("layout/item_channel_bottom_0", R.layout.item_channel_bottom);
      sKeys.put("layout/item_channel_top_0", R.layout.item_channel_top);
      sKeys.put("layout/item_open_white_0", R.layout.item_open_white);
      sKeys.put("layout/layout_audio_play_0", R.layout.layout_audio_play);
      sKeys.put("layout/layout_top_title_0", R.layout.layout_top_title);
      sKeys.put("layout/main_bottom_include_0", R.layout.main_bottom_include);
      sKeys.put("layout/popu_contact_0", R.layout.popu_contact);
      sKeys.put("layout/popu_tel_mark_0", R.layout.popu_tel_mark);
      sKeys.put("layout/recylerview_guide_cence_item_0", R.layout.recylerview_guide_cence_item);
      sKeys.put("layout/recylerview_record_item_0", R.layout.recylerview_record_item);
      sKeys.put("layout/recylerview_scence_item_0", R.layout.recylerview_scence_item);
      sKeys.put("layout/recylerview_scence_talk_skill_item_0", R.layout.recylerview_scence_talk_skill_item);
      sKeys.put("layout/recylerview_system_opening_item_0", R.layout.recylerview_system_opening_item);
      sKeys.put("layout/recylerview_tel_mark_item_0", R.layout.recylerview_tel_mark_item);
      sKeys.put("layout/reyclerview_contact_detail_left_0", R.layout.reyclerview_contact_detail_left);
      sKeys.put("layout/reyclerview_contact_detail_right_0", R.layout.reyclerview_contact_detail_right);
      // activity_call_transfer is put last, as in the constants, the id table and the switch
      // cases.
      sKeys.put("layout/activity_call_transfer_0", R.layout.activity_call_transfer);
    }
  }
}
