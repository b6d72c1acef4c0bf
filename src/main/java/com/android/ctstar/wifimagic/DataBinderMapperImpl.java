/*
 * Turns a layout's inflated root view into its data binding object. A layout resource id is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to an internal id from 1 to 159. getDataBinder then
 * picks one of four range helpers by (id - 1) / 50, and that helper checks the root view's string
 * tag before it constructs the binding class for the layout. getLayoutId goes the other way, from
 * a tag string to a resource id, through InnerLayoutIdLookup, whose keys are the same tag strings
 * the helpers compare against. The two tables and the switch cases must change together: a layout
 * added to one but not the others either yields null or throws.
 */
package com.android.ctstar.wifimagic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActionDialogBinding;
import app.databinding.ActionItemBinding;
import app.databinding.AdPageBinding;
import app.databinding.AppDelayItemBinding;
import app.databinding.BackTitleBinding;
import app.databinding.ChxActivityTipBinding;
import app.databinding.ChxDialogRefuseStopBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CoverItemBinding;
import app.databinding.DialogOutsidePowerBinding;
import app.databinding.DuplicateFileItem;
import app.databinding.DuplicateItemBinding;
import app.databinding.EquipInfoBindingImpl;
import app.databinding.FileItemBinding;
import app.databinding.FileListItemBinding;
import app.databinding.IconStateBinding;
import app.databinding.LoadingDialog;
import app.databinding.NewsBinding2;
import app.databinding.NewsItemBinding2;
import app.databinding.NewsListBinding;
import app.databinding.NewsPicsBinding;
import app.databinding.OtherFileItemBinding;
import app.databinding.ProgressScrollBinding;
import app.databinding.LbesecFragmentGarbageResultBinding;
import app.databinding.TitleBarBinding2;
import app.databinding.TitleBarBinding3;
import app.databinding.TitleFragmentBinding;
import app.databinding.TitleSizeBinding;
import app.databinding.VideoItemBinding;
import app.databinding.WeatherCardBinding2;
import app.databinding.WifiItemBinding;
import app.databinding.XFrameBinding;
import app.databinding.ActionExitBindingImpl;
import app.databinding.AdSettingBinding;
import app.databinding.AnimResultBinding;
import app.databinding.AntiVirusBinding;
import app.databinding.AppInfoBinding;
import app.databinding.BackBinding;
import app.databinding.BatteryInfoBinding;
import app.databinding.CheckResultBinding;
import app.databinding.ChxActivityCompleteBinding;
import app.databinding.ChxActivityEvaluateBinding;
import app.databinding.ChxActivityFmImageVideoBinding;
import app.databinding.ChxActivityFmPreviewBinding;
import app.databinding.ChxActivityHighAccelerateBinding;
import app.databinding.ChxActivityNetSpeedBinding;
import app.databinding.ChxActivityPrivacyPolicyBinding;
import app.databinding.ChxActivityWifiInfoBinding;
import app.databinding.ChxCleanExpandItemLayoutBinding;
import app.databinding.ChxDialogCommonAlertBinding;
import app.databinding.ChxDialogImproveSpeedBinding;
import app.databinding.ChxDialogOpenPermBinding;
import app.databinding.ChxFragmentMineBinding;
import app.databinding.ChxFragmentCaldeTorLayoutBinding;
import app.databinding.ChxItemAdLayoutBinding;
import app.databinding.ChxItemFmCleanLayoutBinding;
import app.databinding.ChxItemWifiTopLayoutBinding;
import app.databinding.ChxViewFloatingWeatherExpansionLayoutBinding;
import app.databinding.ChxWxCleanItemLayoutBinding;
import app.databinding.CleanAppBinding;
import app.databinding.CleanBinding;
import app.databinding.CleanDialogBinding2;
import app.databinding.CleanFileBinding;
import app.databinding.CleanListBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.CoolDownBindingImpl;
import app.databinding.DateTimeBinding;
import app.databinding.DefenceBinding;
import app.databinding.DescExtBindingImpl;
import app.databinding.DescItemBinding2;
import app.databinding.DownloadItemBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FileManagerBinding;
import app.databinding.FileSizeBinding;
import app.databinding.FileStateBinding;
import app.databinding.FileStateBinding2;
import app.databinding.FinishDescBinding;
import app.databinding.FlowStatsBinding;
import app.databinding.FragmentCommonResultBinding;
import app.databinding.FragmentGameTestListBinding;
import app.databinding.FragmentGameTestReportBinding;
import app.databinding.FuncAnimBinding;
import app.databinding.GrantBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeWideBinding;
import app.databinding.IconDescExtBinding;
import app.databinding.IconNumberBinding;
import app.databinding.InfoItemBinding;
import app.databinding.ItemGameTestListLayoutBinding;
import app.databinding.LinearBinding;
import app.databinding.LockScreenBinding;
import app.databinding.LottieHeaderBinding;
import app.databinding.MainBinding;
import app.databinding.MemoryCleanBinding;
import app.databinding.NetBoostDetailBinding;
import app.databinding.NetSpeedBinding;
import app.databinding.NewsBinding;
import app.databinding.NoNetBinding;
import app.databinding.NoNetWebBinding;
import app.databinding.PermissionBinding;
import app.databinding.PermissionGuideBinding;
import app.databinding.PhoneBindBinding;
import app.databinding.PhoneStatusBinding;
import app.databinding.PlaceholderListBinding;
import app.databinding.PowerSavingBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RepairWarningBindingImpl;
import app.databinding.ResultAnimBinding;
import app.databinding.RootButtonBinding;
import app.databinding.ScanListBindingImpl;
import app.databinding.ScoreBinding;
import app.databinding.ServeStatusBindingImpl;
import app.databinding.ShadowBinding;
import app.databinding.SignalStrengthBinding2;
import app.databinding.SimpleConstraintBinding;
import app.databinding.SimpleFrameBinding;
import app.databinding.SpaceBinding;
import app.databinding.SplashBinding;
import app.databinding.SplashBinding2;
import app.databinding.SplashBinding3;
import app.databinding.StopDialogBinding;
import app.databinding.StopDialogBinding2;
import app.databinding.StopDialogBinding3;
import app.databinding.TabPagerBinding2;
import app.databinding.TextStackBinding;
import app.databinding.TitleContainerBinding;
import app.databinding.TitleFrameBinding;
import app.databinding.TitleSnowBinding;
import app.databinding.TitleTipBinding;
import app.databinding.VideoListBinding;
import app.databinding.VirusScanBinding;
import app.databinding.VirusScanBinding2;
import app.databinding.WifiBinding;
import app.databinding.WifiCheckBinding;
import app.databinding.WifiListBinding;
import app.databinding.WifiPasswordDialogBinding;

