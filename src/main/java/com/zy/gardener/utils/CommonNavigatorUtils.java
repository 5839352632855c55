/*
 * Wires a MagicIndicator tab strip to a ViewPager2. It builds a CommonNavigator whose adapter
 * creates one bold, scaling title per tab text plus a line indicator in the selected color, then
 * registers a page callback that forwards scroll and selection events to the indicator. Tapping a
 * title moves the pager, and the pager's callbacks then move the indicator, so the pager is the
 * single source of the current tab. The two setup methods differ only in click handling; the
 * second lets any tab past the first open only when a check in Utils returns true.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.gardener.view.LinePagerIndicator;
import com.zy.gardener.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigatorUtils {

    /**
     * Takes the same parameters as jurisdictionTabLayout below; the color arguments are resource
     * ids resolved here through ContextCompat, not color values.
     */
    public static void getinitTabLayout(final Context context, MagicIndicator tbLayout, ViewPager2 vwPager,
                                        final String[] tabTexts, final boolean isAdaptive, int backgroundInt, final int selectTextInt, final int noSelectTextInt) {
        tbLayout.setBackgroundColor(ContextCompat.getColor(context, backgroundInt));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // When true, the titles split the strip width evenly instead of scrolling at their natural
        // widths.
        commonNavigator.setAdjustMode(isAdaptive);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Title index i is passed straight to setCurrentItem(i), so tabTexts is expected
                // to list the pages in pager order, with as many entries as pages.
                return tabTexts.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Padding is removed in adjust mode so each title fills its equal share of the
                // width.
                if (isAdaptive) {
                    commonPagerTitleView.setPadding(0, 0, 0, 0);
                }// normalColor:非选中字体颜色 selectedColor:选中字体的颜色
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, noSelectTextInt));
                // Unselected titles shrink to 95% size, growing back as they become selected.
                commonPagerTitleView.setMinScale(0.95f);
                commonPagerTitleView.setBold(true);
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, selectTextInt));
                commonPagerTitleView.setText(tabTexts[index]);
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // Only moves the pager; the indicator follows through the callback registered in
                // bind.
                commonPagerTitleView.setOnClickListener(v -> vwPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, selectTextInt));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        // bind runs on every setup, so calling either setup twice on the same pager registers a
        // second callback.
        tbLayout.setNavigator(commonNavigator);
        bind(tbLayout,vwPager);
    }


    /**
     * @param context          上下文参数
     * @param tbLayout         MagicIndicator
     * @param vwPager          ViewPager2
     * @param tabTexts         显示的标题内容
     * @param isAdaptive       自适应或平分
     * @param backgroundInt    背景色
     * @param selectTextInt    选中色
     * @param noSelectTextInt  未选中色
     */
    public static void jurisdictionTabLayout(final Context context, MagicIndicator tbLayout, ViewPager2 vwPager,
                                        final String[] tabTexts, final boolean isAdaptive, int backgroundInt, final int selectTextInt, final int noSelectTextInt) {
        // Builds the same navigator as getinitTabLayout; only the title click listener differs.
        tbLayout.setBackgroundColor(ContextCompat.getColor(context, backgroundInt));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(isAdaptive);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTexts.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                if (isAdaptive) {
                    commonPagerTitleView.setPadding(0, 0, 0, 0);
                }// normalColor:非选中字体颜色 selectedColor:选中字体的颜色
                commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, noSelectTextInt));
                commonPagerTitleView.setMinScale(0.95f);
                commonPagerTitleView.setBold(true);
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, selectTextInt));
                commonPagerTitleView.setText(tabTexts[index]);
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                commonPagerTitleView.setOnClickListener(v -> {
                    // Tab 0 always opens; for any other tab the page changes only when
                    // Utils.showNoSubscriptionDialog returns true, so a false result leaves both
                    // the pager and the indicator where they were.
                    if (index == 0 || Utils.showNoSubscriptionDialog(context)) {
                        vwPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, selectTextInt));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        tbLayout.setNavigator(commonNavigator);
        bind(tbLayout,vwPager);
    }


    /**
     * Forwards every ViewPager2 page event unchanged to the indicator, which keeps the tab
     * highlight and line in step with both swipes and programmatic page changes.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // positionOffset runs from 0 to 1 as the pager moves from position toward position
                // + 1, letting the indicator slide between tabs.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
