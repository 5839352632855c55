/*
 * Lists a class's gift redemption orders and lets the user redeem one. A refresh asks the model
 * for the class's orders. The data observer replaces totalList with the result, and getListData
 * filters it into list, which backs the adapter, according to type. The toolbar popup changes type
 * and filters again on the device, with no new request. Confirming a redemption sends the exchange
 * request, and on success the chosen item is flagged and the list is filtered again.
 */
package com.zy.gardener.model.giftredemption;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.GiftRedemptionBean;
import com.zy.gardener.databinding.ActivityGiftRedemptionBinding;
import com.zy.gardener.databinding.ItemGiftRedemptionBinding;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.Utils;
import com.zy.gardener.viewmodel.GiftRedemptionModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

// 礼品兑换
public class GiftRedemptionActivity extends BaseActivity<ActivityGiftRedemptionBinding, GiftRedemptionModel> {

    private GiftRedemptionModel model;
    private BaseAdapter adapter;
    /**
     * Filter choice: 0 keeps items whose exchange flag is 0, and 1 keeps items whose flag is
     * nonzero. The popup and getListData both read it.
     */
    private int type = 0;
    /**
     * Filtered view given to the adapter. It holds the same bean objects as totalList, so changing
     * an element here also changes it in totalList.
     */
    private List<GiftRedemptionBean> list = new ArrayList();
    private List<GiftRedemptionBean> totalList = new ArrayList();
    /**
     * Index into list, recorded before the confirmation dialog opens and read by the exchange
     * observer when the result arrives.
     */
    private int currenPosition = 0;
    private long classId = 0;


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(GiftRedemptionModel.class);
    }

    @Override
    public GiftRedemptionModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // The starting title matches the default type 0.
        initToolBar(mBinding.tbg.toolbar, "未兑换");
        initRecyclerView();
        // Identity 1 takes the class from the launching intent, with 0 as the default. Other
        // identities use the stored class id.
        if (DataUtils.getIdentity() == 1) {
            classId = getIntent().getLongExtra("classId", 0);
        } else {
            classId = DataUtils.getClassId();
        }
        // Runs after classId is set, because the refresh listener sends getClassByOrder(classId).
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, obj -> {
            // Refresh finishes before the code check, so the spinner also stops on a failed
            // response.
            mBinding.refreshLayout.finishRefresh();
            if (obj.getIntValue("code") == 200) {
                totalList.clear();
                totalList.addAll(JSONArray.parseArray(obj.getJSONArray("data").toJSONString(), GiftRedemptionBean.class));
            } else {
                // On failure totalList keeps its old contents, and getListData below filters them
                // again.
                show(obj.getString("msg"));
            }
            getListData();
        });

        model.getExchange().observe(this, obj -> {
            if (obj.getIntValue("code") == 200) {
                show("兑换成功");
                // Because the bean is shared with totalList, setting the flag makes getListData
                // drop it from the unredeemed view and show it under redeemed.
                list.get(currenPosition).setExchange(1);
                getListData();
            } else {
                show(obj.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.layoutCenter.setOnClickListener(v -> {
            getSelelctFilterPOP();
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            model.getClassByOrder(classId);
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_gift_redemption;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<GiftRedemptionBean, ItemGiftRedemptionBinding>(mContext, list, R.layout.item_gift_redemption) {
            @Override
            public void convert(ItemGiftRedemptionBinding holder, GiftRedemptionBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();

                holder.tvSave.setOnClickListener(v -> {
                    // Identity 1 cannot redeem, and an item whose exchange flag is already nonzero
                    // cannot be redeemed again.
                    if (DataUtils.getIdentity() == 1) return;
                    if (item.getExchange() != 0) return;
                    currenPosition = position;
                    // "确定是否兑换该商品"
                    getPromptDialog(item.getOrderdetailId(), item.getStudentName(), item.getGoodsName());
                });
            }
        };

        mBinding.reView.setAdapter(adapter);
    }

    private void getSelelctFilterPOP() {
        // The arrow points up while the popup is open, and the dismiss listener turns it back
        // down.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        BasePopupWindow popupWindow = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = LayoutInflater.from(GiftRedemptionActivity.this.mContext).inflate(R.layout.pop_child_class_list, null);
                // The popup view is new each time, so the current choice has to be highlighted
                // again here.
                selectCondition(type, view);
                ((TextView) view.findViewById(R.id.tv_all)).setText(GiftRedemptionActivity.this.getString(R.string.unredeemed));
                ((TextView) view.findViewById(R.id.tv_graduation)).setText(GiftRedemptionActivity.this.getString(R.string.redeemed));

                // Choosing a filter only filters totalList again; it sends no new request.
                view.findViewById(R.id.layout_all).setOnClickListener(v -> {
                    type = 0;
                    selectCondition(type, view);
                    getListData();
                    dismiss();
                });

                view.findViewById(R.id.layout_graduation).setOnClickListener(v -> {
                    type = 1;
                    selectCondition(type, view);
                    getListData();
                    dismiss();
                });
                return view;
            }
        };

        popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
            }
        });
        popupWindow.setAlignBackground(true);
        popupWindow.showPopupWindow(mBinding.tbg.toolbar);
    }

    private void selectCondition(int type, View view) {
        mBinding.tbg.tvBaseTitle.setText(type == 0 ? "未兑换" : "已兑换");
        setTextViewStyle(view.findViewById(R.id.v_all), (TextView) view.findViewById(R.id.tv_all), type == 0);
        setTextViewStyle(view.findViewById(R.id.v_graduation), (TextView) view.findViewById(R.id.tv_graduation), type == 1);
    }

    /**
     * When status is true the row is highlighted: colorbottomBar, bold, 15sp and a visible
     * indicator. Otherwise it uses colorTitle, regular weight and 14sp, and the indicator is
     * INVISIBLE so it still takes up its space.
     */
    private void setTextViewStyle(View view, TextView textView, boolean status) {
        textView.setTextColor(ContextCompat.getColor(mContext, status ? R.color.colorbottomBar : R.color.colorTitle));
        textView.setTypeface(status ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, status ? 15 : 14);
        view.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
    }

    private void getPromptDialog(int id, String studentName, String goodsName) {
        showDialog("温馨提示", "确定是否兑换该商品", "确定", 0, v -> {
            CustomDialog.reset();
            model.getTeacherByExchange(id);
        });
    }

    private void getListData() {
        list.clear();
        // Example: exchange flags [0, 1, 0] give two rows for type 0 and one row for type 1. Any
        // other type value leaves the list empty.
        for (int i = 0; i < totalList.size(); i++) {
            if (type == 0) {
                if (totalList.get(i).getExchange() == 0) {
                    list.add(totalList.get(i));
                }
            } else if (type == 1) {
                if (totalList.get(i).getExchange() != 0) {
                    list.add(totalList.get(i));
                }
            }
        }

        // The empty-state layout appears whenever the filter leaves no rows.
        mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseDialog.unload();
    }
}
