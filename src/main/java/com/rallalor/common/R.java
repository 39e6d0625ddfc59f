package com.rallalor.common;

public final class R {

    public static final class drawable {

        public static int svg_icon_back = 2131165763;
        public static int web_progress_bar_bg = 2131165892;
    }

    public static final class id {

        public static int btnDownload = 2131296411;
        public static int imageBack = 2131296684;
        public static int imageShare = 2131296691;
        public static int ivRocket = 2131296763;
        public static int progressBar = 2131296993;
        public static int progress_bar = 2131296995;
        public static int tvCancel = 2131297308;
        public static int tvDescription = 2131297366;
        public static int tvRight = 2131297539;
        public static int tvTitle = 2131297594;
        public static int viewGroup = 2131297672;
        public static int viewParent = 2131297676;
        public static int webTitle = 2131297691;
    }

    public static final class layout {

        public static int dialog_app_update = 2131492967;
        public static int title_layout = 2131493224;
        public static int web_activity = 2131493236;
    }

    public static final class mipmap {

        public static int ic_delete = 2131689505;
        public static int ic_delete_gray = 2131689506;
    }

    public static final class string {

        public static int base_app_exit_one_more_press = 2131886140;
    }

    public static final class xml {

        public static int tbs_file_provider = 2132082695;
    }

    public static final class attr {

        public static int RadiusImageViewStyle = 2130903040;
        public static int borderColor = 2130903187;
        public static int borderWidth = 2130903190;
        public static int cornerRadius = 2130903413;
        public static int editTextStyle = 2130903493;
        public static int isCircle = 2130903678;
        public static int isOval = 2130903683;
        public static int isTouchSelectModeEnabled = 2130903684;
        public static int leftIconSrc = 2130903811;
        public static int leftIconVisible = 2130903812;
        public static int navIcon = 2130903993;
        public static int navName = 2130903994;
        public static int navTextColor = 2130903995;
        public static int placeholderImage = 2130904045;
        public static int rightIconSrc = 2130904108;
        public static int rightIconVisible = 2130904109;
        public static int rightText = 2130904110;
        public static int rightTextColor = 2130904111;
        public static int roundBottomLeft = 2130904115;
        public static int roundBottomRight = 2130904116;
        public static int roundTopLeft = 2130904118;
        public static int roundTopRight = 2130904119;
        public static int selected = 2130904136;
        public static int selectedBorderColor = 2130904137;
        public static int selectedBorderWidth = 2130904138;
        public static int selectedMaskColor = 2130904139;
        public static int titleText = 2130904441;
        public static int titleTextColor = 2130904443;
        public static int titleTextSize = 2130904445;
    }

    public static final class styleable {
        public static int BottomNavItemView_navIcon = 0;
        public static int BottomNavItemView_navName = 1;
        public static int BottomNavItemView_navTextColor = 2;
        public static int BottomNavItemView_selected = 3;

        public static int RadiusImageView_borderColor = 0;
        public static int RadiusImageView_borderWidth = 1;
        public static int RadiusImageView_cornerRadius = 2;
        public static int RadiusImageView_isCircle = 3;
        public static int RadiusImageView_isOval = 4;
        public static int RadiusImageView_isTouchSelectModeEnabled = 5;
        public static int RadiusImageView_placeholderImage = 6;
        public static int RadiusImageView_roundBottomLeft = 7;
        public static int RadiusImageView_roundBottomRight = 8;
        public static int RadiusImageView_roundTopLeft = 9;
        public static int RadiusImageView_roundTopRight = 10;
        public static int RadiusImageView_selectedBorderColor = 11;
        public static int RadiusImageView_selectedBorderWidth = 12;
        public static int RadiusImageView_selectedMaskColor = 13;

        public static int Theme_editTextStyle = 0;

        public static int TitleView_leftIconSrc = 0;
        public static int TitleView_leftIconVisible = 1;
        public static int TitleView_rightIconSrc = 2;
        public static int TitleView_rightIconVisible = 3;
        public static int TitleView_rightText = 4;
        public static int TitleView_rightTextColor = 5;
        public static int TitleView_titleText = 6;
        public static int TitleView_titleTextColor = 7;
        public static int TitleView_titleTextSize = 8;

        public static int[] BottomNavItemView = {2130903993, 2130903994, 2130903995, 2130904136};
        public static int[] RadiusImageView = {2130903187, 2130903190, 2130903413, 2130903678, 2130903683, 2130903684,
                2130904045, 2130904115, 2130904116, 2130904118, 2130904119, 2130904137, 2130904138, 2130904139};
        public static int[] Theme = {2130903493};
        public static int[] TitleView = {2130903811, 2130903812, 2130904108, 2130904109, 2130904110, 2130904111,
                2130904441, 2130904443, 2130904445};
    }
}
