/*
 * Shows and edits the signed-in user's profile: avatar, name, birthday and region, plus read-only
 * teacher positions and classes. initData fills the form from the locally stored UserInfo, and
 * from WeChat data when the name or avatar is missing. Avatar images come from the camera, the
 * gallery or a downloaded WeChat picture, and all go through the shared OssUtils upload. The
 * upload callback then stores the new headURL. Saving goes through MyInfoModel.saveUserInfo, and
 * the observer in initViewObservable closes the screen. The isFixData flag tells that observer
 * whether the save came from the Save button or from the automatic save on the back button.
 */
package com.zy.gardener.model.my;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.gardener.R;
import com.zy.gardener.base.BaseActivity;
import com.zy.gardener.base.BaseAdapter;
import com.zy.gardener.bean.AreaBean;
import com.zy.gardener.bean.RelationshipBean;
import com.zy.gardener.bean.TeacherClassBean;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.databinding.ActivityMyInfoBinding;
import com.zy.gardener.databinding.ItemTeacherInfoClassBinding;
import com.zy.gardener.databinding.ItemTeacherInfoLevelBinding;
import com.zy.gardener.oos.OssUtils;
import com.zy.gardener.popup.SelectItemPopup;
import com.zy.gardener.utils.AnimationUtils;
import com.zy.gardener.utils.AssetsUtils;
import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;
import com.zy.gardener.utils.DateUtils;
import com.zy.gardener.utils.GlideEngine;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.utils.NumberToChineseUtil;
import com.zy.gardener.utils.RegularUtil;
import com.zy.gardener.viewmodel.MyInfoModel;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 编辑个人信息
 */
public class MyInfoActivity extends BaseActivity<ActivityMyInfoBinding, MyInfoModel> {

    /**
     * Avatar address sent with every save; it starts as the stored head URL and is replaced by
     * each successful upload in getImageCallback.
     */
    private String headURL = "";
    private BaseAdapter adapter;
    private String mobile = "";
    private MyInfoModel model;
    /**
     * True only while a save started by leftClikc is pending; it silences the success toast and
     * makes a failed save still close the screen.
     */
    private boolean isFixData;
    private UserInfo userInfo = null;
    /**
     * Backing list of the positions adapter; rows are added in initData after the adapter exists,
     * then the adapter is notified.
     */
    private List<RelationshipBean> relatis = new ArrayList<>();
    private List<TeacherClassBean> classBeans = new ArrayList<>();
    private BaseAdapter<TeacherClassBean, ItemTeacherInfoClassBinding> classAdapter;

    /**
     * Index-aligned with citys and districts: citys.get(i) holds the cities of provinces.get(i),
     * and districts.get(i).get(j) holds the districts of that city. showAddress depends on this
     * alignment.
     */
    private ArrayList<AreaBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> citys = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> districts = new ArrayList<>();
    private OptionsPickerView pvOptions;

