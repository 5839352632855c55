/*
 * Meeting settings screen whose three switches show and change RoomUtil's microphone, camera and
 * beauty settings. initData builds the toolbar and loads the current values into the switches;
 * initListener forwards each toggle to the matching RoomUtil change call.
 */
package com.dranorio.teaching.ui.meeting

import com.dranorio.core.app.BaseActivity
import com.dranorio.core.util.ToolbarUI
import com.dranorio.teaching.ui.meeting.vm.MeetingSettingViewModel
import com.dranorio.teaching.util.RoomUtil
import com.zy.gardener.R
import com.zy.gardener.databinding.VMeetingSettingBinding

class MeetingSettingActivity :
    BaseActivity<VMeetingSettingBinding, MeetingSettingViewModel>() {

    override fun layoutId(): Int {
        return R.layout.v_meeting_setting
    }

    override fun createViewModel(): MeetingSettingViewModel {
        return defaultViewModelProviderFactory.create(MeetingSettingViewModel::class.java)
    }

    override fun initData() {
        ToolbarUI(this)
            .back()
            .setTitle(R.string.meeting_setting)
            .build(this, mBinding?.container)
        // Assigning isChecked fires a change listener only if one is attached and the value
        // differs, so these loads call RoomUtil only if listeners already exist.
        mBinding?.switchMic?.isChecked = RoomUtil.isMicEnable()
        mBinding?.switchCamera?.isChecked = RoomUtil.isCameraEnable()
        mBinding?.switchBeauty?.isChecked = RoomUtil.isBeautyEnable()
    }

    override fun initListener() {
        mBinding?.switchMic?.setOnCheckedChangeListener { buttonView, isChecked ->
            RoomUtil.changeMic(isChecked)
        }
        // The camera cannot be switched off; the switch is turned back on
        mBinding?.switchCamera?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                showMessage("当前版本摄像头不支持关闭")
                // This re-fires the listener with true, so changeCamera(true) runs after the
                // warning.
                buttonView.isChecked = true
            } else {
                RoomUtil.changeCamera(isChecked)
            }
        }
        mBinding?.switchBeauty?.setOnCheckedChangeListener { buttonView, isChecked ->
            RoomUtil.changeBeauty(isChecked)
        }
    }

    override fun variableId(): Int {
        return 43
    }
}
