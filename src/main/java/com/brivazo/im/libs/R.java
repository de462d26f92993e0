package com.brivazo.im.libs;

public final class R {
    public static final class attr {
        public static final int cornerSize = 0x7f04007d;
        public static final int cover = 0x7f040082;
        public static final int fixedProportion = 0x7f0400a7;
        public static final int heightBased = 0x7f0400b7;
        public static final int item_bottom_margin = 0x7f0400d8;
        public static final int item_left_margin = 0x7f0400da;
        public static final int item_right_margin = 0x7f0400db;
        public static final int item_top_margin = 0x7f0400de;
        public static final int maskedColor = 0x7f0400fe;
        public static final int needColorMask = 0x7f040108;
        public static final int ptrAdapterViewBackground = 0x7f040120;
        public static final int ptrAnimationStyle = 0x7f040121;
        public static final int ptrDrawable = 0x7f040122;
        public static final int ptrDrawableBottom = 0x7f040123;
        public static final int ptrDrawableEnd = 0x7f040124;
        public static final int ptrDrawableStart = 0x7f040125;
        public static final int ptrDrawableTop = 0x7f040126;
        public static final int ptrHeaderBackground = 0x7f040127;
        public static final int ptrHeaderSubTextColor = 0x7f040128;
        public static final int ptrHeaderTextAppearance = 0x7f040129;
        public static final int ptrHeaderTextColor = 0x7f04012a;
        public static final int ptrListViewExtrasEnabled = 0x7f04012b;
        public static final int ptrMode = 0x7f04012c;
        public static final int ptrOverScroll = 0x7f04012d;
        public static final int ptrRefreshableViewBackground = 0x7f04012e;
        public static final int ptrRotateDrawableWhilePulling = 0x7f04012f;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f040130;
        public static final int ptrShowIndicator = 0x7f040131;
        public static final int ptrSubHeaderTextAppearance = 0x7f040132;
        public static final int row_count_limited = 0x7f04013f;
        public static final int shape = 0x7f040149;
    }

    public static final class dimen {
        public static final int head_view_height = 0x7f0700bf;
        public static final int header_footer_left_right_padding = 0x7f0700c0;
        public static final int header_footer_top_bottom_padding = 0x7f0700c1;
        public static final int indicator_corner_radius = 0x7f0700cd;
        public static final int indicator_internal_padding = 0x7f0700ce;
        public static final int indicator_right_padding = 0x7f0700cf;
        public static final int need_refresh_delta = 0x7f0700f3;
    }

    public static final class drawable {
        public static final int captcha_lib_image_layout_shape = 0x7f0800ea;
        public static final int default_ptr_flip = 0x7f080130;
        public static final int default_ptr_rotate = 0x7f080131;
        public static final int ic_launcher = 0x7f08018a;
        public static final int indicator_arrow = 0x7f08032c;
        public static final int indicator_bg_bottom = 0x7f08032d;
        public static final int indicator_bg_top = 0x7f08032e;
        public static final int pull_to_refresh_indicator = 0x7f0803ad;
        public static final int pull_to_refresh_indicator_bg = 0x7f0803ba;
        public static final int shadow_bottom = 0x7f0803d8;
        public static final int shadow_left = 0x7f0803d9;
        public static final int shadow_right = 0x7f0803da;
    }

    public static final class id {
        public static final int circle = 0x7f090109;
        public static final int round_corner = 0x7f09048c;
        public static final int fl_inner = 0x7f0901e7;
        public static final int pull_to_refresh_image = 0x7f090448;
        public static final int pull_to_refresh_text = 0x7f09044b;
        public static final int pull_to_refresh_progress = 0x7f090449;
        public static final int pull_to_refresh_sub_text = 0x7f09044a;
        public static final int gridview = 0x7f09023d;
        public static final int scrollview = 0x7f09049d;
        public static final int webview = 0x7f09067f;
        public static final int image1 = 0x7f0902ae;
        public static final int image2 = 0x7f0902af;
        public static final int image3 = 0x7f0902b0;
        public static final int image4 = 0x7f0902b1;
        public static final int head_ly = 0x7f090274;
        public static final int text_layout = 0x7f0905bf;
        public static final int scroll_layout = 0x7f09049b;
        public static final int foot_ly = 0x7f0901ea;
    }

    public static final class anim {
        public static final int slide_in_from_bottom = 0x7f01001d;
        public static final int slide_in_from_top = 0x7f01001e;
        public static final int slide_out_to_bottom = 0x7f01001f;
        public static final int slide_out_to_top = 0x7f010020;
    }

