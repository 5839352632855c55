/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.dranorio.teaching.ui.meeting.vm

import com.dranorio.core.vm.BaseViewModel

class MeetingSettingViewModel : BaseViewModel() {
}
