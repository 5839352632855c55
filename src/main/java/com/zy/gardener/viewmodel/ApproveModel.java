/*
 * An empty ViewModel that adds nothing to BaseViewModel.
 */
package com.zy.gardener.viewmodel;

import com.zy.gardener.base.BaseViewModel;

public class ApproveModel extends BaseViewModel {
}
