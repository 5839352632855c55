package com.android.databinding.library;

/**
 * Resource identifiers used by the data binding library.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 0x7f0400e1;
        public static final int fontProviderAuthority = 0x7f0400e3;
        public static final int fontProviderCerts = 0x7f0400e4;
        public static final int fontProviderFetchStrategy = 0x7f0400e5;
        public static final int fontProviderFetchTimeout = 0x7f0400e6;
        public static final int fontProviderPackage = 0x7f0400e7;
        public static final int fontProviderQuery = 0x7f0400e8;
        public static final int fontStyle = 0x7f0400e9;
        public static final int fontWeight = 0x7f0400eb;

    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 0x7f050000;

    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 0x7f0600d3;
        public static final int notification_icon_bg_color = 0x7f0600d4;
        public static final int ripple_material_light = 0x7f0600e4;
        public static final int secondary_text_default_material_light = 0x7f0600e6;

    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 0x7f070051;
        public static final int compat_button_inset_vertical_material = 0x7f070052;
        public static final int compat_button_padding_horizontal_material = 0x7f070053;
        public static final int compat_button_padding_vertical_material = 0x7f070054;
        public static final int compat_control_corner_material = 0x7f070055;
        public static final int notification_action_icon_size = 0x7f071035;
        public static final int notification_action_text_size = 0x7f071036;
        public static final int notification_big_circle_margin = 0x7f071037;
        public static final int notification_content_margin_start = 0x7f071038;
        public static final int notification_large_icon_height = 0x7f071039;
        public static final int notification_large_icon_width = 0x7f07103a;
        public static final int notification_main_column_padding_top = 0x7f07103b;
        public static final int notification_media_narrow_margin = 0x7f07103c;
        public static final int notification_right_icon_size = 0x7f07103d;
        public static final int notification_right_side_padding_top = 0x7f07103e;
        public static final int notification_small_icon_background_padding = 0x7f07103f;
        public static final int notification_small_icon_size_as_large = 0x7f071040;
        public static final int notification_subtext_size = 0x7f071041;
        public static final int notification_top_pad = 0x7f071042;
        public static final int notification_top_pad_large_text = 0x7f071043;

    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 0x7f0801a1;
        public static final int notification_bg = 0x7f0801a2;
        public static final int notification_bg_low = 0x7f0801a3;
        public static final int notification_bg_low_normal = 0x7f0801a4;
        public static final int notification_bg_low_pressed = 0x7f0801a5;
        public static final int notification_bg_normal = 0x7f0801a6;
        public static final int notification_bg_normal_pressed = 0x7f0801a7;
        public static final int notification_icon_background = 0x7f0801a8;
        public static final int notification_template_icon_bg = 0x7f0801a9;
        public static final int notification_template_icon_low_bg = 0x7f0801aa;
        public static final int notification_tile_bg = 0x7f0801ab;
        public static final int notify_panel_notification_icon_bg = 0x7f0801ac;

    }

    public static final class id {
        private id() {
        }
        // Assigned in the static initializer so the value is not inlined as a compile-time constant.
        public static final int dataBinding;
        public static final int action_container = 0x7f090012;
        public static final int action_divider = 0x7f090014;
        public static final int action_image = 0x7f090015;
        public static final int action_text = 0x7f09001b;
        public static final int actions = 0x7f09001c;
        public static final int async = 0x7f090024;
        public static final int blocking = 0x7f090035;
        public static final int chronometer = 0x7f090063;
        public static final int forever = 0x7f0900b0;
        public static final int icon = 0x7f0900c2;
        public static final int icon_group = 0x7f0900c3;
        public static final int info = 0x7f0900d6;
        public static final int italic = 0x7f0900da;
        public static final int line1 = 0x7f0900f4;
        public static final int line3 = 0x7f0900f5;
        public static final int normal = 0x7f09014c;
        public static final int notification_background = 0x7f09014d;
        public static final int notification_main_column = 0x7f09014e;
        public static final int notification_main_column_container = 0x7f09014f;
        public static final int right_icon = 0x7f090180;
        public static final int right_side = 0x7f090181;
        public static final int text = 0x7f0901c6;
        public static final int text2 = 0x7f0901c7;
        public static final int time = 0x7f0901d7;
        public static final int title = 0x7f0901d8;

        static {
            dataBinding = 0x7f090077;
        }

    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 0x7f0a000e;

    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 0x7f0c0088;
        public static final int notification_action_tombstone = 0x7f0c0089;
        public static final int notification_template_custom_big = 0x7f0c008a;
        public static final int notification_template_icon_group = 0x7f0c008b;
        public static final int notification_template_part_chronometer = 0x7f0c008c;
        public static final int notification_template_part_time = 0x7f0c008d;

    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 0x7f0f00f8;

    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 0x7f100136;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f100137;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100138;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f100139;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f10013a;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1001e2;
        public static final int Widget_Compat_NotificationActionText = 0x7f1001e3;

    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = { 0x7f0400e3, 0x7f0400e4, 0x7f0400e5,
                0x7f0400e6, 0x7f0400e7, 0x7f0400e8 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        /**
         * Attributes of a font element.
         *
         * @attr name android:font
         * @attr name android:fontWeight
         * @attr name android:fontStyle
         * @attr name android:ttcIndex
         * @attr name android:fontVariationSettings
         * @attr name app:font
         * @attr name app:fontStyle
         * @attr name app:fontVariationSettings
         * @attr name app:fontWeight
         * @attr name app:ttcIndex
         */
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
                0x7f0400e1, 0x7f0400e9, 0x7f0400ea, 0x7f0400eb,
                0x7f040230 };

        /**
         * @attr name android:font
         */
        public static final int FontFamilyFont_android_font = 0;

        /**
         * @attr name android:fontWeight
         */
        public static final int FontFamilyFont_android_fontWeight = 1;

        /**
         * @attr name android:fontStyle
         */
        public static final int FontFamilyFont_android_fontStyle = 2;

        /**
         * @attr name android:ttcIndex
         */
        public static final int FontFamilyFont_android_ttcIndex = 3;

        /**
         * @attr name android:fontVariationSettings
         */
        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        /**
         * @attr name app:font
         */
        public static final int FontFamilyFont_font = 5;

        /**
         * @attr name app:fontStyle
         */
        public static final int FontFamilyFont_fontStyle = 6;

        /**
         * @attr name app:fontVariationSettings
         */
        public static final int FontFamilyFont_fontVariationSettings = 7;

        /**
         * @attr name app:fontWeight
         */
        public static final int FontFamilyFont_fontWeight = 8;

        /**
         * @attr name app:ttcIndex
         */
        public static final int FontFamilyFont_ttcIndex = 9;

    }
}
