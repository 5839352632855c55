/*
 * Builds a 200 ms decelerating slide whose offsets are fractions of the animated view's own size.
 */
package com.zy.gardener.utils;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {

    public static Animation createTranslateAnimation(float fromXType,float toXType, float fromYType, float toYType){
        // With RELATIVE_TO_SELF, fromYType 1 and toYType 0 slide a view up by its full height into
        // its resting place.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXType, Animation.RELATIVE_TO_SELF, toXType,
                Animation.RELATIVE_TO_SELF, fromYType, Animation.RELATIVE_TO_SELF, toYType);
        // 动画持续时间
        animation.setDuration(200);
        // 设置加速器
        Interpolator interpolator = new DecelerateInterpolator();
        animation.setInterpolator(interpolator);
        return animation;
    }

}
