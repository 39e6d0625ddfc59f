package com.rallalor.base;

public final class R {
  public static final class anim {
    public static int dialog_bottom_in = 2130772010;

    public static int dialog_bottom_out = 2130772011;

    public static int dialog_ios_in = 2130772013;

    public static int dialog_ios_out = 2130772014;

    public static int dialog_left_in = 2130772015;

    public static int dialog_left_out = 2130772016;

    public static int dialog_right_in = 2130772018;

    public static int dialog_right_out = 2130772019;

    public static int dialog_scale_in = 2130772020;

    public static int dialog_scale_out = 2130772021;

    public static int dialog_top_in = 2130772022;

    public static int dialog_top_out = 2130772023;
  }

  public static final class color {
    public static int base_color_002bc7 = 2131034147;

    public static int black = 2131034148;

    public static int color_333333 = 2131034208;

    public static int color_f6f6f6 = 2131034269;

    public static int purple_200 = 2131035085;

    public static int purple_500 = 2131035086;

    public static int purple_700 = 2131035087;

    public static int teal_200 = 2131035104;

    public static int teal_700 = 2131035105;

    public static int white = 2131035144;
  }

  public static final class drawable {
    public static int base_svg_icon_close = 2131165337;

    public static int base_svg_icon_selected = 2131165338;

    public static int bg_business_custom_toast = 2131165344;

    public static int dialog_loading_bg = 2131165431;

    public static int ic_launcher_background = 2131165462;

    public static int ic_launcher_foreground = 2131165463;

    public static int shape_ffffff_top_radius_12 = 2131165731;

    public static int shape_oval_placeholder = 2131165736;

    public static int shape_oval_placeholder_stroke = 2131165737;

    public static int shape_placeholder = 2131165738;
  }

  public static final class id {
    public static int bkg = 2131296369;

    public static int box_bkg = 2131296382;

    public static int box_body = 2131296383;

    public static int box_button = 2131296384;

    public static int box_content = 2131296385;

    public static int box_custom = 2131296386;

    public static int box_list = 2131296389;

    public static int box_root = 2131296391;

    public static int btn_selectNegative = 2131296433;

    public static int btn_selectOther = 2131296434;

    public static int btn_selectPositive = 2131296435;

    public static int header_lottie = 2131296660;

    public static int image = 2131296680;

    public static int imageClose = 2131296686;

    public static int ivImage = 2131296748;

    public static int recyclerView = 2131297038;

    public static int scrollView = 2131297124;

    public static int space_other_button = 2131297168;

    public static int toast = 2131297257;

    public static int tvMsg = 2131297449;

    public static int tvTips = 2131297593;

    public static int tvTitle = 2131297594;

    public static int tv_message = 2131297636;

    public static int txt_dialog_tip = 2131297642;

    public static int txt_dialog_title = 2131297643;
  }

  public static final class layout {
    public static int custom_business_toast = 2131492949;

    public static int dialog_loading = 2131492983;

    public static int item_single_select = 2131493097;

    public static int layout_dialogx_bottom_material = 2131493107;

    public static int layout_dialogx_bottom_material_dark = 2131493108;

    public static int refresh_footer_loading_layout = 2131493214;

    public static int refresh_header_loading_layout = 2131493215;

    public static int single_select_dialog = 2131493219;
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689507;

    public static int ic_launcher_round = 2131689509;

    public static int ic_loading = 2131689510;
  }

  public static final class string {
    public static int app_name = 2131886134;

    public static int default_loading = 2131886285;
  }

  public static final class style {
    public static int Theme_Rallalor_andorid = 2131952314;

    public static int dialog = 2131952816;

    public static int loading_dialog = 2131952817;
  }
}
