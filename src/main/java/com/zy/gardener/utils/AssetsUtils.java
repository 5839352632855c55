/*
 * Reads a text file from the app's assets into one string, line by line, returning whatever was
 * read so far if an I/O error occurs.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetsUtils {

    public static String getText(Context mContext, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //得到资源
            AssetManager assetManager = mContext.getAssets();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line = "";
                while ((line = br.readLine()) != null) {
                    // readLine drops line terminators, so lines are joined with nothing between
                    // them: a file holding "a" and "b" on two lines yields "ab".
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
