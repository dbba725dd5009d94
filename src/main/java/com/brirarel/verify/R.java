package com.brirarel.verify;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_agree_privacy=0x7f070086;

    public static int bg_app_start_login=0x7f07008a;

    public static int bg_app_verify_login=0x7f07008c;

    public static int bg_r15_white_top=0x7f070093;

    public static int bg_verify_login_btn=0x7f070097;

    public static int icon_back=0x7f0700c0;

    public static int icon_login_agreement_checked=0x7f0700c1;

    public static int icon_login_agreement_normal=0x7f0700c2;

    public static int icon_login_close=0x7f0700c3;

    public static int icon_login_close_end=0x7f0700c4;

    public static int icon_verify_logo=0x7f0700c5;

    private drawable() {}
  }

  public static final class id {
    public static int bottom_layout=0x7f080096;

    public static int code_login_textView=0x7f0800d4;

    public static int content_layout=0x7f0800e5;

    public static int one_login_textView=0x7f08025a;

    public static int phone_imageView=0x7f080276;

    public static int status_barLayout=0x7f080334;

    private id() {}
  }

  public static final class layout {
    public static int activity_start_login_choose=0x7f0b002e;

    public static int layout_privacy_cancel=0x7f0b0092;

    public static int layout_switch_login=0x7f0b0093;

    private layout() {}
  }
}
