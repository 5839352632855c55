/*
 * Stores the room's microphone, beauty-filter and camera switches as booleans in DataUtil under
 * fixed keys, read through getBool and written through putBool.
 */
package com.dranorio.teaching.util

import com.dranorio.core.util.DataUtil

object RoomUtil {

    /**
     * Passes def on to DataUtil.getBool, so with the default false an unset mic or beauty switch
     * reads as off.
     */
    private fun getBool(key: String, def: Boolean = false): Boolean {
        return DataUtil.getBool(key, def)
    }

    private fun putBool(key: String, value: Boolean?) {
        DataUtil.putBool(key, value)
    }

    //麦 摄像头 美颜
    private val DATA_ROOM_MIC = "data_room_mic"
    private val DATA_ROOM_CAMERA = "data_room_camera"
    private val DATA_ROOM_CAMERA_FRONT = "data_room_camera_front"
    private val DATA_ROOM_BEAUTY = "data_room_beauty"

    //美颜
    fun isBeautyEnable(): Boolean = getBool(DATA_ROOM_BEAUTY)
    fun changeBeauty(enable: Boolean) = putBool(DATA_ROOM_BEAUTY, enable)
    //麦克风
    fun isMicEnable(): Boolean = getBool(DATA_ROOM_MIC)
    fun changeMic(enable: Boolean) = putBool(DATA_ROOM_MIC, enable)
    //摄像头
    fun isCameraEnable(): Boolean = true
    fun changeCamera(enable: Boolean) = putBool(DATA_ROOM_CAMERA, enable)
    //摄像头的前后置
    fun isCameraFrontEnable(): Boolean = getBool(DATA_ROOM_CAMERA_FRONT, true)
    /**
     * The reader defaults to true, so the front camera is chosen until false is stored here.
     */
    fun changeCameraFront(enable: Boolean) = putBool(DATA_ROOM_CAMERA_FRONT, enable)

}
