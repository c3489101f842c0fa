package com.dormeza.aghaniromanciah;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f060021;

    public static final int blue = 0x7f060022;

    public static final int darkGray = 0x7f06003f;

    public static final int gray = 0x7f060076;

    public static final int ic_launcher_background = 0x7f060079;

    public static final int lightBlue = 0x7f06007a;

    public static final int lightGray = 0x7f06007b;

    public static final int purple_200 = 0x7f060260;

    public static final int purple_500 = 0x7f060261;

    public static final int purple_700 = 0x7f060262;

    public static final int teal_200 = 0x7f060270;

    public static final int teal_700 = 0x7f060271;

    public static final int white = 0x7f060277;

    public static final int yellow = 0x7f060278;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background = 0x7f08005a;

    public static final int bg = 0x7f08005b;

    public static final int ic_baseline_arrow_back_24 = 0x7f0800cd;

    public static final int ic_baseline_arrow_forward_24 = 0x7f0800ce;

    public static final int ic_baseline_fast_forward_24 = 0x7f0800cf;

    public static final int ic_baseline_favorite_24 = 0x7f0800d0;

    public static final int ic_baseline_favorite_border_24 = 0x7f0800d1;

    public static final int ic_baseline_info_24 = 0x7f0800d2;

    public static final int ic_baseline_library_music_24 = 0x7f0800d3;

    public static final int ic_baseline_pause_24 = 0x7f0800d4;

    public static final int ic_baseline_play_arrow_24 = 0x7f0800d5;

    public static final int ic_baseline_star_rate_24 = 0x7f0800d6;

    public static final int ic_launcher_background = 0x7f0800d9;

    public static final int ic_launcher_foreground = 0x7f0800da;

    public static final int icon = 0x7f0800e3;

    public static final int icon2 = 0x7f0800e4;

    public static final int iconmusice = 0x7f0800e5;

    public static final int infapp = 0x7f0800e6;

    public static final int musicnote = 0x7f080103;

    public static final int rate = 0x7f080111;

    public static final int splash = 0x7f080112;
  }

  public static final class id {
    private id() {}

    public static final int AppInfo = 0x7f0a0001;

    public static final int HomeFrag = 0x7f0a0006;

    public static final int NotificationbtnBack = 0x7f0a0009;

    public static final int NotificationbtnNext = 0x7f0a000a;

    public static final int NotificationbtnPlay = 0x7f0a000b;

    public static final int NotificationtvSongName = 0x7f0a000c;

    public static final int ad_app_icon = 0x7f0a004d;

    public static final int ad_body = 0x7f0a004e;

    public static final int ad_call_to_action = 0x7f0a004f;

    public static final int ad_headline = 0x7f0a0050;

    public static final int ad_media = 0x7f0a0051;

    public static final int ad_stars = 0x7f0a0052;

    public static final int ad_store = 0x7f0a0053;

    public static final int bannerAdLayout = 0x7f0a0068;

    public static final int bottomNavigationView = 0x7f0a0070;

    public static final int btnAppInfo = 0x7f0a007b;

    public static final int btnBack = 0x7f0a007c;

    public static final int btnCancel = 0x7f0a007d;

    public static final int btnFav = 0x7f0a007e;

    public static final int btnItem = 0x7f0a007f;

    public static final int btnMore = 0x7f0a0080;

    public static final int btnMusics = 0x7f0a0081;

    public static final int btnNext = 0x7f0a0082;

    public static final int btnPlay = 0x7f0a0083;

    public static final int btnPrivacy = 0x7f0a0084;

    public static final int btnRate = 0x7f0a0085;

    public static final int btnShare = 0x7f0a0086;

    public static final int constraintLayout7 = 0x7f0a00a7;

    public static final int display_ad_call_to_action = 0x7f0a00c9;

    public static final int guideline = 0x7f0a0137;

    public static final int imageView = 0x7f0a0145;

    public static final int linearLayout2 = 0x7f0a0159;

    public static final int mImage = 0x7f0a015e;

    public static final int mInfoLayout = 0x7f0a015f;

    public static final int mLayout = 0x7f0a0160;

    public static final int mNavigator = 0x7f0a0161;

    public static final int mSeekBar = 0x7f0a0162;

    public static final int mSongIcon = 0x7f0a0163;

    public static final int main = 0x7f0a0164;

    public static final int musicMain = 0x7f0a01a0;

    public static final int musicRecycler = 0x7f0a01a1;

    public static final int nativeAdFrame = 0x7f0a01a2;

    public static final int nav = 0x7f0a01a3;

    public static final int playerLayout = 0x7f0a01d0;

    public static final int shimmerAdBig = 0x7f0a01fd;

    public static final int smallAdContainer = 0x7f0a0208;

    public static final int smallAddView = 0x7f0a0209;

    public static final int textView2 = 0x7f0a0242;

    public static final int tvEndTime = 0x7f0a025e;

    public static final int tvHeaderLabel = 0x7f0a025f;

    public static final int tvSongName = 0x7f0a0260;

    public static final int tvStartTime = 0x7f0a0261;

    public static final int txtAd = 0x7f0a0262;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0d001c;

    public static final int activity_player = 0x7f0d001d;

    public static final int activity_splash_screen = 0x7f0d001e;

    public static final int customnotification = 0x7f0d0023;

    public static final int fragment_app_info = 0x7f0d003f;

    public static final int fragment_musics = 0x7f0d0040;

    public static final int layout_native_ad = 0x7f0d0041;

    public static final int layout_nativead_small = 0x7f0d0042;

    public static final int musicitem = 0x7f0d0073;

    public static final int native_ad_view_big_shimmer = 0x7f0d0074;

    public static final int native_ad_view_small_shimmer = 0x7f0d0075;

    public static final int ratingdialog = 0x7f0d0086;

    public static final int smallad = 0x7f0d008b;
  }

  public static final class menu {
    private menu() {}

    public static final int bottommenu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static final int Native = 0x7f130000;

    public static final int app_id = 0x7f13001d;

    public static final int app_info = 0x7f13001e;

    public static final int app_name = 0x7f13001f;

    public static final int areyou = 0x7f130021;

    public static final int banner = 0x7f130022;

    public static final int cancel = 0x7f130025;

    public static final int exit = 0x7f13003f;

    public static final int favourites = 0x7f13007b;

    public static final int hello_blank_fragment = 0x7f13007d;

    public static final int interstitial_id = 0x7f130080;

    public static final int more_apps = 0x7f1300aa;

    public static final int musics = 0x7f1300cf;

    public static final int no = 0x7f1300d5;

    public static final int nofav = 0x7f1300d6;

    public static final int open_id = 0x7f1300e3;

    public static final int player = 0x7f1300ec;

    public static final int privacy = 0x7f1300ed;

    public static final int rate_us = 0x7f1300ee;

    public static final int share_app = 0x7f1300f7;

    public static final int yes = 0x7f1300fa;
  }

  public static final class style {
    private style() {}

    public static final int ShapeAppearanceOverlay_MyApp_Button_Circle = 0x7f140193;

    public static final int Theme_MusicPlayer = 0x7f140284;

    public static final int clickstyle = 0x7f140445;

    public static final int clickstylewithborder = 0x7f140446;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;
  }
}
