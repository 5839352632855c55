package com.zy.gardener.bean;

/**
 * The day header row of the notice list.
 */
public class NoticeTitleBean {
}
