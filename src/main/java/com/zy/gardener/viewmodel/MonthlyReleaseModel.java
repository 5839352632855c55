/*
 * Builds JSON request bodies for publishing student evaluations and growth records, sends them
 * through apiService, and exposes each server reply through a MutableLiveData that the UI
 * observes. Each request method follows the same pattern: assemble a JSONObject or JSONArray,
 * switch the call with RxSchedulersHelper.io_main(), register the subscription in the inherited
 * compositeDisposable, then post the reply JSON. Replies from addComment and addSemesterMessage
 * share the data field, while comment labels, the tag library, tag creation and message edits each
 * have their own field. Publisher details are read from DataUtils when the request is built.
 */
package com.zy.gardener.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.bean.CommentlableBean;
import com.zy.gardener.bean.GrowingListBean;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MonthlyReleaseModel extends BaseViewModel {
    /**
     * Receives the reply of both addComment and addSemesterMessage, so an observer cannot tell
     * from this field alone which request answered.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> commentlableData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> taglibData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> postTagData = new MutableLiveData<>();
    /**
     * Receives the reply of updateMessage.
     */
    private MutableLiveData<JSONObject> eidtData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getEidtData() {
        return eidtData;
    }

    public MutableLiveData<JSONObject> getPostTagData() {
        return postTagData;
    }

    public MutableLiveData<JSONObject> getTaglibData() {
        return taglibData;
    }

    public MutableLiveData<JSONObject> getCommentlableData() {
        return commentlableData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Sends one batch request holding a separate entry per selected student. Every entry carries
     * the same date, text, image urls and class, and differs only in studentId, so three selected
     * students give an array of three objects. An empty selecedList still sends a request, with an
     * empty array.
     */
    public void addComment(String date, String evaluate, List<String> list, List<GrowingListBean> selecedList, int classId) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < selecedList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("date", date);
            jsonObject.put("evaluate", evaluate);
            jsonObject.put("studentId", selecedList.get(i).getStudentId());
            jsonObject.put("urls", list);
            // Publisher identity comes from the signed-in user stored in DataUtils, not from the
            // parameters.
            jsonObject.put("customerId", DataUtils.getTeacherUserId());
            jsonObject.put("publisherName", DataUtils.getUserName());
            jsonObject.put("publisherUrl", DataUtils.getUserIcon());
            jsonObject.put("classId", classId);

            array.add(jsonObject);
        }
        apiService.addComment(array).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // postValue hands the value to the main thread; if several replies arrive before
                // it runs, observers see only the last.
                data.postValue(jsonObject);
            }
        });

    }
    /**
     * Edits the existing record identified by traceId for one student. It sends the text, urls,
     * semester, the trimmed tag string and a labelList with one entry per comment label.
     */
    public void updateMessage(long traceId,String text,List<String> urls,long semesterId,String taglib , List<CommentlableBean> commentlablList,long stuId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("traceId",traceId);
        jsonObject.put("text",text);
        jsonObject.put("urls",urls);
        jsonObject.put("semesterId",semesterId);
        // Strips one trailing comma from the tag string, so "kind,brave," becomes "kind,brave". A
        // string with no trailing comma is sent as is, and an empty or null one skips the check,
        // so substring is never called on it.
        if (!TextUtils.isEmpty(taglib)){
            String substring = taglib.substring(taglib.length() - 1);
            boolean equals = substring.equals(",");

            if (equals){
                taglib = taglib.substring(0,taglib.length() - 1);
            }
        }
        jsonObject.put("taglib",taglib);
        JSONArray array = new JSONArray();
        for(int i =0 ;i<commentlablList.size();i++){
            JSONObject json = new JSONObject();
            // Label ids here come from getCommentLabelId, while addSemesterMessage reads getId for
            // the same key.
            json.put("commentLabelId",commentlablList.get(i).getCommentLabelId());
            json.put("number",commentlablList.get(i).getNumber());
            // Each label entry repeats the semester and student, so every object in the array
            // carries them itself.
            json.put("semesterId",semesterId);
            json.put("studentId",stuId);
            array.add(json);
        }
        jsonObject.put("labelList",array);
        apiService.updateMessage(jsonObject).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                eidtData.postValue(jsonObject);
            }
        });

    }

    /**
     * 获取评语标签
     */
    public void getCommentlable() {
        // Fetches the available comment labels and posts the reply to commentlableData.
        apiService.getCommentlable().compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                commentlableData.postValue(jsonObject);
            }
        });
    }

    /**
     * 获取标签库
     */
    public void getTaglib() {
        // Fetches the tag library and posts the reply to taglibData.
        apiService.getTaglib().compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                taglibData.postValue(jsonObject);
            }
        });
    }

    /**
     * 添加标签
     */
    public void postTaglib(String name) {
        // Creates a tag from a single name field and posts the reply to postTagData; the tag
        // library is not fetched again here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        apiService.postTaglib(jsonObject).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                postTagData.postValue(jsonObject);
            }
        });
    }

    /**
     * 添加成长记录
     */
    public void addSemesterMessage(String taglib, int semesterId, String semesterTitle, String evaluate, List<String> list, List<GrowingListBean> studentList, int classId, List<CommentlableBean> commentlablList) {
        // Builds one entry per student for the semester growth record, and each entry gets its own
        // labelList whose items carry that student's id. With 2 students and 3 labels, the request
        // holds 2 entries of 3 labels each. The reply goes to data, the same field addComment
        // uses.
        JSONArray array = new JSONArray();
        for (int i = 0; i < studentList.size(); i++) {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("semesterName", semesterTitle);
            jsonObject.put("semesterId", semesterId);
            jsonObject.put("evaluate", evaluate);
            jsonObject.put("studentId", studentList.get(i).getStudentId());
            jsonObject.put("urls", list);
            jsonObject.put("customerId", DataUtils.getTeacherUserId());
            jsonObject.put("publisherName", DataUtils.getUserName());
            jsonObject.put("publisherUrl", DataUtils.getUserIcon());
            jsonObject.put("classId", classId);
            //添加标签
            if (!TextUtils.isEmpty(taglib)) {
                String substring = taglib.substring(taglib.length() - 1);
                boolean equals = substring.equals(",");
                if (equals) {
                    taglib = taglib.substring(0, taglib.length() - 1);
                }
            }
            jsonObject.put("taglib", taglib);
            JSONArray array1 = new JSONArray();
            for (int j = 0; j < commentlablList.size(); j++) {
                JSONObject json = new JSONObject();

                    json.put("commentLabelId", commentlablList.get(j).getId());
                    json.put("number", commentlablList.get(j).getNumber());
                    json.put("semesterId", semesterId);
                    // Uses the outer loop's student, tying every label entry to the student it is
                    // nested under.
                    json.put("studentId", studentList.get(i).getStudentId());
                    array1.add(json);
             }

            jsonObject.put("labelList", array1);
            array.add(jsonObject);
        }

        apiService.addSemesterMessage(array).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.postValue(jsonObject);
            }
        });
    }
}
