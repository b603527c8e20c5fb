package androidx.core;

public final class R {
	private R() {
	}

	public final static class attr {
		public final static int font=0x7f020079;
        public final static int fontProviderPackage=0x7f02007f;
        public final static int fontWeight=0x7f020083;
        public final static int fontStyle=0x7f020081;
        public final static int ttcIndex=0x7f02010c;
        public final static int fontProviderAuthority=0x7f02007b;
        public final static int fontVariationSettings=0x7f020082;
        public final static int fontProviderQuery=0x7f020080;
        public final static int fontProviderCerts=0x7f02007c;
        public final static int fontProviderFetchStrategy=0x7f02007d;
        public final static int fontProviderFetchTimeout=0x7f02007e;
        public final static int alpha=0x7f02002a;

        private attr() {
		}

	}
	public final static class color {
		public final static int notification_action_color_filter=0x7f04004b;
        public final static int ripple_material_light=0x7f040056;
        public final static int notification_icon_bg_color=0x7f04004c;
        public final static int secondary_text_default_material_light=0x7f040058;

        private color() {
		}

	}
	public final static class dimen {
		public final static int compat_control_corner_material=0x7f050053;
        public final static int compat_button_inset_vertical_material=0x7f050050;
        public final static int compat_button_inset_horizontal_material=0x7f05004f;
        public final static int notification_large_icon_width=0x7f050064;
        public final static int notification_big_circle_margin=0x7f050061;
        public final static int compat_notification_large_icon_max_height=0x7f050054;
        public final static int notification_small_icon_size_as_large=0x7f05006a;
        public final static int notification_subtext_size=0x7f05006b;
        public final static int compat_button_padding_vertical_material=0x7f050052;
        public final static int compat_notification_large_icon_max_width=0x7f050055;
        public final static int notification_action_text_size=0x7f050060;
        public final static int notification_top_pad=0x7f05006c;
        public final static int notification_large_icon_height=0x7f050063;
        public final static int notification_small_icon_background_padding=0x7f050069;
        public final static int notification_right_icon_size=0x7f050067;
        public final static int notification_content_margin_start=0x7f050062;
        public final static int notification_media_narrow_margin=0x7f050066;
        public final static int notification_right_side_padding_top=0x7f050068;
        public final static int notification_main_column_padding_top=0x7f050065;
        public final static int notification_action_icon_size=0x7f05005f;
        public final static int notification_top_pad_large_text=0x7f05006d;
        public final static int compat_button_padding_horizontal_material=0x7f050051;

        private dimen() {
		}

	}
	public final static class drawable {
		public final static int notification_action_background=0x7f0600a1;
        public final static int notification_bg=0x7f0600a2;
        public final static int notification_bg_normal=0x7f0600a6;
        public final static int notification_bg_low=0x7f0600a3;
        public final static int notification_bg_low_normal=0x7f0600a4;
        public final static int notification_bg_low_pressed=0x7f0600a5;
        public final static int notification_bg_normal_pressed=0x7f0600a7;
        public final static int notification_icon_background=0x7f0600a8;
        public final static int notification_template_icon_bg=0x7f0600a9;
        public final static int notification_template_icon_low_bg=0x7f0600aa;
        public final static int notification_tile_bg=0x7f0600ab;
        public final static int notify_panel_notification_icon_bg=0x7f0600ac;

        private drawable() {
		}

	}
	public final static class id {
		public final static int forever=0x7f07004f;
        public final static int chronometer=0x7f070038;
        public final static int right_side=0x7f070087;
        public final static int text=0x7f0700ad;
        public final static int notification_background=0x7f07007b;
        public final static int line1=0x7f070062;
        public final static int time=0x7f0700b1;
        public final static int action_container=0x7f07000d;
        public final static int title=0x7f0700b2;
        public final static int blocking=0x7f070024;
        public final static int notification_main_column_container=0x7f07007d;
        public final static int icon_group=0x7f070059;
        public final static int line3=0x7f070063;
        public final static int right_icon=0x7f070086;
        public final static int icon=0x7f070058;
        public final static int action_divider=0x7f07000f;
        public final static int action_text=0x7f070016;
        public final static int async=0x7f070020;
        public final static int normal=0x7f07007a;
        public final static int info=0x7f07005e;
        public final static int text2=0x7f0700ae;
        public final static int italic=0x7f07005f;
        public final static int notification_main_column=0x7f07007c;
        public final static int action_image=0x7f070010;
        public final static int tag_transition_group=0x7f0700aa;
        public final static int tag_unhandled_key_listeners=0x7f0700ac;
        public final static int tag_unhandled_key_event_manager=0x7f0700ab;
        public final static int actions=0x7f070017;

