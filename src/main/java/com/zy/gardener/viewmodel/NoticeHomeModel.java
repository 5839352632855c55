/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.zy.gardener.viewmodel;

import com.zy.gardener.base.BaseViewModel;

public class NoticeHomeModel extends BaseViewModel {
}
