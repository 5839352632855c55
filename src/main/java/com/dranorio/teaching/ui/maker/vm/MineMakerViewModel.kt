/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.dranorio.teaching.ui.maker.vm

import com.dranorio.core.vm.BaseViewModel

class MineMakerViewModel: BaseViewModel()