        private id() {
		}

	}
	public final static class integer {
		public final static int status_bar_notification_info_maxnum=0x7f080005;

        private integer() {
		}

	}
	public final static class layout {
		public final static int notification_action_tombstone=0x7f090023;
        public final static int notification_action=0x7f090022;
        public final static int notification_template_custom_big=0x7f090024;
        public final static int notification_template_part_time=0x7f090027;
        public final static int notification_template_part_chronometer=0x7f090026;
        public final static int notification_template_icon_group=0x7f090025;

        private layout() {
		}

	}
	public final static class string {
		public final static int status_bar_notification_info_overflow=0x7f0b005a;

        private string() {
		}

	}
	public final static class style {
		public final static int TextAppearance_Compat_Notification_Line2=0x7f0c00ee;
        public final static int TextAppearance_Compat_Notification_Info=0x7f0c00ed;
        public final static int TextAppearance_Compat_Notification=0x7f0c00ec;
        public final static int TextAppearance_Compat_Notification_Time=0x7f0c00ef;
        public final static int TextAppearance_Compat_Notification_Title=0x7f0c00f0;
        public final static int Widget_Compat_NotificationActionText=0x7f0c015a;
        public final static int Widget_Compat_NotificationActionContainer=0x7f0c0159;

        private style() {
		}

	}
	public final static class styleable {
		public final static int[] FontFamilyFont=new int[]{
					0x01010532,0x01010533,0x0101053f,0x0101056f,0x01010570,
					0x7f020079,0x7f020081,0x7f020082,0x7f020083,0x7f02010c};
        public final static int FontFamilyFont_android_font=0;
        public final static int FontFamilyFont_android_fontVariationSettings=4;
        public final static int FontFamilyFont_fontStyle=6;
        public final static int FontFamilyFont_fontVariationSettings=7;
        public final static int FontFamilyFont_ttcIndex=9;
        public final static int FontFamilyFont_font=5;
        public final static int FontFamilyFont_fontWeight=8;
        public final static int FontFamilyFont_android_ttcIndex=3;
        public final static int FontFamilyFont_android_fontStyle=2;
        public final static int FontFamilyFont_android_fontWeight=1;
        public final static int[] GradientColor={
					0x0101019d,0x0101019e,0x010101a1,0x010101a2,0x010101a3,
					0x010101a4,0x01010201,0x0101020b,0x01010510,0x01010511,
					0x01010512,0x01010513};
        public final static int GradientColor_android_centerColor=7;
        public final static int GradientColor_android_startColor=0;
        public final static int GradientColor_android_centerY=4;
        public final static int GradientColor_android_endColor=1;
        public final static int GradientColor_android_endX=10;
        public final static int GradientColor_android_centerX=3;
        public final static int GradientColor_android_startX=8;
        public final static int GradientColor_android_tileMode=6;
        public final static int GradientColor_android_type=2;
        public final static int GradientColor_android_gradientRadius=5;
        public final static int GradientColor_android_startY=9;
        public final static int GradientColor_android_endY=11;
        public final static int[] FontFamily={
					0x7f02007b,0x7f02007c,0x7f02007d,0x7f02007e,0x7f02007f,
					0x7f020080};
        public final static int FontFamily_fontProviderFetchTimeout=3;
        public final static int FontFamily_fontProviderPackage=4;
        public final static int FontFamily_fontProviderFetchStrategy=2;
        public final static int FontFamily_fontProviderAuthority=0;
        public final static int FontFamily_fontProviderCerts=1;
        public final static int FontFamily_fontProviderQuery=5;
        public final static int[] ColorStateListItem={
					0x010101a5,0x0101031f,0x7f02002a};
        public final static int ColorStateListItem_android_color=0;
        public final static int ColorStateListItem_android_alpha=1;
        public final static int ColorStateListItem_alpha=2;
        public final static int[] GradientColorItem={
					0x010101a5,0x01010514};
        public final static int GradientColorItem_android_color=0;
        public final static int GradientColorItem_android_offset=1;

        private styleable() {
		}

	}
}
