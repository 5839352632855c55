/*
 * Builds the home-screen tool entries, starts the screen for a tapped tool, supplies fixed filter
 * and label lists, and keeps the logged-in user, app order, drafts and token in SharedPUtils.
 * Tools are identified by an index that selects the same slot in the parallel icons, titles and
 * ids arrays, and startToolActivity switches on that same index. User data is stored as fastjson
 * text under "info". getUserInfo parses it and also refreshes the static userInfo cache, which the
 * getters read through refreshData. Writers such as setUser, initTeacher and updateUser persist a
 * UserInfo and then reload the cache, so later getters see the new user.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.gardener.R;
import com.zy.gardener.bean.ClassesBean;
import com.zy.gardener.bean.GradeBean;
import com.zy.gardener.bean.HomeToolBean;
import com.zy.gardener.bean.NoticeFilterBean;
import com.zy.gardener.bean.RelationshipBean;
import com.zy.gardener.bean.ReleaseInfoBean;
import com.zy.gardener.bean.TaskTemplateBean;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.model.approve.ApproveListActivity;
import com.zy.gardener.model.childattendance.BabyDayDataActivity;
import com.zy.gardener.model.childattendance.PrincipalAttendanceActivity;
import com.zy.gardener.model.childmanagement.ChildClassListActivity;
import com.zy.gardener.model.childmanagement.ChildListActivity;
import com.zy.gardener.model.classmanagement.ClassInfoActivity;
import com.zy.gardener.model.classmanagement.ClassListActivity;
import com.zy.gardener.model.classmanagement.FClassListActivity;
import com.zy.gardener.model.employeemanagement.EmployeeManagementActivity;
import com.zy.gardener.model.giftredemption.GiftRedemptionActivity;
import com.zy.gardener.model.growthfootprint.FootprintChildListActivity;
import com.zy.gardener.model.growthreport.ClassIndexActivity;
import com.zy.gardener.model.growthreport.GrowthReportActivity;
import com.zy.gardener.model.home.MoreApplicationsActivity;
import com.zy.gardener.model.morningreport.ChildExaminationActivity;
import com.zy.gardener.model.morningreport.ExceptionListActivity;
import com.zy.gardener.model.myattendance.MyAttendanceHomeActivity;
import com.zy.gardener.model.notice.NoticeHomeActivity;
import com.zy.gardener.model.photo.PhotoActivity;
import com.zy.gardener.model.resourcelibrary.ResourceLibraryHomeActivity;
import com.zy.gardener.model.staffattendance.StaffAttendanceActivity;
import com.zy.gardener.model.task.TaskActivity;
import com.zy.gardener.model.temperature.ClassDetectActivity;
import com.zy.gardener.model.temperature.ExpectedListActivity;
import com.zy.gardener.model.upmessage.GrowingMessageActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataUtils {

    /**
     * Cache of the last parsed user. refreshData loads it only while it is null. Any call to
     * getUserInfo replaces it, so getters can lag behind the stored JSON until one of those calls
     * happens.
     */
    private static UserInfo userInfo;

    /**
     * Icon names, parallel to titles: slot i of both arrays describes tool index i. Both arrays
     * hold 15 entries, indices 0 to 14.
     */
    private static String[] icons = {"tz_tool_icon", "bjxc_tool_icon", "zlrw_tool_icon", "czjy_icon", "yrgl_icon",
            "bjgl_icon", "yekq_icon", "zyk_icon", "cjbg_icon", "sp_icon", "yggl_icon", "twjc_icon",
            "lwdh_icon", "czzj_tool_icon","czbg_icon"};
    private static int[] titles = {R.string.tool_notice, R.string.home_photo_title, R.string.home_task_title,
            R.string.tool_growing_message, R.string.tool_toddler_management, R.string.tool_class_management,
            R.string.tool_child_attendance, R.string.home_resource_title, R.string.tool_check, R.string.approve,
            R.string.tool_staff_management, R.string.temperature_detection, R.string.tool_gift_exchange,
            R.string.tool_zj, R.string.tool_growing};
    /**
     * Tool ids 0 to 16, so ids[i] == i. Indices 15 and 16 have an id and a screen in
     * startToolActivity but no icon or title.
     */
    private static int[] ids = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
    /**
     * Grade labels indexed by grade number minus one, matching the numbering in getGrades;
     * getGradeName relies on this offset.
     */
    private static String[] grades = {"托班", "小班", "中班", "大班", "学前班"};


    /**
     * Splits every tool into pages of eight for the paged home grid. Identity 1 drops id 9 and
     * identity 2 drops id 10. With 15 tools, page 0 gets indices 0 to 7 and page 1 gets 8 to 14
     * minus the dropped one, so it holds 6 entries.
     */
    public static List<List<HomeToolBean>> getTools(Context mContext) {
        List<List<HomeToolBean>> list = new ArrayList<>();
        //条目所属的位置
        int type = 0;
        for (int i = 0; i < icons.length; i++) {
            // Opens the next page lazily, so a page only exists once an entry may be added to it.
            // type never jumps by more than one.
            if (list.size() - 1 < type) {
                //新的一页
                list.add(new ArrayList<>());
            }

            //园长不显示审批，老师不显示员工管理
            if ((getIdentity() == 1 && ids[i] == 9) || (getIdentity() == 2 && ids[i] == 10)) {
                // A skipped tool also skips the page-advance check below. If a dropped index ever
                // landed on a multiple-of-eight boundary, the page would not advance at that
                // point.
                continue;
            }
            HomeToolBean bean = new HomeToolBean();
            bean.setIconName(icons[i]);
            bean.setTitle(mContext.getString(titles[i]));
            bean.setDisplay(true);
            bean.setId(ids[i]);
            list.get(type).add(bean);
            //每一页展示8条
            if ((i + 1) % 8 == 0) {
                // Advances on the loop index, not on the page's size. The eight-per-page rule
                // therefore counts skipped tools too.
                type++;
            }
        }
        return list;
    }

    /**
     * 将更多以前的一页显示
     *
     * @param oldInts  老版的工具条目（常用的list）
     */
    public static List<HomeToolBean> getTools(Context mContext, List<Integer> oldInts, boolean isshowMore) {
        // Turns a stored list of tool indices, as from getApplicationsOrder, into beans in the
        // same order. Identity 1 drops 11, identity 2 drops 10 and 13, and 12 is dropped for
        // everyone. An empty list yields just the optional extra entry.
        List<HomeToolBean> list = new ArrayList<>();
        for (int i = 0; i < oldInts.size(); i++) {
            int j = oldInts.get(i);
            if ((getIdentity() == 1 && j == 11) || (getIdentity() == 2 && (j == 10 || j == 13)) || (j == 12)) {
                continue;
            }

            HomeToolBean bean = new HomeToolBean();
            // Each remaining index must be below icons.length (15), because it indexes icons and
            // titles directly.
            bean.setIconName(icons[j]);
            bean.setTitle(mContext.getString(titles[j]));
            bean.setDisplay(true);
            bean.setId(ids[j]);
            list.add(bean);
        }

        //展示更多时追加“更多”条目
        if (isshowMore) {
            // The appended entry uses the last slot of each array: the icon and title at index 14,
            // and id 16. Tapping it therefore reaches case 16 of startToolActivity.
            HomeToolBean bean = new HomeToolBean();
            bean.setIconName(icons[icons.length - 1]);
            bean.setTitle(mContext.getString(titles[titles.length - 1]));
            bean.setDisplay(true);
            bean.setId(ids[ids.length - 1]);
            list.add(bean);
        }
        return list;
    }




    /**
     * 刷新问题，做一个一条单独刷新的设置
     *
     * @return 返回单条数据，增加更多
     */
    public static List<HomeToolBean> getTools(Context mContext, int type, boolean is) {
        // Builds a list for refreshing one tool. The tool is left out under the same identity and
        // index-12 rules as the list overload, which can leave the list empty or holding only the
        // extra entry.
        List<HomeToolBean> list = new ArrayList<>();
        if ((getIdentity() == 1 && type == 11) || (getIdentity() == 2 && (type == 10 || type == 13)) || (type == 12)) {

        } else {
            // type must be in 0 to 14 here. Unlike the array overload, this one has no bounds
            // check.
            HomeToolBean bean = new HomeToolBean();
            bean.setIconName(icons[type]);
            bean.setTitle(mContext.getString(titles[type]));
            bean.setDisplay(true);
            bean.setId(ids[type]);
            list.add(bean);
        }
        if (is) {
            // Same extra entry as the list overload: icon and title from slot 14, id 16.
            HomeToolBean bean = new HomeToolBean();
            bean.setIconName(icons[icons.length - 1]);
            bean.setTitle(mContext.getString(titles[titles.length - 1]));
            bean.setDisplay(true);
            bean.setId(ids[ids.length - 1]);
            list.add(bean);
        }

        return list;
    }

    /**
     * 批量刷新
     */
    public static List<HomeToolBean> getTools(Context mContext, int[] types, boolean is) {
        // Batch form of the single-tool refresh. Indices come out in input order, and a duplicate
        // index yields a duplicate bean.
        List<HomeToolBean> list = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            int type = types[i];
            // Unlike the two overloads above, tool 12 is not excluded here. A type without an icon
            // (15 and 16) is left out.
            if (type >= icons.length || (getIdentity() == 1 && type == 11) || (getIdentity() == 2 && (type == 10 || type == 13)) ) {

            } else {
                // Reached only for indices below icons.length, so the icons and titles lookups
                // stay in range.
                HomeToolBean bean = new HomeToolBean();
                bean.setIconName(icons[type]);
                bean.setTitle(mContext.getString(titles[type]));
                bean.setDisplay(true);
                bean.setId(ids[type]);
                list.add(bean);
            }
        }
        if (is) {
            // When requested, the same trailing entry is added after all the listed tools.
            HomeToolBean bean = new HomeToolBean();
            bean.setIconName(icons[icons.length - 1]);
            bean.setTitle(mContext.getString(titles[titles.length - 1]));
            bean.setDisplay(true);
            bean.setId(ids[ids.length - 1]);
            list.add(bean);
        }

        return list;
    }

    //工具点击事件
    public static void startToolActivity(Context mContext, int i) {
        //未加入园所的老师，不显示工信息
        if (getUserInfo().isCStyle()) {
            // isCStyle is checked on a freshly reloaded user. When it is true, only the dialog is
            // shown: nothing is recorded and no screen starts.
            Utils.showAuthDialog(mContext, "您尚未加入任何园所哦！");
            return;
        }
        //统计
        if (i < titles.length) recording(mContext, mContext.getString(titles[i]));
        // The recording call above only runs for indices below 15, the ones with a title, so cases
        // 15, 16 and the default are not recorded. For most cases, identity 1 opens a school-wide
        // screen and any other identity opens a screen scoped to the cached class id and name.
        switch (i) {
            case 0:
                mContext.startActivity(new Intent(mContext, NoticeHomeActivity.class));
                break;
            case 1:
                if (getIdentity() == 1) {
                    // For identity 1, cases 1, 2, 3, 12 and 13 all open FClassListActivity, told
                    // apart only by the "type" extra: 4, 3, 5, 1 and 2 respectively.
                    mContext.startActivity(new Intent(mContext, FClassListActivity.class).putExtra("type", 4));
                } else {
                    mContext.startActivity(new Intent(mContext, PhotoActivity.class));
                }
                break;
            case 2:
                if (getIdentity() == 1){
                    mContext.startActivity(new Intent(mContext, FClassListActivity.class).putExtra("type", 3));
                }else {
                    mContext.startActivity(new Intent(mContext, TaskActivity.class));
                }
                break;
            case 3:
                if (getIdentity() == 1){
                    mContext.startActivity(new Intent(mContext, FClassListActivity.class).putExtra("type", 5));

                }else {
                    // classId is passed as an int here, read from the cached user.
                    mContext.startActivity(new Intent(mContext, GrowingMessageActivity.class).putExtra("classId", DataUtils.getClassId()));

                }
                break;
            case 4:
                if (getIdentity() == 1) {
                    mContext.startActivity(new Intent(mContext, ChildClassListActivity.class));
                } else {
                    // Here classId is passed as a String ("" + int), unlike the int extras in the
                    // other cases. The receiving screen must read it with the matching getter.
                    mContext.startActivity(new Intent(mContext, ChildListActivity.class).
                            putExtra("className", DataUtils.getClassName()).
                            putExtra("classId", "" + DataUtils.getClassId()));
                }
                break;
            case 5:
                if (getIdentity() == 1) {
                    mContext.startActivity(new Intent(mContext, ClassListActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, ClassInfoActivity.class).
                            putExtra("type", 2));
                }
                break;
            case 6:
                // Cases 6, 8, 11 and 14 go through the same gate. When showNoSubscriptionDialog
                // returns false, no screen opens; the statistic has already been recorded above.
                if (!Utils.showNoSubscriptionDialog(mContext)) {
                    return;
                }
                if (getIdentity() == 1) {
                    mContext.startActivity(new Intent(mContext, PrincipalAttendanceActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, BabyDayDataActivity.class).putExtra("classId",
                            getClassId()).putExtra("className", getClassName()));
                }
                break;
            case 7:
                mContext.startActivity(new Intent(mContext, ResourceLibraryHomeActivity.class));
                break;
            case 8:
                if (!Utils.showNoSubscriptionDialog(mContext)) {
                    return;
                }
                if (getIdentity() == 1) {
                    mContext.startActivity(new Intent(mContext, ExceptionListActivity.class));
                } else {
                    // The "date" extra is today's date in yyyy-MM-dd form, computed at tap time;
                    // cases 11 and 14 do the same.
                    mContext.startActivity(new Intent(mContext, ChildExaminationActivity.class).putExtra("classId",
                            DataUtils.getClassId()).putExtra("name", DataUtils.getClassName()).
                            putExtra("date", DateUtils.formatDate(new Date(), "yyyy-MM-dd")));
                }
                break;
            case 9:
                mContext.startActivity(new Intent(mContext, ApproveListActivity.class));
                break;
            case 10:
                mContext.startActivity(new Intent(mContext, EmployeeManagementActivity.class));
                break;
            case 11:
                if (!Utils.showNoSubscriptionDialog(mContext)) {
                    return;
                }
                if (getIdentity() == 1) {
                    mContext.startActivity(new Intent(mContext, ExpectedListActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, ClassDetectActivity.class).
                            putExtra("classId", DataUtils.getClassId()).
                            putExtra("date", DateUtils.formatDate(new Date(), "yyyy-MM-dd")).
                            putExtra("name", DataUtils.getClassName()));
                }
                break;
            case 12:
                if (getIdentity() == 1) {
                    mContext.startActivity(new Intent(mContext, FClassListActivity.class).putExtra("type", 1));
                } else {
                    mContext.startActivity(new Intent(mContext, GiftRedemptionActivity.class)
                            .putExtra("classId", DataUtils.getClassId()));
                }
                break;
            case 13:
                if (getIdentity() == 1) {
                    mContext.startActivity(new Intent(mContext, FClassListActivity.class).putExtra("type", 2));
                } else {
                    // The class name travels under the key "titile", next to classId and the int
                    // grade from the cached user.
                    mContext.startActivity(new Intent(mContext, FootprintChildListActivity.class).putExtra("titile",
                            DataUtils.getClassName()).putExtra("classId", DataUtils.getClassId()).putExtra("grade", DataUtils.getGrade()));
                }
                break;
            case 14:
                if (!Utils.showNoSubscriptionDialog(mContext)) {
                    return;
                }
                if (getIdentity() == 1) {
                    mContext.startActivity(new Intent(mContext, GrowthReportActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, ClassIndexActivity.class)
                            .putExtra("date", DateUtils.formatDate(new Date(), "yyyy-MM-dd"))
                            .putExtra("name", DataUtils.getClassName())
                            .putExtra("classId", DataUtils.getClassId()));
                }
                break;
            case 15:
                // Indices 15 and 16 have no icon or title; they are reached from callers that pass
                // those ids, such as the trailing entry's id 16.
                mContext.startActivity(new Intent(mContext, StaffAttendanceActivity.class));
                break;
            case 16:
                mContext.startActivity(new Intent(mContext, MyAttendanceHomeActivity.class));
                break;
            default:
                // Any index outside 0 to 16, negative ones included, opens the more-applications
                // screen.
                mContext.startActivity(new Intent(mContext, MoreApplicationsActivity.class));
                break;
        }
    }

    /**
     * Four notice filters with values 0 to 3. Only the first is preselected, and the resource
     * order (type1, type3, type2, type4) differs from the value order.
     */
    public static List<NoticeFilterBean> getNoticeFiltData(Context mContext) {
        List<NoticeFilterBean> list = new ArrayList<>();
        list.add(new NoticeFilterBean(mContext.getString(R.string.notice_filter_type1), 0, true));
        list.add(new NoticeFilterBean(mContext.getString(R.string.notice_filter_type3), 1, false));
        list.add(new NoticeFilterBean(mContext.getString(R.string.notice_filter_type2), 2, false));
        list.add(new NoticeFilterBean(mContext.getString(R.string.notice_filter_type4), 3, false));
        return list;
    }

    /**
     * Photo filters. The first, third and fourth all carry value 0 and only the second carries 1,
     * so a caller cannot tell those three apart by value alone.
     */
    public static List<NoticeFilterBean> getPhotoFiltData(Context mContext) {
        List<NoticeFilterBean> list = new ArrayList<>();
        list.add(new NoticeFilterBean(mContext.getString(R.string.photo_filter_type), 0, true));
        list.add(new NoticeFilterBean(mContext.getString(R.string.photo_filter_type1), 1, false));
        list.add(new NoticeFilterBean(mContext.getString(R.string.photo_filter_type2), 0, false));
        list.add(new NoticeFilterBean(mContext.getString(R.string.photo_filter_type3), 0, false));
        return list;
    }

    /**
     * Age filters with values 2, 3 and 4, the same numbers getGrades uses for 小班, 中班 and 大班. The
     * first is preselected.
     */
    public static List<NoticeFilterBean> getAgeData(Context mContext) {
        List<NoticeFilterBean> list = new ArrayList<>();
        list.add(new NoticeFilterBean(mContext.getString(R.string.small_class), 2, true));
        list.add(new NoticeFilterBean(mContext.getString(R.string.middle_class), 3, false));
        list.add(new NoticeFilterBean(mContext.getString(R.string.big_class), 4, false));
        return list;
    }

    /**
     * Task habit types. The preselected entry is the second one, with value 1; values are listed
     * as 2, 1, 3, 4.
     */
    public static List<NoticeFilterBean> getTaskTypeData(Context mContext) {
        List<NoticeFilterBean> list = new ArrayList<>();
        list.add(new NoticeFilterBean(mContext.getString(R.string.living_habit), 2, false));
        list.add(new NoticeFilterBean(mContext.getString(R.string.learning_habit), 1, true));
        list.add(new NoticeFilterBean(mContext.getString(R.string.behavior_habit), 3, false));
        list.add(new NoticeFilterBean(mContext.getString(R.string.other), 4, false));
        return list;
    }

    /**
     * Returns the first length entries of a fixed 20-entry list of image addresses, where entries
     * repeat in groups of five. Zero or a negative length gives an empty list. A length above 20
     * fails on the array read.
     */
    public static ArrayList<String> getUrl(int length) {
        ArrayList<String> list = new ArrayList<>();
        String[] a = {"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg"};
        for (int i = 0; i < length; i++) {
            list.add(a[i]);
        }
        return list;
    }

    /**
     * Returns the first length tool titles in array order. length must not exceed 15, the size of
     * titles.
     */
    public static List<String> getName(Context mContext, int length) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            list.add(mContext.getString(titles[i]));
        }
        return list;
    }

    /**
     * 埋点统计
     */
    private static void recording(Context mContext, String title) {
        // Forwards the tool title to StatisticsUtils; startToolActivity calls this before
        // switching on the tool index.
        StatisticsUtils.createGlideEngine().setStatistics(mContext, title);
    }

    /**
     * Grade ids 1 to 5 in the same order as the grades array, so id n matches grades[n - 1].
     */
    public static List<GradeBean> getGrades() {
        List<GradeBean> list = new ArrayList<>();
        list.add(new GradeBean(1, "托班"));
        list.add(new GradeBean(2, "小班"));
        list.add(new GradeBean(3, "中班"));
        list.add(new GradeBean(4, "大班"));
        list.add(new GradeBean(5, "学前班"));
        return list;
    }
    /**
     * The isAll variant has 4 entries with "全部" in slot 0, so its slot indices do not line up with
     * the 5-entry variant or with grade ids.
     */
    public static String[] getGades(boolean isAll) {
        if (isAll) {
//            全部时没托班，不包含托班
            return new String[]{"全部", "小班", "中班","大班"};
        } else {
//            不包含全部时，包含托班
            return new String[]{"托班", "小班", "中班", "大班", "学前班"};
        }
    }

    /**
     * Fixed position labels in a set order; callers index into this array.
     */
    public static String[] getLevel(){
        return new String[]{"园长","副园长","幼儿教师","其它"};
    }

    /**
     * 获取过程评价
     *
     * @param grade   年级
     * @param groupId 类型
     */
    public static List<String> getGades(int grade, int groupId) {
        // groupId picks one routine and grade 0 gets its own step list; any groupId outside 0 to 6
        // returns an empty list. For example, groupId 1 gives 洗手 and 漱口 for grade 0, but five
        // steps for any other grade.
        List<String> list = new ArrayList<>();
        if (groupId == 0) {
            list.add("入园前准备");
            list.add("接待、晨检");
            list.add("晨间活动");
        } else if (groupId == 1) {
            list.add("洗手");
            if (grade != 0) {
                list.add("洗脸");
            }
            list.add("漱口");
            if (grade != 0) {
                list.add("梳头");
                list.add("涂抹润肤霜");
            }
        } else if (groupId == 2) {
            if (grade == 0) {
                list.add("饮水流程");
                list.add("饮水量");
            } else {
                list.add("饮水前");
                list.add("饮水过程中");
                list.add("饮水后");
            }
            list.add("多种策略喜爱喝水");
        } else if (groupId == 3) {
            list.add("前期准备(环境/心理)");
            list.add("如厕方法与技能");
            list.add("清洁与整理");
        } else if (groupId == 4) {
            list.add("正餐·餐前准备");
            list.add("正餐·进餐指导");
            list.add("正餐·餐后整理");
            list.add("加餐·饮品");
            list.add("加餐·水果");
            list.add("加餐·点心");
        } else if (groupId == 5) {
            list.add("午睡前准备");
            list.add("午睡");
            list.add("午睡后起床");
        } else if (groupId == 6) {
            if (grade != 0) {
                list.add("整理");
            }
            list.add("离园活动");
            if (grade != 0) {
                list.add("交接");
                list.add("再见");
            }
            // For group 6, grade 0 yields 离园活动 then 离园接待, while other grades yield 整理, 离园活动, 交接
            // and 再见.
            if (grade == 0) {
                list.add("离园接待");
            }

        }
        return list;
    }

    public static String getGradeName(int grade) {
        // Shifts the 1-based grade to an array index. For example, 3 becomes 2 and gives "中班". 0,
        // 6 or a negative number falls through to "暂无".
        grade=grade-1;
        if (grade > -1 && grades.length > grade) {
            return grades[grade];
        }
        return "暂无";
    }


    /**
     * SharedPUtils key of the token read by getFuseToken and written by putFuseToken.
     */
    private final static String DATA_TOKEN = "data_token";

    /**
     * 获取用户信息
     */
    public static UserInfo getUserInfo() {
        // "info" defaults to "", and an empty string leaves a fresh default UserInfo, so a
        // logged-out state still yields an object rather than a parse of nothing.
        Object msg = SharedPUtils.getInstance().get("info", "");
        UserInfo userInfo = new UserInfo();
        if (!TextUtils.isEmpty(msg.toString())) {
            userInfo = JSONObject.parseObject(msg.toString(), UserInfo.class);
        }
        // Every read also replaces the static cache. That is how setUserInfo, setHttpUrl and
        // updateUser refresh what the other getters return.
        DataUtils.userInfo = userInfo;
        return userInfo;
    }

    /**
     * 用户登录时设置用户数据
     */
    public static void setUser(UserInfo bean) {
        // A null bean routes to the clear path in setUserInfo instead of writing "info".
        if (bean == null) {
            setUserInfo(null);
        } else {
            // Written with fastjson, as getUserInfo reads it back.
            setUserInfo(JSON.toJSONString(bean));
        }
    }

    /**
     * 设置用户json
     */
    public static void setUserInfo(String msg) {
        // null calls clear() on the SharedPUtils instance instead of writing the "info" key. The
        // getUserInfo call below then re-reads the stored value into the cache.
        if (msg == null) {
            SharedPUtils.getInstance().clear();
        } else {
            SharedPUtils.getInstance().put("info", msg);
        }
        getUserInfo();
    }


    /**
     * 退出登录
     */
    public static void logout() {
        // Clears the stored user first, then writes a null token under DATA_TOKEN.
        setUser(null);
        putFuseToken(null);
    }

    private static void refreshData(UserInfo bean) {

    }

    private static void refreshData() {
        // Loads only on first use. After that, the cache changes only through getUserInfo, never
        // through this method.
        if (userInfo == null) {
            userInfo = getUserInfo();
        }
    }

    public static int getCompanyId() {
        refreshData();
        // Returns 0 when there is no cached user or no teacher object.
        return userInfo != null && userInfo.getTeacher() != null ? userInfo.getTeacher().getCompanyId() : 0;
    }

    public static String getCompanyName() {
        refreshData();
        //园所名称
        return userInfo.getTeacher().getCompanyName();
    }


    public static String getUserName() {
        refreshData();
        //老师名称
        String name = userInfo.getName();
        //是否是老师
        String post = getIdentity() == 1 ? "园长" : "老师";
        // Appends 园长 for identity 1 and 老师 for any other identity directly to the stored name,
        // with no separator.
        return name + post;
    }

    public static String getClassName() {
        refreshData();
        return userInfo.getClassName();
    }

    public static String getUserIcon() {
        refreshData();
        return userInfo.getHeadURL();
    }

    public static int getUserId() {
        refreshData();
        return userInfo.getId();
    }

    public static int getTeacherUserId() {
        refreshData();
        // Teacher record id, distinct from getUserId; returns 0 when the user or teacher is
        // missing.
        return userInfo != null && userInfo.getTeacher() != null ? userInfo.getTeacher().getId() : 0;
    }

    public static int getClassId() {
        refreshData();
        return userInfo.getClassId();
    }

    public static int getTypeId() {
        refreshData();
        return userInfo.getTypeId();
    }
    public static int getGrade() {
        refreshData();
        return userInfo.getGrade();
    }
    public static int getIdentity() {
        refreshData();
        return userInfo.getIdentity();
    }

    public static boolean getPermission() {
        refreshData();
        // True only when a teacher exists and its isPermission flag is exactly 1.
        return userInfo.getTeacher() != null && userInfo.getTeacher().getIsPermission() == 1;
    }

    public static int getIdentityStatus() {
        //园长0 老师1
        return getIdentity() == 1 ? 0 : 1;
    }

    /**
     * 获取任务模版数据
     */
    public static List<TaskTemplateBean> getTaskList() {
        // The default "[]" parses to an empty list. A copy is returned, so changes to it are not
        // saved until setTaskList is called.
        Object msg = SharedPUtils.getInstance().get("taskList", "[]");
        List<TaskTemplateBean> list = new ArrayList<>();
        list.addAll(JSONArray.parseArray(msg.toString(), TaskTemplateBean.class));
        return list;
    }

    /**
     * 设置任务模版数据
     */
    public static void setTaskList(List<TaskTemplateBean> msg) {
        SharedPUtils.getInstance().put("taskList", JSON.toJSONString(msg));
    }

    /**
     * 获取应用排序
     */
    public static List<Integer> getApplicationsOrder() {
        // The key is scoped per role and class. For example, a teacher with class 12 and type id 5
        // reads "applicationsOrder12_5", and identity 1 with type id 3 reads
        // "applicationsOrder0_3".
        Object msg = SharedPUtils.getInstance().get("applicationsOrder" + (getIdentity() == 1 ? 0 : getClassId())
                +"_"+getTypeId(), "");
        List<Integer> list = new ArrayList<>();
        if (!TextUtils.isEmpty(msg.toString())) {
            list.addAll(JSONArray.parseArray(msg.toString(), Integer.class));
        } else {
            // Default order when nothing is stored: tool indices 2, 7, 1 and 8 (the task,
            // resource, photo and check titles).
            list.add(2);
            list.add(7);
            list.add(1);
            list.add(8);
        }
        return list;
    }

    public static void setApplicationsOrder(List<Integer> list) {
        // Builds the same key as getApplicationsOrder from the current cached user. It must be
        // called while the same role, class and type are active, or the order is saved under
        // another key.
        SharedPUtils.getInstance().put("applicationsOrder" + (getIdentity() == 1 ? 0 : getClassId())+"_"+getTypeId()
                , JSON.toJSONString(list));
    }

    /**
     * 获取草稿箱数据
     *
     * @param name 草稿箱类型
     */
    public static ReleaseInfoBean getDraftInfo(int name) {
        // name 1 to 6 selects one of the draft keys in Constants; any other value keeps "" and
        // returns null. A stored empty string also returns null.
        Object obj = "";
        if (name == 1) {
            obj = SharedPUtils.getInstance().get(Constants.TASK_SP, "");
        } else if (name == 2) {
            obj = SharedPUtils.getInstance().get(Constants.PUBLIS_SP, "");
        } else if (name == 3) {
            obj = SharedPUtils.getInstance().get(Constants.MONTHLY_SP, "");
        } else if (name == 4) {
            obj = SharedPUtils.getInstance().get(Constants.SEMESTER_SP, "");
        } else if (name == 5) {
            obj = SharedPUtils.getInstance().get(Constants.DIRECTOR_SP, "");
        } else if (name == 6) {
            obj = SharedPUtils.getInstance().get(Constants.FOOTPRINT_SP, "");
        }
        return !TextUtils.isEmpty(obj.toString()) ? JSONObject.parseObject(obj.toString(), ReleaseInfoBean.class) : null;
    }

    @Deprecated
    public static String getHttpUrl() {
        // The address is read with getTool, a separate accessor from the get and put used for user
        // data. When nothing is stored, it falls back to Constants.API_RELEASE_HTTP_URL.
        String msg = SharedPUtils.getInstance().getTool("HttpUrl");
        return TextUtils.isEmpty(msg) ? Constants.API_RELEASE_HTTP_URL : msg;
    }

    @Deprecated
    public static void setHttpUrl(String msg) {
        // The cached user is reloaded before the address is written.
        getUserInfo();
        SharedPUtils.getInstance().putTool("HttpUrl", msg);
    }

    /**
     * 获取返回的图片地址
     *
     * @param media 图片实体
     */
    public static String getResultImage(LocalMedia media) {
        // Tries the compressed path, then the AndroidQToPath value, then the original path. The
        // last is returned even if it is empty.
        String path = media.getCompressPath();
        if (TextUtils.isEmpty(path)) {
            path = media.getAndroidQToPath();
            if (TextUtils.isEmpty(path)) {
                path = media.getPath();
            }
        }
        return path;
    }

    public static String getFuseToken() {
        return SharedPUtils.getInstance().getString(DATA_TOKEN);
    }

    public static void putFuseToken(String token) {
        SharedPUtils.getInstance().put(DATA_TOKEN, token);
    }

    /**
     * Chooses the first relationship entry, marks it selected, and copies its type into identity.
     * Only type 2 copies the type name, type id and class fields. A user with no entries becomes
     * identity 2 with an empty class name. The result is persisted through setUser, and it must
     * not be null.
     */
    public static void initTeacher(final UserInfo it) {
        //如果有数据，则默认取第一个，如果没数据，设置为老师身份，当没有加入园所时可以提醒
        if (it.getTeacher() != null && it.getTeacher().getTypes() != null && it.getTeacher().getTypes().size() > 0) {
            RelationshipBean bean = it.getTeacher().getTypes().get(0);
            int identity = bean.getType();
            it.setIdentity(identity);
            it.getTeacher().getTypes().get(0).setSelect(1);
            if (identity == 2) {
                it.setTypeName(bean.getTypeName());
                it.setTypeId(bean.getId());
                ClassesBean classes = bean.getClasses();
                if (classes != null) {
                    it.setClassId(classes.getId());
                    it.setGrade(classes.getGrade());
                    // Class id, grade and name come from the same ClassesBean. When it is missing,
                    // only the name is reset, and the id and grade keep their prior values.
                    it.setClassName(classes.getName());
                } else {
//                    没有班级
                    it.setClassName("");
                }
            }

        } else {
            it.setClassName("");
            it.setIdentity(2);
        }
        setUser(it);
    }

    public static void updateUser(UserInfo bean) {
        int classId = 0;
       int select=0;
        // Reads the previous user before bean is saved. This also sets DataUtils.userInfo, which
        // the class-match check below reads for the previous type name.
        UserInfo userInfo = getUserInfo();
        if (userInfo!=null){
             select=userInfo.getSelect();
             classId = userInfo.getClassId();
        }



        // With no relationship entries, the select flag and class id are reset to 0; identity and
        // type fields are left as bean holds them.
        if (bean.getTeacher() == null || bean.getTeacher().getTypes() == null ||
                bean.getTeacher().getTypes().size() == 0) {
            bean.setSelect(0);
            bean.setClassId(0);
        }else {
            // When the previous select was 0, the first entry is chosen. Type 1 forces class id 0,
            // and another type takes the entry's class id and name, or 0 when it has no class.
            // bean's own select flag is not changed in this branch.
            if (select==0){
                if (bean.getTeacher() != null && bean.getTeacher().getTypes() != null &&
                        bean.getTeacher().getTypes().size() > 0) {
                    //        只要没有select，都选第一个
                    RelationshipBean teachers = bean.getTeacher().getTypes().get(0);
                    teachers.setSelect(1);
                    if (teachers.getType() == 1) {
                        bean.setClassId(0);
                    } else {
                        if (teachers.getClasses() != null) {
                            bean.setClassId(teachers.getClasses().getId());
                            bean.setClassName(teachers.getClasses().getName());
                        } else {
                            bean.setClassId(0);
                        }
                    }
                    bean.setIdentity(teachers.getType());
                    bean.setTypeName(teachers.getTypeName());
                    bean.setTypeId(teachers.getId());
                }
            }else {
                if (bean.getTeacher() != null && bean.getTeacher().getTypes() != null && bean.getTeacher().getTypes().size() > 0) {
//        同类型选择类型班级相同，若不同类型没有找到，则默认选择第一个
                    boolean isSelect = false;
                    for (int i = 0; i < bean.getTeacher().getTypes().size(); i++) {
                        RelationshipBean types = bean.getTeacher().getTypes().get(i);
//                如果班级Id为0，则原来是园长或园助，设置类型相同
                        if (classId == 0 && types.getType() == 1) {
                            types.setSelect(1);
                            bean.setSelect(1);
                            bean.setIdentity(types.getType());
                            bean.setTypeName(types.getTypeName());
                            bean.setTypeId(types.getId());
                            isSelect = true;
                            break;
                        }
//                    班级和职位相同设置为选中
                        if (types.getClasses() != null && types.getClasses().getId() == classId && TextUtils.equals(DataUtils.userInfo.getTypeName(),types.getTypeName())) {
                            types.setSelect(1);
                            bean.setSelect(1);
                            bean.setClassId(types.getClasses().getId());
                            bean.setClassName(types.getClasses().getName());
                            bean.setIdentity(types.getType());
                            bean.setTypeName(types.getTypeName());
                            bean.setTypeId(types.getId());
                            isSelect = true;
                            break;
                        }
                    }
                    // When nothing matched, the first entry is chosen, but bean.select is stored
                    // as 0. The next update then takes the first-entry branch above.
                    if (!isSelect && bean.getTeacher().getTypes().size() > 0) {
//                默认选择第一条
                        RelationshipBean types = bean.getTeacher().getTypes().get(0);
                        types.setSelect(1);
                        bean.setSelect(0);
                        bean.setIdentity(types.getType());
                        if (types.getType() == 2) {
                            if (types.getClasses() != null) {
                                bean.setClassId(types.getClasses().getId());
                                bean.setClassName(types.getClasses().getName());
                            } else {
                                bean.setClassId(0);
                            }
                        }
                        bean.setTypeName(types.getTypeName());
                        bean.setTypeId(types.getId());
                    }
                }
            }

        }
        // The chosen state is persisted and the static cache reloaded, so getters such as
        // getClassId see the new selection.
        DataUtils.setUser(bean);
    }

}
