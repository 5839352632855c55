/*
 * Drives the home workbench screen, which has a grid of tool shortcuts, a list of class reports,
 * an auto-scrolling image banner and an attendance percentage, all filled from LiveData in
 * WorkbenchFragmentViewModel. initData builds the two adapters, shows the locally stored tool
 * order at once and starts the server requests. initViewObservable parses each JSON reply, refills
 * the shared lists and notifies the adapters. A Handler loop advances the banner every 3 seconds;
 * the banner observer restarts it, onResume starts it and onPause stops it.
 */
package com.zy.gardener.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.base.Event;
import com.zy.gardener.bean.ClassReportBean;
import com.zy.gardener.bean.HomeBannerBean;
import com.zy.gardener.bean.HomeToolBean;
import com.zy.gardener.bean.WorkbenchBean;
import com.zy.gardener.databinding.FragmentWorkbenchBinding;
import com.zy.gardener.databinding.ItemClassReportBinding;
import com.zy.gardener.databinding.ItemToolWorkbenchBinding;
import com.zy.gardener.model.growthreport.ClassIndexActivity;
import com.zy.gardener.model.growthreport.GrowthReportActivity;
import com.zy.gardener.model.home.SearchHomeActivity;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.WorkbenchFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchFragment extends BaseFragment<FragmentWorkbenchBinding,WorkbenchFragmentViewModel> {
    private BaseAdapter<HomeToolBean, ItemToolWorkbenchBinding> adapter;
    private BaseAdapter classAdapter;
    private List<HomeToolBean> toolBeans = new ArrayList<>();
    private List<HomeBannerBean> beans = new ArrayList<>();
    private List<ClassReportBean> reportBeans=new ArrayList<>();
    private WorkbenchFragmentViewModel model;
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(WorkbenchFragmentViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_workbench;
    }

    @Override
    public int initVariableId() {
        return 81;
    }

    @Override
    public WorkbenchFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initRecyclerView();
        // Gives the attendance data an empty bean until the getData observer replaces it with the
        // parsed server value.
        model.getAttData().postValue(new WorkbenchBean());
        // Shows the tool grid from the locally stored order before getToolsOrder answers, so the
        // grid is not empty while the request is pending.
        toolBeans.addAll(DataUtils.getTools(getActivity(), DataUtils.getApplicationsOrder(),true));
        model.getCompanyUrl();
        model.getToday();
        model.getReport();
        model.getToolsOrder();
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getToolsData().observe(this, jsonObject -> {
            // Any reply other than 200 leaves the current tool list untouched.
            if (jsonObject.getIntValue("code") == 200) {
                // The order arrives as comma-separated tool ids; for example "3,1,6" becomes [3,
                // 1, 6]. It is stored as the new local order before the grid is rebuilt.
                String str_order = jsonObject.getString("data");
                if (!TextUtils.isEmpty(str_order)) {
                    List<Integer> orders = new ArrayList<>();
                    String[] orderSplit = str_order.split(",");
                    for (int i = 0; i < orderSplit.length; i++) {
                        orders.add(Integer.parseInt(orderSplit[i]));
                    }
                    DataUtils.setApplicationsOrder(orders);
                    toolBeans.clear();
                    toolBeans.addAll(DataUtils.getTools(getActivity(), orders,true));
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }else{
                    toolBeans.clear();
                    toolBeans.addAll(DataUtils.getTools(getActivity(), DataUtils.getApplicationsOrder(),true));
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }

        });
        model.getClassData().observe(this, jsonObject -> {
            // The list is cleared before the code check, so a reply other than 200 leaves it empty
            // and switches the screen to the no-data background.
            reportBeans.clear();
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if(jsonArray!=null){
                    reportBeans.addAll(JSONArray.parseArray(jsonArray.toJSONString(),ClassReportBean.class));

                }
                if (classAdapter != null)
                    classAdapter.notifyDataSetChanged();
            }
            // Exactly one of the two layouts is visible: with 0 reports the no-data background
            // shows, and otherwise the report list shows.
            mBinding.layoutNoDataBg.setVisibility(reportBeans.size()==0?View.VISIBLE:View.GONE);
            mBinding.layoutRbg.setVisibility(reportBeans.size()==0? View.GONE:View.VISIBLE);
        });
        model.getImageData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray=jsonObject.getJSONArray("data");
                beans.clear();
                if(jsonArray!=null){
                    beans.addAll(JSONArray.parseArray(jsonArray.toJSONString(),HomeBannerBean.class));
                    mBinding.banner.setPages(new BannerHolderCreator(WorkbenchFragment.this), beans)
                            .setPageIndicator(new int[]{R.drawable.qq_unselect, R.drawable.qq_select})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                }
                // Removing any pending tick before scheduling a new one keeps a single 3-second
                // timer, so a repeated banner reply does not speed up the scrolling.
                if (handler.hasMessages(0))
                    handler.removeMessages(0);

                handler.sendEmptyMessageDelayed(0, 3000);
            }

        });
        model.getData().observe(this,jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject jsonObject1=jsonObject.getJSONObject("data");
                if(jsonObject1!=null){
                    WorkbenchBean bean = JSONObject.parseObject(jsonObject1.toJSONString(),WorkbenchBean.class);
                    // setValue updates the bound bean at once on the main thread, unlike the
                    // postValue used for the placeholder in initData.
                    model.getAttData().setValue(bean);
                    // The ring percentage is derived from the bean's num and attendanceNum values.
                    mBinding.cpView.setPercentage(bean.getAttendance(bean.getNum(),bean.getAttendanceNum()));
                }
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // After the tools have been edited, the grid is rebuilt from the local order without a
        // server call. This relies on initRecyclerView having already created the adapter.
        if (event.action==Constants.APPLICATIONS_EDIT_CODE){
            toolBeans.clear();
            toolBeans.addAll(DataUtils.getTools(getActivity(), DataUtils.getApplicationsOrder(),true));
            adapter.notifyDataSetChanged();
        }else if(Constants.USERINFO_CHANGE_CODE == event.action){
            // A change of user info fetches the tool order again, and autoRefresh fires the
            // refresh listener so the other three requests run too.
            model.getToolsOrder();
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The spinner is closed at once rather than when the data arrives. Only company images,
        // today's attendance and the report list reload here; the tool order does not.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.refreshLayout.finishRefresh();
            model.getCompanyUrl();
            model.getToday();
            model.getReport();
        });
        mBinding.layoutChildKq.setOnClickListener(v -> {
            // Opens the tool whose id is 6 through the same dispatcher that the grid items use.
            DataUtils.startToolActivity(mContext,6);
        });
        mBinding.layoutSearch.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SearchHomeActivity.class));
        });
        mBinding.layoutCzbg.setOnClickListener(v -> {
            // Identity 1 opens the growth report screen. Every other identity opens the class
            // index for the user's own class name and class id.
            if(DataUtils.getIdentity()==1){
                mContext.startActivity(new Intent(mContext, GrowthReportActivity.class));
            }else{
                mContext.startActivity(new Intent(mContext, ClassIndexActivity.class).putExtra("name", DataUtils.getClassName()).putExtra("classId",DataUtils.getClassId()));
            }
        });
        // Both adapters must already exist when this runs, because they are created in
        // initRecyclerView, which initData calls.
        classAdapter.setOnItemClickListener((parent, view, position) -> {
            if(DataUtils.getIdentity()==1){
                mContext.startActivity(new Intent(mContext, GrowthReportActivity.class));
            }else{
                mContext.startActivity(new Intent(mContext, ClassIndexActivity.class).putExtra("name", DataUtils.getClassName()).putExtra("classId",DataUtils.getClassId()));
            }
        });
        // The clicked position indexes toolBeans, so the list has to stay in step with what the
        // grid displays.
        adapter.setOnItemClickListener((parent, view, position) -> DataUtils.startToolActivity(getActivity(),toolBeans.get(position).getId()));
    }

    public void initRecyclerView() {

        // Five tool shortcuts fit in each grid row.
        mBinding.reView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        adapter = new BaseAdapter<HomeToolBean,ItemToolWorkbenchBinding>(getActivity(), toolBeans, R.layout.item_tool_workbench){
            @Override
            public void convert(ItemToolWorkbenchBinding holder, HomeToolBean item, int position) {
                super.convert(holder, item, position);
                holder.setHomeToolBean(item);
                holder.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
        mBinding.rcClassView.setLayoutManager(new LinearLayoutManager(mContext));
        classAdapter=new BaseAdapter<ClassReportBean,ItemClassReportBinding>(mContext,reportBeans,R.layout.item_class_report){
            @Override
            public void convert(ItemClassReportBinding holder, ClassReportBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();
            }
        };
        mBinding.rcClassView.setAdapter(classAdapter);
    }

    // Advances the banner to the next page (wrapping to the first) every 3 seconds.
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The wrap test moves to page 0 after the last page. With 3 pages, current 2 gives 3 >
            // 2, so it goes to 0. Current 1 gives 2 > 2, which is false, so it goes to 2.
            if (mBinding.banner != null && beans.size() > 0) {
                if (mBinding.banner.getCurrentItem()+1>beans.size()-1){
                    mBinding.banner.setCurrentItem(0,true);
                }else{
                    mBinding.banner.setCurrentItem(mBinding.banner.getCurrentItem() + 1,true);
                }
            }
            // The tick reschedules itself even when the banner has no pages, so the loop runs
            // until startHander(false, …) removes message 0.
            handler.sendEmptyMessageDelayed(0, 3000);
        }
    };

    /**
     * Any pending tick is always cancelled first. type true restarts the 3-second cycle and type
     * false stops it. isScroll additionally broadcasts TOUCH_VIEWPAGER carrying type.
     */
    private void startHander(boolean type, boolean isScroll) {
        if (handler.hasMessages(0))
            handler.removeMessages(0);
        if (type) {
            handler.sendEmptyMessageDelayed(0, 3000);
        }

        if (isScroll) {
            postEvent(Constants.TOUCH_VIEWPAGER, type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts auto-scrolling without broadcasting TOUCH_VIEWPAGER.
        startHander(true,false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing removes the pending tick, which stops the self-rescheduling loop while the
        // fragment is not visible.
        startHander(false,false);
    }
}
