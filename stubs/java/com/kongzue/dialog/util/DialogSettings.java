// Stand-in for Kongzue DialogV3 3.x (com.kongzue.dialog), which no registry serves.
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE { STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS }

    public static STYLE style = STYLE.STYLE_MATERIAL;
}
