/*
 * Converts integers from 0 to 9999 into Chinese numerals. It writes the leading digit with its
 * unit, then handles the remaining digits according to the digit count, inserting 零 for skipped
 * places. getChinese maps one digit to its character and uses its second argument to drop or keep
 * 一 and 零; getUnitChinese maps a digit count to 千, 百 or 十.
 */
package com.zy.gardener.utils;

import android.text.SpannableStringBuilder;

public class NumberToChineseUtil {
    // 把不超过四位的整数转换成中文数字
    public static String intToChinese(int value){
        String valStr = String.valueOf(value);//将值转化成字符串
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int weishu = valStr.length();//位数
        if(weishu>1){
            // For 15, the leading 1 with weishu 2 gives an empty string, so the result reads 十五
            // rather than 一十五; 20 stops early at 二十.
            sb.append(getChinese(value/(int)(Math.pow(10, weishu-1)),weishu)).append(getUnitChinese(weishu));//如：一千
            //最高位之后全为零时直接返回
            if(value%(int)(Math.pow(10, weishu-1))==0){
                return sb.toString();
            }
        }
        //1～9
        if(weishu==1){
            sb.append(getChinese(value,1));
        }
        //10～99
        if(weishu==2){
            sb.append(getChinese(value%10,0));
        }
        //100～999
        if(weishu==3){
            int v = value%100;
            if(v<10){
                // A zero tens digit becomes 零, so 305 gives 三百零五, while 315 gives 三百一十五 because
                // weishu 3 keeps 一.
                sb.append("零").append(getChinese(v,3));
            }else{
                sb.append(getChinese(v/10,3)).append("十").append(getChinese(value%10,0));
            }
        }
        //1000～9999
        if(weishu==4){
            int v = value%1000;
            // 2005 gives 二千零五 and 2015 gives 二千零一十五, while 2315 recurses on 315 to give 三百一十五.
            if(v<10){
                sb.append("零").append(getChinese(v,3));
            }else if(v<100){
                sb.append("零").append(getChinese(v/10,3))
                        .append("十").append(getChinese(value%10,0));
            }else{
                sb.append(intToChinese(v));
            }
        }
        return sb.toString();
    }

    //单位
    public static String getUnitChinese(int key){
        String name = "";
        switch (key) {
            case 4:
                name = "千";
                break;
            case 3:
                name = "百";
                break;
            case 2:
                name = "十";
                break;
            case 1:
                name = "";
                break;
        }
        return name;
    }

    //中文
    public static String getChinese(int key,int weishu){
        // weishu 2 drops 一 before 十, and only weishu 1 writes 零 for 0, so a bare 0 prints 零 while
        // zero digits elsewhere print nothing.
        String name = "";
        switch (key) {
            case 1:
                if(weishu==2){
                    name = "";
                }else{
                    name = "一";
                }

                break;
            case 2:
                name = "二";
                break;
            case 3:
                name = "三";
                break;
            case 4:
                name = "四";
                break;
            case 5:
                name = "五";
                break;
            case 6:
                name = "六";
                break;
            case 7:
                name = "七";
                break;
            case 8:
                name = "八";
                break;
            case 9:
                name = "九";
                break;
            case 0:
                if(weishu==1){
                    name = "零";
                }else{
                    name = "";
                }
                break;
        }
        return name;
    }
}
