/*
 * Holds a weather string for the main screen. setWeatherLiveData uses setValue, so it must be
 * called on the main thread, and observers get the value at once.
 */
package com.zy.gardener.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zy.gardener.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    private MutableLiveData<String> weatherLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getWeatherLiveData() {
        return weatherLiveData;
    }

    public void setWeatherLiveData(String data) {
        weatherLiveData.setValue(data);
    }

}