    /**
     * Region ids sent on save; they are 0 until set from the stored profile or the address picker,
     * and areaId goes back to 0 when the chosen city has no districts.
     */
    private int provinceId = 0;
    private int cityId = 0;
    private int areaId = 0;
    /**
     * Birthday in yyyy-MM-dd form, used to preset the date picker; it stays empty when the profile
     * has none, even though the label then shows today's date.
     */
    private String dateTime = "";
    TimePickerView pvTime;

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_info;
    }

    @Override
    public MyInfoModel initViewModel() {
        model = ViewModelProviders.of(this).get(MyInfoModel.class);
        return model;
    }

    @Override
    public void initData() {
        // The address tables are loaded first so showAddress always has data. initRecyclerView
        // must run before the profile is read, because that step notifies both adapters.
        initToolBar(mBinding.tbg.toolbar, getString(R.string.edit_my_info));
        getAddresList();
        userInfo = DataUtils.getUserInfo();
        initRecyclerView();
        mBinding.edName.setFilters(new InputFilter[]{RegularUtil.getInputFilter(), new InputFilter.LengthFilter(15)});

        if (userInfo != null) {
            headURL = userInfo.getHeadUrl();
            // The three stored names are joined with "-", the same form the address picker writes,
            // so a profile with a province, city and area shows as "P-C-A".
            mBinding.tvAddres.setText((userInfo.getProvinceName() + "-" + userInfo.getCityName() + "-" + userInfo.getAreaName()));
            provinceId = userInfo.getProvinceId();
            cityId = userInfo.getCityId();
            areaId = userInfo.getAreaId();

            ImageUtils.setAvatarUrl(mContext, headURL, mBinding.ivIcon);
            mBinding.edName.setText(userInfo.getName());
            // Sex value 0 maps to the selected state; a later WeChat result may overwrite this
            // choice.
            model.setSelect(userInfo.getSex() == 0);
            mobile = userInfo.getCellphone();
            dateTime = userInfo.getBirthday();

            if (!TextUtils.isEmpty(userInfo.getBirthday())) {
                mBinding.tvTime.setText(userInfo.getBirthday());
            } else {
                mBinding.tvTime.setText(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
            }
            // Position codes are comma-separated integers, each mapped to level[type - 1]. For
            // "1,3" this adds two rows labelled level[0] and level[2].
            if (userInfo.getTeacher() != null && !TextUtils.isEmpty(userInfo.getTeacher().getPosition())) {
                String[] level = DataUtils.getLevel();
                String position = userInfo.getTeacher().getPosition();
                if (!TextUtils.isEmpty(position) && position.split(",").length > 0) {
                    String[] ss = userInfo.getTeacher().getPosition().split(",");
                    for (int i = 0; i < ss.length; i++) {
                        int type = Integer.parseInt(ss[i]);
                        relatis.add(new RelationshipBean(type, level[type - 1]));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            // Each teacher type becomes one class row under the company name. Type 1 gets an empty
            // class name, and every other type reads its class name from item.getClasses().
            if (userInfo.getTeacher() != null && userInfo.getTeacher().getTypes() != null) {
                String school = "";
                if (!TextUtils.isEmpty(userInfo.getTeacher().getCompanyName())) {
                    school = userInfo.getTeacher().getCompanyName();
                }

                for (int i = 0; i < userInfo.getTeacher().getTypes().size(); i++) {
                    RelationshipBean item = userInfo.getTeacher().getTypes().get(i);
                    if (item.getType() == 1) {
                        classBeans.add(new TeacherClassBean(school, "", item.getTypeName()));
                    } else {
                        classBeans.add(new TeacherClassBean(school, item.getClasses().getName(), item.getTypeName()));
                    }
                }
            }
            // The kindergarten section is hidden when no class rows were built.
            if (classBeans.size() == 0) {
                mBinding.layoutYey.setVisibility(View.GONE);
            }
            classAdapter.notifyDataSetChanged();
            // WeChat data is requested only for accounts linked by unionId that still lack a name
            // or an avatar; the reply is handled in initViewObservable.
            if (!TextUtils.isEmpty(userInfo.getUnionId()) && (TextUtils.isEmpty(userInfo.getName()) || TextUtils.isEmpty(userInfo.getHeadUrl()))) {
                model.getWechatInfo();
            }
            // Accounts that are not C-style cannot change region: the row is disabled and its
            // arrow hidden.
            if (!userInfo.isCStyle()) {
                mBinding.layoutAddres.setEnabled(false);
                mBinding.imgAddressArrow.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvTime.setText(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
        }
        // The upload listener is registered on every open and cleared in onDestroy, because the
        // OssUtils instance is shared.
        getImageCallback();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Save result: code 200 posts the user-info change event, returns RESULT_OK and finishes.
        // Any other code finishes silently after an automatic back-button save, and otherwise
        // shows the server msg and keeps the screen open.
        model.getData().observe(this, user -> {
            if (user.getIntValue("code") == 200) {
                if (!isFixData) {
                    show("修改成功");
                }
                postEvent(Constants.USERINFO_CHANGE_CODE);
                setResult(RESULT_OK);
                finish();
            } else {
                if (isFixData) {
                    finish();
                } else {
                    show(user.getString("msg"));
                }
            }
        });
        // WeChat data fills only empty fields: a missing avatar is downloaded and uploaded, and a
        // missing name is copied from the nickname. The sex selection is always overwritten.
        model.getWechat().observe(this, wechatInfo -> {
            if (TextUtils.isEmpty(userInfo.getHeadUrl())) {
                if (!TextUtils.isEmpty(wechatInfo.getHeadImgUrl())) {
                    // Glide downloads the picture as a file, which is copied to a ".jpg" path
                    // before upload. The upload is started only when the copy has the same byte
                    // length as the source, because nioTransferCopy reports no errors.
                    Glide.with((Context) mContext).asFile().load(wechatInfo.getHeadImgUrl()).listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource != null) {
                                String newPath = resource.getAbsolutePath() + ".jpg";
                                File copy = new File(newPath);
                                nioTransferCopy(resource, copy);
                                if (copy.length() == resource.length()) {
                                    OssUtils.getInstance().getUploadFile(newPath);
                                }
                            }
                            return false;
                        }
                    }).submit();

                }
            }
            if (TextUtils.isEmpty(userInfo.getName())) {
                if (!TextUtils.isEmpty(wechatInfo.getNickname())) {
                    mBinding.edName.setText(wechatInfo.getNickname());
                }
            }
            model.setSelect(wechatInfo.isSexMan());

        });
    }

    //NIO transfer
    final void nioTransferCopy(File source, File target) {
        // Copies source to target with one FileChannel.transferTo call over the whole source
        // length. Both streams and both channels are closed in the finally block even when opening
        // the target fails.
        FileChannel in = null;
        FileChannel out = null;
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(source);
            outStream = new FileOutputStream(target);
            in = inStream.getChannel();
            out = outStream.getChannel();
            in.transferTo(0, in.size(), out);
        } catch (IOException e) {
            // An IOException is only logged, so the caller compares file lengths to tell whether
            // the target was fully written.
            e.printStackTrace();
        } finally {
            close(inStream);
            close(in);
            close(outStream);
            close(out);
        }
    }

    /**
     * Closes a stream or channel if one was opened; a null argument is ignored and close errors
     * are only logged, so cleanup of the remaining resources always goes on.
     */
    private void close(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.layoutIcon.setOnClickListener(v -> {
            String[] ss = new String[]{getString(R.string.take_picture), getString(R.string.album_selection), getString(R.string.jy_cancel)};
            SelectItemPopup selectItemPopup = new SelectItemPopup(mContext);
            selectItemPopup.setPopupGravity(Gravity.BOTTOM);
            selectItemPopup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
            selectItemPopup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
            selectItemPopup.showPopupWindow(mBinding.getRoot());
            selectItemPopup.setAdapter(Arrays.asList(ss));
            // Position 0 opens the camera and 1 opens the single-image gallery; the cancel entry
            // only dismisses the popup. Both paths compress the image and deliver it to listener.
            selectItemPopup.setListener((data, name, position) -> {
                selectItemPopup.dismiss();
                if (position == 0) {
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .forResult(listener);

                } else if (position == 1) {
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(1)
                            .isPreviewImage(true)
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .isCamera(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(listener);
                }
            });
        });

        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());

        mBinding.layoutAddres.setOnClickListener(v -> showAddress());
        mBinding.tvSave.setOnClickListener(v -> editInfo());
    }

    /**
     * Takes only the first chosen image, resolves its file path and hands it to the OssUtils
     * upload; the new avatar arrives through the callback set in getImageCallback.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            if (result.size() > 0) {
                String realPath = DataUtils.getResultImage(result.get(0));
                OssUtils.getInstance().getUploadFile(realPath);
            }
        }

        @Override
        public void onCancel() {

        }
    };

    private void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Read-only position rows: the first row has plain labels, and later rows prefix an
        // ordinal built from position + 1, so row 1 passes 2 to NumberToChineseUtil.intToChinese.
        // The more icons are hidden because rows cannot be edited.
        adapter = new BaseAdapter<RelationshipBean, ItemTeacherInfoLevelBinding>(mContext, relatis, R.layout.item_teacher_info_level) {
            @Override
            public void convert(ItemTeacherInfoLevelBinding holder, RelationshipBean item, int position) {
                super.convert(holder, item, position);
                if (position == 0) {
                    holder.tvLevel.setText("职位");
                    holder.tvType.setText("岗位");
                } else {
                    holder.tvLevel.setText("第" + NumberToChineseUtil.intToChinese(position + 1) + "职位");
                    holder.tvType.setText("第" + NumberToChineseUtil.intToChinese(position + 1) + "岗位");
                }
                holder.ivMore.setVisibility(View.GONE);
                holder.ivMore2.setVisibility(View.GONE);
                holder.setItem(item);
            }
        };
        mBinding.rcView.setAdapter(adapter);
        //班级
        mBinding.rcClassView.setLayoutManager(new LinearLayoutManager(mContext));
        classAdapter = new BaseAdapter<TeacherClassBean, ItemTeacherInfoClassBinding>(mContext, classBeans, R.layout.item_teacher_info_class) {
            @Override
            public void convert(ItemTeacherInfoClassBinding holder, TeacherClassBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.rcClassView.setAdapter(classAdapter);
    }

    /**
     * Checks name, birthday and region text in that order and shows only the first missing-field
     * message. isFixData is cleared so the observer shows the success toast.
     */
    private void editInfo() {
        String name = mBinding.edName.getText().toString().trim();
        String birthday = mBinding.tvTime.getText().toString().trim();
        String address = mBinding.tvAddres.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            show("请输入出生日期");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            show("请选择地区");
            return;
        }
        isFixData = false;
        model.saveUserInfo(DataUtils.getUserId(), name, headURL, birthday, address, provinceId, cityId, areaId);
    }

    //时间选择
    private void getSelectTime() {
        // The picker starts at today, or at the stored dateTime split on "-" into year, month and
        // day. That value must therefore have three numeric parts.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        if (!TextUtils.isEmpty(dateTime)) {
            String[] ss = dateTime.split("-");
            year = Integer.parseInt(ss[0]);
            month = Integer.parseInt(ss[1]);
            day = Integer.parseInt(ss[2]);
        }
        // The custom layout replaces the library buttons: cancel only dismisses, while confirm
        // calls returnData, which runs the selection callback that writes dateTime and the label,
        // then dismisses.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            dateTime = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvTime.setText(dateTime);
        }).
                setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText("选择时间");
                    v.findViewById(R.id.tv_qx).setOnClickListener(v1 -> pvTime.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v12 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                }).setLineSpacingMultiplier(2)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 0, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1],
                        DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    private void getImageCallback() {
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String url) {
                // The returned object key is prefixed with Constants.IMAGE_URL to form the avatar
                // address saved later. The view update is wrapped in runOnUiThread so the image is
                // set on the main thread whatever thread the callback uses.
                headURL = Constants.IMAGE_URL + url;
                Log.e("zzhy", "onUploadFileSuccess: " + headURL);
                runOnUiThread(() -> ImageUtils.setAvatarUrl(mContext, headURL, mBinding.ivIcon));

            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int progress) {
                Log.e("zzhy", "onUploadFileProgress: " + progress);
            }

            @Override
            public void onUploadFileFailed(String errCode) {
                show("上传头像失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The shared OssUtils instance would otherwise keep this activity's callback after the
        // activity is destroyed.
        OssUtils.getInstance().setOnUploadFile(null);
        super.onDestroy();
    }

    private void getAddresList() {
        // Reads the bundled address.json into provinces, then builds one city list and one
        // district-list list per province, in the same order.
        String jsonStr = AssetsUtils.getText(mContext, "address.json");
        List<AreaBean> dataItemBeans = JSONArray.parseArray(jsonStr, AreaBean.class);

        provinces.addAll(dataItemBeans);
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<AreaBean> mCity = new ArrayList<>();
            mCity.addAll(provinces.get(i).getAreas());
            ArrayList<ArrayList<AreaBean>> mDistrict = new ArrayList<>();
            for (int cityIndex = 0; cityIndex < mCity.size(); cityIndex++) {
                mDistrict.add(mCity.get(cityIndex).getAreas());
            }
            citys.add(mCity);
            districts.add(mDistrict);
        }
    }

    private void showAddress() {
        // The selection callback resolves ids through the aligned lists. When the chosen city has
        // no districts, areaId becomes 0 and the label has only two parts, such as "P-C" instead
        // of "P-C-D".
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            provinceId = provinces.get(options1).getId();
            cityId = citys.get(options1).get(options2).getId();
            ArrayList<AreaBean> mDistricts = districts.get(options1).get(options2);
            String area = "";
            areaId = 0;
            if (mDistricts.size() > 0) {
                areaId = mDistricts.get(options3).getId();
                area = "-" + mDistricts.get(options3).getText();
            }
            mBinding.tvAddres.setText(provinces.get(options1).getText() + "-" + citys.get(options1).get(options2).getText() + area);
        }).setLayoutRes(R.layout.pickerview_expected_options, v -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("请选择状态");
            v.findViewById(R.id.tv_qx).setOnClickListener(v13 -> pvOptions.dismiss());
            v.findViewById(R.id.tv_confirm).setOnClickListener(v12 -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2)
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .isRestoreItem(true)
                .build();
        // The picker is rebuilt on each tap and given the three aligned lists as its linked
        // columns.
        pvOptions.setPicker(provinces, citys, districts);
        pvOptions.show();
    }

    @Override
    public void leftClikc() {
        // When the stored profile has no name yet and all three fields are filled, pressing back
        // saves silently with isFixData set, and the observer then finishes the screen whether or
        // not the save succeeds. In every other case the default back action runs.
        UserInfo userInfo = DataUtils.getUserInfo();
        if (userInfo != null && TextUtils.isEmpty(userInfo.getName())) {
            String name = mBinding.edName.getText().toString().trim();
            String birthday = mBinding.tvTime.getText().toString().trim();
            String address = mBinding.tvAddres.getText().toString().trim();
            if (!TextUtils.isEmpty(name) && (!TextUtils.isEmpty(birthday)) && !TextUtils.isEmpty(address)) {
                isFixData = true;
                model.saveUserInfo(userInfo.getId(), name, headURL, birthday, address, provinceId, cityId, areaId);
            } else {
                super.leftClikc();
            }
        } else {
            super.leftClikc();
        }

    }
}