/**
 * Each method answers only for the 159 layouts in its own tables; an id or tag outside them gives
 * null or 0 rather than an error, and collectDependencies lists the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as meaning the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYGAMETESTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYPHONENUMBER = 2;

  private static final int LAYOUT_ACTIVITYSPEEDRECORDS = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_APPDIALOGPROGRESS = 5;

  private static final int LAYOUT_APPDIALOGWIFIDISCONNECTED = 6;

  private static final int LAYOUT_CHXACTIVITYACCELERATELAYOUT = 7;

  private static final int LAYOUT_CHXACTIVITYANTIVIRUS = 8;

  private static final int LAYOUT_CHXACTIVITYAPPEXITAD = 9;

  private static final int LAYOUT_CHXACTIVITYASHREMOVAL = 10;

  private static final int LAYOUT_CHXACTIVITYBATTERYCHECK = 11;

  private static final int LAYOUT_CHXACTIVITYCOMPLETE = 12;

  private static final int LAYOUT_CHXACTIVITYDEFENSEMAIN = 13;

  private static final int LAYOUT_CHXACTIVITYDUPLICATEFILE = 14;

  private static final int LAYOUT_CHXACTIVITYDUPLICATEPREVIEWFILE = 15;

  private static final int LAYOUT_CHXACTIVITYEVALUATE = 16;

  private static final int LAYOUT_CHXACTIVITYFEEDBACK = 17;

  private static final int LAYOUT_CHXACTIVITYFLOWMONITOR = 18;

  private static final int LAYOUT_CHXACTIVITYFMIMAGEVIDEO = 19;

  private static final int LAYOUT_CHXACTIVITYFMPREVIEW = 20;

  private static final int LAYOUT_CHXACTIVITYFUNCPAGE = 21;

  private static final int LAYOUT_CHXACTIVITYGARBAGECLEAN = 22;

  private static final int LAYOUT_CHXACTIVITYHIGHACCELERATE = 23;

  private static final int LAYOUT_CHXACTIVITYMAIN = 24;

  private static final int LAYOUT_CHXACTIVITYNETCHECKUP = 25;

  private static final int LAYOUT_CHXACTIVITYNETSPEED = 26;

  private static final int LAYOUT_CHXACTIVITYNETWORKOPTIMIZE = 27;

  private static final int LAYOUT_CHXACTIVITYNETWORKSCORE = 28;

  private static final int LAYOUT_CHXACTIVITYNEWSLAYOUT = 29;

  private static final int LAYOUT_CHXACTIVITYPHONELIGHTENLAYOUT = 30;

  private static final int LAYOUT_CHXACTIVITYPOWERSAVE = 31;

  private static final int LAYOUT_CHXACTIVITYPRIVACYPOLICY = 32;

  private static final int LAYOUT_CHXACTIVITYSCANRESULT = 33;

  private static final int LAYOUT_CHXACTIVITYSETTINGS = 34;

  private static final int LAYOUT_CHXACTIVITYSPLASH = 35;

  private static final int LAYOUT_CHXACTIVITYSTRONGSIGN = 36;

  private static final int LAYOUT_CHXACTIVITYTIP = 37;

  private static final int LAYOUT_CHXACTIVITYVIDEO = 38;

  private static final int LAYOUT_CHXACTIVITYWIFICHANNELOPTIMIZATE = 39;

  private static final int LAYOUT_CHXACTIVITYWIFIINFO = 40;

  private static final int LAYOUT_CHXACTIVITYWIFIMANAGER = 41;

  private static final int LAYOUT_CHXCLEANEXPANDITEMLAYOUT = 42;

  private static final int LAYOUT_CHXCLEANITEMLAYOUT = 43;

  private static final int LAYOUT_CHXDIALOGCOMMONALERT = 44;

  private static final int LAYOUT_CHXDIALOGCONFIRM = 45;

  private static final int LAYOUT_CHXDIALOGCONFIRMSTOP = 46;

  private static final int LAYOUT_CHXDIALOGDEFENCESTOP = 47;

  private static final int LAYOUT_CHXDIALOGDELETECONFIRMLAYOUT = 48;

  private static final int LAYOUT_CHXDIALOGFLOWUSAGE = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so createBindings1To50 handles it, and 51 is
   * the first id sent to the next helper.
   */
  private static final int LAYOUT_CHXDIALOGIMPROVESAFE = 50;

  /**
   * (51 - 1) / 50 = 1, so this id opens the block handled by createBindings51To100.
   */
  private static final int LAYOUT_CHXDIALOGIMPROVESPEED = 51;

  private static final int LAYOUT_CHXDIALOGOPENGPS = 52;

  private static final int LAYOUT_CHXDIALOGOPENPERM = 53;

  private static final int LAYOUT_CHXDIALOGPERMREPAIR = 54;

  private static final int LAYOUT_CHXDIALOGPERMISSIONALL = 55;

  private static final int LAYOUT_CHXDIALOGPOLICYGUIDE = 56;

  private static final int LAYOUT_CHXDIALOGPOLICYGUIDEAGREE = 57;

  private static final int LAYOUT_CHXDIALOGPROGRESS = 58;

  private static final int LAYOUT_CHXDIALOGRECORD = 59;

  private static final int LAYOUT_CHXDIALOGREFUSESTOP = 60;

  private static final int LAYOUT_CHXDIALOGREQUESTOPENWIFI = 61;

  private static final int LAYOUT_CHXDIALOGSELECTTIME = 62;

  private static final int LAYOUT_CHXDIALOGSTORAGEPERMISSION = 63;

  private static final int LAYOUT_CHXDIALOGUSEPERMISSION = 64;

  private static final int LAYOUT_CHXDIALOGWIFICONNECT = 65;

  private static final int LAYOUT_CHXDIALOGWIFISTATE = 66;

  private static final int LAYOUT_CHXFMNEWS = 67;

  private static final int LAYOUT_CHXFRAGMENTADSETUP = 68;

  private static final int LAYOUT_CHXFRAGMENTANTIVIRUSLAYOUT = 69;

  private static final int LAYOUT_CHXFRAGMENTCHECKRESULT = 70;

  private static final int LAYOUT_CHXFRAGMENTCLEANDISPLAY = 71;

  /**
   * A separate id from the layout constant for fragment_common_result (139); the two tags differ
   * only by the chx_ prefix, and each gets its own binding class.
   */
  private static final int LAYOUT_CHXFRAGMENTCOMMONRESULT = 72;

  private static final int LAYOUT_CHXFRAGMENTCPHARDWAREACCELERATION = 73;

  private static final int LAYOUT_CHXFRAGMENTDISCOVER = 74;

  private static final int LAYOUT_CHXFRAGMENTEVALUATERESULT = 75;

  private static final int LAYOUT_CHXFRAGMENTFLOWUSAGE = 76;

  private static final int LAYOUT_CHXFRAGMENTHIGHLYACCRESULT = 77;

  private static final int LAYOUT_CHXFRAGMENTMINE = 78;

  private static final int LAYOUT_CHXFRAGMENTNETOPTRESULT = 79;

  private static final int LAYOUT_CHXFRAGMENTNEWCLEAN = 80;

  private static final int LAYOUT_CHXFRAGMENTNEWCLEANUP = 81;

  private static final int LAYOUT_CHXFRAGMENTONEKEYRESULT = 82;

  private static final int LAYOUT_CHXFRAGMENTOPTIMIZE = 83;

  private static final int LAYOUT_CHXFRAGMENTPOWEROPTIMIZE = 84;

  private static final int LAYOUT_CHXFRAGMENTPOWERSAVE = 85;

  private static final int LAYOUT_CHXFRAGMENTSCREENLOCKERLITTLE = 86;

  private static final int LAYOUT_CHXFRAGMENTSCREENLOCKERNEW = 87;

  private static final int LAYOUT_CHXFRAGMENTSCREENLOCKERSECOND = 88;

  private static final int LAYOUT_CHXFRAGMENTSIGNALRESULT = 89;

  private static final int LAYOUT_CHXFRAGMENTSPEEDINFO = 90;

  private static final int LAYOUT_CHXFRAGMENTSPLASH = 91;

  private static final int LAYOUT_CHXFRAGMENTTABCLEAN = 92;

  private static final int LAYOUT_CHXFRAGMENTVIDEOCLEANINNER = 93;

  private static final int LAYOUT_CHXFRAGMENTVIDEOCLEANLAYOUT = 94;

  private static final int LAYOUT_CHXFRAGMENTVIDEODETAIL = 95;

  private static final int LAYOUT_CHXFRAGMENTVIRUSCLEANLAYOUT = 96;

  private static final int LAYOUT_CHXFRAGMENTVIRUSRESULTLAYOUT = 97;

  private static final int LAYOUT_CHXFRAGMENTWIFICHANNELRESULT = 98;

  private static final int LAYOUT_CHXFRAGMENTWIFISPEED = 99;

  /**
   * (100 - 1) / 50 = 1 keeps this last id of the second block in createBindings51To100 rather than
   * the third helper.
   */
  private static final int LAYOUT_CHXFRAGMENTWXCLEANLAYOUT = 100;

  /**
   * (101 - 1) / 50 = 2, so this id opens the block handled by createBindings101To150.
   */
  private static final int LAYOUT_CHXITEMADHOLDER = 101;

  private static final int LAYOUT_CHXITEMADLAYOUT = 102;

  private static final int LAYOUT_CHXITEMANTIVIRUSRESULT = 103;

  private static final int LAYOUT_CHXITEMCLEANEXPANDITEMVIEW = 104;

  private static final int LAYOUT_CHXITEMCLEANLABEL = 105;

  private static final int LAYOUT_CHXITEMCOMPLETELAYOUT = 106;

  private static final int LAYOUT_CHXITEMDEEPCLEAN = 107;

  private static final int LAYOUT_CHXITEMDUPLIATEFILELAYOUT = 108;

  private static final int LAYOUT_CHXITEMDUPLICATECONTENT = 109;

  private static final int LAYOUT_CHXITEMDUPLICATETOPLAYOUT = 110;

  private static final int LAYOUT_CHXITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT = 111;

  private static final int LAYOUT_CHXITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT = 112;

  private static final int LAYOUT_CHXITEMFMCLEANLAYOUT = 113;

  private static final int LAYOUT_CHXITEMFMFILEPREVIEW = 114;

  private static final int LAYOUT_CHXITEMFMIMAGEVIDEO = 115;

  private static final int LAYOUT_CHXITEMFMOTHERFILE = 116;

  private static final int LAYOUT_CHXITEMHIGHLYACCELERATE = 117;

  private static final int LAYOUT_CHXITEMHOMELABEL = 118;

  private static final int LAYOUT_CHXITEMPOWERSAVE = 119;

  private static final int LAYOUT_CHXITEMSCANRESULT = 120;

  private static final int LAYOUT_CHXITEMWIFI = 121;

  private static final int LAYOUT_CHXITEMWIFITOPLAYOUT = 122;

  private static final int LAYOUT_CHXLOCKTIMEITEMLAYOUT = 123;

  private static final int LAYOUT_CHXNEWGUIDECONNECTEDLAYOUT = 124;

  private static final int LAYOUT_CHXNEWGUIDEUNCONNECTLAYOUT = 125;

  private static final int LAYOUT_CHXOPTIMZEITEMLAYOUT = 126;

  private static final int LAYOUT_CHXOUTSIDEDIALOGLAYOUT = 127;

  private static final int LAYOUT_CHXTHORFILEITEMLAYOUT = 128;

  private static final int LAYOUT_CHXTITLEBLACKLAYOUT = 129;

  private static final int LAYOUT_CHXTITLEWHITELAYOUT = 130;

  private static final int LAYOUT_CHXVIDEOCLEANITEMLAYOUT = 131;

  private static final int LAYOUT_CHXVIDEODETAILITEMLAYOUT = 132;

  private static final int LAYOUT_CHXVIEWFLOATINGNEWSCOLLAPSELAYOUT = 133;

  private static final int LAYOUT_CHXVIEWFLOATINGNEWSEXPANSIONLAYOUT = 134;

  private static final int LAYOUT_CHXVIEWFLOATINGWEATHEREXPANSIONLAYOUT = 135;

  private static final int LAYOUT_CHXVIEWFLOATINGWEATHERPACKUPLAYOUT = 136;

  private static final int LAYOUT_CHXWXCLEANITEMLAYOUT = 137;

  private static final int LAYOUT_DIALOGUNSUBSCRIBE = 138;

  /**
   * Goes to createBindings101To150 since (139 - 1) / 50 = 2, while the chx_ variant at 72 goes to
   * the second helper.
   */
  private static final int LAYOUT_FRAGMENTCOMMONRESULT = 139;

  private static final int LAYOUT_FRAGMENTGAMETESTLIST = 140;

  private static final int LAYOUT_FRAGMENTGAMETESTPING = 141;

  private static final int LAYOUT_FRAGMENTGAMETESTREPORT = 142;

  private static final int LAYOUT_ITEMGAMETESTLISTLAYOUT = 143;

  private static final int LAYOUT_ITEMGAMETESTPINGLAYOUT = 144;

  private static final int LAYOUT_ITEMGAMETESTREPORTLAYOUT = 145;

  private static final int LAYOUT_LBEACTIVITYSETTINGS = 146;

  private static final int LAYOUT_LBESECDIALOGOUTSIDEPOWER = 147;

  private static final int LAYOUT_LBESECFRAGMENTGARBAGERESULT = 148;

  private static final int LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER = 149;

  /**
   * (150 - 1) / 50 = 2, the last id of the third block; 151 is the first id past it.
   */
  private static final int LAYOUT_LBESECOUTSIDEDIALOGLAYOUT = 150;

  /**
   * (151 - 1) / 50 = 3, so this id opens the short fourth block, which holds nine ids.
   */
  private static final int LAYOUT_RUYIACTIVITYTRAFFIC = 151;

  private static final int LAYOUT_RUYIDIALOGTRAFFICPERMISSION = 152;

  private static final int LAYOUT_RUYIFLOWRESULTLAYOUT = 153;

  private static final int LAYOUT_RUYIFLOWSORTACTIVITY = 154;

  private static final int LAYOUT_RUYIFLOWSORTFRAGMENT = 155;

  private static final int LAYOUT_RUYIFLOWSORTLISTFOOTER = 156;

  private static final int LAYOUT_RUYIFLOWSORTLISTHEADER = 157;

  private static final int LAYOUT_RUYIFLOWSORTLISTITEM = 158;

  /**
   * The highest internal id, equal to the number of layouts and to the capacity hint given to both
   * tables; a new id 160 would compute index 3 and reach createBindings151To159, whose switch
   * would need a case for it or return null.
   */
  private static final int LAYOUT_RUYIVIEWTRAFFICRESULTHEAD = 159;

  /**
   * Maps an R.layout id to its internal id; it is filled once in the static block below, any other
   * key reads as 0, and the capacity of 159 holds every entry without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(159);

  static {
    // Each entry pairs a layout resource id with that layout's constant; the constant picks both
    // the helper and the case, so a mismatched pair would send a view to another layout's tag
    // check and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_test_layout, LAYOUT_ACTIVITYGAMETESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number, LAYOUT_ACTIVITYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_records, LAYOUT_ACTIVITYSPEEDRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_progress, LAYOUT_APPDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_wifi_disconnected, LAYOUT_APPDIALOGWIFIDISCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_accelerate_layout, LAYOUT_CHXACTIVITYACCELERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_anti_virus, LAYOUT_CHXACTIVITYANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_app_exit_ad, LAYOUT_CHXACTIVITYAPPEXITAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_ash_removal, LAYOUT_CHXACTIVITYASHREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_battery_check, LAYOUT_CHXACTIVITYBATTERYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_complete, LAYOUT_CHXACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_defense_main, LAYOUT_CHXACTIVITYDEFENSEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_duplicate_file, LAYOUT_CHXACTIVITYDUPLICATEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_duplicate_preview_file, LAYOUT_CHXACTIVITYDUPLICATEPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_evaluate, LAYOUT_CHXACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_feedback, LAYOUT_CHXACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_flow_monitor, LAYOUT_CHXACTIVITYFLOWMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_fm_image_video, LAYOUT_CHXACTIVITYFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_fm_preview, LAYOUT_CHXACTIVITYFMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_func_page, LAYOUT_CHXACTIVITYFUNCPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_garbage_clean, LAYOUT_CHXACTIVITYGARBAGECLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_high_accelerate, LAYOUT_CHXACTIVITYHIGHACCELERATE);
    // Worked path: chx_activity_main maps to 24, and (24 - 1) / 50 = 0, so getDataBinder calls
    // createBindings1To50, which builds MainBinding when the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_main, LAYOUT_CHXACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_net_check_up, LAYOUT_CHXACTIVITYNETCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_net_speed, LAYOUT_CHXACTIVITYNETSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_network_optimize, LAYOUT_CHXACTIVITYNETWORKOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_network_score, LAYOUT_CHXACTIVITYNETWORKSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_news_layout, LAYOUT_CHXACTIVITYNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_phone_lighten_layout, LAYOUT_CHXACTIVITYPHONELIGHTENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_power_save, LAYOUT_CHXACTIVITYPOWERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_privacy_policy, LAYOUT_CHXACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_scan_result, LAYOUT_CHXACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_settings, LAYOUT_CHXACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_splash, LAYOUT_CHXACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_strong_sign, LAYOUT_CHXACTIVITYSTRONGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_tip, LAYOUT_CHXACTIVITYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_video, LAYOUT_CHXACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_wifi_channel_optimizate, LAYOUT_CHXACTIVITYWIFICHANNELOPTIMIZATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_wifi_info, LAYOUT_CHXACTIVITYWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_activity_wifi_manager, LAYOUT_CHXACTIVITYWIFIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_clean_expand_item_layout, LAYOUT_CHXCLEANEXPANDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_clean_item_layout, LAYOUT_CHXCLEANITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_common_alert, LAYOUT_CHXDIALOGCOMMONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_confirm, LAYOUT_CHXDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_confirm_stop, LAYOUT_CHXDIALOGCONFIRMSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_defence_stop, LAYOUT_CHXDIALOGDEFENCESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_delete_confirm_layout, LAYOUT_CHXDIALOGDELETECONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_flow_usage, LAYOUT_CHXDIALOGFLOWUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_improve_safe, LAYOUT_CHXDIALOGIMPROVESAFE);
    // The first entry whose internal id (51) lands in createBindings51To100 rather than the first
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_improve_speed, LAYOUT_CHXDIALOGIMPROVESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_open_gps, LAYOUT_CHXDIALOGOPENGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_open_perm, LAYOUT_CHXDIALOGOPENPERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_perm_repair, LAYOUT_CHXDIALOGPERMREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_permission_all, LAYOUT_CHXDIALOGPERMISSIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_policy_guide, LAYOUT_CHXDIALOGPOLICYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_policy_guide_agree, LAYOUT_CHXDIALOGPOLICYGUIDEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_progress, LAYOUT_CHXDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_record, LAYOUT_CHXDIALOGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_refuse_stop, LAYOUT_CHXDIALOGREFUSESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_request_openwifi, LAYOUT_CHXDIALOGREQUESTOPENWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_select_time, LAYOUT_CHXDIALOGSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_storage_permission, LAYOUT_CHXDIALOGSTORAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_use_permission, LAYOUT_CHXDIALOGUSEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_wifi_connect, LAYOUT_CHXDIALOGWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_dialog_wifi_state, LAYOUT_CHXDIALOGWIFISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fm_news, LAYOUT_CHXFMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_ad_setup, LAYOUT_CHXFRAGMENTADSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_anti_virus_layout, LAYOUT_CHXFRAGMENTANTIVIRUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_check_result, LAYOUT_CHXFRAGMENTCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_clean_display, LAYOUT_CHXFRAGMENTCLEANDISPLAY);
    // Paired with fragment_common_result further down; the resource ids differ, so each gets its
    // own internal id and case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_common_result, LAYOUT_CHXFRAGMENTCOMMONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_cp_hardware_acceleration, LAYOUT_CHXFRAGMENTCPHARDWAREACCELERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_discover, LAYOUT_CHXFRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_evaluate_result, LAYOUT_CHXFRAGMENTEVALUATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_flow_usage, LAYOUT_CHXFRAGMENTFLOWUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_highly_acc_result, LAYOUT_CHXFRAGMENTHIGHLYACCRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_mine, LAYOUT_CHXFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_net_opt_result, LAYOUT_CHXFRAGMENTNETOPTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_new_clean, LAYOUT_CHXFRAGMENTNEWCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_new_clean_up, LAYOUT_CHXFRAGMENTNEWCLEANUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_one_key_result, LAYOUT_CHXFRAGMENTONEKEYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_optimize, LAYOUT_CHXFRAGMENTOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_power_optimize, LAYOUT_CHXFRAGMENTPOWEROPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_power_save, LAYOUT_CHXFRAGMENTPOWERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_screen_locker_little, LAYOUT_CHXFRAGMENTSCREENLOCKERLITTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_screen_locker_new, LAYOUT_CHXFRAGMENTSCREENLOCKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_screen_locker_second, LAYOUT_CHXFRAGMENTSCREENLOCKERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_signal_result, LAYOUT_CHXFRAGMENTSIGNALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_speed_info, LAYOUT_CHXFRAGMENTSPEEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_splash, LAYOUT_CHXFRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_tab_clean, LAYOUT_CHXFRAGMENTTABCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_video_clean_inner, LAYOUT_CHXFRAGMENTVIDEOCLEANINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_video_clean_layout, LAYOUT_CHXFRAGMENTVIDEOCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_video_detail, LAYOUT_CHXFRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_virus_clean_layout, LAYOUT_CHXFRAGMENTVIRUSCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_virus_result_layout, LAYOUT_CHXFRAGMENTVIRUSRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_wifi_channel_result, LAYOUT_CHXFRAGMENTWIFICHANNELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_wifi_speed, LAYOUT_CHXFRAGMENTWIFISPEED);
    // Id 100 closes the second block; everything below starts at 101 and goes to the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_fragment_wx_clean_layout, LAYOUT_CHXFRAGMENTWXCLEANLAYOUT);
    // Id 101, the first entry routed to createBindings101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_ad_holder, LAYOUT_CHXITEMADHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_ad_layout, LAYOUT_CHXITEMADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_anti_virus_result, LAYOUT_CHXITEMANTIVIRUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_clean_expand_item_view, LAYOUT_CHXITEMCLEANEXPANDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_clean_label, LAYOUT_CHXITEMCLEANLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_complete_layout, LAYOUT_CHXITEMCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_deep_clean, LAYOUT_CHXITEMDEEPCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_dupliate_file_layout, LAYOUT_CHXITEMDUPLIATEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_duplicate_content, LAYOUT_CHXITEMDUPLICATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_duplicate_top_layout, LAYOUT_CHXITEMDUPLICATETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_floating_news_expansion_multi_pic_layout, LAYOUT_CHXITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_floating_news_expansion_normal_layout, LAYOUT_CHXITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_fm_clean_layout, LAYOUT_CHXITEMFMCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_fm_file_preview, LAYOUT_CHXITEMFMFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_fm_image_video, LAYOUT_CHXITEMFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_fm_other_file, LAYOUT_CHXITEMFMOTHERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_highly_accelerate, LAYOUT_CHXITEMHIGHLYACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_home_label, LAYOUT_CHXITEMHOMELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_power_save, LAYOUT_CHXITEMPOWERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_scan_result, LAYOUT_CHXITEMSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_wifi, LAYOUT_CHXITEMWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_item_wifi_top_layout, LAYOUT_CHXITEMWIFITOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_lock_time_item_layout, LAYOUT_CHXLOCKTIMEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_new_guide_connected_layout, LAYOUT_CHXNEWGUIDECONNECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_new_guide_unconnect_layout, LAYOUT_CHXNEWGUIDEUNCONNECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_optimze_item_layout, LAYOUT_CHXOPTIMZEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_outside_dialog_layout, LAYOUT_CHXOUTSIDEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_thor_file_item_layout, LAYOUT_CHXTHORFILEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_title_black_layout, LAYOUT_CHXTITLEBLACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_title_white_layout, LAYOUT_CHXTITLEWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_video_clean_item_layout, LAYOUT_CHXVIDEOCLEANITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_video_detail_item_layout, LAYOUT_CHXVIDEODETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_view_floating_news_collapse_layout, LAYOUT_CHXVIEWFLOATINGNEWSCOLLAPSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_view_floating_news_expansion_layout, LAYOUT_CHXVIEWFLOATINGNEWSEXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_view_floating_weather_expansion_layout, LAYOUT_CHXVIEWFLOATINGWEATHEREXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_view_floating_weather_pack_up_layout, LAYOUT_CHXVIEWFLOATINGWEATHERPACKUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chx_wx_clean_item_layout, LAYOUT_CHXWXCLEANITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unsubscribe, LAYOUT_DIALOGUNSUBSCRIBE);
    // Routed to the third helper as id 139, apart from chx_fragment_common_result, which is id 72.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_result, LAYOUT_FRAGMENTCOMMONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_test_list, LAYOUT_FRAGMENTGAMETESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_test_ping, LAYOUT_FRAGMENTGAMETESTPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_test_report, LAYOUT_FRAGMENTGAMETESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_test_list_layout, LAYOUT_ITEMGAMETESTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_test_ping_layout, LAYOUT_ITEMGAMETESTPINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_test_report_layout, LAYOUT_ITEMGAMETESTREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbe_activity_settings, LAYOUT_LBEACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_outside_power, LAYOUT_LBESECDIALOGOUTSIDEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_garbage_result, LAYOUT_LBESECFRAGMENTGARBAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_main_activity_fragment_container, LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER);
    // Id 150 closes the third block; any further layouts fall to createBindings151To159.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_outside_dialog_layout, LAYOUT_LBESECOUTSIDEDIALOGLAYOUT);
    // Id 151, the first entry handled by createBindings151To159.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruyi_activity_traffic, LAYOUT_RUYIACTIVITYTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruyi_dialog_traffic_permission, LAYOUT_RUYIDIALOGTRAFFICPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruyi_flow_result_layout, LAYOUT_RUYIFLOWRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruyi_flow_sort_activity, LAYOUT_RUYIFLOWSORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruyi_flow_sort_fragment, LAYOUT_RUYIFLOWSORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruyi_flow_sort_list_footer, LAYOUT_RUYIFLOWSORTLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruyi_flow_sort_list_header, LAYOUT_RUYIFLOWSORTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruyi_flow_sort_list_item, LAYOUT_RUYIFLOWSORTLISTITEM);
    // Last of the 159 entries; InnerLayoutIdLookup below lists the same layouts in the same order
    // under their tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ruyi_view_traffic_result_head, LAYOUT_RUYIVIEWTRAFFICRESULTHEAD);
  }

  /**
   * Returns null for a layout id absent from the table; for a known id the root view must carry a
   * tag, and the chosen helper then either returns a binding or throws on a tag that doesn't
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing layout id comes back as 0, the default of SparseIntArray.get, which the next test
    // treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts are never inspected
      // here.
      final Object tag = view.getTag();
      // A null tag fails at once with RuntimeException, before any helper runs, rather than
      // reaching a helper's IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: id 24 gives (24 - 1) / 50 = 0 and goes to the first helper; id 150 gives
      // 149 / 50 = 2; id 151 gives 150 / 50 = 3. Subtracting 1 first keeps 50, 100 and 150 in the
      // lower block.
      switch(methodIndex) {
        case 0: {
          return createBindings1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindings51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindings101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Covers ids 151 to 159; with no internal id above 159, no index beyond 3 can arise.
          return createBindings151To159(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Since ids 1 to 159 always give an index from 0 to 3 and every case returns, this line is
    // reached only for an unknown layout id.
    return null;
  }

  /**
   * Never returns a binding; the only effect is the tag check, which throws when the array is
   * non-empty, the layout is one of these 159 and views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no multi-root layouts here; only the tag of a known layout is checked
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Only views[0] is inspected: tags of later views are never read, and a null or empty array
      // skips the check.
      throw new RuntimeException("view must have a tag");
    }
    // Returned even when the tag is present, so this overload yields no binding for any layout.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts only the exact tag string of its layout and
   * constructs one binding class; any other tag, including that of another layout, throws
   * IllegalArgumentException naming the expected layout and the tag received. Being public, it can
   * be called with any id, and one outside 1 to 50 matches no case and gives null.
   */
  public final ViewDataBinding createBindings1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // Internal id 1, the lowest; (1 - 1) / 50 = 0 routes it here. A matching tag builds
        // SimpleFrameBinding, so code for this layout must cast the result to that class.
        case  LAYOUT_ACTIVITYGAMETESTLAYOUT: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // fails the match and reaches the throw instead of raising a ClassCastException.
          if ("layout/activity_game_test_layout_0".equals(tag)) {
            return new SimpleFrameBinding(component, view);
          }
          // Throwing ends the case, so no case falls through into the next one; the message
          // carries the received tag, which shows the layout the view came from.
          throw new IllegalArgumentException("The tag for activity_game_test_layout is invalid. Received: " + tag);
        }
        // Id 2; a matching tag yields PhoneBindBinding.
        case  LAYOUT_ACTIVITYPHONENUMBER: {
          if ("layout/activity_phone_number_0".equals(tag)) {
            return new PhoneBindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number is invalid. Received: " + tag);
        }
        // The result type is DuplicateFileItem, not a class named after this layout; a caller that
        // casts the result must use that type.
        case  LAYOUT_ACTIVITYSPEEDRECORDS: {
          if ("layout/activity_speed_records_0".equals(tag)) {
            return new DuplicateFileItem(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_records is invalid. Received: " + tag);
        }
        // NoNetWebBinding is built here, and no other case in the four helpers constructs it.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new NoNetWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Id 5 yields ProgressBarBinding, while the separately tagged chx_dialog_progress, id 58,
        // yields ShadowBinding.
        case  LAYOUT_APPDIALOGPROGRESS: {
          if ("layout/app_dialog_progress_0".equals(tag)) {
            return new ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_progress is invalid. Received: " + tag);
        }
        // Id 6; the matching tag produces RootButtonBinding.
        case  LAYOUT_APPDIALOGWIFIDISCONNECTED: {
          if ("layout/app_dialog_wifi_disconnected_0".equals(tag)) {
            return new RootButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_wifi_disconnected is invalid. Received: " + tag);
        }
        // AnimResultBinding is a different class from ResultAnimBinding, which id 93 builds; the
        // two are not interchangeable in a cast.
        case  LAYOUT_CHXACTIVITYACCELERATELAYOUT: {
          if ("layout/chx_activity_accelerate_layout_0".equals(tag)) {
            return new AnimResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_accelerate_layout is invalid. Received: " + tag);
        }
        // BackBinding for this layout; the two anti virus fragment layouts, ids 69 and 97, yield
        // VirusScanBinding2 and AntiVirusBinding.
        case  LAYOUT_CHXACTIVITYANTIVIRUS: {
          if ("layout/chx_activity_anti_virus_0".equals(tag)) {
            return new BackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_anti_virus is invalid. Received: " + tag);
        }
        // SplashBinding2 is one of three similarly named classes: id 35 builds SplashBinding3 and
        // id 91 builds SplashBinding.
        case  LAYOUT_CHXACTIVITYAPPEXITAD: {
          if ("layout/chx_activity_app_exit_ad_0".equals(tag)) {
            return new SplashBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_app_exit_ad is invalid. Received: " + tag);
        }
        // Id 10; PhoneStatusBinding on a matching tag.
        case  LAYOUT_CHXACTIVITYASHREMOVAL: {
          if ("layout/chx_activity_ash_removal_0".equals(tag)) {
            return new PhoneStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_ash_removal is invalid. Received: " + tag);
        }
        // Id 11; BatteryInfoBinding on a matching tag.
        case  LAYOUT_CHXACTIVITYBATTERYCHECK: {
          if ("layout/chx_activity_battery_check_0".equals(tag)) {
            return new BatteryInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_battery_check is invalid. Received: " + tag);
        }
        // ChxActivityCompleteBinding here, while the list item chx_item_complete_layout, id 106,
        // gets ActionItemBinding.
        case  LAYOUT_CHXACTIVITYCOMPLETE: {
          if ("layout/chx_activity_complete_0".equals(tag)) {
            return new ChxActivityCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_complete is invalid. Received: " + tag);
        }
        // DefenceBinding for this layout; the chx_dialog_defence_stop dialog, id 47, builds
        // ActionExitBindingImpl.
        case  LAYOUT_CHXACTIVITYDEFENSEMAIN: {
          if ("layout/chx_activity_defense_main_0".equals(tag)) {
            return new DefenceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_defense_main is invalid. Received: " + tag);
        }
        // Id 14 yields VideoListBinding, so callers expecting a class named after duplicate files
        // would fail their cast.
        case  LAYOUT_CHXACTIVITYDUPLICATEFILE: {
          if ("layout/chx_activity_duplicate_file_0".equals(tag)) {
            return new VideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_duplicate_file is invalid. Received: " + tag);
        }
        // FileManagerBinding is the binding type for this layout.
        case  LAYOUT_CHXACTIVITYDUPLICATEPREVIEWFILE: {
          if ("layout/chx_activity_duplicate_preview_file_0".equals(tag)) {
            return new FileManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_duplicate_preview_file is invalid. Received: " + tag);
        }
        // ChxActivityEvaluateBinding here; the result fragment for evaluation, id 75, yields
        // ScoreBinding.
        case  LAYOUT_CHXACTIVITYEVALUATE: {
          if ("layout/chx_activity_evaluate_0".equals(tag)) {
            return new ChxActivityEvaluateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_evaluate is invalid. Received: " + tag);
        }
        // Id 17; FeedbackBinding on a matching tag.
        case  LAYOUT_CHXACTIVITYFEEDBACK: {
          if ("layout/chx_activity_feedback_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_feedback is invalid. Received: " + tag);
        }
        // LottieHeaderBinding is built for this layout.
        case  LAYOUT_CHXACTIVITYFLOWMONITOR: {
          if ("layout/chx_activity_flow_monitor_0".equals(tag)) {
            return new LottieHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_flow_monitor is invalid. Received: " + tag);
        }
        // ChxActivityFmImageVideoBinding here; the row layout chx_item_fm_image_video, id 115,
        // builds VideoItemBinding.
        case  LAYOUT_CHXACTIVITYFMIMAGEVIDEO: {
          if ("layout/chx_activity_fm_image_video_0".equals(tag)) {
            return new ChxActivityFmImageVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_fm_image_video is invalid. Received: " + tag);
        }
        // ChxActivityFmPreviewBinding here; the row layout chx_item_fm_file_preview, id 114,
        // builds OtherFileItemBinding.
        case  LAYOUT_CHXACTIVITYFMPREVIEW: {
          if ("layout/chx_activity_fm_preview_0".equals(tag)) {
            return new ChxActivityFmPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_fm_preview is invalid. Received: " + tag);
        }
        // Id 21; FuncAnimBinding on a matching tag.
        case  LAYOUT_CHXACTIVITYFUNCPAGE: {
          if ("layout/chx_activity_func_page_0".equals(tag)) {
            return new FuncAnimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_func_page is invalid. Received: " + tag);
        }
        // Id 22 yields TitleFrameBinding.
        case  LAYOUT_CHXACTIVITYGARBAGECLEAN: {
          if ("layout/chx_activity_garbage_clean_0".equals(tag)) {
            return new TitleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_garbage_clean is invalid. Received: " + tag);
        }
        // ChxActivityHighAccelerateBinding; the highly accelerate item, id 117, shares
        // XFrameBinding with many other layouts instead.
        case  LAYOUT_CHXACTIVITYHIGHACCELERATE: {
          if ("layout/chx_activity_high_accelerate_0".equals(tag)) {
            return new ChxActivityHighAccelerateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_high_accelerate is invalid. Received: " + tag);
        }
        // Worked path: R.layout.chx_activity_main maps to 24, (24 - 1) / 50 = 0 selects this
        // helper, and a tag of exactly "layout/chx_activity_main_0" yields MainBinding.
        case  LAYOUT_CHXACTIVITYMAIN: {
          if ("layout/chx_activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_main is invalid. Received: " + tag);
        }
        // CheckResultBinding here, while chx_fragment_check_result, id 70, yields InfoItemBinding.
        case  LAYOUT_CHXACTIVITYNETCHECKUP: {
          if ("layout/chx_activity_net_check_up_0".equals(tag)) {
            return new CheckResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_net_check_up is invalid. Received: " + tag);
        }
        // ChxActivityNetSpeedBinding differs from NetSpeedBinding, which id 90 builds.
        case  LAYOUT_CHXACTIVITYNETSPEED: {
          if ("layout/chx_activity_net_speed_0".equals(tag)) {
            return new ChxActivityNetSpeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_net_speed is invalid. Received: " + tag);
        }
        // The class built here is LoadingDialog, so callers cast to that name.
        case  LAYOUT_CHXACTIVITYNETWORKOPTIMIZE: {
          if ("layout/chx_activity_network_optimize_0".equals(tag)) {
            return new LoadingDialog(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_network_optimize is invalid. Received: " + tag);
        }
        // Id 28; NetBoostDetailBinding on a matching tag.
        case  LAYOUT_CHXACTIVITYNETWORKSCORE: {
          if ("layout/chx_activity_network_score_0".equals(tag)) {
            return new NetBoostDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_network_score is invalid. Received: " + tag);
        }
        // NewsBinding here; NewsBinding2 belongs to id 133, a different layout and class.
        case  LAYOUT_CHXACTIVITYNEWSLAYOUT: {
          if ("layout/chx_activity_news_layout_0".equals(tag)) {
            return new NewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_news_layout is invalid. Received: " + tag);
        }
        // Id 30; PlaceholderListBinding on a matching tag.
        case  LAYOUT_CHXACTIVITYPHONELIGHTENLAYOUT: {
          if ("layout/chx_activity_phone_lighten_layout_0".equals(tag)) {
            return new PlaceholderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_phone_lighten_layout is invalid. Received: " + tag);
        }
        // PowerSavingBinding here; the power save fragment (85) builds CleanBinding and the power
        // save item (119) builds XFrameBinding.
        case  LAYOUT_CHXACTIVITYPOWERSAVE: {
          if ("layout/chx_activity_power_save_0".equals(tag)) {
            return new PowerSavingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_power_save is invalid. Received: " + tag);
        }
        // Id 32; ChxActivityPrivacyPolicyBinding on a matching tag.
        case  LAYOUT_CHXACTIVITYPRIVACYPOLICY: {
          if ("layout/chx_activity_privacy_policy_0".equals(tag)) {
            return new ChxActivityPrivacyPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_privacy_policy is invalid. Received: " + tag);
        }
        // ScanListBindingImpl here; the scan result row, id 120, builds EquipInfoBindingImpl.
        case  LAYOUT_CHXACTIVITYSCANRESULT: {
          if ("layout/chx_activity_scan_result_0".equals(tag)) {
            return new ScanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_scan_result is invalid. Received: " + tag);
        }
        // TitleContainerBinding for chx_activity_settings, while lbe_activity_settings, id 146,
        // gets TitleFragmentBinding.
        case  LAYOUT_CHXACTIVITYSETTINGS: {
          if ("layout/chx_activity_settings_0".equals(tag)) {
            return new TitleContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_settings is invalid. Received: " + tag);
        }
        // SplashBinding3 for the splash activity layout; the splash fragment layout, id 91, gets
        // SplashBinding.
        case  LAYOUT_CHXACTIVITYSPLASH: {
          if ("layout/chx_activity_splash_0".equals(tag)) {
            return new SplashBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_splash is invalid. Received: " + tag);
        }
        // Id 36; SignalStrengthBinding2 on a matching tag.
        case  LAYOUT_CHXACTIVITYSTRONGSIGN: {
          if ("layout/chx_activity_strong_sign_0".equals(tag)) {
            return new SignalStrengthBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_strong_sign is invalid. Received: " + tag);
        }
        // Id 37; ChxActivityTipBinding on a matching tag.
        case  LAYOUT_CHXACTIVITYTIP: {
          if ("layout/chx_activity_tip_0".equals(tag)) {
            return new ChxActivityTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_tip is invalid. Received: " + tag);
        }
        // SimpleConstraintBinding is the binding type for id 38.
        case  LAYOUT_CHXACTIVITYVIDEO: {
          if ("layout/chx_activity_video_0".equals(tag)) {
            return new SimpleConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_video is invalid. Received: " + tag);
        }
        // TitleSnowBinding here; the matching result fragment, id 98, builds IconDescExtBinding.
        case  LAYOUT_CHXACTIVITYWIFICHANNELOPTIMIZATE: {
          if ("layout/chx_activity_wifi_channel_optimizate_0".equals(tag)) {
            return new TitleSnowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_wifi_channel_optimizate is invalid. Received: " + tag);
        }
        // Id 40; ChxActivityWifiInfoBinding on a matching tag.
        case  LAYOUT_CHXACTIVITYWIFIINFO: {
          if ("layout/chx_activity_wifi_info_0".equals(tag)) {
            return new ChxActivityWifiInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_wifi_info is invalid. Received: " + tag);
        }
        // WifiListBinding for id 41; the wifi row layout, id 121, builds WifiItemBinding.
        case  LAYOUT_CHXACTIVITYWIFIMANAGER: {
          if ("layout/chx_activity_wifi_manager_0".equals(tag)) {
            return new WifiListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_activity_wifi_manager is invalid. Received: " + tag);
        }
        // ChxCleanExpandItemLayoutBinding here, whereas chx_item_clean_expand_item_view, id 104,
        // builds IconStateBinding.
        case  LAYOUT_CHXCLEANEXPANDITEMLAYOUT: {
          if ("layout/chx_clean_expand_item_layout_0".equals(tag)) {
            return new ChxCleanExpandItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_clean_expand_item_layout is invalid. Received: " + tag);
        }
        // Id 43; ProgressItemBinding on a matching tag.
        case  LAYOUT_CHXCLEANITEMLAYOUT: {
          if ("layout/chx_clean_item_layout_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_clean_item_layout is invalid. Received: " + tag);
        }
        // Id 44; ChxDialogCommonAlertBinding on a matching tag.
        case  LAYOUT_CHXDIALOGCOMMONALERT: {
          if ("layout/chx_dialog_common_alert_0".equals(tag)) {
            return new ChxDialogCommonAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_common_alert is invalid. Received: " + tag);
        }
        // StopDialogBinding3 is one of three distinct classes: ids 45, 46 and 49 build
        // StopDialogBinding3, StopDialogBinding2 and StopDialogBinding.
        case  LAYOUT_CHXDIALOGCONFIRM: {
          if ("layout/chx_dialog_confirm_0".equals(tag)) {
            return new StopDialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_confirm is invalid. Received: " + tag);
        }
        // Id 46 yields StopDialogBinding2.
        case  LAYOUT_CHXDIALOGCONFIRMSTOP: {
          if ("layout/chx_dialog_confirm_stop_0".equals(tag)) {
            return new StopDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_confirm_stop is invalid. Received: " + tag);
        }
        // ActionExitBindingImpl for this stop dialog; a tag from chx_dialog_confirm_stop would be
        // rejected here.
        case  LAYOUT_CHXDIALOGDEFENCESTOP: {
          if ("layout/chx_dialog_defence_stop_0".equals(tag)) {
            return new ActionExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_defence_stop is invalid. Received: " + tag);
        }
        // ConfirmDialogBinding2 here; dialog_unsubscribe, id 138, builds ConfirmDialogBinding.
        case  LAYOUT_CHXDIALOGDELETECONFIRMLAYOUT: {
          if ("layout/chx_dialog_delete_confirm_layout_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_delete_confirm_layout is invalid. Received: " + tag);
        }
        // Id 49 yields StopDialogBinding, the one without a numeric suffix.
        case  LAYOUT_CHXDIALOGFLOWUSAGE: {
          if ("layout/chx_dialog_flow_usage_0".equals(tag)) {
            return new StopDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_flow_usage is invalid. Received: " + tag);
        }
        // Last case of this helper, id 50; GrantBinding on a matching tag.
        case  LAYOUT_CHXDIALOGIMPROVESAFE: {
          if ("layout/chx_dialog_improve_safe_0".equals(tag)) {
            return new GrantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_improve_safe is invalid. Received: " + tag);
        }
    }
    // Reached only for an internal id with no case here; getDataBinder never passes one, since its
    // arithmetic sends only 1 to 50 to this helper.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, which getDataBinder sends here because (id - 1) / 50 equals 1.
   * Cases follow the same rule as the first helper: exact tag or IllegalArgumentException, and an
   * id outside the range gives null.
   */
  public final ViewDataBinding createBindings51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // First case of this block: (51 - 1) / 50 = 1. A matching tag yields
        // ChxDialogImproveSpeedBinding.
        case  LAYOUT_CHXDIALOGIMPROVESPEED: {
          // The comparison is exact and case-sensitive, so the "layout/" prefix and "_0" suffix
          // must both be present in the view's tag.
          if ("layout/chx_dialog_improve_speed_0".equals(tag)) {
            return new ChxDialogImproveSpeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_improve_speed is invalid. Received: " + tag);
        }
        // Id 52; CleanAppBinding on a matching tag.
        case  LAYOUT_CHXDIALOGOPENGPS: {
          if ("layout/chx_dialog_open_gps_0".equals(tag)) {
            return new CleanAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_open_gps is invalid. Received: " + tag);
        }
        // Id 53; ChxDialogOpenPermBinding on a matching tag.
        case  LAYOUT_CHXDIALOGOPENPERM: {
          if ("layout/chx_dialog_open_perm_0".equals(tag)) {
            return new ChxDialogOpenPermBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_open_perm is invalid. Received: " + tag);
        }
        // RepairWarningBindingImpl is built for id 54.
        case  LAYOUT_CHXDIALOGPERMREPAIR: {
          if ("layout/chx_dialog_perm_repair_0".equals(tag)) {
            return new RepairWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_perm_repair is invalid. Received: " + tag);
        }
        // ServeStatusBindingImpl is built for id 55.
        case  LAYOUT_CHXDIALOGPERMISSIONALL: {
          if ("layout/chx_dialog_permission_all_0".equals(tag)) {
            return new ServeStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_permission_all is invalid. Received: " + tag);
        }
        // AppInfoBinding here; the companion policy guide agree layout, id 57, gets
        // PermissionBinding.
        case  LAYOUT_CHXDIALOGPOLICYGUIDE: {
          if ("layout/chx_dialog_policy_guide_0".equals(tag)) {
            return new AppInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_policy_guide is invalid. Received: " + tag);
        }
        // Id 57; PermissionBinding on a matching tag.
        case  LAYOUT_CHXDIALOGPOLICYGUIDEAGREE: {
          if ("layout/chx_dialog_policy_guide_agree_0".equals(tag)) {
            return new PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_policy_guide_agree is invalid. Received: " + tag);
        }
        // ShadowBinding for this progress dialog; app_dialog_progress, id 5, uses
        // ProgressBarBinding.
        case  LAYOUT_CHXDIALOGPROGRESS: {
          if ("layout/chx_dialog_progress_0".equals(tag)) {
            return new ShadowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_progress is invalid. Received: " + tag);
        }
        // Id 59; ActionDialogBinding on a matching tag.
        case  LAYOUT_CHXDIALOGRECORD: {
          if ("layout/chx_dialog_record_0".equals(tag)) {
            return new ActionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_record is invalid. Received: " + tag);
        }
        // Id 60; ChxDialogRefuseStopBinding on a matching tag.
        case  LAYOUT_CHXDIALOGREFUSESTOP: {
          if ("layout/chx_dialog_refuse_stop_0".equals(tag)) {
            return new ChxDialogRefuseStopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_refuse_stop is invalid. Received: " + tag);
        }
        // First of many layouts that share XFrameBinding; any change to that class affects every
        // one of them, and each still requires its own tag.
        case  LAYOUT_CHXDIALOGREQUESTOPENWIFI: {
          if ("layout/chx_dialog_request_openwifi_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_request_openwifi is invalid. Received: " + tag);
        }
        // LockScreenBinding is the binding type for id 62.
        case  LAYOUT_CHXDIALOGSELECTTIME: {
          if ("layout/chx_dialog_select_time_0".equals(tag)) {
            return new LockScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_select_time is invalid. Received: " + tag);
        }
        // XFrameBinding again, but a view tagged for chx_dialog_request_openwifi would still be
        // rejected here because the tag string differs.
        case  LAYOUT_CHXDIALOGSTORAGEPERMISSION: {
          if ("layout/chx_dialog_storage_permission_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_storage_permission is invalid. Received: " + tag);
        }
        // Id 64; CleanDialogBinding2 on a matching tag.
        case  LAYOUT_CHXDIALOGUSEPERMISSION: {
          if ("layout/chx_dialog_use_permission_0".equals(tag)) {
            return new CleanDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_use_permission is invalid. Received: " + tag);
        }
        // Id 65; WifiPasswordDialogBinding on a matching tag.
        case  LAYOUT_CHXDIALOGWIFICONNECT: {
          if ("layout/chx_dialog_wifi_connect_0".equals(tag)) {
            return new WifiPasswordDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_wifi_connect is invalid. Received: " + tag);
        }
        // Id 66; WifiBinding on a matching tag.
        case  LAYOUT_CHXDIALOGWIFISTATE: {
          if ("layout/chx_dialog_wifi_state_0".equals(tag)) {
            return new WifiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_dialog_wifi_state is invalid. Received: " + tag);
        }
        // SpaceBinding is built for chx_fm_news, id 67.
        case  LAYOUT_CHXFMNEWS: {
          if ("layout/chx_fm_news_0".equals(tag)) {
            return new SpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fm_news is invalid. Received: " + tag);
        }
        // Id 68; AdSettingBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTADSETUP: {
          if ("layout/chx_fragment_ad_setup_0".equals(tag)) {
            return new AdSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_ad_setup is invalid. Received: " + tag);
        }
        // VirusScanBinding2 here; id 96 builds the unsuffixed VirusScanBinding.
        case  LAYOUT_CHXFRAGMENTANTIVIRUSLAYOUT: {
          if ("layout/chx_fragment_anti_virus_layout_0".equals(tag)) {
            return new VirusScanBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_anti_virus_layout is invalid. Received: " + tag);
        }
        // Id 70; InfoItemBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTCHECKRESULT: {
          if ("layout/chx_fragment_check_result_0".equals(tag)) {
            return new InfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_check_result is invalid. Received: " + tag);
        }
        // Id 71; FileSizeBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTCLEANDISPLAY: {
          if ("layout/chx_fragment_clean_display_0".equals(tag)) {
            return new FileSizeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_clean_display is invalid. Received: " + tag);
        }
        // DescItemBinding2 here; fragment_common_result, id 139, builds
        // FragmentCommonResultBinding, and a tag for one is rejected by the other.
        case  LAYOUT_CHXFRAGMENTCOMMONRESULT: {
          if ("layout/chx_fragment_common_result_0".equals(tag)) {
            return new DescItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_common_result is invalid. Received: " + tag);
        }
        // Another layout bound with XFrameBinding.
        case  LAYOUT_CHXFRAGMENTCPHARDWAREACCELERATION: {
          if ("layout/chx_fragment_cp_hardware_acceleration_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_cp_hardware_acceleration is invalid. Received: " + tag);
        }
        // NoNetBinding is built for id 74; NoNetWebBinding belongs to id 4.
        case  LAYOUT_CHXFRAGMENTDISCOVER: {
          if ("layout/chx_fragment_discover_0".equals(tag)) {
            return new NoNetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_discover is invalid. Received: " + tag);
        }
        // Id 75; ScoreBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTEVALUATERESULT: {
          if ("layout/chx_fragment_evaluate_result_0".equals(tag)) {
            return new ScoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_evaluate_result is invalid. Received: " + tag);
        }
        // XFrameBinding for this fragment, while chx_dialog_flow_usage, id 49, builds
        // StopDialogBinding.
        case  LAYOUT_CHXFRAGMENTFLOWUSAGE: {
          if ("layout/chx_fragment_flow_usage_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_flow_usage is invalid. Received: " + tag);
        }
        // Id 77 also builds XFrameBinding.
        case  LAYOUT_CHXFRAGMENTHIGHLYACCRESULT: {
          if ("layout/chx_fragment_highly_acc_result_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_highly_acc_result is invalid. Received: " + tag);
        }
        // Id 78; ChxFragmentMineBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTMINE: {
          if ("layout/chx_fragment_mine_0".equals(tag)) {
            return new ChxFragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_mine is invalid. Received: " + tag);
        }
        // DescExtBindingImpl is built for id 79.
        case  LAYOUT_CHXFRAGMENTNETOPTRESULT: {
          if ("layout/chx_fragment_net_opt_result_0".equals(tag)) {
            return new DescExtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_net_opt_result is invalid. Received: " + tag);
        }
        // FileStateBinding2 here; chx_fragment_new_clean_up, id 81, whose name only adds "_up",
        // builds FileStateBinding.
        case  LAYOUT_CHXFRAGMENTNEWCLEAN: {
          if ("layout/chx_fragment_new_clean_0".equals(tag)) {
            return new FileStateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_new_clean is invalid. Received: " + tag);
        }
        // Id 81 yields FileStateBinding, the unsuffixed class.
        case  LAYOUT_CHXFRAGMENTNEWCLEANUP: {
          if ("layout/chx_fragment_new_clean_up_0".equals(tag)) {
            return new FileStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_new_clean_up is invalid. Received: " + tag);
        }
        // Id 82; FinishDescBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTONEKEYRESULT: {
          if ("layout/chx_fragment_one_key_result_0".equals(tag)) {
            return new FinishDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_one_key_result is invalid. Received: " + tag);
        }
        // Id 83; MemoryCleanBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTOPTIMIZE: {
          if ("layout/chx_fragment_optimize_0".equals(tag)) {
            return new MemoryCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_optimize is invalid. Received: " + tag);
        }
        // CoolDownBindingImpl is built for id 84.
        case  LAYOUT_CHXFRAGMENTPOWEROPTIMIZE: {
          if ("layout/chx_fragment_power_optimize_0".equals(tag)) {
            return new CoolDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_power_optimize is invalid. Received: " + tag);
        }
        // CleanBinding for the power save fragment; the power save activity, id 31, uses
        // PowerSavingBinding.
        case  LAYOUT_CHXFRAGMENTPOWERSAVE: {
          if ("layout/chx_fragment_power_save_0".equals(tag)) {
            return new CleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_power_save is invalid. Received: " + tag);
        }
        // HomeBinding is the first of three screen locker layouts, ids 86 to 88, each with its own
        // class.
        case  LAYOUT_CHXFRAGMENTSCREENLOCKERLITTLE: {
          if ("layout/chx_fragment_screen_locker_little_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_screen_locker_little is invalid. Received: " + tag);
        }
        // Id 87 yields HomeWideBinding.
        case  LAYOUT_CHXFRAGMENTSCREENLOCKERNEW: {
          if ("layout/chx_fragment_screen_locker_new_0".equals(tag)) {
            return new HomeWideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_screen_locker_new is invalid. Received: " + tag);
        }
        // Id 88 yields DateTimeBinding.
        case  LAYOUT_CHXFRAGMENTSCREENLOCKERSECOND: {
          if ("layout/chx_fragment_screen_locker_second_0".equals(tag)) {
            return new DateTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_screen_locker_second is invalid. Received: " + tag);
        }
        // Id 89; IconNumberBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTSIGNALRESULT: {
          if ("layout/chx_fragment_signal_result_0".equals(tag)) {
            return new IconNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_signal_result is invalid. Received: " + tag);
        }
        // NetSpeedBinding here, apart from ChxActivityNetSpeedBinding of id 26.
        case  LAYOUT_CHXFRAGMENTSPEEDINFO: {
          if ("layout/chx_fragment_speed_info_0".equals(tag)) {
            return new NetSpeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_speed_info is invalid. Received: " + tag);
        }
        // SplashBinding for the splash fragment; the activity splash, id 35, uses SplashBinding3.
        case  LAYOUT_CHXFRAGMENTSPLASH: {
          if ("layout/chx_fragment_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_splash is invalid. Received: " + tag);
        }
        // Id 92 is bound with XFrameBinding.
        case  LAYOUT_CHXFRAGMENTTABCLEAN: {
          if ("layout/chx_fragment_tab_clean_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_tab_clean is invalid. Received: " + tag);
        }
        // Id 93; ResultAnimBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTVIDEOCLEANINNER: {
          if ("layout/chx_fragment_video_clean_inner_0".equals(tag)) {
            return new ResultAnimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_video_clean_inner is invalid. Received: " + tag);
        }
        // ChxFragmentCaldeTorLayoutBinding is the class built for chx_fragment_video_clean_layout;
        // callers must cast to that name.
        case  LAYOUT_CHXFRAGMENTVIDEOCLEANLAYOUT: {
          if ("layout/chx_fragment_video_clean_layout_0".equals(tag)) {
            return new ChxFragmentCaldeTorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_video_clean_layout is invalid. Received: " + tag);
        }
        // Id 95; CleanListBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTVIDEODETAIL: {
          if ("layout/chx_fragment_video_detail_0".equals(tag)) {
            return new CleanListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_video_detail is invalid. Received: " + tag);
        }
        // VirusScanBinding here; id 69 builds VirusScanBinding2.
        case  LAYOUT_CHXFRAGMENTVIRUSCLEANLAYOUT: {
          if ("layout/chx_fragment_virus_clean_layout_0".equals(tag)) {
            return new VirusScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_virus_clean_layout is invalid. Received: " + tag);
        }
        // Id 97; AntiVirusBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTVIRUSRESULTLAYOUT: {
          if ("layout/chx_fragment_virus_result_layout_0".equals(tag)) {
            return new AntiVirusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_virus_result_layout is invalid. Received: " + tag);
        }
        // Id 98; IconDescExtBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTWIFICHANNELRESULT: {
          if ("layout/chx_fragment_wifi_channel_result_0".equals(tag)) {
            return new IconDescExtBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_wifi_channel_result is invalid. Received: " + tag);
        }
        // Id 99; WifiCheckBinding on a matching tag.
        case  LAYOUT_CHXFRAGMENTWIFISPEED: {
          if ("layout/chx_fragment_wifi_speed_0".equals(tag)) {
            return new WifiCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_wifi_speed is invalid. Received: " + tag);
        }
        // Last case of this helper: (100 - 1) / 50 = 1. A matching tag yields CleanFileBinding.
        case  LAYOUT_CHXFRAGMENTWXCLEANLAYOUT: {
          if ("layout/chx_fragment_wx_clean_layout_0".equals(tag)) {
            return new CleanFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_fragment_wx_clean_layout is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder never sends to this helper.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, selected in getDataBinder when (id - 1) / 50 equals 2. Each
   * case is an exact tag check followed by one constructor call, and many cases here share
   * XFrameBinding.
   */
  public final ViewDataBinding createBindings101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // First case of this block: (101 - 1) / 50 = 2. A matching tag yields XFrameBinding.
        case  LAYOUT_CHXITEMADHOLDER: {
          // The tag for each case must be its own layout's string even when the class is shared,
          // so views of two layouts bound with XFrameBinding can't be swapped.
          if ("layout/chx_item_ad_holder_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_ad_holder is invalid. Received: " + tag);
        }
        // Id 102; ChxItemAdLayoutBinding, while the ad holder of id 101 uses XFrameBinding.
        case  LAYOUT_CHXITEMADLAYOUT: {
          if ("layout/chx_item_ad_layout_0".equals(tag)) {
            return new ChxItemAdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_ad_layout is invalid. Received: " + tag);
        }
        // Id 103 is another layout bound with XFrameBinding.
        case  LAYOUT_CHXITEMANTIVIRUSRESULT: {
          if ("layout/chx_item_anti_virus_result_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_anti_virus_result is invalid. Received: " + tag);
        }
        // IconStateBinding here, not ChxCleanExpandItemLayoutBinding, which id 42 builds.
        case  LAYOUT_CHXITEMCLEANEXPANDITEMVIEW: {
          if ("layout/chx_item_clean_expand_item_view_0".equals(tag)) {
            return new IconStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_clean_expand_item_view is invalid. Received: " + tag);
        }
        // Id 105 builds XFrameBinding.
        case  LAYOUT_CHXITEMCLEANLABEL: {
          if ("layout/chx_item_clean_label_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_clean_label is invalid. Received: " + tag);
        }
        // ActionItemBinding for the complete item row; the complete activity, id 12, uses
        // ChxActivityCompleteBinding.
        case  LAYOUT_CHXITEMCOMPLETELAYOUT: {
          if ("layout/chx_item_complete_layout_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_complete_layout is invalid. Received: " + tag);
        }
        // Id 107; TitleSizeBinding on a matching tag.
        case  LAYOUT_CHXITEMDEEPCLEAN: {
          if ("layout/chx_item_deep_clean_0".equals(tag)) {
            return new TitleSizeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_deep_clean is invalid. Received: " + tag);
        }
        // DuplicateItemBinding; the tag keeps the layout's spelling chx_item_dupliate_file_layout,
        // so the string must be matched exactly as written.
        case  LAYOUT_CHXITEMDUPLIATEFILELAYOUT: {
          if ("layout/chx_item_dupliate_file_layout_0".equals(tag)) {
            return new DuplicateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_dupliate_file_layout is invalid. Received: " + tag);
        }
        // Id 109; FileItemBinding on a matching tag.
        case  LAYOUT_CHXITEMDUPLICATECONTENT: {
          if ("layout/chx_item_duplicate_content_0".equals(tag)) {
            return new FileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_duplicate_content is invalid. Received: " + tag);
        }
        // Id 110; CoverItemBinding on a matching tag.
        case  LAYOUT_CHXITEMDUPLICATETOPLAYOUT: {
          if ("layout/chx_item_duplicate_top_layout_0".equals(tag)) {
            return new CoverItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_duplicate_top_layout is invalid. Received: " + tag);
        }
        // NewsPicsBinding for the multi-picture news row, id 111; the normal row, id 112, uses
        // NewsItemBinding2.
        case  LAYOUT_CHXITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT: {
          if ("layout/chx_item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
            return new NewsPicsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
        }
        // Id 112 yields NewsItemBinding2.
        case  LAYOUT_CHXITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT: {
          if ("layout/chx_item_floating_news_expansion_normal_layout_0".equals(tag)) {
            return new NewsItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
        }
        // Id 113; ChxItemFmCleanLayoutBinding on a matching tag.
        case  LAYOUT_CHXITEMFMCLEANLAYOUT: {
          if ("layout/chx_item_fm_clean_layout_0".equals(tag)) {
            return new ChxItemFmCleanLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_fm_clean_layout is invalid. Received: " + tag);
        }
        // OtherFileItemBinding is built for the file preview row, while chx_item_fm_other_file, id
        // 116, builds FileListItemBinding.
        case  LAYOUT_CHXITEMFMFILEPREVIEW: {
          if ("layout/chx_item_fm_file_preview_0".equals(tag)) {
            return new OtherFileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_fm_file_preview is invalid. Received: " + tag);
        }
        // Id 115; VideoItemBinding on a matching tag.
        case  LAYOUT_CHXITEMFMIMAGEVIDEO: {
          if ("layout/chx_item_fm_image_video_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_fm_image_video is invalid. Received: " + tag);
        }
        // Id 116 yields FileListItemBinding.
        case  LAYOUT_CHXITEMFMOTHERFILE: {
          if ("layout/chx_item_fm_other_file_0".equals(tag)) {
            return new FileListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_fm_other_file is invalid. Received: " + tag);
        }
        // Ids 117, 118 and 119 all build XFrameBinding, each behind its own tag check.
        case  LAYOUT_CHXITEMHIGHLYACCELERATE: {
          if ("layout/chx_item_highly_accelerate_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_highly_accelerate is invalid. Received: " + tag);
        }
        // Id 118 also builds XFrameBinding.
        case  LAYOUT_CHXITEMHOMELABEL: {
          if ("layout/chx_item_home_label_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_home_label is invalid. Received: " + tag);
        }
        // Id 119 also builds XFrameBinding.
        case  LAYOUT_CHXITEMPOWERSAVE: {
          if ("layout/chx_item_power_save_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_power_save is invalid. Received: " + tag);
        }
        // EquipInfoBindingImpl is built for the scan result row, id 120.
        case  LAYOUT_CHXITEMSCANRESULT: {
          if ("layout/chx_item_scan_result_0".equals(tag)) {
            return new EquipInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_scan_result is invalid. Received: " + tag);
        }
        // Id 121; WifiItemBinding on a matching tag.
        case  LAYOUT_CHXITEMWIFI: {
          if ("layout/chx_item_wifi_0".equals(tag)) {
            return new WifiItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_wifi is invalid. Received: " + tag);
        }
        // Id 122; ChxItemWifiTopLayoutBinding on a matching tag.
        case  LAYOUT_CHXITEMWIFITOPLAYOUT: {
          if ("layout/chx_item_wifi_top_layout_0".equals(tag)) {
            return new ChxItemWifiTopLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_item_wifi_top_layout is invalid. Received: " + tag);
        }
        // Ids 123, 124 and 125 each build XFrameBinding.
        case  LAYOUT_CHXLOCKTIMEITEMLAYOUT: {
          if ("layout/chx_lock_time_item_layout_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_lock_time_item_layout is invalid. Received: " + tag);
        }
        // Id 124 builds XFrameBinding; its tag differs from the unconnected variant below only in
        // the word connected.
        case  LAYOUT_CHXNEWGUIDECONNECTEDLAYOUT: {
          if ("layout/chx_new_guide_connected_layout_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_new_guide_connected_layout is invalid. Received: " + tag);
        }
        // Id 125 builds XFrameBinding for the unconnected guide layout.
        case  LAYOUT_CHXNEWGUIDEUNCONNECTLAYOUT: {
          if ("layout/chx_new_guide_unconnect_layout_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_new_guide_unconnect_layout is invalid. Received: " + tag);
        }
        // TitleBarBinding2 for chx_optimze_item_layout; the tag keeps that spelling.
        case  LAYOUT_CHXOPTIMZEITEMLAYOUT: {
          if ("layout/chx_optimze_item_layout_0".equals(tag)) {
            return new TitleBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_optimze_item_layout is invalid. Received: " + tag);
        }
        // Id 127 builds XFrameBinding, and lbesec_outside_dialog_layout, id 150, builds
        // AdPageBinding instead.
        case  LAYOUT_CHXOUTSIDEDIALOGLAYOUT: {
          if ("layout/chx_outside_dialog_layout_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_outside_dialog_layout is invalid. Received: " + tag);
        }
        // Id 128 builds XFrameBinding.
        case  LAYOUT_CHXTHORFILEITEMLAYOUT: {
          if ("layout/chx_thor_file_item_layout_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_thor_file_item_layout is invalid. Received: " + tag);
        }
        // The black and white title layouts, ids 129 and 130, yield TitleBarBinding3 and
        // BackTitleBinding.
        case  LAYOUT_CHXTITLEBLACKLAYOUT: {
          if ("layout/chx_title_black_layout_0".equals(tag)) {
            return new TitleBarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_title_black_layout is invalid. Received: " + tag);
        }
        // Id 130 yields BackTitleBinding.
        case  LAYOUT_CHXTITLEWHITELAYOUT: {
          if ("layout/chx_title_white_layout_0".equals(tag)) {
            return new BackTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_title_white_layout is invalid. Received: " + tag);
        }
        // Ids 131 and 132 both build XFrameBinding.
        case  LAYOUT_CHXVIDEOCLEANITEMLAYOUT: {
          if ("layout/chx_video_clean_item_layout_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_video_clean_item_layout is invalid. Received: " + tag);
        }
        // Id 132 builds XFrameBinding.
        case  LAYOUT_CHXVIDEODETAILITEMLAYOUT: {
          if ("layout/chx_video_detail_item_layout_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_video_detail_item_layout is invalid. Received: " + tag);
        }
        // NewsBinding2 for the collapsed floating news view; the expanded view, id 134, uses
        // NewsListBinding.
        case  LAYOUT_CHXVIEWFLOATINGNEWSCOLLAPSELAYOUT: {
          if ("layout/chx_view_floating_news_collapse_layout_0".equals(tag)) {
            return new NewsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_view_floating_news_collapse_layout is invalid. Received: " + tag);
        }
        // Id 134 yields NewsListBinding.
        case  LAYOUT_CHXVIEWFLOATINGNEWSEXPANSIONLAYOUT: {
          if ("layout/chx_view_floating_news_expansion_layout_0".equals(tag)) {
            return new NewsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_view_floating_news_expansion_layout is invalid. Received: " + tag);
        }
        // Id 135; ChxViewFloatingWeatherExpansionLayoutBinding on a matching tag.
        case  LAYOUT_CHXVIEWFLOATINGWEATHEREXPANSIONLAYOUT: {
          if ("layout/chx_view_floating_weather_expansion_layout_0".equals(tag)) {
            return new ChxViewFloatingWeatherExpansionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_view_floating_weather_expansion_layout is invalid. Received: " + tag);
        }
        // WeatherCardBinding2 for the packed-up weather view, id 136.
        case  LAYOUT_CHXVIEWFLOATINGWEATHERPACKUPLAYOUT: {
          if ("layout/chx_view_floating_weather_pack_up_layout_0".equals(tag)) {
            return new WeatherCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_view_floating_weather_pack_up_layout is invalid. Received: " + tag);
        }
        // Id 137; ChxWxCleanItemLayoutBinding on a matching tag.
        case  LAYOUT_CHXWXCLEANITEMLAYOUT: {
          if ("layout/chx_wx_clean_item_layout_0".equals(tag)) {
            return new ChxWxCleanItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chx_wx_clean_item_layout is invalid. Received: " + tag);
        }
        // ConfirmDialogBinding here; id 48 builds ConfirmDialogBinding2.
        case  LAYOUT_DIALOGUNSUBSCRIBE: {
          if ("layout/dialog_unsubscribe_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unsubscribe is invalid. Received: " + tag);
        }
        // FragmentCommonResultBinding for the unprefixed fragment_common_result; the chx_ variant,
        // id 72, builds DescItemBinding2.
        case  LAYOUT_FRAGMENTCOMMONRESULT: {
          if ("layout/fragment_common_result_0".equals(tag)) {
            return new FragmentCommonResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_result is invalid. Received: " + tag);
        }
        // Ids 140 to 145 are the game test layouts, each with its own tag; id 140 yields
        // FragmentGameTestListBinding.
        case  LAYOUT_FRAGMENTGAMETESTLIST: {
          if ("layout/fragment_game_test_list_0".equals(tag)) {
            return new FragmentGameTestListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_test_list is invalid. Received: " + tag);
        }
        // ProgressScrollBinding is built for the ping fragment, id 141.
        case  LAYOUT_FRAGMENTGAMETESTPING: {
          if ("layout/fragment_game_test_ping_0".equals(tag)) {
            return new ProgressScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_test_ping is invalid. Received: " + tag);
        }
        // Id 142; FragmentGameTestReportBinding on a matching tag.
        case  LAYOUT_FRAGMENTGAMETESTREPORT: {
          if ("layout/fragment_game_test_report_0".equals(tag)) {
            return new FragmentGameTestReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_test_report is invalid. Received: " + tag);
        }
        // Id 143; ItemGameTestListLayoutBinding on a matching tag.
        case  LAYOUT_ITEMGAMETESTLISTLAYOUT: {
          if ("layout/item_game_test_list_layout_0".equals(tag)) {
            return new ItemGameTestListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_test_list_layout is invalid. Received: " + tag);
        }
        // The ping row, id 144, builds XFrameBinding, unlike the other game test rows.
        case  LAYOUT_ITEMGAMETESTPINGLAYOUT: {
          if ("layout/item_game_test_ping_layout_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_test_ping_layout is invalid. Received: " + tag);
        }
        // AppDelayItemBinding is built for the report row, id 145.
        case  LAYOUT_ITEMGAMETESTREPORTLAYOUT: {
          if ("layout/item_game_test_report_layout_0".equals(tag)) {
            return new AppDelayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_test_report_layout is invalid. Received: " + tag);
        }
        // TitleFragmentBinding here; chx_activity_settings, id 34, uses TitleContainerBinding.
        case  LAYOUT_LBEACTIVITYSETTINGS: {
          if ("layout/lbe_activity_settings_0".equals(tag)) {
            return new TitleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbe_activity_settings is invalid. Received: " + tag);
        }
        // Id 147; DialogOutsidePowerBinding on a matching tag.
        case  LAYOUT_LBESECDIALOGOUTSIDEPOWER: {
          if ("layout/lbesec_dialog_outside_power_0".equals(tag)) {
            return new DialogOutsidePowerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_outside_power is invalid. Received: " + tag);
        }
        // Id 148; LbesecFragmentGarbageResultBinding on a matching tag.
        case  LAYOUT_LBESECFRAGMENTGARBAGERESULT: {
          if ("layout/lbesec_fragment_garbage_result_0".equals(tag)) {
            return new LbesecFragmentGarbageResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_fragment_garbage_result is invalid. Received: " + tag);
        }
        // Id 149 builds XFrameBinding.
        case  LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER: {
          if ("layout/lbesec_main_activity_fragment_container_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_main_activity_fragment_container is invalid. Received: " + tag);
        }
        // Last case of this helper, id 150: (150 - 1) / 50 = 2. A matching tag yields
        // AdPageBinding.
        case  LAYOUT_LBESECOUTSIDEDIALOGLAYOUT: {
          if ("layout/lbesec_outside_dialog_layout_0".equals(tag)) {
            return new AdPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_outside_dialog_layout is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder never routes here.
    return null;
  }

  /**
   * Handles internal ids 151 to 159, the tail left after three full blocks of 50; getDataBinder
   * reaches it when (id - 1) / 50 equals 3.
   */
  public final ViewDataBinding createBindings151To159(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // First case of the tail: (151 - 1) / 50 = 3. A matching tag yields TitleTipBinding.
        case  LAYOUT_RUYIACTIVITYTRAFFIC: {
          // As in every case, a tag from any other layout, even one bound by the same class, fails
          // this exact match.
          if ("layout/ruyi_activity_traffic_0".equals(tag)) {
            return new TitleTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ruyi_activity_traffic is invalid. Received: " + tag);
        }
        // Id 152; PermissionGuideBinding on a matching tag.
        case  LAYOUT_RUYIDIALOGTRAFFICPERMISSION: {
          if ("layout/ruyi_dialog_traffic_permission_0".equals(tag)) {
            return new PermissionGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ruyi_dialog_traffic_permission is invalid. Received: " + tag);
        }
        // Id 153; FlowStatsBinding on a matching tag.
        case  LAYOUT_RUYIFLOWRESULTLAYOUT: {
          if ("layout/ruyi_flow_result_layout_0".equals(tag)) {
            return new FlowStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ruyi_flow_result_layout is invalid. Received: " + tag);
        }
        // TabPagerBinding2 is built for the sort activity, id 154.
        case  LAYOUT_RUYIFLOWSORTACTIVITY: {
          if ("layout/ruyi_flow_sort_activity_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for ruyi_flow_sort_activity is invalid. Received: " + tag);
        }
        // RecyclerViewBinding is built for the sort fragment, id 155.
        case  LAYOUT_RUYIFLOWSORTFRAGMENT: {
          if ("layout/ruyi_flow_sort_fragment_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ruyi_flow_sort_fragment is invalid. Received: " + tag);
        }
        // LinearBinding for the list footer; the header, id 157, uses TextStackBinding.
        case  LAYOUT_RUYIFLOWSORTLISTFOOTER: {
          if ("layout/ruyi_flow_sort_list_footer_0".equals(tag)) {
            return new LinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ruyi_flow_sort_list_footer is invalid. Received: " + tag);
        }
        // Id 157 yields TextStackBinding.
        case  LAYOUT_RUYIFLOWSORTLISTHEADER: {
          if ("layout/ruyi_flow_sort_list_header_0".equals(tag)) {
            return new TextStackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ruyi_flow_sort_list_header is invalid. Received: " + tag);
        }
        // DownloadItemBinding is built for the sort list row, id 158.
        case  LAYOUT_RUYIFLOWSORTLISTITEM: {
          if ("layout/ruyi_flow_sort_list_item_0".equals(tag)) {
            return new DownloadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ruyi_flow_sort_list_item is invalid. Received: " + tag);
        }
        // Highest id, 159: (159 - 1) / 50 = 3. It builds XFrameBinding like many earlier layouts.
        case  LAYOUT_RUYIVIEWTRAFFICRESULTHEAD: {
          if ("layout/ruyi_view_traffic_result_head_0".equals(tag)) {
            return new XFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ruyi_view_traffic_result_head is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 151 to 159; a new layout constant 160 would land here until a
    // case is added.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag string into the R.layout id of its layout, or 0 when
   * the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null key would also miss in HashMap and give 0, so this early return gives the same result
    // without a lookup.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly; "layout/chx_activity_main_0" returns R.layout.chx_activity_main,
    // which INTERNAL_LAYOUT_ID_LOOKUP maps to 24, while "chx_activity_main" alone returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each call creates a fresh list and fresh mapper instances: the data binding library's base
   * adapters mapper first, then three mappers from other modules of the program.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining three mappers come from other packages of the program; their order in the list
    // is the order of these adds.
    result.add(new com.mars.library.DataBinderMapperImpl());
    result.add(new com.jalritec.module_base.DataBinderMapperImpl());
    result.add(new com.jalritec.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding-variable id to its name; only id 0 is known, and SparseArray.get gives null for
   * every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here is what first initialises that holder class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: the JVM runs its static block only on first use, so the table is built when
   * convertBrIdToString first runs, not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", the only binding-variable name this mapper reports.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; class initialisation completes before any thread can
   * read sKeys, so every reader sees the full map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 159 up to a table of 256 buckets with a resize threshold of 192, so the 159
     * entries below fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(159);

    static {
      // Keys are the exact strings the create helpers compare tags against, and values are the
      // same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads
      // back to its case.
      sKeys.put("layout/activity_game_test_layout_0", R.layout.activity_game_test_layout);
      sKeys.put("layout/activity_phone_number_0", R.layout.activity_phone_number);
      sKeys.put("layout/activity_speed_records_0", R.layout.activity_speed_records);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/app_dialog_progress_0", R.layout.app_dialog_progress);
      sKeys.put("layout/app_dialog_wifi_disconnected_0", R.layout.app_dialog_wifi_disconnected);
      sKeys.put("layout/chx_activity_accelerate_layout_0", R.layout.chx_activity_accelerate_layout);
      sKeys.put("layout/chx_activity_anti_virus_0", R.layout.chx_activity_anti_virus);
      sKeys.put("layout/chx_activity_app_exit_ad_0", R.layout.chx_activity_app_exit_ad);
      sKeys.put("layout/chx_activity_ash_removal_0", R.layout.chx_activity_ash_removal);
      sKeys.put("layout/chx_activity_battery_check_0", R.layout.chx_activity_battery_check);
      sKeys.put("layout/chx_activity_complete_0", R.layout.chx_activity_complete);
      sKeys.put("layout/chx_activity_defense_main_0", R.layout.chx_activity_defense_main);
      sKeys.put("layout/chx_activity_duplicate_file_0", R.layout.chx_activity_duplicate_file);
      sKeys.put("layout/chx_activity_duplicate_preview_file_0", R.layout.chx_activity_duplicate_preview_file);
      sKeys.put("layout/chx_activity_evaluate_0", R.layout.chx_activity_evaluate);
      sKeys.put("layout/chx_activity_feedback_0", R.layout.chx_activity_feedback);
      sKeys.put("layout/chx_activity_flow_monitor_0", R.layout.chx_activity_flow_monitor);
      sKeys.put("layout/chx_activity_fm_image_video_0", R.layout.chx_activity_fm_image_video);
      sKeys.put("layout/chx_activity_fm_preview_0", R.layout.chx_activity_fm_preview);
      sKeys.put("layout/chx_activity_func_page_0", R.layout.chx_activity_func_page);
      sKeys.put("layout/chx_activity_garbage_clean_0", R.layout.chx_activity_garbage_clean);
      sKeys.put("layout/chx_activity_high_accelerate_0", R.layout.chx_activity_high_accelerate);
      // Worked path: this key gives R.layout.chx_activity_main, that id maps to 24, and a view
      // carrying this same tag gets MainBinding from createBindings1To50.
      sKeys.put("layout/chx_activity_main_0", R.layout.chx_activity_main);
      sKeys.put("layout/chx_activity_net_check_up_0", R.layout.chx_activity_net_check_up);
      sKeys.put("layout/chx_activity_net_speed_0", R.layout.chx_activity_net_speed);
      sKeys.put("layout/chx_activity_network_optimize_0", R.layout.chx_activity_network_optimize);
      sKeys.put("layout/chx_activity_network_score_0", R.layout.chx_activity_network_score);
      sKeys.put("layout/chx_activity_news_layout_0", R.layout.chx_activity_news_layout);
      sKeys.put("layout/chx_activity_phone_lighten_layout_0", R.layout.chx_activity_phone_lighten_layout);
      sKeys.put("layout/chx_activity_power_save_0", R.layout.chx_activity_power_save);
      sKeys.put("layout/chx_activity_privacy_policy_0", R.layout.chx_activity_privacy_policy);
      sKeys.put("layout/chx_activity_scan_result_0", R.layout.chx_activity_scan_result);
      sKeys.put("layout/chx_activity_settings_0", R.layout.chx_activity_settings);
      sKeys.put("layout/chx_activity_splash_0", R.layout.chx_activity_splash);
      sKeys.put("layout/chx_activity_strong_sign_0", R.layout.chx_activity_strong_sign);
      sKeys.put("layout/chx_activity_tip_0", R.layout.chx_activity_tip);
      sKeys.put("layout/chx_activity_video_0", R.layout.chx_activity_video);
      sKeys.put("layout/chx_activity_wifi_channel_optimizate_0", R.layout.chx_activity_wifi_channel_optimizate);
      sKeys.put("layout/chx_activity_wifi_info_0", R.layout.chx_activity_wifi_info);
      sKeys.put("layout/chx_activity_wifi_manager_0", R.layout.chx_activity_wifi_manager);
      sKeys.put("layout/chx_clean_expand_item_layout_0", R.layout.chx_clean_expand_item_layout);
      sKeys.put("layout/chx_clean_item_layout_0", R.layout.chx_clean_item_layout);
      sKeys.put("layout/chx_dialog_common_alert_0", R.layout.chx_dialog_common_alert);
      sKeys.put("layout/chx_dialog_confirm_0", R.layout.chx_dialog_confirm);
      sKeys.put("layout/chx_dialog_confirm_stop_0", R.layout.chx_dialog_confirm_stop);
      sKeys.put("layout/chx_dialog_defence_stop_0", R.layout.chx_dialog_defence_stop);
      sKeys.put("layout/chx_dialog_delete_confirm_layout_0", R.layout.chx_dialog_delete_confirm_layout);
      sKeys.put("layout/chx_dialog_flow_usage_0", R.layout.chx_dialog_flow_usage);
      sKeys.put("layout/chx_dialog_improve_safe_0", R.layout.chx_dialog_improve_safe);
      // First layout whose internal id, 51, sends it to createBindings51To100; the key here is its
      // exact tag.
      sKeys.put("layout/chx_dialog_improve_speed_0", R.layout.chx_dialog_improve_speed);
      sKeys.put("layout/chx_dialog_open_gps_0", R.layout.chx_dialog_open_gps);
      sKeys.put("layout/chx_dialog_open_perm_0", R.layout.chx_dialog_open_perm);
      sKeys.put("layout/chx_dialog_perm_repair_0", R.layout.chx_dialog_perm_repair);
      sKeys.put("layout/chx_dialog_permission_all_0", R.layout.chx_dialog_permission_all);
      sKeys.put("layout/chx_dialog_policy_guide_0", R.layout.chx_dialog_policy_guide);
      sKeys.put("layout/chx_dialog_policy_guide_agree_0", R.layout.chx_dialog_policy_guide_agree);
      sKeys.put("layout/chx_dialog_progress_0", R.layout.chx_dialog_progress);
      sKeys.put("layout/chx_dialog_record_0", R.layout.chx_dialog_record);
      sKeys.put("layout/chx_dialog_refuse_stop_0", R.layout.chx_dialog_refuse_stop);
      sKeys.put("layout/chx_dialog_request_openwifi_0", R.layout.chx_dialog_request_openwifi);
      sKeys.put("layout/chx_dialog_select_time_0", R.layout.chx_dialog_select_time);
      sKeys.put("layout/chx_dialog_storage_permission_0", R.layout.chx_dialog_storage_permission);
      sKeys.put("layout/chx_dialog_use_permission_0", R.layout.chx_dialog_use_permission);
      sKeys.put("layout/chx_dialog_wifi_connect_0", R.layout.chx_dialog_wifi_connect);
      sKeys.put("layout/chx_dialog_wifi_state_0", R.layout.chx_dialog_wifi_state);
      sKeys.put("layout/chx_fm_news_0", R.layout.chx_fm_news);
      sKeys.put("layout/chx_fragment_ad_setup_0", R.layout.chx_fragment_ad_setup);
      sKeys.put("layout/chx_fragment_anti_virus_layout_0", R.layout.chx_fragment_anti_virus_layout);
      sKeys.put("layout/chx_fragment_check_result_0", R.layout.chx_fragment_check_result);
      sKeys.put("layout/chx_fragment_clean_display_0", R.layout.chx_fragment_clean_display);
      // Distinct from the fragment_common_result key further down; the chx_ prefix is part of the
      // key, so each resolves to its own resource id.
      sKeys.put("layout/chx_fragment_common_result_0", R.layout.chx_fragment_common_result);
      sKeys.put("layout/chx_fragment_cp_hardware_acceleration_0", R.layout.chx_fragment_cp_hardware_acceleration);
      sKeys.put("layout/chx_fragment_discover_0", R.layout.chx_fragment_discover);
      sKeys.put("layout/chx_fragment_evaluate_result_0", R.layout.chx_fragment_evaluate_result);
      sKeys.put("layout/chx_fragment_flow_usage_0", R.layout.chx_fragment_flow_usage);
      sKeys.put("layout/chx_fragment_highly_acc_result_0", R.layout.chx_fragment_highly_acc_result);
      sKeys.put("layout/chx_fragment_mine_0", R.layout.chx_fragment_mine);
      sKeys.put("layout/chx_fragment_net_opt_result_0", R.layout.chx_fragment_net_opt_result);
      sKeys.put("layout/chx_fragment_new_clean_0", R.layout.chx_fragment_new_clean);
      sKeys.put("layout/chx_fragment_new_clean_up_0", R.layout.chx_fragment_new_clean_up);
      sKeys.put("layout/chx_fragment_one_key_result_0", R.layout.chx_fragment_one_key_result);
      sKeys.put("layout/chx_fragment_optimize_0", R.layout.chx_fragment_optimize);
      sKeys.put("layout/chx_fragment_power_optimize_0", R.layout.chx_fragment_power_optimize);
      sKeys.put("layout/chx_fragment_power_save_0", R.layout.chx_fragment_power_save);
      sKeys.put("layout/chx_fragment_screen_locker_little_0", R.layout.chx_fragment_screen_locker_little);
      sKeys.put("layout/chx_fragment_screen_locker_new_0", R.layout.chx_fragment_screen_locker_new);
      sKeys.put("layout/chx_fragment_screen_locker_second_0", R.layout.chx_fragment_screen_locker_second);
      sKeys.put("layout/chx_fragment_signal_result_0", R.layout.chx_fragment_signal_result);
      sKeys.put("layout/chx_fragment_speed_info_0", R.layout.chx_fragment_speed_info);
      sKeys.put("layout/chx_fragment_splash_0", R.layout.chx_fragment_splash);
      sKeys.put("layout/chx_fragment_tab_clean_0", R.layout.chx_fragment_tab_clean);
      sKeys.put("layout/chx_fragment_video_clean_inner_0", R.layout.chx_fragment_video_clean_inner);
      sKeys.put("layout/chx_fragment_video_clean_layout_0", R.layout.chx_fragment_video_clean_layout);
      sKeys.put("layout/chx_fragment_video_detail_0", R.layout.chx_fragment_video_detail);
      sKeys.put("layout/chx_fragment_virus_clean_layout_0", R.layout.chx_fragment_virus_clean_layout);
      sKeys.put("layout/chx_fragment_virus_result_layout_0", R.layout.chx_fragment_virus_result_layout);
      sKeys.put("layout/chx_fragment_wifi_channel_result_0", R.layout.chx_fragment_wifi_channel_result);
      sKeys.put("layout/chx_fragment_wifi_speed_0", R.layout.chx_fragment_wifi_speed);
      sKeys.put("layout/chx_fragment_wx_clean_layout_0", R.layout.chx_fragment_wx_clean_layout);
      // First layout of the third block, id 101, dispatched to createBindings101To150.
      sKeys.put("layout/chx_item_ad_holder_0", R.layout.chx_item_ad_holder);
      sKeys.put("layout/chx_item_ad_layout_0", R.layout.chx_item_ad_layout);
      sKeys.put("layout/chx_item_anti_virus_result_0", R.layout.chx_item_anti_virus_result);
      sKeys.put("layout/chx_item_clean_expand_item_view_0", R.layout.chx_item_clean_expand_item_view);
      sKeys.put("layout/chx_item_clean_label_0", R.layout.chx_item_clean_label);
      sKeys.put("layout/chx_item_complete_layout_0", R.layout.chx_item_complete_layout);
      sKeys.put("layout/chx_item_deep_clean_0", R.layout.chx_item_deep_clean);
      // The key keeps the layout's spelling dupliate, matching the tag string in that layout's
      // case.
      sKeys.put("layout/chx_item_dupliate_file_layout_0", R.layout.chx_item_dupliate_file_layout);
      sKeys.put("layout/chx_item_duplicate_content_0", R.layout.chx_item_duplicate_content);
      sKeys.put("layout/chx_item_duplicate_top_layout_0", R.layout.chx_item_duplicate_top_layout);
      sKeys.put("layout/chx_item_floating_news_expansion_multi_pic_layout_0", R.layout.chx_item_floating_news_expansion_multi_pic_layout);
      sKeys.put("layout/chx_item_floating_news_expansion_normal_layout_0", R.layout.chx_item_floating_news_expansion_normal_layout);
      sKeys.put("layout/chx_item_fm_clean_layout_0", R.layout.chx_item_fm_clean_layout);
      sKeys.put("layout/chx_item_fm_file_preview_0", R.layout.chx_item_fm_file_preview);
      sKeys.put("layout/chx_item_fm_image_video_0", R.layout.chx_item_fm_image_video);
      sKeys.put("layout/chx_item_fm_other_file_0", R.layout.chx_item_fm_other_file);
      sKeys.put("layout/chx_item_highly_accelerate_0", R.layout.chx_item_highly_accelerate);
      sKeys.put("layout/chx_item_home_label_0", R.layout.chx_item_home_label);
      sKeys.put("layout/chx_item_power_save_0", R.layout.chx_item_power_save);
      sKeys.put("layout/chx_item_scan_result_0", R.layout.chx_item_scan_result);
      sKeys.put("layout/chx_item_wifi_0", R.layout.chx_item_wifi);
      sKeys.put("layout/chx_item_wifi_top_layout_0", R.layout.chx_item_wifi_top_layout);
      sKeys.put("layout/chx_lock_time_item_layout_0", R.layout.chx_lock_time_item_layout);
      sKeys.put("layout/chx_new_guide_connected_layout_0", R.layout.chx_new_guide_connected_layout);
      sKeys.put("layout/chx_new_guide_unconnect_layout_0", R.layout.chx_new_guide_unconnect_layout);
      sKeys.put("layout/chx_optimze_item_layout_0", R.layout.chx_optimze_item_layout);
      sKeys.put("layout/chx_outside_dialog_layout_0", R.layout.chx_outside_dialog_layout);
      sKeys.put("layout/chx_thor_file_item_layout_0", R.layout.chx_thor_file_item_layout);
      sKeys.put("layout/chx_title_black_layout_0", R.layout.chx_title_black_layout);
      sKeys.put("layout/chx_title_white_layout_0", R.layout.chx_title_white_layout);
      sKeys.put("layout/chx_video_clean_item_layout_0", R.layout.chx_video_clean_item_layout);
      sKeys.put("layout/chx_video_detail_item_layout_0", R.layout.chx_video_detail_item_layout);
      sKeys.put("layout/chx_view_floating_news_collapse_layout_0", R.layout.chx_view_floating_news_collapse_layout);
      sKeys.put("layout/chx_view_floating_news_expansion_layout_0", R.layout.chx_view_floating_news_expansion_layout);
      sKeys.put("layout/chx_view_floating_weather_expansion_layout_0", R.layout.chx_view_floating_weather_expansion_layout);
      sKeys.put("layout/chx_view_floating_weather_pack_up_layout_0", R.layout.chx_view_floating_weather_pack_up_layout);
      sKeys.put("layout/chx_wx_clean_item_layout_0", R.layout.chx_wx_clean_item_layout);
      sKeys.put("layout/dialog_unsubscribe_0", R.layout.dialog_unsubscribe);
      // Without the chx_ prefix this key resolves to a different resource id from
      // chx_fragment_common_result.
      sKeys.put("layout/fragment_common_result_0", R.layout.fragment_common_result);
      sKeys.put("layout/fragment_game_test_list_0", R.layout.fragment_game_test_list);
      sKeys.put("layout/fragment_game_test_ping_0", R.layout.fragment_game_test_ping);
      sKeys.put("layout/fragment_game_test_report_0", R.layout.fragment_game_test_report);
      sKeys.put("layout/item_game_test_list_layout_0", R.layout.item_game_test_list_layout);
      sKeys.put("layout/item_game_test_ping_layout_0", R.layout.item_game_test_ping_layout);
      sKeys.put("layout/item_game_test_report_layout_0", R.layout.item_game_test_report_layout);
      sKeys.put("layout/lbe_activity_settings_0", R.layout.lbe_activity_settings);
      sKeys.put("layout/lbesec_dialog_outside_power_0", R.layout.lbesec_dialog_outside_power);
      sKeys.put("layout/lbesec_fragment_garbage_result_0", R.layout.lbesec_fragment_garbage_result);
      sKeys.put("layout/lbesec_main_activity_fragment_container_0", R.layout.lbesec_main_activity_fragment_container);
      sKeys.put("layout/lbesec_outside_dialog_layout_0", R.layout.lbesec_outside_dialog_layout);
      // First layout of the fourth block, id 151, dispatched to createBindings151To159.
      sKeys.put("layout/ruyi_activity_traffic_0", R.layout.ruyi_activity_traffic);
      sKeys.put("layout/ruyi_dialog_traffic_permission_0", R.layout.ruyi_dialog_traffic_permission);
      sKeys.put("layout/ruyi_flow_result_layout_0", R.layout.ruyi_flow_result_layout);
      sKeys.put("layout/ruyi_flow_sort_activity_0", R.layout.ruyi_flow_sort_activity);
      sKeys.put("layout/ruyi_flow_sort_fragment_0", R.layout.ruyi_flow_sort_fragment);
      sKeys.put("layout/ruyi_flow_sort_list_footer_0", R.layout.ruyi_flow_sort_list_footer);
      sKeys.put("layout/ruyi_flow_sort_list_header_0", R.layout.ruyi_flow_sort_list_header);
      sKeys.put("layout/ruyi_flow_sort_list_item_0", R.layout.ruyi_flow_sort_list_item);
      // Last of the 159 keys, in the same order as INTERNAL_LAYOUT_ID_LOOKUP; a layout added to
      // one table must be added to the other and to a helper's switch.
      sKeys.put("layout/ruyi_view_traffic_result_head_0", R.layout.ruyi_view_traffic_result_head);
    }
  }
}
