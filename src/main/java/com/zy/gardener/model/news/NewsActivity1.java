/*
 * Message hub where each list position is one notice category. The home-data reply writes an
 * unread count into each category, keyed by its 1-based type. Tapping a row clears that row's
 * count and posts the remaining total through MESSAGE_CLEAR_CODE. It then opens the screen that
 * matches the position.
 */
package com.zy.gardener.model.news;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.NewsBean;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.viewmodel.NewsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
@Deprecated
public class NewsActivity1 extends BaseActivity<ViewDataBinding, NewsModel> {
  /**
   * Position i holds the category whose type field is i + 1.
   */
  private List<NewsBean> list = new ArrayList<>();
  private NewsModel model;
  private BaseAdapter adapter;

  @Override
  public void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    model = ViewModelProviders.of(this).get(NewsModel.class);
  }

  @Override
  public int initContentView() {
    return 0;
  }

  @Override
  public int initVariableId() {
    return 0;
  }

  @Override
  public NewsModel initViewModel() {
    return model;
  }


  @Override
  public void initData() {
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    model.getHomeData().observe(this, jsonObject -> {
      if (jsonObject.getIntValue("code") == 200) {
        JSONArray array = jsonObject.getJSONArray("data");

        if (array != null) {
          for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            int type = object.getIntValue("type");
            // The type field is 1-based, so an entry with type 3 updates list.get(2).
            list.get(type-1).setTypeNumber(object.getIntValue("typeNumber"));
          }
          adapter.notifyDataSetChanged();
        }
      }
    });
  }

  @Override
  public void initListener() {
    super.initListener();
    adapter.setOnItemClickListener((parent, view, position) -> {
      // The count is cleared before the sum, so the posted total excludes the opened category; for
      // example, counts 2,5,0,1,0 with position 1 tapped post 3.
      list.get(position).setTypeNumber(0);
      int number = 0;
      for (int i = 0; i < list.size(); i++) {
        number += list.get(i).getTypeNumber();
      }
      postEvent(Constants.MESSAGE_CLEAR_CODE,number);
      // Positions 2 to 4 all open ApproveActivity, passing position + 1 as the type extra; other
      // positions only clear the count.
      switch (position) {
        case 0:
          startActivity(new Intent(mContext, LikesReceivedActivity.class));
          break;
        case 1:
          startActivity(new Intent(mContext, CommentsReceivedActivity.class));
          break;
        case 2:
          startActivity(new Intent(mContext, ApproveActivity.class).putExtra("type", 3));
          break;
        case 3:
          startActivity(new Intent(mContext, ApproveActivity.class).putExtra("type", 4));
          break;
        case 4:
          startActivity(new Intent(mContext, ApproveActivity.class).putExtra("type", 5));
          break;
      }
      // Redraws the rows so the cleared count of the tapped row is shown.
      adapter.notifyDataSetChanged();
    });
  }

  public void initRecyclerView() {
  }
}
