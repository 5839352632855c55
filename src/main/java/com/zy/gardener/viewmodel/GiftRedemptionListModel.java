/*
 * Declares a view model with no members beyond those inherited from BaseViewModel.
 */
package com.zy.gardener.viewmodel;

import com.zy.gardener.base.BaseViewModel;

public class GiftRedemptionListModel extends BaseViewModel {
}
