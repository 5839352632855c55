/*
 * Adds no fields or methods of its own and only inherits what BaseViewModel provides.
 */
package com.zy.gardener.viewmodel;

import com.zy.gardener.base.BaseViewModel;

public class CommentsReceivedModel extends BaseViewModel {
}