    public static final class layout {
        public static final int pull_to_refresh_header_horizontal = 0x7f0b00a6;
        public static final int pull_to_refresh_header_vertical = 0x7f0b00a7;
        public static final int picutre_borad = 0x7f0b0099;
        public static final int pull_refresh_scroll_view = 0x7f0b00a5;
    }

    public static final class string {
        public static final int wait_moment = 0x7f0e04ce;
        public static final int downloading = 0x7f0e01c3;
        public static final int pull_to_refresh = 0x7f0e0371;
        public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0e0372;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0e0373;
        public static final int pull_to_refresh_from_bottom_release_label = 0x7f0e0374;
        public static final int pull_to_refresh_last_refresh = 0x7f0e0375;
        public static final int pull_to_refresh_pull_label = 0x7f0e0376;
        public static final int pull_to_refresh_refreshing_label = 0x7f0e0377;
        public static final int pull_to_refresh_release_label = 0x7f0e0378;
        public static final int last_update = 0x7f0e0270;
        public static final int no_more = 0x7f0e02ef;
        public static final int pull_up_to_get_more = 0x7f0e0379;
        public static final int refreshing = 0x7f0e038f;
        public static final int release_to_get_more = 0x7f0e03a0;
        public static final int release_to_refresh = 0x7f0e03a1;
    }

    public static final class styleable {
        public static final int[] FixedProportionImageView = new int[] { R.attr.fixedProportion, R.attr.heightBased, R.attr.maskedColor, R.attr.needColorMask };
        public static final int FixedProportionImageView_fixedProportion = 0x00000000;
        public static final int FixedProportionImageView_heightBased = 0x00000001;
        public static final int FixedProportionImageView_maskedColor = 0x00000002;
        public static final int FixedProportionImageView_needColorMask = 0x00000003;
        public static final int[] HorizontalScattered = new int[] { R.attr.item_bottom_margin, R.attr.item_left_margin, R.attr.item_right_margin, R.attr.item_top_margin, R.attr.row_count_limited };
        public static final int HorizontalScattered_item_bottom_margin = 0x00000000;
        public static final int HorizontalScattered_item_left_margin = 0x00000001;
        public static final int HorizontalScattered_item_right_margin = 0x00000002;
        public static final int HorizontalScattered_item_top_margin = 0x00000003;
        public static final int HorizontalScattered_row_count_limited = 0x00000004;
        public static final int[] MGWebImageView = new int[] { R.attr.cornerSize, R.attr.shape };
        public static final int MGWebImageView_cornerSize = 0x00000000;
        public static final int MGWebImageView_shape = 0x00000001;
        public static final int[] MGWebImageViewWithCover = new int[] { R.attr.cover };
        public static final int MGWebImageViewWithCover_cover = 0x00000000;
        public static final int[] PullToRefresh = new int[] { R.attr.ptrAdapterViewBackground, R.attr.ptrAnimationStyle, R.attr.ptrDrawable, R.attr.ptrDrawableBottom, R.attr.ptrDrawableEnd, R.attr.ptrDrawableStart, R.attr.ptrDrawableTop, R.attr.ptrHeaderBackground, R.attr.ptrHeaderSubTextColor, R.attr.ptrHeaderTextAppearance, R.attr.ptrHeaderTextColor, R.attr.ptrListViewExtrasEnabled, R.attr.ptrMode, R.attr.ptrOverScroll, R.attr.ptrRefreshableViewBackground, R.attr.ptrRotateDrawableWhilePulling, R.attr.ptrScrollingWhileRefreshingEnabled, R.attr.ptrShowIndicator, R.attr.ptrSubHeaderTextAppearance };
        public static final int PullToRefresh_ptrAdapterViewBackground = 0x00000000;
        public static final int PullToRefresh_ptrAnimationStyle = 0x00000001;
        public static final int PullToRefresh_ptrDrawable = 0x00000002;
        public static final int PullToRefresh_ptrDrawableBottom = 0x00000003;
        public static final int PullToRefresh_ptrDrawableEnd = 0x00000004;
        public static final int PullToRefresh_ptrDrawableStart = 0x00000005;
        public static final int PullToRefresh_ptrDrawableTop = 0x00000006;
        public static final int PullToRefresh_ptrHeaderBackground = 0x00000007;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 0x00000008;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 0x00000009;
        public static final int PullToRefresh_ptrHeaderTextColor = 0x0000000a;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 0x0000000b;
        public static final int PullToRefresh_ptrMode = 0x0000000c;
        public static final int PullToRefresh_ptrOverScroll = 0x0000000d;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0x0000000e;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 0x0000000f;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 0x00000010;
        public static final int PullToRefresh_ptrShowIndicator = 0x00000011;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 0x00000012;
    }
}
