package com.cytetor.resource;

public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int accent_ripple = 2131099675;
        public static final int black = 2131099682;
        public static final int black_deep = 2131099683;
        public static final int black_gray = 2131099684;
        public static final int black_light = 2131099685;
        public static final int black_light_deep = 2131099686;
        public static final int colorAccent = 2131099705;
        public static final int colorPrimary = 2131099706;
        public static final int colorPrimaryDark = 2131099707;
        public static final int color_base = 2131099708;
        public static final int color_bottom = 2131099709;
        public static final int color_circle_apply = 2131099710;
        public static final int color_item_apply = 2131099711;
        public static final int color_login_verify = 2131099712;
        public static final int navigationBarColor = 2131099849;
        public static final int purple_200 = 2131099861;
        public static final int purple_500 = 2131099862;
        public static final int purple_700 = 2131099863;
        public static final int selector_item_bg_color = 2131099871;
        public static final int selector_item_primary_color = 2131099872;
        public static final int teal_200 = 2131099879;
        public static final int teal_700 = 2131099880;
        public static final int white = 2131099983;
        public static final int windowBackgroundColor = 2131099984;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_accent_8 = 2131230808;
        public static final int bg_accent_stroke_8 = 2131230809;
        public static final int bg_white_1 = 2131230820;
        public static final int bg_white_16 = 2131230821;
        public static final int bg_white_2 = 2131230822;
        public static final int bg_white_4 = 2131230823;
        public static final int bg_white_8 = 2131230824;
        public static final int ic_launcher_background = 2131230846;
        public static final int ic_launcher_foreground = 2131230847;
        public static final int replace_holder = 2131230891;
        public static final int splash = 2131230892;
        public static final int tab1 = 2131230894;
        public static final int tab2 = 2131230895;
        public static final int tab3 = 2131230896;
        public static final int tab4 = 2131230897;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131689478;
        public static final int tab1_check = 2131689495;
        public static final int tab1_uncheck = 2131689496;
        public static final int tab2_check = 2131689497;
        public static final int tab2_uncheck = 2131689498;
        public static final int tab3_check = 2131689499;
        public static final int tab3_uncheck = 2131689500;
        public static final int tab4_check = 2131689501;
        public static final int tab4_uncheck = 2131689502;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820571;
        public static final int contract_us = 2131820585;
        public static final int protocal_desc = 2131820685;
        public static final int protocal_title = 2131820686;
        public static final int service = 2131820690;
        public static final int yinsi = 2131820851;
    }
}
