package com.rallalor.crm;

public final class R {
    public static final class attr {
        public static int navIcon = 2130903993;
        public static int navName = 2130903994;
        public static int navTextColor = 2130903995;
        public static int selected = 2130904136;
    }
    public static final class color {
        public static int black = 2131034148;
        public static int purple_200 = 2131035085;
        public static int purple_500 = 2131035086;
        public static int purple_700 = 2131035087;
        public static int teal_200 = 2131035104;
        public static int teal_700 = 2131035105;
        public static int white = 2131035144;
    }
    public static final class drawable {
        public static int ic_launcher_background = 2131165462;
    }
    public static final class id {
        public static int bottom_nav_line = 2131296376;
        public static int bottom_nav_view = 2131296377;
        public static int container = 2131296491;
        public static int content = 2131296492;
        public static int fragment_container = 2131296639;
        public static int imgIcon = 2131296705;
        public static int itemNavMessage = 2131296722;
        public static int navClient = 2131296928;
        public static int navHome = 2131296929;
        public static int navMessage = 2131296930;
        public static int navUser = 2131296931;
        public static int support_container = 2131297206;
        public static int tvMessageCount = 2131297441;
        public static int tvName = 2131297451;
    }
    public static final class layout {
        public static int activity_splash = 2131492933;
        public static int item_bottom_nav = 2131493027;
        public static int main_activity = 2131493128;
        public static int main_bottom_nav_view = 2131493129;
        public static int ps_activity_container = 2131493192;
    }
    public static final class mipmap {
        public static int bg_splash = 2131689495;
        public static int ic_launcher = 2131689507;
        public static int ic_launcher_foreground = 2131689508;
        public static int ic_launcher_round = 2131689509;
    }
    public static final class string {
        public static int app_name = 2131886134;
        public static int splash_slogan = 2131886643;
        public static int splash_version = 2131886644;
    }
    public static final class style {
        public static int Theme_MyApplication = 2131952312;
        public static int Theme_MyApplication_NoActionBar = 2131952313;
    }
    public static final class styleable {
        public static int[] BottomNavItemView = { 2130903993, 2130903994, 2130903995, 2130904136 };
        public static int BottomNavItemView_navIcon = 0;
        public static int BottomNavItemView_navName = 1;
        public static int BottomNavItemView_navTextColor = 2;
        public static int BottomNavItemView_selected = 3;
    }
    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int network_security_config = 2132082693;
    }
}
