/*
 * A ViewModel for pending applications and leave approvals. getNotApprovedApply loads the current
 * teacher's pending applications for a class into data, and leaveApproval sends an approval
 * decision and posts the server reply into index. The two LiveData objects are separate, so a
 * screen can refresh the list after observing a reply on index. Both subscriptions go into
 * compositeDisposable.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.gardener.base.BaseViewModel;
import com.zy.gardener.network.RxSchedulersHelper;
import com.zy.gardener.network.RxSubscriber;
import com.zy.gardener.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class ApproveListModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data=new MutableLiveData<>();
    public MutableLiveData<JSONObject> getData() {
        return data;
    }
    private MutableLiveData<JSONObject> index=new MutableLiveData<>();
    public MutableLiveData<JSONObject> getIndex() {
        return index;
    }

    public void getNotApprovedApply(int classId){
        // The teacher id is read from DataUtils on each call, so it follows the currently stored
        // user.
        apiService.getNotApprovedApply(DataUtils.getTeacherUserId(),classId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject result) {
                        data.postValue(result);
                    }
                });
    }
    public void leaveApproval(int type,int leaveld){
        // type and leaveld go to the server unchanged, with no check in this class.
        apiService.leaveApproval(type,leaveld)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject result) {
                        // The reply goes to index rather than data, so observers of the pending
                        // list are not triggered by an approval.
                        index.postValue(result);
                    }
                });
    }
}
