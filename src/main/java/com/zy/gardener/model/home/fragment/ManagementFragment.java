/*
 * Shows a looping image banner, a notice ticker that always holds exactly one entry, and a
 * four-column grid of tool shortcuts. initData builds the ticker and grid adapters and then asks
 * the ViewModel to load data. The observers in initViewObservable fill the shared lists in place
 * and refresh the views. The lists are owned here and handed to the adapters by reference, so they
 * are cleared and refilled rather than replaced. onResume and onPause start and stop both
 * carousels.
 */
package com.zy.gardener.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.zy.gardener.R;
import com.zy.gardener.adapter.LocalImageHolderView;
import com.zy.gardener.adapter.ManagementBannerAdapter;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.bean.HomeBannerBean;
import com.zy.gardener.bean.HomeToolBean;
import com.zy.gardener.bean.ManagementBean;
import com.zy.gardener.databinding.FragmentManagementBinding;
import com.zy.gardener.databinding.ItemToolWorkbenchBinding;
import com.zy.gardener.model.notice.NoticeHomeActivity;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.ManagementFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class ManagementFragment extends BaseFragment<FragmentManagementBinding, ManagementFragmentViewModel> {

    /**
     * Created in init and handed back by initViewModel, so initViewModel returns null if it is
     * called before init has run.
     */
    private ManagementFragmentViewModel model;
    private ManagementBannerAdapter managementBannerAdapter;

    /**
     * These lists are given to adapters and the banner by reference, so they are always cleared
     * and refilled in place and never reassigned.
     */
    private List<HomeBannerBean> beans = new ArrayList<>();
    private List<ManagementBean> managementBeans = new ArrayList<>();
    private List<HomeToolBean> toolBeans = new ArrayList<>();
    private BaseAdapter adapter;

    /**
     * The tool ids passed to DataUtils.getTools, both when the grid is first built and on every
     * rebuild in onInvisible.
     */
    int[] tools = new int[]{6, 11, 7, 8, 9, 13};

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ManagementFragmentViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_management;
    }

    @Override
    public int initVariableId() {
        return 41;
    }

    @Override
    public ManagementFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // This creates managementBannerAdapter, which the text-data observer later calls
        // notifyDataSetChanged on.
        initBanners();
        initTool();
        model.getCompanyUrl();
        model.getGardeNotice();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getImageData().observe(this, jsonObject -> {
            // Pages are rebuilt only for code 200. Any other reply shows its msg and leaves the
            // current banner pages as they are.
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                // beans is cleared before the null check. A 200 reply without data therefore
                // empties the list but does not call setPages again.
                beans.clear();
                if (data != null) {
                    beans.addAll(JSONArray.parseArray(data.toJSONString(), HomeBannerBean.class));
                    // Each page is drawn by LocalImageHolderView on banner_layout. The indicator
                    // uses the unselected and selected drawables in that order, and the banner
                    // loops and turns every 3000 ms.
                    mBinding.banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public Holder createHolder(View itemView) {
                            return new LocalImageHolderView(mContext, itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.banner_layout;
                        }
                    }, beans).setPageIndicator(new int[]{R.drawable.qq_unselect, R.drawable.qq_select}).setCanLoop(true)
                            .startTurning(3000).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                }
            } else {
                show(jsonObject.getString("msg"));
            }
        });

        model.getTextData().observe(this, jsonObject -> {
            // The list is cleared before the code is checked, so every reply replaces the previous
            // notice, even a failed one.
            managementBeans.clear();
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray data = jsonObject.getJSONArray("data");
                if (data != null && data.size() > 0) {
                    // Only the first element of data is kept, so the ticker shows at most one real
                    // notice.
                    managementBeans.add(JSONObject.parseObject(data.getJSONObject(0).toJSONString(), ManagementBean.class));
                }
            }

            // A failed reply, a null array or an empty array all lead here. A placeholder with an
            // empty time and date keeps the ticker from being empty.
            if (managementBeans.size() == 0) {
                ManagementBean noNoticeBean = new ManagementBean();
                noNoticeBean.setTitle("暂无园所公告");
                noNoticeBean.setTime("");
                noNoticeBean.setDate("");
                managementBeans.add(noNoticeBean);
            }
            managementBannerAdapter.notifyDataSetChanged();
        });

    }


    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutMore.setOnClickListener(v -> startActivity(new Intent(mContext, NoticeHomeActivity.class)));
    }

    //初始化管理者轮播
    private void initBanners() {
        managementBannerAdapter = new ManagementBannerAdapter(getActivity(), managementBeans);
        mBinding.txBanner.setAdapter(managementBannerAdapter);
        // Swiping is disabled, so the ticker moves only through start() and stop() in onResume and
        // onPause.
        mBinding.txBanner.setUserInputEnabled(false);
    }

    private void initTool() {
        toolBeans.addAll(DataUtils.getTools(getActivity(), tools, false));
        mBinding.reView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new BaseAdapter<HomeToolBean, ItemToolWorkbenchBinding>(getActivity(), toolBeans, R.layout.item_tool_workbench) {
            @Override
            public void convert(ItemToolWorkbenchBinding holder, HomeToolBean item, int position) {
                super.convert(holder, item, position);
                holder.setHomeToolBean(item);
                holder.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
        // The clicked position is used to look up the bean's id in toolBeans, and
        // DataUtils.startToolActivity opens the matching screen.
        adapter.setOnItemClickListener((parent, view, position) -> DataUtils.startToolActivity(getActivity(), toolBeans.get(position).getId()));
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // The list is refilled in place so the grid adapter keeps a valid reference. The notice
        // request is also repeated here so the ticker reloads.
        toolBeans.clear();
        toolBeans.addAll(DataUtils.getTools(getActivity(), tools, false));
        adapter.notifyDataSetChanged();
        model.getGardeNotice();
    }

    //开始自动翻页
    @Override
    public void onResume() {
        super.onResume();
        // The banner restarts at the same 3000 ms interval set in the image observer.
        if (mBinding.banner != null) {
            mBinding.banner.startTurning(3000);
        }
        if (mBinding.txBanner != null) {
            mBinding.txBanner.start();
        }
    }

    //停止翻页
    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.banner != null) {
            mBinding.banner.stopTurning();
        }
        if (mBinding.txBanner != null) {
            mBinding.txBanner.stop();
        }
    }

}
