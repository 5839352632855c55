/*
 * Shows a rotating banner of advert images, a four-column grid of tool shortcuts, and a list of
 * students with their footprint counts; tapping a student opens FootprintHomeActivity. Users whose
 * DataUtils identity is 1 also get grade and class filters. For them all classes are fetched into
 * totalClassList, and getClassList narrows them by the chosen grade into classList, then requests
 * that class's students. Other users get one unfiltered student list. The view model's LiveData
 * replies reach the observers, which check for code 200, refill the shared lists in place and
 * refresh the adapters.
 */
package com.zy.gardener.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.zy.gardener.R;
import com.zy.gardener.adapter.LocalImageHolderView;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.base.BaseFragment;
import com.zy.gardener.bean.ChildClassListBean;
import com.zy.gardener.bean.FileFBean;
import com.zy.gardener.bean.GradeBean;
import com.zy.gardener.bean.HomeBannerBean;
import com.zy.gardener.bean.HomeToolBean;
import com.zy.gardener.databinding.FragmentFileBinding;
import com.zy.gardener.databinding.ItemFileBinding;
import com.zy.gardener.databinding.ItemFileItemBinding;
import com.zy.gardener.databinding.ItemToolWorkbenchBinding;
import com.zy.gardener.model.growthfootprint.FootprintHomeActivity;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.viewmodel.FileFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FileFragment extends BaseFragment<FragmentFileBinding, FileFragmentViewModel> {

    /**
     * adapter drives the tool grid and studentAdapter the student list. studentAdapter is built in
     * initRecyclerView and must exist before initListener or onInvisible touch it.
     */
    private BaseAdapter adapter, studentAdapter;
    private FileFragmentViewModel model;
    private List<HomeToolBean> toolBeans = new ArrayList<HomeToolBean>();

    private List<GradeBean> grades = new ArrayList<GradeBean>();
    /**
     * Position in grades of the selected grade. getClassList keeps classes whose grade equals this
     * value plus one, so index 0 selects grade 1.
     */
    private int gradeIndex = 0;
    /**
     * Position in classList of the selected class, or -1 when the current grade has no classes;
     * onInvisible sends no student request at -1.
     */
    private int classIndex = 0;
    /**
     * Every class from the last class reply, across all grades; classList holds the subset for the
     * current grade and feeds the class popup.
     */
    private List<ChildClassListBean> totalClassList = new ArrayList<ChildClassListBean>();
    private List<ChildClassListBean> classList = new ArrayList<ChildClassListBean>();

    /**
     * Backing list of studentAdapter; it is always cleared and refilled in place, because the
     * adapter was built on this same list object.
     */
    private List<FileFBean> list = new ArrayList<FileFBean>();

    private List<HomeBannerBean> beans = new ArrayList<HomeBannerBean>();

    /**
     * Only one popup is kept at a time; showGrade and showClass both dismiss the previous one
     * before building their own.
     */
    private BasePopupWindow window;

    @Override
    public int initContentView() {
        return R.layout.fragment_file;
    }

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The view model is scoped to this fragment and handed out by initViewModel, so init must
        // assign it first.
        model = ViewModelProviders.of(this).get(FileFragmentViewModel.class);
    }

    @Override
    public FileFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        grades.addAll(DataUtils.getGrades());
        // Needs DataUtils.getGrades to yield at least one grade; the first grade is shown
        // initially.
        mBinding.tvGrade.setText(grades.get(gradeIndex).getGradeName());
        initTool();
        initRecyclerView();
        //获取广告图
        model.getCompanyUrl();
        // For identity 1, only classes are requested here; the student request follows in
        // getClassList once the class reply arrives.
        if (DataUtils.getIdentity() == 1) {
            model.getClassesPage();
            mBinding.layoutFilterBg.setVisibility(View.VISIBLE);
        } else {
            //获取学生成长足迹
            model.getStudentNameAndTraceNum();
            mBinding.layoutFilterBg.setVisibility(View.GONE);
        }
    }


    @Override
    public void onInvisible() {
        super.onInvisible();
        // The list is emptied before refetching so old students disappear while the new request is
        // pending.
        list.clear();
        studentAdapter.notifyDataSetChanged();
        if (DataUtils.getIdentity() == 1) {
            // Classes are refetched only while none are stored. Otherwise the current class is
            // requested again; for example, gradeIndex 1 with classIndex 0 fetches the first class
            // of grade 2.
            if (totalClassList.size() == 0) {
                model.getClassesPage();
            } else {
                if (classIndex > -1) {
                    model.getStudentNameAndTraceNumList((int) classList.get(classIndex).getId(), grades.get(gradeIndex).getGrade());
                }
            }
            mBinding.layoutFilterBg.setVisibility(View.VISIBLE);
        } else {
            //获取学生成长足迹
            model.getStudentNameAndTraceNum();
            mBinding.layoutFilterBg.setVisibility(View.GONE);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //广告
        model.getImageData().observe(this, jsonObject -> {

            // Any code other than 200 shows the server's msg and leaves the banner as it was.
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Cleared before the null check, so a reply without data empties beans but never
                // reaches setPages.
                beans.clear();
                if (jsonArray != null) {
                    beans.addAll(JSONArray.parseArray(jsonArray.toJSONString(), HomeBannerBean.class));

                    //设置需要轮播的广告图片
                    mBinding.banner.setPages(new CBViewHolderCreator() {
                                @Override
                                public Holder createHolder(View itemView) {
                                    return new LocalImageHolderView(mContext, itemView);
                                }

                                @Override
                                public int getLayoutId() {
                                    return R.layout.banner_layout;
                                }
                            }, beans)
                            //设置指示器图片
                            .setPageIndicator(new int[]{R.drawable.qq_unselect, R.drawable.qq_select})
                            //设置轮播
                            .setCanLoop(true)
                            //开始轮播
                            .startTurning(3000)
                            //设置指示器位置（当banner模式中有指示器时）
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

                }
            } else {
                show(jsonObject.getString("msg"));
            }

        });

        //班级列表
        model.getClassData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {

                JSONArray jsonArray = jsonObject.getJSONArray("data");

                if (jsonObject.getIntValue("code") == 200) {
                    if (jsonArray != null) {
                        // Replaces the list with each reply, and onInvisible refetches only while
                        // this list is empty.
                        totalClassList.clear();
                        totalClassList.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ChildClassListBean.class));

                        // Identity is checked again so only identity 1 moves on to the filtered
                        // student request.
                        if (DataUtils.getIdentity() == 1) {
                            //获取班级集合
                            getClassList();
                        }
                    } else {
                        show("暂无班级信息");
                    }
                } else {
                    show(jsonObject.getString("msg"));
                }

            } else {
                show(jsonObject.getString("msg"));
            }
        });

        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // A 200 reply without data still clears the list, and the empty view then shows.
                list.clear();
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), FileFBean.class));
                }
                studentAdapter.notifyDataSetChanged();

                // The empty view shows exactly when the reply left the list with no students.
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                show(jsonObject.getString("msg"));
            }

        });
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.layoutGrade.setOnClickListener(v -> {
            showGrade();
        });

        mBinding.layoutClass.setOnClickListener(v -> {
            showClass();
        });

        studentAdapter.setOnItemClickListener((parent, view, position) -> {
            // Passes the tapped student's studentId and classId, taken from list at the tapped
            // position, to the footprint screen.
            startActivity(new Intent(mContext, FootprintHomeActivity.class)
                    .putExtra("studentId", list.get(position).getStudentId())
                    .putExtra("classId", list.get(position).getClassId()));

        });
    }

    /**
     * 加载学生列表
     */
    public void initRecyclerView() {

        mBinding.reFootprint.setLayoutManager(new LinearLayoutManager(getActivity()));

        studentAdapter = new BaseAdapter<FileFBean, ItemFileBinding>(getActivity(), list, R.layout.item_file) {
            @Override
            public void convert(ItemFileBinding holder, FileFBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();
            }
        };
        mBinding.reFootprint.setAdapter(studentAdapter);
    }

    /**
     * 加载常用工具
     */
    private void initTool() {
        // These codes go to DataUtils.getTools, which builds the tool entries shown in the
        // four-column grid below.
        int[] choiceCodes = new int[]{1, 2, 0, 3};
        toolBeans.addAll(DataUtils.getTools(getActivity(), choiceCodes, false));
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

        adapter.setOnItemClickListener((parent, view, position) -> {
            // Opens the tapped tool through DataUtils using the tool's id.
            DataUtils.startToolActivity(getActivity(), toolBeans.get(position).getId());
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        if (mBinding.banner != null) {
            // Restarts turning at 3000 ms on each resume; onPause stops it again.
            mBinding.banner.startTurning(3000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        if (mBinding.banner != null) {
            mBinding.banner.stopTurning();
        }
    }

    /**
     * 选择年级
     */
    private void showGrade() {
        // Drops any open popup, grade or class, before the new one is created.
        if (window != null) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View createPopupById = createPopupById(R.layout.item_file_sx);
                RecyclerView recyclerView = createPopupById.findViewById(R.id.rc_view);//获取控件
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                BaseAdapter shopAdapter = new BaseAdapter<GradeBean, ItemFileItemBinding>(mContext, grades, R.layout.item_file_item) {
                    @Override
                    public void convert(ItemFileItemBinding holder, GradeBean item, int position) {
                        super.convert(holder, item, position);
                        // Each row shows only the grade name; the row position is what the click
                        // handler uses.
                        holder.tvTitle.setText(item.getGradeName());
                    }
                };

                shopAdapter.setOnItemClickListener((parent, view, position) -> {
                    // Dismisses first; choosing the grade that is already selected changes nothing
                    // else.
                    window.dismiss();
                    if (position != gradeIndex) {
                        gradeIndex = position;
                        mBinding.tvGrade.setText(grades.get(gradeIndex).getGradeName());
                        // Rebuilds the class choices for the new grade; this resets classIndex and
                        // requests students for that grade's first class, if it has one.
                        getClassList();
                    }

                });

                recyclerView.setAdapter(shopAdapter);

                return createPopupById;
            }
        };
        window.setAlignBackground(true);
        window.setPopupGravity(Gravity.BOTTOM);
        // Shown below the filter bar, with the popup aligned to the background.
        window.showPopupWindow(mBinding.layoutFilter);
    }

    /**
     * 班级列表
     */
    private void showClass() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View createPopupById = createPopupById(R.layout.item_file_sx);
                RecyclerView recyclerView = createPopupById.findViewById(R.id.rc_view);//获取控件
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Backed by classList, so only classes of the current grade are offered.
                BaseAdapter shopAdapter = new BaseAdapter<ChildClassListBean, ItemFileItemBinding>(mContext, classList, R.layout.item_file_item) {
                    @Override
                    public void convert(ItemFileItemBinding holder, ChildClassListBean item, int position) {
                        super.convert(holder, item, position);
                        holder.tvTitle.setText(item.getName());
                    }
                };

                shopAdapter.setOnItemClickListener((parent, view, position) -> {
                    window.dismiss();
                    // Position is within classList; reselecting the current class sends no
                    // request.
                    if (classIndex != position) {
                        classIndex = position;
                        mBinding.tvClassName.setText(classList.get(position).getName());
                        //获取学生列表
                        model.getStudentNameAndTraceNumList((int) classList.get(classIndex).getId(), grades.get(gradeIndex).getGrade());
                    }
                });

                recyclerView.setAdapter(shopAdapter);

                return createPopupById;
            }
        };
        // Same placement as the grade popup, shown below the filter bar.
        window.setAlignBackground(true);
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow(mBinding.layoutFilter);

    }

    /**
     * Rebuilds classList from totalClassList for the current grade and selects its first class.
     * For example, with gradeIndex 2 only classes whose getGrade() is 3 are kept. If classes
     * match, classIndex becomes 0 and that class's students are requested. If none match,
     * classIndex becomes -1, the class name is blanked and no request is sent.
     */
    private void getClassList() {
        // Cleared in place, because the class popup's adapter is built on this same list.
        classList.clear();
        for (int i = 0; i < totalClassList.size(); i++) {
            if (totalClassList.get(i).getGrade() == gradeIndex + 1) {
                classList.add(totalClassList.get(i));
            }
        }
        // Hidden here; the student observer shows it again if the reply has no students.
        mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
        if (classList.size() > 0) {
            classIndex = 0;
            mBinding.tvClassName.setText(classList.get(0).getName());
            //获取学生列表
            model.getStudentNameAndTraceNumList((int) classList.get(0).getId(), grades.get(gradeIndex).getGrade());
        } else {
            classIndex = -1;
            mBinding.tvClassName.setText("");
        }

    }
}
