package com.dranorio.teaching.ui.meeting.vm

/**
 * 参与者 vm   声网
 */
class AgoraAttendeeViewModel : BaseViewerViewModel()
