/*
 * Adds no state or methods to BaseViewModel.
 */
package com.zy.gardener.viewmodel;

import com.zy.gardener.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

}
