/*
 * Declares no members; all behaviour comes from BaseViewModel.
 */
package com.zy.gardener.viewmodel;

import com.zy.gardener.base.BaseViewModel;

public class ReleaseNoticeModel extends BaseViewModel {
}
